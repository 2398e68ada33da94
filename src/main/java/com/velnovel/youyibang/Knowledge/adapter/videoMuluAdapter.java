/*
 * Feeds a two-level list to SecondaryListAdapter. Each DataTree pairs a GroupsBean with its
 * VideosBean list; groups bind to ItemVideomuluParentBinding rows and videos to
 * ItemVideomuluVideoitemBinding rows. The base class calls the create, bind and click methods with
 * group and sub-item indices into datas. Nothing can show until setData is called, and each
 * video's playing flag decides its highlight.
 */
package com.velnovel.youyibang.Knowledge.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.PlayVideoInfoBean;
import com.velnovel.youyibang.databinding.ItemVideomuluParentBinding;
import com.velnovel.youyibang.databinding.ItemVideomuluVideoitemBinding;
import com.velnovel.youyibang.patientGroupModule.groupList.SecondaryListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A video collection's catalogue: its groups, open, each listing its videos; the playing video is
 * highlighted and a tap on a video is reported with its group and index.
 */
public class videoMuluAdapter extends SecondaryListAdapter<videoMuluAdapter.GroupHolder, videoMuluAdapter.VideoHolder> {
    private final Context context;
    /**
     * Starts as an empty list so the bind methods never see null before setData. setData replaces
     * the reference to the list and does not copy it.
     */
    private List<DataTree<PlayVideoInfoBean.CollectionBean.GroupsBean, PlayVideoInfoBean.CollectionBean.GroupsBean.VideosBean>> datas = new ArrayList<>();
    private OnVideoItemClickListener onVideoItemClickListener;
    /**
     * Records whether notifyNewData has already been given a tree; it runs only on the first
     * setData.
     */
    private boolean dataSet;

    public interface OnVideoItemClickListener {
        void onVideoItemClick(int groupIndex, int videoIndex);
    }

    public videoMuluAdapter(Context context) {
        this.context = context;
    }

    public void setOnVideoItemClickListener(OnVideoItemClickListener onVideoItemClickListener) {
        this.onVideoItemClickListener = onVideoItemClickListener;
    }

    public void setData(List<DataTree<PlayVideoInfoBean.CollectionBean.GroupsBean, PlayVideoInfoBean.CollectionBean.GroupsBean.VideosBean>> datas) {
        this.datas = datas;
        // Later calls rebind the rows from the new datas through notifyDataSetChanged instead of
        // passing the tree again.
        if (dataSet) {
            notifyDataSetChanged();
        } else {
            dataSet = true;
            notifyNewData(datas, true);
        }
    }

    @Override
    public RecyclerView.ViewHolder groupItemViewHolder(ViewGroup parent) {
        return new GroupHolder(ItemVideomuluParentBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public RecyclerView.ViewHolder subItemViewHolder(ViewGroup parent) {
        return new VideoHolder(ItemVideomuluVideoitemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onGroupItemBindViewHolder(RecyclerView.ViewHolder holder, int groupItemIndex) {
        ItemVideomuluParentBinding binding = ((GroupHolder) holder).binding;
        binding.tvGroupName.setText(datas.get(groupItemIndex).getGroupItem().getName());
        // The separator above a group is hidden for the first group only.
        binding.groupLine.setVisibility(groupItemIndex == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onSubItemBindViewHolder(RecyclerView.ViewHolder holder, int groupItemIndex, int subItemIndex) {
        PlayVideoInfoBean.CollectionBean.GroupsBean.VideosBean video = datas.get(groupItemIndex).getSubItems().get(subItemIndex);
        ItemVideomuluVideoitemBinding binding = ((VideoHolder) holder).binding;
        binding.tvVideomuluName.setText(video.getName());
        // The shared row layout's doctor, hospital and time views are hidden for every video, so
        // only the name and the play state show.
        binding.tvVideomuluDocname.setVisibility(View.GONE);
        binding.tvVideomuluHosname.setVisibility(View.GONE);
        binding.tvVideomuluTime.setVisibility(View.GONE);
        binding.viewTopLine.setVisibility(subItemIndex == 0 ? View.GONE : View.VISIBLE);
        // The playing video shows the play icon and a theme-coloured name. Other rows hide the
        // icon with INVISIBLE rather than GONE, so it keeps its space and names stay aligned.
        boolean playing = video.getIsplaying();
        binding.ivPlayIcon.setVisibility(playing ? View.VISIBLE : View.INVISIBLE);
        binding.tvVideomuluName.setTextColor(context.getResources().getColor(playing ? R.color.themecolor : R.color.color_333333));
    }

    @Override
    public void onGroupItemClick(Boolean isExpand, GroupHolder holder, int groupItemIndex) {
        // The arrow sits at 0 degrees when isExpand is true and at 90 otherwise.
        holder.binding.icArrowExpand.setRotation(isExpand ? 0 : 90);
    }

    @Override
    public void onSubItemClick(VideoHolder holder, int groupItemIndex, int subItemIndex) {
        // Indices refer to the list given to setData: (1, 0) is the first video of the second
        // group. The highlight moves only after the playing flags in the data change and the rows
        // are bound again.
        if (onVideoItemClickListener != null) {
            onVideoItemClickListener.onVideoItemClick(groupItemIndex, subItemIndex);
        }
    }

    static class GroupHolder extends RecyclerView.ViewHolder {
        final ItemVideomuluParentBinding binding;

        GroupHolder(ItemVideomuluParentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class VideoHolder extends RecyclerView.ViewHolder {
        final ItemVideomuluVideoitemBinding binding;

        VideoHolder(ItemVideomuluVideoitemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
