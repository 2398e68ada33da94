/*
 * Binds SurfaceFragment's eight view fields and sends clicks on four of them (back, male, female,
 * confirm) to onViewClicked. One shared debouncing listener serves all four. Each clicked view is
 * kept in a private field so unbind can remove the listener. Build the binding once after the view
 * is inflated and unbind it once; unbind nulls the fields, then detaches the listeners.
 */
package com.velnovel.youyibang.meModule;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds SurfaceFragment's views (its @BindView fields) and routes its four @OnClick views to onViewClicked.
 */
public class SurfaceFragment_ViewBinding implements Unbinder {
  private SurfaceFragment target;

  /**
   * Each of the four view fields exists only so unbind can reach its view and set its click
   * listener back to null.
   */
  private View viewIvBack;

  private View viewTvMale;

  private View viewTvFemale;

  private View viewTvConfirm;

  public SurfaceFragment_ViewBinding(final SurfaceFragment target, View source) {
    this.target = target;

    // A single listener instance is shared by all four views. onViewClicked receives the tapped
    // view and must branch on its id; the debouncing also stops taps on different views from
    // firing together.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    View view;
    // Clickable views are found as plain Views first, so the same reference can be cast into the
    // field and also get the listener.
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    // castView throws if the view is not an ImageView, so a layout that changes the type fails
    // when the binding is built.
    target.iv_back = Utils.castView(view, com.velnovel.youyibang.R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(click);
    // The title and the two inputs are only stored; they get no listener.
    target.tv_title = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.tv_male, "field 'tv_male' and method 'onViewClicked'");
    target.tv_male = Utils.castView(view, com.velnovel.youyibang.R.id.tv_male, "field 'tv_male'", TextView.class);
    viewTvMale = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.tv_female, "field 'tv_female' and method 'onViewClicked'");
    target.tv_female = Utils.castView(view, com.velnovel.youyibang.R.id.tv_female, "field 'tv_female'", TextView.class);
    viewTvFemale = view;
    view.setOnClickListener(click);
    target.et_weight = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.et_weight, "field 'et_weight'", EditText.class);
    target.et_height = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.et_height, "field 'et_height'", EditText.class);
    target.tv_count_result = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_count_result, "field 'tv_count_result'", TextView.class);
    // The confirm id comes from another module's R class, so the layout must use that id for the
    // button.
    view = Utils.findRequiredView(source, com.dratezo.im.R.id.tv_confirm, "field 'tv_confirm' and method 'onViewClicked'");
    target.tv_confirm = Utils.castView(view, com.dratezo.im.R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    viewTvConfirm = view;
    view.setOnClickListener(click);
  }

  @Override
  public void unbind() {
    SurfaceFragment target = this.target;
    // Throws on a second unbind, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_male = null;
    target.tv_female = null;
    target.et_weight = null;
    target.et_height = null;
    target.tv_count_result = null;
    target.tv_confirm = null;

    // Listeners are removed while the views are still referenced. Each one captures the fragment,
    // so skipping this would keep the fragment reachable from the views.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvMale.setOnClickListener(null);
    viewTvMale = null;
    viewTvFemale.setOnClickListener(null);
    viewTvFemale = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
