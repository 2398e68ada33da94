/*
 * Holds typed references to the views of the activity_patient_treatmentrecord layout, so callers
 * can reach them without their own lookups. Either inflate overload builds the view tree and hands
 * it to bind. bind finds every required child by id and passes them all to the private
 * constructor, which sets each final field once. bind fails fast with a NullPointerException
 * naming the first id it cannot find, so a layout edit that drops or renames one of these ids
 * shows up at inflate time rather than at field use. The layout's root must be a LinearLayout,
 * because bind casts it.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Instances come only from bind, because the constructor is private; getRoot meets the ViewBinding
 * contract by returning the stored root.
 */
public final class ActivityPatientTreatmentrecordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed LinearLayout because bind casts the view it
   * receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etChatInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCloseSoundToWord;

  @NonNull
  public final ImageView ivDistinguishFailGif;

  /**
   * Typed as the library GifImageView, unlike ivDistinguishFailGif, which is a plain ImageView, so
   * GIF-specific methods are reachable without a cast only here and on ivInputSoundGif.
   */
  @NonNull
  public final GifImageView ivDistinguishSoundGif;

  @NonNull
  public final GifImageView ivInputSoundGif;

  @NonNull
  public final ImageView ivSoundToWord;

  @NonNull
  public final ImageView ivTreatmentTimearrorimg;

  @NonNull
  public final ImageView ivTreatmentTypearrorimg;

  @NonNull
  public final RelativeLayout rlSoundToWord;

  @NonNull
  public final RelativeLayout rlSoundToWords;

  @NonNull
  public final RelativeLayout rlTreatmentTime;

  /**
   * Declared as a plain View rather than a RelativeLayout, so any layout-specific call on it needs
   * a cast.
   */
  @NonNull
  public final View rlTreatmentTimeLine;

  @NonNull
  public final RelativeLayout rlTreatmentType;

  @NonNull
  public final RecyclerView rvAddImgs;

  @NonNull
  public final TextView tvBtnBottom;

  @NonNull
  public final TextView tvInputSoundComplete;

  @NonNull
  public final TextView tvInputSoundTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTreatmentTime;

  @NonNull
  public final TextView tvTreatmentTimeshow;

  @NonNull
  public final TextView tvTreatmentType;

  @NonNull
  public final TextView tvTreatmentTypeshow;

  @NonNull
  public final View viewTreamentTimeLine;

  /**
   * Private so that every instance passes through bind's null checks; each argument is stored as
   * given, with no checks of its own.
   */
  private ActivityPatientTreatmentrecordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etChatInput, @NonNull ImageView ivBack,
      @NonNull ImageView ivCloseSoundToWord, @NonNull ImageView ivDistinguishFailGif,
      @NonNull GifImageView ivDistinguishSoundGif, @NonNull GifImageView ivInputSoundGif,
      @NonNull ImageView ivSoundToWord, @NonNull ImageView ivTreatmentTimearrorimg,
      @NonNull ImageView ivTreatmentTypearrorimg, @NonNull RelativeLayout rlSoundToWord,
      @NonNull RelativeLayout rlSoundToWords, @NonNull RelativeLayout rlTreatmentTime,
      @NonNull View rlTreatmentTimeLine, @NonNull RelativeLayout rlTreatmentType,
      @NonNull RecyclerView rvAddImgs, @NonNull TextView tvBtnBottom,
      @NonNull TextView tvInputSoundComplete, @NonNull TextView tvInputSoundTip,
      @NonNull TextView tvTitle, @NonNull TextView tvTreatmentTime,
      @NonNull TextView tvTreatmentTimeshow, @NonNull TextView tvTreatmentType,
      @NonNull TextView tvTreatmentTypeshow, @NonNull View viewTreamentTimeLine) {
    this.rootView = rootView;
    this.etChatInput = etChatInput;
    this.ivBack = ivBack;
    this.ivCloseSoundToWord = ivCloseSoundToWord;
    this.ivDistinguishFailGif = ivDistinguishFailGif;
    this.ivDistinguishSoundGif = ivDistinguishSoundGif;
    this.ivInputSoundGif = ivInputSoundGif;
    this.ivSoundToWord = ivSoundToWord;
    this.ivTreatmentTimearrorimg = ivTreatmentTimearrorimg;
    this.ivTreatmentTypearrorimg = ivTreatmentTypearrorimg;
    this.rlSoundToWord = rlSoundToWord;
    this.rlSoundToWords = rlSoundToWords;
    this.rlTreatmentTime = rlTreatmentTime;
    this.rlTreatmentTimeLine = rlTreatmentTimeLine;
    this.rlTreatmentType = rlTreatmentType;
    this.rvAddImgs = rvAddImgs;
    this.tvBtnBottom = tvBtnBottom;
    this.tvInputSoundComplete = tvInputSoundComplete;
    this.tvInputSoundTip = tvInputSoundTip;
    this.tvTitle = tvTitle;
    this.tvTreatmentTime = tvTreatmentTime;
    this.tvTreatmentTimeshow = tvTreatmentTimeshow;
    this.tvTreatmentType = tvTreatmentType;
    this.tvTreatmentTypeshow = tvTreatmentTypeshow;
    this.viewTreamentTimeLine = viewTreamentTimeLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientTreatmentrecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater ignores the layout_ attributes on the root element, and
    // the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientTreatmentrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout's own root and not the
    // parent that an attaching inflate would return; a non-null parent still supplies LayoutParams
    // for that root.
    View root = inflater.inflate(R.layout.activity_patient_treatmentrecord, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id throws only after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPatientTreatmentrecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Any failed lookup breaks out to the throw below with id still holding that resource;
    // reaching the return means all 24 views were found.
    missingId: {
      // Checks run in this fixed order, so if both et_chat_input and tv_btn_bottom were absent,
      // only et_chat_input would be named in the exception.
      id = R.id.et_chat_input;
      // findViewById searches rootView and its descendants; a view with this id but an
      // incompatible class fails with ClassCastException at this assignment instead of being
      // reported as missing.
      EditText etChatInput = rootView.findViewById(id);
      if (etChatInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close_sound_to_word;
      ImageView ivCloseSoundToWord = rootView.findViewById(id);
      if (ivCloseSoundToWord == null) {
        break missingId;
      }

      id = R.id.iv_distinguish_fail_gif;
      ImageView ivDistinguishFailGif = rootView.findViewById(id);
      if (ivDistinguishFailGif == null) {
        break missingId;
      }

      id = R.id.iv_distinguish_sound_gif;
      GifImageView ivDistinguishSoundGif = rootView.findViewById(id);
      if (ivDistinguishSoundGif == null) {
        break missingId;
      }

      id = R.id.iv_input_sound_gif;
      GifImageView ivInputSoundGif = rootView.findViewById(id);
      if (ivInputSoundGif == null) {
        break missingId;
      }

      id = R.id.iv_sound_to_word;
      ImageView ivSoundToWord = rootView.findViewById(id);
      if (ivSoundToWord == null) {
        break missingId;
      }

      id = R.id.iv_treatment_timearrorimg;
      ImageView ivTreatmentTimearrorimg = rootView.findViewById(id);
      if (ivTreatmentTimearrorimg == null) {
        break missingId;
      }

      id = R.id.iv_treatment_typearrorimg;
      ImageView ivTreatmentTypearrorimg = rootView.findViewById(id);
      if (ivTreatmentTypearrorimg == null) {
        break missingId;
      }

      id = R.id.rl_sound_to_word;
      RelativeLayout rlSoundToWord = rootView.findViewById(id);
      if (rlSoundToWord == null) {
        break missingId;
      }

      id = R.id.rl_sound_to_words;
      RelativeLayout rlSoundToWords = rootView.findViewById(id);
      if (rlSoundToWords == null) {
        break missingId;
      }

      id = R.id.rl_treatment_time;
      RelativeLayout rlTreatmentTime = rootView.findViewById(id);
      if (rlTreatmentTime == null) {
        break missingId;
      }

      id = R.id.rl_treatment_time_line;
      View rlTreatmentTimeLine = rootView.findViewById(id);
      if (rlTreatmentTimeLine == null) {
        break missingId;
      }

      id = R.id.rl_treatment_type;
      RelativeLayout rlTreatmentType = rootView.findViewById(id);
      if (rlTreatmentType == null) {
        break missingId;
      }

      id = R.id.rv_add_imgs;
      RecyclerView rvAddImgs = rootView.findViewById(id);
      if (rvAddImgs == null) {
        break missingId;
      }

      id = R.id.tv_btn_bottom;
      TextView tvBtnBottom = rootView.findViewById(id);
      if (tvBtnBottom == null) {
        break missingId;
      }

      id = R.id.tv_input_sound_complete;
      TextView tvInputSoundComplete = rootView.findViewById(id);
      if (tvInputSoundComplete == null) {
        break missingId;
      }

      id = R.id.tv_input_sound_tip;
      TextView tvInputSoundTip = rootView.findViewById(id);
      if (tvInputSoundTip == null) {
        break missingId;
      }

      // This id alone comes from io.rong.imkit.R rather than the app's R, so the layout's title
      // view must carry that library's tv_title id or bind throws here.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_treatment_time;
      TextView tvTreatmentTime = rootView.findViewById(id);
      if (tvTreatmentTime == null) {
        break missingId;
      }

      id = R.id.tv_treatment_timeshow;
      TextView tvTreatmentTimeshow = rootView.findViewById(id);
      if (tvTreatmentTimeshow == null) {
        break missingId;
      }

      id = R.id.tv_treatment_type;
      TextView tvTreatmentType = rootView.findViewById(id);
      if (tvTreatmentType == null) {
        break missingId;
      }

      id = R.id.tv_treatment_typeshow;
      TextView tvTreatmentTypeshow = rootView.findViewById(id);
      if (tvTreatmentTypeshow == null) {
        break missingId;
      }

      id = R.id.view_treament_time_line;
      View viewTreamentTimeLine = rootView.findViewById(id);
      if (viewTreamentTimeLine == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout, even
      // though every child was found. Arguments must follow the constructor's parameter order;
      // many share the TextView or ImageView type, so a swap would still compile but bind the
      // wrong views.
      return new ActivityPatientTreatmentrecordBinding((LinearLayout) rootView, etChatInput, ivBack,
          ivCloseSoundToWord, ivDistinguishFailGif, ivDistinguishSoundGif, ivInputSoundGif,
          ivSoundToWord, ivTreatmentTimearrorimg, ivTreatmentTypearrorimg, rlSoundToWord,
          rlSoundToWords, rlTreatmentTime, rlTreatmentTimeLine, rlTreatmentType, rvAddImgs,
          tvBtnBottom, tvInputSoundComplete, tvInputSoundTip, tvTitle, tvTreatmentTime,
          tvTreatmentTimeshow, tvTreatmentType, tvTreatmentTypeshow, viewTreamentTimeLine);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name, so the message shows a readable name such as one ending in iv_back
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown although nothing was dereferenced, so code that wants to
    // catch a binding failure has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
