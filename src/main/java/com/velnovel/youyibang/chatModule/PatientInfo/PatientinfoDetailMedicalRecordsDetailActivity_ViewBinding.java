/*
 * Connects the medical record detail activity to its layout. The constructor finds each required
 * view by id under the source root and stores it in the activity's fields. It also puts a
 * debounced click listener on the back icon that calls onViewClicked. unbind reverses all of this
 * once.
 */
package com.velnovel.youyibang.chatModule.PatientInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class PatientinfoDetailMedicalRecordsDetailActivity_ViewBinding implements Unbinder {
  private PatientinfoDetailMedicalRecordsDetailActivity target;

  /**
   * Keeps the back icon so unbind can remove its listener.
   */
  private View view2131362788;

  public PatientinfoDetailMedicalRecordsDetailActivity_ViewBinding(
      PatientinfoDetailMedicalRecordsDetailActivity target) {
    // By default the window's decor view is used as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public PatientinfoDetailMedicalRecordsDetailActivity_ViewBinding(
      final PatientinfoDetailMedicalRecordsDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and its description string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131362788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvItem0 = Utils.findRequiredViewAsType(source, R.id.tv_item0, "field 'tvItem0'", TextView.class);
    target.tvItem1 = Utils.findRequiredViewAsType(source, R.id.tv_item1, "field 'tvItem1'", TextView.class);
    target.tvItem2 = Utils.findRequiredViewAsType(source, R.id.tv_item2, "field 'tvItem2'", TextView.class);
    target.tvItem3 = Utils.findRequiredViewAsType(source, R.id.tv_item3, "field 'tvItem3'", TextView.class);
    target.tvItem4 = Utils.findRequiredViewAsType(source, R.id.tv_item4, "field 'tvItem4'", TextView.class);
    target.tvItem5 = Utils.findRequiredViewAsType(source, R.id.tv_item5, "field 'tvItem5'", TextView.class);
  }

  @Override
  public void unbind() {
    PatientinfoDetailMedicalRecordsDetailActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvItem0 = null;
    target.tvItem1 = null;
    target.tvItem2 = null;
    target.tvItem3 = null;
    target.tvItem4 = null;
    target.tvItem5 = null;

    // Removing the listener stops the view from holding a reference to the activity.
    view2131362788.setOnClickListener(null);
    view2131362788 = null;
  }
}
