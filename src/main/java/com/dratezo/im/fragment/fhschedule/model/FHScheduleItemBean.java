package com.dratezo.im.fragment.fhschedule.model;

/**
 * One weekday of the doctor's consulting schedule: 1 when they consult in the morning (m),
 * afternoon (a) or evening (n), else 0.
 */
public class FHScheduleItemBean {
    private int m;
    private int a;
    private int n;

    public int getM() {
        return m;
    }

    public void setM(int m) {
        this.m = m;
    }

    public int getA() {
        return a;
    }

    public void setA(int a) {
        this.a = a;
    }

    public int getN() {
        return n;
    }

    public void setN(int n) {
        this.n = n;
    }
}
