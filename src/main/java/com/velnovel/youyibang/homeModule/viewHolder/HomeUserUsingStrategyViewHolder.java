/*
 * Shows up to three usage-strategy entries on the home page and opens the strategy fragment when
 * its header row is tapped. setViewData ignores its arguments and reads the list from the static
 * HomeFragment.homePageRoot, so that field must be filled before the holder is bound. Each entry's
 * title and read text go to the row matching its index. A tap first records an analytics event and
 * then starts HomeUseStrategyFragment through the BaseActivity held in context.
 */
package com.velnovel.youyibang.homeModule.viewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.BaseActivity;
import com.velnovel.youyibang.beans.home.HomePageRoot;
import com.velnovel.youyibang.homeModule.BaseViewHolder;
import com.velnovel.youyibang.homeModule.view.HomeFragment;
import com.velnovel.youyibang.homeModule.view.HomeUseStrategyFragment;
import com.velnovel.youyibang.utils.SendSensorsDataUtils;

import java.util.List;

public class HomeUserUsingStrategyViewHolder extends BaseViewHolder{
    @BindView(R.id.tv_item0_title)
    TextView tvItem0Title;
    @BindView(R.id.tv_item0_review)
    TextView tvItem0Review;
    @BindView(R.id.ll_item0)
    LinearLayout llItem0;
    @BindView(R.id.tv_item1_title)
    TextView tvItem1Title;
    @BindView(R.id.tv_item1_review)
    TextView tvItem1Review;
    @BindView(R.id.ll_item1)
    LinearLayout llItem1;
    @BindView(R.id.tv_item2_title)
    TextView tvItem2Title;
    @BindView(R.id.tv_item2_review)
    TextView tvItem2Review;
    @BindView(R.id.ll_item2)
    LinearLayout llItem2;
    @BindView(R.id.ll_using_stragtegy)
    LinearLayout llUsingStragtegy;
    private Context context;

    public HomeUserUsingStrategyViewHolder(Context context) {
        super(View.inflate(context, R.layout.layout_home_user_using_strategy, null));
        this.context = context;
    }

    public HomeUserUsingStrategyViewHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.layout_home_user_using_strategy, parent, false));
        this.context = context;
    }

    public HomeUserUsingStrategyViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * context comes from either of the first two constructors and must be a BaseActivity for the
     * cast to succeed.
     */
    @OnClick(R.id.ll_using_stragtegy)
    public void onViewClicked() {
        //神策数据统计
        SendSensorsDataUtils.getInstance().sendEvent("strategyClick", "App首页");
        ((BaseActivity) context).start(HomeUseStrategyFragment.newInstance());
    }

    @Override
    public void setViewData(Context context, Object... datas) {
        // All rows are hidden first so a reused holder does not keep rows from a longer earlier
        // list; only rows with an entry are shown again.
        llItem0.setVisibility(View.GONE);
        llItem1.setVisibility(View.GONE);
        llItem2.setVisibility(View.GONE);
        // With no home data yet, the section stays with every row gone.
        if (HomeFragment.homePageRoot != null) {
            if (HomeFragment.homePageRoot.getUseRaidersList() != null) {
                List<HomePageRoot.UseRaidersListBean> useRaidersList = HomeFragment.homePageRoot.getUseRaidersList();
                if (useRaidersList != null) {
                    // Only indexes 0 to 2 have rows. For example, a list of five shows three rows
                    // and skips the last two, while a list of one leaves rows 1 and 2 hidden. An
                    // empty or null list leaves all three hidden.
                    for (int i = 0; i < useRaidersList.size(); i++) {
                        HomePageRoot.UseRaidersListBean useRaidersListBean = useRaidersList.get(i);
                        if (i == 0) {
                            llItem0.setVisibility(View.VISIBLE);
                            tvItem0Title.setText(useRaidersListBean.getTitle());
                            tvItem0Review.setText(useRaidersListBean.getReadText());
                        } else if (i == 1) {
                            llItem1.setVisibility(View.VISIBLE);
                            tvItem1Title.setText(useRaidersListBean.getTitle());
                            tvItem1Review.setText(useRaidersListBean.getReadText());
                        } else if (i == 2) {
                            llItem2.setVisibility(View.VISIBLE);
                            tvItem2Title.setText(useRaidersListBean.getTitle());
                            tvItem2Review.setText(useRaidersListBean.getReadText());
                        }
                    }
                }
            }
        }
    }
}
