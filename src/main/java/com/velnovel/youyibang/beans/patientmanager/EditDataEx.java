/*
 * Pairs two public string fields, type and value, without accessors.
 */
package com.velnovel.youyibang.beans.patientmanager;

public class EditDataEx {
    public String type;
    public String value;
}
