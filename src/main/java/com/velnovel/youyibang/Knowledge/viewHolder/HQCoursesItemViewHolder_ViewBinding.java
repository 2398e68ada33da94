/*
 * Connects each of the holder's nine view fields to the view with the matching id in the given
 * row, and unbind sets all nine back to null.
 */
package com.velnovel.youyibang.Knowledge.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class HQCoursesItemViewHolder_ViewBinding implements Unbinder {
  private HQCoursesItemViewHolder target;

  public HQCoursesItemViewHolder_ViewBinding(HQCoursesItemViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception carrying the quoted field description when the id is
    // absent or the view has another type, so the row layout must hold all nine ids with these
    // types.
    target.ivLiving = Utils.findRequiredViewAsType(source, R.id.iv_living, "field 'ivLiving'", ImageView.class);
    target.ivPlayIcon = Utils.findRequiredViewAsType(source, R.id.iv_play_icon, "field 'ivPlayIcon'", ImageView.class);
    target.tvReadNum = Utils.findRequiredViewAsType(source, R.id.tv_read_num, "field 'tvReadNum'", TextView.class);
    target.llReadNum = Utils.findRequiredViewAsType(source, R.id.ll_read_num, "field 'llReadNum'", LinearLayout.class);
    target.rlVideoPreview = Utils.findRequiredViewAsType(source, R.id.rl_video_preview, "field 'rlVideoPreview'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDoctorInfo = Utils.findRequiredViewAsType(source, R.id.tv_doctor_info, "field 'tvDoctorInfo'", TextView.class);
    target.tvBangNum = Utils.findRequiredViewAsType(source, R.id.tv_bang_num, "field 'tvBangNum'", TextView.class);
    target.tvStudyPrgress = Utils.findRequiredViewAsType(source, R.id.tv_study_prgress, "field 'tvStudyPrgress'", TextView.class);
  }

  @Override
  public void unbind() {
    HQCoursesItemViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to its row's views; they must not be used
    // after unbind.
    target.ivLiving = null;
    target.ivPlayIcon = null;
    target.tvReadNum = null;
    target.llReadNum = null;
    target.rlVideoPreview = null;
    target.tvTitle = null;
    target.tvDoctorInfo = null;
    target.tvBangNum = null;
    target.tvStudyPrgress = null;
  }
}
