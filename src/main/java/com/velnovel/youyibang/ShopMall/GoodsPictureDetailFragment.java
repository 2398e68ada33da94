/*
 * Shows a product's rich-text description in a WebView and, when the product has parameters, a tab
 * switch to a list of name/value rows. The product arrives as a GoodsDetailEvent delivered by
 * EventBus on the main thread. The handler stores the bean and rebuilds both views through
 * showGoodsPictureDetail. initView looks up the views, and onLazyInitView then sets up the tab
 * listener, WebView settings and top margin through initThisView. The fragment registers with
 * EventBus in onCreate (and in initView if it is not already registered) and unregisters in
 * onDestroyView, where it also drops the adapter.
 */
package com.velnovel.youyibang.ShopMall;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.utils.DensityUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.dratezo.common.base.BaseFragment;
import com.velnovel.youyibang.beans.mallbean.GoodsDetailBean;
import com.velnovel.youyibang.utils.SendSensorsDataUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsPictureDetailFragment extends BaseFragment implements View.OnClickListener {
    private String mTitle;
    /**
     * These view fields are filled by the generated binding class and again by findViewById in
     * initView, so either path leaves them pointing at the current view hierarchy.
     */
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.wv_goods_picture_detail)
    WebView mWvGoodsPictureDetail;
    @BindView(R.id.iv_go_top)
    ImageView mIvGoTop;
    @BindView(R.id.rg_picture_detail)
    RadioGroup mRgPictureDetail;
    @BindView(R.id.rb_intro)
    RadioButton mRbIntro;
    @BindView(R.id.rb_spec)
    RadioButton mRbSpec;
    @BindView(R.id.rv_param_spec)
    RecyclerView mRvParamSpec;

    /**
     * Cast from the host activity in onCreate; hosting this fragment in any other activity type
     * throws ClassCastException there.
     */
    private GoodsDetailActivity mGoodsDetailActivity;
    /**
     * Stays null until the first GoodsDetailEvent, and every reader in this class checks for null
     * before using it.
     */
    private GoodsDetailBean mGoodsDetailBean;
    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place rather
     * than replaced; notifyDataSetChanged then picks up the new rows.
     */
    private List<GoodsDetailBean.GoodsParamsBean> mParamSpecList = new ArrayList<>();
    /**
     * Created on the first showGoodsPictureDetail call for a given view and reset to null in
     * onDestroyView.
     */
    private CommonAdapter<GoodsDetailBean.GoodsParamsBean> mParamSpecAdapter;

    /**
     * The title goes straight onto the field, and the arguments Bundle stays empty.
     */
    public static GoodsPictureDetailFragment newInstance(String title) {
        Bundle args = new Bundle();
        GoodsPictureDetailFragment fragment = new GoodsPictureDetailFragment();
        fragment.mTitle = title;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGoodsDetailActivity = (GoodsDetailActivity) getActivity();
        // Registered in onCreate but unregistered in onDestroyView, so initView registers again
        // when a view is recreated on the same instance.
        EventBus.getDefault().register(this);
        String pageName = "商品详情页";
        setAppViewScreen(pageName, "商城模块");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Dark status-bar icons are a platform feature from API 23 (M), so on older devices the
        // bar gets a 0.2 alpha instead.
        mImmersionBar = ImmersionBar.with(_mActivity);
        mImmersionBar.statusBarColor(R.color.transparent);
        mImmersionBar.statusBarDarkFont(true);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mImmersionBar.statusBarAlpha(.2f);
        }
        mImmersionBar.navigationBarWithKitkatEnable(false).init();
    }

    @Override
    public void initView(View view) {
        // These analytics events go out only if a bean with a parameter list is already held when
        // the view is created. isHaveSpecification is true when that list has at least one entry.
        if (mGoodsDetailBean != null && mGoodsDetailBean.getGoodsParams() != null) {
            SendSensorsDataUtils.getInstance().sendMallEvent("viewGoodDescription", "商品详情页", "商城模块","isHaveSpecification",mGoodsDetailBean.getGoodsParams().size()>0);
            SendSensorsDataUtils.getInstance().sendMallEvent("specificationClick", "商品详情页", "商城模块");
        }
        mLlContent = (LinearLayout) view.findViewById(R.id.ll_content);
        mWvGoodsPictureDetail = (WebView) view.findViewById(R.id.wv_goods_picture_detail);
        mIvGoTop = (ImageView) view.findViewById(R.id.iv_go_top);
        mRgPictureDetail = (RadioGroup) view.findViewById(R.id.rg_picture_detail);
        mRbIntro = (RadioButton) view.findViewById(R.id.rb_intro);
        mRbSpec = (RadioButton) view.findViewById(R.id.rb_spec);
        mRvParamSpec = (RecyclerView) view.findViewById(R.id.rv_param_spec);

        mIvGoTop.setOnClickListener(this);
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first; onCreate normally has already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_goods_picture_detail;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    protected void setPageName() {
        pageName = "商品详情页";
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        // initThisView uses the views found in initView, so it must run after them.
        super.onLazyInitView(savedInstanceState);
        initThisView();
    }

    @Override
    public void initData() {

    }

    /**
     * Wires the intro/spec tab switch, hides the switch when there are no parameters, configures
     * the WebView, and pushes the content below the status bar.
     */
    public void initThisView() {
        mRgPictureDetail.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // The intro tab shows the WebView and the spec tab shows the parameter list. Any
                // other id leaves visibility unchanged, but the change is still tracked.
                switch (checkedId) {
                    case R.id.rb_intro:
                        mRvParamSpec.setVisibility(View.GONE);
                        mWvGoodsPictureDetail.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_spec:
                        mWvGoodsPictureDetail.setVisibility(View.GONE);
                        mRvParamSpec.setVisibility(View.VISIBLE);
                        break;
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkedId);
            }
        });

        // Hides the intro/spec switch when there are no parameters; showGoodsPictureDetail later
        // makes it visible again only when the list is not empty.
        if (mGoodsDetailBean == null || mGoodsDetailBean.getGoodsParams() == null || mGoodsDetailBean.getGoodsParams().size() <= 0) {
            mRgPictureDetail.setVisibility(View.GONE);
        }

        mWvGoodsPictureDetail.getSettings().setJavaScriptEnabled(true); // 支持js
        mWvGoodsPictureDetail.getSettings().setSupportZoom(false);   // 不支持缩放
        mWvGoodsPictureDetail.getSettings().setBuiltInZoomControls(false);  // 不显示webview缩放按钮
        mWvGoodsPictureDetail.getSettings().setDomStorageEnabled(true);
        mWvGoodsPictureDetail.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWvGoodsPictureDetail.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Any exception from setSavePassword is swallowed so the remaining setup below still runs.
        try {
            mWvGoodsPictureDetail.getSettings().setSavePassword(false);
        } catch (Exception e) {
        }
        mWvGoodsPictureDetail.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 返回false，链接由当前WebView自行加载
                return false;
            }
        });

        // The cast requires ll_content's parent to be a FrameLayout. The top margin is the
        // status-bar height plus 48dp; for example, a 72px status bar at density 3 gives 72 + 144
        // = 216px.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mLlContent.getLayoutParams();
        lp.setMargins(0, ImmersionBar.getStatusBarHeight(getActivity()) + DensityUtil.dp2px(48), 0, 0);
        mLlContent.setLayoutParams(lp);
    }

    /**
     * Delivered on the main thread, so the handler can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoodsDetailEvent(GoodsDetailEvent event) {
        mGoodsDetailBean = event.getGoodsDetail();
        showGoodsPictureDetail();
    }

    private void showGoodsPictureDetail() {
        // Each call rebuilds the parameter rows from the latest bean. It then resets to the intro
        // view: the WebView is shown and the list is hidden.
        mParamSpecList.clear();
        List<GoodsDetailBean.GoodsParamsBean> goodsParams = mGoodsDetailBean != null ? mGoodsDetailBean.getGoodsParams() : null;
        if (goodsParams != null && goodsParams.size() > 0) {
            mParamSpecList.addAll(goodsParams);
        }

        mRgPictureDetail.setVisibility(mParamSpecList.size() > 0 ? View.VISIBLE : View.GONE);
        mWvGoodsPictureDetail.setVisibility(View.VISIBLE);
        mRvParamSpec.setVisibility(View.GONE);

        // The first call for a view creates the layout manager and adapter. Later calls only
        // notify the adapter, because it already observes mParamSpecList.
        if (mParamSpecAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            };
            mRvParamSpec.setLayoutManager(linearLayoutManager);
            mParamSpecAdapter = new CommonAdapter<GoodsDetailBean.GoodsParamsBean>(R.layout.item_goods_param_spec, mParamSpecList) {
                @Override
                protected void convert(ViewHolder holder, int position) {
                    View viewDivider = holder.getView(R.id.view_divider1);
                    TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
                    TextView tvContent = (TextView) holder.getView(R.id.tv_content);

                    GoodsDetailBean.GoodsParamsBean itemData = getData(position);

                    // Only the first row shows the top divider.
                    viewDivider.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                    tvTitle.setText(itemData.getName());
                    tvContent.setText(itemData.getValue());
                }
            };
            mRvParamSpec.setAdapter(mParamSpecAdapter);
        } else {
            mParamSpecAdapter.notifyDataSetChanged();
        }

        if (mGoodsDetailBean != null) {
            // A null base URL is used with an inline style that caps every img at 100% of the
            // WebView width, so wide images scale down to fit.
            mWvGoodsPictureDetail.loadDataWithBaseURL(null, "<html><head><style>img {max-width:100%;}</style></head><body>" + mGoodsDetailBean.getGoodsDetailText() + "</body></html>", "text/html", "utf-8", null);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back-to-top button is handled, scrolling the WebView to its origin. Every click
        // is still tracked.
        switch (v.getId()) {
            case R.id.iv_go_top:
                mWvGoodsPictureDetail.scrollTo(0, 0);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register calls in onCreate and initView.
        EventBus.getDefault().unregister(this);
        // Clearing the adapter makes the next showGoodsPictureDetail build a new one for the
        // recreated RecyclerView, instead of notifying one attached to the destroyed view.
        mParamSpecAdapter = null;
    }
}
