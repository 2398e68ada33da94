/*
 * Connects the edit fragment's view fields to the views in its inflated layout by id, and sends
 * clicks on the save button to onViewClicked through a debouncing listener that drops rapid repeat
 * clicks. Each lookup fails with an exception naming the field if the view is missing or has the
 * wrong type. unbind undoes this: it nulls every field and detaches the click listener, and it can
 * run only once.
 */
package com.velnovel.youyibang.IMMudule;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.velnovel.youyibang.R;

/**
 * <p>新增和编辑回复</p>
 *
 */

public class QuickReplyEditFragment_ViewBinding implements Unbinder {
    private QuickReplyEditFragment target;

    /**
     * Keeps the save button so that unbind can still reach it and clear its listener after the
     * fragment's tvBtnSave field is nulled.
     */
    private View view2131364743;

    public QuickReplyEditFragment_ViewBinding(final QuickReplyEditFragment target, View source) {
        this.target = target;

        View view;
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, com.milatro.jsbridge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
        target.etEditReply = Utils.findRequiredViewAsType(source, R.id.et_edit_reply, "field 'etEditReply'", EditText.class);
        target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", FrameLayout.class);
        target.tvCountInput = Utils.findRequiredViewAsType(source, R.id.tv_count_input, "field 'tvCountInput'", TextView.class);
        // The view is looked up first and cast afterwards because the same view serves both as a
        // field and as the click target.
        view = Utils.findRequiredView(source, R.id.tv_btn_save, "field 'tvBtnSave' and method 'onViewClicked'");
        target.tvBtnSave = Utils.castView(view, R.id.tv_btn_save, "field 'tvBtnSave'", TextView.class);
        view2131364743 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        QuickReplyEditFragment target = this.target;
        // target is nulled right after this check, so a second call to unbind fails here instead
        // of clearing the views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbarTitle = null;
        target.toolbar = null;
        target.appbarLayout = null;
        target.etEditReply = null;
        target.line = null;
        target.tvCountInput = null;
        target.tvBtnSave = null;

        // Removing the listener drops the button's reference to the fragment, which the anonymous
        // listener holds through target.
        view2131364743.setOnClickListener(null);
        view2131364743 = null;
    }
}
