/*
 * Holds typed references to the views of the fragment_videoplay_layout resource so callers reach
 * them as fields instead of repeated id lookups. Either inflate overload turns the layout resource
 * into a view tree and hands its root to bind. bind finds each required child by id and passes all
 * of them, with the root, to the private constructor. It checks the ids one at a time in a fixed
 * order and stops at the first absent one, throwing a NullPointerException that names it, so a
 * binding object exists only when every listed view was found. All fields are final and set once,
 * so one binding always refers to the same view tree.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.NePlayer.NEVideoControlLayout;
import com.velnovel.youyibang.views.NePlayer.NEVideoView;

/**
 * Each public field is the view found under one id in the layout, and the root itself is kept
 * privately and exposed through getRoot. Because the fields hold strong references, keeping a
 * binding alive keeps its whole view tree alive too.
 */
public final class FragmentVideoplayLayoutBinding implements ViewBinding {
  /**
   * The view given to bind, not found by id; it is what getRoot returns and, when inflated through
   * this class, the view that gets added to a parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up first in bind, so when it is absent the error always names controlLayout, whatever
   * else is missing.
   */
  @NonNull
  public final NEVideoControlLayout controlLayout;

  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final RelativeLayout gestureBrightLayout;

  @NonNull
  public final ImageView gestureIvPlayerBright;

  @NonNull
  public final ImageView gestureIvPlayerVolume;

  @NonNull
  public final RelativeLayout gestureVolumeLayout;

  @NonNull
  public final TextView getureTvBrightPercentage;

  @NonNull
  public final TextView getureTvVolumePercentage;

  @NonNull
  public final ImageView imLeftLine;

  @NonNull
  public final ImageView imRightLine;

  @NonNull
  public final ImageView ivAnwser;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout ll3secondTextview;

  @NonNull
  public final LinearLayout llBuy;

  /**
   * Typed RelativeLayout although its name starts with ll like the LinearLayout fields; the type
   * used in bind's lookup decides what callers get, so code using this field gets RelativeLayout
   * methods.
   */
  @NonNull
  public final RelativeLayout llContentContainer;

  @NonNull
  public final LinearLayout llFinish;

  @NonNull
  public final LinearLayout llNetError;

  /**
   * One of three ProgressBar fields, with pbVideoBright and pbVideoVoice; each is matched to its
   * own id, so the three are not interchangeable even though they share a type.
   */
  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final ProgressBar pbVideoBright;

  @NonNull
  public final ProgressBar pbVideoVoice;

  /**
   * Several fields share the 3second and 3secont stems (ll3secondTextview, tv3secontCancel,
   * tv3secontNum, tv3secontText); each maps to its own id, so the differing spellings must be used
   * exactly as they stand.
   */
  @NonNull
  public final RelativeLayout rl3secondtoPlaynext;

  @NonNull
  public final RelativeLayout rlMobilenetPlay;

  @NonNull
  public final RelativeLayout rlSeektoLayout;

  @NonNull
  public final RelativeLayout rlTopControl;

  @NonNull
  public final RelativeLayout rlVideoGuide;

  /**
   * Typed as SlidingTabLayout from the flyco tablayout library; bind's assignment casts the found
   * view, so the view under R.id.stl must be that class or a subclass, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final SlidingTabLayout stl;

  @NonNull
  public final TextView tv3secontCancel;

  @NonNull
  public final TextView tv3secontNum;

  @NonNull
  public final TextView tv3secontText;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvDatiJifen;

  @NonNull
  public final TextView tvFinishTips;

  @NonNull
  public final TextView tvLeftHand;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvLookOther;

  @NonNull
  public final TextView tvMobilenetPlay;

  @NonNull
  public final TextView tvMobilenetTip;

  @NonNull
  public final TextView tvNetchangeTip;

  @NonNull
  public final TextView tvNowBuy;

  @NonNull
  public final TextView tvRightHand;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVideoGuideOk;

  /**
   * NEVideoView, like controlLayout's NEVideoControlLayout, comes from the app's views.NePlayer
   * package; like every field here it is resolved once in bind and never looked up again.
   */
  @NonNull
  public final NEVideoView videoView;

  @NonNull
  public final ViewPager vp;

