/*
 * Wraps an AddressDtailsEntity result together with a message, a server time and a status code.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;

public class AddressModel implements Serializable {
    public String Msg;
    public AddressDtailsEntity Result;
    public String ServerTime;
    public int Status;


}
