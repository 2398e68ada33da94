/*
 * Connects ExpertConsultationApplyFragment to its inflated layout. The constructor finds each view
 * the fragment uses, checks its class and stores it in the fragment's field. It then gives nine
 * views a listener that calls the fragment's onViewClicked with the tapped view. unbind reverses
 * every step and may run only once; it nulls the fields and removes the nine listeners, which is
 * why those views are also kept here. Several views are bound twice, as a field and as a click
 * source, and the calls must come in that order: constructor first, unbind last.
 */
package com.velnovel.youyibang.expertconsultation.common.apply;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.gyf.immersionbar.ImmersionBar;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.BaseBackFragment;
import com.velnovel.youyibang.base.Localstr;
import com.dratezo.common.beans.BaseResponseBean;
import com.velnovel.youyibang.beans.DoctorTalkImgsBean;
import com.velnovel.youyibang.beans.expertconsultation.AreaBean;
import com.velnovel.youyibang.beans.expertconsultation.ConsultationRecordBean;
import com.velnovel.youyibang.beans.expertconsultation.ConsultationRecordDetailBean;
import com.velnovel.youyibang.beans.expertconsultation.ExpertBean;
import com.velnovel.youyibang.beans.expertconsultation.SchedulingBean;
import com.velnovel.youyibang.beans.patientmanager.PatientManagerBean;
import com.velnovel.youyibang.customView.customDialog.WaitDialogManager;
import com.velnovel.youyibang.expertconsultation.common.calendarselect.ExpertConsulationCalendarSelectFragment;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.net.NetConstant;
import com.velnovel.youyibang.patientmanager.adapter.PatientMassAssistantReviewVistAdapter;
import com.dratezo.common.utils.picture.GlideEngine;
import com.velnovel.youyibang.patientmanager.tagmanager.batch.PatientBatchSelectFragment;
import com.dratezo.common.utils.DeviceUtils;
import com.dratezo.common.utils.JsonParser;
import com.velnovel.youyibang.utils.Logs;
import com.velnovel.youyibang.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.dratezo.common.utils.keyboard.KeyboardVisibleEvent;
import com.velnovel.youyibang.utils.permison.PermissonUtil;
import com.velnovel.youyibang.views.patientmanager.calendar.SepcCalendarRangePicker;
import com.velnovel.youyibang.views.patientmanager.picker.FullyGridLayoutManager;
import com.velnovel.youyibang.views.patientmanager.picker.adapter.GridImageAdapter;
import com.dratezo.model_network.okhttputils.OkHttpUtils;
import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okhttp3.Call;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import pl.droidsonroids.gif.GifImageView;

