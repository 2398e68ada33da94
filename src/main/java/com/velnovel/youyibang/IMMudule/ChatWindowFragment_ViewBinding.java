/*
 * Binds the chat window fragment's fields to views in an inflated layout, following ButterKnife's
 * Unbinder pattern, and sends clicks on a subset of those views to the fragment's single
 * onViewClicked handler. The constructor looks up each view by id under the source root, checks
 * its type and stores it on the target fragment. For clickable views it also keeps its own
 * reference and installs a debouncing listener. unbind later reverses this: it nulls each fragment
 * field the constructor assigned and detaches every installed listener. It can succeed only once
 * per binding instance.
 */
package com.velnovel.youyibang.IMMudule;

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
import com.google.android.material.appbar.AppBarLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.customView.ObservableHorizontalScrollView;
import com.dratezo.im.chat.view.chatrecorder.AudioRecorderView;

import pl.droidsonroids.gif.GifImageView;

/**
 * One instance pairs one fragment with one inflated view tree. The fragment keeps it as an
 * Unbinder so it can drop its view references when that tree goes away.
 */
public class ChatWindowFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses the null value to detect a second call.
   */
  private ChatWindowFragment target;

  /**
   * These fields hold the views that received click listeners. unbind needs them to remove those
   * listeners after the fragment's own fields are already null. Each one is assigned in the
   * constructor and cleared in unbind.
   */
  private View rvChatClickable;
  private View etChatInputClickable;
  private View expandMoreFuncClickable;
  private View micClickable;
  private View ivToolbarClickable;
  private View ivCloseSoundToWordClickable;
  private View tvInputSoundCompleteClickable;
  private View tvToolbarMenuAddClickable;
  private View llDiagnosisClickable;
  private View ivStatusInfoClickable;
  private View tvExitTreatClickable;
  private View tvToTreatClickable;
  private View tvToolConsulationClickable;
  private View tvToolTreatmentClickable;
  private View tvToolElectronicClickable;
  private View tvToolReplyClickable;
  private View tvToolEndConsultionClickable;
  private View ivVoiceToWordClickable;
  private View tvToolServicePackageClickable;
  private View tvFollowUpClickable;
  private View llChatVideo1Clickable;

  /**
   * Precondition: source must be the root of a layout that contains every id below with a
   * compatible view type. The first missing or mistyped view throws, and the fields bound before
   * it stay set on the target. The anonymous listeners capture target, so the views keep a path to
   * the fragment until unbind detaches them.
   */
  public ChatWindowFragment_ViewBinding(final ChatWindowFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType combines the lookup and the cast. It throws IllegalStateException
    // naming the quoted field when the id is absent or the view is not the requested class. That
    // quoted text is used only in the error message.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // This id comes from the jsbridge module's R class, not this app's, so the fragment's layout
    // must include a view carrying that module's toolbar id.
    target.toolbar = Utils.findRequiredViewAsType(source, com.milatro.jsbridge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.tvChatStatus = Utils.findRequiredViewAsType(source, R.id.tv_chat_status, "field 'tvChatStatus'", TextView.class);
    // Clickable views are fetched untyped first and then cast separately. The untyped reference is
    // stored for unbind, and the same view gets the listener. A failed cast throws
    // IllegalStateException before any listener is attached.
    View rvChatView = Utils.findRequiredView(source, R.id.rv_chat, "field 'rvChat' and method 'onViewClicked'");
    target.rvChat = Utils.castView(rvChatView, R.id.rv_chat, "field 'rvChat'", RecyclerView.class);
    rvChatClickable = rvChatView;
    // ButterKnife's debouncing listener shares one enabled flag across all its instances and
    // re-enables it from a posted main-thread message. A second click on any of these bound views
    // before that message runs is dropped rather than reaching onViewClicked. Every listener here
    // forwards the clicked view, so the fragment must branch on its id.
    rvChatView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View etChatInputView = Utils.findRequiredView(source, R.id.et_chat_input, "field 'etChatInput' and method 'onViewClicked'");
    target.etChatInput = Utils.castView(etChatInputView, R.id.et_chat_input, "field 'etChatInput'", EditText.class);
    etChatInputClickable = etChatInputView;
    etChatInputView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View expandMoreFuncView = Utils.findRequiredView(source, R.id.expand_more_func, "field 'expandMoreFunc' and method 'onViewClicked'");
    target.expandMoreFunc = Utils.castView(expandMoreFuncView, R.id.expand_more_func, "field 'expandMoreFunc'", ImageView.class);
    expandMoreFuncClickable = expandMoreFuncView;
    expandMoreFuncView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only need a reference, with no click handling, are bound in one step and have no
    // matching clickable field.
    target.rlInput = Utils.findRequiredViewAsType(source, R.id.rl_input, "field 'rlInput'", RelativeLayout.class);
    // Bound as plain View with no type check, so any view class under this id is accepted.
    target.lineBottom = Utils.findRequiredView(source, R.id.line_bottom, "field 'lineBottom'");
    target.rvMoreFunc = Utils.findRequiredViewAsType(source, R.id.rv_more_func, "field 'rvMoreFunc'", RecyclerView.class);
    target.rlMoreFunc = Utils.findRequiredViewAsType(source, R.id.rl_more_func, "field 'rlMoreFunc'", RelativeLayout.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    target.audioRecorderView = Utils.findRequiredViewAsType(source, R.id.audio_record_view, "field 'audioRecorderView'", AudioRecorderView.class);
    // The field name differs from the id it is found by, so renaming either side does not change
    // the other.
    View micView = Utils.findRequiredView(source, R.id.ib_microphone, "field 'mIbMicrophone' and method 'onViewClicked'");
    target.mIbMicrophone = Utils.castView(micView, R.id.ib_microphone, "field 'mIbMicrophone'", ImageView.class);
    micClickable = micView;
    micView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivToolbar1 = Utils.findRequiredViewAsType(source, R.id.iv_toolbar1, "field 'ivToolbar1'", ImageView.class);
    // Despite the field name, the view under iv_toolbar is cast to LinearLayout. The layout must
    // declare it as a LinearLayout or a subclass, otherwise binding throws.
    View ivToolbarView = Utils.findRequiredView(source, R.id.iv_toolbar, "field 'ivToolbar' and method 'onViewClicked'");
    target.ivToolbar = Utils.castView(ivToolbarView, R.id.iv_toolbar, "field 'ivToolbar'", LinearLayout.class);
    ivToolbarClickable = ivToolbarView;
    ivToolbarView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvInputSoundTip = Utils.findRequiredViewAsType(source, R.id.tv_input_sound_tip, "field 'mTvInputSoundTip'", TextView.class);
    View ivCloseSoundToWordView = Utils.findRequiredView(source, R.id.iv_close_sound_to_word, "field 'ivCloseSoundToWord' and method 'onViewClicked'");
    target.ivCloseSoundToWord = Utils.castView(ivCloseSoundToWordView, R.id.iv_close_sound_to_word, "field 'ivCloseSoundToWord'", ImageView.class);
    ivCloseSoundToWordClickable = ivCloseSoundToWordView;
    ivCloseSoundToWordView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two are required to be GifImageView, while the fail indicator below only needs to be
    // an ImageView.
    target.mIvInputSoundGif = Utils.findRequiredViewAsType(source, R.id.iv_input_sound_gif, "field 'mIvInputSoundGif'", GifImageView.class);
    target.mIvDistinguishSoundGif = Utils.findRequiredViewAsType(source, R.id.iv_distinguish_sound_gif, "field 'mIvDistinguishSoundGif'", GifImageView.class);
    target.mIvDistinguishFailGif = Utils.findRequiredViewAsType(source, R.id.iv_distinguish_fail_gif, "field 'mIvDistinguishFailGif'", ImageView.class);
    // The field keeps the m prefix while the id does not. Both the field and the click routing
    // depend on this id.
    View tvInputSoundCompleteView = Utils.findRequiredView(source, R.id.tv_input_sound_complete, "field 'mTvInputSoundComplete' and method 'onViewClicked'");
    target.mTvInputSoundComplete = Utils.castView(tvInputSoundCompleteView, R.id.tv_input_sound_complete, "field 'mTvInputSoundComplete'", TextView.class);
    tvInputSoundCompleteClickable = tvInputSoundCompleteView;
    tvInputSoundCompleteView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlSoundToWord = Utils.findRequiredViewAsType(source, R.id.rl_sound_to_word, "field 'mRlSoundToWord'", RelativeLayout.class);
    View tvToolbarMenuAddView = Utils.findRequiredView(source, R.id.tv_toolbar_menu_add, "field 'tvToolbarMenuAdd' and method 'onViewClicked'");
    target.tvToolbarMenuAdd = Utils.castView(tvToolbarMenuAddView, R.id.tv_toolbar_menu_add, "field 'tvToolbarMenuAdd'", TextView.class);
    tvToolbarMenuAddClickable = tvToolbarMenuAddView;
    tvToolbarMenuAddView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDiagnosisContent = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis_content, "field 'tvDiagnosisContent'", TextView.class);
    View llDiagnosisView = Utils.findRequiredView(source, R.id.ll_diagnosis, "field 'llDiagnosis' and method 'onViewClicked'");
    target.llDiagnosis = Utils.castView(llDiagnosisView, R.id.ll_diagnosis, "field 'llDiagnosis'", LinearLayout.class);
    llDiagnosisClickable = llDiagnosisView;
    llDiagnosisView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSendVoiceTip = Utils.findRequiredViewAsType(source, R.id.rl_send_voice_tip, "field 'rlSendVoiceTip'", RelativeLayout.class);
    // A click on this icon is forwarded like the others. Any per-view behaviour lives in the
    // fragment's handler, keyed by view id.
    View ivStatusInfoView = Utils.findRequiredView(source, R.id.iv_status_info, "field 'ivStatusInfo' and method 'onViewClicked'");
    target.ivStatusInfo = Utils.castView(ivStatusInfoView, R.id.iv_status_info, "field 'ivStatusInfo'", ImageView.class);
    ivStatusInfoClickable = ivStatusInfoView;
    ivStatusInfoView.setOnClickListener(new DebouncingOnClickListener() {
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
    // The exit and to-treat buttons both feed the same onViewClicked, while their container
    // llToTreat below is bound without a listener.
    View tvExitTreatView = Utils.findRequiredView(source, R.id.tv_exit_treat, "field 'tvExitTreat' and method 'onViewClicked'");
    target.tvExitTreat = Utils.castView(tvExitTreatView, R.id.tv_exit_treat, "field 'tvExitTreat'", TextView.class);
    tvExitTreatClickable = tvExitTreatView;
    tvExitTreatView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View tvToTreatView = Utils.findRequiredView(source, R.id.tv_to_treat, "field 'tvToTreat' and method 'onViewClicked'");
    target.tvToTreat = Utils.castView(tvToTreatView, R.id.tv_to_treat, "field 'tvToTreat'", TextView.class);
    tvToTreatClickable = tvToTreatView;
    tvToTreatView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llToTreat = Utils.findRequiredViewAsType(source, R.id.ll_to_treat, "field 'llToTreat'", LinearLayout.class);
    // Each of the tool buttons from here to tvToolEndConsultion is wired the same way. Adding
    // another means adding a clickable field, this lookup, cast and listener, and the matching
    // lines in unbind.
    View tvToolConsulationView = Utils.findRequiredView(source, R.id.tv_tool_consulation, "field 'tvToolConsulation' and method 'onViewClicked'");
    target.tvToolConsulation = Utils.castView(tvToolConsulationView, R.id.tv_tool_consulation, "field 'tvToolConsulation'", TextView.class);
    tvToolConsulationClickable = tvToolConsulationView;
    tvToolConsulationView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View tvToolTreatmentView = Utils.findRequiredView(source, R.id.tv_tool_treatment, "field 'tvToolTreatment' and method 'onViewClicked'");
    target.tvToolTreatment = Utils.castView(tvToolTreatmentView, R.id.tv_tool_treatment, "field 'tvToolTreatment'", TextView.class);
    tvToolTreatmentClickable = tvToolTreatmentView;
    tvToolTreatmentView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View tvToolElectronicView = Utils.findRequiredView(source, R.id.tv_tool_electronic, "field 'tvToolElectronic' and method 'onViewClicked'");
    target.tvToolElectronic = Utils.castView(tvToolElectronicView, R.id.tv_tool_electronic, "field 'tvToolElectronic'", TextView.class);
    tvToolElectronicClickable = tvToolElectronicView;
    tvToolElectronicView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View tvToolReplyView = Utils.findRequiredView(source, R.id.tv_tool_reply, "field 'tvToolReply' and method 'onViewClicked'");
    target.tvToolReply = Utils.castView(tvToolReplyView, R.id.tv_tool_reply, "field 'tvToolReply'", TextView.class);
    tvToolReplyClickable = tvToolReplyView;
    tvToolReplyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View tvToolEndConsultionView = Utils.findRequiredView(source, R.id.tv_tool_end_consultion, "field 'tvToolEndConsultion' and method 'onViewClicked'");
    target.tvToolEndConsultion = Utils.castView(tvToolEndConsultionView, R.id.tv_tool_end_consultion, "field 'tvToolEndConsultion'", TextView.class);
    tvToolEndConsultionClickable = tvToolEndConsultionView;
    tvToolEndConsultionView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFunctionTool = Utils.findRequiredViewAsType(source, R.id.ll_function_tool, "field 'llFunctionTool'", LinearLayout.class);
    // Like lineBottom, bound untyped.
    target.vSep = Utils.findRequiredView(source, R.id.v_sep, "field 'vSep'");
    target.llBottomEx = Utils.findRequiredViewAsType(source, R.id.ll_bottom_ex, "field 'llBottomEx'", LinearLayout.class);
    // This id is camelCase, unlike the snake_case ids around it. The lookup uses it exactly as
    // written in the layout.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    View ivVoiceToWordView = Utils.findRequiredView(source, R.id.iv_voice_to_word, "field 'ivVoiceToWord' and method 'onViewClicked'");
    target.ivVoiceToWord = Utils.castView(ivVoiceToWordView, R.id.iv_voice_to_word, "field 'ivVoiceToWord'", ImageView.class);
    ivVoiceToWordClickable = ivVoiceToWordView;
    ivVoiceToWordView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.voiceAnimationView = Utils.findRequiredViewAsType(source, R.id.voice_animation_view, "field 'voiceAnimationView'", LottieAnimationView.class);
    target.icChatSend = Utils.findRequiredViewAsType(source, R.id.ic_chat_send, "field 'icChatSend'", ImageView.class);
    target.flBottomMenu = Utils.findRequiredViewAsType(source, R.id.fl_bottom_menu, "field 'flBottomMenu'", FrameLayout.class);
    target.layoutChatBottom = Utils.findRequiredViewAsType(source, R.id.layout_chat_bottom, "field 'layoutChatBottom'", RelativeLayout.class);
    // The field and the id are both spelled this way. The lookup depends only on the id, and the
    // fragment's references depend only on the field name.
    target.llHisotoryHint = Utils.findRequiredViewAsType(source, R.id.ll_hisotory_hint, "field 'llHisotoryHint'", LinearLayout.class);
    View tvToolServicePackageView = Utils.findRequiredView(source, R.id.tv_tool_service_package, "field 'tvToolServicePackage' and method 'onViewClicked'");
    target.tvToolServicePackage = Utils.castView(tvToolServicePackageView, R.id.tv_tool_service_package, "field 'tvToolServicePackage'", TextView.class);
    tvToolServicePackageClickable = tvToolServicePackageView;
    tvToolServicePackageView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFunctionToolSub = Utils.findRequiredViewAsType(source, R.id.ll_function_tool_sub, "field 'llFunctionToolSub'", LinearLayout.class);
    View tvFollowUpView = Utils.findRequiredView(source, R.id.tv_follow_up, "field 'tvFollowUp' and method 'onViewClicked'");
    target.tvFollowUp = Utils.castView(tvFollowUpView, R.id.tv_follow_up, "field 'tvFollowUp'", TextView.class);
    tvFollowUpClickable = tvFollowUpView;
    tvFollowUpView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The video item views are bound for reference only. Of the two video rows, only llChatVideo1
    // gets a click listener.
    target.ivItem0Video = Utils.findRequiredViewAsType(source, R.id.iv_item0_video, "field 'ivItem0Video'", ImageView.class);
    target.tvItem0Video = Utils.findRequiredViewAsType(source, R.id.tv_item0_video, "field 'tvItem0Video'", TextView.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tvView'", TextView.class);
    target.tvItem1Video = Utils.findRequiredViewAsType(source, R.id.tv_item1_video, "field 'tvItem1Video'", TextView.class);
    target.tvItem2Video = Utils.findRequiredViewAsType(source, R.id.tv_item2_video, "field 'tvItem2Video'", TextView.class);
    // Clicks on this row go to onViewClicked, while llChatVideo0 just below is bound without any
    // listener.
    View llChatVideo1View = Utils.findRequiredView(source, R.id.ll_chat_video1, "field 'llChatVideo1' and method 'onViewClicked'");
    target.llChatVideo1 = Utils.castView(llChatVideo1View, R.id.ll_chat_video1, "field 'llChatVideo1'", LinearLayout.class);
    llChatVideo1Clickable = llChatVideo1View;
    llChatVideo1View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llChatVideo0 = Utils.findRequiredViewAsType(source, R.id.ll_chat_video0, "field 'llChatVideo0'", LinearLayout.class);
    // Last binding. If this id is missing, every field above is already set on the target, and the
    // exception still propagates out of the constructor.
    target.aboveButtonScrollView = Utils.findRequiredViewAsType(source, R.id.above_button_scroll_view, "field 'aboveButtonScrollView'", ObservableHorizontalScrollView.class);
  }

  /**
   * Call when the fragment's view tree is destroyed. Afterward the fragment holds no view
   * references from this binding, and the views no longer call back into it.
   */
  @Override
  public void unbind() {
    ChatWindowFragment target = this.target;
    // target is read into a local and cleared before any other work. A second call therefore
    // throws here instead of dereferencing already-cleared clickable fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled, so a fragment outliving its views does not keep
    // the old tree reachable. Code in the fragment that touches these fields after unbind sees
    // null.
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
    target.aboveButtonScrollView = null;

    // Each of the 21 stored clickable views has its listener removed and is then dropped. This
    // breaks the reference from the view to the captured fragment. These fields are dereferenced
    // without a null check, so they rely on the constructor having assigned every one of them.
    rvChatClickable.setOnClickListener(null);
    rvChatClickable = null;
    etChatInputClickable.setOnClickListener(null);
    etChatInputClickable = null;
    expandMoreFuncClickable.setOnClickListener(null);
    expandMoreFuncClickable = null;
    micClickable.setOnClickListener(null);
    micClickable = null;
    ivToolbarClickable.setOnClickListener(null);
    ivToolbarClickable = null;
    ivCloseSoundToWordClickable.setOnClickListener(null);
    ivCloseSoundToWordClickable = null;
    tvInputSoundCompleteClickable.setOnClickListener(null);
    tvInputSoundCompleteClickable = null;
    tvToolbarMenuAddClickable.setOnClickListener(null);
    tvToolbarMenuAddClickable = null;
    llDiagnosisClickable.setOnClickListener(null);
    llDiagnosisClickable = null;
    ivStatusInfoClickable.setOnClickListener(null);
    ivStatusInfoClickable = null;
    tvExitTreatClickable.setOnClickListener(null);
    tvExitTreatClickable = null;
    tvToTreatClickable.setOnClickListener(null);
    tvToTreatClickable = null;
    tvToolConsulationClickable.setOnClickListener(null);
    tvToolConsulationClickable = null;
    tvToolTreatmentClickable.setOnClickListener(null);
    tvToolTreatmentClickable = null;
    tvToolElectronicClickable.setOnClickListener(null);
    tvToolElectronicClickable = null;
    tvToolReplyClickable.setOnClickListener(null);
    tvToolReplyClickable = null;
    tvToolEndConsultionClickable.setOnClickListener(null);
    tvToolEndConsultionClickable = null;
    ivVoiceToWordClickable.setOnClickListener(null);
    ivVoiceToWordClickable = null;
    tvToolServicePackageClickable.setOnClickListener(null);
    tvToolServicePackageClickable = null;
    tvFollowUpClickable.setOnClickListener(null);
    tvFollowUpClickable = null;
    llChatVideo1Clickable.setOnClickListener(null);
    llChatVideo1Clickable = null;
  }
}
