/*
 * Header row for the college section on the home page. setViewData reads the static
 * HomeFragment.homePageRoot to decide whether its separator shows. A tap on the "review all" text
 * sends an analytics event and then posts an EventBus message for its subscriber to handle.
 */
package com.velnovel.youyibang.homeModule.viewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.homeModule.BaseViewHolder;
import com.velnovel.youyibang.homeModule.view.HomeFragment;
import com.velnovel.youyibang.utils.SendSensorsDataUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页学院模块头部
 */
public class HomeUserCollegeHeaderViewHolder extends BaseViewHolder {
    @BindView(R.id.tv_review_all)
    TextView tvReviewAll;
    @BindView(R.id.v_sep)
    View vSep;
    private Context context;

    public HomeUserCollegeHeaderViewHolder(View itemView) {
        super(itemView);
    }

    public HomeUserCollegeHeaderViewHolder(Context context) {
        super(View.inflate(context, R.layout.layout_home_user_college_header, null));
        this.context = context;
    }

    public HomeUserCollegeHeaderViewHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.layout_home_user_college_header, parent, false));
        this.context = context;
    }

    @Override
    public void setViewData(Context context, Object... objects) {
        if (HomeFragment.homePageRoot != null) {
            // The separator shows when any of the toolbar, banner list or getUseRaidersList list
            // has at least one entry; for example, an empty toolbar with two banners still shows
            // it.
            if ((HomeFragment.homePageRoot.getToolbar() != null && HomeFragment.homePageRoot.getToolbar().size() > 0) || (HomeFragment.homePageRoot.getBannerList() != null && HomeFragment.homePageRoot.getBannerList().size() > 0) || (HomeFragment.homePageRoot.getUseRaidersList() != null && HomeFragment.homePageRoot.getUseRaidersList().size() > 0)) {
                vSep.setVisibility(View.VISIBLE);
            } else {
                vSep.setVisibility(View.GONE);
            }
        } else {
            // With no home page data at all, the separator is hidden.
            vSep.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_review_all)
    public void onViewClicked() {
        // The analytics event is sent first, before the EventBus post.
        SendSensorsDataUtils.getInstance().sendEvent("moreArticleClick", "示例医疗医生端-首页");
        //通知去科普的二级页面
        EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeJumpWebViewMore, "content"));
    }
}
