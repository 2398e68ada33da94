/*
 * Feeds a RecyclerView home screen made of a varying set of fixed section rows, followed by one
 * row per forum article or by a single empty-state row. getItemCount rebuilds itemViewTypes on
 * every call. It adds a section only when that section's backing list is non-empty, and it returns
 * that count plus the article count. getItemViewType and onBindViewHolder read that list, so it
 * must be rebuilt before types or bindings are requested. Section data comes from the static
 * HomeFragment.homePageRoot and from the knowledge bean. Articles come from the bean's items or,
 * when no bean is set, from the list given to the second constructor.
 */
package com.velnovel.youyibang.homeModule.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.KnowLedgeHomeListNewBean;
import com.velnovel.youyibang.homeModule.BaseViewHolder;
import com.velnovel.youyibang.homeModule.view.HomeFragment;
import com.velnovel.youyibang.homeModule.viewHolder.HomeNoChatListViewHolder;
import com.velnovel.youyibang.homeModule.viewHolder.HomeUserBannerViewHolder;
import com.velnovel.youyibang.homeModule.viewHolder.HomeUserCollegeHeaderViewHolder;
import com.velnovel.youyibang.homeModule.viewHolder.HomeUserCollegeNewItemViewHolder;
import com.velnovel.youyibang.homeModule.viewHolder.HomeUserFunctionsViewHolder;
import com.velnovel.youyibang.homeModule.viewHolder.HomeUserHQCoursesViewHolder;
import com.velnovel.youyibang.homeModule.viewHolder.HomeUserInfoViewHolder;
import com.velnovel.youyibang.homeModule.viewHolder.HomeUserMyAcceptsViewHolder;
import com.velnovel.youyibang.homeModule.viewHolder.HomeUserUsingStrategyViewHolder;
import com.velnovel.youyibang.homeModule.viewHolder.HomeUserYYLivingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HomeRecyclerViewAdapter extends RecyclerView.Adapter {
    final String TAG = "首页适配器";
    private Context context;
    private final int TYPE_USER = 0;//个人信息
    private final int TYPE_USER_EX = 1;//我的商品群
    private final int TYPE_NOTIF_CERT = 2;//资质相关
    private final int TYPE_FUNCTIONS = 3;//功能列表

    private final int TYPE_BANNER = 4;//轮播图
    private final int TYPE_STRATEGY = 5;//用药攻略
    private final int TYPE_YY_LIVING = 6;//悠航直播
    private final int TYPE_HQ_COURSES = 7;//精品课程

    private final int TYPE_COLLEGE_HEADER = 8;//药神论坛
    private final int TYPE_COLLEGE = 9;//论坛文章
    private final int TYPE_NODATA = 10;//无数据



    /**
     * Article source used only while knowLedgeHomeListBean is null; set by the list constructor.
     */
    private List<KnowLedgeHomeListNewBean.ItemsBean> knowLedges;

    /**
     * Ordered view types of the fixed rows, one entry per row, rebuilt by getItemCount. Article
     * rows are not stored here.
     */
    private List<Integer> itemViewTypes = new ArrayList<>();

    /**
     * When non-null, this bean supplies the live and course sections and takes precedence over
     * knowLedges for articles.
     */
    private KnowLedgeHomeListNewBean knowLedgeHomeListBean;

    public HomeRecyclerViewAdapter(Context context, KnowLedgeHomeListNewBean knowLedgeHomeListBean) {
        this.context = context;
        this.knowLedgeHomeListBean = knowLedgeHomeListBean;
    }

    public HomeRecyclerViewAdapter(Context context, List<KnowLedgeHomeListNewBean.ItemsBean> knowLedges) {
        this.context = context;
        this.knowLedges = knowLedges;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder mHolder = null;
        // Each section holder is built from the adapter's context and the parent. The empty-state
        // row is inflated directly from its layout instead.
        switch (viewType) {
            case TYPE_USER:
                mHolder = new HomeUserInfoViewHolder(context, parent);
                break;
            case TYPE_USER_EX:
                mHolder = new HomeUserMyAcceptsViewHolder(context, parent);
                break;

            case TYPE_FUNCTIONS:
                mHolder = new HomeUserFunctionsViewHolder(context, parent);
                break;

            case TYPE_BANNER:
                mHolder = new HomeUserBannerViewHolder(context, parent);
                break;

            case TYPE_STRATEGY:
                mHolder = new HomeUserUsingStrategyViewHolder(context, parent);
                break;

            case TYPE_YY_LIVING:
                mHolder = new HomeUserYYLivingViewHolder(context, parent);
                break;

            case TYPE_HQ_COURSES:
                mHolder = new HomeUserHQCoursesViewHolder(context, parent);
                break;

            case TYPE_COLLEGE_HEADER:
                mHolder = new HomeUserCollegeHeaderViewHolder(context, parent);
                break;

            case TYPE_COLLEGE:
                mHolder = new HomeUserCollegeNewItemViewHolder(context, parent);
                break;

            case TYPE_NODATA:
                View emptyView = View.inflate(parent.getContext(), R.layout.item_home_nochatlist, null);
                mHolder = new HomeNoChatListViewHolder(emptyView);
                break;

            default:
                break;
        }
        return mHolder;

    }


    @Override
    public int getItemViewType(int position) {
        // positions past the fixed sections are college articles
        if (position > itemViewTypes.size() - 1) {
            return TYPE_COLLEGE;
        }
        // This is the list built by the most recent getItemCount call, so it matches the data only
        // if getItemCount ran after the last data change.
        return itemViewTypes.get(position);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Article holders get one article and the live and course holders get the whole bean.
        // Every other BaseViewHolder gets the static homePageRoot. Holders that are not
        // BaseViewHolder receive no data here.
        if (holder instanceof BaseViewHolder) {
            // Article index is position minus the fixed-row count. With rows USER_EX, FUNCTIONS
            // and COLLEGE_HEADER, position 3 binds item 0 and position 4 binds item 1.
            if (holder instanceof HomeUserCollegeNewItemViewHolder) {
                ((BaseViewHolder) holder).setViewData(context, (knowLedgeHomeListBean != null ? knowLedgeHomeListBean.getItems() : knowLedges).get(position - itemViewTypes.size()));
            } else if (holder instanceof HomeUserYYLivingViewHolder) {
                ((BaseViewHolder) holder).setViewData(context, knowLedgeHomeListBean);
            } else if (holder instanceof HomeUserHQCoursesViewHolder) {
                ((BaseViewHolder) holder).setViewData(context, knowLedgeHomeListBean);
            } else {
                ((BaseViewHolder) holder).setViewData(context, HomeFragment.homePageRoot);

            }
        }
    }

    @Override
    public int getItemCount() {

        // Cleared first because RecyclerView calls this repeatedly; without it, types would pile
        // up and shift every position.
        itemViewTypes.clear();
        int size = 0;

        //我的商品群
        size++;
        // The row of this type is always present and always first; the order of the adds below is
        // the on-screen order.
        itemViewTypes.add(TYPE_USER_EX);

        //功能列表
        if (HomeFragment.homePageRoot != null) {
            // A section is added only when its list is non-null and non-empty. A null homePageRoot
            // skips all three homePageRoot sections.
            if (HomeFragment.homePageRoot.getToolbar() != null && HomeFragment.homePageRoot.getToolbar().size() > 0) {
                size++;
                itemViewTypes.add(TYPE_FUNCTIONS);

            }
        }

        //轮播图
        if (HomeFragment.homePageRoot != null) {
            if (HomeFragment.homePageRoot.getBannerList() != null && HomeFragment.homePageRoot.getBannerList().size() > 0) {
                size++;
                itemViewTypes.add(TYPE_BANNER);
            }
        }


        //用药攻略
        if (HomeFragment.homePageRoot != null) {
            if (HomeFragment.homePageRoot.getUseRaidersList() != null && HomeFragment.homePageRoot.getUseRaidersList().size() > 0) {
                size++;
                itemViewTypes.add(TYPE_STRATEGY);
            }

        }


        //悠航直播
        if (knowLedgeHomeListBean != null) {
            if (knowLedgeHomeListBean.getLives() != null && knowLedgeHomeListBean.getLives().size() > 0) {
                size++;
                itemViewTypes.add(TYPE_YY_LIVING);
            }
        }

        //精选课程
        if (knowLedgeHomeListBean != null) {
            if (knowLedgeHomeListBean.getCourse() != null && knowLedgeHomeListBean.getCourse().getCourseList() != null && knowLedgeHomeListBean.getCourse().getCourseList().size() > 0) {
                size++;
                itemViewTypes.add(TYPE_HQ_COURSES);
            }
        }

        //论坛头部
        size++;
        // The forum header is always present and is always the last fixed row before the articles.
        itemViewTypes.add(TYPE_COLLEGE_HEADER);

        // The bean decides by itself whether articles exist; knowLedges is consulted only when no
        // bean is set. If neither has items, one empty-state row ends the list and no article
        // positions remain.
        if (knowLedgeHomeListBean != null) {
            if (knowLedgeHomeListBean.getItems() != null && knowLedgeHomeListBean.getItems().size() > 0) {
                size += knowLedgeHomeListBean.getItems().size();
            } else {
                size++;
                itemViewTypes.add(TYPE_NODATA);
            }
        } else if (knowLedges != null && knowLedges.size() > 0) {
            size += knowLedges.size();
        } else {
            size++;
            itemViewTypes.add(TYPE_NODATA);
        }

        // For example, with only toolbar data and three bean items: USER_EX, FUNCTIONS and
        // COLLEGE_HEADER give 3 rows, plus 3 articles, for a total of 6.
        return size;

    }


    /**
     * Replaces the bean and triggers a full redraw, which makes RecyclerView call getItemCount
     * again and rebuild the section list.
     */
    public void updateData(KnowLedgeHomeListNewBean knowLedgeHomeListBean) {
        this.knowLedgeHomeListBean = knowLedgeHomeListBean;
        notifyDataSetChanged();
    }


}
