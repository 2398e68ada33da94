/*
 * Looks up the activity's back icon, title text and one image in the source view and stores them
 * in the activity's fields, then sends taps on the back icon to the activity's onViewClicked;
 * unbind clears the fields and detaches that listener.
 */
package com.velnovel.youyibang.chatModule.PatientInfo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;
import com.bumptech.glide.Glide;
import com.dratezo.common.base.BaseActivity;
import io.rong.imkit.R;

/** Binds the views of PatientinfoDetailReportImageActivity by id and routes its clicks, as butterknife's processor would. */
public class PatientinfoDetailReportImageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to spot a second call.
   */
  private PatientinfoDetailReportImageActivity target;
  /**
   * Kept only so unbind can remove the click listener from the back icon.
   */
  private View viewOnViewClicked0_0;

  public PatientinfoDetailReportImageActivity_ViewBinding(final PatientinfoDetailReportImageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is not under source or the view has another type,
    // so a layout change fails here at bind time.
    target.ivBack = butterknife.internal.Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.iv_back, "field 'ivBack'", ImageView.class);
    // This id comes from the imported io.rong.imkit R class; the other two ids are qualified with
    // the app's own R.
    target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvItem0 = butterknife.internal.Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_item0, "field 'tvItem0'", ImageView.class);
    // The same iv_back view bound to ivBack above is fetched again to attach the click handler.
    view = butterknife.internal.Utils.findRequiredView(source, com.velnovel.youyibang.R.id.iv_back, "method 'onViewClicked'");
    viewOnViewClicked0_0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PatientinfoDetailReportImageActivity target = this.target;
    // Calling unbind twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvItem0 = null;
    // Detaching the listener drops its captured reference to the activity.
    viewOnViewClicked0_0.setOnClickListener(null);
    viewOnViewClicked0_0 = null;
  }
}
