/*
 * Backs a draggable grid of function buttons with its own list, which the constructor and setData
 * copy from the caller. getView inflates a row once and reuses it through a ViewHolder stored as
 * the view's tag. When the grid reports a drag, onItemMoved reorders that list, so getData returns
 * the order the user left, and isFixed lets every cell be dragged.
 */
package com.velnovel.youyibang.homeModule.view.toolbar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huxq17.handygridview.scrollrunner.OnItemMovedListener;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.MoreFunxBean;
import com.velnovel.youyibang.utils.MyImageLoader;

import java.util.ArrayList;
import java.util.List;

public class GridViewAdapter extends BaseAdapter implements OnItemMovedListener {

    private List<MoreFunxBean.FunctionBtnsBean> mDatas = new ArrayList<>();
    private Context context;
    private GridView mGridView;

    private boolean inEditMode = false;

    public GridViewAdapter(Context context, List<MoreFunxBean.FunctionBtnsBean> toolList) {
        this.context = context;
        // addAll throws NullPointerException when given a null list.
        mDatas.addAll(toolList);
    }

    public void setData(List<MoreFunxBean.FunctionBtnsBean> toolList) {
        mDatas.clear();
        mDatas.addAll(toolList);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, and changes made through it skip notifyDataSetChanged.
     */
    public List<MoreFunxBean.FunctionBtnsBean> getData() {
        return mDatas;
    }

    public void setInEditMode(boolean inEditMode) {
        this.inEditMode = inEditMode;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public MoreFunxBean.FunctionBtnsBean getItem(int i) {
        return mDatas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position, so an item's id changes after it is moved.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row gets a ViewHolder, which sets itself as the tag, and a recycled row reads that
        // tag back.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_tool_grid_item, viewGroup, false);
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        MoreFunxBean.FunctionBtnsBean toolkitBean = getItem(i);

        // For a null item, the recycled row keeps whatever it last showed.
        if (toolkitBean != null) {
            holder.rlToolkitGridItem.setBackgroundResource(R.drawable.drawable_tool_grid_edit_bg);
            holder.ivEditStatus.setVisibility(View.VISIBLE);
            resetImageData(toolkitBean, holder.ivToolGridItemLogo);
            holder.tvToolGridItemName.setText(toolkitBean.getName());
        }
        return convertView;
    }

    public void resetImageData(MoreFunxBean.FunctionBtnsBean toolBean, ImageView targetImageView) {
        String iconUrl = toolBean.getIcon();
        MyImageLoader.loadNormalImg(iconUrl, targetImageView);
    }

    @Override
    public void onItemMoved(int i, int i1) {
        // Removes and then inserts at the target index: [A, B, C] moved from 0 to 2 becomes [B, C]
        // and then [B, C, A]. No notify is sent here.
        MoreFunxBean.FunctionBtnsBean toolBean = mDatas.remove(i);
        mDatas.add(i1, toolBean);
    }

    @Override
    public boolean isFixed(int position) {
        MoreFunxBean.FunctionBtnsBean toolBean = getItem(position);
        // Every position reports not fixed, so no cell is pinned in place.
        return false;
    }

    private class ViewHolder {
        RelativeLayout rlToolkitGridItem;
        ImageView ivEditStatus;
        ImageView ivToolGridItemLogo;
        TextView tvToolGridItemName;

        public ViewHolder(View rootView) {
            this.rlToolkitGridItem = (RelativeLayout) rootView.findViewById(R.id.rl_toolkit_grid_item);
            this.ivEditStatus = (ImageView) rootView.findViewById(R.id.iv_edit_status);
            this.ivToolGridItemLogo = (ImageView) rootView.findViewById(R.id.iv_tool_grid_item_logo);
            this.tvToolGridItemName = (TextView) rootView.findViewById(R.id.tv_tool_grid_item_name);
            rootView.setTag(this);
        }

    }
}
