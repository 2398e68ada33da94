/*
 * Shows one product's detail screen. onCreate reads the goods and task ids, builds a three-page
 * pager (product, picture detail, reviews) tied to a sliding tab strip, and then requests the
 * goods detail. Only a successful detail response stores the bean, attaches the title-bar and
 * bottom-bar click listeners, posts the bean on EventBus and lays out the bottom bar by stock.
 * Add-to-cart and buy-now share one lazily created attribute dialog when the goods has several
 * SKUs, and otherwise act on the single SKU. The cart badge is refetched on every resume and on
 * each cart-change event, while EventBus registration lasts from onCreate to onDestroy.
 */
package com.velnovel.youyibang.ShopMall;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.ShopMall.Adapter.MyFragmentPagerAdapter;
import com.velnovel.youyibang.ShopMall.Event.RefreshGoodsInfoEvent;
import com.velnovel.youyibang.base.BaseActivity;
import com.velnovel.youyibang.beans.AllGoodNumBean;
import com.dratezo.common.beans.BaseResponseBean;
import com.velnovel.youyibang.beans.mallbean.GoodCommentBean;
import com.velnovel.youyibang.beans.mallbean.GoodsDetailBean;
import com.velnovel.youyibang.loginnew.LoginNewActivity;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.views.GoodsAttributeDialog;
import com.velnovel.youyibang.views.NoScrollViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * Acts as the click listener for the title and bottom buttons, but those listeners are attached
 * only inside the detail response, so onClick can rely on mGoodsDetailBean being set.
 */
