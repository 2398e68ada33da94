/*
 * Connects the card holder's view fields to views found in the item layout by resource id, and
 * clears them again. The constructor must run before setViewData, because the holder returns early
 * while avatarIv is null. unbind nulls every field, which makes any later setViewData call do
 * nothing.
 */
package com.dratezo.im.chat.viewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratezo.im.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class IMChatCardPatientSendViewHolder_ViewBinding implements Unbinder {
    private IMChatCardPatientSendViewHolder target;

    public IMChatCardPatientSendViewHolder_ViewBinding(IMChatCardPatientSendViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has the wrong type;
        // the quoted field name goes into that error.
        target.sendTimeTxt = Utils.findRequiredViewAsType(source, R.id.send_time_txt, "field 'sendTimeTxt'", TextView.class);
        target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", CircleImageView.class);
        target.displayNameTv = Utils.findRequiredViewAsType(source, R.id.display_name_tv, "field 'displayNameTv'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvItem0 = Utils.findRequiredViewAsType(source, R.id.tv_item0, "field 'tvItem0'", TextView.class);
        target.tvItem1 = Utils.findRequiredViewAsType(source, R.id.tv_item1, "field 'tvItem1'", TextView.class);
        target.tvItem2 = Utils.findRequiredViewAsType(source, R.id.tv_item2, "field 'tvItem2'", TextView.class);
        target.tvItem3 = Utils.findRequiredViewAsType(source, R.id.tv_item3, "field 'tvItem3'", TextView.class);
        target.llItem0 = Utils.findRequiredViewAsType(source, R.id.ll_item0, "field 'llItem0'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        IMChatCardPatientSendViewHolder target = this.target;
        // Unbind works only once: the target is cleared first, so a second call throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sendTimeTxt = null;
        target.avatarIv = null;
        target.displayNameTv = null;
        target.tvTitle = null;
        target.tvItem0 = null;
        target.tvItem1 = null;
        target.tvItem2 = null;
        target.tvItem3 = null;
        target.llItem0 = null;
    }
}
