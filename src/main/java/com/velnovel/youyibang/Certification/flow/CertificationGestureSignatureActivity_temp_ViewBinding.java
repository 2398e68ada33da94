/*
 * Binds the signature activity's views and click handlers in the ButterKnife pattern: the
 * constructor finds each view by id under a root view, casts it into the target's fields and
 * routes clicks on three views to target.onViewClicked. unbind reverses this by clearing those
 * fields and listeners, and it may run only once.
 */
package com.velnovel.youyibang.Certification.flow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovel.youyibang.views.GestureSignatureView;

import io.rong.imkit.R;

public class CertificationGestureSignatureActivity_temp_ViewBinding implements Unbinder {
  private CertificationGestureSignatureActivity_temp target;

  /**
   * Kept so that unbind can detach the click listeners from these three views.
   */
  private View backView;
  private View clearSignView;
  private View submitSignView;

  public CertificationGestureSignatureActivity_temp_ViewBinding(
      CertificationGestureSignatureActivity_temp target) {
    // Uses the window's decor view as the search root, so it only works after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public CertificationGestureSignatureActivity_temp_ViewBinding(
      final CertificationGestureSignatureActivity_temp target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from the layout,
    // which surfaces binding mistakes at bind time.
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, com.velnovel.youyibang.R.id.iv_back, "field 'iv_back'", ImageView.class);
    backView = view;
    // The debouncing listener drops repeated taps arriving together and then forwards the view,
    // and onViewClicked picks its action from the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title takes no clicks, so it is found and cast in one step and no listener is kept for
    // it.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.tv_clear_sign, "field 'tv_clear_sign' and method 'onViewClicked'");
    target.tv_clear_sign = Utils.castView(view, com.velnovel.youyibang.R.id.tv_clear_sign, "field 'tv_clear_sign'", TextView.class);
    clearSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMSignature = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.gsv_signature, "field 'mMSignature'", GestureSignatureView.class);
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.tv_submit_sign, "field 'tv_submit_sign' and method 'onViewClicked'");
    target.tv_submit_sign = Utils.castView(view, com.velnovel.youyibang.R.id.tv_submit_sign, "field 'tv_submit_sign'", TextView.class);
    submitSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CertificationGestureSignatureActivity_temp target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_clear_sign = null;
    target.mMSignature = null;
    target.tv_submit_sign = null;

    // Removing the listeners drops their references to the activity before the view references are
    // released.
    backView.setOnClickListener(null);
    backView = null;
    clearSignView.setOnClickListener(null);
    clearSignView = null;
    submitSignView.setOnClickListener(null);
    submitSignView = null;
  }
}
