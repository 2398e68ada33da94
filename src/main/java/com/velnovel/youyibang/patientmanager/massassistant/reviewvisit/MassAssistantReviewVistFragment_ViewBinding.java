/*
 * Binds the review-visit list fragment's views into its fields and routes taps on the confirm view
 * to its onViewClicked(). The constructor looks up each view by id in source. Utils raises an
 * error quoting the field description when a view is missing or has the wrong type. unbind() may
 * run only once; it nulls every bound field and removes the confirm listener.
 */
package com.velnovel.youyibang.patientmanager.massassistant.reviewvisit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatro.jsbridge.R;
import com.google.android.material.appbar.AppBarLayout;
import com.liaoinstan.springview.widget.SpringView;

public class MassAssistantReviewVistFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null marks the bindings as cleared, so a second unbind throws.
   */
  private MassAssistantReviewVistFragment target;

  /**
   * Kept apart from target.tvConfirm so that unbind can still remove the listener after that field
   * has been nulled.
   */
  private View tvConfirmView;

  public MassAssistantReviewVistFragment_ViewBinding(final MassAssistantReviewVistFragment target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.recyclerPatientManager = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.recycler_patient_manager, "field 'recyclerPatientManager'", RecyclerView.class);
    target.springview = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.springview, "field 'springview'", SpringView.class);
    // findRequiredView and castView are used here instead of findRequiredViewAsType because the
    // untyped view is also needed to attach the listener. The id comes from a different R class
    // than the other lookups.
    View view = Utils.findRequiredView(source, com.dratezo.im.R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, com.dratezo.im.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // The anonymous listener captures target, so it keeps the fragment reachable until unbind
    // detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.llOperate = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_operate, "field 'llOperate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MassAssistantReviewVistFragment target = this.target;
    // Clearing target first is what makes a repeated unbind fail fast instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.appBarLayout = null;
    target.llTitle = null;
    target.recyclerPatientManager = null;
    target.springview = null;
    target.tvConfirm = null;
    target.tvHint = null;
    target.llOperate = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
