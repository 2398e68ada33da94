/*
 * Pages a banner of hot recommended goods, where each page is a list shown as a non-scrolling
 * three-column grid. onBindView hands the page's list and holder to handleRecommendList. That
 * method sets a grid layout manager, adds spacing only once per RecyclerView, and attaches a new
 * CommonAdapter for that page. Each cell shows the image, the member price with a smaller
 * fraction, a struck-through normal price and an optional tag. A tap sends an analytics event and
 * then opens GoodsDetailActivity with the goods id.
 */
package com.velnovel.youyibang.ShopMall;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.mallbean.MallHomeIndexBean;
import com.velnovel.youyibang.utils.SendSensorsDataUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class MaillRecommendBannerImageAdapter extends BannerAdapter<ArrayList<MallHomeIndexBean.HotRecommendGoodsListBean>, MaillRecommendBannerImageAdapter.BannerViewHolder> {

    private Context context;
    /**
     * Holds the same page list that is passed to the base adapter.
     */
    List<ArrayList<MallHomeIndexBean.HotRecommendGoodsListBean>> path;

    public MaillRecommendBannerImageAdapter(Context context, List<ArrayList<MallHomeIndexBean.HotRecommendGoodsListBean>> mDatas) {
        //设置数据，也可以调用banner提供的方法,或者自己在adapter中实现
        super(mDatas);
        this.path = mDatas;
        this.context = context;
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the root's XML layout params, so MATCH_PARENT is set
        // explicitly on the next line.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_recommend_banner, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, ArrayList<MallHomeIndexBean.HotRecommendGoodsListBean> data, int position, int size) {
        handleRecommendList(context, data, holder);
    }

    private void handleRecommendList(Context context, ArrayList<MallHomeIndexBean.HotRecommendGoodsListBean> hotRecommendGoodsList, BannerViewHolder holder) {
        RecyclerView rv = holder.rv;
        //设置RecyclerView 布局
        rv.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // 复用的ViewHolder已带有间距装饰，避免重复叠加
        if (rv.getItemDecorationCount() == 0) {
            rv.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // Position mod 3 gives the column. The left column gets 5dp on its right, the
                    // middle 2.5dp on each side, and the right column 5dp on its left. Each gap is
                    // then 7.5dp and every cell loses 5dp, so the columns stay equal; for example,
                    // position 4 is the middle column and gets 2.5dp on both sides.
                    int index = parent.getChildAdapterPosition(view) % 3;
                    outRect.left = index == 0 ? 0 : index == 2 ? SizeUtils.dp2px(5) : SizeUtils.dp2px(2.5f);
                    outRect.right = index == 2 ? 0 : index == 0 ? SizeUtils.dp2px(5) : SizeUtils.dp2px(2.5f);
                    outRect.top = 0;
                    outRect.bottom = 0;
                }
            });
        }
        // A fresh adapter over this page's list is attached on every bind.
        CommonAdapter<MallHomeIndexBean.HotRecommendGoodsListBean> adapter = new CommonAdapter<MallHomeIndexBean.HotRecommendGoodsListBean>(R.layout.item_mall_recommend_list, hotRecommendGoodsList) {
            @Override
            protected void convert(ViewHolder holder, final int mPosition) {
                ImageView ivImage = (ImageView) holder.getView(R.id.iv_goods);
                TextView tvTitle = (TextView) holder.getView(R.id.tv_goods_name);
                TextView tvDiscountPrice = (TextView) holder.getView(R.id.tv_discount_price);
                TextView tvPrice = (TextView) holder.getView(R.id.tv_normal_price);
                TextView tvTag = (TextView) holder.getView(R.id.tv_tag);

                final MallHomeIndexBean.HotRecommendGoodsListBean goodsBean = hotRecommendGoodsList.get(mPosition);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Image height is a third of the screen width minus 45dp. On a 1080px screen at
                // density 3 that is (1080 - 135) / 3 = 315px.
                layoutParams.height = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(45)) / 3;
                ivImage.setLayoutParams(layoutParams);
                Glide.with(App.getAppContext()).load(goodsBean.getDefaultImage()).into(ivImage);//商品图片
                tvTitle.setText(goodsBean.getGoodsName());//名称
                // Grouping is turned off, so 1234.5 formats as "1234.5" rather than "1,234.5".
                NumberFormat nf = NumberFormat.getInstance(Locale.US);
                nf.setGroupingUsed(false);
                SpanUtils spanUtils = new SpanUtils();
                // The format is fixed to Locale.US, so the split on "." finds the fraction in every
                // locale.
                String[] discountPrice = nf.format(goodsBean.getLeftPrice()).split("\\.");
                // For a price of 19.9 the parts are "19" and "9", and the fraction is rendered
                // smaller. For 20 there is no dot, so only the integer part is shown.
                if (discountPrice.length >= 2) {
                    // setFontSize with true means 11dp. The currency sign and the fraction use it,
                    // while the integer part keeps the view's size and is bold.
                    spanUtils.append("¥")
                            .setFontSize(11, true)
                            .append(discountPrice[0])
                            .setBold()
                            .append("." + discountPrice[1])
                            .setFontSize(11, true)
                            .setBold();
                } else {
                    spanUtils.append("¥")
                            .setFontSize(11, true)
                            .append(discountPrice[0])
                            .setBold();
                }
                tvDiscountPrice.setText(spanUtils.create());//会员优惠价
                tvPrice.setText("¥" + nf.format(goodsBean.getRightPrice()));//正常价格
                // Strike-through is added to the existing paint flags, keeping others such as
                // anti-aliasing.
                tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //设置中划线
                // The normal price is hidden only when it is exactly zero.
                tvPrice.setVisibility(goodsBean.getRightPrice() == 0 ? View.GONE : View.VISIBLE);//如果后台没传正常价格，则隐藏
                String label = goodsBean.getLabel();
                tvTag.setVisibility(TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE);//标签
                if (!TextUtils.isEmpty(label)) {
                    tvTag.setText(label);
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String eventName = "goodClick";
                        try {
                            JSONObject obj = new JSONObject();
                            obj.put("pageName", "商城首页");
                            obj.put("recommendName", "爆款专区");
                            obj.put("goodName", goodsBean.getGoodsName());
                            obj.put("goodPrice", goodsBean.getLeftPrice());
                            // The analytics position is 1-based. A JSONException is only logged,
                            // and navigation below still happens.
                            obj.put("goodPosition", mPosition + 1);
                            SendSensorsDataUtils.getInstance().sendMallEvent(eventName, "pageName", "商城首页", "belongto", "商城模块", obj);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Intent intent = new Intent(context, GoodsDetailActivity.class);
                        // The goods id is passed as a String extra named goodsId.
                        intent.putExtra("goodsId", goodsBean.getGoodsId() + "");
                        context.startActivity(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        rv.setAdapter(adapter);
    }

    /**
     * Keeps the inner RecyclerView, found once when the holder is created, so each bind reuses it.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rv;

        public BannerViewHolder(View view) {
            super(view);
            this.rv = (RecyclerView) view.findViewById(R.id.rv_recommend);
        }
    }
}
