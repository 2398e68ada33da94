/*
 * Builds a mixed knowledge feed for a RecyclerView. Up to three optional header rows come first: a
 * live row when the bean has lives, a course row when its course list is non-empty, and a
 * content-selection header when either of those was added. One row per list item follows, typed by
 * its item_type. getItemCount rebuilds that row-type list, getItemViewType reads it and
 * onCreateViewHolder maps each type to a holder. onBindViewHolder subtracts the header count from
 * the position: header holders bind the whole bean, list holders bind one item.
 */
package com.velnovel.youyibang.Knowledge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseFragment;
import com.velnovel.youyibang.Knowledge.TuiJianBaseViewHolder;
import com.velnovel.youyibang.Knowledge.viewHolder.TJAlbumViewHolder;
import com.velnovel.youyibang.Knowledge.viewHolder.TJArticleViewHolder;
import com.velnovel.youyibang.Knowledge.viewHolder.TJCollegeViewHolder;
import com.velnovel.youyibang.Knowledge.viewHolder.TJHQCoursesViewHolder;
import com.velnovel.youyibang.Knowledge.viewHolder.TJLiveViewHolder;
import com.velnovel.youyibang.Knowledge.viewHolder.TJMeetingViewHolder;
import com.velnovel.youyibang.Knowledge.viewHolder.TJPlayBackViewHolder;
import com.velnovel.youyibang.Knowledge.viewHolder.TJSelectContentHeaderViewHolder;
import com.velnovel.youyibang.Knowledge.viewHolder.TJVideoViewHolder;
import com.velnovel.youyibang.Knowledge.viewHolder.TJYYLivingViewHolder;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.KnowLedgeHomeListBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 知识服务全部列表适配器
 */

public class DefaultKnowledgeAdapter extends RecyclerView.Adapter {

    /**
     * Feed items shown after the header rows; each item's item_type becomes its row's view type
     * unchanged.
     */
    List<KnowLedgeHomeListBean.ItemsBean> knowLedgeHomeList;
    public List<String> mTitles;     //顶部标题数据

    private BaseFragment baseFragment;
    /**
     * Whole response bean; its lives and course list decide which header rows appear, and all
     * three header holders bind to it. Only the six-argument constructor sets it, so adapters
     * built with the other constructors show no header rows.
     */
    private KnowLedgeHomeListBean knowLedgeHomeListBean;

    /**
     * View type codes: 1 to 7 are list item types taken straight from item_type, while 8 to 10 are
     * header rows added by getItemCount.
     */
    private final int TYPE_VIDEO = 0x1;//视频
    private final int TYPE_LIVE = 0x2;//直播
    private final int TYPE_ARTICLE = 0x3;//热点快讯
    private final int TYPE_MEETING = 0x4;//学术会议
    private final int TYPE_COLLEGE = 0x5;//华医学院
    private final int TYPE_ALBUM = 0x6;//华医TV无视频图文
    private final int TYPE_PLAYBACK = 0x7;//回看
    private final int TYPE_YYLIVE = 0x8;//有医通直播
    private final int TYPE_HQCOURSES = 0x9;//华强课程
    private final int TYPE_SELECT_CONTENT_HEADER = 10;//选择内容头

    private Context context;

    /**
     * Number of header rows before the first list item (0 to 3), recomputed on each getItemCount
     * call and subtracted from the adapter position in onBindViewHolder.
     */
    private int expandItemCount;//展开栏目占据的item数量
    /**
     * Row view types in display order; getItemViewType only sees current data once getItemCount
     * has rebuilt this list.
     */
    private List<Integer> itemTypes = new ArrayList<Integer>();

    private boolean isHasHeader;  //是否有头部


