/*
 * Connects ChatConsultingSummaryReceiveViewHolder's @BindView fields to the inflated item view.
 * The constructor looks up each id under the source view and assigns it straight into the holder's
 * fields, and unbind later nulls those same fields. The holder's fields must therefore stay
 * non-private, and unbind may run only once per binding.
 */
package com.dratezo.im.chat.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratezo.im.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class ChatConsultingSummaryReceiveViewHolder_ViewBinding implements Unbinder {
    private ChatConsultingSummaryReceiveViewHolder target;

    public ChatConsultingSummaryReceiveViewHolder_ViewBinding(ChatConsultingSummaryReceiveViewHolder target, View source) {
        this.target = target;

        // Utils.findRequiredView throws with the quoted field description when the id is missing
        // from the layout, so a layout lacking any of these views fails at bind time rather than
        // on first use. Runtime lookups use R ids, while the holder's annotations use R2.
        target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
        // The AsType variants also cast the found view to the given class, so they fail if the
        // layout declares a different widget type.
        target.sendTimeTxt = Utils.findRequiredViewAsType(source, R.id.send_time_txt, "field 'sendTimeTxt'", TextView.class);
        target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", CircleImageView.class);
        target.displayNameTv = Utils.findRequiredViewAsType(source, R.id.display_name_tv, "field 'displayNameTv'", TextView.class);
        target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
        target.tvIllness = Utils.findRequiredViewAsType(source, R.id.tv_illness, "field 'tvIllness'", TextView.class);
        target.tvIllness1 = Utils.findRequiredViewAsType(source, R.id.tv_illness1, "field 'tvIllness1'", TextView.class);
        target.tvSuggest = Utils.findRequiredViewAsType(source, R.id.tv_suggest, "field 'tvSuggest'", TextView.class);
        target.mChatContent = Utils.findRequiredViewAsType(source, R.id.chat_content, "field 'mChatContent'", LinearLayout.class);
        target.ivDoctorSign = Utils.findRequiredViewAsType(source, R.id.iv_doctor_sign, "field 'ivDoctorSign'", ImageView.class);
        target.llDoctorSgin = Utils.findRequiredViewAsType(source, R.id.ll_doctor_sgin, "field 'llDoctorSgin'", LinearLayout.class);
        target.tvPatientInfo = Utils.findRequiredViewAsType(source, R.id.tv_patient_info, "field 'tvPatientInfo'", TextView.class);
        target.llPatientInfo = Utils.findRequiredViewAsType(source, R.id.ll_patient_info, "field 'llPatientInfo'", LinearLayout.class);
        target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
        target.tvSignTitle = Utils.findRequiredViewAsType(source, R.id.tv_sign_title, "field 'tvSignTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ChatConsultingSummaryReceiveViewHolder target = this.target;
        // A second unbind finds target already null and throws, which is how a double unbind is
        // detected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field lets the avatarIv null check in setViewData see that the views are
        // no longer bound.
        target.viewEmpty = null;
        target.sendTimeTxt = null;
        target.avatarIv = null;
        target.displayNameTv = null;
        target.viewDivider = null;
        target.tvIllness = null;
        target.tvIllness1 = null;
        target.tvSuggest = null;
        target.mChatContent = null;
        target.ivDoctorSign = null;
        target.llDoctorSgin = null;
        target.tvPatientInfo = null;
        target.llPatientInfo = null;
        target.llResult = null;
        target.tvSignTitle = null;
    }
}
