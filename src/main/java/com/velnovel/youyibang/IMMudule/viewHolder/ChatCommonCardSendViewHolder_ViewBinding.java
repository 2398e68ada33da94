/*
 * Connects ChatCommonCardSendViewHolder to its layout. The constructor finds six views by id in
 * the source view and assigns them to the holder. unbind nulls the same fields and forgets the
 * holder.
 */
package com.velnovel.youyibang.IMMudule.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class ChatCommonCardSendViewHolder_ViewBinding implements Unbinder {
  private ChatCommonCardSendViewHolder target;

  public ChatCommonCardSendViewHolder_ViewBinding(ChatCommonCardSendViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of a different class than the one requested, makes
    // findRequiredViewAsType throw, so the layout must provide all six views with these types.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvETag = Utils.findRequiredViewAsType(source, R.id.tv_e_tag, "field 'tvETag'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivPrescription = Utils.findRequiredViewAsType(source, R.id.iv_prescription, "field 'ivPrescription'", ImageView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.chatContent = Utils.findRequiredViewAsType(source, R.id.chat_content, "field 'chatContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChatCommonCardSendViewHolder target = this.target;
    // A null target marks a finished unbind, so a repeat call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvETag = null;
    target.tvContent = null;
    target.ivPrescription = null;
    target.tvDesc = null;
    target.chatContent = null;
  }
}
