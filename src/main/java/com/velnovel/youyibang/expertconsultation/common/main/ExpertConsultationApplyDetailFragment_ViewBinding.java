/*
 * Fills thirty view fields of the consultation apply detail fragment from its inflated root. It
 * then wires four views to one click handler on the fragment: the video row, the accept label, the
 * refuse label and the result label. All fields are assigned before any listener is attached, so
 * by the time a click can reach onViewClicked every field is already set. unbind undoes both
 * steps. It empties the fragment's fields, then removes each listener from its view and drops the
 * stored view. It must be called once only per construction, and a second call throws.
 */
package com.velnovel.youyibang.expertconsultation.common.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.velnovel.youyibang.DepartmentManager.Activity.DepartmentVideoPlayActivity;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.velnovel.youyibang.beans.expertconsultation.ConsultationRecordBean;
import com.velnovel.youyibang.beans.expertconsultation.ConsultationRecordDetailBean;
import com.velnovel.youyibang.beans.expertconsultation.MultistageData;
import com.velnovel.youyibang.expertconsultation.adapter.CommonGridImageAdapter;
import com.velnovel.youyibang.expertconsultation.experts.result.ExpertConsulationApplyResultFragment;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.dratezo.common.utils.picture.GlideEngine;
import com.dratezo.common.utils.DateUtil;
import com.dratezo.common.utils.DeviceUtils;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import com.dratezo.common.utils.TimeUtil;
import com.velnovel.youyibang.utils.YYBUtils;
import com.velnovel.youyibang.views.patientmanager.picker.FullyGridLayoutManager;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import okhttp3.Call;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** Binds the views of ExpertConsultationApplyDetailFragment by id and routes its clicks, as butterknife's processor would. */
public class ExpertConsultationApplyDetailFragment_ViewBinding implements Unbinder {
  private ExpertConsultationApplyDetailFragment target;
  /**
   * These four fields hold the views whose listeners must be removed in unbind. The suffix follows
   * the order the listeners are attached: 0 is the video row, 1 accept, 2 refuse and 3 result.
   */
  private View viewOnViewClicked0_0;
  private View viewOnViewClicked0_1;
  private View viewOnViewClicked0_2;
  private View viewOnViewClicked0_3;

  /**
   * The fields are assigned directly from this class, so the fragment must declare each one with
   * at least package access. The fragment's layout must already be inflated into source.
   */
  public ExpertConsultationApplyDetailFragment_ViewBinding(final ExpertConsultationApplyDetailFragment target, View source) {
    this.target = target;

    View view;
    // If the layout drops or retypes any of these ids, findRequiredViewAsType throws here, naming
    // the field from its quoted text. The failure shows up at binding time rather than as a null
    // later inside the fragment.
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvApplyTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_apply_title, "field 'tvApplyTitle'", TextView.class);
    target.tvConsultationState = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_consultation_state, "field 'tvConsultationState'", TextView.class);
    target.tvRefuse = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    target.llRefuse = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_refuse, "field 'llRefuse'", LinearLayout.class);
    target.tvDate = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvExpertName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_expert_name, "field 'tvExpertName'", TextView.class);
    target.tvExpertProfession = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_expert_profession, "field 'tvExpertProfession'", TextView.class);
    target.tvHospitalName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    target.tvDepartmentName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'tvDepartmentName'", TextView.class);
    target.tvDateTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_date_title, "field 'tvDateTitle'", TextView.class);
    target.tvInvitationTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_invitation_time, "field 'tvInvitationTime'", TextView.class);
    target.tvName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAge = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvDisease = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_disease, "field 'tvDisease'", TextView.class);
    target.tvIllnessAbstract = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_illness_abstract, "field 'tvIllnessAbstract'", TextView.class);
    target.tvTreatmentContext = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_treatment_context, "field 'tvTreatmentContext'", TextView.class);
    target.recyclerCheck = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycler_check, "field 'recyclerCheck'", RecyclerView.class);
    target.llSuggest = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_suggest, "field 'llSuggest'", LinearLayout.class);
    target.tvSuggest = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_suggest, "field 'tvSuggest'", TextView.class);
    target.recyclerSuggest = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycler_suggest, "field 'recyclerSuggest'", RecyclerView.class);
    target.llIsshowBottom = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_isshow_bottom, "field 'llIsshowBottom'", LinearLayout.class);
    target.tvRefuseApply = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_refuse_apply, "field 'tvRefuseApply'", TextView.class);
    target.tvAcceptApply = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_accept_apply, "field 'tvAcceptApply'", TextView.class);
    target.llResult = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
    target.tvResult = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.llCheck = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    // ll_consulation_video is looked up twice: once as a typed LinearLayout for the field and
    // again as a plain View for the listener. Both lookups search the same source for the same id,
    // so the field and the click source are the same view.
    target.llConsulationVideo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_consulation_video, "field 'llConsulationVideo'", LinearLayout.class);
    // findRequiredView does no type check, because only setOnClickListener is needed and every
    // View has it.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_consulation_video, "method 'onViewClicked'");
    viewOnViewClicked0_0 = view;
    // DebouncingOnClickListener turns clicks off on its first tap and posts a task to turn them
    // back on. It holds one shared flag for every listener of this kind, so a second tap on any of
    // the four views before that task runs is dropped. For example, tapping accept and then refuse
    // at once delivers only accept.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so the one handler on the fragment can tell the four
        // sources apart, for example by getId().
        target.onViewClicked(p0);
      }
    });
    // The accept label is both a typed field and a click source. The same holds for the refuse and
    // result labels below.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_accept_apply, "method 'onViewClicked'");
    viewOnViewClicked0_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The shared handler receives tvAcceptApply here, as p0.
        target.onViewClicked(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_refuse_apply, "method 'onViewClicked'");
    viewOnViewClicked0_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the four listeners; after this line every view the fragment's handler expects is
    // wired.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_result, "method 'onViewClicked'");
    viewOnViewClicked0_3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the fields be cleared after this.target has already been set to null.
    ExpertConsultationApplyDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment's view fields are null. Any fragment code that still runs
    // later, such as a network callback, must not assume they are set.
    target.toolbar = null;
    target.tvTitle = null;
    target.tvApplyTitle = null;
    target.tvConsultationState = null;
    target.tvRefuse = null;
    target.llRefuse = null;
    target.tvDate = null;
    target.tvExpertName = null;
    target.tvExpertProfession = null;
    target.tvHospitalName = null;
    target.tvDepartmentName = null;
    target.tvDateTitle = null;
    target.tvInvitationTime = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvAge = null;
    target.tvDisease = null;
    target.tvIllnessAbstract = null;
    target.tvTreatmentContext = null;
    target.recyclerCheck = null;
    target.llSuggest = null;
    target.tvSuggest = null;
    target.recyclerSuggest = null;
    target.llIsshowBottom = null;
    target.tvRefuseApply = null;
    target.tvAcceptApply = null;
    target.llResult = null;
    target.tvResult = null;
    target.llCheck = null;
    target.llConsulationVideo = null;
    // Each anonymous listener captured target through the final constructor parameter. Removing it
    // from its view stops the view tree from keeping the fragment reachable. The stored view is
    // then dropped as well.
    viewOnViewClicked0_0.setOnClickListener(null);
    viewOnViewClicked0_0 = null;
    viewOnViewClicked0_1.setOnClickListener(null);
    viewOnViewClicked0_1 = null;
    viewOnViewClicked0_2.setOnClickListener(null);
    viewOnViewClicked0_2 = null;
    viewOnViewClicked0_3.setOnClickListener(null);
    viewOnViewClicked0_3 = null;
  }
}
