/*
 * Binds one live-broadcast card: title and specialist text, a rounded list image, a second image
 * whose visibility follows the live status, and a click handler on the frame. A click logs a
 * live-click event with the holder's adapter position, then opens the bean's jump URL in a web
 * view. The holder is reused for different beans, so each bind sets both visibility states of the
 * indicator rather than one.
 */
package com.velnovel.youyibang.village.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.village.VillageDoctorHomeBeans;
import com.velnovel.youyibang.utils.JumpUtils;

public class VillageDoctorMYViewHolder extends BaseViewHolder {
    @BindView(R.id.tv_item0)
    TextView tvItem0;
    @BindView(R.id.tv_item1)
    TextView tvItem1;
    @BindView(R.id.fl_item0)
    FrameLayout flItem0;
    @BindView(R.id.iv_item0)
    ImageView ivItem0;
    /**
     * Indicator image that only the live-status check shows or hides.
     */
    @BindView(R.id.iv_item1)
    ImageView ivItem1;


    public VillageDoctorMYViewHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(
                R.layout.item_village_doctor_my_viewholder, parent, false));
    }

    @Override
    public void setViewData(Context context, Object... data) {

    }

    public void setListData(final Context context, final VillageDoctorHomeBeans consultsBean) {
        // A null bean leaves every view, including the indicator and listener, as the previous
        // bind left them.
        if (consultsBean != null) {

            // Null values are shown as the text "null" through String.valueOf.
            tvItem0.setText(String.valueOf(consultsBean.getMtitle()));
            tvItem1.setText(String.valueOf(consultsBean.getMspecialist()));

            Glide.with(context)
                    .load(consultsBean.getMimgOfList())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                    .into(ivItem0);

            // Only a status of 2 shows the indicator, and every other value hides it. For example,
            // a row bound with 2 and later rebound with 1 goes back to hidden.
            if (consultsBean.getMliveStatus() != 2) {
                ivItem1.setVisibility(View.GONE);
            } else {
                ivItem1.setVisibility(View.VISIBLE);
            }

            flItem0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAbsoluteAdapterPosition is evaluated at click time, so the logged index
                    // follows the card's current place in the list.
                    SendSensorsDataUtils.getInstance().sendEvent("liveClick","村医首页",
                            "tabName", "名医直播", "liveIndex",getAbsoluteAdapterPosition());
                    JumpUtils.showWebViewDetail(context,  "", String.valueOf(consultsBean.getMjumpUrl()),1, null,false);
                }
            });

        }
    }

}
