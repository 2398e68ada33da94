/*
 * ButterKnife binding for the fragment: the constructor looks up each of its seven views by id in
 * the inflated layout and stores them in the matching fields, checked against the expected type.
 * unbind reverses this by clearing those fields, and it works only once, since it drops its own
 * reference to the fragment.
 */
package com.velnovel.youyibang.expertconsultation.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public class DoctorDetailsExFragment_ViewBinding implements Unbinder {
  private DoctorDetailsExFragment target;

  public DoctorDetailsExFragment_ViewBinding(DoctorDetailsExFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, naming the field in the message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.recyclerDoctorDetail = Utils.findRequiredViewAsType(source, R.id.recycler_doctor_detail, "field 'recyclerDoctorDetail'", RecyclerView.class);
    target.springview = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rlView'", RelativeLayout.class);
    target.llMeetApply = Utils.findRequiredViewAsType(source, R.id.ll_meet_apply, "field 'llMeetApply'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DoctorDetailsExFragment target = this.target;
    // A second unbind finds target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views of a layout that has been torn
    // down.
    target.ivBack = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.recyclerDoctorDetail = null;
    target.springview = null;
    target.rlView = null;
    target.llMeetApply = null;
  }
}
