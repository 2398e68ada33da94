/*
 * Connects HomeUserInfoViewHolder to its layout. The constructor looks up each required view by
 * id, casts it into the holder's field, and gives the five clickable views a debouncing listener
 * that forwards to onViewClicked. Each clickable view is also kept in its own field so unbind can
 * detach the listener later. unbind may run only once: it nulls the target and every bound field,
 * and a second call throws IllegalStateException.
 */
package com.velnovel.youyibang.homeModule.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class HomeUserInfoViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this also acts as the flag that rejects a second unbind.
   */
  private HomeUserInfoViewHolder target;

  /**
   * Each field named view plus digits keeps one clickable view, only so that unbind can remove its
   * listener.
   */
  private View view2131297399;

  private View view2131297817;

  private View view2131297248;

  private View view2131297685;

  private View view2131297686;

  public HomeUserInfoViewHolder_ViewBinding(final HomeUserInfoViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, with a message naming the field and method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.iv_user_logo, "field 'ivUserLogo' and method 'onViewClicked'");
    target.ivUserLogo = Utils.castView(view, R.id.iv_user_logo, "field 'ivUserLogo'", ImageView.class);
    view2131297399 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before it passes the view to
    // onViewClicked, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step and need no stored reference.
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorPositional = Utils.findRequiredViewAsType(source, R.id.tv_doctor_positional, "field 'tvDoctorPositional'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onViewClicked'");
    target.llSetting = Utils.castView(view, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    view2131297817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_doctor_qrcode, "field 'ivDoctorQrcode' and method 'onViewClicked'");
    target.ivDoctorQrcode = Utils.castView(view, R.id.iv_doctor_qrcode, "field 'ivDoctorQrcode'", ImageView.class);
    view2131297248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    target.tvItem0 = Utils.findRequiredViewAsType(source, R.id.tv_item0, "field 'tvItem0'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_item0, "field 'llItem0' and method 'onViewClicked'");
    target.llItem0 = Utils.castView(view, R.id.ll_item0, "field 'llItem0'", LinearLayout.class);
    view2131297685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvItem1 = Utils.findRequiredViewAsType(source, R.id.tv_item1, "field 'tvItem1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_item1, "field 'llItem1' and method 'onViewClicked'");
    target.llItem1 = Utils.castView(view, R.id.ll_item1, "field 'llItem1'", LinearLayout.class);
    view2131297686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeUserInfoViewHolder target = this.target;
    // Guard against a double unbind: target is cleared just below, so a second call finds null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserLogo = null;
    target.tvDoctorName = null;
    target.tvDoctorPositional = null;
    target.llSetting = null;
    target.ivDoctorQrcode = null;
    target.tvHospital = null;
    target.tvItem0 = null;
    target.llItem0 = null;
    target.tvItem1 = null;
    target.llItem1 = null;

    // Listeners are removed from the views themselves so the views no longer reach the holder
    // after unbinding.
    view2131297399.setOnClickListener(null);
    view2131297399 = null;
    view2131297817.setOnClickListener(null);
    view2131297817 = null;
    view2131297248.setOnClickListener(null);
    view2131297248 = null;
    view2131297685.setOnClickListener(null);
    view2131297685 = null;
    view2131297686.setOnClickListener(null);
    view2131297686 = null;
  }
}
