/*
 * Lists a service package's item types. Each row shows the type name, an optional count with its
 * unit, and a nested vertical list of that type's package items built by
 * HomeServiceCustomizationItemAdapter1. The adapter stores the caller's list reference and reads
 * it on every bind and count. The caller therefore owns the list and must notify the adapter after
 * changing it.
 */
package com.velnovel.youyibang.homeModule.viewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.service.HomeServiceCustomizationBean;

import java.util.List;

public class HomeServiceCustomizationItemAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<HomeServiceCustomizationBean.RecordsBean.AssetsPackageItemTypeResBean> mdrugdateList;


    public HomeServiceCustomizationItemAdapter(Context context, List<HomeServiceCustomizationBean.RecordsBean.AssetsPackageItemTypeResBean> mdrugdatelist) {
        this.mContext = context;
        this.mdrugdateList = mdrugdatelist;
    }

    //    创建viewHolder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every row inflates the same layout, which matches the single view type returned below.
        View view;
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_service_customization_new_item, viewGroup, false);
        return new ViewHolder(view);
    }

//            定义一个ViewHolder继承自RecyclerView.ViewHolder，用来放置各个item上控件的值
    private static class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        TextView tv_title;
        TextView tv_title1;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_item0);
            tv_title1 = itemView.findViewById(R.id.tv_item1);
            // The nested list's id comes from the common module's resources, not from this app's
            // R.
            recyclerView = itemView.findViewById(com.dratezo.common.R.id.recycler);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // This cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        ViewHolder myViewHolder = (ViewHolder) viewHolder;
        myViewHolder.tv_title.setText(String.valueOf(mdrugdateList.get(position).getItemTypeName()));
//        判断如果是零就隐藏
        if (mdrugdateList.get(position).getItemTypeNumber() == 0) {
            myViewHolder.tv_title1.setVisibility(View.GONE);
        } else {
            myViewHolder.tv_title1.setVisibility(View.VISIBLE);

            // The number and unit are joined into one string. For example, a count of 3 with unit
            // "x" shows 3x.
            myViewHolder.tv_title1.setText(String.valueOf(mdrugdateList.get(position).getItemTypeNumber() + mdrugdateList.get(position).getUnit()));

        }

        // A new layout manager is set on every bind and replaces any manager left from the row's
        // earlier use.
        myViewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // A non-empty item list gets a new nested adapter on each bind. An empty list hides the
        // nested view, which leaves any earlier adapter attached but out of view.
        if (mdrugdateList.get(position).getAssetsPackageItemRes().size() != 0) {
            HomeServiceCustomizationItemAdapter1 drugdateListAdapter = new HomeServiceCustomizationItemAdapter1(mContext, mdrugdateList.get(position).getAssetsPackageItemRes());
            myViewHolder.recyclerView.setAdapter(drugdateListAdapter);
            myViewHolder.recyclerView.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mdrugdateList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // There is only one view type, so onCreateViewHolder ignores viewType.
        return 1;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

}
