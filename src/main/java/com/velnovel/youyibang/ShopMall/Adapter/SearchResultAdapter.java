/*
 * RecyclerView adapter for the goods search results. Each row is inflated once, and the adapter
 * itself is its click listener. onBindViewHolder stores the row's position in the item view's tag.
 * The click handler reads that tag back and passes it to an optional listener. Binding fills the
 * image, an out-of-stock cover, the name, a review summary and a styled price. It also hides the
 * original-price and label views.
 */
package com.velnovel.youyibang.ShopMall.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.GoodsListBean;
import com.velnovel.youyibang.utils.MyImageLoader;

import java.text.NumberFormat;
import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultViewHolder> implements View.OnClickListener {

    private Context mContext;
    /**
     * The caller's list is kept by reference, and getItemCount treats a null list as empty.
     */
    private List<GoodsListBean.GoodsBean> mSearchResultList;

    public SearchResultAdapter(Context context, List<GoodsListBean.GoodsBean> searchResultList) {
        this.mContext = context;
        this.mSearchResultList = searchResultList;
    }

    private OnSearchResultItemClickListener mOnItemClickListener = null;

    @Override
    public int getItemCount() {
        return mSearchResultList == null ? 0 : mSearchResultList.size();
    }

    @NonNull
    @Override
    public SearchResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View holderView = LayoutInflater.from(mContext).inflate(R.layout.itme_fragment_mall_classification, parent, false);

        SearchResultViewHolder holder = new SearchResultViewHolder(holderView);
        // Every row shares this adapter as its click handler, and it finds the tapped row through
        // the tag set during binding.
        holderView.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SearchResultViewHolder holder, int position) {
        // The tag is set again on every bind because a holder moves between positions as it is
        // recycled.
        holder.itemView.setTag(position);
        GoodsListBean.GoodsBean bean = mSearchResultList.get(position);

        MyImageLoader.loadNormalImg(bean.getDefaultImage(), holder.mIvImage);

        // When stock is zero or below, the cover view is shown and loaded with the out-of-stock
        // image; otherwise it is hidden.
        if (bean.getStock() > 0) {
            holder.mIvImageCover.setVisibility(View.GONE);
        } else {
            holder.mIvImageCover.setVisibility(View.VISIBLE);
            Glide.with(App.getAppContext()).load(R.mipmap.search_item_quehuo).into(holder.mIvImageCover);
        }

        holder.mTvName.setText(bean.getGoodsName());

        // With 15 reviews and 98 percent positive, the text reads "15条评价  98%好评".
        if (bean.getCommentNum() == 0) {
            //若评论数为0，则默认无
            holder.mTvDes.setText("暂无评价");
        } else {
            holder.mTvDes.setText(bean.getCommentNum() + "条评价" + "  " + bean.getGoodCommentPercent() + "%好评");
        }


        NumberFormat.getInstance().setGroupingUsed(false);
        SpanUtils spanUtils = new SpanUtils();
        // A right price of 0.0 means only the whole part is shown. For example, leftPrice 12.0
        // becomes "12.0", the trailing ".0" is cut, and the result is "¥12"; 12.5 stays "12.5".
        if (bean.getRightPrice() == 0.0) {
            String leftPriceStr = bean.getLeftPrice() + "";
            if (leftPriceStr.endsWith(".0")) {
                leftPriceStr = leftPriceStr.substring(0, leftPriceStr.length() - 2);
            }

            // The currency sign uses an 11sp font, while the number uses the view's own size in
            // bold.
            spanUtils.append("¥").setFontSize(11, true)
                    .append(leftPriceStr).setBold();
        } else {
            // Otherwise left and right prices are joined with a dot, with the cents padded to two
            // digits in the small 11sp font, e.g. 12 and 5 give "¥12.05".
            spanUtils.append("¥").setFontSize(11, true)
                    .append((bean.getLeftPrice() + "").replaceAll("\\.0$", "")).setBold()
                    .append("." + (bean.getRightPrice() < 10 ? "0" : "") + bean.getRightPrice()).setFontSize(11, true).setBold();
        }
        holder.mTvLeftPrice.setText(spanUtils.create());

        //原价
        holder.mTvRightPrice.setVisibility(View.GONE);
        // The right-price view and both label views are always hidden in this list, so the price
        // shows only through the left-price view.
        holder.mTvRightPrice.setVisibility(View.GONE);
        holder.mTvLabel1.setVisibility(View.GONE);
        holder.mTvLabel2.setVisibility(View.GONE);
        holder.mTvLabel1.setVisibility(View.GONE);
        holder.mTvLabel2.setVisibility(View.GONE);


        //添加购物车点击事件
        holder.mIvAddCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the analytics click is recorded here; the tap is not passed to
                // mOnItemClickListener.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Casts the tag to Integer, so it relies on the position stored by onBindViewHolder for this
     * row.
     */
    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, (Integer) view.getTag());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Replaces any earlier listener; with null, taps are only recorded for analytics.
     */
    public void setOnItemClickListener(SearchResultAdapter.OnSearchResultItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnSearchResultItemClickListener {
        void onItemClick(View view, int position);
    }
}
