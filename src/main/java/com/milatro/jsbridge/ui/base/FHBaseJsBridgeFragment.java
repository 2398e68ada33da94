/*
 * Lets subclasses build a fragment's view and then fill it. onCreateView hands the work to
 * initViews, and onViewCreated calls initData only after the view exists, so initData can use the
 * views initViews made.
 */
package com.milatro.jsbridge.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Base of the bridge's web fragments: initViews makes the view, initData fills it once it exists.
 */
public abstract class FHBaseJsBridgeFragment extends Fragment {

    /**
     * Declared for subclasses; nothing in this base class calls it.
     */
    public abstract void setDefaultFragmentTitle(String title);

    public abstract View initViews(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState);

    public abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return initViews(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }
}
