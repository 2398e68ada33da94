package com.dratezo.common.views.X5WebView;

/**
 * The interface expose to the h5
 */
public interface WebViewJavaScriptFunction {
    /**
     * Js function called interface
     *
     * @param data  js function data
     */
    void onJsFunctionCalled(String data);
}
