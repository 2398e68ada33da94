/*
 * Connects the list fragment's view fields to the views in its layout by id. The edit/save button
 * and the add button both send their clicks to the one onViewClicked, passing the clicked view,
 * and the fragment branches on its id. Both use debouncing listeners that drop rapid repeat
 * clicks. Each lookup fails with an exception naming the field if the view is missing or has the
 * wrong type. unbind nulls all fields, which is how the fragment's null checks on springView
 * detect a torn-down view, and it detaches both listeners. It can run only once.
 */
package com.velnovel.youyibang.IMMudule.quickReply;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public class QuickReplyFragment_ViewBinding implements Unbinder {
    private QuickReplyFragment target;

    /**
     * Keeps the edit/save button so that unbind can clear its listener after the field is nulled.
     */
    private View view2131364742;
    /**
     * Keeps the add button for the same reason.
     */
    private View view2131364739;

    public QuickReplyFragment_ViewBinding(final QuickReplyFragment target, View source) {
        this.target = target;

        View view;
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, com.milatro.jsbridge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
        target.rvQuickReply = Utils.findRequiredViewAsType(source, R.id.rv_quick_reply, "field 'rvQuickReply'", RecyclerView.class);
        target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
        view = Utils.findRequiredView(source, R.id.tv_btn_edit_save, "field 'tvBtnEditSave' and method 'onViewClicked'");
        target.tvBtnEditSave = Utils.castView(view, R.id.tv_btn_edit_save, "field 'tvBtnEditSave'", TextView.class);
        view2131364742 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked button, which onViewClicked switches on.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_btn_add_group, "field 'tvBtnAddGroup' and method 'onViewClicked'");
        target.tvBtnAddGroup = Utils.castView(view, R.id.tv_btn_add_group, "field 'tvBtnAddGroup'", TextView.class);
        view2131364739 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        QuickReplyFragment target = this.target;
        // target is nulled right after this check, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbarTitle = null;
        target.toolbar = null;
        target.appbarLayout = null;
        target.rvQuickReply = null;
        // Once springView is null, onGetQuickReplyListSucc and onGetQuckReplyListFailed return
        // early and ignore a late response.
        target.springView = null;
        target.tvBtnEditSave = null;
        target.tvBtnAddGroup = null;

        // Clearing both listeners drops the buttons' references to the fragment.
        view2131364742.setOnClickListener(null);
        view2131364742 = null;
        view2131364739.setOnClickListener(null);
        view2131364739 = null;
    }
}
