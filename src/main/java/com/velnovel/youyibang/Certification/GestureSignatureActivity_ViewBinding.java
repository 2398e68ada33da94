/*
 * Wires the signature activity's views for ButterKnife. It looks each id up under a root view,
 * casts it and assigns it to the activity's field. It gives the back, clear and submit views
 * debouncing listeners that all call onViewClicked. unbind reverses all of this exactly once.
 */
package com.velnovel.youyibang.Certification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovel.youyibang.views.GestureSignatureView;

import io.rong.imkit.R;

public class GestureSignatureActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a second unbind call is detected.
   */
  private GestureSignatureActivity target;

  /**
   * Views are kept so that unbind can detach their listeners later.
   */
  private View ivBackView;

  private View tvClearSignView;

  private View tvSubmitSignView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * window.
   */
  public GestureSignatureActivity_ViewBinding(GestureSignatureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GestureSignatureActivity_ViewBinding(final GestureSignatureActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing; the description string names the field and method in that
    // error.
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, com.velnovel.youyibang.R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // Debouncing filters rapid repeat taps, so a double tap on submit does not trigger two
    // uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id resolves through the imported io.rong.imkit R class, while the others use the app's
    // R. The lookup throws if the layout has no matching view.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.tv_clear_sign, "field 'tv_clear_sign' and method 'onViewClicked'");
    target.tv_clear_sign = Utils.castView(view, com.velnovel.youyibang.R.id.tv_clear_sign, "field 'tv_clear_sign'", TextView.class);
    tvClearSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Throws if the view is missing or is not a GestureSignatureView.
    target.mMSignature = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.gsv_signature, "field 'mMSignature'", GestureSignatureView.class);
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.tv_submit_sign, "field 'tv_submit_sign' and method 'onViewClicked'");
    target.tv_submit_sign = Utils.castView(view, com.velnovel.youyibang.R.id.tv_submit_sign, "field 'tv_submit_sign'", TextView.class);
    tvSubmitSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GestureSignatureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_clear_sign = null;
    target.mMSignature = null;
    target.tv_submit_sign = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvClearSignView.setOnClickListener(null);
    tvClearSignView = null;
    tvSubmitSignView.setOnClickListener(null);
    tvSubmitSignView = null;
  }
}
