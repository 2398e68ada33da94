/*
 * Binds the gesture-signature screen's ten view fields from a root view and sends clicks on the
 * back icon, the clear text and the submit text to the activity's onViewClicked. unbind nulls
 * those fields and detaches the three listeners. Every lookup is required, so the layout must
 * contain all ten ids when this is constructed, and unbind may run only once.
 */
package com.velnovel.youyibang.Certification.flow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.GestureSignatureView;

public class CertificationGestureSignatureActivity_ViewBinding implements Unbinder {
  private CertificationGestureSignatureActivity target;

  /**
   * Held only so unbind can clear their listeners after the activity's fields are nulled.
   */
  private View backClick;
  private View clearSignClick;
  private View submitSignClick;

  /**
   * Searches from the decor view, so setContentView must already have run.
   */
  public CertificationGestureSignatureActivity_ViewBinding(CertificationGestureSignatureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CertificationGestureSignatureActivity_ViewBinding(final CertificationGestureSignatureActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear_sign, "field 'tv_clear_sign' and method 'onViewClicked'");
    target.tv_clear_sign = Utils.castView(view, R.id.tv_clear_sign, "field 'tv_clear_sign'", TextView.class);
    clearSignClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view at this id must be a GestureSignatureView, or the typed lookup fails with a message
    // naming mMSignature.
    target.mMSignature = Utils.findRequiredViewAsType(source, R.id.gsv_signature, "field 'mMSignature'", GestureSignatureView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_sign, "field 'tv_submit_sign' and method 'onViewClicked'");
    target.tv_submit_sign = Utils.castView(view, R.id.tv_submit_sign, "field 'tv_submit_sign'", TextView.class);
    submitSignClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound without listeners.
    target.tvSignNotice = Utils.findRequiredViewAsType(source, R.id.tv_sign_notice, "field 'tvSignNotice'", TextView.class);
    target.tvInputHint = Utils.findRequiredViewAsType(source, R.id.tv_input_hint, "field 'tvInputHint'", TextView.class);
    target.ivInputHint = Utils.findRequiredViewAsType(source, R.id.iv_input_hint, "field 'ivInputHint'", ImageView.class);
    target.llSubmitSign = Utils.findRequiredViewAsType(source, R.id.ll_submit_sign, "field 'llSubmitSign'", LinearLayout.class);
    target.ivShowHint = Utils.findRequiredViewAsType(source, R.id.iv_show_hint, "field 'ivShowHint'", ImageView.class);
  }

  @Override
  public void unbind() {
    // target is nulled before anything else, so a second call throws instead of repeating the
    // clearing.
    CertificationGestureSignatureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_clear_sign = null;
    target.mMSignature = null;
    target.tv_submit_sign = null;
    target.tvSignNotice = null;
    target.tvInputHint = null;
    target.ivInputHint = null;
    target.llSubmitSign = null;
    target.ivShowHint = null;

    // Removing the listeners releases the anonymous listeners, which hold the final target
    // captured in the constructor.
    backClick.setOnClickListener(null);
    backClick = null;
    clearSignClick.setOnClickListener(null);
    clearSignClick = null;
    submitSignClick.setOnClickListener(null);
    submitSignClick = null;
  }
}
