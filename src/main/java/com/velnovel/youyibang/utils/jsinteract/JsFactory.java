/*
 * Holds one shared, ordered list of JsInterface handlers and routes each bridge call through it.
 * Scheduled gives every handler the same one-element boolean array. A handler claims the action by
 * setting that element, and the loop checks it before running the next handler. Building the
 * static instance registers the eight built-in handlers. add appends more at the end, so added
 * handlers run after the built-in ones.
 */
package com.velnovel.youyibang.utils.jsinteract;

import android.content.Context;

import com.dratezo.common.utils.jsbridge.BridgeWebView;
import com.dratezo.common.utils.jsbridge.CallBackFunction;
import com.velnovel.youyibang.utils.jsinteract.strategy.BusinessJsInnterface;
import com.velnovel.youyibang.utils.jsinteract.strategy.CommonJsInterface;
import com.velnovel.youyibang.utils.jsinteract.strategy.ImagePickerJsInterface;
import com.velnovel.youyibang.utils.jsinteract.strategy.NavBarJsInterface;
import com.velnovel.youyibang.utils.jsinteract.strategy.OpenPageJsInterface;
import com.velnovel.youyibang.utils.jsinteract.strategy.SepJsInterface;
import com.velnovel.youyibang.utils.jsinteract.strategy.ShareJsInterface;
import com.velnovel.youyibang.utils.jsinteract.strategy.StatusBarJsInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目名称:youyibang_android
 */
public class JsFactory {

    /**
     * Created once when the class loads; init returns this one instance, so the handler objects in
     * its list are reused for every call.
     */
    private static JsFactory jsFactory = new JsFactory();

    private List<JsInterface> list;

    public JsFactory() {
        list = new ArrayList<>();

        // Order matters: Scheduled stops at the first handler that marks the event handled, so
        // earlier entries win when two match the same action key.
        add(new CommonJsInterface());
        add(new ImagePickerJsInterface());
        add(new OpenPageJsInterface());
        add(new ShareJsInterface());
        add(new NavBarJsInterface());
        add(new StatusBarJsInterface());
        add(new SepJsInterface());

        add(new BusinessJsInnterface());
    }

    public static JsFactory init() {
        return jsFactory;
    }

    /**
     * Null handlers are ignored; returns this so calls can be chained.
     */
    public JsFactory add(JsInterface javaFather) {
        if (javaFather != null)
            list.add(javaFather);

        return this;
    }

    public void Scheduled(Context context, BridgeWebView webView, String action, String params, CallBackFunction callBackFunction) {
        // An array rather than a boolean so each handler can write the flag back where this loop
        // reads it.
        boolean[] isHandled = new boolean[]{false};

        for (JsInterface javaFather : list) {
            // Checked before each handler, so the handler that claims the action is the last one
            // to run; if none claims it, every handler runs once and the loop ends.
            if (isHandled[0]) {
                return;
            }

            javaFather.execute(context, webView, action, params, callBackFunction, isHandled);
        }
    }
}
