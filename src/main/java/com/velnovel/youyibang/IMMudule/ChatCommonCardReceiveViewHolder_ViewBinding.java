/*
 * Binds and releases the view fields of ChatCommonCardReceiveViewHolder. The constructor looks up
 * each view under source by id and writes it into the holder. unbind clears those fields again and
 * can run only once per binding.
 */
package com.velnovel.youyibang.IMMudule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;
import com.velnovel.youyibang.R;

public class ChatCommonCardReceiveViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is set to null by unbind, and that null also marks that the bindings
   * are gone.
   */
  private ChatCommonCardReceiveViewHolder target;

  public ChatCommonCardReceiveViewHolder_ViewBinding(ChatCommonCardReceiveViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException naming the field if the id is absent from
    // source. The AsType variants also throw when the view found is of a different class.
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.sendTimeTxt = Utils.findRequiredViewAsType(source, R.id.send_time_txt, "field 'sendTimeTxt'", TextView.class);
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", CircleImageView.class);
    target.displayNameTv = Utils.findRequiredViewAsType(source, R.id.display_name_tv, "field 'displayNameTv'", TextView.class);
    // This id comes from io.rong.imkit.R rather than the app's R, so the item layout must use that
    // library id for the title view.
    target.tvTitle = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvETag = Utils.findRequiredViewAsType(source, R.id.tv_e_tag, "field 'tvETag'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivPrescription = Utils.findRequiredViewAsType(source, R.id.iv_prescription, "field 'ivPrescription'", ImageView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.llSubmitContent = Utils.findRequiredViewAsType(source, R.id.ll_submit_content, "field 'llSubmitContent'", LinearLayout.class);
    target.tvChatStopMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_stop_msg, "field 'tvChatStopMsg'", TextView.class);
    target.tvChatStopExMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_stop_ex_msg, "field 'tvChatStopExMsg'", TextView.class);
    target.llChatStopMsg = Utils.findRequiredViewAsType(source, R.id.ll_chat_stop_msg, "field 'llChatStopMsg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChatCommonCardReceiveViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the holder no longer keeps any of the bound views.
    target.viewEmpty = null;
    target.sendTimeTxt = null;
    target.avatarIv = null;
    target.displayNameTv = null;
    target.tvTitle = null;
    target.tvETag = null;
    target.tvContent = null;
    target.ivPrescription = null;
    target.tvDesc = null;
    target.llSubmitContent = null;
    target.tvChatStopMsg = null;
    target.tvChatStopExMsg = null;
    target.llChatStopMsg = null;
  }
}
