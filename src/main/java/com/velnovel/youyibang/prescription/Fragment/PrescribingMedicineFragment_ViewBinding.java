/*
 * Connects the prescribing fragment's fourteen view fields to the views in its root layout. The
 * constructor looks up each id and assigns it to the target fragment, and unbind reverses this.
 * Each call to findRequiredViewAsType throws if the id is absent or has a different type, so a
 * layout missing any of these views fails at bind time rather than later.
 */
package com.velnovel.youyibang.prescription.Fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.EnhanceTabLayout;

public class PrescribingMedicineFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the bindings as cleared.
   */
  private PrescribingMedicineFragment target;

  public PrescribingMedicineFragment_ViewBinding(PrescribingMedicineFragment target, View source) {
    this.target = target;

    target.mtablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mtablayout'", EnhanceTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_usedmed_Prescription = Utils.findRequiredViewAsType(source, R.id.tv_usedmed_Prescription, "field 'tv_usedmed_Prescription'", TextView.class);
    target.tv_usedmed_price = Utils.findRequiredViewAsType(source, R.id.tv_usedmed_price, "field 'tv_usedmed_price'", TextView.class);
    target.tv_usedmed_pointtext = Utils.findRequiredViewAsType(source, R.id.tv_usedmed_pointtext, "field 'tv_usedmed_pointtext'", TextView.class);
    target.tv_usedmed_point = Utils.findRequiredViewAsType(source, R.id.tv_usedmed_point, "field 'tv_usedmed_point'", TextView.class);
    target.rl_Prescription = Utils.findRequiredViewAsType(source, R.id.rl_Prescription, "field 'rl_Prescription'", RelativeLayout.class);
    target.ll_usedmed_bottom = Utils.findRequiredViewAsType(source, R.id.ll_usedmed_bottom, "field 'll_usedmed_bottom'", LinearLayout.class);
    target.rlAlldrugs = Utils.findRequiredViewAsType(source, R.id.rl_alldrugs, "field 'rlAlldrugs'", RelativeLayout.class);
    target.tvUsedmedPrescriptiontext = Utils.findRequiredViewAsType(source, R.id.tv_usedmed_prescriptiontext, "field 'tvUsedmedPrescriptiontext'", TextView.class);
    target.frameNewContainer = Utils.findRequiredViewAsType(source, R.id.frame_new_container, "field 'frameNewContainer'", FrameLayout.class);
    target.llOriginContainer = Utils.findRequiredViewAsType(source, R.id.ll_origin_container, "field 'llOriginContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PrescribingMedicineFragment target = this.target;
    // A second unbind throws instead of silently doing nothing, so the fragment must call unbind
    // exactly once per bind, as onDestroyView does.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the fragment's references to the destroyed view hierarchy.
    target.mtablayout = null;
    target.mViewPager = null;
    target.tv_search = null;
    target.iv_back = null;
    target.tv_usedmed_Prescription = null;
    target.tv_usedmed_price = null;
    target.tv_usedmed_pointtext = null;
    target.tv_usedmed_point = null;
    target.rl_Prescription = null;
    target.ll_usedmed_bottom = null;
    target.rlAlldrugs = null;
    target.tvUsedmedPrescriptiontext = null;
    target.frameNewContainer = null;
    target.llOriginContainer = null;
  }
}
