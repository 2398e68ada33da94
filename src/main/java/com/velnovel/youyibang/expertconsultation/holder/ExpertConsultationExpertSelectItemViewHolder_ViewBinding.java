/*
 * Binds seven views of an expert selection row holder: an image view, tvName, tvJob, tvHospital,
 * tvGoodat, the apply label and tvPirce. Taps on the apply label go to the holder's no-argument
 * onViewClicked, attached after every field is set. unbind nulls the seven fields and then
 * detaches the listener. It throws if it runs twice.
 */
package com.velnovel.youyibang.expertconsultation.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.expertconsultation.ExpertBean;
import com.velnovel.youyibang.beans.patientmanager.MassSendItemBean;
import com.velnovel.youyibang.expertconsultation.base.DoctorDetailsFragment;
import com.velnovel.youyibang.utils.MyImageLoader;

/** Binds the views of ExpertConsultationExpertSelectItemViewHolder by id and routes its clicks, as butterknife's processor would. */
public class ExpertConsultationExpertSelectItemViewHolder_ViewBinding implements Unbinder {
  private ExpertConsultationExpertSelectItemViewHolder target;
  /**
   * Keeps the apply label so unbind can take its listener off.
   */
  private View viewOnViewClicked0_0;

  public ExpertConsultationExpertSelectItemViewHolder_ViewBinding(final ExpertConsultationExpertSelectItemViewHolder target, View source) {
    this.target = target;

    View view;
    // ivUserHead must be an ImageView, or a subclass, in the row layout, or this lookup throws.
    target.ivUserHead = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    target.tvName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJob = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.tvHospital = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    target.tvGoodat = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_goodat, "field 'tvGoodat'", TextView.class);
    target.tvApply = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tvApply'", TextView.class);
    target.tvPirce = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_pirce, "field 'tvPirce'", TextView.class);
    // tv_apply is looked up again as a plain View. It is the same view stored in tvApply above and
    // is used only as the click source.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_apply, "method 'onViewClicked'");
    viewOnViewClicked0_0 = view;
    // Because the debounce flag is shared, a fast second tap on apply in this row, or in any other
    // debounced view, is dropped until the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed, since the apply label is the only click source in this holder.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ExpertConsultationExpertSelectItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first. The local copy keeps the holder reachable while its fields are
    // nulled below.
    this.target = null;

    target.ivUserHead = null;
    target.tvName = null;
    target.tvJob = null;
    target.tvHospital = null;
    target.tvGoodat = null;
    target.tvApply = null;
    target.tvPirce = null;
    // The anonymous listener captured the holder. Clearing it stops the apply label from keeping
    // the holder alive after unbind.
    viewOnViewClicked0_0.setOnClickListener(null);
    viewOnViewClicked0_0 = null;
  }
}