public class GoodsDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.rl_title_bar)
    RelativeLayout mRlTitleBar;
    @BindView(R.id.iv_index)
    ImageView mIvIndex;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.civ_tip)
    CircleImageView mCivTip;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.stl_head_tab)
    SlidingTabLayout mStlHeadTab;
    @BindView(R.id.vp_container)
    NoScrollViewPager mVpContainer;
    @BindView(R.id.tv_add_shop_cart)
    TextView mTvAddShopCart;
    @BindView(R.id.tv_go_buy)
    TextView mTvGoBuy;
    @BindView(R.id.tv_immediate_receive)
    TextView mTvImmediateReceive;
    @BindView(R.id.tv_guest_service)
    TextView mTvGuestService;
    @BindView(R.id.tv_cart)
    TextView mtvShopCart;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.ll_operate_hint)
    LinearLayout mLlOperateHint;

    @BindView(R.id.tv_picture_detail_title)
    TextView mTvPictureDetailTitle;


    /**
     * Badge drawn on the cart text view, created in initThisView; GetCartCount's callback writes
     * to it without a null check.
     */
    private Badge badge;
    /**
     * Last cart total returned by the server; negative totals are shown as 0 on the badge.
     */
    private int cartCount;

    private MyFragmentPagerAdapter mAdapter;
    /**
     * Tab titles whose positions must match the order in which initThisView adds fragments,
     * because the adapter pairs them by index.
     */
    private String[] mTitles = new String[]{"商品", "详情", "评价"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Held as fields so the page listener can read the first page's alpha and video state, and so
     * review results can be handed to the review page.
     */
    public GoodsDetailFragment mGoodsDetailFragment;
    public GoodsPictureDetailFragment mGoodsPictureDetailFragment;
    public GoodsEvaluateFragment mGoodsEvaluateFragment;
    /**
     * Latest ViewPager scroll-state constant, written by onPageScrollStateChanged.
     */
    public int mCurrentState;

    /**
     * Null until the first successful detail response, and replaced by every later refresh.
     */
    private GoodsDetailBean mGoodsDetailBean;

    /**
     * Built on first use with the SKU list current at that moment and reused afterwards; later
     * openings refresh only the default image and the price.
     */
    private GoodsAttributeDialog mAttributeDialog;

    private String mGoodsId;
    private String mTaskId;         //任务id
    private String token;
    /**
     * Spec id of the last SKU confirmed in the dialog, kept as a string for the request and intent
     * extras.
     */
    private String mSpecId;
    private int stock;
    /**
     * Set through setOnEvaluateListListener; it gets each successfully parsed comment page before
     * the review fragment does.
     */
    private OnEvaluateListListener mOnEvaluateListListener;

    public interface OnEvaluateListListener{
        void onEvaluateList(GoodCommentBean commentBean);
    }

    private Bundle pushBundle;      //推送的消息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initLayout());
        ButterKnife.bind(this);

        // 注册eventbus
        EventBus.getDefault().register(this);

        // The ids must be read before initThisView, because the review fragment receives mGoodsId
        // when it is constructed.
        Intent intent = getIntent();
        mGoodsId = intent.getStringExtra("goodsId");
        mTaskId = intent.getStringExtra("taskId");

        // A push bundle takes precedence: both ids are overwritten from it, and Bundle.getString
        // yields null for a key it lacks.
        Bundle bundleExtra = getIntent().getBundleExtra("pushBundle");
        this.pushBundle = bundleExtra;
        if (pushBundle != null) {
            mGoodsId = pushBundle.getString("goodsId");
            mTaskId = pushBundle.getString("taskId");
        }

        //初始化view
        initThisView();

        //初始化数据
        initThisData();

        // With full-screen mode, content draws under the status bar and top_view fills that
        // height, which is why every colour change applies to mTopView together with the title
        // bar.
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .navigationBarColor(R.color.colorPrimary)
                .fullScreen(true)
                .init();


    }

    @Override
    public void onBackPressedSupport() {
        // Back closes the screen directly instead of going through the base class behaviour.
        finish();
    }


    @Override
    public void initData() {
        pageName = "商品详情页";
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Refetching on every resume makes cart changes made on other screens, such as the cart
        // page, show up when the user returns here.
        GetCartCount();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the register call in onCreate, so no event reaches a
        // destroyed activity.
        super.onDestroy();
        // 注销eventbus
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onClick(View view) {
        // Every branch below reads this bean; it is non-null here because the listeners exist only
        // after a successful detail load.
        GoodsDetailBean goodsDetailBean = mGoodsDetailBean;
        List<GoodsDetailBean.SkusBean> skus = goodsDetailBean.getSkus();
        switch (view.getId()) {
            case R.id.iv_back:
                SendSensorsDataUtils.getInstance().sendMallEvent("sendMallEvent", "商品详情页", "商城模块");

                finish();
                break;
            case R.id.iv_share:
                shareGoods();
                break;
            case R.id.iv_index:
                SendSensorsDataUtils.getInstance().sendMallEvent("backPersonalCenterClick", "商品详情页", "商城模块");

                Intent intentMain = new Intent(GoodsDetailActivity.this, MainActivity.class);
                startActivity(intentMain);
                finish();
                break;
            case R.id.tv_cart:
                // The number currently on the badge is sent as the goodsNumber property.
                SendSensorsDataUtils.getInstance().sendMallEvent("cartClick", "商品详情页", "商城模块","goodsNumber",badge.getBadgeNumber());

                Intent intent = new Intent(this, ShoppingCartActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_guest_service:
                SendSensorsDataUtils.getInstance().sendMallEvent("customServiceClick", "商品详情页", "商城模块");

                startActivity(new Intent(this, CustomerServiceActivity.class));
                break;
            case R.id.tv_add_shop_cart:
                // With several SKUs the user picks one in the dialog. The confirm listener is
                // replaced each time the dialog opens, so confirming performs add-to-cart or
                // buy-now according to the button that opened it.
                if (skus != null && skus.size() > 1) {
                    if (mAttributeDialog == null) {
                        mAttributeDialog = new GoodsAttributeDialog(this, skus, mGoodsDetailBean);
                        mAttributeDialog.setCancelable(true);
                        mAttributeDialog.setIsCollage(0);
                        mAttributeDialog.setDefaultImg(goodsDetailBean.getDefaultImage());
                    } else {
                        mAttributeDialog.setDefaultImg(goodsDetailBean.getDefaultImage());
                        mAttributeDialog.setIsCollage(0);
                        mAttributeDialog.updatePrice();
                    }
                    if (!mAttributeDialog.isShowing()){
                        mAttributeDialog.setOnConfirmListener(new GoodsAttributeDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm(GoodsDetailBean.SkusBean skusBean,int count) {
                                mAttributeDialog.dismiss();
                                // The chosen SKU and the count from the dialog go to the cart
                                // request; the first argument 1 and the empty string are passed
                                // unchanged.
                                mSpecId = skusBean.getSpecId() + "";

                                //加入购物车
                                new MallOrderEngine().addCart(GoodsDetailActivity.this, 1, mGoodsId, mSpecId, count + "", "", null);
                            }
                        });

                        mAttributeDialog.show();
                    }

                } else {
                    // With zero or one SKU, the first SKU is added with quantity "1". Stock must
                    // be positive and the list non-empty; positive stock with an empty list still
                    // shows the out-of-stock toast.
                    if (goodsDetailBean.getStock() > 0 && skus != null && !skus.isEmpty()) {
                        //加入购物车
                        new MallOrderEngine().addCart(GoodsDetailActivity.this, 1, mGoodsId, mGoodsDetailBean.getSkus().get(0).getSpecId() + "", "1", "", null);
                    }else {
                        showToast("库存不足");
                    }
                }

                // Sent after either branch, including when the dialog merely opened or the toast
                // was shown.
                SendSensorsDataUtils.getInstance().sendMallEvent("goodsToCart", "商品详情页", "商城模块",
                        "goodName",goodsDetailBean.getGoodsName(),"goodPrice",goodsDetailBean.getLeftPrice());
                break;
            case R.id.tv_go_buy:
                // 立即购买
                immediateBuy(2, "0", "0");
                break;

        }
        // Runs after the switch, so the auto-track helper records every click handled here.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    /**
     * Mirrors the add-to-cart path but ends in SubmitOrderActivity, passing every extra as a
     * string. For example, a single SKU with spec id 305 sends from "1", specId "305" and num "1".
     */
    public void immediateBuy(int from, String leftPrice, String rightPrice) {
        GoodsDetailBean goodsDetailBean = mGoodsDetailBean;
        List<GoodsDetailBean.SkusBean> skus = goodsDetailBean.getSkus();
        if (skus != null && skus.size() > 1) {
            if (mAttributeDialog == null) {
                mAttributeDialog = new GoodsAttributeDialog(this, skus, mGoodsDetailBean);
                mAttributeDialog.setCancelable(true);
                mAttributeDialog.setDefaultImg(goodsDetailBean.getDefaultImage());
            } else {
                mAttributeDialog.setDefaultImg(goodsDetailBean.getDefaultImage());
                mAttributeDialog.updatePrice();
            }
            // While the dialog is showing, the listener is left alone, so the action chosen when
            // it opened stays in force.
            if (!mAttributeDialog.isShowing()){
                mAttributeDialog.setOnConfirmListener(new GoodsAttributeDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(GoodsDetailBean.SkusBean skusBean,int num) {
                        mAttributeDialog.dismiss();
                        mSpecId = skusBean.getSpecId() + "";

                        Intent intent = new Intent(GoodsDetailActivity.this, SubmitOrderActivity.class);
                        intent.putExtra("from", "1");
                        intent.putExtra("goodsId", mGoodsId + "");
                        intent.putExtra("specId", mSpecId);
                        intent.putExtra("num", num + "");
                        startActivity(intent);
                    }
                });

                mAttributeDialog.show();
            }

        } else {
            // Same stock rule as add-to-cart: positive stock and at least one SKU, or else the
            // out-of-stock toast.
            if (goodsDetailBean.getStock() > 0 && skus != null && !skus.isEmpty()) {
                String specId = mGoodsDetailBean.getSkus().get(0).getSpecId() + "";

                Intent intent = new Intent(GoodsDetailActivity.this, SubmitOrderActivity.class);
                intent.putExtra("from","1");
                intent.putExtra("goodsId", mGoodsId + "");
                intent.putExtra("specId", specId);
                intent.putExtra("num", "1");
                startActivity(intent);
            }else {
                showToast("库存不足");
            }
        }

        SendSensorsDataUtils.getInstance().sendMallEvent("buyClick", "商品详情页", "商城模块",
                "goodName",goodsDetailBean.getGoodsName(),"goodPrice",goodsDetailBean.getLeftPrice());
    }

    public void initThisView() {
        // INVISIBLE rather than GONE, so the hidden share icon still takes its place in the title
        // bar.
        mIvShare.setVisibility(View.INVISIBLE);
        badge = new QBadgeView(this)
                .bindTarget(mtvShopCart)
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setGravityOffset(12, -2, true)
                .setBadgeTextSize(9, true)
                .setBadgeBackgroundColor(0xFFF74C31)
                .setBadgeTextColor(Color.WHITE);
        // cartCount is still 0 here, so the badge starts at 0 until GetCartCount responds.
        badge.setBadgeNumber(cartCount > 0 ? cartCount : 0);

        //设置ViewPager的适配器
        mGoodsDetailFragment = GoodsDetailFragment.newInstance(mTitles[0]);
        mFragments.add(mGoodsDetailFragment);
        mGoodsPictureDetailFragment = GoodsPictureDetailFragment.newInstance(mTitles[1]);
        mFragments.add(mGoodsPictureDetailFragment);

        mGoodsEvaluateFragment = GoodsEvaluateFragment.newInstance(mTitles[2], mGoodsId);
        mFragments.add(mGoodsEvaluateFragment);

        mAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        mVpContainer.setAdapter(mAdapter);
        // A limit equal to the page count (3) keeps every page alive, so switching tabs never
        // recreates a fragment.
        mVpContainer.setOffscreenPageLimit(mFragments.size());
        //TabLayout与ViewPager添加关联
        mStlHeadTab.setViewPager(mVpContainer);
        mVpContainer.setCurrentItem(0);
        //设置切换监听
        mVpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // The offset v runs from 0 to 1 during a swipe away from page 0, so alpha runs
                // from 0 to 255; halfway, v = 0.5 gives 127.5.
                float alpha = 255 * v;

                // Swipe progress changes the bar only when it reaches the first page's own alpha,
                // so swiping does not make the bar more transparent than that page already set it.
                float alpha1 = mGoodsDetailFragment.getAlpha();

                // On page 0 the tab strip is hidden only when the offset is exactly 0. Both
                // backgrounds blend from fully transparent to white by v; for example, v = 0.5
                // gives half-transparent white.
                if (i == 0 && alpha >= alpha1) {
                    mStlHeadTab.setVisibility(alpha == 0 ? View.GONE : View.VISIBLE);

                    // 渐变色
                    mRlTitleBar.setBackgroundColor(ColorUtils.blendARGB(0, ContextCompat.getColor(GoodsDetailActivity
                            .this, R.color.white), v));

                    mTopView.setBackgroundColor(ColorUtils.blendARGB(0, ContextCompat.getColor(GoodsDetailActivity
                            .this, R.color.white), v));
                }

                // On any other page the bars are solid white and the tabs always show.
                if (i != 0) {
                    mStlHeadTab.setVisibility(View.VISIBLE);
                    mTopView.setBackgroundColor(0xFFFFFFFF);
                    mRlTitleBar.setBackgroundColor(0xFFFFFFFF);
                }
            }

            @Override
            public void onPageSelected(int i) {
                // Gray icons on the first page and the other drawables elsewhere, matching the
                // background set for each page.
                setTitleButtonStatus(i);
                handleTitleBarButton(!mGoodsDetailFragment.isPlayVideo());

                if (i != 0) {
                    handleTitleBarButton(true);
                    mStlHeadTab.setVisibility(View.VISIBLE);
                    mTopView.setBackgroundColor(0xFFFFFFFF);
                    mRlTitleBar.setBackgroundColor(0xFFFFFFFF);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                mCurrentState = i;
            }
        });

        mStlHeadTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Selecting the review tab turns the bars white at once, before any scroll
                // callback runs.
                if (position == 2) {
                    mRlTitleBar.setBackgroundColor(getResources().getColor(R.color.white));
                    mTopView.setBackgroundColor(getResources().getColor(R.color.white));
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    public void handleTitleBarButton(boolean isPlay) {

    }

    public void setTitleButtonStatus(int index) {
        mIvBack.setImageResource(index == 0 ? R.drawable.icon_goods_back_arrow_gray : R.drawable.icon_goods_back_arrow);
        mIvIndex.setImageResource(index == 0 ? R.drawable.icon_goods_index_gray : R.drawable.icon_goods_index);
    }

    private void initThisData() {
        getGoodsDetailInfo();

    }

    // 商品详情页面
    public void getGoodsDetailInfo() {

        // Location, selected area and address id come from shared preferences, with an empty
        // string as the default when a key is missing.
        String location = (String) SharePreferenceUtil.get(this, "LocationArea", "");//当前定位
        String selectArea = (String) SharePreferenceUtil.get(this, "SelectArea", "");//选择地址
        String addressId = (String) SharePreferenceUtil.get(this, "SelectAddressId", "");//地址Id

        HttpRequestUtils.getInstance().getGoodsDetail(this, mGoodsId, location, selectArea, addressId, new BaseCallback<GoodsDetailBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<GoodsDetailBean> response, int id) {
                // A response only counts when the code is 0 and the data is non-null. Otherwise
                // nothing changes, and on the first load the buttons stay without listeners.
                if (response.getCode() == 0 && response.getData() != null) {
                    GoodsDetailBean goodsDetailBean = response.getDataParse(GoodsDetailBean.class);

                    mGoodsDetailBean = goodsDetailBean;

                    // The bean is stamped with the id this screen was opened with, whatever the
                    // server returned.
                    mGoodsDetailBean.setGoodsId(mGoodsId);
                    mIvBack.setOnClickListener(GoodsDetailActivity.this);
                    mIvShare.setOnClickListener(GoodsDetailActivity.this);
                    mIvIndex.setOnClickListener(GoodsDetailActivity.this);
                    mtvShopCart.setOnClickListener(GoodsDetailActivity.this);
                    mTvGuestService.setOnClickListener(GoodsDetailActivity.this);
                    mTvAddShopCart.setOnClickListener(GoodsDetailActivity.this);
                    // The buy button goes through ClickProxy, built with this activity and 2000L,
                    // instead of taking this activity as its listener directly.
                    mTvGoBuy.setOnClickListener(new ClickProxy(GoodsDetailActivity.this, 2000L, null));
                    mTvImmediateReceive.setOnClickListener(GoodsDetailActivity.this);

                    // Posted before showToolBar, so subscribers get the new bean while the bottom
                    // bar is being laid out.
                    EventBus.getDefault().post(new GoodsDetailEvent(mGoodsDetailBean));
                    showToolBar();
                }
            }
        });
    }

    /**
     * Resets both button labels, hides the receive button and shows either the operate bar (stock
     * above 0) or the hint bar; with no bean, nothing but the labels changes.
     */
    private void showToolBar() {
        mTvAddShopCart.setText("加入购物车");
        mTvGoBuy.setText("立即购买");
        GoodsDetailBean goodsDetailBean = mGoodsDetailBean;
        if (goodsDetailBean != null) {
            //根据库存显示操作栏
            mTvAddShopCart.setVisibility(View.VISIBLE);
            mTvGoBuy.setVisibility(View.VISIBLE);
            mTvImmediateReceive.setVisibility(View.GONE);
            if (goodsDetailBean.getStock() > 0) {
                mLlOperate.setVisibility(View.VISIBLE);
                mLlOperateHint.setVisibility(View.GONE);
            } else {
                mLlOperate.setVisibility(View.GONE);
                mLlOperateHint.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Fetches one page of comments for this goods. On success it notifies the registered listener,
     * if any, and then always the review fragment; errors only show a toast.
     */
    public void getGoodsEvaluateList(String pageIndex, String pageSize,String type) {
        HttpRequestUtils.getInstance().getGoodsComments(this,mGoodsId,pageIndex,pageSize,type, new BaseCallback<GoodCommentBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<GoodCommentBean> response, int id) {
                if (response.getCode() == 0 && response.getData() != null) {
                    GoodCommentBean goodCommentBean = response.getDataParse(GoodCommentBean.class);

                    if (mOnEvaluateListListener != null){
                        mOnEvaluateListListener.onEvaluateList(goodCommentBean);
                    }

                    mGoodsEvaluateFragment.getGoodsEvaluateListFixTop(goodCommentBean);

                }
            }
        });
    }

    public void setOnEvaluateListListener(OnEvaluateListListener onEvaluateListListener) {
        mOnEvaluateListListener = onEvaluateListListener;
    }

    public String getGoodsId() {
        return mGoodsId;
    }

    /**
     * Waits 1000 ms on this thread's looper before opening login with request code 2611.
     */
    public void onLogin() {
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                Intent intent = new Intent(getApplicationContext(), LoginNewActivity.class);
                startActivityForResult(intent, 2611);
            }
        }, 1000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCartChageEvent(CartChageEvent event){
        ///更新UI
        event.getCartCount();
        if (GoodsDetailActivity.this.badge != null) {
            GetCartCount();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshGoodsInfoEvent(RefreshGoodsInfoEvent event){
        // Re-requests the detail, which replaces the bean, re-attaches the listeners and re-posts
        // the detail event.
        getGoodsDetailInfo();
    }



    /**
     * Changes only the text colours of the two buttons; whether they can be clicked is not
     * touched.
     */
    public void setBottomBarEnable(boolean enable) {
        if (enable) {
            mTvGoBuy.setTextColor(getResources().getColor(R.color.white));
            mTvAddShopCart.setTextColor(getResources().getColor(R.color.white));

        } else {
            mTvGoBuy.setTextColor(getResources().getColor(R.color.stock_empty_immediate_buy));
            mTvAddShopCart.setTextColor(getResources().getColor(R.color.stock_empty_add_cart));
        }
    }

    /**
     * Joins integer price parts as text: (12, 0) gives "12", (12, 5) gives "12.05", (12, 50) gives
     * "12.50". The cents part is zero-padded to two digits.
     */
    public String getLeftRightPrice(int leftPrice, int rightPrice) {
        if (rightPrice == 0) {
            return leftPrice + "";
        } else {
            return leftPrice + "." + (rightPrice < 10 ? "0" : "") + rightPrice;
        }
    }

    /**
     * Fetches the total number of cart items. Errors are ignored, so the badge keeps its previous
     * number.
     */
    public void GetCartCount() {

        HttpRequestUtils.getInstance().allCartItemNum(this, new BaseCallback<AllGoodNumBean>() {

            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(BaseResponseBean<AllGoodNumBean> response, int id) {
                if (response.getCode()==0 && response.getData() != null) {
                    AllGoodNumBean allGoodNumBean = response.getDataParse(AllGoodNumBean.class);
                    cartCount = allGoodNumBean.getAllGoodsNum();
                    // Negative totals are clamped, for example -1 shows as 0.
                    GoodsDetailActivity.this.badge.setBadgeNumber(cartCount > 0 ? cartCount : 0);
                }
            }
        });
    }

    private void shareGoods() {

    }

    /**
     * Hides the spell tip through runOnUiThread, so it can run from a handler or any other thread.
     */
    class HideTipRunnable implements Runnable {

        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mLlSpellTip.setVisibility(View.GONE);
                }
            });
        }
    }

    private Runnable getTipRunnable;
    private Runnable showTipRunnable;
    private Runnable hideTipRunnable;
    /**
     * These handlers are created during construction, on the thread that builds the activity.
     */
    private Handler getTipHandler = new Handler();
    private Handler showTipHandler = new Handler();
    private Handler hideTipHandler = new Handler();
    private String mStoreId = "2972";

    @Override
    public int initLayout() {
        // Supplies the layout that onCreate passes to setContentView before ButterKnife binds the
        // views.
        return R.layout.activity_goods_detail;
    }

    @Override
    public void initView() {

    }

    /**
     * Bound by ButterKnife.bind in onCreate along with the fields above, even though it is
     * declared after the methods.
     */
    @BindView(R.id.ll_spell_tip)
    LinearLayout mLlSpellTip;
    @BindView(R.id.ll_operate)
    LinearLayout mLlOperate;
}
