/*
 * Holds the views of one usage-strategy home item and opens HomeUseStrategyFragment when the
 * ll_using_stragtegy row is tapped. The layout is inflated either unattached or measured against a
 * parent, and the click handler relies on the context given to either of the first two
 * constructors.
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
import com.velnovel.youyibang.homeModule.BaseViewHolder;
import com.velnovel.youyibang.homeModule.view.HomeUseStrategyFragment;

public class HomeUserUsingStrategyItemViewHolder extends BaseViewHolder{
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

    public HomeUserUsingStrategyItemViewHolder(Context context) {
        super(View.inflate(context, R.layout.layout_home_user_using_strategy_item, null));
        this.context = context;
    }

    public HomeUserUsingStrategyItemViewHolder(Context context, ViewGroup parent) {
        // Passing parent with attachToRoot false lets the row take its layout params from the
        // parent without being added to it; the first constructor inflates with no parent.
        super(LayoutInflater.from(context).inflate(R.layout.layout_home_user_using_strategy_item, parent, false));
        this.context = context;
    }

    public HomeUserUsingStrategyItemViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * context comes from either context constructor and must be a BaseActivity for the cast to
     * succeed; its start opens the strategy fragment.
     */
    @OnClick(R.id.ll_using_stragtegy)
    public void onViewClicked() {
        ((BaseActivity) context).start(HomeUseStrategyFragment.newInstance());
    }

    @Override
    public void setViewData(Context context, Object... datas) {

    }
}
