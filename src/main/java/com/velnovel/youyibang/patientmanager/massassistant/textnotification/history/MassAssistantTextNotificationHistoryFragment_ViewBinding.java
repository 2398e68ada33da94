/*
 * Fills the sent-notices fragment's toolbar, app bar, refresh container and list fields from its
 * inflated view, and empties them again on unbind. Binding must follow inflation, and unbind can
 * run only once.
 */
package com.velnovel.youyibang.patientmanager.massassistant.textnotification.history;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

/**
 * Binds the sent-notices page's views.
 */
public class MassAssistantTextNotificationHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the one permitted unbind.
   */
  private MassAssistantTextNotificationHistoryFragment target;

  public MassAssistantTextNotificationHistoryFragment_ViewBinding(final MassAssistantTextNotificationHistoryFragment target, View source) {
    this.target = target;

    // Required lookups: a missing id or a view of another class throws here, naming the field in
    // the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MassAssistantTextNotificationHistoryFragment target = this.target;
    // Guards against a double unbind, which would otherwise pass unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.appBarLayout = null;
    target.springView = null;
    target.recyclerView = null;
  }
}
