/*
 * Looks up the text input and its clear icon in an input row's layout and stores them in the row's
 * view holder fields, then nulls those fields again on unbind.
 */
package com.velnovel.youyibang.patientGroupModule;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class GroupIllTagSelectedAdapter1$GroupIllTagInputViewHolder_ViewBinding implements Unbinder {
  private GroupIllTagSelectedAdapter1.GroupIllTagInputViewHolder target;

  @UiThread
  public GroupIllTagSelectedAdapter1$GroupIllTagInputViewHolder_ViewBinding(GroupIllTagSelectedAdapter1.GroupIllTagInputViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so after construction both fields hold real views.
    target.etIllTag = Utils.findRequiredViewAsType(source, R.id.et_ill_tag, "field 'etIllTag'", EditText.class);
    target.ivClearIllInput = Utils.findRequiredViewAsType(source, R.id.iv_clear_ill_input, "field 'ivClearIllInput'", ImageView.class);
  }

  @Override
  public void unbind() {
    GroupIllTagSelectedAdapter1.GroupIllTagInputViewHolder target = this.target;
    // The first unbind nulls target, so a second call fails here instead of silently running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etIllTag = null;
    target.ivClearIllInput = null;
  }
}
