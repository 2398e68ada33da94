/*
 * Connects PatientTreatmentrecordActivity's view fields to the views in its layout, and routes the
 * clicks of seven of those views to the activity's one onViewClicked method. The constructor runs
 * in two passes. First, every field is filled by looking its id up inside the source view and
 * casting it to the field's type. Then each clickable view is looked up again, given a debouncing
 * listener and kept in a field of this class. unbind reverses both passes, clearing the target's
 * fields and detaching all seven listeners, and it can run only once per binding.
 */
package com.velnovel.youyibang.chatModule.PatientInfo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.ShopMall.view.Utils;
import com.velnovel.youyibang.base.BaseActivity;
import com.velnovel.youyibang.base.Localstr;
import com.dratezo.common.beans.BaseResponseBean;
import com.velnovel.youyibang.beans.PatientinfoDetailBean;
import com.velnovel.youyibang.beans.TreatmentTypesBean;
import com.velnovel.youyibang.beans.UploadDocImgBean;
import com.velnovel.youyibang.customView.customDialog.WaitDialogManager;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.net.NetConstant;
import com.velnovel.youyibang.utils.GlideImageLoader;
import com.dratezo.common.utils.JsonParser;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.velnovel.youyibang.utils.permison.PermissonUtil;
import com.velnovel.youyibang.views.TreatmentTypePopWindow;
import com.dratezo.model_network.okhttputils.OkHttpUtils;
import com.dratezo.model_network.okhttputils.builder.PostFormBuilder;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import okhttp3.Call;
import org.json.JSONException;
import org.json.JSONObject;
import pl.droidsonroids.gif.GifImageView;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/** Binds the views of PatientTreatmentrecordActivity by id and routes its clicks, as butterknife's processor would. */
public class PatientTreatmentrecordActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind. A null here is how a repeated
   * unbind is detected.
   */
  private PatientTreatmentrecordActivity target;
  /**
   * One field per clickable view, in wiring order: back, treatment time row, treatment type row,
   * bottom button, sound-to-word icon, sound-input complete text, and the close icon of the sound
   * panel. They exist only so unbind can remove the listeners again.
   */
  private View viewOnViewClicked0_0;
  private View viewOnViewClicked0_1;
  private View viewOnViewClicked0_2;
  private View viewOnViewClicked0_3;
  private View viewOnViewClicked0_4;
  private View viewOnViewClicked0_5;
  private View viewOnViewClicked0_6;

  public PatientTreatmentrecordActivity_ViewBinding(final PatientTreatmentrecordActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup here throws an exception naming the field when the id is not in the source view
    // or the view is of another type. The layout must therefore contain all twenty-four ids, each
    // with a matching view type.
    target.iv_back = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // Unlike PatientInfoActivity's binding, the title id here comes from the app's own R class.
    target.tv_title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The type row is bound together with its label, its displayed value and its arrow image. The
    // row itself also receives a click listener further down.
    target.rl_treatment_type = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_treatment_type, "field 'rl_treatment_type'", RelativeLayout.class);
    target.tv_treatment_type = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_treatment_type, "field 'tv_treatment_type'", TextView.class);
    target.tvTreatmentTypeshow = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_treatment_typeshow, "field 'tvTreatmentTypeshow'", TextView.class);
    target.ivTreatmentTypearrorimg = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_treatment_typearrorimg, "field 'ivTreatmentTypearrorimg'", ImageView.class);
    // Bound as a plain View, so the activity can use only View methods on it, whatever widget the
    // layout declares; the same holds for rlTreatmentTimeLine.
    target.viewTreamentTimeLine = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.view_treament_time_line, "field 'viewTreamentTimeLine'", View.class);
    // Same pattern as the type row: the time row, its label, value and arrow are all bound, and
    // the row is clickable.
    target.rl_treatment_time = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_treatment_time, "field 'rl_treatment_time'", RelativeLayout.class);
    target.tv_treatment_time = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_treatment_time, "field 'tv_treatment_time'", TextView.class);
    target.tvTreatmentTimeshow = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_treatment_timeshow, "field 'tvTreatmentTimeshow'", TextView.class);
    target.ivTreatmentTimearrorimg = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_treatment_timearrorimg, "field 'ivTreatmentTimearrorimg'", ImageView.class);
    target.rlTreatmentTimeLine = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_treatment_time_line, "field 'rlTreatmentTimeLine'", View.class);
    // Text input, image RecyclerView and bottom button. Binding only assigns the RecyclerView
    // reference, so its layout manager and adapter have to be set by the activity.
    target.etChatInput = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_chat_input, "field 'etChatInput'", EditText.class);
    target.rvAddImgs = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_add_imgs, "field 'rvAddImgs'", RecyclerView.class);
    target.tv_btn_bottom = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_btn_bottom, "field 'tv_btn_bottom'", TextView.class);
    // The sound-to-word views: the trigger icon, two container layouts, two GIF views, a further
    // ImageView, a tip text, a complete text and a close icon.
    target.ivSoundToWord = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_sound_to_word, "field 'ivSoundToWord'", ImageView.class);
    target.mRlSoundToWord = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_sound_to_word, "field 'mRlSoundToWord'", RelativeLayout.class);
    target.rlSoundToWords = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_sound_to_words, "field 'rlSoundToWords'", RelativeLayout.class);
    // These two are cast to GifImageView, so the layout must declare that class for their ids, not
    // a plain ImageView.
    target.mIvInputSoundGif = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_input_sound_gif, "field 'mIvInputSoundGif'", GifImageView.class);
    target.mIvDistinguishSoundGif = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_distinguish_sound_gif, "field 'mIvDistinguishSoundGif'", GifImageView.class);
    target.mIvDistinguishFailGif = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_distinguish_fail_gif, "field 'mIvDistinguishFailGif'", ImageView.class);
    target.mTvInputSoundTip = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_input_sound_tip, "field 'mTvInputSoundTip'", TextView.class);
    target.mTvInputSoundComplete = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_input_sound_complete, "field 'mTvInputSoundComplete'", TextView.class);
    target.ivCloseSoundToWord = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_close_sound_to_word, "field 'ivCloseSoundToWord'", ImageView.class);
    // From here each clickable view is found once more with findRequiredView, which skips the cast
    // because only setOnClickListener is needed on it.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewOnViewClicked0_0 = view;
    // The debouncing listener passes one click through and drops the clicks that follow right
    // after it, so a double tap on back or on the bottom button reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The time and type rows are wired as whole rows, so a tap anywhere in a row reaches
    // onViewClicked with the row view, not with its inner text or arrow.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.rl_treatment_time, "method 'onViewClicked'");
    viewOnViewClicked0_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.rl_treatment_type, "method 'onViewClicked'");
    viewOnViewClicked0_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bottom button is the same view as the tv_btn_bottom field bound above, and its clicks
    // also go to onViewClicked.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_btn_bottom, "method 'onViewClicked'");
    viewOnViewClicked0_3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last three listeners belong to the sound panel. All seven share one handler, which must
    // branch on the clicked view's id.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_sound_to_word, "method 'onViewClicked'");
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
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_close_sound_to_word, "method 'onViewClicked'");
    viewOnViewClicked0_6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PatientTreatmentrecordActivity target = this.target;
    // Throws on a second call rather than dereferencing the listener fields that the first call
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field, so the binding counts as cleared from this point on.
    this.target = null;

    // After this the activity must not touch any bound view field, since each one is null.
    target.iv_back = null;
    target.tv_title = null;
    target.rl_treatment_type = null;
    target.tv_treatment_type = null;
    target.tvTreatmentTypeshow = null;
    target.ivTreatmentTypearrorimg = null;
    target.viewTreamentTimeLine = null;
    target.rl_treatment_time = null;
    target.tv_treatment_time = null;
    target.tvTreatmentTimeshow = null;
    target.ivTreatmentTimearrorimg = null;
    target.rlTreatmentTimeLine = null;
    target.etChatInput = null;
    target.rvAddImgs = null;
    target.tv_btn_bottom = null;
    target.ivSoundToWord = null;
    target.mRlSoundToWord = null;
    target.rlSoundToWords = null;
    target.mIvInputSoundGif = null;
    target.mIvDistinguishSoundGif = null;
    target.mIvDistinguishFailGif = null;
    target.mTvInputSoundTip = null;
    target.mTvInputSoundComplete = null;
    target.ivCloseSoundToWord = null;
    // Each listener is removed before its reference is dropped. Otherwise a view still attached to
    // the window could deliver a click to onViewClicked after the fields were cleared.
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
  }
}
