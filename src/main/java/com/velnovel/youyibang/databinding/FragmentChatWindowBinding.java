/*
 * Maps the fragment_chat_window layout, rooted in a LinearLayout, onto typed fields for its chat
 * and function RecyclerViews, the recorder view, the GIF and Lottie animation views, and its text
 * and container views. Both inflate methods pass the root to bind, which looks up 34 child ids in
 * a fixed order. Only after all of them are found does bind call the private constructor. The
 * first id that is not found ends the lookup with a NullPointerException carrying its resource
 * name, so no binding is built with a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;
import com.dratezo.im.chat.view.chatrecorder.AudioRecorderView;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentChatWindowBinding implements ViewBinding {

   /**
    * The layout root, returned by getRoot. It is the same object bind received, cast to
    * LinearLayout only when the instance is built.
    */
   @NonNull
   private final LinearLayout rootView;

   /**
    * audio_record_view is the first id bind checks, so when it is missing the error names it even
    * if other views are also absent.
    */
   @NonNull
   public final AudioRecorderView audioRecordView;

   @NonNull
   public final ImageView ivCloseSoundToWord;

   /**
    * Typed as a plain ImageView, unlike the two GifImageView fields beside it, so any ImageView
    * subclass with this id satisfies bind.
    */
   @NonNull
   public final ImageView ivDistinguishFailGif;

   /**
    * Requires a GifImageView from pl.droidsonroids.gif under iv_distinguish_sound_gif. A plain
    * ImageView with this id throws ClassCastException in bind rather than the missing-view error.
    */
   @NonNull
   public final GifImageView ivDistinguishSoundGif;

   @NonNull
   public final GifImageView ivInputSoundGif;

   @NonNull
   public final ImageView ivItem0Video;

   @NonNull
   public final ImageView ivStatusInfo;

   /**
    * Declared as a plain View, so any view class carrying line_bottom satisfies bind.
    */
   @NonNull
   public final View lineBottom;

   @NonNull
   public final LinearLayout llBottomEx;

   @NonNull
   public final LinearLayout llChatStatus;

   @NonNull
   public final LinearLayout llChatVideo0;

   @NonNull
   public final LinearLayout llChatVideo1;

   /**
    * Bound from R.id.llContent, a camelCase id unlike the snake_case ids around it. The constant
    * must keep the layout id's exact spelling for the lookup to compile and match.
    */
   @NonNull
   public final LinearLayout llContent;

   @NonNull
   public final LinearLayout llDiagnosis;

   @NonNull
   public final LinearLayout llHeaderHint;

   /**
    * The spelling hisotory comes from the layout id ll_hisotory_hint. bind finds the view only
    * through that exact id.
    */
   @NonNull
   public final LinearLayout llHisotoryHint;

   @NonNull
   public final RelativeLayout rlMoreFunc;

   @NonNull
   public final RelativeLayout rlSendVoiceTip;

   @NonNull
   public final RelativeLayout rlSoundToWord;

   /**
    * rv_chat and rv_more_func are two separate RecyclerViews. The binding only holds the
    * references and configures neither of them.
    */
   @NonNull
   public final RecyclerView rvChat;

   @NonNull
   public final RecyclerView rvMoreFunc;

   /**
    * Bound from R.id.springView, another camelCase id. The view under it must be the SpringView
    * class from com.liaoinstan.springview, or the lookup's assignment throws ClassCastException.
    */
   @NonNull
   public final SpringView springView;

   @NonNull
   public final TextView tvChatStatus;

   @NonNull
   public final TextView tvDiagnosisContent;

   @NonNull
   public final TextView tvFollowUp;

   @NonNull
   public final TextView tvInputSoundComplete;

   @NonNull
   public final TextView tvInputSoundTip;

   @NonNull
   public final TextView tvItem0Video;

   @NonNull
   public final TextView tvItem1Video;

   @NonNull
   public final TextView tvItem2Video;

   @NonNull
   public final TextView tvTimeTitle;

   @NonNull
   public final TextView tvTimeValue;

   @NonNull
   public final TextView tvView;

   /**
    * A LottieAnimationView from com.airbnb.lottie under voice_animation_view. It is the last id
    * bind checks, so it is reported only when every earlier id was found.
    */
   @NonNull
   public final LottieAnimationView voiceAnimationView;

   /**
    * Private, and called only from bind after all 34 lookups succeed. It stores the references as
    * given and performs no checks of its own.
    */
   private FragmentChatWindowBinding(@NonNull LinearLayout rootView,
       @NonNull AudioRecorderView audioRecordView, @NonNull ImageView ivCloseSoundToWord,
       @NonNull ImageView ivDistinguishFailGif, @NonNull GifImageView ivDistinguishSoundGif,
       @NonNull GifImageView ivInputSoundGif, @NonNull ImageView ivItem0Video,
       @NonNull ImageView ivStatusInfo, @NonNull View lineBottom, @NonNull LinearLayout llBottomEx,
       @NonNull LinearLayout llChatStatus, @NonNull LinearLayout llChatVideo0,
       @NonNull LinearLayout llChatVideo1, @NonNull LinearLayout llContent,
       @NonNull LinearLayout llDiagnosis, @NonNull LinearLayout llHeaderHint,
       @NonNull LinearLayout llHisotoryHint, @NonNull RelativeLayout rlMoreFunc,
       @NonNull RelativeLayout rlSendVoiceTip, @NonNull RelativeLayout rlSoundToWord,
       @NonNull RecyclerView rvChat, @NonNull RecyclerView rvMoreFunc,
       @NonNull SpringView springView, @NonNull TextView tvChatStatus,
       @NonNull TextView tvDiagnosisContent, @NonNull TextView tvFollowUp,
       @NonNull TextView tvInputSoundComplete, @NonNull TextView tvInputSoundTip,
       @NonNull TextView tvItem0Video, @NonNull TextView tvItem1Video,
       @NonNull TextView tvItem2Video, @NonNull TextView tvTimeTitle,
       @NonNull TextView tvTimeValue, @NonNull TextView tvView,
       @NonNull LottieAnimationView voiceAnimationView) {
     this.rootView = rootView;
     this.audioRecordView = audioRecordView;
     this.ivCloseSoundToWord = ivCloseSoundToWord;
     this.ivDistinguishFailGif = ivDistinguishFailGif;
     this.ivDistinguishSoundGif = ivDistinguishSoundGif;
     this.ivInputSoundGif = ivInputSoundGif;
     this.ivItem0Video = ivItem0Video;
     this.ivStatusInfo = ivStatusInfo;
     this.lineBottom = lineBottom;
     this.llBottomEx = llBottomEx;
     this.llChatStatus = llChatStatus;
     this.llChatVideo0 = llChatVideo0;
     this.llChatVideo1 = llChatVideo1;
     this.llContent = llContent;
     this.llDiagnosis = llDiagnosis;
     this.llHeaderHint = llHeaderHint;
     this.llHisotoryHint = llHisotoryHint;
     this.rlMoreFunc = rlMoreFunc;
     this.rlSendVoiceTip = rlSendVoiceTip;
     this.rlSoundToWord = rlSoundToWord;
     this.rvChat = rvChat;
     this.rvMoreFunc = rvMoreFunc;
     this.springView = springView;
     this.tvChatStatus = tvChatStatus;
     this.tvDiagnosisContent = tvDiagnosisContent;
     this.tvFollowUp = tvFollowUp;
     this.tvInputSoundComplete = tvInputSoundComplete;
     this.tvInputSoundTip = tvInputSoundTip;
     this.tvItem0Video = tvItem0Video;
     this.tvItem1Video = tvItem1Video;
     this.tvItem2Video = tvItem2Video;
     this.tvTimeTitle = tvTimeTitle;
     this.tvTimeValue = tvTimeValue;
     this.tvView = tvView;
     this.voiceAnimationView = voiceAnimationView;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static FragmentChatWindowBinding inflate(@NonNull LayoutInflater inflater) {
     // Inflates without a parent and without attaching, leaving the caller to place getRoot() in a
     // container.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentChatWindowBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToParent is always passed as false, so the inflater returns the layout root itself,
     // which is what bind needs. The parent still supplies layout parameters for the root.
     View root = inflater.inflate(R.layout.fragment_chat_window, parent, false);
     if (attachToParent) {
       // Attaching is done by hand when requested. parent must be non-null in that case or this
       // call throws.
       parent.addView(root);
     }
     // bind runs after addView, so a missing view is reported while the root is already attached.
     return bind(root);
   }

   @NonNull
   public static FragmentChatWindowBinding bind(@NonNull View rootView) {
     // Leaves the block at the first missing required view, keeping its id for the error.
     int id;
     missingId: {
       id = R.id.audio_record_view;
       // findViewById searches rootView and every descendant. Finding a view with this id but an
       // unrelated class throws ClassCastException here, before the null check.
       AudioRecorderView audioRecordView = rootView.findViewById(id);
       if (audioRecordView == null) {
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

       id = R.id.iv_item0_video;
       ImageView ivItem0Video = rootView.findViewById(id);
       if (ivItem0Video == null) {
         break missingId;
       }

       id = R.id.iv_status_info;
       ImageView ivStatusInfo = rootView.findViewById(id);
       if (ivStatusInfo == null) {
         break missingId;
       }

       id = R.id.line_bottom;
       View lineBottom = rootView.findViewById(id);
       if (lineBottom == null) {
         break missingId;
       }

       id = R.id.ll_bottom_ex;
       LinearLayout llBottomEx = rootView.findViewById(id);
       if (llBottomEx == null) {
         break missingId;
       }

       id = R.id.ll_chat_status;
       LinearLayout llChatStatus = rootView.findViewById(id);
       if (llChatStatus == null) {
         break missingId;
       }

       id = R.id.ll_chat_video0;
       LinearLayout llChatVideo0 = rootView.findViewById(id);
       if (llChatVideo0 == null) {
         break missingId;
       }

       id = R.id.ll_chat_video1;
       LinearLayout llChatVideo1 = rootView.findViewById(id);
       if (llChatVideo1 == null) {
         break missingId;
       }

       // Looked up by the camelCase id llContent. Most other lookups use snake_case ids, so this
       // name must match the layout exactly.
       id = R.id.llContent;
       LinearLayout llContent = rootView.findViewById(id);
       if (llContent == null) {
         break missingId;
       }

       id = R.id.ll_diagnosis;
       LinearLayout llDiagnosis = rootView.findViewById(id);
       if (llDiagnosis == null) {
         break missingId;
       }

       id = R.id.ll_header_hint;
       LinearLayout llHeaderHint = rootView.findViewById(id);
       if (llHeaderHint == null) {
         break missingId;
       }

       id = R.id.ll_hisotory_hint;
       LinearLayout llHisotoryHint = rootView.findViewById(id);
       if (llHisotoryHint == null) {
         break missingId;
       }

       id = R.id.rl_more_func;
       RelativeLayout rlMoreFunc = rootView.findViewById(id);
       if (rlMoreFunc == null) {
         break missingId;
       }

       id = R.id.rl_send_voice_tip;
       RelativeLayout rlSendVoiceTip = rootView.findViewById(id);
       if (rlSendVoiceTip == null) {
         break missingId;
       }

       id = R.id.rl_sound_to_word;
       RelativeLayout rlSoundToWord = rootView.findViewById(id);
       if (rlSoundToWord == null) {
         break missingId;
       }

       id = R.id.rv_chat;
       RecyclerView rvChat = rootView.findViewById(id);
       if (rvChat == null) {
         break missingId;
       }

       id = R.id.rv_more_func;
       RecyclerView rvMoreFunc = rootView.findViewById(id);
       if (rvMoreFunc == null) {
         break missingId;
       }

       // Also a camelCase id. Renaming it in the layout removes this R constant, and the lookup
       // stops compiling.
       id = R.id.springView;
       SpringView springView = rootView.findViewById(id);
       if (springView == null) {
         break missingId;
       }

       id = R.id.tv_chat_status;
       TextView tvChatStatus = rootView.findViewById(id);
       if (tvChatStatus == null) {
         break missingId;
       }

       id = R.id.tv_diagnosis_content;
       TextView tvDiagnosisContent = rootView.findViewById(id);
       if (tvDiagnosisContent == null) {
         break missingId;
       }

       id = R.id.tv_follow_up;
       TextView tvFollowUp = rootView.findViewById(id);
       if (tvFollowUp == null) {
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

       id = R.id.tv_item0_video;
       TextView tvItem0Video = rootView.findViewById(id);
       if (tvItem0Video == null) {
         break missingId;
       }

       id = R.id.tv_item1_video;
       TextView tvItem1Video = rootView.findViewById(id);
       if (tvItem1Video == null) {
         break missingId;
       }

       id = R.id.tv_item2_video;
       TextView tvItem2Video = rootView.findViewById(id);
       if (tvItem2Video == null) {
         break missingId;
       }

       id = R.id.tv_time_title;
       TextView tvTimeTitle = rootView.findViewById(id);
       if (tvTimeTitle == null) {
         break missingId;
       }

       id = R.id.tv_time_value;
       TextView tvTimeValue = rootView.findViewById(id);
       if (tvTimeValue == null) {
         break missingId;
       }

       id = R.id.tv_view;
       TextView tvView = rootView.findViewById(id);
       if (tvView == null) {
         break missingId;
       }

       id = R.id.voice_animation_view;
       LottieAnimationView voiceAnimationView = rootView.findViewById(id);
       if (voiceAnimationView == null) {
         break missingId;
       }

       // Reached only when all 34 lookups returned non-null. The root is cast to LinearLayout only
       // here, so a root of another type throws ClassCastException after every child was found.
       return new FragmentChatWindowBinding((LinearLayout) rootView, audioRecordView,
           ivCloseSoundToWord, ivDistinguishFailGif, ivDistinguishSoundGif, ivInputSoundGif,
           ivItem0Video, ivStatusInfo, lineBottom, llBottomEx, llChatStatus, llChatVideo0,
           llChatVideo1, llContent, llDiagnosis, llHeaderHint, llHisotoryHint, rlMoreFunc,
           rlSendVoiceTip, rlSoundToWord, rvChat, rvMoreFunc, springView, tvChatStatus,
           tvDiagnosisContent, tvFollowUp, tvInputSoundComplete, tvInputSoundTip, tvItem0Video,
           tvItem1Video, tvItem2Video, tvTimeTitle, tvTimeValue, tvView, voiceAnimationView);
     }
     // Converts the saved id to its package:type/entry name. For example, it ends in
     // id/audio_record_view when that view is the first one missing.
     String missingId = rootView.getResources().getResourceName(id);
     // Fails instead of returning null, so no partial binding escapes. If attachToParent was true,
     // the root has already been added to the parent when this is thrown.
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
