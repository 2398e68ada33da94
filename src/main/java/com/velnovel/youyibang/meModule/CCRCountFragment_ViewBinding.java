/*
 * Binds CCRCountFragment's back icon, title, sex and unit buttons, the three input fields and the
 * result text to views under the root view the fragment supplies. Six views get debounced click
 * listeners that all call the fragment's single onViewClicked, which switches on the view id. The
 * binding must be made after the fragment's layout is inflated, since each lookup requires its
 * view. unbind nulls the fragment's fields and detaches all six listeners, and it may be called
 * only once.
 */
package com.velnovel.youyibang.meModule;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.imkit.R;

public class CCRCountFragment_ViewBinding implements Unbinder {
  private CCRCountFragment target;

  /**
   * Each clickable view is kept in its own field so unbind can remove its listener. These six
   * fields match the six ids in the fragment's click annotation.
   */
  private View view7f0a03e4;

  private View view7f0a0c71;

  private View view7f0a0d46;

  private View view7f0a0d52;

  private View view7f0a0ec4;

  private View view7f0a0bcc;

  /**
   * Only a root-view constructor exists here, so the caller must pass the fragment's inflated
   * layout as source.
   */
  public CCRCountFragment_ViewBinding(final CCRCountFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, com.velnovel.youyibang.R.id.iv_back, "field 'iv_back'", ImageView.class);
    view7f0a03e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title id is taken from the imported io.rong.imkit.R, while the sex buttons, inputs and
    // result ids use com.velnovel.youyibang.R.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.tv_female, "field 'tv_female' and method 'onViewClicked'");
    target.tv_female = Utils.castView(view, com.velnovel.youyibang.R.id.tv_female, "field 'tv_female'", TextView.class);
    view7f0a0c71 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.tv_male, "field 'tv_male' and method 'onViewClicked'");
    target.tv_male = Utils.castView(view, com.velnovel.youyibang.R.id.tv_male, "field 'tv_male'", TextView.class);
    view7f0a0d46 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The input fields and the result text get no listeners. The fragment reads the inputs only
    // when confirm is tapped.
    target.et_weight = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.et_weight, "field 'et_weight'", EditText.class);
    target.et_age = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.et_age, "field 'et_age'", EditText.class);
    // tv_mg is bound before tv_umol, so view7f0a0d52 holds the second unit button and view7f0a0ec4
    // the first. unbind relies on the same fields.
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.tv_mg, "field 'tv_mg' and method 'onViewClicked'");
    target.tv_mg = Utils.castView(view, com.velnovel.youyibang.R.id.tv_mg, "field 'tv_mg'", TextView.class);
    view7f0a0d52 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.tv_umol, "field 'tv_umol' and method 'onViewClicked'");
    target.tv_umol = Utils.castView(view, com.velnovel.youyibang.R.id.tv_umol, "field 'tv_umol'", TextView.class);
    view7f0a0ec4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_creatinine_count = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.et_creatinine_count, "field 'et_creatinine_count'", EditText.class);
    target.tv_count_result = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_count_result, "field 'tv_count_result'", TextView.class);
    // tv_confirm is bound for its click only and gets no field in the fragment. Its id comes from
    // com.dratezo.im.R.
    view = Utils.findRequiredView(source, com.dratezo.im.R.id.tv_confirm, "method 'onViewClicked'");
    view7f0a0bcc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CCRCountFragment target = this.target;
    // A repeated unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_female = null;
    target.tv_male = null;
    target.et_weight = null;
    target.et_age = null;
    target.tv_mg = null;
    target.tv_umol = null;
    target.et_creatinine_count = null;
    target.tv_count_result = null;

    // Every listener field was assigned in the constructor, so each one is non-null here on the
    // first unbind.
    view7f0a03e4.setOnClickListener(null);
    view7f0a03e4 = null;
    view7f0a0c71.setOnClickListener(null);
    view7f0a0c71 = null;
    view7f0a0d46.setOnClickListener(null);
    view7f0a0d46 = null;
    view7f0a0d52.setOnClickListener(null);
    view7f0a0d52 = null;
    view7f0a0ec4.setOnClickListener(null);
    view7f0a0ec4 = null;
    // tv_confirm has no fragment field to clear, so only its listener and the stored view
    // reference are released.
    view7f0a0bcc.setOnClickListener(null);
    view7f0a0bcc = null;
  }
}
