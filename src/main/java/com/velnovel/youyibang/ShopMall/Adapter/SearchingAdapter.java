/*
 * RecyclerView adapter for the suggestion list shown while searching. Each row shows one goods
 * name, and its divider is hidden on the first row. Clicks follow the same pattern as the search
 * results. The position is stored in the item view's tag at bind time, and the adapter, as the
 * shared click listener, passes that tag to an optional listener and then records the click for
 * analytics.
 */
package com.velnovel.youyibang.ShopMall.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.GoodsListBean;

import java.util.List;

public class SearchingAdapter extends RecyclerView.Adapter<SearchingViewHolder> implements View.OnClickListener {

    private Context mContext;
    /**
     * The list is kept by reference, and a null list counts as zero items.
     */
    private List<GoodsListBean.GoodsBean> mSearchingList;

    public SearchingAdapter(Context context, List<GoodsListBean.GoodsBean> searchingList) {
        this.mContext = context;
        this.mSearchingList = searchingList;
    }

    private OnSearchingItemClickListener mOnItemClickListener = null;

    @Override
    public int getItemCount() {
        return mSearchingList == null ? 0 : mSearchingList.size();
    }

    @NonNull
    @Override
    public SearchingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is used only to size the row; attachToRoot is false because RecyclerView
        // attaches the view itself.
        View holderView = LayoutInflater.from(mContext).inflate(R.layout.item_shopmall_searching, parent, false);

        SearchingViewHolder holder = new SearchingViewHolder(holderView);
        holderView.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SearchingViewHolder holder, final int position) {
        // The tag is refreshed on each bind so that onClick reports the row's current position.
        holder.itemView.setTag(position);

        holder.mTvContent.setText(mSearchingList.get(position).getGoodsName());

        // INVISIBLE rather than GONE keeps the divider's space, so the first row stays the same
        // height as the others.
        if (position == 0) {
            holder.mViewDivider.setVisibility(View.INVISIBLE);
        } else {
            holder.mViewDivider.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            // The cast works only because onBindViewHolder has stored an Integer position in the
            // tag.
            mOnItemClickListener.onItemClick(view, (Integer) view.getTag());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Replaces any earlier listener; null leaves only the analytics record on tap.
     */
    public void setOnItemClickListener(SearchingAdapter.OnSearchingItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnSearchingItemClickListener {
        void onItemClick(View view, int position);
    }
}
