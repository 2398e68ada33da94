/*
 * Looks up the three count labels and the three tappable blocks of the home user-info item inside
 * the given root view, stores them in the holder and sends taps on the blocks to the holder's
 * onViewClicked. A missing id or a view of the wrong type throws during construction, with the
 * field named in the message. unbind clears all six fields and the three listeners, and throws if
 * it is called again.
 */
package com.velnovel.youyibang.homeModule.viewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class HomeUserInfoExViewHolder_ViewBinding implements Unbinder {
  private HomeUserInfoExViewHolder target;

  /**
   * The three blocks are also kept here so unbind can remove their listeners after the holder's
   * fields have been set to null.
   */
  private View llMyPatientView;

  private View llPatientConsultingView;

  private View llBangNumView;

  public HomeUserInfoExViewHolder_ViewBinding(final HomeUserInfoExViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvMyPatiendCount = Utils.findRequiredViewAsType(source, R.id.tv_my_patiend_count, "field 'tvMyPatiendCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_patient, "field 'llMyPatient' and method 'onViewClicked'");
    target.llMyPatient = Utils.castView(view, R.id.ll_my_patient, "field 'llMyPatient'", LinearLayout.class);
    llMyPatientView = view;
    // DebouncingOnClickListener ignores a tap that follows right after an earlier one, so a quick
    // double tap opens one page rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPatientConsultingCount = Utils.findRequiredViewAsType(source, R.id.tv_patient_consulting_count, "field 'tvPatientConsultingCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_patient_consulting, "field 'llPatientConsulting' and method 'onViewClicked'");
    target.llPatientConsulting = Utils.castView(view, R.id.ll_patient_consulting, "field 'llPatientConsulting'", LinearLayout.class);
    llPatientConsultingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBangNum = Utils.findRequiredViewAsType(source, R.id.tv_bang_num, "field 'tvBangNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bang_num, "field 'llBangNum' and method 'onViewClicked'");
    target.llBangNum = Utils.castView(view, R.id.ll_bang_num, "field 'llBangNum'", LinearLayout.class);
    llBangNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeUserInfoExViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind throw at the check above.
    this.target = null;

    target.tvMyPatiendCount = null;
    target.llMyPatient = null;
    target.tvPatientConsultingCount = null;
    target.llPatientConsulting = null;
    target.tvBangNum = null;
    target.llBangNum = null;

    // Detaching the listeners stops these views from calling into a released holder.
    llMyPatientView.setOnClickListener(null);
    llMyPatientView = null;
    llPatientConsultingView.setOnClickListener(null);
    llPatientConsultingView = null;
    llBangNumView.setOnClickListener(null);
    llBangNumView = null;
  }
}
