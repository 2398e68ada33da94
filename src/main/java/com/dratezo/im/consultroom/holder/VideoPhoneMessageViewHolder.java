/*
 * Fills one call record row with the call time, the call duration and a label for the call type.
 * Type 1 gets a red background and a red label. Every other type, including unrecognised ones,
 * gets the gray style.
 */
package com.dratezo.im.consultroom.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.im.R;
import com.dratezo.im.R2;
import com.dratezo.im.consultroom.model.VideoPhoneMessageBean;

public class VideoPhoneMessageViewHolder extends BaseViewHolder {
    @BindView(R2.id.tv_item0)
    TextView tvItem0;
    @BindView(R2.id.tv_item1)
    TextView tvItem1;
    @BindView(R2.id.tv_item2)
    TextView tvItem2;
    @BindView(R2.id.ll_item0)
    LinearLayout llItem0;

    /**
     * Inflated without attaching to the parent, which the RecyclerView does itself.
     */
    public VideoPhoneMessageViewHolder(Context context, ViewGroup viewGroup) {
        super(LayoutInflater.from(context).inflate(R.layout.im_item_video_phone_message, viewGroup, false));
    }

    @Override
    public void setViewData(Context context, Object... viewData) {
    }

    /**
     * A null record leaves the previous contents of the reused row in place.
     */
    public void setListData(Context context, VideoPhoneMessageBean.MessageListBean consultsBean) {
        if (consultsBean != null) {
            tvItem0.setText(String.valueOf(consultsBean.getCallTime()));
            tvItem1.setText(String.valueOf(consultsBean.getCallDuration()));
            String telTypeText = "";
            // Types 1 to 4 map to labels with a leading space, and any other value gets 未知 with no
            // space.
            switch (consultsBean.getTelType()) {
                case 1:
                    telTypeText = " 未接电话";
                    break;
                case 2:
                    telTypeText = " 已拒绝";
                    break;
                case 3:
                    telTypeText = " 去电";
                    break;
                case 4:
                    telTypeText = " 来电";
                    break;
                default:
                    telTypeText = "未知";
                    break;

            }

            // Background and label color are set on every bind, so a reused row never keeps the
            // red style of an earlier type 1 record.
            if (consultsBean.getTelType() == 1) {
                llItem0.setBackgroundResource(R.drawable.view_rect_circle_round_bg_gray_ffeae9);
                tvItem2.setTextColor(context.getResources().getColor(R.color.color_E8201B));
            } else {
                llItem0.setBackgroundResource(R.drawable.view_rect_circle_round_bg_gray_f3f3f3);
                tvItem2.setTextColor(context.getResources().getColor(R.color.gray_909090));
            }
            tvItem2.setText(telTypeText);
        }
    }
}
