package com.velnovel.youyibang.video.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.imkit.R;

/**
 * Wires the activity's view fields and click handler to the inflated layout, and clears them on
 * unbind.
 */
public class VideoConsultationActivity_ViewBinding implements Unbinder {
  private VideoConsultationActivity target;

  private View ivBackClickView;
  private View tvItem5ClickView;
  private View tvItem6ClickView;
  private View llItem1ClickView;
  private View llItem2ClickView;
  private View llItem3ClickView;
  private View llItem4ClickView;

  public VideoConsultationActivity_ViewBinding(VideoConsultationActivity target) {
    // Binds against the window's decor view, so the content view must already be set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public VideoConsultationActivity_ViewBinding(final VideoConsultationActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup is required: a missing view throws and names this field and method in the
    // message.
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.velnovel.youyibang.R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so unbind can detach the listener. Every clickable view is stored the same way.
    ivBackClickView = view;
    // The debouncing listener drops rapid repeat taps, so one tap triggers at most one
    // onViewClicked call, for example one reject request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looks up tv_title through the io.rong.imkit R class imported here, while the other IDs come
    // from the app's own R class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivItem0 = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.iv_item0, "field 'ivItem0'", ImageView.class);
    target.tvItem0 = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_item0, "field 'tvItem0'", TextView.class);
    target.tvItem1 = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_item1, "field 'tvItem1'", TextView.class);
    target.tvItem2 = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_item2, "field 'tvItem2'", TextView.class);
    target.tvItem3 = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_item3, "field 'tvItem3'", TextView.class);
    target.tvItem4 = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_item4, "field 'tvItem4'", TextView.class);
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.tv_item5, "field 'tvItem5' and method 'onViewClicked'");
    target.tvItem5 = Utils.castView(view, com.velnovel.youyibang.R.id.tv_item5, "field 'tvItem5'", TextView.class);
    tvItem5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.tv_item6, "field 'tvItem6' and method 'onViewClicked'");
    target.tvItem6 = Utils.castView(view, com.velnovel.youyibang.R.id.tv_item6, "field 'tvItem6'", TextView.class);
    tvItem6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llItem0 has no click handler, so only the field is assigned and no click view is kept.
    target.llItem0 = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_item0, "field 'llItem0'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.ll_item1, "field 'llItem1' and method 'onViewClicked'");
    target.llItem1 = Utils.castView(view, com.velnovel.youyibang.R.id.ll_item1, "field 'llItem1'", LinearLayout.class);
    llItem1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.ll_item2, "field 'llItem2' and method 'onViewClicked'");
    target.llItem2 = Utils.castView(view, com.velnovel.youyibang.R.id.ll_item2, "field 'llItem2'", LinearLayout.class);
    llItem2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.ll_item3, "field 'llItem3' and method 'onViewClicked'");
    target.llItem3 = Utils.castView(view, com.velnovel.youyibang.R.id.ll_item3, "field 'llItem3'", LinearLayout.class);
    llItem3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.ll_item4, "field 'llItem4' and method 'onViewClicked'");
    target.llItem4 = Utils.castView(view, com.velnovel.youyibang.R.id.ll_item4, "field 'llItem4'", LinearLayout.class);
    llItem4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llItem5 is only shown or hidden by the activity. Its child tv_item5 carries the reject
    // click.
    target.llItem5 = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_item5, "field 'llItem5'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VideoConsultationActivity target = this.target;
    // A second unbind call fails fast instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivItem0 = null;
    target.tvItem0 = null;
    target.tvItem1 = null;
    target.tvItem2 = null;
    target.tvItem3 = null;
    target.tvItem4 = null;
    target.tvItem5 = null;
    target.tvItem6 = null;
    target.llItem0 = null;
    target.llItem1 = null;
    target.llItem2 = null;
    target.llItem3 = null;
    target.llItem4 = null;
    target.llItem5 = null;

    // Detaching the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvItem5ClickView.setOnClickListener(null);
    tvItem5ClickView = null;
    tvItem6ClickView.setOnClickListener(null);
    tvItem6ClickView = null;
    llItem1ClickView.setOnClickListener(null);
    llItem1ClickView = null;
    llItem2ClickView.setOnClickListener(null);
    llItem2ClickView = null;
    llItem3ClickView.setOnClickListener(null);
    llItem3ClickView = null;
    llItem4ClickView.setOnClickListener(null);
    llItem4ClickView = null;
  }
}