/** Binds the views of ExpertConsultationApplyFragment by id and routes its clicks, as butterknife's processor would. */
public class ExpertConsultationApplyFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are gone.
   */
  private ExpertConsultationApplyFragment target;
  /**
   * One field per click binding, in the order the bindings are made below; unbind needs each one
   * to detach its listener.
   */
  private View viewOnViewClicked0_0;
  private View viewOnViewClicked0_1;
  private View viewOnViewClicked0_2;
  private View viewOnViewClicked0_3;
  private View viewOnViewClicked0_4;
  private View viewOnViewClicked0_5;
  private View viewOnViewClicked0_6;
  private View viewOnViewClicked0_7;
  private View viewOnViewClicked0_8;

  /**
   * Every lookup searches within source, the root of the fragment's layout, so all these ids must
   * be present in that one layout.
   */
  public ExpertConsultationApplyFragment_ViewBinding(final ExpertConsultationApplyFragment target, View source) {
    this.target = target;

    // Holds each click view in turn, just long enough to store it and attach its listener.
    View view;
    // A required lookup throws when the id is absent or the view has another class. The quoted
    // text names the field in that error.
    target.tvDraft = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_draft, "field 'tvDraft'", TextView.class);
    target.tvName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvBirthday = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    // This EditText is a field here and also one of the click views below, as is etDealContent.
    target.etDiseaseDetail = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_disease_detail, "field 'etDiseaseDetail'", EditText.class);
    target.recycler = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.etDealContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_deal_content, "field 'etDealContent'", EditText.class);
    target.llOperate = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'llOperate'", LinearLayout.class);
    // @BindView(2131298879) and @BindView(2131299483) are no ids of this app (0x7f09 is its string type): the fields, and
    // the @OnClick(R.id.tv_confirm) beside them, name the layout's tv_confirm and tv_title
    target.tvConfirm = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    // The views from here on are bound with the same required lookup; a missing one stops the
    // binding at that point with an exception.
    target.rlSoundToWord = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_sound_to_word, "field 'rlSoundToWord'", RelativeLayout.class);
    target.ivCloseSoundToWord = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_close_sound_to_word, "field 'ivCloseSoundToWord'", ImageView.class);
    target.llInputVoice1 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_input_voice_1, "field 'llInputVoice1'", LinearLayout.class);
    target.llInputVoice2 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_input_voice_2, "field 'llInputVoice2'", LinearLayout.class);
    target.llName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // These two must be GifImageView in the layout for the class check to pass, while
    // ivDistinguishFailGif is taken as a plain ImageView.
    target.ivInputSoundGif = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_input_sound_gif, "field 'ivInputSoundGif'", GifImageView.class);
    target.ivDistinguishSoundGif = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_distinguish_sound_gif, "field 'ivDistinguishSoundGif'", GifImageView.class);
    target.ivDistinguishFailGif = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_distinguish_fail_gif, "field 'ivDistinguishFailGif'", ImageView.class);
    target.tvInputSoundTip = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_input_sound_tip, "field 'tvInputSoundTip'", TextView.class);
    target.tvInputSoundComplete = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_input_sound_complete, "field 'tvInputSoundComplete'", TextView.class);
    // The class given must match the layout's view; rlVoiceInput is bound as a LinearLayout, so
    // the layout must declare one there.
    target.rlVoiceInput = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_voice_input, "field 'rlVoiceInput'", LinearLayout.class);
    // findRequiredView only needs a View, so it skips the class check. The text names the target
    // method for the error message.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_name, "method 'onViewClicked'");
    viewOnViewClicked0_0 = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // has run the re-enable step that the first click posted. A quick double tap therefore reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method, with the tapped view as its argument.
        target.onViewClicked(p0);
      }
    });
    // Taps on the two EditText views reach onViewClicked as well as starting their normal focus
    // and typing.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.et_disease_detail, "method 'onViewClicked'");
    viewOnViewClicked0_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.et_deal_content, "method 'onViewClicked'");
    viewOnViewClicked0_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvDraft, tvConfirm and llName are each bound both as a field above and as a click view here,
    // so each is looked up twice.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_draft, "method 'onViewClicked'");
    viewOnViewClicked0_3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    viewOnViewClicked0_4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_close_sound_to_word, "method 'onViewClicked'");
    viewOnViewClicked0_5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The completion text inside the voice panel also goes through onViewClicked.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_input_sound_complete, "method 'onViewClicked'");
    viewOnViewClicked0_6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two voice-input entries are bound separately but send their taps to the same method.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_input_voice_1, "method 'onViewClicked'");
    viewOnViewClicked0_7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_input_voice_2, "method 'onViewClicked'");
    viewOnViewClicked0_8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must come after the constructor and run at most once for this binding.
   */
  @Override
  public void unbind() {
    ExpertConsultationApplyFragment target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the old view tree be released while the fragment object lives
    // on. Any later use of these fields then fails at once with a NullPointerException.
    target.tvDraft = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvBirthday = null;
    target.etDiseaseDetail = null;
    target.recycler = null;
    target.etDealContent = null;
    target.llOperate = null;
    target.tvConfirm = null;
    target.rlSoundToWord = null;
    target.ivCloseSoundToWord = null;
    target.llInputVoice1 = null;
    target.llInputVoice2 = null;
    target.llName = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.ivInputSoundGif = null;
    target.ivDistinguishSoundGif = null;
    target.ivDistinguishFailGif = null;
    target.tvInputSoundTip = null;
    target.tvInputSoundComplete = null;
    target.rlVoiceInput = null;
    // Detaching each listener drops the view's link to the anonymous listener, which holds the
    // fragment as its captured target.
    viewOnViewClicked0_0.setOnClickListener(null);
    viewOnViewClicked0_0 = null;
    viewOnViewClicked0_1.setOnClickListener(null);
    viewOnViewClicked0_1 = null;
    viewOnViewClicked0_2.setOnClickListener(null);
    viewOnViewClicked0_2 = null;
    viewOnViewClicked0_3.setOnClickListener(null);
    viewOnViewClicked0_3 = null;
    viewOnViewClicked0_4.setOnClickListener(null);
    viewOnViewClicked0_4 = null;
    viewOnViewClicked0_5.setOnClickListener(null);
    viewOnViewClicked0_5 = null;
    viewOnViewClicked0_6.setOnClickListener(null);
    viewOnViewClicked0_6 = null;
    viewOnViewClicked0_7.setOnClickListener(null);
    viewOnViewClicked0_7 = null;
    viewOnViewClicked0_8.setOnClickListener(null);
    // After this line no reference to the layout's views remains in the binding.
    viewOnViewClicked0_8 = null;
  }
}
