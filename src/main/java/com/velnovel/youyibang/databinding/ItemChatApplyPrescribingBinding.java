/*
 * Binds the item_chat_apply_prescribing layout, which has a LinearLayout root, to ten child views:
 * an avatar, name, message and time text, two containers, a RecyclerView, an image-count label and
 * two plain Views. The views come from the inflate overloads or from an existing tree given to
 * bind. bind resolves every id in order and builds the instance only if all are present. A missing
 * id ends the search with a NullPointerException naming that id, so later ids are never checked.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;
import com.velnovel.youyibang.R;

public final class ItemChatApplyPrescribingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final TextView displayNameTv;

  @NonNull
  public final LinearLayout llPatentImg;

  @NonNull
  public final LinearLayout llSubmitContent;

  @NonNull
  public final TextView msgContent;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView sendTimeTxt;

  @NonNull
  public final TextView tvPatientImgNum;

  /**
   * Typed as plain View, so bind accepts any widget class under this id and the one below.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewEmpty;

  private ItemChatApplyPrescribingBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarIv, @NonNull TextView displayNameTv,
      @NonNull LinearLayout llPatentImg, @NonNull LinearLayout llSubmitContent,
      @NonNull TextView msgContent, @NonNull RecyclerView recycler, @NonNull TextView sendTimeTxt,
      @NonNull TextView tvPatientImgNum, @NonNull View viewDivider, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.displayNameTv = displayNameTv;
    this.llPatentImg = llPatentImg;
    this.llSubmitContent = llSubmitContent;
    this.msgContent = msgContent;
    this.recycler = recycler;
    this.sendTimeTxt = sendTimeTxt;
    this.tvPatientImgNum = tvPatientImgNum;
    this.viewDivider = viewDivider;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatApplyPrescribingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatApplyPrescribingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root's layout params come from parent while
    // the return stays the inflated root. The explicit addView handles attaching, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_chat_apply_prescribing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatApplyPrescribingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.avatar_iv;
      // The explicit cast runs before the null check. A null result casts without error, but a
      // view of another class under this id throws ClassCastException instead of the missing-view
      // error.
      CircleImageView avatarIv = (CircleImageView) rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.display_name_tv;
      TextView displayNameTv = (TextView) rootView.findViewById(id);
      if (displayNameTv == null) {
        break missingId;
      }

      id = R.id.ll_patent_img;
      LinearLayout llPatentImg = (LinearLayout) rootView.findViewById(id);
      if (llPatentImg == null) {
        break missingId;
      }

      id = R.id.ll_submit_content;
      LinearLayout llSubmitContent = (LinearLayout) rootView.findViewById(id);
      if (llSubmitContent == null) {
        break missingId;
      }

      id = R.id.msg_content;
      TextView msgContent = (TextView) rootView.findViewById(id);
      if (msgContent == null) {
        break missingId;
      }

      // This id comes from another module's R class instead of this package's, so the layout must
      // use that shared resource id for the list.
      id = com.dratezo.common.R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.send_time_txt;
      TextView sendTimeTxt = (TextView) rootView.findViewById(id);
      if (sendTimeTxt == null) {
        break missingId;
      }

      id = R.id.tv_patient_img_num;
      TextView tvPatientImgNum = (TextView) rootView.findViewById(id);
      if (tvPatientImgNum == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout. Several parameters share the TextView type, so only
      // the argument order, matching the constructor, decides which field gets which view.
      return new ItemChatApplyPrescribingBinding((LinearLayout) rootView, avatarIv, displayNameTv,
          llPatentImg, llSubmitContent, msgContent, recycler, sendTimeTxt, tvPatientImgNum,
          viewDivider, viewEmpty);
    }
    // id holds the last id tried, which is the one that failed. For example, if send_time_txt is
    // missing, the message names R.id.send_time_txt and tv_patient_img_num is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
