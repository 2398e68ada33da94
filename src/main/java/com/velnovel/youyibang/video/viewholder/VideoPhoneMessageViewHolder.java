/*
 * Draws one call record as a row. The time and duration go into the first two text views, and the
 * numeric tel type picks both a label and a style for the third. Type 1 gets its own background
 * and a red label colour; every other value, including unknown ones, gets the grey pair.
 */
package com.velnovel.youyibang.video.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.R;
import com.dratezo.im.consultroom.model.VideoPhoneMessageBean;

public class VideoPhoneMessageViewHolder extends BaseViewHolder {


    @BindView(R.id.tv_item0)
    TextView tvItem0;
    @BindView(R.id.tv_item1)
    TextView tvItem1;
    @BindView(R.id.tv_item2)
    TextView tvItem2;
    @BindView(R.id.ll_item0)
    LinearLayout llItem0;

    public VideoPhoneMessageViewHolder(Context allContext, ViewGroup itemView) {
        super(LayoutInflater.from(allContext).inflate(R.layout.item_video_phone_message, itemView, false));
    }

    @Override
    public void setViewData(Context allContext, Object... componentList) {
    }

    /**
     * A null bean leaves the row's views untouched, so a recycled row keeps the text it showed
     * before.
     */
    public void setListData(Context allContext, VideoPhoneMessageBean.MessageListBean consultsBean) {
        if (consultsBean != null) {
            tvItem0.setText(String.valueOf(consultsBean.getCallTime()));
            tvItem1.setText(String.valueOf(consultsBean.getCallDuration()));
            String callType = "";
            // Values 1 to 4 map to fixed labels that start with a space; any other value falls to
            // the default label, which has no leading space.
            switch (consultsBean.getTelType()) {
                case 1:
                    callType = " 未接电话";
                    break;
                case 2:
                    callType = " 已拒绝";
                    break;
                case 3:
                    callType = " 去电";
                    break;
                case 4:
                    callType = " 来电";
                    break;
                default:
                    callType = "未知";
                    break;
            }
            // The style is chosen by testing the type apart from the switch, so only type 1 is
            // highlighted; for example, type 4 gets its own label but the grey background.
            if (consultsBean.getTelType() == 1) {
                llItem0.setBackgroundResource(R.drawable.view_rect_circle_round_bg_gray_ffeae9);
                tvItem2.setTextColor(allContext.getResources().getColor(R.color.color_E8201B));
            } else {
                llItem0.setBackgroundResource(R.drawable.view_rect_circle_round_bg_gray_f3f3f3);
                tvItem2.setTextColor(allContext.getResources().getColor(R.color.gray_909090));
            }
            tvItem2.setText(callType);
        }
    }
}
