/*
 * Holds typed references to every view in the activity_video_patient layout, so callers look each
 * one up only once. The inflate methods build the layout and pass its root to bind. bind looks up
 * each required id in a fixed order and calls the private constructor only after all of them are
 * found. If any lookup returns null, bind throws with the resource name of the first missing id.
 * The root must be a RelativeLayout; rlContainer is that same root object rather than a child.
 * getRoot hands the root back, for example to setContentView.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.BlurringView;
import com.dratezo.call.views.FloatLayout;

/**
 * Implements the ViewBinding contract. Instances come only from bind, so once an object exists,
 * every public field refers to a view that was found in the inflated tree. The binding keeps
 * references to all of these views for as long as it is held.
 */
public final class ActivityVideoPatientBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BlurringView blurringView;

  @NonNull
  public final LinearLayout finshContent;

  @NonNull
  public final LinearLayout finshContentBt0;

  @NonNull
  public final LinearLayout finshContentBt00;

  @NonNull
  public final LinearLayout finshContentBt1;

  @NonNull
  public final LinearLayout finshContentBt11;

  @NonNull
  public final LinearLayout finshContentConsultSummary;

  @NonNull
  public final LinearLayout finshContentOrder;

  @NonNull
  public final LinearLayout finshContentTime;

  @NonNull
  public final TextView finshContentTimeTv;

  @NonNull
  public final TextView finshContentTitle;

  @NonNull
  public final LinearLayout finshContentUser;

  @NonNull
  public final ImageView finshContentUserIv;

  @NonNull
  public final TextView finshContentUserTv;

  @NonNull
  public final FrameLayout flCamera;

  @NonNull
  public final FrameLayout flMessage;

  @NonNull
  public final LinearLayout flMessageLl;

  @NonNull
  public final TextView flMessageTv;

  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final FloatLayout floatLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final LinearLayout startClosure;

  @NonNull
  public final LinearLayout startLl;

  @NonNull
  public final LinearLayout startLl1;

  @NonNull
  public final LinearLayout startLl2;

  @NonNull
  public final ImageView startLl2Iv;

  @NonNull
  public final TextView startLl2Tv;

  @NonNull
  public final LinearLayout startLl3;

  @NonNull
  public final LinearLayout startLl4;

  @NonNull
  public final ImageView startLlIv;

  @NonNull
  public final TextView startLlTv;

  @NonNull
  public final LinearLayout startTitle;

  @NonNull
  public final TextView startTitleTime;

  @NonNull
  public final LinearLayout startedContent;

  @NonNull
  public final LinearLayout startedContentBt;

  @NonNull
  public final TextView startedContentBtTv;

  @NonNull
  public final TextView startedContentOrderTime;

  @NonNull
  public final TextView startedContentTime;

  @NonNull
  public final LinearLayout startedContentTiming;

  @NonNull
  public final TextView startedContentTimingTv;

  @NonNull
  public final TextView startedContentTitle;

  @NonNull
  public final LinearLayout startedContentType;

  @NonNull
  public final TextView startedContentTypeTv;

  @NonNull
  public final ImageView startedTitle;

  @NonNull
  public final LinearLayout startedUser;

  @NonNull
  public final ImageView startedUserIv;

  @NonNull
  public final TextView startedUserTv;

  @NonNull
  public final TXCloudVideoView trtcView1;

  @NonNull
  public final TXCloudVideoView txcvvMain;

  /**
   * Private so that bind is the only way to build an instance. Parameters follow the field order.
   * No null checks are done here, because bind has already rejected null lookups.
   */
  private ActivityVideoPatientBinding(@NonNull RelativeLayout rootView,
      @NonNull BlurringView blurringView, @NonNull LinearLayout finshContent,
      @NonNull LinearLayout finshContentBt0, @NonNull LinearLayout finshContentBt00,
      @NonNull LinearLayout finshContentBt1, @NonNull LinearLayout finshContentBt11,
      @NonNull LinearLayout finshContentConsultSummary, @NonNull LinearLayout finshContentOrder,
      @NonNull LinearLayout finshContentTime, @NonNull TextView finshContentTimeTv,
      @NonNull TextView finshContentTitle, @NonNull LinearLayout finshContentUser,
      @NonNull ImageView finshContentUserIv, @NonNull TextView finshContentUserTv,
      @NonNull FrameLayout flCamera, @NonNull FrameLayout flMessage,
      @NonNull LinearLayout flMessageLl, @NonNull TextView flMessageTv, @NonNull FrameLayout flMore,
      @NonNull FloatLayout floatLayout, @NonNull ImageView ivBack, @NonNull LinearLayout llBar,
      @NonNull LinearLayout llBg, @NonNull RelativeLayout rlContainer,
      @NonNull LinearLayout startClosure, @NonNull LinearLayout startLl,
      @NonNull LinearLayout startLl1, @NonNull LinearLayout startLl2, @NonNull ImageView startLl2Iv,
      @NonNull TextView startLl2Tv, @NonNull LinearLayout startLl3, @NonNull LinearLayout startLl4,
      @NonNull ImageView startLlIv, @NonNull TextView startLlTv, @NonNull LinearLayout startTitle,
      @NonNull TextView startTitleTime, @NonNull LinearLayout startedContent,
      @NonNull LinearLayout startedContentBt, @NonNull TextView startedContentBtTv,
      @NonNull TextView startedContentOrderTime, @NonNull TextView startedContentTime,
      @NonNull LinearLayout startedContentTiming, @NonNull TextView startedContentTimingTv,
      @NonNull TextView startedContentTitle, @NonNull LinearLayout startedContentType,
      @NonNull TextView startedContentTypeTv, @NonNull ImageView startedTitle,
      @NonNull LinearLayout startedUser, @NonNull ImageView startedUserIv,
      @NonNull TextView startedUserTv, @NonNull TXCloudVideoView trtcView1,
      @NonNull TXCloudVideoView txcvvMain) {
    this.rootView = rootView;
    this.blurringView = blurringView;
    this.finshContent = finshContent;
    this.finshContentBt0 = finshContentBt0;
    this.finshContentBt00 = finshContentBt00;
    this.finshContentBt1 = finshContentBt1;
    this.finshContentBt11 = finshContentBt11;
    this.finshContentConsultSummary = finshContentConsultSummary;
    this.finshContentOrder = finshContentOrder;
    this.finshContentTime = finshContentTime;
    this.finshContentTimeTv = finshContentTimeTv;
    this.finshContentTitle = finshContentTitle;
    this.finshContentUser = finshContentUser;
    this.finshContentUserIv = finshContentUserIv;
    this.finshContentUserTv = finshContentUserTv;
    this.flCamera = flCamera;
    this.flMessage = flMessage;
    this.flMessageLl = flMessageLl;
    this.flMessageTv = flMessageTv;
    this.flMore = flMore;
    this.floatLayout = floatLayout;
    this.ivBack = ivBack;
    this.llBar = llBar;
    this.llBg = llBg;
    this.rlContainer = rlContainer;
    this.startClosure = startClosure;
    this.startLl = startLl;
    this.startLl1 = startLl1;
    this.startLl2 = startLl2;
    this.startLl2Iv = startLl2Iv;
    this.startLl2Tv = startLl2Tv;
    this.startLl3 = startLl3;
    this.startLl4 = startLl4;
    this.startLlIv = startLlIv;
    this.startLlTv = startLlTv;
    this.startTitle = startTitle;
    this.startTitleTime = startTitleTime;
    this.startedContent = startedContent;
    this.startedContentBt = startedContentBt;
    this.startedContentBtTv = startedContentBtTv;
    this.startedContentOrderTime = startedContentOrderTime;
    this.startedContentTime = startedContentTime;
    this.startedContentTiming = startedContentTiming;
    this.startedContentTimingTv = startedContentTimingTv;
    this.startedContentTitle = startedContentTitle;
    this.startedContentType = startedContentType;
    this.startedContentTypeTv = startedContentTypeTv;
    this.startedTitle = startedTitle;
    this.startedUser = startedUser;
    this.startedUserIv = startedUserIv;
    this.startedUserTv = startedUserTv;
    this.trtcView1 = trtcView1;
    this.txcvvMain = txcvvMain;
  }

  /**
   * Returns the stored root. Because the constructor receives the same object twice, this value
   * and rlContainer are identical.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout_ attributes on the XML root are not turned into
   * LayoutParams. The root gets whatever defaults its eventual container supplies.
   */
  @NonNull
  public static ActivityVideoPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static ActivityVideoPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, so the inflater only uses parent to build
    // LayoutParams. Attaching is left to the explicit addView below, which keeps the returned view
    // as the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_video_patient, parent, false);
    if (attachToParent) {
      // Happens before bind runs. If bind then throws for a missing view, the root has already
      // been added to parent.
      parent.addView(root);
    }
    // Both inflate paths end here, so any missing-view failure surfaces from inflate as the same
    // NullPointerException.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, for example a root already inflated by
   * setContentView. rootView must be a RelativeLayout, or the cast for rlContainer throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityVideoPatientBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the throw below. The only normal exit is the return at the end of the block.
    missingId: {
      // The lookup order decides which id is reported. For example, if both fl_camera and ll_bg
      // were absent, only fl_camera would be named, since bind stops at the first null.
      id = R.id.blurring_view;
      // findViewById is generic, so a view that exists with this id but has another class fails
      // with ClassCastException here, not through the missing-id path.
      BlurringView blurringView = rootView.findViewById(id);
      if (blurringView == null) {
        break missingId;
      }

      id = R.id.finsh_content;
      LinearLayout finshContent = rootView.findViewById(id);
      if (finshContent == null) {
        break missingId;
      }

      id = R.id.finsh_content_bt0;
      LinearLayout finshContentBt0 = rootView.findViewById(id);
      if (finshContentBt0 == null) {
        break missingId;
      }

      id = R.id.finsh_content_bt00;
      LinearLayout finshContentBt00 = rootView.findViewById(id);
      if (finshContentBt00 == null) {
        break missingId;
      }

      id = R.id.finsh_content_bt1;
      LinearLayout finshContentBt1 = rootView.findViewById(id);
      if (finshContentBt1 == null) {
        break missingId;
      }

      id = R.id.finsh_content_bt11;
      LinearLayout finshContentBt11 = rootView.findViewById(id);
      if (finshContentBt11 == null) {
        break missingId;
      }

      id = R.id.finsh_content_consult_summary;
      LinearLayout finshContentConsultSummary = rootView.findViewById(id);
      if (finshContentConsultSummary == null) {
        break missingId;
      }

      id = R.id.finsh_content_order;
      LinearLayout finshContentOrder = rootView.findViewById(id);
      if (finshContentOrder == null) {
        break missingId;
      }

      id = R.id.finsh_content_time;
      LinearLayout finshContentTime = rootView.findViewById(id);
      if (finshContentTime == null) {
        break missingId;
      }

      id = R.id.finsh_content_time_tv;
      TextView finshContentTimeTv = rootView.findViewById(id);
      if (finshContentTimeTv == null) {
        break missingId;
      }

      id = R.id.finsh_content_title;
      TextView finshContentTitle = rootView.findViewById(id);
      if (finshContentTitle == null) {
        break missingId;
      }

      id = R.id.finsh_content_user;
      LinearLayout finshContentUser = rootView.findViewById(id);
      if (finshContentUser == null) {
        break missingId;
      }

      id = R.id.finsh_content_user_iv;
      ImageView finshContentUserIv = rootView.findViewById(id);
      if (finshContentUserIv == null) {
        break missingId;
      }

      id = R.id.finsh_content_user_tv;
      TextView finshContentUserTv = rootView.findViewById(id);
      if (finshContentUserTv == null) {
        break missingId;
      }

      id = R.id.fl_camera;
      FrameLayout flCamera = rootView.findViewById(id);
      if (flCamera == null) {
        break missingId;
      }

      id = R.id.fl_message;
      FrameLayout flMessage = rootView.findViewById(id);
      if (flMessage == null) {
        break missingId;
      }

      id = R.id.fl_message_ll;
      LinearLayout flMessageLl = rootView.findViewById(id);
      if (flMessageLl == null) {
        break missingId;
      }

      id = R.id.fl_message_tv;
      TextView flMessageTv = rootView.findViewById(id);
      if (flMessageTv == null) {
        break missingId;
      }

      id = R.id.fl_more;
      FrameLayout flMore = rootView.findViewById(id);
      if (flMore == null) {
        break missingId;
      }

      // The only camel-case id looked up here. A rename in the layout must be matched exactly in
      // this id.
      id = R.id.floatLayout;
      FloatLayout floatLayout = rootView.findViewById(id);
      if (floatLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      LinearLayout llBar = rootView.findViewById(id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      // No id is recorded and no lookup happens. The root itself is cast, and this step runs
      // before start_closure is checked.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.start_closure;
      LinearLayout startClosure = rootView.findViewById(id);
      if (startClosure == null) {
        break missingId;
      }

      id = R.id.start_ll;
      LinearLayout startLl = rootView.findViewById(id);
      if (startLl == null) {
        break missingId;
      }

      id = R.id.start_ll1;
      LinearLayout startLl1 = rootView.findViewById(id);
      if (startLl1 == null) {
        break missingId;
      }

      id = R.id.start_ll2;
      LinearLayout startLl2 = rootView.findViewById(id);
      if (startLl2 == null) {
        break missingId;
      }

      id = R.id.start_ll2_iv;
      ImageView startLl2Iv = rootView.findViewById(id);
      if (startLl2Iv == null) {
        break missingId;
      }

      id = R.id.start_ll2_tv;
      TextView startLl2Tv = rootView.findViewById(id);
      if (startLl2Tv == null) {
        break missingId;
      }

      id = R.id.start_ll3;
      LinearLayout startLl3 = rootView.findViewById(id);
      if (startLl3 == null) {
        break missingId;
      }

      id = R.id.start_ll4;
      LinearLayout startLl4 = rootView.findViewById(id);
      if (startLl4 == null) {
        break missingId;
      }

      id = R.id.start_ll_iv;
      ImageView startLlIv = rootView.findViewById(id);
      if (startLlIv == null) {
        break missingId;
      }

      id = R.id.start_ll_tv;
      TextView startLlTv = rootView.findViewById(id);
      if (startLlTv == null) {
        break missingId;
      }

      id = R.id.start_title;
      LinearLayout startTitle = rootView.findViewById(id);
      if (startTitle == null) {
        break missingId;
      }

      id = R.id.start_title_time;
      TextView startTitleTime = rootView.findViewById(id);
      if (startTitleTime == null) {
        break missingId;
      }

      id = R.id.started_content;
      LinearLayout startedContent = rootView.findViewById(id);
      if (startedContent == null) {
        break missingId;
      }

      id = R.id.started_content_bt;
      LinearLayout startedContentBt = rootView.findViewById(id);
      if (startedContentBt == null) {
        break missingId;
      }

      id = R.id.started_content_bt_tv;
      TextView startedContentBtTv = rootView.findViewById(id);
      if (startedContentBtTv == null) {
        break missingId;
      }

      id = R.id.started_content_order_time;
      TextView startedContentOrderTime = rootView.findViewById(id);
      if (startedContentOrderTime == null) {
        break missingId;
      }

      id = R.id.started_content_time;
      TextView startedContentTime = rootView.findViewById(id);
      if (startedContentTime == null) {
        break missingId;
      }

      id = R.id.started_content_timing;
      LinearLayout startedContentTiming = rootView.findViewById(id);
      if (startedContentTiming == null) {
        break missingId;
      }

      id = R.id.started_content_timing_tv;
      TextView startedContentTimingTv = rootView.findViewById(id);
      if (startedContentTimingTv == null) {
        break missingId;
      }

      id = R.id.started_content_title;
      TextView startedContentTitle = rootView.findViewById(id);
      if (startedContentTitle == null) {
        break missingId;
      }

      id = R.id.started_content_type;
      LinearLayout startedContentType = rootView.findViewById(id);
      if (startedContentType == null) {
        break missingId;
      }

      id = R.id.started_content_type_tv;
      TextView startedContentTypeTv = rootView.findViewById(id);
      if (startedContentTypeTv == null) {
        break missingId;
      }

      id = R.id.started_title;
      ImageView startedTitle = rootView.findViewById(id);
      if (startedTitle == null) {
        break missingId;
      }

      id = R.id.started_user;
      LinearLayout startedUser = rootView.findViewById(id);
      if (startedUser == null) {
        break missingId;
      }

      id = R.id.started_user_iv;
      ImageView startedUserIv = rootView.findViewById(id);
      if (startedUserIv == null) {
        break missingId;
      }

      id = R.id.started_user_tv;
      TextView startedUserTv = rootView.findViewById(id);
      if (startedUserTv == null) {
        break missingId;
      }

      // The id trtc_view_1 maps to the field trtcView1.
      id = R.id.trtc_view_1;
      TXCloudVideoView trtcView1 = rootView.findViewById(id);
      if (trtcView1 == null) {
        break missingId;
      }

      id = R.id.txcvv_main;
      TXCloudVideoView txcvvMain = rootView.findViewById(id);
      if (txcvvMain == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through rlContainer, as a field, so the two refer
      // to one object.
      return new ActivityVideoPatientBinding((RelativeLayout) rootView, blurringView, finshContent,
          finshContentBt0, finshContentBt00, finshContentBt1, finshContentBt11,
          finshContentConsultSummary, finshContentOrder, finshContentTime, finshContentTimeTv,
          finshContentTitle, finshContentUser, finshContentUserIv, finshContentUserTv, flCamera,
          flMessage, flMessageLl, flMessageTv, flMore, floatLayout, ivBack, llBar, llBg,
          rlContainer, startClosure, startLl, startLl1, startLl2, startLl2Iv, startLl2Tv, startLl3,
          startLl4, startLlIv, startLlTv, startTitle, startTitleTime, startedContent,
          startedContentBt, startedContentBtTv, startedContentOrderTime, startedContentTime,
          startedContentTiming, startedContentTimingTv, startedContentTitle, startedContentType,
          startedContentTypeTv, startedTitle, startedUser, startedUserIv, startedUserTv, trtcView1,
          txcvvMain);
    }
    // getResourceName gives a name in package:type/entry form, such as the app package followed by
    // :id/fl_camera, so the message names the exact id. id always holds the last id assigned
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    // A plain NullPointerException is thrown instead of a dedicated type, so callers catching
    // failures from bind or inflate must catch that exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
