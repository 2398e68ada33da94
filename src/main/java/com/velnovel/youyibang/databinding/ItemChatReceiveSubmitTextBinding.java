/*
 * Binds the item_chat_receive_submit_text layout, which has the most views in this group, to typed
 * fields. Its LinearLayout root holds an avatar, a display name, two LinearLayout containers, a
 * message TextView, a RecyclerView, a send time, three patient TextViews, a divider and an empty
 * view. Both inflate overloads create the tree and pass its root to bind, and bind can also wrap a
 * view inflated elsewhere. bind checks the twelve child ids in a fixed order and throws at the
 * first one it cannot find, so any binding it returns has every field set. Each instance only
 * holds references; it fills in no content and sets no adapter on the RecyclerView.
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

public final class ItemChatReceiveSubmitTextBinding implements ViewBinding {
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
  public final TextView tvPatientEx;

  @NonNull
  public final TextView tvPatientImgNum;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewEmpty;

  private ItemChatReceiveSubmitTextBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarIv, @NonNull TextView displayNameTv,
      @NonNull LinearLayout llPatentImg, @NonNull LinearLayout llSubmitContent,
      @NonNull TextView msgContent, @NonNull RecyclerView recycler, @NonNull TextView sendTimeTxt,
      @NonNull TextView tvPatientEx, @NonNull TextView tvPatientImgNum,
      @NonNull TextView tvPatientInfo, @NonNull View viewDivider, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.displayNameTv = displayNameTv;
    this.llPatentImg = llPatentImg;
    this.llSubmitContent = llSubmitContent;
    this.msgContent = msgContent;
    this.recycler = recycler;
    this.sendTimeTxt = sendTimeTxt;
    this.tvPatientEx = tvPatientEx;
    this.tvPatientImgNum = tvPatientImgNum;
    this.tvPatientInfo = tvPatientInfo;
    this.viewDivider = viewDivider;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the root passed to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemChatReceiveSubmitTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatReceiveSubmitTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, which is what bind
    // searches, instead of the parent.
    View root = inflater.inflate(R.layout.item_chat_receive_submit_text, parent, false);
    if (attachToParent) {
      // Manual attachment means attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatReceiveSubmitTextBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.avatar_iv;
      CircleImageView avatarIv = rootView.findViewById(R.id.avatar_iv);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.display_name_tv;
      TextView displayNameTv = rootView.findViewById(R.id.display_name_tv);
      if (displayNameTv == null) {
        break missingId;
      }

      // Every id from here on is required: a layout variant that drops any of these containers
      // fails binding even if it never shows them.
      id = R.id.ll_patent_img;
      LinearLayout llPatentImg = rootView.findViewById(R.id.ll_patent_img);
      if (llPatentImg == null) {
        break missingId;
      }

      id = R.id.ll_submit_content;
      LinearLayout llSubmitContent = rootView.findViewById(R.id.ll_submit_content);
      if (llSubmitContent == null) {
        break missingId;
      }

      id = R.id.msg_content;
      TextView msgContent = rootView.findViewById(R.id.msg_content);
      if (msgContent == null) {
        break missingId;
      }

      // recycler is looked up by the id in com.dratezo.common.R, so the layout must use that
      // module's id and not an app id.
      id = com.dratezo.common.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(com.dratezo.common.R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      // The lookups that follow use the app's R again, so only recycler depends on the other
      // module's id.
      id = R.id.send_time_txt;
      TextView sendTimeTxt = rootView.findViewById(R.id.send_time_txt);
      if (sendTimeTxt == null) {
        break missingId;
      }

      id = R.id.tv_patient_ex;
      TextView tvPatientEx = rootView.findViewById(R.id.tv_patient_ex);
      if (tvPatientEx == null) {
        break missingId;
      }

      id = R.id.tv_patient_img_num;
      TextView tvPatientImgNum = rootView.findViewById(R.id.tv_patient_img_num);
      if (tvPatientImgNum == null) {
        break missingId;
      }

      id = R.id.tv_patient_info;
      TextView tvPatientInfo = rootView.findViewById(R.id.tv_patient_info);
      if (tvPatientInfo == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(R.id.view_divider);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = rootView.findViewById(R.id.view_empty);
      if (viewEmpty == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; other root types throw ClassCastException after all
      // twelve lookups have passed.
      return new ItemChatReceiveSubmitTextBinding((LinearLayout) rootView, avatarIv, displayNameTv,
          llPatentImg, llSubmitContent, msgContent, recycler, sendTimeTxt, tvPatientEx,
          tvPatientImgNum, tvPatientInfo, viewDivider, viewEmpty);
    }
    // id names the first view that was not found. If every view up to tv_patient_ex is present but
    // tv_patient_img_num is absent, the message carries the tv_patient_img_num resource name, and
    // the three views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
