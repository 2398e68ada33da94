/*
 * Declares a presenter contract whose one method is an onDestroy teardown.
 */
package com.dratezo.common.base;

public interface BasePresenter {
    void onDestroy();
}
