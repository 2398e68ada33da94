/*
 * Holds one face result as a public state code with prompt and information text.
 */
package com.velnovel.youyibang.beans.face;

public class FaceResultBean {
    public int state;
    public String prompt;
    public String information;
}