  /**
   * Private, so bind is the only way to build one. Arguments are positional and many share a type,
   * such as the nineteen TextView parameters, so swapping two of them in bind's call would still
   * compile but wire each field to the other view.
   */
  private FragmentVideoplayLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull NEVideoControlLayout controlLayout, @NonNull FrameLayout flVideoContainer,
      @NonNull RelativeLayout gestureBrightLayout, @NonNull ImageView gestureIvPlayerBright,
      @NonNull ImageView gestureIvPlayerVolume, @NonNull RelativeLayout gestureVolumeLayout,
      @NonNull TextView getureTvBrightPercentage, @NonNull TextView getureTvVolumePercentage,
      @NonNull ImageView imLeftLine, @NonNull ImageView imRightLine, @NonNull ImageView ivAnwser,
      @NonNull ImageView ivBack, @NonNull ImageView ivShare,
      @NonNull LinearLayout ll3secondTextview, @NonNull LinearLayout llBuy,
      @NonNull RelativeLayout llContentContainer, @NonNull LinearLayout llFinish,
      @NonNull LinearLayout llNetError, @NonNull ProgressBar pb, @NonNull ProgressBar pbVideoBright,
      @NonNull ProgressBar pbVideoVoice, @NonNull RelativeLayout rl3secondtoPlaynext,
      @NonNull RelativeLayout rlMobilenetPlay, @NonNull RelativeLayout rlSeektoLayout,
      @NonNull RelativeLayout rlTopControl, @NonNull RelativeLayout rlVideoGuide,
      @NonNull SlidingTabLayout stl, @NonNull TextView tv3secontCancel,
      @NonNull TextView tv3secontNum, @NonNull TextView tv3secontText,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvDatiJifen,
      @NonNull TextView tvFinishTips, @NonNull TextView tvLeftHand, @NonNull TextView tvLiveTitle,
      @NonNull TextView tvLookOther, @NonNull TextView tvMobilenetPlay,
      @NonNull TextView tvMobilenetTip, @NonNull TextView tvNetchangeTip,
      @NonNull TextView tvNowBuy, @NonNull TextView tvRightHand, @NonNull TextView tvTotalTime,
      @NonNull TextView tvUpdate, @NonNull TextView tvVideoGuideOk,
      @NonNull NEVideoView videoView, @NonNull ViewPager vp) {
    // No argument is checked here; the @NonNull annotations only document the contract, and bind's
    // null checks are what actually guarantee it.
    this.rootView = rootView;
    this.controlLayout = controlLayout;
    this.flVideoContainer = flVideoContainer;
    this.gestureBrightLayout = gestureBrightLayout;
    this.gestureIvPlayerBright = gestureIvPlayerBright;
    this.gestureIvPlayerVolume = gestureIvPlayerVolume;
    this.gestureVolumeLayout = gestureVolumeLayout;
    this.getureTvBrightPercentage = getureTvBrightPercentage;
    this.getureTvVolumePercentage = getureTvVolumePercentage;
    this.imLeftLine = imLeftLine;
    this.imRightLine = imRightLine;
    this.ivAnwser = ivAnwser;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.ll3secondTextview = ll3secondTextview;
    this.llBuy = llBuy;
    this.llContentContainer = llContentContainer;
    this.llFinish = llFinish;
    this.llNetError = llNetError;
    this.pb = pb;
    this.pbVideoBright = pbVideoBright;
    this.pbVideoVoice = pbVideoVoice;
    this.rl3secondtoPlaynext = rl3secondtoPlaynext;
    this.rlMobilenetPlay = rlMobilenetPlay;
    this.rlSeektoLayout = rlSeektoLayout;
    this.rlTopControl = rlTopControl;
    this.rlVideoGuide = rlVideoGuide;
    this.stl = stl;
    this.tv3secontCancel = tv3secontCancel;
    this.tv3secontNum = tv3secontNum;
    this.tv3secontText = tv3secontText;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDatiJifen = tvDatiJifen;
    this.tvFinishTips = tvFinishTips;
    this.tvLeftHand = tvLeftHand;
    this.tvLiveTitle = tvLiveTitle;
    this.tvLookOther = tvLookOther;
    this.tvMobilenetPlay = tvMobilenetPlay;
    this.tvMobilenetTip = tvMobilenetTip;
    this.tvNetchangeTip = tvNetchangeTip;
    this.tvNowBuy = tvNowBuy;
    this.tvRightHand = tvRightHand;
    this.tvTotalTime = tvTotalTime;
    this.tvUpdate = tvUpdate;
    this.tvVideoGuideOk = tvVideoGuideOk;
    this.videoView = videoView;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the ViewBinding return type to RelativeLayout, which holds because bind casts the
    // root to RelativeLayout before the constructor runs.
    return rootView;
  }

  @NonNull
  public static FragmentVideoplayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the result is detached and the inflater
    // has no parent to build layout params from; the root's layout_ attributes take effect only
    // once it is added somewhere with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand below, so the view passed to
    // bind is the layout's own root. Passing true to the inflater would make it return parent
    // instead, and bind would then search from the parent. A non-null parent still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.fragment_videoplay_layout, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing id fails the call even though the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentVideoplayLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Each successful lookup falls through to the next, and a break jumps past the return to the
    // error code below, with id still holding the id that failed. Example: if controlLayout is
    // found but fl_video_container is not, id is R.id.fl_video_container when the break runs, and
    // later ids are never tried.
    missingId: {
      id = R.id.controlLayout;
      // findViewById searches rootView and its descendants, and its generic result is cast to the
      // local's type on assignment, so a view of the wrong class under an id throws
      // ClassCastException rather than reaching the null check.
      NEVideoControlLayout controlLayout = rootView.findViewById(R.id.controlLayout);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.fl_video_container;
      FrameLayout flVideoContainer = rootView.findViewById(R.id.fl_video_container);
      if (flVideoContainer == null) {
        break missingId;
      }

      id = R.id.gesture_bright_layout;
      RelativeLayout gestureBrightLayout = rootView.findViewById(R.id.gesture_bright_layout);
      if (gestureBrightLayout == null) {
        break missingId;
      }

      id = R.id.gesture_iv_player_bright;
      ImageView gestureIvPlayerBright = rootView.findViewById(R.id.gesture_iv_player_bright);
      if (gestureIvPlayerBright == null) {
        break missingId;
      }

      id = R.id.gesture_iv_player_volume;
      ImageView gestureIvPlayerVolume = rootView.findViewById(R.id.gesture_iv_player_volume);
      if (gestureIvPlayerVolume == null) {
        break missingId;
      }

      id = R.id.gesture_volume_layout;
      RelativeLayout gestureVolumeLayout = rootView.findViewById(R.id.gesture_volume_layout);
      if (gestureVolumeLayout == null) {
        break missingId;
      }

      id = R.id.geture_tv_bright_percentage;
      TextView getureTvBrightPercentage = rootView.findViewById(R.id.geture_tv_bright_percentage);
      if (getureTvBrightPercentage == null) {
        break missingId;
      }

      id = R.id.geture_tv_volume_percentage;
      TextView getureTvVolumePercentage = rootView.findViewById(R.id.geture_tv_volume_percentage);
      if (getureTvVolumePercentage == null) {
        break missingId;
      }

      id = R.id.im_left_line;
      ImageView imLeftLine = rootView.findViewById(R.id.im_left_line);
      if (imLeftLine == null) {
        break missingId;
      }

      id = R.id.im_right_line;
      ImageView imRightLine = rootView.findViewById(R.id.im_right_line);
      if (imRightLine == null) {
        break missingId;
      }

      id = R.id.iv_anwser;
      ImageView ivAnwser = rootView.findViewById(R.id.iv_anwser);
      if (ivAnwser == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(R.id.iv_share);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_3second_textview;
      LinearLayout ll3secondTextview = rootView.findViewById(R.id.ll_3second_textview);
      if (ll3secondTextview == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = rootView.findViewById(R.id.ll_buy);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_content_container;
      RelativeLayout llContentContainer = rootView.findViewById(R.id.ll_content_container);
      if (llContentContainer == null) {
        break missingId;
      }

      id = R.id.ll_finish;
      LinearLayout llFinish = rootView.findViewById(R.id.ll_finish);
      if (llFinish == null) {
        break missingId;
      }

      id = R.id.ll_net_error;
      LinearLayout llNetError = rootView.findViewById(R.id.ll_net_error);
      if (llNetError == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(R.id.pb);
      if (pb == null) {
        break missingId;
      }

      id = R.id.pb_video_bright;
      ProgressBar pbVideoBright = rootView.findViewById(R.id.pb_video_bright);
      if (pbVideoBright == null) {
        break missingId;
      }

      id = R.id.pb_video_voice;
      ProgressBar pbVideoVoice = rootView.findViewById(R.id.pb_video_voice);
      if (pbVideoVoice == null) {
        break missingId;
      }

      id = R.id.rl_3secondto_playnext;
      RelativeLayout rl3secondtoPlaynext = rootView.findViewById(R.id.rl_3secondto_playnext);
      if (rl3secondtoPlaynext == null) {
        break missingId;
      }

      id = R.id.rl_mobilenet_play;
      RelativeLayout rlMobilenetPlay = rootView.findViewById(R.id.rl_mobilenet_play);
      if (rlMobilenetPlay == null) {
        break missingId;
      }

      id = R.id.rl_seekto_layout;
      RelativeLayout rlSeektoLayout = rootView.findViewById(R.id.rl_seekto_layout);
      if (rlSeektoLayout == null) {
        break missingId;
      }

      id = R.id.rl_top_control;
      RelativeLayout rlTopControl = rootView.findViewById(R.id.rl_top_control);
      if (rlTopControl == null) {
        break missingId;
      }

      id = R.id.rl_video_guide;
      RelativeLayout rlVideoGuide = rootView.findViewById(R.id.rl_video_guide);
      if (rlVideoGuide == null) {
        break missingId;
      }

      // This lookup is the one that needs the third-party class at run time; the found view must
      // be a SlidingTabLayout for the assignment to succeed.
      id = R.id.stl;
      SlidingTabLayout stl = rootView.findViewById(R.id.stl);
      if (stl == null) {
        break missingId;
      }

      id = R.id.tv_3secont_cancel;
      TextView tv3secontCancel = rootView.findViewById(R.id.tv_3secont_cancel);
      if (tv3secontCancel == null) {
        break missingId;
      }

      id = R.id.tv_3secont_num;
      TextView tv3secontNum = rootView.findViewById(R.id.tv_3secont_num);
      if (tv3secontNum == null) {
        break missingId;
      }

      id = R.id.tv_3secont_text;
      TextView tv3secontText = rootView.findViewById(R.id.tv_3secont_text);
      if (tv3secontText == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = rootView.findViewById(R.id.tv_current_time);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_dati_jifen;
      TextView tvDatiJifen = rootView.findViewById(R.id.tv_dati_jifen);
      if (tvDatiJifen == null) {
        break missingId;
      }

      id = R.id.tv_finish_tips;
      TextView tvFinishTips = rootView.findViewById(R.id.tv_finish_tips);
      if (tvFinishTips == null) {
        break missingId;
      }

      id = R.id.tv_left_hand;
      TextView tvLeftHand = rootView.findViewById(R.id.tv_left_hand);
      if (tvLeftHand == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = rootView.findViewById(R.id.tv_live_title);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_look_other;
      TextView tvLookOther = rootView.findViewById(R.id.tv_look_other);
      if (tvLookOther == null) {
        break missingId;
      }

      id = R.id.tv_mobilenet_play;
      TextView tvMobilenetPlay = rootView.findViewById(R.id.tv_mobilenet_play);
      if (tvMobilenetPlay == null) {
        break missingId;
      }

      id = R.id.tv_mobilenet_tip;
      TextView tvMobilenetTip = rootView.findViewById(R.id.tv_mobilenet_tip);
      if (tvMobilenetTip == null) {
        break missingId;
      }

      id = R.id.tv_netchange_tip;
      TextView tvNetchangeTip = rootView.findViewById(R.id.tv_netchange_tip);
      if (tvNetchangeTip == null) {
        break missingId;
      }

      id = R.id.tv_now_buy;
      TextView tvNowBuy = rootView.findViewById(R.id.tv_now_buy);
      if (tvNowBuy == null) {
        break missingId;
      }

      id = R.id.tv_right_hand;
      TextView tvRightHand = rootView.findViewById(R.id.tv_right_hand);
      if (tvRightHand == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = rootView.findViewById(R.id.tv_total_time);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = rootView.findViewById(R.id.tv_update);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_video_guide_ok;
      TextView tvVideoGuideOk = rootView.findViewById(R.id.tv_video_guide_ok);
      if (tvVideoGuideOk == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields, so when several views are missing only the
      // earliest in this sequence is reported, and correcting it can expose the next one on a
      // later run.
      id = R.id.video_view;
      NEVideoView videoView = rootView.findViewById(R.id.video_view);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(R.id.vp);
      if (vp == null) {
        break missingId;
      }

      // Reached only when all forty-six lookups returned non-null. The cast requires the root
      // itself to be a RelativeLayout; any other root type throws ClassCastException here, after
      // every lookup has already succeeded.
      return new FragmentVideoplayLayoutBinding((RelativeLayout) rootView, controlLayout,
          flVideoContainer, gestureBrightLayout, gestureIvPlayerBright, gestureIvPlayerVolume,
          gestureVolumeLayout, getureTvBrightPercentage, getureTvVolumePercentage, imLeftLine,
          imRightLine, ivAnwser, ivBack, ivShare, ll3secondTextview, llBuy, llContentContainer,
          llFinish, llNetError, pb, pbVideoBright, pbVideoVoice, rl3secondtoPlaynext,
          rlMobilenetPlay, rlSeektoLayout, rlTopControl, rlVideoGuide, stl, tv3secontCancel,
          tv3secontNum, tv3secontText, tvCurrentTime, tvDatiJifen, tvFinishTips, tvLeftHand,
          tvLiveTitle, tvLookOther, tvMobilenetPlay, tvMobilenetTip, tvNetchangeTip, tvNowBuy,
          tvRightHand, tvTotalTime, tvUpdate, tvVideoGuideOk, videoView, vp);
    }
    // getResourceName returns the full package:type/entry form, so in the example above the
    // message ends with id/fl_video_container. This call can itself throw
    // Resources.NotFoundException if the id is not present in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding, and
    // the message carries the resolved name rather than the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
