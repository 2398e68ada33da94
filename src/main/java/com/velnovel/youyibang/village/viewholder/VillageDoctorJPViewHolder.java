/*
 * Binds one course card from a home-page bean: a learner-count line that hides when the count is
 * missing, course and expert names, a rounded thumbnail, and a click handler on the frame. A click
 * logs a video-click event with the card's adapter position, then opens the bean's jump URL in a
 * web view through JumpUtils using the Context given at bind time. The view fields are the ones
 * the matching _ViewBinding class assigns.
 */
package com.velnovel.youyibang.village.viewholder;

import android.content.Context;
import android.text.TextUtils;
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

public class VillageDoctorJPViewHolder extends BaseViewHolder {
    @BindView(R.id.tv_item0)
    TextView tvItem0;
    @BindView(R.id.tv_item1)
    TextView tvItem1;
    @BindView(R.id.tv_item2)
    TextView tvItem2;
    @BindView(R.id.iv_item0)
    ImageView ivItem0;
    @BindView(R.id.fl_item0)
    FrameLayout flItem0;

    public VillageDoctorJPViewHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(
                R.layout.item_village_doctor_jp_viewholder, parent, false));
    }

    @Override
    public void setViewData(Context context, Object... data) {

    }

    public void setListData(final Context context, final VillageDoctorHomeBeans consultsBean) {
        if (consultsBean != null) {
            String jwatchNum = consultsBean.getJwatchNum();
            // The count counts as missing when it is null, empty or the literal text "null". For
            // example, "35" shows 已有35人学习, while "null" hides the line. Setting VISIBLE in the
            // other branch restores a line that an earlier bind on this recycled holder hid.
            if (TextUtils.isEmpty(jwatchNum) || jwatchNum == null || jwatchNum.equals("null")) {
                tvItem0.setVisibility(View.GONE);
            } else {
                tvItem0.setVisibility(View.VISIBLE);
                tvItem0.setText("已有" + consultsBean.getJwatchNum() + "人学习");
            }

            // String.valueOf turns a null name into the text "null" instead of leaving the old
            // text.
            tvItem1.setText(String.valueOf(consultsBean.getJcourseName()));
            tvItem2.setText(String.valueOf(consultsBean.getJexpertName()));

            Glide.with(context)
                    .load(consultsBean.getJlistImg())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                    .into(ivItem0);

            flItem0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not at bind time, so it
                    // reflects where the card sits at that moment.
                    SendSensorsDataUtils.getInstance().sendEvent("videoClick","村医首页",
                            "tabName", "精品课程", "videoIndex",getAbsoluteAdapterPosition());
                    // A null jump URL is passed on as the string "null".
                    JumpUtils.showWebViewDetail(context,  "", String.valueOf(consultsBean.getJjumpUrl()),1, null,false);
                }
            });

        }
    }



}
