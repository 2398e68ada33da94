/*
 * Renders one assessment label chip with its count, and turns a tap into an EventBus event
 * carrying the label id. The bean's isBut flag picks the selected or unselected background and
 * colors. A period in the label name switches on the icon and a fixed hex text color in both
 * states. The type argument chooses which of two event types is posted, so a bus subscriber can
 * tell the two label sets apart.
 */
package com.velnovel.youyibang.homeModule.viewHolder;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.dratezo.common.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.consultant.DeparmentMessageConsultantionAssistantAssessTitleBean;

import org.greenrobot.eventbus.EventBus;

public class HomeConsultationAssistantAssessTitleHolder extends BaseViewHolder {
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.iv_item0)
    ImageView ivItem0;
    @BindView(R.id.tv_item0)
    TextView tvItem0;
    @BindView(R.id.tv_item1)
    TextView tvItem1;
    @BindView(R.id.tv_item2)
    TextView tvItem2;
    @BindView(R.id.ll_item0)
    LinearLayout llItem0;

    public HomeConsultationAssistantAssessTitleHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.item_consulatation_assistant_title_view, parent, false));

    }

    /**
     * type is captured by the click listener, so the value passed at this bind is the one used
     * when the chip is tapped.
     */
    public void setListData(Context context, DeparmentMessageConsultantionAssistantAssessTitleBean consultsBean,int type){
        if (consultsBean != null) {
            tvItem1.setText(String.valueOf(consultsBean.getLabelName()));
            // The literal includes a trailing space, so only that exact text hides the count. Any
            // other label shows its count in parentheses; for example, count 12 becomes "(12)".
            if ("全部 ".equals(consultsBean.getLabelName())){
                tvItem2.setVisibility(View.GONE);
            }else{
                tvItem2.setVisibility(View.VISIBLE);
                tvItem2.setText(String.valueOf("("+consultsBean.getLabelCount()+")"));
            }
            // The selected and unselected branches differ only in the background drawable and the
            // plain text colors; both hide tvItem0.
            if (consultsBean.isBut()){
                ll.setBackgroundResource(R.drawable.article_details_shapef62);
                // A name containing a period shows ivItem0 and overrides tvItem1's color, while
                // tvItem2 keeps the branch's plain color.
                if (consultsBean.getLabelName().contains(".")){
                    ivItem0.setVisibility(View.VISIBLE);
                    tvItem0.setVisibility(View.GONE);
                    tvItem1.setTextColor(Color.parseColor("#FF6232"));
                }else{
                    ivItem0.setVisibility(View.GONE);
                    tvItem0.setVisibility(View.GONE);
                    tvItem1.setTextColor(context.getResources().getColor(R.color.color_blue_03));
                }
                tvItem2.setTextColor(context.getResources().getColor(R.color.color_blue_03));
            }else{
                ll.setBackgroundResource(R.drawable.article_details_shapef6);
                if (consultsBean.getLabelName().contains(".")){
                    ivItem0.setVisibility(View.VISIBLE);
                    tvItem0.setVisibility(View.GONE);
                    tvItem1.setTextColor(Color.parseColor("#FF6232"));
                }else{
                    ivItem0.setVisibility(View.GONE);
                    tvItem0.setVisibility(View.GONE);
                    tvItem1.setTextColor(context.getResources().getColor(R.color.gray_909090));
                }
                tvItem2.setTextColor(context.getResources().getColor(R.color.gray_909090));
            }
            // Each bind replaces the previous listener, so a recycled chip posts the id of the
            // bean it was last bound to.
            llItem0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A type of 0 posts consultationAssistantAssessTY, and any other value posts
                    // consultationAssistantAssess. Both carry the label id converted to a string.
                    if (type==0){
                        EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.consultationAssistantAssessTY, String.valueOf(consultsBean.getLabelId())));
                    }else{
                        EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.consultationAssistantAssess, String.valueOf(consultsBean.getLabelId())));
                    }
                    // The analytics click tracking runs after the event has been posted.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public void setViewData(Context context, Object... args) {

    }
}
