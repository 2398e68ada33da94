/*
 * Wires the received video holder's fields to the views in its item layout and routes thumbnail
 * clicks to onViewClicked. The constructor fails if a required view is missing or has the wrong
 * type. Only the thumbnail gets a listener, kept in a field so that unbind can remove it. unbind
 * clears every field and may run only once.
 */
package com.dratezo.im.chat.viewHolder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratezo.im.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class ChatVideoReceiveViewHolder_ViewBinding implements Unbinder {
  private ChatVideoReceiveViewHolder target;

  /**
   * Holds the thumbnail view only so that unbind can detach its click listener.
   */
  private View view7f0902c9;

  @UiThread
  public ChatVideoReceiveViewHolder_ViewBinding(final ChatVideoReceiveViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.sendTimeTxt = Utils.findRequiredViewAsType(source, R.id.send_time_txt, "field 'sendTimeTxt'", TextView.class);
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", CircleImageView.class);
    target.displayNameTv = Utils.findRequiredViewAsType(source, R.id.display_name_tv, "field 'displayNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pic_iv, "field 'picIv' and method 'onViewClicked'");
    target.picIv = Utils.castView(view, R.id.pic_iv, "field 'picIv'", ImageView.class);
    view7f0902c9 = view;
    // The debouncing listener forwards the click to onViewClicked, which plays the video for this
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.msgContents = Utils.findRequiredViewAsType(source, R.id.msg_contents, "field 'msgContents'", FrameLayout.class);
    target.tvChatStopMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_stop_msg, "field 'tvChatStopMsg'", TextView.class);
    target.llChatStopMsg = Utils.findRequiredViewAsType(source, R.id.ll_chat_stop_msg, "field 'llChatStopMsg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChatVideoReceiveViewHolder target = this.target;
    // Calling unbind again throws, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewEmpty = null;
    target.sendTimeTxt = null;
    target.avatarIv = null;
    target.displayNameTv = null;
    target.picIv = null;
    target.msgContents = null;
    target.tvChatStopMsg = null;
    target.llChatStopMsg = null;

    // Removing the listener drops the thumbnail's reference back to the holder.
    view7f0902c9.setOnClickListener(null);
    view7f0902c9 = null;
  }
}
