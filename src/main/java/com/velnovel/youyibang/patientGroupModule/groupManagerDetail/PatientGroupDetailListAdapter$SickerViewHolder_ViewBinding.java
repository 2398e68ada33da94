/*
 * Binds and releases the three views of one SickerViewHolder. The constructor looks up the head
 * image, the delete icon and the name text in the row view by id and assigns them to the holder's
 * fields, and unbind sets those fields back to null.
 */
package com.velnovel.youyibang.patientGroupModule.groupManagerDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PatientGroupDetailListAdapter$SickerViewHolder_ViewBinding implements Unbinder {
  private PatientGroupDetailListAdapter.SickerViewHolder target;

  public PatientGroupDetailListAdapter$SickerViewHolder_ViewBinding(PatientGroupDetailListAdapter.SickerViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or holds a view of another type, and the
    // quoted field name appears in that error.
    target.ivItemHead = Utils.findRequiredViewAsType(source, R.id.iv_item_head, "field 'ivItemHead'", CircleImageView.class);
    target.icItemDel = Utils.findRequiredViewAsType(source, R.id.ic_item_del, "field 'icItemDel'", ImageView.class);
    target.tvPatientSelectedName = Utils.findRequiredViewAsType(source, R.id.tv_patient_selected_name, "field 'tvPatientSelectedName'", TextView.class);
  }

  @Override
  public void unbind() {
    PatientGroupDetailListAdapter.SickerViewHolder target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemHead = null;
    target.icItemDel = null;
    target.tvPatientSelectedName = null;
  }
}
