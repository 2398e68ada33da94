/*
 * Attaches a ChatRealNameAuthReceiveViewHolder to its row. The constructor resolves each of the
 * twelve bound ids into the holder's fields and adds no click handling. unbind nulls all those
 * fields and may be called once; a second call throws.
 */
package com.velnovel.youyibang.IMMudule.viewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;
import com.velnovel.youyibang.R;

public class ChatRealNameAuthReceiveViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled. unbind sets this to null, which is how a second unbind is
     * detected.
     */
    private ChatRealNameAuthReceiveViewHolder target;

    public ChatRealNameAuthReceiveViewHolder_ViewBinding(ChatRealNameAuthReceiveViewHolder target, View source) {
        this.target = target;

        // A missing id throws IllegalStateException whose message includes the quoted field
        // description. The AsType lookups also throw when the view found is not of the stated
        // class, for example if tv_name were an ImageView.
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
        // Throwing here keeps a second unbind from passing silently, because the fields were
        // already cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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
