/*
 * Connects PatientInfoActivity's view fields to the views in its layout, and routes the clicks of
 * four of those views to the activity's single onViewClicked handler. The constructor looks up
 * each view by id inside the source view and writes it into the matching target field. It then
 * attaches a debouncing listener to each clickable view and keeps that view in a field of its own.
 * unbind undoes both steps, clearing the target's fields and detaching the four listeners, and it
 * may run only once per binding.
 */
package com.velnovel.youyibang.chatModule.PatientInfo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.ShopMall.view.Utils;
import com.velnovel.youyibang.beans.GroupManagerDetail;
import com.velnovel.youyibang.beans.PatientBaseInfoBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.views.RankingPopupWindow;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import okhttp3.Call;

/** Binds the views of PatientInfoActivity by id and routes its clicks, as butterknife's processor would. */
public class PatientInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which clears it first. A null here is what marks the binding as
   * already cleared.
   */
  private PatientInfoActivity target;
  /**
   * Views that carry a click listener, kept so unbind can detach them, in the order they are wired
   * below: back, sex row, illness text, bottom button.
   */
  private View viewOnViewClicked0_0;
  private View viewOnViewClicked0_1;
  private View viewOnViewClicked0_2;
  private View viewOnViewClicked0_3;

  public PatientInfoActivity_ViewBinding(final PatientInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing from the source view
    // or the view cannot be cast to the field's type, so every one of these ids must exist in the
    // activity's layout.
    target.view_bottom = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.view_bottom, "field 'view_bottom'", View.class);
    // The title id comes from the io.rong.imkit R class rather than the app's own R, so the
    // layout's title view must carry that library's id.
    target.tv_title = butterknife.internal.Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_back = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_patient_name = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tv_patient_name'", TextView.class);
    target.et_patient_remark = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_patient_remark, "field 'et_patient_remark'", EditText.class);
    target.tv_patient_sex = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_patient_sex, "field 'tv_patient_sex'", TextView.class);
    target.et_patient_age = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_patient_age, "field 'et_patient_age'", EditText.class);
    target.tv_patient_illness = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_patient_illness, "field 'tv_patient_illness'", TextView.class);
    target.rl_patientinfo_sex = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_patientinfo_sex, "field 'rl_patientinfo_sex'", RelativeLayout.class);
    target.tv_btn_bottom = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_btn_bottom, "field 'tv_btn_bottom'", TextView.class);
    // The back view is looked up again here, apart from its field binding, because listener wiring
    // keeps its own reference. All four listeners call the same onViewClicked, which therefore has
    // to tell the views apart by the View it receives.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewOnViewClicked0_0 = view;
    // DebouncingOnClickListener drops a further click that comes right after one it has passed on,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.rl_patientinfo_sex, "method 'onViewClicked'");
    viewOnViewClicked0_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_patient_illness, "method 'onViewClicked'");
    viewOnViewClicked0_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_btn_bottom, "method 'onViewClicked'");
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
    PatientInfoActivity target = this.target;
    // A second unbind throws here instead of running into the listener fields that the first call
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_bottom = null;
    target.tv_title = null;
    target.iv_back = null;
    target.tv_patient_name = null;
    target.et_patient_remark = null;
    target.tv_patient_sex = null;
    target.et_patient_age = null;
    target.tv_patient_illness = null;
    target.rl_patientinfo_sex = null;
    target.tv_btn_bottom = null;
    // Removing the listeners stops a late click from calling onViewClicked on a target whose view
    // fields are now null.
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
