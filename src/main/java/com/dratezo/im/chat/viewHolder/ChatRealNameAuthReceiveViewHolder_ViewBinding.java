/*
 * Connects a ChatRealNameAuthReceiveViewHolder to the views of its item layout and disconnects
 * them in unbind. The constructor fills each holder field from source by resource id and adds no
 * click listeners. The avatar click is attached by the holder itself during setViewData. unbind
 * nulls every bound field and may run only once.
 */
package com.dratezo.im.chat.viewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratezo.im.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class ChatRealNameAuthReceiveViewHolder_ViewBinding implements Unbinder {
    /**
     * Held until unbind. Nulling it marks the binding as cleared, and a later unbind call throws.
     */
    private ChatRealNameAuthReceiveViewHolder target;

    public ChatRealNameAuthReceiveViewHolder_ViewBinding(ChatRealNameAuthReceiveViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from source, so the layout must provide all
        // twelve views. The quoted name appears in that error.
        target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
        target.sendTimeTxt = Utils.findRequiredViewAsType(source, R.id.send_time_txt, "field 'sendTimeTxt'", TextView.class);
        target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", CircleImageView.class);
        target.displayNameTv = Utils.findRequiredViewAsType(source, R.id.display_name_tv, "field 'displayNameTv'", TextView.class);
        target.tvPatientInfo = Utils.findRequiredViewAsType(source, R.id.tv_patient_info, "field 'tvPatientInfo'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.llSubmitContent = Utils.findRequiredViewAsType(source, R.id.ll_submit_content, "field 'llSubmitContent'", LinearLayout.class);
        target.tvChatStopMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_stop_msg, "field 'tvChatStopMsg'", TextView.class);
        target.tvChatStopExMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_stop_ex_msg, "field 'tvChatStopExMsg'", TextView.class);
        target.llChatStopMsg = Utils.findRequiredViewAsType(source, R.id.ll_chat_stop_msg, "field 'llChatStopMsg'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ChatRealNameAuthReceiveViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a second call fails fast at the check above.
        this.target = null;

        // Nulling the fields drops the holder's references to the item views. The avatar listener
        // set in setViewData is not removed here.
        target.viewEmpty = null;
        target.sendTimeTxt = null;
        target.avatarIv = null;
        target.displayNameTv = null;
        target.tvPatientInfo = null;
        target.tvName = null;
        target.tvAge = null;
        target.tvSex = null;
        target.llSubmitContent = null;
        target.tvChatStopMsg = null;
        target.tvChatStopExMsg = null;
        target.llChatStopMsg = null;
    }
}
