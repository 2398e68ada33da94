/*
 * Connects the six view fields of one chat search row holder to the views inside the inflated row,
 * and later clears them again so the holder stops referencing those views.
 */
package com.velnovel.youyibang.chatModule.chatListSearch;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatListSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChatListSearchAdapter.ViewHolder target;

  @UiThread
  public ChatListSearchAdapter$ViewHolder_ViewBinding(ChatListSearchAdapter.ViewHolder target,
      View source) {
    // Each lookup throws if the id is missing from the row or the view has a different type; the
    // quoted text names the field in that error.
    this.target = target;

    target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_headImg, "field 'ivHeadImg'", CircleImageView.class);
    target.tvChatName = Utils.findRequiredViewAsType(source, R.id.tv_chat_name, "field 'tvChatName'", TextView.class);
    target.tvChatLastTime = Utils.findRequiredViewAsType(source, R.id.tv_chat_last_time, "field 'tvChatLastTime'", TextView.class);
    target.tvPatientInfo = Utils.findRequiredViewAsType(source, R.id.tv_patient_info, "field 'tvPatientInfo'", TextView.class);
    target.rlItemChatList = Utils.findRequiredViewAsType(source, R.id.rl_item_chat_list, "field 'rlItemChatList'", RelativeLayout.class);
    target.view_bottom_line = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'view_bottom_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding works only once: the target is nulled here, so a second call hits the null check
    // and throws IllegalStateException.
    ChatListSearchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the holder's references to the row views.
    target.ivHeadImg = null;
    target.tvChatName = null;
    target.tvChatLastTime = null;
    target.tvPatientInfo = null;
    target.rlItemChatList = null;
    target.view_bottom_line = null;
  }
}
