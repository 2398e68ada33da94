/*
 * Shows the summary card for new evaluations: creation time, a count message, accumulated praise
 * and current rating, plus up to four patient avatar slots chosen by the avatar list size. Tapping
 * the llItem0 area opens DepartmentConsultationAssistantTYActivity from the context passed to
 * setListData and reports the click to the analytics helper. A null bean leaves every view and
 * listener from the previous bind in place.
 */
package com.velnovel.youyibang.homeModule.viewHolder;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratezo.common.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.DepartmentManager.Activity.DepartmentConsultationAssistantTYActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.consultant.DeparmentMessageConsultantionAssistantBean;
import com.velnovel.youyibang.utils.MyImageLoader;

public class HomeConsultationAssistantHolder extends BaseViewHolder {
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_good)
    TextView tvGood;
    @BindView(R.id.iv_item0)
    ImageView ivItem0;
    @BindView(R.id.iv_item1)
    ImageView ivItem1;
    @BindView(R.id.iv_item2)
    ImageView ivItem2;
    @BindView(R.id.iv_item3)
    ImageView ivItem3;
    @BindView(R.id.tv_item0)
    TextView tvItem0;
    @BindView(R.id.tv_item2)
    TextView tvItem2;
    @BindView(R.id.tv_item3)
    TextView tvItem3;
    @BindView(R.id.ll_item0)
    LinearLayout llItem0;

    public HomeConsultationAssistantHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.item_consulatation_assistant_view, parent, false));

    }

    public void setListData(Context context, DeparmentMessageConsultantionAssistantBean consultsBean){
        if (consultsBean != null) {
            // String.valueOf renders a null time as the text "null" instead of throwing.
            tvTime.setText(String.valueOf(consultsBean.getCreateTime()));
            tvGood.setText("问诊好评");
            // The count is spliced between two fixed text pieces; for example, number 3 yields the
            // prefix, then 3, then the suffix.
            tvItem0.setText(String.valueOf("您有"+consultsBean.getNumber()+"个新的问诊好评"));
            tvItem2.setText(String.valueOf(consultsBean.getAccumulatedPraise()));
            tvItem3.setText(String.valueOf(consultsBean.getCurrentRating()));
            // A null or empty avatar list falls to the else branch, which hides every slot.
            if (consultsBean.getPatientAvatar() != null && consultsBean.getPatientAvatar().size() > 0) {
                int listSize = consultsBean.getPatientAvatar().size();
                // Sizes 1 to 3 load that many images and hide the remaining slots. For 4 or more,
                // the first three images are loaded and all four slots are shown, with no image
                // set on ivItem3 here. For example, 5 avatars load indices 0, 1 and 2 and make
                // ivItem0 to ivItem3 visible.
                switch (listSize) {
                    case 1:
                        MyImageLoader.loadRealCircleImg(consultsBean.getPatientAvatar().get(0), ivItem0);
                        ivItem0.setVisibility(View.VISIBLE);
                        ivItem1.setVisibility(View.GONE);
                        ivItem2.setVisibility(View.GONE);
                        ivItem3.setVisibility(View.GONE);
                        break;
                    case 2:
                        MyImageLoader.loadRealCircleImg(consultsBean.getPatientAvatar().get(0), ivItem0);
                        MyImageLoader.loadRealCircleImg(consultsBean.getPatientAvatar().get(1), ivItem1);
                        ivItem0.setVisibility(View.VISIBLE);
                        ivItem1.setVisibility(View.VISIBLE);
                        ivItem2.setVisibility(View.GONE);
                        ivItem3.setVisibility(View.GONE);
                        break;
                    case 3:
                        MyImageLoader.loadRealCircleImg(consultsBean.getPatientAvatar().get(0), ivItem0);
                        MyImageLoader.loadRealCircleImg(consultsBean.getPatientAvatar().get(1), ivItem1);
                        MyImageLoader.loadRealCircleImg(consultsBean.getPatientAvatar().get(2), ivItem2);
                        ivItem0.setVisibility(View.VISIBLE);
                        ivItem1.setVisibility(View.VISIBLE);
                        ivItem2.setVisibility(View.VISIBLE);
                        ivItem3.setVisibility(View.GONE);
                        break;
                    // Only reached with 4 or more entries, so reading indices 0 to 2 stays in
                    // range.
                    default:
                        MyImageLoader.loadRealCircleImg(consultsBean.getPatientAvatar().get(0), ivItem0);
                        MyImageLoader.loadRealCircleImg(consultsBean.getPatientAvatar().get(1), ivItem1);
                        MyImageLoader.loadRealCircleImg(consultsBean.getPatientAvatar().get(2), ivItem2);
                        ivItem0.setVisibility(View.VISIBLE);
                        ivItem1.setVisibility(View.VISIBLE);
                        ivItem2.setVisibility(View.VISIBLE);
                        ivItem3.setVisibility(View.VISIBLE);
                        break;
                }
            } else {
                ivItem0.setVisibility(View.GONE);
                ivItem1.setVisibility(View.GONE);
                ivItem2.setVisibility(View.GONE);
                ivItem3.setVisibility(View.GONE);
            }
            // The listener is replaced on each bind and starts the activity from the context
            // captured by this call, then reports the click.
            llItem0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context,DepartmentConsultationAssistantTYActivity.class));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Left empty; the card receives its data through setListData instead.
     */
    @Override
    public void setViewData(Context context, Object... args) {

    }
}
