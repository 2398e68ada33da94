/*
 * Connects ConsultSettingNewFragment to its layout. The constructor looks up each required view by
 * id, casts it and stores it in the matching fragment field. For the three clickable rows it also
 * keeps the view and attaches a debouncing listener that forwards to the fragment's onViewClicked.
 * unbind reverses all of this so that the fragment holds no views after teardown.
 */
package com.velnovel.youyibang.meModule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.imkit.R;

/**
 * Unqualified R here is the imported io.rong.imkit.R, so tv_title resolves to that library's id,
 * matching the fragment's annotation. The other lookups name their R class in full.
 */
public class ConsultSettingNewFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target is how a second unbind call is detected.
   */
  private ConsultSettingNewFragment target;

  /**
   * Row views are kept only so that unbind can detach their click listeners.
   */
  private View viewPicConsult;

  private View viewExpertVideo;

  private View viewPrFollowvisit;

  public ConsultSettingNewFragment_ViewBinding(final ConsultSettingNewFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description if the layout lacks the id or
    // the view has another type, so a layout change surfaces at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.milatro.jsbridge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvPicConsultPass = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_pic_consult_pass, "field 'tvPicConsultPass'", TextView.class);
    target.llItem0 = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_item0, "field 'llItem0'", LinearLayout.class);
    target.tvPicConsultPrice = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_pic_consult_price, "field 'tvPicConsultPrice'", TextView.class);
    // The row is looked up as a plain View and then cast separately, because the same view is also
    // used as the click source below.
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.ll_pic_consult, "field 'llPicConsult' and method 'onViewClicked'");
    target.llPicConsult = Utils.castView(view, com.velnovel.youyibang.R.id.ll_pic_consult, "field 'llPicConsult'", LinearLayout.class);
    viewPicConsult = view;
    // The debouncing listener drops rapid repeat taps, so one tap opens at most one setting page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvExpertVideo = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_expert_video, "field 'tvExpertVideo'", TextView.class);
    target.llItem1 = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_item1, "field 'llItem1'", LinearLayout.class);
    target.tvExpertVideo1 = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_expert_video1, "field 'tvExpertVideo1'", TextView.class);
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.ll_expert_video, "field 'llExpertVideo' and method 'onViewClicked'");
    target.llExpertVideo = Utils.castView(view, com.velnovel.youyibang.R.id.ll_expert_video, "field 'llExpertVideo'", LinearLayout.class);
    viewExpertVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPrFollowvisit = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_pr_followvisit, "field 'tvPrFollowvisit'", TextView.class);
    target.llItem2 = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_item2, "field 'llItem2'", LinearLayout.class);
    target.tvPrFollowvisitPrice = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_pr_followvisit_price, "field 'tvPrFollowvisitPrice'", TextView.class);
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.ll_pr_followvisit, "field 'llPrFollowvisit' and method 'onViewClicked'");
    target.llPrFollowvisit = Utils.castView(view, com.velnovel.youyibang.R.id.ll_pr_followvisit, "field 'llPrFollowvisit'", LinearLayout.class);
    viewPrFollowvisit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConsultSettingNewFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so a later call hits the check above.
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.tvPicConsultPass = null;
    target.llItem0 = null;
    target.tvPicConsultPrice = null;
    target.llPicConsult = null;
    target.tvExpertVideo = null;
    target.llItem1 = null;
    target.tvExpertVideo1 = null;
    target.llExpertVideo = null;
    target.tvPrFollowvisit = null;
    target.llItem2 = null;
    target.tvPrFollowvisitPrice = null;
    target.llPrFollowvisit = null;

    // Listeners are removed so that the row views no longer hold anonymous listeners that
    // reference the fragment.
    viewPicConsult.setOnClickListener(null);
    viewPicConsult = null;
    viewExpertVideo.setOnClickListener(null);
    viewExpertVideo = null;
    viewPrFollowvisit.setOnClickListener(null);
    viewPrFollowvisit = null;
  }
}