    /**
     * The only constructor that takes the response bean, so it is the only one whose adapter can
     * show the live, course and selection header rows.
     */
    public DefaultKnowledgeAdapter(Context mContext, BaseFragment baseFragment, KnowLedgeHomeListBean knowLedgeHomeListBean, List<KnowLedgeHomeListBean.ItemsBean> mKnowLedgeHomeList, List<String> mTitles, boolean isHasHeader) {
        this.context = mContext;
        this.baseFragment = baseFragment;
        this.knowLedgeHomeListBean = knowLedgeHomeListBean;
        this.knowLedgeHomeList = mKnowLedgeHomeList;
        this.mTitles = mTitles;
        this.isHasHeader = isHasHeader;
    }


    /**
     * Leaves the response bean null, so expandItemCount stays 0 and list items start at position
     * 0.
     */
    public DefaultKnowledgeAdapter(Context mContext, BaseFragment baseFragment, List<KnowLedgeHomeListBean.ItemsBean> mKnowLedgeHomeList, List<String> mTitles) {
        this.context = mContext;
        this.baseFragment = baseFragment;
        this.knowLedgeHomeList = mKnowLedgeHomeList;
        this.mTitles = mTitles;
    }

    /**
     * Also leaves baseFragment null, which is the value article rows then receive in setListData.
     */
    public DefaultKnowledgeAdapter(Context mContext, List<KnowLedgeHomeListBean.ItemsBean> mKnowLedgeHomeList, List<String> mTitles) {
        this.context = mContext;
        this.knowLedgeHomeList = mKnowLedgeHomeList;
        this.mTitles = mTitles;
    }

    public void setHasHeader(boolean hasHeader) {
        isHasHeader = hasHeader;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View itemView = null;
        // Video, article, meeting and album rows share one layout, and live, college and playback
        // rows share another; the three header holders build their own views from the parent.
        switch (viewType) {
            case TYPE_VIDEO:
                itemView = View.inflate(parent.getContext(), R.layout.item_me_collection, null);
                viewHolder = new TJVideoViewHolder(itemView);
                break;
            case TYPE_LIVE:
                itemView = View.inflate(parent.getContext(), R.layout.item_knowledge_livelayout, null);
                viewHolder = new TJLiveViewHolder(itemView);
                break;
            case TYPE_ARTICLE:
                itemView = View.inflate(parent.getContext(), R.layout.item_me_collection, null);
                viewHolder = new TJArticleViewHolder(itemView);
                break;
            case TYPE_MEETING:
                itemView = View.inflate(parent.getContext(), R.layout.item_me_collection, null);
                viewHolder = new TJMeetingViewHolder(itemView);
                break;
            case TYPE_COLLEGE:
                itemView = View.inflate(parent.getContext(), R.layout.item_knowledge_livelayout, null);
                viewHolder = new TJCollegeViewHolder(itemView);
                break;
            case TYPE_ALBUM:
                itemView = View.inflate(parent.getContext(), R.layout.item_me_collection, null);
                viewHolder = new TJAlbumViewHolder(itemView);
                break;
            case TYPE_PLAYBACK:
                itemView = View.inflate(parent.getContext(), R.layout.item_knowledge_livelayout, null);
                viewHolder = new TJPlayBackViewHolder(itemView);
                break;
            case TYPE_YYLIVE:
                viewHolder = new TJYYLivingViewHolder(context,parent);
                break;
            case TYPE_HQCOURSES:  //华强课程
                viewHolder = new TJHQCoursesViewHolder(context,parent);
                break;
            case TYPE_SELECT_CONTENT_HEADER://选择内容头
                viewHolder = new TJSelectContentHeaderViewHolder(context, parent);
                break;
            default:

                break;
        }
        return viewHolder;

    }

