/*
 * Attaches nineteen views of the article editing screen to a MassAssistantArticleAddFragment, and
 * routes taps on six of them to its onViewClicked. The constructor first finds and type-checks
 * every field view under the layout root, then looks up the six clickable views again by id and
 * attaches a debounced listener to each. Those six are stored here so that unbind can detach their
 * listeners after the fragment's fields are nulled. unbind is valid once, after a constructor that
 * completed.
 */
package com.velnovel.youyibang.patientmanager.massassistant.articleadd;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.blankj.utilcode.util.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.dratezo.common.utils.picture.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.BaseBackFragment;
import com.velnovel.youyibang.base.Localstr;
import com.dratezo.common.beans.BaseResponseBean;
import com.velnovel.youyibang.beans.DoctorTalkImgsBean;
import com.velnovel.youyibang.beans.patientmanager.EditDataEx;
import com.velnovel.youyibang.beans.patientmanager.PatienntMassAssistantContentClassBean;
import com.velnovel.youyibang.customView.customDialog.WaitDialogManager;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.net.NetConstant;
import com.velnovel.youyibang.patientmanager.adapter.PatientMassAssistantContentClassAdapter;
import com.dratezo.common.utils.JsonParser;
import com.velnovel.youyibang.utils.Logs;
import com.velnovel.youyibang.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.dratezo.common.utils.keyboard.KeyboardVisibleEvent;
import com.velnovel.youyibang.views.patientmanager.CustomRichText;
import com.dratezo.model_network.okhttputils.OkHttpUtils;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import okhttp3.Call;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import pl.droidsonroids.gif.GifImageView;

/** Binds the views of MassAssistantArticleAddFragment by id and routes its clicks, as butterknife's processor would. */
public class MassAssistantArticleAddFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, and checked there so a repeat call throws.
   */
  private MassAssistantArticleAddFragment target;
  /**
   * These six hold the clickable views in the order their listeners are attached: image, subtitle,
   * voice, save, close, and complete. That numbering does not follow field order.
   */
  private View viewOnViewClicked0_0;
  private View viewOnViewClicked0_1;
  private View viewOnViewClicked0_2;
  private View viewOnViewClicked0_3;
  private View viewOnViewClicked0_4;
  private View viewOnViewClicked0_5;

  public MassAssistantArticleAddFragment_ViewBinding(final MassAssistantArticleAddFragment target, View source) {
    this.target = target;

    View view;
    // All nineteen fields are bound before any listener is attached. So a missing view anywhere in
    // the layout throws before a single listener exists.
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.llSubtitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_subtitle, "field 'llSubtitle'", LinearLayout.class);
    target.llImage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'llImage'", LinearLayout.class);
    target.llVoice = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_voice, "field 'llVoice'", LinearLayout.class);
    // etNewContent must be a CustomRichText, and an ordinary EditText at et_new_content would fail
    // the cast and throw.
    target.etNewContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_new_content, "field 'etNewContent'", CustomRichText.class);
    target.llOperate = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'llOperate'", LinearLayout.class);
    target.svContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", ScrollView.class);
    // tv_save is checked as a Button even though its name suggests a TextView. The layout must
    // declare a Button or a subclass.
    target.tvSave = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", Button.class);
    target.contentNew = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.content_new, "field 'contentNew'", LinearLayout.class);
    target.rlVoiceInput = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_voice_input, "field 'rlVoiceInput'", RelativeLayout.class);
    target.rlSoundToWord = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_sound_to_word, "field 'rlSoundToWord'", RelativeLayout.class);
    target.ivCloseSoundToWord = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_close_sound_to_word, "field 'ivCloseSoundToWord'", ImageView.class);
    // The two GifImageView fields require that library's view class. ivDistinguishFailGif is only
    // an ImageView despite its name.
    target.ivInputSoundGif = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_input_sound_gif, "field 'ivInputSoundGif'", GifImageView.class);
    target.ivDistinguishSoundGif = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_distinguish_sound_gif, "field 'ivDistinguishSoundGif'", GifImageView.class);
    target.tvInputSoundTip = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_input_sound_tip, "field 'tvInputSoundTip'", TextView.class);
    target.ivDistinguishFailGif = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_distinguish_fail_gif, "field 'ivDistinguishFailGif'", ImageView.class);
    target.tvInputSoundComplete = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_input_sound_complete, "field 'tvInputSoundComplete'", TextView.class);
    // ll_image is found a second time, untyped, for the listener. It is the same object already
    // stored in llImage, which is what keeps the field and the listener on one view.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_image, "method 'onViewClicked'");
    viewOnViewClicked0_0 = view;
    // Debouncing drops a second tap that arrives before the re-enable posted after the first has
    // run. So a quick double tap on any of the six reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, and it is the only thing telling the single handler which of the
        // six controls fired.
        target.onViewClicked(p0);
      }
    });
    // Subtitle is wired second even though its field is bound before llImage. Only the stored
    // index differs, not behaviour.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_subtitle, "method 'onViewClicked'");
    viewOnViewClicked0_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_voice, "method 'onViewClicked'");
    viewOnViewClicked0_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Save gets the same debounce, so a rapid double tap produces one onViewClicked call for it.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    viewOnViewClicked0_3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close icon and the complete text below get listeners even though they sit inside the
    // sound-to-word panel. The panel's visibility does not affect this binding.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_close_sound_to_word, "method 'onViewClicked'");
    viewOnViewClicked0_4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_input_sound_complete, "method 'onViewClicked'");
    viewOnViewClicked0_5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Once target is nulled, the local copy lets the fields below be cleared and blocks any repeat
   * call.
   */
  @Override
  public void unbind() {
    MassAssistantArticleAddFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first. The six stored views below are what still allow their listeners to
    // be removed afterwards.
    target.toolbar = null;
    target.tvTitle = null;
    target.etTitle = null;
    target.llSubtitle = null;
    target.llImage = null;
    target.llVoice = null;
    target.etNewContent = null;
    target.llOperate = null;
    target.svContent = null;
    target.tvSave = null;
    target.contentNew = null;
    target.rlVoiceInput = null;
    target.rlSoundToWord = null;
    target.ivCloseSoundToWord = null;
    target.ivInputSoundGif = null;
    target.ivDistinguishSoundGif = null;
    target.tvInputSoundTip = null;
    target.ivDistinguishFailGif = null;
    target.tvInputSoundComplete = null;
    // Each listener captured the fragment, so removing it before dropping the stored view breaks
    // the last reference the layout held back to the fragment.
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
  }
}
