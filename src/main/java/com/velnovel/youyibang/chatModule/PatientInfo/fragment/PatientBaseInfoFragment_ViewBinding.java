/*
 * Fills nine TextView fields of the fragment by looking each id up in the source view, and unbind
 * sets all nine back to null. No click handlers are attached, so unlike the other bindings here
 * there is no listener to keep or detach.
 */
package com.velnovel.youyibang.chatModule.PatientInfo.fragment;

import android.view.View;

import butterknife.Unbinder;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;
import com.dratezo.common.base.BaseBackFragment;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.chat.PatientInqurierInfoBean;

/** Binds the views of PatientBaseInfoFragment by id, as butterknife's processor would. */
public class PatientBaseInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings are already
   * cleared.
   */
  private PatientBaseInfoFragment target;

  /**
   * source must be the inflated root holding all nine ids; a missing id or a view that is not a
   * TextView throws, leaving only the fields before it assigned.
   */
  public PatientBaseInfoFragment_ViewBinding(final PatientBaseInfoFragment target, View source) {
    this.target = target;

    target.tvName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAge = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvPhone = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvMaritalStatus = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_marital_status, "field 'tvMaritalStatus'", TextView.class);
    target.tvFertilityStatus = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_fertility_status, "field 'tvFertilityStatus'", TextView.class);
    target.tvAddress = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvHeight = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvWeight = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
  }

  @Override
  public void unbind() {
    PatientBaseInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated call fail at the check above.
    this.target = null;

    // Nulling the fields lets the views be collected once nothing else holds them, even while the
    // fragment object stays alive.
    target.tvName = null;
    target.tvSex = null;
    target.tvAge = null;
    target.tvPhone = null;
    target.tvMaritalStatus = null;
    target.tvFertilityStatus = null;
    target.tvAddress = null;
    target.tvHeight = null;
    target.tvWeight = null;
  }
}