    @Override
    public int getItemViewType(int position) {
        // Relies on getItemCount having rebuilt itemTypes for the current data; a position outside
        // that list is not handled here.
        return itemTypes.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // For example, with lives and a course list present, expandItemCount is 3, so position 3
        // binds list item 0. Positions 0 to 2 are header rows, whose holders ignore i.
        int i = position - expandItemCount;//排除了展开栏目占据的item数量后，展示的实际item位置
        if (holder instanceof TuiJianBaseViewHolder) {
            if (holder instanceof TJVideoViewHolder) {//视频
                // Guards against an index past the end of the list; header holders need no such
                // check because they bind the whole bean rather than one item.
                if (i<knowLedgeHomeList.size()){
                    ((TJVideoViewHolder) holder).setListData(context, knowLedgeHomeList.get(i));
                }
            } else if (holder instanceof TJLiveViewHolder) {//直播
                if (i<knowLedgeHomeList.size()) {
                    ((TJLiveViewHolder) holder).setListData(context, knowLedgeHomeList.get(i));
                }
            } else if (holder instanceof TJArticleViewHolder) {//图文
                if (i<knowLedgeHomeList.size()){
                    ((TJArticleViewHolder) holder).setListData(context, baseFragment, knowLedgeHomeList.get(i));
                }
            } else if (holder instanceof TJMeetingViewHolder) {//会议
                if (i<knowLedgeHomeList.size()){
                    ((TJMeetingViewHolder) holder).setListData(context, knowLedgeHomeList.get(i));
                }
            } else if (holder instanceof TJCollegeViewHolder) {//大学专题
                if (i<knowLedgeHomeList.size()) {
                    ((TJCollegeViewHolder) holder).setListData(context, knowLedgeHomeList.get(i));
                }
            } else if (holder instanceof TJAlbumViewHolder) {//图片
                if (i<knowLedgeHomeList.size()){
                    ((TJAlbumViewHolder) holder).setListData(context, knowLedgeHomeList.get(i));
                }
            } else if (holder instanceof TJPlayBackViewHolder) {//回看
                if (i<knowLedgeHomeList.size()){
                    ((TJPlayBackViewHolder) holder).setListData(context, knowLedgeHomeList.get(i));
                }
            } else if (holder instanceof TJYYLivingViewHolder) {//有医通直播
                ((TJYYLivingViewHolder) holder).setViewData(context, knowLedgeHomeListBean);
            } else if (holder instanceof TJHQCoursesViewHolder) {//华强课程
                ((TJHQCoursesViewHolder) holder).setViewData(context, knowLedgeHomeListBean);
            } else if (holder instanceof TJSelectContentHeaderViewHolder) {//内容选项头
                ((TJSelectContentHeaderViewHolder) holder).setViewData(context, knowLedgeHomeListBean);
            }
        }
    }


    @Override
    public int getItemCount() {
        // Clears and rebuilds both the type list and the header count on every call, so changed
        // data is picked up the next time the count is taken.
        itemTypes.clear();
        expandItemCount = 0;
        if (knowLedgeHomeListBean != null && knowLedgeHomeListBean.getLives() != null && knowLedgeHomeListBean.getLives().size() > 0) {
            itemTypes.add(TYPE_YYLIVE);
            expandItemCount++;
        }
        if (knowLedgeHomeListBean != null && knowLedgeHomeListBean.getCourse() != null && knowLedgeHomeListBean.getCourse().getCourseList() != null && knowLedgeHomeListBean.getCourse().getCourseList().size() > 0) {
            itemTypes.add(TYPE_HQCOURSES);
            expandItemCount++;
        }
        // The selection header is added only after a live or course row. With lives alone the
        // types become 8, 10, then the item types, and expandItemCount is 2; with neither, the
        // feed items start at position 0.
        if (itemTypes != null && itemTypes.size() > 0) {
            itemTypes.add(TYPE_SELECT_CONTENT_HEADER);
            expandItemCount++;
        }

        if (knowLedgeHomeList != null && knowLedgeHomeList.size() > 0) {
            itemTypes.addAll(initItemTypes());
        }
        return itemTypes.size();
    }

    /**
     * Copies each item's item_type in list order, so row order matches knowLedgeHomeList and
     * onBindViewHolder can index it with position minus expandItemCount.
     */
    private Collection<? extends Integer> initItemTypes() {
        List<Integer> list = new ArrayList<>();
        if (knowLedgeHomeList != null) {
            for (int i = 0; i < knowLedgeHomeList.size(); i++) {
                list.add(knowLedgeHomeList.get(i).getItem_type());
            }
        }
        return list;
    }

    public void onViewClicked() {

    }
}
