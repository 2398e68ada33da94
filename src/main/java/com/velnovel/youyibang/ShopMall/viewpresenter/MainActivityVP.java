/*
 * Pairs the mall home screen with its presenter. The presenter builds one BaseDelegateAdapter per
 * section and adds it to the DelegateAdapter that initRecyclerView installs. It passes section
 * views back through the View's show methods to be filled, and reports taps through its setOn
 * methods.
 */
package com.velnovel.youyibang.ShopMall.viewpresenter;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.google.android.material.tabs.TabLayout;
import com.velnovel.youyibang.ShopMall.Adapter.BaseDelegateAdapter;
import com.velnovel.youyibang.ShopMall.BaseViewHolder2;
import com.velnovel.youyibang.beans.mallbean.MallHomeIndexBean;
import com.velnovel.youyibang.beans.mallbean.RecommendGoodsListBean;
import com.youth.banner.Banner;

import java.util.List;

public class MainActivityVP {

    /**
     * Implemented by the screen; MallHomePresenter takes a ShopHomeActivity as this View.
     */
    public interface View {

        //显示Banner视图
        void showBanner(Banner bannerHome);

        //显示推荐列表标题视图
        void showRecommendBanner(Banner banner);

        //显示菜单
        void showDiamond(BaseViewHolder2 holder, int position);

        void setTabLayout(TabLayout tabLayout);

        void showServiceBar(BaseViewHolder2 holder);

        void showActivityBlock(BaseViewHolder2 holder);

        /**
         * Called from the limited-time title section after its countdown block is made visible.
         */
        void showCountDownTimer(BaseViewHolder2 holder);

        void setSpecialTopicClick(int position);

        /**
         * Receives the type of the title section whose more button was tapped, from 1 to 3.
         */
        void setOnTitleMoreClick(int type);

        void setOnCommonListItemClick(int type, int position);

        void setOnSpecialSceneMore(int score, int peanutAmount);

        void setOnNewPeopleClick();

        /**
         * Receives the tapped item's index in the goods list shown.
         */
        void setOnGoodsListItemClick(int postion);

        void setOnLookAllClick(int type);
    }

    /**
     * Package-private, so it can be implemented only inside this package.
     */
    interface Presenter {

        DelegateAdapter initRecyclerView(RecyclerView rv);

        BaseDelegateAdapter initBanner();

        BaseDelegateAdapter initCommonTitle(int type, boolean isShowMore);

        BaseDelegateAdapter initRecommendList();

        BaseDelegateAdapter initGVMenu(List<MallHomeIndexBean.DiamondPositionBean> diamondPositionBeanList);

        BaseDelegateAdapter initGoodsListTitle();

        BaseDelegateAdapter initGoodsList(List<RecommendGoodsListBean> tabGoodsList);

    }
}
