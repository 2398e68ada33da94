/*
 * Connects MassAssistantTextNotificationFragment to its inflated layout and releases that link in
 * unbind. The constructor looks up each required view by id, stores it in the fragment's field,
 * and sends clicks on the history row and the confirm button to onViewClicked. It uses
 * DebouncingOnClickListener, which ignores taps that follow too closely on one another. Both
 * clickable views are also kept here so unbind can remove their listeners.
 */
package com.velnovel.youyibang.patientmanager.massassistant.textnotification;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatro.jsbridge.R;
import com.google.android.material.appbar.AppBarLayout;

public class MassAssistantTextNotificationFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks bindings that are already released.
   */
  private MassAssistantTextNotificationFragment target;

  /**
   * Holds the history row so its listener can be removed in unbind.
   */
  private View view7f0a0673;

  /**
   * Holds the confirm button for the same purpose.
   */
  private View view7f0a0bcc;

  public MassAssistantTextNotificationFragment_ViewBinding(
      final MassAssistantTextNotificationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has the wrong
    // type, naming the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.etInput = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.et_input, "field 'etInput'", EditText.class);
    target.tvNum = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_num, "field 'tvNum'", TextView.class);
    // Looked up as a plain View first because the same view is both cast into the field and given
    // the click listener.
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.ll_select_msg, "field 'llSelectMsg' and method 'onViewClicked'");
    target.llSelectMsg = Utils.castView(view, com.velnovel.youyibang.R.id.ll_select_msg, "field 'llSelectMsg'", LinearLayout.class);
    view7f0a0673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dratezo.im.R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, com.dratezo.im.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view7f0a0bcc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llOperate = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_operate, "field 'llOperate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MassAssistantTextNotificationFragment target = this.target;
    // A second unbind call fails fast instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment's destroyed view hierarchy be released.
    target.toolbar = null;
    target.appBarLayout = null;
    target.llTitle = null;
    target.etInput = null;
    target.tvNum = null;
    target.llSelectMsg = null;
    target.tvConfirm = null;
    target.llOperate = null;

    // Listeners are detached so the views no longer keep a reference to the fragment.
    view7f0a0673.setOnClickListener(null);
    view7f0a0673 = null;
    view7f0a0bcc.setOnClickListener(null);
    view7f0a0bcc = null;
  }
}
