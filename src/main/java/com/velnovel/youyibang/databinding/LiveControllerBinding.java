/*
 * Holds typed references to the overlay views of live_controller under a RelativeLayout root:
 * three image views, one LinearLayout and four text views. Instances come only from bind, reached
 * directly or through inflate, and bind returns one only when all eight children are found. Each
 * field is final and set once, so a caller that needs a fresh set of views must inflate or bind
 * again.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class LiveControllerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivNoVoice;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout llTitleAndNum;

  @NonNull
  public final TextView tvAdShow;

  @NonNull
  public final TextView tvAdXiangqing;

  @NonNull
  public final TextView tvLookNum;

  @NonNull
  public final TextView tvVideoTitle;

  private LiveControllerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGift,
      @NonNull ImageView ivNoVoice, @NonNull ImageView ivSwitch,
      @NonNull LinearLayout llTitleAndNum, @NonNull TextView tvAdShow,
      @NonNull TextView tvAdXiangqing, @NonNull TextView tvLookNum, @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.ivNoVoice = ivNoVoice;
    this.ivSwitch = ivSwitch;
    this.llTitleAndNum = llTitleAndNum;
    this.tvAdShow = tvAdShow;
    this.tvAdXiangqing = tvAdXiangqing;
    this.tvLookNum = tvLookNum;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout parameters come from it, while attaching waits for the check
    // below. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.live_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveControllerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Eight lookups run in field order, each setting id just before its findViewById. For example,
    // if tv_look_num is missing, the first six succeed, id is left at R.id.tv_look_num, and
    // tv_video_title is not searched.
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_no_voice;
      ImageView ivNoVoice = rootView.findViewById(id);
      if (ivNoVoice == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.ll_title_and_num;
      // Assigning the generic findViewById result to a LinearLayout casts it, so a view of another
      // type under this id throws ClassCastException rather than breaking out.
      LinearLayout llTitleAndNum = rootView.findViewById(id);
      if (llTitleAndNum == null) {
        break missingId;
      }

      id = R.id.tv_ad_show;
      TextView tvAdShow = rootView.findViewById(id);
      if (tvAdShow == null) {
        break missingId;
      }

      id = R.id.tv_ad_xiangqing;
      TextView tvAdXiangqing = rootView.findViewById(id);
      if (tvAdXiangqing == null) {
        break missingId;
      }

      id = R.id.tv_look_num;
      TextView tvLookNum = rootView.findViewById(id);
      if (tvLookNum == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      return new LiveControllerBinding((RelativeLayout) rootView, ivGift, ivNoVoice, ivSwitch,
          llTitleAndNum, tvAdShow, tvAdXiangqing, tvLookNum, tvVideoTitle);
    }
    // getResourceName turns the int id into its package:type/name form for the message. This line
    // is reached only by a break, so id always holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
