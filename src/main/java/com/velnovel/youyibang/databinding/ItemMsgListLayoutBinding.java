/*
 * Maps the item_msg_list_layout resource, whose root must be a ConstraintLayout, onto seven typed
 * child references: a frame, an icon, a LinearLayout and four text views. inflate builds the tree
 * and forwards the root to bind. bind searches the root's subtree once per child and either
 * returns a holder with all seven set or throws, naming the first id it could not find. Field
 * types must match the view classes in the layout, because the generic result of findViewById is
 * cast on assignment.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ItemMsgListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flItem0;

  /**
   * Typed TextView, so the element carrying this id must be a TextView or a subclass, or bind
   * throws ClassCastException on assignment.
   */
  @NonNull
  public final TextView ivHomeWaitRoomRedDotTv;

  @NonNull
  public final ImageView ivMsgListIcon;

  @NonNull
  public final TextView tvMsgListPublishTime;

  /**
   * Typed LinearLayout, so the layout element with this id must be a LinearLayout or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final LinearLayout tvMsgListRedDots;

  @NonNull
  public final TextView tvMsgListSubTitle;

  @NonNull
  public final TextView tvMsgListTitle;

  private ItemMsgListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flItem0, @NonNull TextView ivHomeWaitRoomRedDotTv,
      @NonNull ImageView ivMsgListIcon, @NonNull TextView tvMsgListPublishTime,
      @NonNull LinearLayout tvMsgListRedDots, @NonNull TextView tvMsgListSubTitle,
      @NonNull TextView tvMsgListTitle) {
    this.rootView = rootView;
    this.flItem0 = flItem0;
    this.ivHomeWaitRoomRedDotTv = ivHomeWaitRoomRedDotTv;
    this.ivMsgListIcon = ivMsgListIcon;
    this.tvMsgListPublishTime = tvMsgListPublishTime;
    this.tvMsgListRedDots = tvMsgListRedDots;
    this.tvMsgListSubTitle = tvMsgListSubTitle;
    this.tvMsgListTitle = tvMsgListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent but not attached, so the new root is returned;
    // attachToParent then adds it manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_msg_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so on a miss id names that lookup. Example: if
    // fl_item0 and iv_home_wait_room_red_dot_tv are found but iv_msg_list_icon is not, the block
    // exits with id equal to R.id.iv_msg_list_icon and the four later lookups never run.
    missingId: {
      id = R.id.fl_item0;
      FrameLayout flItem0 = rootView.findViewById(id);
      if (flItem0 == null) {
        break missingId;
      }

      id = R.id.iv_home_wait_room_red_dot_tv;
      TextView ivHomeWaitRoomRedDotTv = rootView.findViewById(id);
      if (ivHomeWaitRoomRedDotTv == null) {
        break missingId;
      }

      id = R.id.iv_msg_list_icon;
      ImageView ivMsgListIcon = rootView.findViewById(id);
      if (ivMsgListIcon == null) {
        break missingId;
      }

      id = R.id.tv_msg_list_publish_time;
      TextView tvMsgListPublishTime = rootView.findViewById(id);
      if (tvMsgListPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_msg_list_red_dots;
      LinearLayout tvMsgListRedDots = rootView.findViewById(id);
      if (tvMsgListRedDots == null) {
        break missingId;
      }

      id = R.id.tv_msg_list_sub_title;
      TextView tvMsgListSubTitle = rootView.findViewById(id);
      if (tvMsgListSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_msg_list_title;
      TextView tvMsgListTitle = rootView.findViewById(id);
      if (tvMsgListTitle == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups returned non-null. The root is cast here,
      // so a root that is not a ConstraintLayout fails with ClassCastException after the searches.
      return new ItemMsgListLayoutBinding((ConstraintLayout) rootView, flItem0,
          ivHomeWaitRoomRedDotTv, ivMsgListIcon, tvMsgListPublishTime, tvMsgListRedDots,
          tvMsgListSubTitle, tvMsgListTitle);
    }
    // The id left by the failed lookup is turned into its resource name so the message identifies
    // the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
