/*
 * Connects a chat window fragment to the views of its inflated layout and later releases them. The
 * constructor finds each view by resource ID under the given root, checks its type and writes it
 * straight into the fragment's fields. For 26 of those views it also installs a debouncing click
 * listener that forwards the click to the fragment's single onViewClicked handler, and keeps the
 * raw view in a private field here. unbind then nulls every fragment field it set, detaches those
 * 26 listeners and drops the kept views, and it can run only once per instance. The constructor
 * must run after the layout exists, and unbind belongs to the teardown of that same layout.
 */
package com.dratezo.im.chat.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.dratezo.im.R;
import com.dratezo.im.chat.view.FHObservableHorizontalScrollView;
import com.dratezo.im.chat.view.chatrecorder.AudioRecorderView;
import com.google.android.material.appbar.AppBarLayout;
import com.liaoinstan.springview.widget.SpringView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements the library's Unbinder contract, so the only operation offered after construction is
 * a single unbind call.
 */
public class FHChatWindowFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment, also used as the "still bound" flag: unbind sets it to null and refuses to
   * run a second time once it is null.
   */
  private FHChatWindowFragment target;

  /**
   * Each View field from here down holds one view that received a click listener. unbind nulls the
   * fragment's typed fields before it detaches listeners, so these fields are the only handles
   * left for that cleanup.
   */
  private View rvChatView;

  private View etChatInputView;

  private View expandMoreFuncView;

  private View ibMicrophoneView;

  private View ivToolbarMoreView;

  private View ivCloseSoundToWordView;

  private View tvInputSoundCompleteView;

  private View tvToolbarMenuAddView;

  private View llDiagnosisView;

  private View ivStatusInfoView;

  private View tvExitTreat1View;

  private View tvToTreat1View;

  private View tvExitTreatView;

  private View tvToTreatView;

  private View tvToolConsulationView;

  private View tvToolTreatmentView;

  private View tvToolElectronicView;

  private View tvToolReplyView;

  private View tvToolEndConsultionView;

  private View ivVoiceToWordView;

  private View tvToolServicePackageView;

  private View tvFollowUpView;

  private View llChatVideo1View;

  private View llVideoCallView;

  private View imBottomDialogIvItem1View;

  private View tvKnowView;

  /**
   * Every lookup here is a required one: if an ID is missing under source, or the view is not of
   * the requested class, the library throws, and the quoted field text in each call names the
   * culprit in that error. The fragment's fields are filled in the order shown, so a failure
   * partway leaves the earlier fields set and the later ones untouched.
   */
  public FHChatWindowFragment_ViewBinding(final FHChatWindowFragment target, View source) {
    // Stored before any lookup so the anonymous listeners below and unbind all refer to the same
    // fragment. The listeners capture the final parameter, not this field.
    this.target = target;

    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.tvChatStatus = Utils.findRequiredViewAsType(source, R.id.tv_chat_status, "field 'tvChatStatus'", TextView.class);
    // Scratch variable reused by every clickable view. The raw View is needed both for the typed
    // field and for attaching the listener.
    View view;
    // Clickable views take two steps: an untyped required lookup, then castView to check the type.
    // The untyped View is what gets stored and wired, because setOnClickListener is defined on
    // View.
    view = Utils.findRequiredView(source, R.id.rv_chat, "field 'rvChat' and method 'onViewClicked'");
    target.rvChat = Utils.castView(view, R.id.rv_chat, "field 'rvChat'", RecyclerView.class);
    rvChatView = view;
    // The debouncing base class swallows rapid repeat clicks and calls doClick only for the ones
    // it lets through, so a double tap does not run the handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, so onViewClicked can tell its 26 sources apart by view ID.
        // Every listener in this constructor calls this same handler.
        target.onViewClicked(p0);
      }
    });
    // The text input also gets a click listener, so taps on the field reach onViewClicked as well
    // as the platform's normal focus and typing behaviour.
    view = Utils.findRequiredView(source, R.id.et_chat_input, "field 'etChatInput' and method 'onViewClicked'");
    target.etChatInput = Utils.castView(view, R.id.et_chat_input, "field 'etChatInput'", EditText.class);
    etChatInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.expand_more_func, "field 'expandMoreFunc' and method 'onViewClicked'");
    target.expandMoreFunc = Utils.castView(view, R.id.expand_more_func, "field 'expandMoreFunc'", ImageView.class);
    expandMoreFuncView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a listener take one typed lookup and are stored only on the fragment, with no
    // field kept here.
    target.rlInput = Utils.findRequiredViewAsType(source, R.id.rl_input, "field 'rlInput'", RelativeLayout.class);
    // Stored as a plain View with no type check, so any widget with this ID is accepted.
    target.lineBottom = Utils.findRequiredView(source, R.id.line_bottom, "field 'lineBottom'");
    target.rvMoreFunc = Utils.findRequiredViewAsType(source, R.id.rv_more_func, "field 'rvMoreFunc'", RecyclerView.class);
    target.rlMoreFunc = Utils.findRequiredViewAsType(source, R.id.rl_more_func, "field 'rlMoreFunc'", RelativeLayout.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    target.audioRecorderView = Utils.findRequiredViewAsType(source, R.id.audio_record_view, "field 'audioRecorderView'", AudioRecorderView.class);
    // The field name carries an m prefix that the ID does not. The lookup goes only by the ID; the
    // quoted text is used only for error messages.
    view = Utils.findRequiredView(source, R.id.ib_microphone, "field 'mIbMicrophone' and method 'onViewClicked'");
    target.mIbMicrophone = Utils.castView(view, R.id.ib_microphone, "field 'mIbMicrophone'", ImageView.class);
    ibMicrophoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field named ivToolbar1 holds the view with ID tv_toolbar_right, and it is cast to
    // TextView, not ImageView. Search the layout by this ID when tracing it.
    target.ivToolbar1 = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'ivToolbar1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_toolbar_more, "field 'ivToolbarMore' and method 'onViewClicked'");
    target.ivToolbarMore = Utils.castView(view, R.id.iv_toolbar_more, "field 'ivToolbarMore'", ImageView.class);
    ivToolbarMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Despite its prefix, ivToolbar is bound to a LinearLayout, so the layout element with this ID
    // must be a LinearLayout or a subclass.
    target.ivToolbar = Utils.findRequiredViewAsType(source, R.id.iv_toolbar, "field 'ivToolbar'", LinearLayout.class);
    target.mTvInputSoundTip = Utils.findRequiredViewAsType(source, R.id.tv_input_sound_tip, "field 'mTvInputSoundTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close_sound_to_word, "field 'ivCloseSoundToWord' and method 'onViewClicked'");
    target.ivCloseSoundToWord = Utils.castView(view, R.id.iv_close_sound_to_word, "field 'ivCloseSoundToWord'", ImageView.class);
    ivCloseSoundToWordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvInputSoundGif = Utils.findRequiredViewAsType(source, R.id.iv_input_sound_gif, "field 'mIvInputSoundGif'", GifImageView.class);
    // Both sound animations are cast to the GIF-capable image view, so the layout must declare
    // that class for these IDs.
    target.mIvDistinguishSoundGif = Utils.findRequiredViewAsType(source, R.id.iv_distinguish_sound_gif, "field 'mIvDistinguishSoundGif'", GifImageView.class);
    // Unlike the two views above, this one is cast only to ImageView, so a plain image view in the
    // layout passes the check.
    target.mIvDistinguishFailGif = Utils.findRequiredViewAsType(source, R.id.iv_distinguish_fail_gif, "field 'mIvDistinguishFailGif'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_input_sound_complete, "field 'mTvInputSoundComplete' and method 'onViewClicked'");
    target.mTvInputSoundComplete = Utils.castView(view, R.id.tv_input_sound_complete, "field 'mTvInputSoundComplete'", TextView.class);
    tvInputSoundCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container of the sound-to-word panel has no listener. Only its close icon and its
    // complete button above are routed to the handler.
    target.mRlSoundToWord = Utils.findRequiredViewAsType(source, R.id.rl_sound_to_word, "field 'mRlSoundToWord'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_toolbar_menu_add, "field 'tvToolbarMenuAdd' and method 'onViewClicked'");
    target.tvToolbarMenuAdd = Utils.castView(view, R.id.tv_toolbar_menu_add, "field 'tvToolbarMenuAdd'", TextView.class);
    tvToolbarMenuAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The diagnosis text itself has no listener. Clicks are caught by the llDiagnosis container
    // bound next, which reaches onViewClicked with the container as its argument.
    target.tvDiagnosisContent = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis_content, "field 'tvDiagnosisContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_diagnosis, "field 'llDiagnosis' and method 'onViewClicked'");
    target.llDiagnosis = Utils.castView(view, R.id.ll_diagnosis, "field 'llDiagnosis'", LinearLayout.class);
    llDiagnosisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSendVoiceTip = Utils.findRequiredViewAsType(source, R.id.rl_send_voice_tip, "field 'rlSendVoiceTip'", RelativeLayout.class);
    // The status info icon is clickable, while the status container and text around it are bound
    // without listeners.
    view = Utils.findRequiredView(source, R.id.iv_status_info, "field 'ivStatusInfo' and method 'onViewClicked'");
    target.ivStatusInfo = Utils.castView(view, R.id.iv_status_info, "field 'ivStatusInfo'", ImageView.class);
    ivStatusInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tvTimeTitle'", TextView.class);
    target.tvTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_time_value, "field 'tvTimeValue'", TextView.class);
    target.llHeaderHint = Utils.findRequiredViewAsType(source, R.id.ll_header_hint, "field 'llHeaderHint'", LinearLayout.class);
    target.llChatStatus = Utils.findRequiredViewAsType(source, R.id.ll_chat_status, "field 'llChatStatus'", LinearLayout.class);
    target.tvWaitTime = Utils.findRequiredViewAsType(source, R.id.tv_wait_time, "field 'tvWaitTime'", TextView.class);
    // The container for the first treat pair is bound without a listener; only the two text views
    // inside it below are clickable.
    target.llToTreat1 = Utils.findRequiredViewAsType(source, R.id.ll_to_treat1, "field 'llToTreat1'", LinearLayout.class);
    // Two exit/to-treat pairs are bound, one with and one without the 1 suffix. All four share the
    // handler, so onViewClicked must tell them apart by ID, not by label.
    view = Utils.findRequiredView(source, R.id.tv_exit_treat1, "field 'tvExitTreat1' and method 'onViewClicked'");
    target.tvExitTreat1 = Utils.castView(view, R.id.tv_exit_treat1, "field 'tvExitTreat1'", TextView.class);
    tvExitTreat1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_treat1, "field 'tvToTreat1' and method 'onViewClicked'");
    target.tvToTreat1 = Utils.castView(view, R.id.tv_to_treat1, "field 'tvToTreat1'", TextView.class);
    tvToTreat1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit_treat, "field 'tvExitTreat' and method 'onViewClicked'");
    target.tvExitTreat = Utils.castView(view, R.id.tv_exit_treat, "field 'tvExitTreat'", TextView.class);
    tvExitTreatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_treat, "field 'tvToTreat' and method 'onViewClicked'");
    target.tvToTreat = Utils.castView(view, R.id.tv_to_treat, "field 'tvToTreat'", TextView.class);
    tvToTreatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Container for the second exit/to-treat pair, bound without a listener, like llToTreat1.
    target.llToTreat = Utils.findRequiredViewAsType(source, R.id.ll_to_treat, "field 'llToTreat'", LinearLayout.class);
    // The tool entries from here to end-consultation are each wired separately. The spellings
    // consulation and consultion match their resource IDs exactly, and renaming either side breaks
    // the lookup.
    view = Utils.findRequiredView(source, R.id.tv_tool_consulation, "field 'tvToolConsulation' and method 'onViewClicked'");
    target.tvToolConsulation = Utils.castView(view, R.id.tv_tool_consulation, "field 'tvToolConsulation'", TextView.class);
    tvToolConsulationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tool_treatment, "field 'tvToolTreatment' and method 'onViewClicked'");
    target.tvToolTreatment = Utils.castView(view, R.id.tv_tool_treatment, "field 'tvToolTreatment'", TextView.class);
    tvToolTreatmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tool_electronic, "field 'tvToolElectronic' and method 'onViewClicked'");
    target.tvToolElectronic = Utils.castView(view, R.id.tv_tool_electronic, "field 'tvToolElectronic'", TextView.class);
    tvToolElectronicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tool_reply, "field 'tvToolReply' and method 'onViewClicked'");
    target.tvToolReply = Utils.castView(view, R.id.tv_tool_reply, "field 'tvToolReply'", TextView.class);
    tvToolReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tool_end_consultion, "field 'tvToolEndConsultion' and method 'onViewClicked'");
    target.tvToolEndConsultion = Utils.castView(view, R.id.tv_tool_end_consultion, "field 'tvToolEndConsultion'", TextView.class);
    tvToolEndConsultionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFunctionTool = Utils.findRequiredViewAsType(source, R.id.ll_function_tool, "field 'llFunctionTool'", LinearLayout.class);
    // Untyped like lineBottom: any widget with this ID is accepted.
    target.vSep = Utils.findRequiredView(source, R.id.v_sep, "field 'vSep'");
    target.llBottomEx = Utils.findRequiredViewAsType(source, R.id.ll_bottom_ex, "field 'llBottomEx'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_voice_to_word, "field 'ivVoiceToWord' and method 'onViewClicked'");
    target.ivVoiceToWord = Utils.castView(view, R.id.iv_voice_to_word, "field 'ivVoiceToWord'", ImageView.class);
    ivVoiceToWordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a Lottie animation view for voice feedback. The voice-to-word icon just above is
    // the clickable element.
    target.voiceAnimationView = Utils.findRequiredViewAsType(source, R.id.voice_animation_view, "field 'voiceAnimationView'", LottieAnimationView.class);
    // The send icon gets no listener here, so its clicks never reach onViewClicked through this
    // binding.
    target.icChatSend = Utils.findRequiredViewAsType(source, R.id.ic_chat_send, "field 'icChatSend'", ImageView.class);
    target.flBottomMenu = Utils.findRequiredViewAsType(source, R.id.fl_bottom_menu, "field 'flBottomMenu'", FrameLayout.class);
    target.layoutChatBottom = Utils.findRequiredViewAsType(source, R.id.layout_chat_bottom, "field 'layoutChatBottom'", RelativeLayout.class);
    // The spelling Hisotory matches the resource ID. Renaming the ID requires the same change in
    // this call.
    target.llHisotoryHint = Utils.findRequiredViewAsType(source, R.id.ll_hisotory_hint, "field 'llHisotoryHint'", LinearLayout.class);
    // Service package, and follow-up below, are the only clickable entries in the function-tool
    // area after end-consultation.
    view = Utils.findRequiredView(source, R.id.tv_tool_service_package, "field 'tvToolServicePackage' and method 'onViewClicked'");
    target.tvToolServicePackage = Utils.castView(view, R.id.tv_tool_service_package, "field 'tvToolServicePackage'", TextView.class);
    tvToolServicePackageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFunctionToolSub = Utils.findRequiredViewAsType(source, R.id.ll_function_tool_sub, "field 'llFunctionToolSub'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_follow_up, "field 'tvFollowUp' and method 'onViewClicked'");
    target.tvFollowUp = Utils.castView(view, R.id.tv_follow_up, "field 'tvFollowUp'", TextView.class);
    tvFollowUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The video item labels and icon are bound for display only. Of the two video rows, only
    // llChatVideo1 below is clickable.
    target.ivItem0Video = Utils.findRequiredViewAsType(source, R.id.iv_item0_video, "field 'ivItem0Video'", ImageView.class);
    target.tvItem0Video = Utils.findRequiredViewAsType(source, R.id.tv_item0_video, "field 'tvItem0Video'", TextView.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tvView'", TextView.class);
    target.tvItem1Video = Utils.findRequiredViewAsType(source, R.id.tv_item1_video, "field 'tvItem1Video'", TextView.class);
    target.tvItem2Video = Utils.findRequiredViewAsType(source, R.id.tv_item2_video, "field 'tvItem2Video'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_chat_video1, "field 'llChatVideo1' and method 'onViewClicked'");
    target.llChatVideo1 = Utils.castView(view, R.id.ll_chat_video1, "field 'llChatVideo1'", LinearLayout.class);
    llChatVideo1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llChatVideo0 is bound without a listener, unlike its sibling llChatVideo1.
    target.llChatVideo0 = Utils.findRequiredViewAsType(source, R.id.ll_chat_video0, "field 'llChatVideo0'", LinearLayout.class);
    // The bottom menu scroller is cast to the project's observable horizontal scroll view, so the
    // layout must use that class for this ID.
    target.svBottomMenu = Utils.findRequiredViewAsType(source, R.id.sv_bottom_menu, "field 'svBottomMenu'", FHObservableHorizontalScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_video_call, "field 'llVideoCall' and method 'onViewClicked'");
    target.llVideoCall = Utils.castView(view, R.id.ll_video_call, "field 'llVideoCall'", LinearLayout.class);
    llVideoCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Of the two dialog item images, only item1 below is clickable. Item0 and the four dialog text
    // items are bound for display only.
    target.imBottomDialogIvItem0 = Utils.findRequiredViewAsType(source, R.id.im_bottom_dialog_iv_item0, "field 'imBottomDialogIvItem0'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.im_bottom_dialog_iv_item1, "field 'imBottomDialogIvItem1' and method 'onViewClicked'");
    target.imBottomDialogIvItem1 = Utils.castView(view, R.id.im_bottom_dialog_iv_item1, "field 'imBottomDialogIvItem1'", ImageView.class);
    imBottomDialogIvItem1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imBottomDialogTvItem0 = Utils.findRequiredViewAsType(source, R.id.im_bottom_dialog_tv_item0, "field 'imBottomDialogTvItem0'", TextView.class);
    target.imBottomDialogTvItem1 = Utils.findRequiredViewAsType(source, R.id.im_bottom_dialog_tv_item1, "field 'imBottomDialogTvItem1'", TextView.class);
    target.imBottomDialogTvItem2 = Utils.findRequiredViewAsType(source, R.id.im_bottom_dialog_tv_item2, "field 'imBottomDialogTvItem2'", TextView.class);
    target.imBottomDialogTvItem3 = Utils.findRequiredViewAsType(source, R.id.im_bottom_dialog_tv_item3, "field 'imBottomDialogTvItem3'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.ivHint = Utils.findRequiredViewAsType(source, R.id.iv_hint, "field 'ivHint'", ImageView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    // The last clickable view. Its listener and stored view are released as the final pair in
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_know, "field 'tvKnow' and method 'onViewClicked'");
    target.tvKnow = Utils.castView(view, R.id.tv_know, "field 'tvKnow'", TextView.class);
    tvKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlHintContainer = Utils.findRequiredViewAsType(source, R.id.rl_hint_container, "field 'rlHintContainer'", RelativeLayout.class);
    target.tvOperateHint = Utils.findRequiredViewAsType(source, R.id.tv_operate_hint, "field 'tvOperateHint'", TextView.class);
    // Containers and text for the waiting and timer area, all bound without listeners.
    target.llPreContainer = Utils.findRequiredViewAsType(source, R.id.ll_pre_container, "field 'llPreContainer'", LinearLayout.class);
    target.llTimerContainer = Utils.findRequiredViewAsType(source, R.id.ll_timer_container, "field 'llTimerContainer'", LinearLayout.class);
    // Three value/unit pairs of text views, item0 to item2, each bound separately for display.
    target.tvDateItem0 = Utils.findRequiredViewAsType(source, R.id.tv_date_item0, "field 'tvDateItem0'", TextView.class);
    target.tvDateItem0Unit = Utils.findRequiredViewAsType(source, R.id.tv_date_item0_unit, "field 'tvDateItem0Unit'", TextView.class);
    target.tvDateItem1 = Utils.findRequiredViewAsType(source, R.id.tv_date_item1, "field 'tvDateItem1'", TextView.class);
    target.tvDateItem1Unit = Utils.findRequiredViewAsType(source, R.id.tv_date_item1_unit, "field 'tvDateItem1Unit'", TextView.class);
    target.tvDateItem2 = Utils.findRequiredViewAsType(source, R.id.tv_date_item2, "field 'tvDateItem2'", TextView.class);
    target.tvDateItem2Unit = Utils.findRequiredViewAsType(source, R.id.tv_date_item2_unit, "field 'tvDateItem2Unit'", TextView.class);
    target.tvWaitingHint = Utils.findRequiredViewAsType(source, R.id.tv_waiting_hint, "field 'tvWaitingHint'", TextView.class);
  }

  /**
   * Releases everything the constructor set up. It nulls the fragment's fields first, then
   * detaches the 26 listeners, because each anonymous listener captures the fragment and would
   * keep it reachable from its view. A second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    // Read into a local so the fragment's fields can still be cleared after the instance field is
    // nulled on the next lines.
    FHChatWindowFragment target = this.target;
    // This guard is what makes unbind run only once; it depends on target being nulled right after
    // it passes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeat call fails at the guard even if a later step
    // throws.
    this.target = null;

    // Nulls every field the constructor assigned, in the same order. Fragment code that touches
    // any of these fields after unbind gets a NullPointerException, and a field added to the
    // constructor also needs a line here.
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.appbarLayout = null;
    target.tvChatStatus = null;
    target.rvChat = null;
    target.etChatInput = null;
    target.expandMoreFunc = null;
    target.rlInput = null;
    target.lineBottom = null;
    target.rvMoreFunc = null;
    target.rlMoreFunc = null;
    target.springView = null;
    target.audioRecorderView = null;
    target.mIbMicrophone = null;
    target.ivToolbar1 = null;
    target.ivToolbarMore = null;
    target.ivToolbar = null;
    target.mTvInputSoundTip = null;
    target.ivCloseSoundToWord = null;
    target.mIvInputSoundGif = null;
    target.mIvDistinguishSoundGif = null;
    target.mIvDistinguishFailGif = null;
    target.mTvInputSoundComplete = null;
    target.mRlSoundToWord = null;
    target.tvToolbarMenuAdd = null;
    target.tvDiagnosisContent = null;
    target.llDiagnosis = null;
    target.rlSendVoiceTip = null;
    target.ivStatusInfo = null;
    target.tvTimeTitle = null;
    target.tvTimeValue = null;
    target.llHeaderHint = null;
    target.llChatStatus = null;
    target.tvWaitTime = null;
    target.llToTreat1 = null;
    target.tvExitTreat1 = null;
    target.tvToTreat1 = null;
    target.tvExitTreat = null;
    target.tvToTreat = null;
    target.llToTreat = null;
    target.tvToolConsulation = null;
    target.tvToolTreatment = null;
    target.tvToolElectronic = null;
    target.tvToolReply = null;
    target.tvToolEndConsultion = null;
    target.llFunctionTool = null;
    target.vSep = null;
    target.llBottomEx = null;
    target.llContent = null;
    target.ivVoiceToWord = null;
    target.voiceAnimationView = null;
    target.icChatSend = null;
    target.flBottomMenu = null;
    target.layoutChatBottom = null;
    target.llHisotoryHint = null;
    target.tvToolServicePackage = null;
    target.llFunctionToolSub = null;
    target.tvFollowUp = null;
    target.ivItem0Video = null;
    target.tvItem0Video = null;
    target.tvView = null;
    target.tvItem1Video = null;
    target.tvItem2Video = null;
    target.llChatVideo1 = null;
    target.llChatVideo0 = null;
    target.svBottomMenu = null;
    target.llVideoCall = null;
    target.imBottomDialogIvItem0 = null;
    target.imBottomDialogIvItem1 = null;
    target.imBottomDialogTvItem0 = null;
    target.imBottomDialogTvItem1 = null;
    target.imBottomDialogTvItem2 = null;
    target.imBottomDialogTvItem3 = null;
    target.llContainer = null;
    target.ivHint = null;
    target.ivArrow = null;
    target.tvKnow = null;
    target.rlHintContainer = null;
    target.tvOperateHint = null;
    target.llPreContainer = null;
    target.llTimerContainer = null;
    target.tvDateItem0 = null;
    target.tvDateItem0Unit = null;
    target.tvDateItem1 = null;
    target.tvDateItem1Unit = null;
    target.tvDateItem2 = null;
    target.tvDateItem2Unit = null;
    target.tvWaitingHint = null;

    // Removing the listener breaks the view-to-fragment link held by the captured target, which
    // nulling the fragment's fields alone would not do.
    rvChatView.setOnClickListener(null);
    // Each listener removal is paired with dropping the stored view, so this binding object also
    // stops holding the layout.
    rvChatView = null;
    etChatInputView.setOnClickListener(null);
    etChatInputView = null;
    expandMoreFuncView.setOnClickListener(null);
    expandMoreFuncView = null;
    ibMicrophoneView.setOnClickListener(null);
    ibMicrophoneView = null;
    ivToolbarMoreView.setOnClickListener(null);
    ivToolbarMoreView = null;
    ivCloseSoundToWordView.setOnClickListener(null);
    ivCloseSoundToWordView = null;
    tvInputSoundCompleteView.setOnClickListener(null);
    tvInputSoundCompleteView = null;
    tvToolbarMenuAddView.setOnClickListener(null);
    tvToolbarMenuAddView = null;
    llDiagnosisView.setOnClickListener(null);
    llDiagnosisView = null;
    ivStatusInfoView.setOnClickListener(null);
    ivStatusInfoView = null;
    tvExitTreat1View.setOnClickListener(null);
    tvExitTreat1View = null;
    tvToTreat1View.setOnClickListener(null);
    tvToTreat1View = null;
    tvExitTreatView.setOnClickListener(null);
    tvExitTreatView = null;
    tvToTreatView.setOnClickListener(null);
    tvToTreatView = null;
    tvToolConsulationView.setOnClickListener(null);
    tvToolConsulationView = null;
    tvToolTreatmentView.setOnClickListener(null);
    tvToolTreatmentView = null;
    tvToolElectronicView.setOnClickListener(null);
    tvToolElectronicView = null;
    tvToolReplyView.setOnClickListener(null);
    tvToolReplyView = null;
    tvToolEndConsultionView.setOnClickListener(null);
    tvToolEndConsultionView = null;
    ivVoiceToWordView.setOnClickListener(null);
    ivVoiceToWordView = null;
    tvToolServicePackageView.setOnClickListener(null);
    tvToolServicePackageView = null;
    tvFollowUpView.setOnClickListener(null);
    tvFollowUpView = null;
    llChatVideo1View.setOnClickListener(null);
    llChatVideo1View = null;
    llVideoCallView.setOnClickListener(null);
    llVideoCallView = null;
    imBottomDialogIvItem1View.setOnClickListener(null);
    imBottomDialogIvItem1View = null;
    // Closes the 26 removal pairs. A new clickable view needs a field, a constructor block and a
    // pair here; without the pair, its listener keeps the fragment reachable after unbind.
    tvKnowView.setOnClickListener(null);
    tvKnowView = null;
  }
}
