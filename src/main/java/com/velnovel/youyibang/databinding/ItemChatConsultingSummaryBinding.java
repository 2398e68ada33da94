/*
 * Binds the item_chat_consulting_summary layout, a LinearLayout root with twenty child views: an
 * avatar, two other images, three containers, two plain Views and twelve TextViews. The two
 * inflate overloads turn the layout into a view tree and pass it to bind. bind looks up every id
 * in a fixed order and constructs the instance only when all of them are found. The first missing
 * id stops the search and is named in a NullPointerException.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;
import com.velnovel.youyibang.R;

public final class ItemChatConsultingSummaryBinding implements ViewBinding {
  /**
   * The same object that was passed to bind; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final LinearLayout chatContent;

  @NonNull
  public final ImageView ivDoctorSign;

  @NonNull
  public final ImageView ivSending;

  @NonNull
  public final LinearLayout llDoctorSgin;

  @NonNull
  public final LinearLayout llPatientInfo;

  @NonNull
  public final TextView sendTimeTxt;

  @NonNull
  public final TextView tvFamilyHistory;

  @NonNull
  public final TextView tvFamilyHistoryTitle;

  @NonNull
  public final TextView tvHasOtherIllness;

  @NonNull
  public final TextView tvHasOtherIllnessTitle;

  @NonNull
  public final TextView tvHistoryAllergic;

  @NonNull
  public final TextView tvHistoryAllergicTitle;

  @NonNull
  public final TextView tvIllness;

  /**
   * A separate id from tv_illness, and both are required for binding to succeed.
   */
  @NonNull
  public final TextView tvIllness1;

  @NonNull
  public final TextView tvIllnessTitle;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvSuggest;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewEmpty;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ItemChatConsultingSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarIv, @NonNull LinearLayout chatContent,
      @NonNull ImageView ivDoctorSign, @NonNull ImageView ivSending,
      @NonNull LinearLayout llDoctorSgin, @NonNull LinearLayout llPatientInfo,
      @NonNull TextView sendTimeTxt, @NonNull TextView tvFamilyHistory,
      @NonNull TextView tvFamilyHistoryTitle, @NonNull TextView tvHasOtherIllness,
      @NonNull TextView tvHasOtherIllnessTitle, @NonNull TextView tvHistoryAllergic,
      @NonNull TextView tvHistoryAllergicTitle, @NonNull TextView tvIllness,
      @NonNull TextView tvIllness1, @NonNull TextView tvIllnessTitle,
      @NonNull TextView tvPatientInfo, @NonNull TextView tvSuggest, @NonNull View viewDivider,
      @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.chatContent = chatContent;
    this.ivDoctorSign = ivDoctorSign;
    this.ivSending = ivSending;
    this.llDoctorSgin = llDoctorSgin;
    this.llPatientInfo = llPatientInfo;
    this.sendTimeTxt = sendTimeTxt;
    this.tvFamilyHistory = tvFamilyHistory;
    this.tvFamilyHistoryTitle = tvFamilyHistoryTitle;
    this.tvHasOtherIllness = tvHasOtherIllness;
    this.tvHasOtherIllnessTitle = tvHasOtherIllnessTitle;
    this.tvHistoryAllergic = tvHistoryAllergic;
    this.tvHistoryAllergicTitle = tvHistoryAllergicTitle;
    this.tvIllness = tvIllness;
    this.tvIllness1 = tvIllness1;
    this.tvIllnessTitle = tvIllnessTitle;
    this.tvPatientInfo = tvPatientInfo;
    this.tvSuggest = tvSuggest;
    this.viewDivider = viewDivider;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatConsultingSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container, so its layout_ attributes are not
    // turned into layout params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatConsultingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to resolve layout params. Attaching waits for the addView below, so
    // the returned binding wraps the layout root rather than parent.
    View root = inflater.inflate(R.layout.item_chat_consulting_summary, parent, false);
    if (attachToParent) {
      // NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatConsultingSummaryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Labeled block: every break lands after it with id set to the lookup that failed. The return
    // inside is reached only when all twenty views were found.
    missingId: {
      id = R.id.avatar_iv;
      // The cast comes before the null check. A null result casts fine, but a view of a different
      // class under avatar_iv throws ClassCastException instead of the missing-view error.
      CircleImageView avatarIv = (CircleImageView) rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.chat_content;
      LinearLayout chatContent = (LinearLayout) rootView.findViewById(id);
      if (chatContent == null) {
        break missingId;
      }

      id = R.id.iv_doctor_sign;
      ImageView ivDoctorSign = (ImageView) rootView.findViewById(id);
      if (ivDoctorSign == null) {
        break missingId;
      }

      id = R.id.iv_sending;
      ImageView ivSending = (ImageView) rootView.findViewById(id);
      if (ivSending == null) {
        break missingId;
      }

      id = R.id.ll_doctor_sgin;
      LinearLayout llDoctorSgin = (LinearLayout) rootView.findViewById(id);
      if (llDoctorSgin == null) {
        break missingId;
      }

      id = R.id.ll_patient_info;
      LinearLayout llPatientInfo = (LinearLayout) rootView.findViewById(id);
      if (llPatientInfo == null) {
        break missingId;
      }

      // When several views are absent, the order of these lookups decides which missing id gets
      // reported, not the order in the layout.
      id = R.id.send_time_txt;
      TextView sendTimeTxt = (TextView) rootView.findViewById(id);
      if (sendTimeTxt == null) {
        break missingId;
      }

      id = R.id.tv_family_history;
      TextView tvFamilyHistory = (TextView) rootView.findViewById(id);
      if (tvFamilyHistory == null) {
        break missingId;
      }

      id = R.id.tv_family_history_title;
      TextView tvFamilyHistoryTitle = (TextView) rootView.findViewById(id);
      if (tvFamilyHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_hasOther_illness;
      TextView tvHasOtherIllness = (TextView) rootView.findViewById(id);
      if (tvHasOtherIllness == null) {
        break missingId;
      }

      id = R.id.tv_hasOther_illness_title;
      TextView tvHasOtherIllnessTitle = (TextView) rootView.findViewById(id);
      if (tvHasOtherIllnessTitle == null) {
        break missingId;
      }

      id = R.id.tv_history_allergic;
      TextView tvHistoryAllergic = (TextView) rootView.findViewById(id);
      if (tvHistoryAllergic == null) {
        break missingId;
      }

      id = R.id.tv_history_allergic_title;
      TextView tvHistoryAllergicTitle = (TextView) rootView.findViewById(id);
      if (tvHistoryAllergicTitle == null) {
        break missingId;
      }

      id = R.id.tv_illness;
      TextView tvIllness = (TextView) rootView.findViewById(id);
      if (tvIllness == null) {
        break missingId;
      }

      id = R.id.tv_illness1;
      TextView tvIllness1 = (TextView) rootView.findViewById(id);
      if (tvIllness1 == null) {
        break missingId;
      }

      id = R.id.tv_illness_title;
      TextView tvIllnessTitle = (TextView) rootView.findViewById(id);
      if (tvIllnessTitle == null) {
        break missingId;
      }

      id = R.id.tv_patient_info;
      TextView tvPatientInfo = (TextView) rootView.findViewById(id);
      if (tvPatientInfo == null) {
        break missingId;
      }

      id = R.id.tv_suggest;
      TextView tvSuggest = (TextView) rootView.findViewById(id);
      if (tvSuggest == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Kept as a plain View with no cast, so any widget class under view_divider is accepted.
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout. With many TextView parameters in a row, the argument
      // order alone decides which field receives which view.
      return new ItemChatConsultingSummaryBinding((LinearLayout) rootView, avatarIv, chatContent,
          ivDoctorSign, ivSending, llDoctorSgin, llPatientInfo, sendTimeTxt, tvFamilyHistory,
          tvFamilyHistoryTitle, tvHasOtherIllness, tvHasOtherIllnessTitle, tvHistoryAllergic,
          tvHistoryAllergicTitle, tvIllness, tvIllness1, tvIllnessTitle, tvPatientInfo, tvSuggest,
          viewDivider, viewEmpty);
    }
    // For example, if every view up to tv_illness is found but tv_illness1 is absent, id holds
    // R.id.tv_illness1, the later lookups are skipped, and the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
