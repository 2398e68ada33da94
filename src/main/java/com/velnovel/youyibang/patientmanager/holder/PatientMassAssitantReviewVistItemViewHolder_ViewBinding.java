/*
 * ButterKnife binder for the review/care row holder. Its constructor finds the title, count and
 * select views in the inflated row and assigns them to the holder's fields. It also attaches a
 * debounced click listener that calls onViewClicked. unbind reverses this: it clears the fields
 * and removes the listener, and it may be called only once.
 */
package com.velnovel.youyibang.patientmanager.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class PatientMassAssitantReviewVistItemViewHolder_ViewBinding implements Unbinder {
  private PatientMassAssitantReviewVistItemViewHolder target;

  /**
   * Kept so unbind can detach the click listener from the same view it was attached to.
   */
  private View tvSelectView;

  public PatientMassAssitantReviewVistItemViewHolder_ViewBinding(
      final PatientMassAssitantReviewVistItemViewHolder target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id. The description string is used in that error
    // message.
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClicked'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    tvSelectView = view;
    // The debouncing listener ignores taps that arrive too quickly after the previous one, so a
    // double tap does not open the detail screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSendCount = Utils.findRequiredViewAsType(source, R.id.tv_send_count, "field 'tvSendCount'", TextView.class);
  }

  @Override
  public void unbind() {
    PatientMassAssitantReviewVistItemViewHolder target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelect = null;
    target.tvTitle = null;
    target.tvSendCount = null;

    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
  }
}
