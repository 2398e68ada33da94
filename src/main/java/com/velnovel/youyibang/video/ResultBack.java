package com.velnovel.youyibang.video;

/**
 * Called once an awaited request (e.g. the doctor's info) has come back.
 */
public interface ResultBack {
    void callback();
}
