/*
 * Binds one message-type row of the message center from a MessageDataBean: type name, newest
 * title, push time, icon and unread badge. A tap opens MessageTypeDetailActivity for that type,
 * passing its name and numeric type. The view holder binds the row's views once and rebinds them
 * for each bean.
 */
package com.velnovel.youyibang.message;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velnovel.youyibang.databinding.ItemMsgListLayoutBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A message type row of the message center: icon, type name, newest title and time, unread
 * badge; a tap opens that type's messages.
 */
public class NewMessageViewHolder extends RecyclerView.ViewHolder {
    private final ItemMsgListLayoutBinding binding;

    public NewMessageViewHolder(View itemView) {
        super(itemView);
        binding = ItemMsgListLayoutBinding.bind(itemView);
    }

    public void setMessageData(MessageDataBean msgData) {
        // A null bean leaves the row as it was last bound.
        if (msgData == null) {
            return;
        }
        binding.tvMsgListTitle.setText(msgData.getName());
        binding.tvMsgListSubTitle.setText(msgData.getTitle());
        Long pushTime = msgData.getPushTime();
        // A missing or non-positive time shows nothing. Otherwise the epoch milliseconds are
        // formatted as minute-level local time, for example "2023-05-04 09:30".
        binding.tvMsgListPublishTime.setText(pushTime == null || pushTime <= 0 ? ""
                : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(pushTime)));
        // The icon is loaded only when a URL is present.
        if (!TextUtils.isEmpty(msgData.getIcon())) {
            Glide.with(itemView.getContext()).load(msgData.getIcon()).into(binding.ivMsgListIcon);
        }
        Long unread = msgData.getUnReadCount();
        boolean hasUnread = unread != null && unread > 0;
        binding.tvMsgListRedDots.setVisibility(hasUnread ? View.VISIBLE : View.GONE);
        // The badge count is capped. For example, 7 unread shows "7", 150 shows "99+", and zero or
        // null hides the dot and clears the text.
        binding.ivHomeWaitRoomRedDotTv.setText(hasUnread ? (unread > 99 ? "99+" : String.valueOf(unread)) : "");
        itemView.setOnClickListener(v -> {
            Intent intent = new Intent(v.getContext(), MessageTypeDetailActivity.class);
            intent.putExtra("name", msgData.getName());
            // A missing type is sent as 0 so the extra is always an int.
            intent.putExtra("msgType", msgData.getType() == null ? 0 : msgData.getType());
            v.getContext().startActivity(intent);
        });
    }
}
