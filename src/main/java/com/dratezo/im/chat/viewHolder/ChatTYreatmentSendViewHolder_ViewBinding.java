/*
 * Binds the single tvItem0 text view of a ChatTYreatmentSendViewHolder, throwing if the id is
 * absent. unbind nulls the field and throws when called twice.
 */
package com.dratezo.im.chat.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratezo.im.R;

public class ChatTYreatmentSendViewHolder_ViewBinding implements Unbinder {
  private ChatTYreatmentSendViewHolder target;

  public ChatTYreatmentSendViewHolder_ViewBinding(ChatTYreatmentSendViewHolder target,
      View source) {
    this.target = target;

    target.tvItem0 = Utils.findRequiredViewAsType(source, R.id.tv_item0, "field 'tvItem0'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatTYreatmentSendViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem0 = null;
  }
}
