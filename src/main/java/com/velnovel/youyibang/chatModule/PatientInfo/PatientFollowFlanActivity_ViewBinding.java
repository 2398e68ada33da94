/*
 * Connects a patient follow-plan screen's view fields to the views in its layout, and sends clicks
 * from four of those views to the screen's onViewClicked method. The constructor must run after
 * the screen's content view is set, because every lookup is required and fails on a missing view.
 * unbind reverses all of this and can be called only once.
 */
package com.velnovel.youyibang.chatModule.PatientInfo;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.imkit.R;

public class PatientFollowFlanActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind so that it can clear the screen's fields; a null value afterwards marks the
   * binding as spent.
   */
  private PatientFollowFlanActivity target;

  /**
   * The clickable views are kept here so that unbind can still detach their listeners after the
   * screen's own fields have been set to null.
   */
  private View tvSaveView;
  private View llChooseTimeView;
  private View tvCorrectFinishView;
  private View tvCorrectSaveView;

  public PatientFollowFlanActivity_ViewBinding(PatientFollowFlanActivity target) {
    // Uses the window's decor view as the search root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public PatientFollowFlanActivity_ViewBinding(final PatientFollowFlanActivity target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.milatro.jsbridge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etTitle = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.et_title, "field 'etTitle'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // The lookup message names both the field and the handler, so a missing view reports which
    // binding failed.
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, com.velnovel.youyibang.R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // has re-enabled them, so a fast double tap on save reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSave = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_save, "field 'llSave'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.ll_choose_time, "field 'llChooseTime' and method 'onViewClicked'");
    target.llChooseTime = Utils.castView(view, com.velnovel.youyibang.R.id.ll_choose_time, "field 'llChooseTime'", LinearLayout.class);
    llChooseTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.tv_correct_finish, "field 'tvCorrectFinish' and method 'onViewClicked'");
    target.tvCorrectFinish = Utils.castView(view, com.velnovel.youyibang.R.id.tv_correct_finish, "field 'tvCorrectFinish'", TextView.class);
    tvCorrectFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.tv_correct_save, "field 'tvCorrectSave' and method 'onViewClicked'");
    target.tvCorrectSave = Utils.castView(view, com.velnovel.youyibang.R.id.tv_correct_save, "field 'tvCorrectSave'", TextView.class);
    tvCorrectSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCorrectSave = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_correct_save, "field 'llCorrectSave'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PatientFollowFlanActivity target = this.target;
    // A second call throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding is already marked spent while the field cleanup runs.
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.etTitle = null;
    target.recyclerView = null;
    target.tvSave = null;
    target.llSave = null;
    target.tvTitleName = null;
    target.tvTime = null;
    target.llChooseTime = null;
    target.tvCorrectFinish = null;
    target.tvCorrectSave = null;
    target.llCorrectSave = null;

    // Detaching the listeners drops the anonymous classes that hold the target, so the views no
    // longer keep the screen reachable.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    llChooseTimeView.setOnClickListener(null);
    llChooseTimeView = null;
    tvCorrectFinishView.setOnClickListener(null);
    tvCorrectFinishView = null;
    tvCorrectSaveView.setOnClickListener(null);
    tvCorrectSaveView = null;
  }
}
