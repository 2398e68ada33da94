/*
 * Wires the two child views of the adapter's input row holder. The constructor finds the edit
 * field and the clear icon in the row view by id and stores them on the holder; unbind later
 * clears both fields. A missing id, or a view of another class, makes findRequiredViewAsType fail,
 * so the row layout must hold both views.
 */
package com.velnovel.youyibang.patientGroupModule.groupIllnessTag;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class GroupIllTagSelectedAdapter$GroupIllTagInputViewHolder_ViewBinding implements Unbinder {
  private GroupIllTagSelectedAdapter.GroupIllTagInputViewHolder target;

  @UiThread
  public GroupIllTagSelectedAdapter$GroupIllTagInputViewHolder_ViewBinding(
      GroupIllTagSelectedAdapter.GroupIllTagInputViewHolder target, View source) {
    this.target = target;

    target.etIllTag = Utils.findRequiredViewAsType(source, R.id.et_ill_tag, "field 'etIllTag'", EditText.class);
    target.ivClearIllInput = Utils.findRequiredViewAsType(source, R.id.iv_clear_ill_input, "field 'ivClearIllInput'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupIllTagSelectedAdapter.GroupIllTagInputViewHolder target = this.target;
    // A second call to unbind throws here, because target is set to null on the first call; each
    // binding can therefore be cleared once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etIllTag = null;
    target.ivClearIllInput = null;
  }
}
