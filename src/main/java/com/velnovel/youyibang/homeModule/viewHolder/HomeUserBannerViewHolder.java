/*
 * Shows the home page's rotating banner of rounded images from the banner list in the static
 * HomeFragment.homePageRoot. intiLayoutView configures the XBanner once, from the context-based
 * constructors. setViewData copies each banner bean and its image path into two parallel lists and
 * hands the paths to the XBanner. A tapped page's position is looked up in the bean list to send
 * an analytics event and open that banner's unified jump.
 */
package com.velnovel.youyibang.homeModule.viewHolder;

import android.content.Context;
import android.graphics.Outline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import butterknife.BindView;

import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.transformers.Transformer;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.home.HomePageRoot;
import com.velnovel.youyibang.homeModule.BaseViewHolder;
import com.velnovel.youyibang.homeModule.view.HomeFragment;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.MyImageLoader;
import com.velnovel.youyibang.utils.SendSensorsDataUtils;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页轮播图模块
 */
public class HomeUserBannerViewHolder extends BaseViewHolder implements OnBannerListener, XBanner.OnItemClickListener {


    /**
     * Entry i matches path i in bannerImgUrlList, so a tapped page position indexes straight into
     * this list.
     */
    ArrayList<HomePageRoot.CommonJumpBean> bannersBeanArrayList = new ArrayList<>();
    List bannerImgUrlList = new ArrayList<>();
    private Context context;
    @BindView(R.id.xBanner)
    XBanner xBanner;
    private BannerImageAdapter bannerImageAdapter;

    private XBanner.XBannerAdapter bannerAdapter;

    final String TAG = "banner图";

    public HomeUserBannerViewHolder(View itemView) {
        super(itemView);

    }


    public HomeUserBannerViewHolder(Context context) {
        super(View.inflate(context, R.layout.layout_home_user_banner, null));
        this.context = context;
        // intiLayoutView uses xBanner at once, so the field must already be bound when super(...)
        // returns.
        intiLayoutView();
    }

    public HomeUserBannerViewHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.layout_home_user_banner, parent, false));
        this.context = context;
        intiLayoutView();
    }

    private void intiLayoutView() {
        // The null check keeps setup to one run per holder.
        if (bannerAdapter == null) {
            xBanner.setPageTransformer(Transformer.Default);
            bannerAdapter = new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    // The model is a path from bannerImgUrlList; String.valueOf turns a null path
                    // into the text "null".
                    ImageView imageView = (ImageView) view;
                    //加载圆角的图片
                    MyImageLoader.loadCircleRectangleCropFillImg(String.valueOf(model), R.mipmap.icon_home_user_width_img, 5, imageView);

                }
            };

            xBanner.loadImage(bannerAdapter);
            xBanner.setOnItemClickListener(this);

            xBanner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // The corner radius comes from the dp13 dimension, and the rectangle from the
                    // banner's size at the moment the outline is requested.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), context.getResources().getDimension(R.dimen.dp13));
                }
            });
            // Without clipping to the outline, the pages would still draw with square corners.
            xBanner.setClipToOutline(true);
        }
    }

    @Override
    public void setViewData(Context context, Object... objects) {
        this.context = context;
        // Both lists are emptied first so each bind replaces the banners instead of appending to
        // them.
        bannerImgUrlList.clear();
        bannersBeanArrayList.clear();

        if (HomeFragment.homePageRoot != null && HomeFragment.homePageRoot.getBannerList() != null) {
            // The cast needs getBannerList to return an ArrayList; any other List type throws
            // ClassCastException.
            ArrayList<HomePageRoot.CommonJumpBean> bannerList = (ArrayList<HomePageRoot.CommonJumpBean>) HomeFragment.homePageRoot.getBannerList();
            if (bannerList != null) {
                bannersBeanArrayList.addAll(bannerList);
            }
            // Example: three beans give paths at indices 0 to 2, keeping both lists aligned.
            for (int i = 0; i < bannersBeanArrayList.size(); i++) {
                bannerImgUrlList.add(bannersBeanArrayList.get(i).getImagePath());
            }
        }


        // Auto-play only with two or more images; a single image stays still. Without a banner
        // list the banner is given the emptied list, so no old page is left to tap.
        xBanner.setAutoPlayAble(bannerImgUrlList.size() > 1);
        xBanner.setIsClipChildrenMode(true);
        xBanner.setBannerData(bannerImgUrlList);
    }


    @Override
    public void OnBannerClick(Object model, int position) {
        // The position indexes bannersBeanArrayList, so it must be below the current banner count.
        HomePageRoot.CommonJumpBean bannersBean1 = bannersBeanArrayList.get(position);

        JumpUtils.startUnifiedJump(context, bannersBean1);

        if (bannersBean1 != null) {
            SendSensorsDataUtils.getInstance().sendEvent("bannerClick", "医生端首页", "bannerId",
                    bannersBean1.getId(), "bannerName", bannersBean1.getImageName(), "bannerIndex",
                    bannersBean1.getBannerOrder(), "targetUrl", bannersBean1.getSkipUrl());
        }

    }


    @Override
    public void onItemClick(XBanner banner, Object model, View view, int position) {
        // XBanner calls this because intiLayoutView registers the holder as its item click
        // listener.
        HomePageRoot.CommonJumpBean bannersBean1 = bannersBeanArrayList.get(position);
        if (bannersBean1 != null) {
            // Here the event is sent before the jump, and a null bean triggers neither.
            SendSensorsDataUtils.getInstance().sendEvent("bannerClick", "医生端首页", "bannerId",
                    bannersBean1.getId(), "bannerName", bannersBean1.getImageName(), "bannerIndex",
                    bannersBean1.getBannerOrder(), "targetUrl", bannersBean1.getSkipUrl());
            JumpUtils.startUnifiedJump(context, bannersBean1);

        }
    }
}
