/*
 * ButterKnife binding that wires the activity's fields and click handlers. The constructor looks
 * up each id in the source view, which defaults to the window's decor view, and assigns it to the
 * matching activity field. The intro text and the two answer panels also get debouncing listeners
 * that all call onViewClicked. unbind clears every field and detaches those listeners; a second
 * call throws.
 */
package com.velnovel.youyibang.DrugsSearch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.MyGridView;

public class ConsultationDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, which is how a repeated unbind is detected.
   */
  private ConsultationDetailActivity target;

  /**
   * Kept only so unbind can remove the listeners it attached.
   */
  private View tvIntroduceView;
  private View llRobAnswerView;
  private View llNowAnswerView;

  public ConsultationDetailActivity_ViewBinding(ConsultationDetailActivity target) {
    // Without an explicit source, views are looked up in the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public ConsultationDetailActivity_ViewBinding(final ConsultationDetailActivity target,
      View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view has another type, so a layout change
    // fails at bind time, not later.
    target.ivCerback = Utils.findRequiredViewAsType(source, R.id.iv_cerback, "field 'ivCerback'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // Looked up as a plain View first so the same reference can receive the listener and be cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce' and method 'onViewClicked'");
    target.tvIntroduce = Utils.castView(view, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    tvIntroduceView = view;
    // The debouncing listener drops rapid repeat taps, which keeps a double tap from submitting
    // the order twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSickDesc = Utils.findRequiredViewAsType(source, R.id.tv_sick_desc, "field 'tvSickDesc'", TextView.class);
    target.gvImage = Utils.findRequiredViewAsType(source, R.id.gv_image, "field 'gvImage'", MyGridView.class);
    target.tvSickZxTimeStr = Utils.findRequiredViewAsType(source, R.id.tv_sick_zx_time_str, "field 'tvSickZxTimeStr'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPrices = Utils.findRequiredViewAsType(source, R.id.tv_prices, "field 'tvPrices'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_rob_answer, "field 'llRobAnswer' and method 'onViewClicked'");
    target.llRobAnswer = Utils.castView(view, R.id.ll_rob_answer, "field 'llRobAnswer'", LinearLayout.class);
    llRobAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_now_answer, "field 'llNowAnswer' and method 'onViewClicked'");
    target.llNowAnswer = Utils.castView(view, R.id.ll_now_answer, "field 'llNowAnswer'", LinearLayout.class);
    llNowAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llUnsuccess = Utils.findRequiredViewAsType(source, R.id.ll_unsuccess, "field 'llUnsuccess'", LinearLayout.class);
    target.tvUnsuccess = Utils.findRequiredViewAsType(source, R.id.tv_unsuccess, "field 'tvUnsuccess'", TextView.class);
  }

  @Override
  public void unbind() {
    ConsultationDetailActivity target = this.target;
    // A second unbind throws because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCerback = null;
    target.tvTitle = null;
    target.tvIntroduce = null;
    target.tvSickDesc = null;
    target.gvImage = null;
    target.tvSickZxTimeStr = null;
    target.tvPrice = null;
    target.tvPrices = null;
    target.llRobAnswer = null;
    target.llNowAnswer = null;
    target.llUnsuccess = null;
    target.tvUnsuccess = null;

    // Detaching the listeners stops them from holding the activity through the views.
    tvIntroduceView.setOnClickListener(null);
    tvIntroduceView = null;
    llRobAnswerView.setOnClickListener(null);
    llRobAnswerView = null;
    llNowAnswerView.setOnClickListener(null);
    llNowAnswerView = null;
  }
}
