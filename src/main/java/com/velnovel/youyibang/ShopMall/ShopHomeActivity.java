/*
 * Runs the mall home screen: a pull-to-refresh list stacked from section adapters (banner, icon
 * grid, hot-recommend carousel, goods list), a cart badge, and a one-off location lookup. A
 * refresh calls getHomeIndex. A successful response is copied into the member lists by
 * handleHomeIndexData, which rebuilds the section adapters through the presenter and then notifies
 * them. View callbacks such as showBanner, showDiamond and showRecommendBanner bind their sections
 * from those same lists. Load-more appends further goods via findIndexActivityGoods, using an
 * offset derived from mPageIndex. A location fix stores an area string in preferences and reloads
 * the home data so the next request carries that area.
 */
package com.velnovel.youyibang.ShopMall;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.ShopMall.Adapter.BaseDelegateAdapter;
import com.velnovel.youyibang.ShopMall.viewpresenter.MainActivityVP;
import com.velnovel.youyibang.ShopMall.viewpresenter.MallHomePresenter;
import com.velnovel.youyibang.base.BaseActivity;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.AllGoodNumBean;
import com.dratezo.common.beans.BaseResponseBean;
import com.velnovel.youyibang.beans.mallbean.MallHomeIndexBean;
import com.velnovel.youyibang.beans.mallbean.MallRecommendGoodsListBean;
import com.velnovel.youyibang.beans.mallbean.RecommendGoodsListBean;
import com.dratezo.common.customView.FreshFootHeader.AliFooter;
import com.dratezo.common.customView.FreshFootHeader.AliHeader;
import com.velnovel.youyibang.homeModule.viewHolder.BannerImageAdapter;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import com.dratezo.common.utils.ToastUtil;
import com.velnovel.youyibang.views.ProDialoging;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * Acts as the mall view for the presenter and as the Tencent location listener; startLocation
 * registers the activity itself for location updates.
 */
