/*
 * Binds full review rows. Each row shows the avatar, name and star row, the comment time, the
 * review text, an image strip and the order time. Both times arrive as epoch seconds and go
 * through stampToDate. Rows are not clickable here, and the image strip is filled by
 * EvaluateImagesAdapter, which is handed the container.
 */
package com.velnovel.youyibang.ShopMall.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.liaoinstan.springview.utils.DensityUtil;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.mallbean.GoodCommentBean;
import com.velnovel.youyibang.utils.MyImageLoader;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class GoodsEvaluateListAdapter extends CommonAdapter<GoodCommentBean.CommentsBean> {

    public GoodsEvaluateListAdapter(Context context, int layoutId, List<GoodCommentBean.CommentsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, GoodCommentBean.CommentsBean data, int position) {
        //用户头像
        CircleImageView userIconImaeview = holder.getView(R.id.iv_user_head);
        //用户星星评分
        LinearLayout starLayout = holder.getView(R.id.ll_evaluate_starbar);
        //评价图片容器
        LinearLayout imagesLinearLayout = holder.getView(R.id.ll_evaluate_images);
        //下单时间
        TextView mTvBuyDate = holder.getView(R.id.tv_buy_date);

        //用户头像
        MyImageLoader.loadNormalImg(data.getIcon(), userIconImaeview);
        holder.setText(R.id.tv_user_name, data.getName());

        // Stars here are 10dp with a 3dp gap between them, smaller than on the detail page.
        starLayout.removeAllViews();
        for (int i = 0; i < data.getStar(); i++) {
            ImageView image = new ImageView(mContext);
            image.setImageResource(R.drawable.icon_goods_detail_item_evaluate_star);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dp2px(10), DensityUtil.dp2px(10));
            if (i != 0) {
                params.setMargins(DensityUtil.dp2px(3), 0, 0, 0);
            }
            image.setLayoutParams(params);
            starLayout.addView(image);
        }

        // getCommentTime is treated as seconds and is turned into a "yyyy-MM-dd HH:mm:ss" string.
        String commentTime = stampToDate(data.getCommentTime());
        holder.setText(R.id.tv_evaluate_date, (TextUtils.isEmpty(commentTime) ? "" : commentTime));
        holder.setText(R.id.tv_evaluate_content, data.getCommentText());

        if (data.getImgs() == null || data.getImgs().size() < 1) {
            imagesLinearLayout.setVisibility(View.GONE);
        } else {
            imagesLinearLayout.setVisibility(View.VISIBLE);

            List<String> list = data.getImgs();
            // The adapter instance is not stored; it is only given the image container and the
            // list when it is built.
            EvaluateImagesAdapter adapter = new EvaluateImagesAdapter(imagesLinearLayout, mContext, list);
        }

        // The formatted order time fills the placeholder in the goods_evaluate_pay_time string
        // resource.
        mTvBuyDate.setText(String.format(mContext.getResources().getString(R.string.goods_evaluate_pay_time), stampToDate(data.getOrderTime())));

    }

    /*
     * 将时间戳转换为时间
     */
    public String stampToDate(long s) {
        // Seconds are multiplied by 1000 to get milliseconds, so s = 60 becomes 60000 ms. A new
        // formatter is made on each call and uses the device's default time zone and locale.
        String res;
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long lt = new Long(s * 1000);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }
}
