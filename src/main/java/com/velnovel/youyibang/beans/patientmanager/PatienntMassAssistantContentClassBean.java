/*
 * Groups two public ints and a title string, without accessors.
 */
package com.velnovel.youyibang.beans.patientmanager;

public class PatienntMassAssistantContentClassBean {

    public int resId;
    public String title;
    public int type;
}
