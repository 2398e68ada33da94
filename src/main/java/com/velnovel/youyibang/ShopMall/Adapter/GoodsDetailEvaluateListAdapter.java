/*
 * Binds each product review to a recycled list row: avatar, name, a row of star icons sized by the
 * star count, the review text and a horizontal strip of review images. Each bind rebuilds the star
 * and image children, because a reused row still holds the previous review's views. A tap anywhere
 * on a row first calls an optional callback that carries no position, then records the click for
 * analytics.
 */
package com.velnovel.youyibang.ShopMall.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dratezo.common.utils.GlideUtils;
import com.liaoinstan.springview.utils.DensityUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.mallbean.GoodCommentBean;
import com.velnovel.youyibang.utils.MyImageLoader;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class GoodsDetailEvaluateListAdapter extends CommonAdapter<GoodCommentBean.CommentsBean> {

    /**
     * Stays null until setOnEvaluateItemClick is called; until then a row tap is only recorded for
     * analytics.
     */
    private OnEvaluateItemClick mOnEvaluateItemClick;

    public GoodsDetailEvaluateListAdapter(Context context, int layoutId, List<GoodCommentBean.CommentsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, GoodCommentBean.CommentsBean mData, int position) {
        //用户头像
        CircleImageView userIcon = holder.getView(R.id.iv_user_head);
        //用户星星评分
        LinearLayout starLayout = holder.getView(R.id.ll_evaluate_starbar);
        //评价图片容器
        LinearLayout evaluateImagesLayout = holder.getView(R.id.ll_evaluate_images);

        //用户头像
        MyImageLoader.loadNormalImg(mData.getIcon(), userIcon);
        holder.setText(R.id.tv_user_name, mData.getName());

        // Clearing first keeps a reused row from piling up stars. For example, star 3 adds three
        // 12dp icons, and the second and third get a 4dp left margin.
        starLayout.removeAllViews();
        for (int i = 0; i < mData.getStar(); i++) {
            ImageView image = new ImageView(mContext);
            image.setImageResource(R.mipmap.icon_goods_detail_item_evaluate_star);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dp2px(12), DensityUtil.dp2px(12));
            // Only the first star has no margin, so the row starts flush and the gaps fall between
            // stars.
            if (i != 0) {
                params.setMargins(DensityUtil.dp2px(4), 0, 0, 0);
            }
            image.setLayoutParams(params);
            starLayout.addView(image);
        }
        holder.setText(R.id.tv_evaluate_content, mData.getCommentText());

        List<String> orderList = mData.getImgs();
        // With no images the container is only hidden, and its old children are not removed.
        if (orderList == null || orderList.size() == 0) {
            evaluateImagesLayout.setVisibility(View.GONE);
        } else {
            evaluateImagesLayout.setVisibility(View.VISIBLE);
            evaluateImagesLayout.removeAllViews();
            List<String> imgs = mData.getImgs();
            // One 72dp-square params object is shared by every image in the row, and each image
            // gets a 6dp right margin.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dp2px(72), DensityUtil.dp2px(72));
            for (int i = 0; i < imgs.size(); i++) {
                ImageView image = new ImageView(mContext);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                params.setMargins(0, 0, DensityUtil.dp2px(6), 0);
                image.setLayoutParams(params);
                GlideUtils.loadImage(mContext, imgs.get(i), image);
                evaluateImagesLayout.addView(image);
            }
        }

        // The listener is attached again on every bind and reads the field at click time, so a
        // callback set after binding still takes effect.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnEvaluateItemClick != null) {
                    mOnEvaluateItemClick.onEvaluateItemClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    /**
     * Replaces any earlier callback; passing null turns the callback off.
     */
    public void setOnEvaluateItemClick(OnEvaluateItemClick onEvaluateItemClick) {
        mOnEvaluateItemClick = onEvaluateItemClick;
    }

    /**
     * The callback has no arguments, so the receiver cannot tell which row or review was tapped.
     */
    public interface OnEvaluateItemClick {
        void onEvaluateItemClick();
    }
}
