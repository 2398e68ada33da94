/*
 * Carries a single result string; it has a setter but no getter.
 */
package com.milatro.jsbridge.h5.item.app.navigateto;

/** Answer of App.navigateTo. */
public class AppNavigateToCallback {
    private String result;

    public void setResult(String result) {
        this.result = result;
    }
}
