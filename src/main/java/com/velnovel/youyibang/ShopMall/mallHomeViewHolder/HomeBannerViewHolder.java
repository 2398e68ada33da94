/*
 * Shows the mall home banner carousel and routes its taps. setViewData reads the MallHomeIndexBean
 * in data[0], keeps its banner list, and collects each entry's image into bannerImgUrlList. It
 * then hands that list to the Banner with a circle indicator and starts it. Once that list holds a
 * URL, later binds stop early, so the carousel keeps its first data. A tap reaches OnBannerClick,
 * which reads the entry at the same index from the stored list. It opens a web page or an article
 * on the MainActivity and sends a bannerClick event.
 */
package com.velnovel.youyibang.ShopMall.mallHomeViewHolder;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.articleModule.ArticleFragment;
import com.velnovel.youyibang.beans.mallbean.MallHomeIndexBean;
import com.velnovel.youyibang.homeModule.BaseViewHolder;
import com.velnovel.youyibang.homeModule.viewHolder.BannerImageAdapter;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.mainPage.WebViewFragment;
import com.velnovel.youyibang.utils.SendSensorsDataUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class HomeBannerViewHolder extends BaseViewHolder implements OnBannerListener {

    @BindView(R.id.banner_home)
    Banner bannerHome;

    /**
     * Filled in the same order as bannerImgUrlList, so a tapped position picks the matching entry.
     */
    ArrayList<MallHomeIndexBean.BannerListBean> bannersBeanArrayList = new ArrayList<>();
    List bannerImgUrlList = new ArrayList<>();

    private MainActivity mainActivity;

    final String TAG = "banner图";

    public HomeBannerViewHolder(View itemView) {
        super(itemView);

        // With the holder never recycled, the URL list and banner set up on the first bind stay
        // with this holder.
        setIsRecyclable(false);
    }

    @Override
    public void setViewData(Context context, Object... data) {
        // Set before the early return, so each bind refreshes it. Any context that is not a
        // MainActivity throws ClassCastException here.
        mainActivity = (MainActivity) context;

        // If the banner list was empty, nothing was added, so the next bind runs the setup again.
        if (bannerImgUrlList.size() > 0) {
            return;
        }

        bannerImgUrlList.clear();
        // The cast needs getBannerList to return an ArrayList at runtime.
        bannersBeanArrayList = (ArrayList<MallHomeIndexBean.BannerListBean>) ((MallHomeIndexBean) data[0]).getBannerList();
        for (int i = 0; i < bannersBeanArrayList.size(); i++) {
            bannerImgUrlList.add(bannersBeanArrayList.get(i).getImg());
        }

        // This holder is set as the banner's click listener, so OnBannerClick fires on a banner tap.
        bannerHome.setAdapter(new BannerImageAdapter(bannerImgUrlList)).setIndicator(new CircleIndicator(mainActivity)).setOnBannerListener(this).start();

    }

    @Override
    public void OnBannerClick(Object data, int position) {
        MallHomeIndexBean.BannerListBean bannerListBean = bannersBeanArrayList.get(position);
        // Jump types other than browser and articleDetail do nothing on tap.
        if (bannerListBean.getJump_type().equals("browser")) {//浏览器
            mainActivity.start(WebViewFragment.newInstance(bannerListBean.getJump_url()));

            // The reported position is 1-based: a tap on index 0 sends "1".
            SendSensorsDataUtils.getInstance().sendEvent("bannerClick"
                    , "首页"
                    , "bannerPosition", "" + (position + 1)
                    , "bannerAddress", "" + bannerListBean.getJump_url()
                    , "bannerType", "网页"



            );
        } else if (bannerListBean.getJump_type().equals("articleDetail")) {//文章
            mainActivity.start(ArticleFragment.newInstance(bannerListBean.getArg_id()));
            SendSensorsDataUtils.getInstance().sendEvent("bannerClick"
                    , "首页"
                    ,"bannerPosition",""+(position+1)
                    ,"bannerAddress",""+bannerListBean.getJump_url()
                    ,"bannerType","文章"

            );
        }
    }
}
