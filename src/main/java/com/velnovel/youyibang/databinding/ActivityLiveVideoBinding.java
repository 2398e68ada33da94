/*
 * Binds the activity_live_video layout: a MyLinearLayout root and forty-five child views,
 * including an NEVideoView, an NELiveControlLayout, a ViewPager, a SlidingTabLayout, three
 * ProgressBars and many TextViews and ImageViews. inflate inflates the layout detached, adds it to
 * the parent when asked, and calls bind. bind looks up every child by id in the same order as the
 * fields and calls the constructor only after all are found. The first id whose lookup returns
 * null ends the search and is reported by resource name in a NullPointerException, so no partly
 * filled binding is ever created.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.velnovel.youyibang.views.MyLinearLayout;
import com.velnovel.youyibang.views.NePlayer.NELiveControlLayout;
import com.velnovel.youyibang.views.NePlayer.NEVideoView;

public final class ActivityLiveVideoBinding implements ViewBinding {
  /**
   * Typed as MyLinearLayout, so getRoot returns that type and bind requires the layout's root to
   * be one.
   */
  @NonNull
  private final MyLinearLayout rootView;

  /**
   * Every public field is final and set once in the constructor; bind passes only views it found,
   * so callers can use them without null checks.
   */
  @NonNull
  public final NELiveControlLayout controlLayout;

  @NonNull
  public final RelativeLayout gestureBrightLayout;

  @NonNull
  public final ImageView gestureIvPlayerBright;

  @NonNull
  public final ImageView gestureIvPlayerVolume;

  @NonNull
  public final RelativeLayout gestureVolumeLayout;

  /**
   * This field and the next use the geture spelling of their layout ids, unlike the gesture fields
   * above; changing that spelling means changing the layout id, the R.id reference in bind and the
   * field together.
   */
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
  public final ImageView ivLiveImg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llFinish;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llNetError;

  @NonNull
  public final LinearLayout llPlayError;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final ProgressBar pbVideoBright;

  @NonNull
  public final ProgressBar pbVideoVoice;

  @NonNull
  public final RelativeLayout rlLeave;

  @NonNull
  public final RelativeLayout rlMobilenetPlay;

  @NonNull
  public final RelativeLayout rlTopControl;

  @NonNull
  public final RelativeLayout rlVideoGuide;

  @NonNull
  public final RelativeLayout rlYuyueTitletime;

  /**
   * This class only holds the SlidingTabLayout and the ViewPager vp side by side; nothing here
   * links the two.
   */
  @NonNull
  public final SlidingTabLayout stl;

  @NonNull
  public final TextView tvAdText;

  @NonNull
  public final TextView tvHasSubscribe;

  @NonNull
  public final TextView tvLeave;

  @NonNull
  public final TextView tvLeaveShow;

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
  public final TextView tvPlayUpdate;

  @NonNull
  public final TextView tvRightHand;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVideoGuideOk;

  @NonNull
  public final TextView tvYuyueTime;

  @NonNull
  public final TextView tvYuyueTitle;

  /**
   * Held with its own NEVideoView type, so callers get its methods without a cast; bind requires
   * the view under video_view to be that class or a subclass.
   */
  @NonNull
  public final NEVideoView videoView;

  @NonNull
  public final ViewPager vp;

  /**
   * Takes the root plus the forty-five children in field order; arguments of the same type, such
   * as the many TextViews, are not matched against ids, so a reordered call would swap fields
   * without any error.
   */
  private ActivityLiveVideoBinding(@NonNull MyLinearLayout rootView,
      @NonNull NELiveControlLayout controlLayout, @NonNull RelativeLayout gestureBrightLayout,
      @NonNull ImageView gestureIvPlayerBright, @NonNull ImageView gestureIvPlayerVolume,
      @NonNull RelativeLayout gestureVolumeLayout, @NonNull TextView getureTvBrightPercentage,
      @NonNull TextView getureTvVolumePercentage, @NonNull ImageView imLeftLine,
      @NonNull ImageView imRightLine, @NonNull ImageView ivAnwser, @NonNull ImageView ivBack,
      @NonNull ImageView ivLiveImg, @NonNull ImageView ivShare, @NonNull LinearLayout llFinish,
      @NonNull LinearLayout llGift, @NonNull LinearLayout llNetError,
      @NonNull LinearLayout llPlayError, @NonNull ProgressBar pb,
      @NonNull ProgressBar pbVideoBright, @NonNull ProgressBar pbVideoVoice,
      @NonNull RelativeLayout rlLeave, @NonNull RelativeLayout rlMobilenetPlay,
      @NonNull RelativeLayout rlTopControl, @NonNull RelativeLayout rlVideoGuide,
      @NonNull RelativeLayout rlYuyueTitletime, @NonNull SlidingTabLayout stl,
      @NonNull TextView tvAdText, @NonNull TextView tvHasSubscribe, @NonNull TextView tvLeave,
      @NonNull TextView tvLeaveShow, @NonNull TextView tvLeftHand, @NonNull TextView tvLiveTitle,
      @NonNull TextView tvLookOther, @NonNull TextView tvMobilenetPlay,
      @NonNull TextView tvMobilenetTip, @NonNull TextView tvNetchangeTip,
      @NonNull TextView tvNowBuy, @NonNull TextView tvPlayUpdate, @NonNull TextView tvRightHand,
      @NonNull TextView tvUpdate, @NonNull TextView tvVideoGuideOk, @NonNull TextView tvYuyueTime,
      @NonNull TextView tvYuyueTitle, @NonNull NEVideoView videoView, @NonNull ViewPager vp) {
    // Plain assignments with no null checks; the non-null guarantee rests entirely on bind.
    this.rootView = rootView;
    this.controlLayout = controlLayout;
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
    this.ivLiveImg = ivLiveImg;
    this.ivShare = ivShare;
    this.llFinish = llFinish;
    this.llGift = llGift;
    this.llNetError = llNetError;
    this.llPlayError = llPlayError;
    this.pb = pb;
    this.pbVideoBright = pbVideoBright;
    this.pbVideoVoice = pbVideoVoice;
    this.rlLeave = rlLeave;
    this.rlMobilenetPlay = rlMobilenetPlay;
    this.rlTopControl = rlTopControl;
    this.rlVideoGuide = rlVideoGuide;
    this.rlYuyueTitletime = rlYuyueTitletime;
    this.stl = stl;
    this.tvAdText = tvAdText;
    this.tvHasSubscribe = tvHasSubscribe;
    this.tvLeave = tvLeave;
    this.tvLeaveShow = tvLeaveShow;
    this.tvLeftHand = tvLeftHand;
    this.tvLiveTitle = tvLiveTitle;
    this.tvLookOther = tvLookOther;
    this.tvMobilenetPlay = tvMobilenetPlay;
    this.tvMobilenetTip = tvMobilenetTip;
    this.tvNetchangeTip = tvNetchangeTip;
    this.tvNowBuy = tvNowBuy;
    this.tvPlayUpdate = tvPlayUpdate;
    this.tvRightHand = tvRightHand;
    this.tvUpdate = tvUpdate;
    this.tvVideoGuideOk = tvVideoGuideOk;
    this.tvYuyueTime = tvYuyueTime;
    this.tvYuyueTitle = tvYuyueTitle;
    this.videoView = videoView;
    this.vp = vp;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from one and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityLiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below lets parent supply layout parameters while bind
    // still gets the MyLinearLayout root instead of parent.
    View root = inflater.inflate(R.layout.activity_live_video, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all forty-five ids; findViewById can also match the root
   * itself, and with duplicate ids only the first match found is bound.
   */
  @NonNull
  public static ActivityLiveVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block is left either by the return at its end or by a break, so the code after
    // it runs only when a view is missing.
    missingId: {
      // First of the forty-five lookups; a layout missing several views reports only the one
      // checked earliest in this sequence.
      id = R.id.controlLayout;
      NELiveControlLayout controlLayout = rootView.findViewById(id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.gesture_bright_layout;
      RelativeLayout gestureBrightLayout = rootView.findViewById(id);
      if (gestureBrightLayout == null) {
        break missingId;
      }

      id = R.id.gesture_iv_player_bright;
      ImageView gestureIvPlayerBright = rootView.findViewById(id);
      if (gestureIvPlayerBright == null) {
        break missingId;
      }

      id = R.id.gesture_iv_player_volume;
      ImageView gestureIvPlayerVolume = rootView.findViewById(id);
      if (gestureIvPlayerVolume == null) {
        break missingId;
      }

      id = R.id.gesture_volume_layout;
      RelativeLayout gestureVolumeLayout = rootView.findViewById(id);
      if (gestureVolumeLayout == null) {
        break missingId;
      }

      id = R.id.geture_tv_bright_percentage;
      TextView getureTvBrightPercentage = rootView.findViewById(id);
      if (getureTvBrightPercentage == null) {
        break missingId;
      }

      id = R.id.geture_tv_volume_percentage;
      TextView getureTvVolumePercentage = rootView.findViewById(id);
      if (getureTvVolumePercentage == null) {
        break missingId;
      }

      id = R.id.im_left_line;
      ImageView imLeftLine = rootView.findViewById(id);
      if (imLeftLine == null) {
        break missingId;
      }

      id = R.id.im_right_line;
      ImageView imRightLine = rootView.findViewById(id);
      if (imRightLine == null) {
        break missingId;
      }

      id = R.id.iv_anwser;
      ImageView ivAnwser = rootView.findViewById(id);
      if (ivAnwser == null) {
        break missingId;
      }

      // The id is iv_Back with a capital B; resource ids are case-sensitive, so the layout must
      // spell it exactly this way.
      id = R.id.iv_Back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_live_img;
      ImageView ivLiveImg = rootView.findViewById(id);
      if (ivLiveImg == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_finish;
      LinearLayout llFinish = rootView.findViewById(id);
      if (llFinish == null) {
        break missingId;
      }

      id = R.id.ll_gift;
      LinearLayout llGift = rootView.findViewById(id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.ll_net_error;
      LinearLayout llNetError = rootView.findViewById(id);
      if (llNetError == null) {
        break missingId;
      }

      id = R.id.ll_play_error;
      LinearLayout llPlayError = rootView.findViewById(id);
      if (llPlayError == null) {
        break missingId;
      }

      // If the view under an id has a type other than the local variable, for example an ImageView
      // under R.id.pb, this assignment throws ClassCastException instead of the missing-view
      // message.
      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.pb_video_bright;
      ProgressBar pbVideoBright = rootView.findViewById(id);
      if (pbVideoBright == null) {
        break missingId;
      }

      id = R.id.pb_video_voice;
      ProgressBar pbVideoVoice = rootView.findViewById(id);
      if (pbVideoVoice == null) {
        break missingId;
      }

      id = R.id.rl_leave;
      RelativeLayout rlLeave = rootView.findViewById(id);
      if (rlLeave == null) {
        break missingId;
      }

      id = R.id.rl_mobilenet_play;
      RelativeLayout rlMobilenetPlay = rootView.findViewById(id);
      if (rlMobilenetPlay == null) {
        break missingId;
      }

      id = R.id.rl_top_control;
      RelativeLayout rlTopControl = rootView.findViewById(id);
      if (rlTopControl == null) {
        break missingId;
      }

      id = R.id.rl_video_guide;
      RelativeLayout rlVideoGuide = rootView.findViewById(id);
      if (rlVideoGuide == null) {
        break missingId;
      }

      id = R.id.rl_yuyue_titletime;
      RelativeLayout rlYuyueTitletime = rootView.findViewById(id);
      if (rlYuyueTitletime == null) {
        break missingId;
      }

      // Resolved before vp, so a layout missing both reports stl.
      id = R.id.stl;
      SlidingTabLayout stl = rootView.findViewById(id);
      if (stl == null) {
        break missingId;
      }

      id = R.id.tv_ad_text;
      TextView tvAdText = rootView.findViewById(id);
      if (tvAdText == null) {
        break missingId;
      }

      id = R.id.tv_has_subscribe;
      TextView tvHasSubscribe = rootView.findViewById(id);
      if (tvHasSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_leave;
      TextView tvLeave = rootView.findViewById(id);
      if (tvLeave == null) {
        break missingId;
      }

      id = R.id.tv_leave_show;
      TextView tvLeaveShow = rootView.findViewById(id);
      if (tvLeaveShow == null) {
        break missingId;
      }

      id = R.id.tv_left_hand;
      TextView tvLeftHand = rootView.findViewById(id);
      if (tvLeftHand == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = rootView.findViewById(id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_look_other;
      TextView tvLookOther = rootView.findViewById(id);
      if (tvLookOther == null) {
        break missingId;
      }

      id = R.id.tv_mobilenet_play;
      TextView tvMobilenetPlay = rootView.findViewById(id);
      if (tvMobilenetPlay == null) {
        break missingId;
      }

      id = R.id.tv_mobilenet_tip;
      TextView tvMobilenetTip = rootView.findViewById(id);
      if (tvMobilenetTip == null) {
        break missingId;
      }

      id = R.id.tv_netchange_tip;
      TextView tvNetchangeTip = rootView.findViewById(id);
      if (tvNetchangeTip == null) {
        break missingId;
      }

      id = R.id.tv_now_buy;
      TextView tvNowBuy = rootView.findViewById(id);
      if (tvNowBuy == null) {
        break missingId;
      }

      id = R.id.tv_play_update;
      TextView tvPlayUpdate = rootView.findViewById(id);
      if (tvPlayUpdate == null) {
        break missingId;
      }

      id = R.id.tv_right_hand;
      TextView tvRightHand = rootView.findViewById(id);
      if (tvRightHand == null) {
        break missingId;
      }

      // Example: a layout without tv_update passes the thirty-nine lookups above, this one returns
      // null, the break leaves id set to R.id.tv_update, and the exception reads Missing required
      // view with ID: followed by its name in package:id/tv_update form.
      id = R.id.tv_update;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_video_guide_ok;
      TextView tvVideoGuideOk = rootView.findViewById(id);
      if (tvVideoGuideOk == null) {
        break missingId;
      }

      id = R.id.tv_yuyue_time;
      TextView tvYuyueTime = rootView.findViewById(id);
      if (tvYuyueTime == null) {
        break missingId;
      }

      id = R.id.tv_yuyue_title;
      TextView tvYuyueTitle = rootView.findViewById(id);
      if (tvYuyueTitle == null) {
        break missingId;
      }

      // Like the other lookups, the generic call casts the found view to NEVideoView, so a plain
      // view under video_view fails with ClassCastException here.
      id = R.id.video_view;
      NEVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, every local holds a non-null view.
      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The cast to MyLinearLayout happens only after all children are found, so a wrong root type
      // with every child present fails here with ClassCastException rather than the missing-view
      // message.
      return new ActivityLiveVideoBinding((MyLinearLayout) rootView, controlLayout,
          gestureBrightLayout, gestureIvPlayerBright, gestureIvPlayerVolume, gestureVolumeLayout,
          getureTvBrightPercentage, getureTvVolumePercentage, imLeftLine, imRightLine, ivAnwser,
          ivBack, ivLiveImg, ivShare, llFinish, llGift, llNetError, llPlayError, pb, pbVideoBright,
          pbVideoVoice, rlLeave, rlMobilenetPlay, rlTopControl, rlVideoGuide, rlYuyueTitletime, stl,
          tvAdText, tvHasSubscribe, tvLeave, tvLeaveShow, tvLeftHand, tvLiveTitle, tvLookOther,
          tvMobilenetPlay, tvMobilenetTip, tvNetchangeTip, tvNowBuy, tvPlayUpdate, tvRightHand,
          tvUpdate, tvVideoGuideOk, tvYuyueTime, tvYuyueTitle, videoView, vp);
    }
    // Runs only after a break, so id is the first id whose lookup returned null; getResourceName
    // converts it to its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
