/*
 * Binds one training-article row: title, summary, author, a view count followed by a fixed label,
 * and a rounded cover image, plus a click handler on the row layout. A click logs an article-click
 * event with the holder's adapter position and opens the bean's jump URL in a web view via
 * JumpUtils. Values go through String.valueOf, so missing ones display as the text "null" instead
 * of keeping the previous row's text.
 */
package com.velnovel.youyibang.village.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class VillageDoctorZXViewHolder extends BaseViewHolder {
    @BindView(R.id.tv_item0)
    TextView tvItem0;
    @BindView(R.id.tv_item1)
    TextView tvItem1;
    @BindView(R.id.tv_item2)
    TextView tvItem2;
    @BindView(R.id.tv_item3)
    TextView tvItem3;
    @BindView(R.id.iv_item0)
    ImageView ivItem0;
    @BindView(R.id.ll_item0)
    LinearLayout llItem0;

    public VillageDoctorZXViewHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(
                R.layout.item_village_doctor_zx_viewholder, parent, false));
    }

    @Override
    public void setViewData(Context context, Object... data) {

    }

    public void setListData(final Context context, final VillageDoctorHomeBeans consultsBean) {
        // For a null bean nothing is set, so a recycled row keeps its old content and listener.
        if (consultsBean != null) {
            tvItem0.setText(String.valueOf(consultsBean.getZtitle()));
            tvItem1.setText(String.valueOf(consultsBean.getZsummary()));
            tvItem2.setText(String.valueOf(consultsBean.getZauthor()));
            // Concatenation happens before String.valueOf. For example, a count of 128 shows
            // 128浏览, and a null count shows null浏览.
            tvItem3.setText(String.valueOf(consultsBean.getZviewPv() + "浏览"));

            // Only the first thumbnail URL is loaded, rounded with a 20-pixel radius.
            Glide.with(context)
                    .load(consultsBean.getZfirstThumbnailUrl())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                    .into(ivItem0);

            llItem0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The logged articIndex is the adapter position at the moment of the click.
                    SendSensorsDataUtils.getInstance().sendEvent("articClick","村医首页",
                            "tabName", "在线培训", "articIndex",getAbsoluteAdapterPosition());
                    JumpUtils.showWebViewDetail(context, "", String.valueOf(consultsBean.getZjumpUrl()),1, null,false);
                }
            });


        }
    }



}
