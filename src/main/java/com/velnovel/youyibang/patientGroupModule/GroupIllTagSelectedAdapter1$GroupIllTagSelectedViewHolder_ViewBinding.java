/*
 * Looks up the tag name label and its delete icon in a selected-tag row's layout and stores them
 * in the row's view holder fields, then nulls those fields again on unbind.
 */
package com.velnovel.youyibang.patientGroupModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class GroupIllTagSelectedAdapter1$GroupIllTagSelectedViewHolder_ViewBinding implements Unbinder {
  private GroupIllTagSelectedAdapter1.GroupIllTagSelectedViewHolder target;

  @UiThread
  public GroupIllTagSelectedAdapter1$GroupIllTagSelectedViewHolder_ViewBinding(GroupIllTagSelectedAdapter1.GroupIllTagSelectedViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws if the layout has no such id or the view has another type, so the holder's
    // fields are never left null.
    target.tvIllTagName = Utils.findRequiredViewAsType(source, R.id.tv_ill_tag_name, "field 'tvIllTagName'", TextView.class);
    target.ivDeleteIllTag = Utils.findRequiredViewAsType(source, R.id.iv_delete_ill_tag, "field 'ivDeleteIllTag'", ImageView.class);
  }

  @Override
  public void unbind() {
    GroupIllTagSelectedAdapter1.GroupIllTagSelectedViewHolder target = this.target;
    // Clearing target first makes any later unbind call fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIllTagName = null;
    target.ivDeleteIllTag = null;
  }
}
