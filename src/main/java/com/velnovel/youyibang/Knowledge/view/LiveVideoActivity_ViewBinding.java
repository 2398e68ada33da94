/*
 * Binds the live video screen's views to fields of a LiveVideoActivity and sends clicks on nine of
 * them to the activity's single onViewClicked method. The constructor looks up each view by
 * resource ID under the source view, casts it to the field's type and assigns it to the target,
 * keeping the clickable views in its own fields. unbind undoes both steps and may run only once
 * per binding. The activity's fields are therefore valid only between construction and unbind.
 */
package com.velnovel.youyibang.Knowledge.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.NePlayer.NELiveControlLayout;
import com.velnovel.youyibang.views.NePlayer.NEVideoView;

/**
 * Implements the library's Unbinder so the activity can keep this object after binding and release
 * every view reference through one unbind call.
 */
public class LiveVideoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind, so a null value means the bindings have
   * already been cleared.
   */
  private LiveVideoActivity target;

  /**
   * This and the eight fields below keep the clickable views so unbind can detach their listeners
   * after the target's own fields have been nulled.
   */
  private View view7f0a03e4;

  private View view7f0a04c8;

  private View view7f0a0d95;

  private View view7f0a0d42;

  private View view7f0a0ec9;

  private View view7f0a0dd9;

  private View view7f0a0ee3;

  private View view7f0a0d59;

  private View view7f0a0b36;

  /**
   * Searches the whole window from its decor view, so the activity's content view must already be
   * set; otherwise the first required lookup fails.
   */
  public LiveVideoActivity_ViewBinding(LiveVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup must succeed before the next runs; if one throws, the fields after it stay
   * unassigned and no binding object is returned.
   */
  public LiveVideoActivity_ViewBinding(final LiveVideoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the ID is absent or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", NEVideoView.class);
    target.ivLiveImg = Utils.findRequiredViewAsType(source, R.id.iv_live_img, "field 'ivLiveImg'", ImageView.class);
    target.rlTopControl = Utils.findRequiredViewAsType(source, R.id.rl_top_control, "field 'rlTopControl'", RelativeLayout.class);
    // Clickable views are fetched once with findRequiredView so that the same View is cast into
    // the field, stored here and given the listener; the text names both the field and the method
    // for error messages.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a03e4 = view;
    // The library's debouncing listener ignores a click that arrives while an earlier debounced
    // click is still being handled, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners pass the clicked view to the same method, so onViewClicked must tell
        // them apart by the view it receives, for example by its ID.
        target.onViewClicked(p0);
      }
    });
    target.tvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tvLiveTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view7f0a04c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llGift = Utils.findRequiredViewAsType(source, R.id.ll_gift, "field 'llGift'", LinearLayout.class);
    target.controlLayout = Utils.findRequiredViewAsType(source, R.id.controlLayout, "field 'controlLayout'", NELiveControlLayout.class);
    target.llTitleAndNum = Utils.findRequiredViewAsType(source, R.id.ll_title_and_num, "field 'llTitleAndNum'", LinearLayout.class);
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", TextView.class);
    target.tvLookNum = Utils.findRequiredViewAsType(source, R.id.tv_look_num, "field 'tvLookNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_now_buy, "field 'tvNowBuy' and method 'onViewClicked'");
    target.tvNowBuy = Utils.castView(view, R.id.tv_now_buy, "field 'tvNowBuy'", TextView.class);
    view7f0a0d95 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFinish = Utils.findRequiredViewAsType(source, R.id.ll_finish, "field 'llFinish'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_look_other, "field 'tvLookOther' and method 'onViewClicked'");
    target.tvLookOther = Utils.castView(view, R.id.tv_look_other, "field 'tvLookOther'", TextView.class);
    view7f0a0d42 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNetError = Utils.findRequiredViewAsType(source, R.id.ll_net_error, "field 'llNetError'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onViewClicked'");
    target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    view7f0a0ec9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPlayError = Utils.findRequiredViewAsType(source, R.id.ll_play_error, "field 'llPlayError'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_play_update, "field 'tvPlayUpdate' and method 'onViewClicked'");
    target.tvPlayUpdate = Utils.castView(view, R.id.tv_play_update, "field 'tvPlayUpdate'", TextView.class);
    view7f0a0dd9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLeave = Utils.findRequiredViewAsType(source, R.id.tv_leave, "field 'tvLeave'", TextView.class);
    target.rl_leave = Utils.findRequiredViewAsType(source, R.id.rl_leave, "field 'rl_leave'", RelativeLayout.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    target.stl = Utils.findRequiredViewAsType(source, R.id.stl, "field 'stl'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.rl_video_guide = Utils.findRequiredViewAsType(source, R.id.rl_video_guide, "field 'rl_video_guide'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_video_guide_ok, "field 'tv_video_guide_ok' and method 'onViewClicked'");
    target.tv_video_guide_ok = Utils.castView(view, R.id.tv_video_guide_ok, "field 'tv_video_guide_ok'", TextView.class);
    view7f0a0ee3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_netchange_tip = Utils.findRequiredViewAsType(source, R.id.tv_netchange_tip, "field 'tv_netchange_tip'", TextView.class);
    target.rl_mobilenet_play = Utils.findRequiredViewAsType(source, R.id.rl_mobilenet_play, "field 'rl_mobilenet_play'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_mobilenet_play, "field 'tv_mobilenet_play' and method 'onViewClicked'");
    target.tv_mobilenet_play = Utils.castView(view, R.id.tv_mobilenet_play, "field 'tv_mobilenet_play'", TextView.class);
    view7f0a0d59 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is bound only as a click target plus field; no separate container lookup precedes
    // it, unlike the error and guide panels above.
    view = Utils.findRequiredView(source, R.id.tv_ad_xiangqing, "field 'tv_ad_xiangqing' and method 'onViewClicked'");
    target.tv_ad_xiangqing = Utils.castView(view, R.id.tv_ad_xiangqing, "field 'tv_ad_xiangqing'", TextView.class);
    view7f0a0b36 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The gesture volume and brightness views from here on are bound without listeners, so any
    // touch handling for them must be set up by the activity itself.
    target.gesture_volume_layout = Utils.findRequiredViewAsType(source, R.id.gesture_volume_layout, "field 'gesture_volume_layout'", RelativeLayout.class);
    target.gesture_bright_layout = Utils.findRequiredViewAsType(source, R.id.gesture_bright_layout, "field 'gesture_bright_layout'", RelativeLayout.class);
    target.geture_tv_volume_percentage = Utils.findRequiredViewAsType(source, R.id.geture_tv_volume_percentage, "field 'geture_tv_volume_percentage'", TextView.class);
    target.pb_video_voice = Utils.findRequiredViewAsType(source, R.id.pb_video_voice, "field 'pb_video_voice'", ProgressBar.class);
    target.geture_tv_bright_percentage = Utils.findRequiredViewAsType(source, R.id.geture_tv_bright_percentage, "field 'geture_tv_bright_percentage'", TextView.class);
    target.gesture_iv_player_volume = Utils.findRequiredViewAsType(source, R.id.gesture_iv_player_volume, "field 'gesture_iv_player_volume'", ImageView.class);
    target.pb_video_bright = Utils.findRequiredViewAsType(source, R.id.pb_video_bright, "field 'pb_video_bright'", ProgressBar.class);
    target.gesture_iv_player_bright = Utils.findRequiredViewAsType(source, R.id.gesture_iv_player_bright, "field 'gesture_iv_player_bright'", ImageView.class);
    target.rl_yuyue_titletime = Utils.findRequiredViewAsType(source, R.id.rl_yuyue_titletime, "field 'rl_yuyue_titletime'", RelativeLayout.class);
    target.tv_yuyue_title = Utils.findRequiredViewAsType(source, R.id.tv_yuyue_title, "field 'tv_yuyue_title'", TextView.class);
    target.tv_yuyue_time = Utils.findRequiredViewAsType(source, R.id.tv_yuyue_time, "field 'tv_yuyue_time'", TextView.class);
    target.tv_ad_text = Utils.findRequiredViewAsType(source, R.id.tv_ad_text, "field 'tv_ad_text'", TextView.class);
    // Last lookup; once it returns, every field named in unbind holds a non-null view.
    target.tvHasSubscribe = Utils.findRequiredViewAsType(source, R.id.tv_has_subscribe, "field 'tvHasSubscribe'", TextView.class);
  }

  /**
   * Nulls the activity's view fields and removes the nine click listeners, after which this
   * binding cannot be reused.
   */
  @Override
  public void unbind() {
    LiveVideoActivity target = this.target;
    // A second unbind call finds the target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so the binding records its cleared state even before
    // the rest of the teardown finishes.
    this.target = null;

    // The activity must not touch these fields after unbind, since every one is now null.
    target.videoView = null;
    target.ivLiveImg = null;
    target.rlTopControl = null;
    target.ivBack = null;
    target.tvLiveTitle = null;
    target.ivShare = null;
    target.llGift = null;
    target.controlLayout = null;
    target.llTitleAndNum = null;
    target.tvVideoTitle = null;
    target.tvLookNum = null;
    target.tvNowBuy = null;
    target.llFinish = null;
    target.tvLookOther = null;
    target.llNetError = null;
    target.tvUpdate = null;
    target.llPlayError = null;
    target.tvPlayUpdate = null;
    target.tvLeave = null;
    target.rl_leave = null;
    target.pb = null;
    target.stl = null;
    target.vp = null;
    target.rl_video_guide = null;
    target.tv_video_guide_ok = null;
    target.tv_netchange_tip = null;
    target.rl_mobilenet_play = null;
    target.tv_mobilenet_play = null;
    target.tv_ad_xiangqing = null;
    target.gesture_volume_layout = null;
    target.gesture_bright_layout = null;
    target.geture_tv_volume_percentage = null;
    target.pb_video_voice = null;
    target.geture_tv_bright_percentage = null;
    target.gesture_iv_player_volume = null;
    target.pb_video_bright = null;
    target.gesture_iv_player_bright = null;
    target.rl_yuyue_titletime = null;
    target.tv_yuyue_title = null;
    target.tv_yuyue_time = null;
    target.tv_ad_text = null;
    target.tvHasSubscribe = null;

    // Removing each listener drops the anonymous listener's hold on the activity from the view,
    // and nulling the field releases the view itself.
    view7f0a03e4.setOnClickListener(null);
    view7f0a03e4 = null;
    view7f0a04c8.setOnClickListener(null);
    view7f0a04c8 = null;
    view7f0a0d95.setOnClickListener(null);
    view7f0a0d95 = null;
    view7f0a0d42.setOnClickListener(null);
    view7f0a0d42 = null;
    view7f0a0ec9.setOnClickListener(null);
    view7f0a0ec9 = null;
    view7f0a0dd9.setOnClickListener(null);
    view7f0a0dd9 = null;
    view7f0a0ee3.setOnClickListener(null);
    view7f0a0ee3 = null;
    view7f0a0d59.setOnClickListener(null);
    view7f0a0d59 = null;
    view7f0a0b36.setOnClickListener(null);
    view7f0a0b36 = null;
  }
}
