/*
 * Attaches the thirteen views of one patient row to a PatientManagerItemViewHolder. Only the
 * select box gets a debounced click listener, which forwards to the holder's onViewClicked. unbind
 * clears all the fields and then removes that listener, and it throws if called a second time.
 */
package com.velnovel.youyibang.patientmanager.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds a patient row's views and routes the select box to onViewClicked.
 */
public class PatientManagerItemViewHolder_ViewBinding implements Unbinder {
  private PatientManagerItemViewHolder target;

  /**
   * This is the only view kept here, because cb_select is the only view that receives a listener
   * unbind must remove.
   */
  private View viewCbSelect;

  public PatientManagerItemViewHolder_ViewBinding(final PatientManagerItemViewHolder target, View source) {
    this.target = target;

    View view;
    target.ivMeHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_me_head_img, "field 'ivMeHeadImg'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    // vSep1, vSep2 and vSep are found without a cast, so the layout may use any View type there.
    // They still must exist.
    target.vSep1 = Utils.findRequiredView(source, R.id.v_sep1, "field 'vSep1'");
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.vSep2 = Utils.findRequiredView(source, R.id.v_sep2, "field 'vSep2'");
    target.rvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rvTag'", RecyclerView.class);
    target.tvJibing = Utils.findRequiredViewAsType(source, R.id.tv_jibing, "field 'tvJibing'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.vSep = Utils.findRequiredView(source, R.id.v_sep, "field 'vSep'");
    // cbSelect is checked as a TextView, so any TextView subclass in the layout passes. The
    // two-step find and cast lets the same reference take the listener.
    view = Utils.findRequiredView(source, R.id.cb_select, "field 'cbSelect' and method 'onViewClicked'");
    target.cbSelect = Utils.castView(view, R.id.cb_select, "field 'cbSelect'", TextView.class);
    viewCbSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    // This id is written tvDate rather than in the snake case the other ids use. It must match the
    // layout's id exactly or binding throws.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    PatientManagerItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMeHeadImg = null;
    target.tvName = null;
    target.tvSex = null;
    target.vSep1 = null;
    target.tvAge = null;
    target.vSep2 = null;
    target.rvTag = null;
    target.tvJibing = null;
    target.llContent = null;
    target.vSep = null;
    target.cbSelect = null;
    target.ivSex = null;
    target.tvDate = null;
    // The listener is removed through viewCbSelect because target.cbSelect was already nulled
    // above.
    viewCbSelect.setOnClickListener(null);
    viewCbSelect = null;
  }
}
