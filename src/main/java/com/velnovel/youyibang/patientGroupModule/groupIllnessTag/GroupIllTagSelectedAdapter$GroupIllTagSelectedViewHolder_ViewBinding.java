/*
 * Wires the tag chip holder of the adapter. The constructor finds the name text and the delete
 * icon in the row view by id and stores them on the holder; unbind clears both. A missing id, or a
 * view of another class, makes findRequiredViewAsType fail, so the chip layout must hold both
 * views.
 */
package com.velnovel.youyibang.patientGroupModule.groupIllnessTag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class GroupIllTagSelectedAdapter$GroupIllTagSelectedViewHolder_ViewBinding implements Unbinder {
  private GroupIllTagSelectedAdapter.GroupIllTagSelectedViewHolder target;

  @UiThread
  public GroupIllTagSelectedAdapter$GroupIllTagSelectedViewHolder_ViewBinding(
      GroupIllTagSelectedAdapter.GroupIllTagSelectedViewHolder target, View source) {
    this.target = target;

    target.tvIllTagName = Utils.findRequiredViewAsType(source, R.id.tv_ill_tag_name, "field 'tvIllTagName'", TextView.class);
    target.ivDeleteIllTag = Utils.findRequiredViewAsType(source, R.id.iv_delete_ill_tag, "field 'ivDeleteIllTag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupIllTagSelectedAdapter.GroupIllTagSelectedViewHolder target = this.target;
    // Calling unbind twice throws, since the first call nulls target before the holder's fields
    // are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIllTagName = null;
    target.ivDeleteIllTag = null;
  }
}
