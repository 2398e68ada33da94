/*
 * Binds the send-detail fragment's views by id into its fields. Taps on the date row, the two
 * place tabs and the confirm view all go to the single onViewClicked(View) method, which switches
 * on the tapped view's id. Each of those four views is also kept in its own field, so unbind can
 * remove its listener after the fragment's fields have been nulled. unbind() may run only once;
 * after that target is null and any further call throws.
 */
package com.velnovel.youyibang.patientmanager.massassistant.reviewvisit.reviewvisitdetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatro.jsbridge.R;
import com.google.android.material.appbar.AppBarLayout;

public class MassAssistantReviewVistDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null is the marker that makes a repeated unbind throw
   * IllegalStateException.
   */
  private MassAssistantReviewVistDetailFragment target;

  /**
   * These four fields exist only so that unbind can remove the click listeners; they are never
   * used to reach the fragment.
   */
  private View llSelectDateView;

  private View tvMyClinicView;

  private View tvAnyHospitalView;

  private View tvConfirmView;

  public MassAssistantReviewVistDetailFragment_ViewBinding(
      final MassAssistantReviewVistDetailFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvSendDate = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_send_date, "field 'tvSendDate'", TextView.class);
    // One local is reused for every clickable lookup. Each view is stored in its own field before
    // the variable is reassigned.
    View view;
    // findRequiredView is used instead of findRequiredViewAsType because the untyped view is
    // needed to attach the listener. castView then checks that the view really is a LinearLayout.
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.ll_select_date, "field 'llSelectDate' and method 'onViewClicked'");
    target.llSelectDate = Utils.castView(view, com.velnovel.youyibang.R.id.ll_select_date, "field 'llSelectDate'", LinearLayout.class);
    llSelectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view, because the target's onViewClicked switches on view.getId() to
        // decide between the date, place and confirm actions.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.tv_my_clinic, "field 'tvMyClinic' and method 'onViewClicked'");
    target.tvMyClinic = Utils.castView(view, com.velnovel.youyibang.R.id.tv_my_clinic, "field 'tvMyClinic'", TextView.class);
    tvMyClinicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.tv_any_hispital, "field 'tvAnyHispital' and method 'onViewClicked'");
    target.tvAnyHispital = Utils.castView(view, com.velnovel.youyibang.R.id.tv_any_hispital, "field 'tvAnyHispital'", TextView.class);
    tvAnyHospitalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSelectAddress = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_select_address, "field 'llSelectAddress'", LinearLayout.class);
    // The id comes from a different R class than the other lookups. onViewClicked compares against
    // the app's R.id.tv_confirm, so both must resolve to the same id for confirm to act.
    view = Utils.findRequiredView(source, com.dratezo.im.R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, com.dratezo.im.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llOperate = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_operate, "field 'llOperate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MassAssistantReviewVistDetailFragment target = this.target;
    // Checked before anything is cleared, so a second call fails fast instead of calling methods
    // on views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.appBarLayout = null;
    target.tvContent = null;
    target.llTitle = null;
    target.tvSendDate = null;
    target.llSelectDate = null;
    target.tvMyClinic = null;
    target.tvAnyHispital = null;
    target.llSelectAddress = null;
    target.tvConfirm = null;
    target.llOperate = null;

    // Each anonymous listener captures target, so removing the listeners here stops the views from
    // keeping the fragment reachable.
    llSelectDateView.setOnClickListener(null);
    llSelectDateView = null;
    tvMyClinicView.setOnClickListener(null);
    tvMyClinicView = null;
    tvAnyHospitalView.setOnClickListener(null);
    tvAnyHospitalView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
