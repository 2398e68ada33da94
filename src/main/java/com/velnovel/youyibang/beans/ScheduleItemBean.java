/*
 * Holds three int fields, a, m and n, each with a plain getter and setter and each reading 0 until
 * set.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;

/** Server data: schedule item. */
public class ScheduleItemBean implements Serializable {
    private int a;
    private int m;
    private int n;

    public int getA() {
        return a;
    }

    public void setA(int a) {
        this.a = a;
    }

    public int getM() {
        return m;
    }

    public void setM(int m) {
        this.m = m;
    }

    public int getN() {
        return n;
    }

    public void setN(int n) {
        this.n = n;
    }
}
