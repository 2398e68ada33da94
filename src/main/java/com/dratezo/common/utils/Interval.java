package com.dratezo.common.utils;

/**
 * A closed range [start, end] of ints, as merged and totalled by IntervalUtils.
 */
public class Interval {
    public int start;
    public int end;

    public Interval(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
