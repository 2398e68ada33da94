// Stand-in for the JG content SDK's core (not served): the ads of a page; none are requested or shown.
package cn.jiguang.vaas.content.jgad.manager;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.jiguang.vaas.content.jgad.JGAdListener;

public class AdManager {
    public static AdManager with(Fragment fragment) {
        return new AdManager();
    }

    public static AdManager create(Fragment fragment) {
        return new AdManager();
    }

    public AdManager setContainer(ViewGroup container) {
        return this;
    }

    public AdManager setListener(JGAdListener listener) {
        return this;
    }

    public void setAdListener(JGAdListener listener) {
    }

    public void reset() {
    }

    public void release() {
    }
}