public class ShopHomeActivity extends BaseActivity implements MainActivityVP.View, TencentLocationListener {
    @BindView(R.id.refreshLayout)
    SpringView mRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_cart)
    ImageView ivCart;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;

    /**
     * Built in initMallHomeView with this activity as its view; it produces the delegate adapter
     * and every section adapter.
     */
    private MallHomePresenter mPresenter;
    /**
     * Replaced with a fresh instance on each initRecyclerView call.
     */
    private DelegateAdapter mDelegateAdapter;
    /**
     * Section adapters in display order, cleared and refilled on each rebuild, then handed to
     * mDelegateAdapter.
     */
    private List<DelegateAdapter.Adapter> mAdapters;

    /**
     * 广告位
     */
    private BaseDelegateAdapter mBannerAdapter;
    /**
     * Set only when showBanner runs with at least one banner entry.
     */
    private Banner mBanner;

    /**
     * 小图标适配器
     */
    private BaseDelegateAdapter mGVMenuAdapter;
    /**
     * 推荐适配器
     */
    private BaseDelegateAdapter mRecommendTitleAdapter;
    /**
     * Hosts the recommend carousel; its pages come from mRecommendDestList.
     */
    private BaseDelegateAdapter mRecommendListAdapter;
    private Banner mRecommendBanner;

    /**
     * 商品列表
     */
    private BaseDelegateAdapter mGoodsListTitleAdapter;
    /**
     * Built over mTabGoodsList, so load-more only has to append to that list and notify.
     */
    private BaseDelegateAdapter mGoodsListAdapter;

    private CountDownTimer mCountDownTimer;
    /**
     * Last successful home response; a non-null value gates the cart-click analytics event.
     */
    private MallHomeIndexBean mallHomeIndexBean;

    /**
     * Becomes false once a load-more page returns fewer than size items, and true again after a
     * successful home refresh; only the scroll listener reads it, to show the end-of-list toast.
     */
    private boolean canLoadMore = true;
    /**
     * Page number for paging: 1 after a refresh, raised before each load-more, and lowered again
     * when a load-more request errors.
     */
    private int mPageIndex = 1;

    /**
     * Cart icon badge, filled by GetCartCount and by cart-change messages on mHandler.
     */
    private Badge badge;
    private int cartCount = 0;
    public ProDialoging progressDialog;
    /**
     * Routes banner and icon clicks to their target pages.
     */
    private BannerSkipEngine mSkipEngine;


    /**
     * Each list keeps one instance for the activity's life; handleHomeIndexData clears and refills
     * it instead of reassigning it.
     */
    private List<MallHomeIndexBean.BannerListBean> mBannerList = new ArrayList<>();
    private List<MallHomeIndexBean.DiamondPositionBean> mDiamondPosition = new ArrayList<>();
    private List<MallHomeIndexBean.HotRecommendGoodsListBean> mRecommendGoodsList = new ArrayList<>();
    /**
     * Goods shown in the bottom list: home-response goods first, then each load-more page appended
     * in order.
     */
    private List<RecommendGoodsListBean> mTabGoodsList = new ArrayList<>();
    /**
     * The hot-recommend goods cut into pages of three, one page per carousel slide.
     */
    private List<ArrayList<MallHomeIndexBean.HotRecommendGoodsListBean>> mRecommendDestList = new ArrayList<>();


    //定位
    private TencentLocation mLocation;
    /**
     * Assigned in initLocation on the first startLocation call; stays null until then.
     */
    private TencentLocationManager mLocationManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, or the @BindView fields stay unresolved,
        // and initMallHomeView dereferences them.
        setContentView(initLayout());
        ButterKnife.bind(this);

        mSkipEngine = new BannerSkipEngine();

        setAppViewScreen("商城首页", "商城模块");

        initMallHomeView();

    }

    /**
     * On Android M and later, a missing grant triggers a request with code 666, answered in
     * onRequestPermissionsResult. An existing grant starts location at once. Below M, runtime
     * permissions do not apply, so the first-load flag is cleared and location starts directly.
     */
    private void checkLocationPermission() {
        //检查权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION};
            int checkPermission = checkSelfPermission(permissions[0]);
            if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(permissions, 666);
            } else {
                startLocation();
            }
        } else {
            SharePreferenceUtil.put(this, "FirstLoadLocation", false);
            startLocation();
        }
    }

    @Override
    public void onBackPressedSupport() {
        finish();
    }


    @Override
    public void initView() {

    }

    /**
     * On first launch this fetches the home data and may prompt for location. Afterwards it never
     * prompts and only starts location when the permission is already held. In both branches the
     * home request goes out first; a later location fix triggers a second home request carrying
     * the area.
     */
    @Override
    public void initData() {
        pageName = "商城首页";
        boolean first_load = (boolean) SharePreferenceUtil.get(this, "FirstLoadLocation", true);
        if (first_load) {
            getHomeIndex();
            checkLocationPermission();
        } else {
            getHomeIndex();
            //检查权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String[] permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION};
                int checkPermission = checkSelfPermission(permissions[0]);
                if (checkPermission == PackageManager.PERMISSION_GRANTED) {
                    startLocation();
                }
            } else {
                startLocation();
            }
        }


    }

    /**
     * Wires the refresh header and footer. onRefresh resets to page 1 and reloads the whole home
     * response. onLoadmore raises the page and appends goods only.
     */
    public void initMallHomeView() {
        mRefreshLayout.setHeader(new AliHeader(this, true));
        mRefreshLayout.setFooter(new AliFooter(this, true));
        mRefreshLayout.setType(SpringView.Type.FOLLOW);
        mRefreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mPageIndex = 1;
                getHomeIndex();
            }

            @Override
            public void onLoadmore() {
                mPageIndex++;
                findIndexActivityGoods();
            }
        });
        // Triggers the header refresh from code, so the first content load also runs through
        // onRefresh.
        mRefreshLayout.callFreshDelay();

        mRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fires on every scroll event that reaches the bottom once paging has ended, not
                // just once.
                if (!canLoadMore && isSlideToBottom(mRv)) {
                    showToast("已经到底了");
                }
            }
        });

        progressDialog = new ProDialoging(this);

        // Badge colors are ARGB ints; the count is clamped so a negative value is shown as 0.
        badge = new QBadgeView(this).bindTarget(ivCart)
                .setBadgeGravity(Gravity.TOP | Gravity.END)
                .setGravityOffset(1, 2, true)
                .setBadgeTextSize(9, true)
                .setBadgeBackgroundColor(0xfff74c31)
                .setBadgeTextColor(0xffffffff);
        badge.setBadgeNumber(cartCount >0 ? cartCount : 0);

        // Both objects must exist before initRecyclerView runs; that happens only after a
        // successful home response.
        mAdapters = new LinkedList<>();
        mPresenter = new MallHomePresenter(this);

        // Fetches the cart count as soon as the badge exists, independent of the home request.
        GetCartCount();
    }

    /**
     * Rebuilds the whole section stack from the current member lists; the add order here is the
     * on-screen order.
     */
    private void initRecyclerView() {
        if (mAdapters != null) {
            mAdapters.clear();
        }

        // Obtained fresh on each rebuild and bound to mRv by the presenter.
        mDelegateAdapter = mPresenter.initRecyclerView(mRv);

        //广告
        mBannerAdapter = mPresenter.initBanner();
        mAdapters.add(mBannerAdapter);

        //图标
        if (mDiamondPosition != null && mDiamondPosition.size() / 2 > 0) {
            mGVMenuAdapter = mPresenter.initGVMenu(mDiamondPosition);
            mAdapters.add(mGVMenuAdapter);
        }

        //推荐
        mRecommendTitleAdapter = mPresenter.initCommonTitle(3, false);
        mAdapters.add(mRecommendTitleAdapter);
        mRecommendListAdapter = mPresenter.initRecommendList();
        mAdapters.add(mRecommendListAdapter);

        //商品列表
        mGoodsListTitleAdapter = mPresenter.initGoodsListTitle();
        mAdapters.add(mGoodsListTitleAdapter);
        mGoodsListAdapter = mPresenter.initGoodsList(mTabGoodsList);
        mAdapters.add(mGoodsListAdapter);


        // Installing the list and requesting layout makes the rebuilt sections show without
        // waiting for a scroll.
        mDelegateAdapter.setAdapters(mAdapters);
        mRv.requestLayout();
    }

    @Override
    protected void onDestroy() {
        // Location updates are removed before the activity is torn down, so the manager no longer
        // calls back into it.
        stopLocation();
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches the cart count whenever the screen returns to the front, for example after the
        // cart or detail screens.
        GetCartCount();
    }

    /**
     * 判断RecyclerView是否已滑到底部
     *
     * @param recyclerView
     * @return
     */
    public static boolean isSlideToBottom(RecyclerView recyclerView) {
        // Null counts as not at the bottom. Example: extent 1000 plus offset 2000 meets range
        // 3000, which returns true.
        if (recyclerView == null) return false;
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                >= recyclerView.computeVerticalScrollRange())
            return true;
        return false;
    }


    @OnClick({R.id.iv_back, R.id.iv_cart, R.id.ll_search})
    public void onViewClicked(View view) {
        // Each branch sends its analytics event before navigating. Back goes through
        // onBackPressedSupport, which just finishes.
        switch (view.getId()) {
            case R.id.iv_back:
                SendSensorsDataUtils.getInstance().sendMallEvent("backClick","商城首页","商城模块", "doctorName", Localstr.HOME_DOCTOR_NAME,"doctorClass", Localstr.HOME_DOCTOR_ClASS,"doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL);
                onBackPressedSupport();
                break;
            case R.id.iv_cart:

                //购物车数量变化
                if(mallHomeIndexBean != null){
                    SendSensorsDataUtils.getInstance().sendMallEvent("cartClick","商城首页","商城模块", "doctorName", Localstr.HOME_DOCTOR_NAME,"doctorClass", Localstr.HOME_DOCTOR_ClASS,"doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL);
                }


                startActivity(new Intent(ShopHomeActivity.this, ShoppingCartActivity.class));
                break;
            case R.id.ll_search:
                SendSensorsDataUtils.getInstance().sendMallEvent("searchClick","商城首页", "商城模块","doctorName", Localstr.HOME_DOCTOR_NAME,"doctorClass", Localstr.HOME_DOCTOR_ClASS,"doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL);
                startActivity(new Intent(ShopHomeActivity.this, ShopSearchActivity.class));
                break;
        }
    }

    /**
     * For each section, copies the response list into the member list. When the section is empty,
     * removes its adapter from the current delegate adapter. Finally it rebuilds and notifies. For
     * the icon grid, only a null list triggers removal.
     */
    private void handleHomeIndexData(MallHomeIndexBean bean) {
        List<MallHomeIndexBean.BannerListBean> bannerList = bean.getBannerList();
        mBannerList.clear();
        if (bannerList != null && bannerList.size() > 0) {
                    mBannerList.addAll(bannerList);
        }else if (mDelegateAdapter != null) {
            mDelegateAdapter.removeAdapter(mBannerAdapter);
        }

        List<MallHomeIndexBean.DiamondPositionBean> diamondPosition = bean.getDiamondPosition();
        mDiamondPosition.clear();
        if (diamondPosition != null) {
            mDiamondPosition.addAll(diamondPosition);
        }else if (mDelegateAdapter != null) {
            mDelegateAdapter.removeAdapter(mGVMenuAdapter);
        }

        List<MallHomeIndexBean.HotRecommendGoodsListBean> hotRecommendGoodsList = bean.getHotRecommendGoodsList();
        mRecommendGoodsList.clear();
        if (hotRecommendGoodsList != null && hotRecommendGoodsList.size() > 0) {
            mRecommendGoodsList.addAll(hotRecommendGoodsList);

            mRecommendDestList.clear();
            // Pages of three with a short last page. Example: 7 goods give ceil(7/3f)=3 pages and
            // rule 1, so the pages hold 3, 3 and 1 items. With 6 goods, rule is 0, so both pages
            // hold 3.
            int mPageCount = (int) Math.ceil(mRecommendGoodsList.size() / 3f);
            int rule = mRecommendGoodsList.size() % 3;
            for (int i = 0; i < mPageCount; i++) {
                ArrayList<MallHomeIndexBean.HotRecommendGoodsListBean> mFragmentDataList = new ArrayList<>();
                for (int j = 0; j < (i == mPageCount - 1 && rule != 0 ? rule : 3); j++) {
                    mFragmentDataList.add(mRecommendGoodsList.get(j + i * 3));
                }
                mRecommendDestList.add(mFragmentDataList);
            }
        }else if (mDelegateAdapter != null) {
            mDelegateAdapter.removeAdapter(mRecommendTitleAdapter);
            mDelegateAdapter.removeAdapter(mRecommendListAdapter);
        }

        List<RecommendGoodsListBean> recommendGoodsList = bean.getRecommendGoodsList();
        mTabGoodsList.clear();
        if (recommendGoodsList != null && recommendGoodsList.size() > 0) {
            mTabGoodsList.addAll(recommendGoodsList);
        }else if (mDelegateAdapter != null) {
            mDelegateAdapter.removeAdapter(mGoodsListAdapter);
        }


        // The rebuild must come first, because refreshIndex walks the new mAdapters and notifies
        // the new mDelegateAdapter.
        initRecyclerView();
        refreshIndex();
    }

    @Override
    public void showBanner(Banner banner) {
        // Without banner entries the banner widget is left unbound and mBanner stays unassigned.
        if (mBannerList != null && mBannerList.size() > 0) {
            this.mBanner = banner;
            this.mBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    // The click position counts only entries with an image, matching the images
                    // list below, which skips null entries and entries without an image.
                    MallHomeIndexBean.BannerListBean bannerListBean = null;
                    for (MallHomeIndexBean.BannerListBean item : mBannerList) {
                        if (item != null && item.getImg() != null && position-- == 0) {
                            bannerListBean = item;
                            break;
                        }
                    }
                    mSkipEngine.skipPage(ShopHomeActivity.this, bannerListBean, "商城首页");
                }
            });
            // Example: entries A with an image, B without, and C with an image give images [A, C];
            // a click at position 1 counts down past A and picks C.
            List<String> images = new ArrayList<>();
            if (mBannerList != null && mBannerList.size() > 0){
                for (int i = 0; i < mBannerList.size(); i++) {
                    MallHomeIndexBean.BannerListBean bannerListBean = mBannerList.get(i);
                    if (bannerListBean != null && bannerListBean.getImg() != null){
                        images.add(bannerListBean.getImg());
                    }
                }
            }

            // The indicator is attached and autoplay started only after the adapter has its
            // images.
            BannerImageAdapter adapter = new BannerImageAdapter(images);
            mBanner.setAdapter(adapter)
                    .setIndicator(new CircleIndicator(this))
                    .start();
        }
    }

    @Override
    public void setTabLayout(TabLayout tabLayout) {

    }

    @Override
    public void showCountDownTimer(BaseViewHolder2 holder) {

    }

    @Override
    public void showServiceBar(BaseViewHolder2 holder) {

    }

    @Override
    public void showActivityBlock(BaseViewHolder2 holder) {

    }

    /**
     * The position indexes mDiamondPosition directly, so it must fall within the icon list the
     * grid adapter was built from.
     */
    @Override
    public void showDiamond(BaseViewHolder2 holder, int position) {

        if (mDiamondPosition != null) {
            final MallHomeIndexBean.DiamondPositionBean diamond = mDiamondPosition.get(position);
            holder.setText(R.id.tv_menu, diamond.getName());
            // Loading with the application context ties the image request to the app lifetime
            // rather than this activity's.
            Glide.with(App.getAppContext())
                    .load(diamond.getImg())
                    .into((ImageView) holder.getView(R.id.iv_menu));
            holder.getView(R.id.ll_menu).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The skip goes first, then the click is reported to the analytics
                    // auto-tracker.
                    mSkipEngine.skipPage(ShopHomeActivity.this, diamond, "商城首页");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }



    @Override
    public void setOnTitleMoreClick(int type) {

    }

    @Override
    public void setOnLookAllClick(int type) {

    }

    @Override
    public void setSpecialTopicClick(int position) {
        showToast("SpecialTopicClick");
    }

    @Override
    public void setOnSpecialSceneMore(int position, int type) {

    }

    @Override
    public void setOnCommonListItemClick(int type, int position) {

    }

    @Override
    public void setOnGoodsListItemClick(int position) {
        // The position indexes mTabGoodsList, the same list the goods adapter was built over.
        RecommendGoodsListBean bean = mTabGoodsList.get(position);

        try {
            JSONObject dataDic = new JSONObject();
            dataDic.put("pageName", "商城首页");
            dataDic.put("recommendName", "猜你喜欢");
            dataDic.put("goodName", bean.getGoodsName()); //商品名称
            dataDic.put("goodPrice", bean.getLeftPrice());
            // Reported as a 1-based position: the first item (position 0) is sent as 1.
            dataDic.put("goodPosition", position + 1);
            // A null or empty label counts as no label.
            dataDic.put("isHaveLabel", !TextUtils.isEmpty(bean.getLabel()));
            dataDic.put("labelName", bean.getLabel());
            SendSensorsDataUtils.getInstance().sendMallEvent("goodClick","pageName","商城首页", "belongto", "商城模块", dataDic);
        } catch (JSONException e) {
            e.printStackTrace();
        }



        Intent intent = new Intent(ShopHomeActivity.this, GoodsDetailActivity.class);
        // The id is passed as a string by concatenating it with an empty string.
        intent.putExtra("goodsId", "" + bean.getGoodsId());
        startActivity(intent);
    }

    @Override
    public void showRecommendBanner(Banner banner) {
        // The banner reference is kept even when there are no hot goods to show.
        mRecommendBanner = banner;
        if (mRecommendGoodsList.size() > 0 ) {
            // Each carousel page is one three-item list from mRecommendDestList, built in
            // handleHomeIndexData.
            MaillRecommendBannerImageAdapter maillRecommendBannerImageAdapter = new MaillRecommendBannerImageAdapter(this, mRecommendDestList);
            mRecommendBanner.setAdapter(maillRecommendBannerImageAdapter)
                    .setIndicator(new CircleIndicator(this))
                    .start();
        }
    }

    @Override
    public void onStatusUpdate(String provider, int status, String msg) {

    }

    /**
     * Sends the saved location area, selected area and address id, each defaulting to an empty
     * string, along with the page number and page size.
     */
    public void getHomeIndex() {

        String locationArea = (String) SharePreferenceUtil.get(this, "LocationArea", "");
        String selectArea = (String) SharePreferenceUtil.get(this, "SelectArea", "");
        String selectAddressId = (String) SharePreferenceUtil.get(this, "SelectAddressId", "");

        HttpRequestUtils.getInstance().getMallIndexInfo(this, mPageIndex + "", size + "", locationArea,
                selectArea, selectAddressId, new BaseCallback<MallHomeIndexBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network error keeps the current content and only stops the refresh
                        // animation.
                        showToast("网络错误");
                        if (mRefreshLayout != null) {
                            mRefreshLayout.onFinishFreshAndLoadDelay();
                        }
                    }

                    @Override
                    public void onResponse(BaseResponseBean<MallHomeIndexBean> response, int id) {
                        if(mRefreshLayout == null){
                            return;
                        }
                        // Only a success code with non-null data resets paging and rebuilds the
                        // page. Any other response leaves the current content in place and only
                        // finishes the refresh animation.
                        if (response.getCode() == 0 && response.getData() != null) {
                            canLoadMore = true;
                            // Marks the last load as a full refresh ("0"), as opposed to a
                            // load-more ("1").
                            Localstr.MallHome_IsLoadMore = "0";
                            //RV直接滚到起始位置
                            mRv.scrollToPosition(0);

                            mRefreshLayout.onFinishFreshAndLoadDelay();
                            mallHomeIndexBean = response.getDataParse(MallHomeIndexBean.class);
                            handleHomeIndexData(mallHomeIndexBean);
                        } else {
                            mRefreshLayout.onFinishFreshAndLoadDelay();
                        }
                    }
                });
    }

    /**
     * Page size for both the home and load-more requests, and the threshold handleTabGoodsList
     * uses to detect the last page.
     */
    int size = 20;

    /**
     * Appends one more page of recommended goods to the bottom list.
     */
    private void findIndexActivityGoods() {
        String locationArea = (String) SharePreferenceUtil.get(this, "LocationArea", "");
        String selectArea = (String) SharePreferenceUtil.get(this, "SelectArea", "");
        String selectAddressId = (String) SharePreferenceUtil.get(this, "SelectAddressId", "");

        // The recommend-goods request is sent an item offset rather than a page number. With size
        // 20, the first load-more raises mPageIndex to 2, so the offset sent is 20.
        int page = (mPageIndex - 1) * size;

        HttpRequestUtils.getInstance().getIndexRecommendGoods(this, page + "", size + "", locationArea,
                selectArea, selectAddressId, new BaseCallback<MallRecommendGoodsListBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("网络错误");
                        // Rolls the page back, so the next load-more asks for the same offset
                        // again.
                        mPageIndex--;
                        if (mRefreshLayout != null) {
                            mRefreshLayout.onFinishFreshAndLoadDelay();
                        }
                    }

                    @Override
                    public void onResponse(BaseResponseBean<MallRecommendGoodsListBean> response, int id) {

                        if(mRefreshLayout == null){
                            return;
                        }

                        if (response.getCode() == 0 && response.getData() != null) {
                            Localstr.MallHome_IsLoadMore = "1";
                            mRefreshLayout.onFinishFreshAndLoadDelay();
                            MallRecommendGoodsListBean bean = response.getDataParse(MallRecommendGoodsListBean.class);
                            handleTabGoodsList(bean);
                        } else {
                            // On a non-success code the server message is shown and mPageIndex
                            // stays advanced.
                            showToast(response.getMsg());
                        }

                    }

                });
    }

    /**
     * Flags each base section adapter as refreshed, then notifies every section and the delegate
     * adapter.
     */
    private void refreshIndex() {
        if (mAdapters != null) {
            for (DelegateAdapter.Adapter adapter : mAdapters) {
                if(adapter instanceof BaseDelegateAdapter){
                    ((BaseDelegateAdapter) adapter).setIsRefresh(true);
                }

                adapter.notifyDataSetChanged();
            }
            mDelegateAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Example with size 20: a page of 12 goods is appended and ends paging. A full page of 20
     * keeps paging on; if the next page then returns 0 goods, paging ends with nothing appended. A
     * null list also ends paging.
     */
    private void handleTabGoodsList(MallRecommendGoodsListBean listBean) {
        List<RecommendGoodsListBean> goodsListBeans = listBean.getRecommendGoodsList();
        if (goodsListBeans == null || goodsListBeans.size() < size) {
            //如果本次获取的商品数量不足一页，则不再加载更多
            canLoadMore = false;
        }
        if (goodsListBeans != null && goodsListBeans.size() > 0) {
            mTabGoodsList.addAll(goodsListBeans);
        }
        // The goods adapter and the delegate adapter are both notified, so the appended rows show
        // up.
        mGoodsListAdapter.notifyDataSetChanged();
        mDelegateAdapter.notifyDataSetChanged();
    }


    @Override
    public int initLayout() {
        return R.layout.activity_shop_layout;
    }

    @Override
    public void setOnNewPeopleClick() {

    }

    public void refreshPage() {
    }

    /**
     * Errors are ignored and non-success codes change nothing, so the badge keeps its last count.
     */
    public void GetCartCount() {
        HttpRequestUtils.getInstance().allCartItemNum(this, new BaseCallback<AllGoodNumBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(BaseResponseBean<AllGoodNumBean> response, int id) {
                if (response.getCode() == 0 && response.getData() != null) {
                    AllGoodNumBean bean = response.getDataParse(AllGoodNumBean.class);
                    cartCount = bean.getAllGoodsNum();
                    badge.setBadgeNumber(cartCount > 0 ? cartCount : 0);
                }
            }

        });
    }

    /**
     * Created with the no-argument constructor on the main thread during construction, so messages
     * are handled on the main thread. what 0 reloads the home data. what 1 expects a cart-change
     * event in obj, saves its count to preferences and updates the badge.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    getHomeIndex();
                    break;
                case 1:
                    CartChageEvent event = (CartChageEvent) msg.obj;
                    SharePreferenceUtil.put(ShopHomeActivity.this, "cartCount", event.getCartCount());
                    if (badge != null) {
                        badge.setBadgeNumber(event.getCartCount() > 0 ? event.getCartCount() : 0);
                    }
                    break;

            }

        }
    };

    /**
     * 定位回调
     *
     * @param tencentLocation
     * @param code
     * @param s
     */
    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int code, String s) {
        //定位完成
        if (code == 0) {
            // Only code 0 is handled; any other code leaves updates running.
            mLocation = tencentLocation;
            // Stored as province, city and district joined by single spaces; getHomeIndex reads it
            // back as LocationArea.
            SharePreferenceUtil.put(this, "LocationArea", mLocation.getProvince() + " "
                    + mLocation.getCity() + " " + mLocation.getDistrict());
            // Stops after the first successful fix, so each startLocation call yields at most one
            // stored area and one extra home reload.
            stopLocation();
            //再次获取一下
            getHomeIndex();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 666 matches the request code used in checkLocationPermission and the hint dialog.
        if (requestCode == 666) {
            // Cleared whatever the answer, so initData never prompts again on later launches.
            SharePreferenceUtil.put(this, "FirstLoadLocation", false);
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //用户允许改权限，0表示允许，-1表示拒绝 PERMISSION_GRANTED = 0， PERMISSION_DENIED = -1
                startLocation();
            } else {
                //首次被拒绝时弹出提示
                boolean first_hint = (boolean) SharePreferenceUtil.get(this, "FirstHintLocationPermission", true);
                // The explanation dialog appears only after the first denial ever; later denials
                // stay silent.
                if (first_hint) {
                    SharePreferenceUtil.put(this, "FirstHintLocationPermission", false);
                    showHintLocationPermission();
                }
            }
        }
    }

    /**
     * The first listener asks again with code 666 on Android M and later, so the answer returns to
     * onRequestPermissionsResult. The hint flag is already cleared by then, so a second denial
     * shows no dialog. The second listener only points the user to the system settings.
     */
    private void showHintLocationPermission() {

        //权限弹窗提醒
        ShowCommonDialogUtil.showShoppingCommonDialog(this,
                "为保证您正常地使用此功能，需要获取您的位置信息使用权限，请允许",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            String[] permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION};
                            requestPermissions(permissions, 666);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtil.show(ShopHomeActivity.this, "需在手机设置中打开本应用的位置信息权限");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });


    }

    /**
     * 开始定位
     */
    private void startLocation() {
        // initLocation must run before the null check, because it is what assigns
        // mLocationManager. Updates are requested every 5000 ms until the first good fix calls
        // stopLocation.
        TencentLocationRequest request = TencentLocationRequest.create();
        initLocation();
        request.setInterval(5000);
        request.setRequestLevel(3);
        if (mLocationManager != null) {
            mLocationManager.requestLocationUpdates(request, this);
        }
    }

    private void initLocation() {
        // Takes the location manager from the SDK's getInstance factory and sets its coordinate
        // type before any request is made.
        mLocationManager = TencentLocationManager.getInstance(this);
        mLocationManager.setCoordinateType(1);
    }

    /**
     * 停止定位
     */
    private void stopLocation() {
        // Does nothing if location was never started.
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(this);
        }
    }
}
