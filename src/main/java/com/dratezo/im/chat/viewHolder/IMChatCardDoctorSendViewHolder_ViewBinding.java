/*
 * Binds IMChatCardDoctorSendViewHolder's six text fields to views in its item layout by id, under
 * ButterKnife's Unbinder contract. Each lookup throws when its view is missing or is not a
 * TextView, and no click handlers are attached.
 */
package com.dratezo.im.chat.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratezo.im.R;

public class IMChatCardDoctorSendViewHolder_ViewBinding implements Unbinder {
    private IMChatCardDoctorSendViewHolder target;

    public IMChatCardDoctorSendViewHolder_ViewBinding(IMChatCardDoctorSendViewHolder target, View source) {
        this.target = target;

        target.sendTimeTxt = Utils.findRequiredViewAsType(source, R.id.send_time_txt, "field 'sendTimeTxt'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvItem0 = Utils.findRequiredViewAsType(source, R.id.tv_item0, "field 'tvItem0'", TextView.class);
        target.tvItem1 = Utils.findRequiredViewAsType(source, R.id.tv_item1, "field 'tvItem1'", TextView.class);
        target.tvItem2 = Utils.findRequiredViewAsType(source, R.id.tv_item2, "field 'tvItem2'", TextView.class);
        target.tvItem3 = Utils.findRequiredViewAsType(source, R.id.tv_item3, "field 'tvItem3'", TextView.class);
    }

    @Override
    public void unbind() {
        IMChatCardDoctorSendViewHolder target = this.target;
        // Throws on a second call, because the first call nulls target before clearing the
        // holder's fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sendTimeTxt = null;
        target.tvTitle = null;
        target.tvItem0 = null;
        target.tvItem1 = null;
        target.tvItem2 = null;
        target.tvItem3 = null;

    }
}
