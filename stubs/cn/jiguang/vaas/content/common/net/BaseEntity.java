// Stand-in for the JG content SDK's core (not served): a reply of the content source with its code.
package cn.jiguang.vaas.content.common.net;

import java.io.Serializable;

public class BaseEntity implements Serializable {
    private int retcode = 200;
    private String msg = "";

    public int getRetcode() {
        return retcode;
    }

    public String getMsg() {
        return msg;
    }
}
