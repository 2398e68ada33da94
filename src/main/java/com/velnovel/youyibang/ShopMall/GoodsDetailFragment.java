/*
 * Shows one product's detail page inside its host GoodsDetailActivity. The page is a list whose
 * header holds the image banner, name, price, guarantee tags, delivery-address row and review
 * summary, and whose footer leads to a slide-open panel with an HTML description or a parameter
 * table. Product data arrives as a GoodsDetailEvent on the EventBus and is stored in
 * mGoodsDetailBean, after which showBanner, showGoodsBaseInfo and showGoodsPictureDetail redraw
 * the header. Reviews arrive through the activity's evaluate-list callback. Pull-to-refresh,
 * picking a saved address and choosing an area each post RefreshGoodsInfoEvent to ask for fresh
 * data, and list scrolling fades the activity's title bar from clear to white.
 */
package com.velnovel.youyibang.ShopMall;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.SpanUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.utils.DensityUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.ShopMall.Adapter.GoodsDetailEvaluateListAdapter;
import com.velnovel.youyibang.ShopMall.Adapter.ViewPagerAdapter;
import com.velnovel.youyibang.ShopMall.Dialog.GoodsReceiveCouponDialog;
import com.velnovel.youyibang.ShopMall.Event.RefreshGoodsInfoEvent;
import com.velnovel.youyibang.ShopMall.view.SelectAddressDialog;
import com.velnovel.youyibang.ShopMall.view.myinterface.SelectAddressInterface;
import com.dratezo.common.base.BaseFragment;
import com.dratezo.common.base.EasyPermissions;
import com.velnovel.youyibang.beans.mallbean.GoodCommentBean;
import com.velnovel.youyibang.beans.mallbean.GoodsDetailBean;
import com.velnovel.youyibang.utils.MyImageLoader;
import com.velnovel.youyibang.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.views.AddressPopupWindow;
import com.velnovel.youyibang.views.SlideDetailLayout;
import com.velnovel.youyibang.views.XListView;
import com.dratezo.model_network.okhttputils.OkHttpUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

/**
 * 商品详情
 */
public class GoodsDetailFragment extends BaseFragment implements AddressPopupWindow.AddressPopupWindowListener , SlideDetailLayout.OnSlideDetailsListener, AbsListView.OnScrollListener, MediaPlayer.OnPreparedListener, GoodsDetailActivity.OnEvaluateListListener , XListView.IXListViewListener,
		SelectAddressInterface{

	@BindView(R.id.rg_picture_detail)
	RadioGroup mRgPictureDetail;
	@BindView(R.id.rb_intro)
	RadioButton mRbIntro;
	@BindView(R.id.rb_spec)
	RadioButton mRbSpec;
	@BindView(R.id.wv_goods_picture_detail)
	WebView mWvGoodsPictureDetail;
	@BindView(R.id.rv_param_spec)
	RecyclerView mRvParamSpec;
	@BindView(R.id.iv_go_top)
	ImageView mIvGoTop;
	@BindView(R.id.sdl_switch)
	SlideDetailLayout mSdlSwitch;
	@BindView(R.id.xlv_goods_evaluate)
	XListView mXlvGoodsEvaluate;
	@BindView(R.id.tv_pull_down_tip)
	TextView tvPullDownTip;

	/**
	 * Set by the cast in onAttach; the fragment reads the activity's public views (title bar, tab
	 * strip, container pager) and calls its title-bar and review methods directly.
	 */
	private GoodsDetailActivity mGoodsDetailActivity;
	private String mTitle;
	private View mHeaderView;
	private View mFooterView;
	private ViewPager mBanner;
	private ViewPagerAdapter mAdapter;
	private TextView mTvIndicator;
	private TextView mTvGoodsName;
	private TextView mTvGoodsDesc;
	private TextView mTvGoodsNowPrice;
	private TextView mTvGoodsYPrice;
	private TextView mTvNewUser;
	/**
	 * Created once, on the first showGoodsPictureDetail call, and reused afterwards with
	 * mParamSpecList as its backing list.
	 */
	private CommonAdapter<GoodsDetailBean.GoodsParamsBean> mParamSpecAdapter;

	private TextView mTvGoodsQualityGuarantee;
	private TextView mTvGoodsFreePostage;
	private TextView mTvPullSeePictureDetail;
	private TextView mTvGoodsEvaluateCount;
	private TextView mTvGoodsEvaluatePercent;
	private RelativeLayout mRlGoodsEvaluateHead;
	private TextView mTvSeeAllEvaluate;
	private GoodCommentBean mGoodsEvaluateListBean;
	private CheckPermListener mListener;
	/**
	 * Request code handed to EasyPermissions and matched again in onRequestPermissionsResult.
	 */
	protected static final int RC_PERM = 123;
	/**
	 * One view per banner image; the same list is cleared and refilled each time showBanner runs.
	 */
	private List<View> mGoodsImages;
	private Context mContext;
	private GoodsDetailBean mGoodsDetailBean;
	/**
	 * Page count behind the "n/total" banner indicator.
	 */
	private int mTotalCount;
	/**
	 * Refilled in place rather than replaced, so the adapter built around this same list sees the
	 * new rows after notifyDataSetChanged.
	 */
	private List<GoodsDetailBean.GoodsParamsBean> mParamSpecList = new ArrayList<>();
	private boolean mHaveVideo = false;
	private TextView mTvActivity;
	private TextView mTvInsuranceTag;
	private String mActivityText;
	private String mActivityUrl;
	private boolean isPagerSwitchPause = false;
	/**
	 * Half of the header's height in pixels, measured once after the first layout; scroll distance
	 * within this range drives the title-bar fade.
	 */
	private int mIsShowTitleHeight;
	private GoodsDetailEvaluateListAdapter mGoodsDetailEvaluateListAdapter;
	private LinearLayout mLlGuarantee;
	private TextView mTvSaleCount;
	private TextView mTvFakePay;
	/**
	 * Compared with 1 to fill the isHaveSpecification flag of the analytics event sent when the
	 * detail panel opens.
	 */
	private int mIsDrugInfoShow;
	private boolean mIsMute = false;
	/**
	 * When true, the title-bar buttons stay hidden on the first banner page and when the detail
	 * panel closes.
	 */
	private boolean mIsPlayVideo = false;
	/**
	 * Last status reported by the slide layout; onScroll leaves the title bar alone while it is
	 * OPEN in its first two bands.
	 */
	private SlideDetailLayout.Status mStatus;
	private View mViewDividerSpell;
	private ImageView mIvVideoPoster;
	private TextView mTvPlayVideo;
	private TextView mTvExitVideo;
	private ProgressBar mBottomProgress;
	private GifImageView mLoadingProgress;
	private LinearLayout mLlLimitTimeKill;
	private RelativeLayout mRlFreeUse;
	private LinearLayout mLlPrice;
	private LinearLayout mLlLimittimeKillStarttime;
	private TextView mTvLimittimeKillStarttime;
	private TextView mTvLimitNowPrice;
	private TextView mTvLimitYuanPrice;
	private TextView mTvTimeDay;
	private TextView mTvTimeHour;
	private TextView mTvTimeMinute;
	private TextView mTvTimeSecond;
	private TextView mTvFreeNowPrice;
	private TextView mTvFreeYPrice;
	private TextView mTvFreeUseCount;
	private TextView mTvFreeUseRemainCount;
	private LinearLayout mLlLimitSpell;
	private TextView mTvSpellNowPrice;
	private TextView mTvSpellYuanPrice;
	private TextView mTvSpellCount;
	private LinearLayout mLlSpellLimit;
	private TextView mTvSpellLimitCount;
	private LinearLayout mLlSpellLimitTime;
	private TextView mTvSpellTimeDay;
	private TextView mTvSpellTimeHour;
	private TextView mTvSpellTimeMinute;
	private TextView mTvSpellTimeSecond;
	private TextView mTvSpellTimeDotSecond;
	private LinearLayout mLlCouponActivity;
	private RelativeLayout mRlReceiveCoupon;
	private LinearLayout mLlReceiveCoupon;
	private RelativeLayout mRlActivity;
	private RelativeLayout mRlSpell;
	private TextView mTvNowSpellCount;
	private TextView mTvGoAllSpell;
	private RecyclerView mRvSpell;
	private RelativeLayout mRlSpellList;
	private GoodsReceiveCouponDialog mCouponDialog;
	private RelativeLayout mRlAdress;
	private TextView mTvAddress;
	private TextView mTvShopStockout;
	private TextView mTvShopSpot;
	private AddressPopupWindow mWindow;
	private SelectAddressDialog dialog;
	private String selectArea;
	private RelativeLayout mRlPlayTip;
	private TextView mTvTipContent;
	private TextView mTvTipOperate;
	private ImageView mIvSoundSwitch;
	private TextView tv_nopingjia;
	private View view_sep_nodata;
	/**
	 * Keyed by list position; holds the last seen height and top of every row that has been the
	 * first visible one, which getScrollY sums.
	 */
	private SparseArray<ItemRecord> recordSp = new SparseArray<>(0);

	/**
	 * The title is stored straight into mTitle; the Bundle passed to setArguments stays empty.
	 */
	public static GoodsDetailFragment newInstance(String title) {
		Bundle args = new Bundle();
		GoodsDetailFragment fragment = new GoodsDetailFragment();
		fragment.mTitle = title;
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected void setPageName() {
		pageName = "商品详情页";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Records the page-view event for this screen under the mall module.
		setAppViewScreen("商品详情页","商城模块");
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {

		super.onActivityCreated(savedInstanceState);
		
		// Transparent status bar with dark icons, so the white title bar drawn later shows through
		// behind it.
		mImmersionBar = ImmersionBar.with(_mActivity);
		mImmersionBar.statusBarColor(R.color.transparent);
		mImmersionBar.statusBarDarkFont(true);

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			// 暗色沉浸式状态栏，设置状态栏透明度，因为M之前沉浸式状态栏不能修改颜色了，只能调整透明度0.0--1.0
			mImmersionBar.statusBarAlpha(0.2f);
		}

		// Nothing takes effect until init() applies the collected bar settings.
		mImmersionBar.navigationBarWithKitkatEnable(false).init();
	}

	@Override
	public void onSupportVisible() {
		super.onSupportVisible();
	}

	@Override
	public int initLayout() {
		return R.layout.fragment_goods_detail;
	}

	@Override
	public void onLazyInitView(Bundle savedInstanceState) {
		super.onLazyInitView(savedInstanceState);
		initGoodDetailView();
		initGoodDetailData();
        EventBus.getDefault().register(this);
	}

	@Override
	public void onDestroyView() {
		// Cancels network calls tagged with this fragment and unregisters from EventBus, pairing
		// with the registration in onLazyInitView.
		super.onDestroyView();
    	OkHttpUtils.getInstance().cancelTag(this);
        EventBus.getDefault().unregister(this);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The cast throws ClassCastException if the fragment is attached to any other activity.
		mGoodsDetailActivity = (GoodsDetailActivity) context;
	}

	@Override
	public void initView(View rootView) {

	}

	@Override
	public void initData() {

	}

	public void initGoodDetailData() {
		// The listener is registered before the request so the reply can reach onEvaluateList; the
		// three string arguments are passed as they stand.
		mGoodsDetailActivity.setOnEvaluateListListener(this);

		mGoodsDetailActivity.getGoodsEvaluateList("1", "0", "3");
	}

	public boolean isPlayVideo() {
		return mIsPlayVideo;
	}

	public void setPlayVideo(boolean playVideo) {
		mIsPlayVideo = playVideo;
	}

	public boolean isPagerSwitchPause() {
		return isPagerSwitchPause;
	}

	public void setPagerSwitchPause(boolean pagerSwitchPause) {
		isPagerSwitchPause = pagerSwitchPause;
	}



	/**
	 * All three steps read mGoodsDetailBean, so it must be set before this runs.
	 */
	private void showGoodsDetailInfo() {
		showBanner();
		showGoodsBaseInfo();
		showGoodsPictureDetail();
	}


	/**
	 * The header and footer must be added before initListener, which reads mHeaderView, and before
	 * the list gets an adapter in onEvaluateList.
	 */
	public void initGoodDetailView() {

		if (mRgPictureDetail != null) {
			// The two tabs swap between the WebView and the parameter list, so exactly one of them
			// is visible after each change.
			mRgPictureDetail.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup group, int checkedId) {
					switch (checkedId) {
						case R.id.rb_intro:  //图文介绍
							mRvParamSpec.setVisibility(View.GONE);
							mWvGoodsPictureDetail.setVisibility(View.VISIBLE);
							break;
						case R.id.rb_spec:   //规格参数
							sendSensorsData("specificationClick", "pageName", "商品详情页");
							mWvGoodsPictureDetail.setVisibility(View.GONE);
							mRvParamSpec.setVisibility(View.VISIBLE);
							break;
					}
					// Analytics tracking for the tab change, run after either branch.
					SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
				}
			});
		}

		//初始化webview
		mWvGoodsPictureDetail.getSettings().setJavaScriptEnabled(true);

		// Zoom off, DOM storage on, no cache so each load fetches the page content again, and a
		// single-column layout so the detail stacks vertically.
		mWvGoodsPictureDetail.getSettings().setSupportZoom(false);  //不能缩放
		mWvGoodsPictureDetail.getSettings().setBuiltInZoomControls(false);
		mWvGoodsPictureDetail.getSettings().setDomStorageEnabled(true);
		mWvGoodsPictureDetail.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		mWvGoodsPictureDetail.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		// Returning false lets the WebView open a clicked link itself instead of handing it to
		// another app.
		mWvGoodsPictureDetail.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				return false;
			}
		});


		addHeaderView();
		addFooterView();
		// Only pull-down refresh is switched on; its onRefresh posts a refresh event and
		// onGoodsDetailEvent stops the spinner.
		mXlvGoodsEvaluate.setPullRefreshEnable(true);
		mXlvGoodsEvaluate.setPullLoadEnable(false);
		mXlvGoodsEvaluate.setXListViewListener(this);
		mSdlSwitch.setOnSlideDetailsListener(this);
		initListener();
		mXlvGoodsEvaluate.setOnScrollListener(this);
		// Places the pull-down tip below the status bar plus 28dp; the cast needs the tip's parent
		// to be a LinearLayout.
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvPullDownTip.getLayoutParams();
		layoutParams.setMargins(0, ImmersionBar.getStatusBarHeight(getActivity()) + DensityUtil.dp2px(28f), 0, 0);
		tvPullDownTip.setLayoutParams(layoutParams);
	}

	@Override
	public void onRefresh() {
		// Asks for fresh product data; the reply comes back through onGoodsDetailEvent.
		EventBus.getDefault().post(new RefreshGoodsInfoEvent());
	}

	@Override
	public void onLoadMore() {

	}

	private void showBanner() {
		// Reset on every rebuild; nothing in this code sets it back to true.
		mHaveVideo = false;
		if (mGoodsImages == null) {
			mGoodsImages = new ArrayList<>();
		} else {
			mGoodsImages.clear();
		}

		//商品图片
		SendSensorsDataUtils.getInstance().sendMallEvent("viewPicture","商品详情页","商城模块","picturePosition","");

		// When getBanner returns null, the indicator and the existing adapter are left as they
		// were.
		List<GoodsDetailBean.BannerBean> banner = mGoodsDetailBean.getBanner();
		if (banner != null) {

			// One FIT_CENTER ImageView per banner entry, kept in the same order as the data.
			for (int i = 0; i < banner.size(); i++) {
				GoodsDetailBean.BannerBean bannerBean = banner.get(i);
				ImageView image = new ImageView(mGoodsDetailActivity);
				image.setScaleType(ImageView.ScaleType.FIT_CENTER);
				MyImageLoader.loadNormalImg(bannerBean.getImg(), image);

				mGoodsImages.add(image);
			}

			// With four images the indicator reads "1/4" until onPageSelected updates it.
			mTotalCount = mGoodsImages.size();
			mTvIndicator.setVisibility(View.VISIBLE);
			mTvIndicator.setText("1/" + mTotalCount);
			// A new adapter is built on every call rather than notifying the old one.
			mAdapter = new ViewPagerAdapter(mGoodsImages);
			mBanner.setAdapter(mAdapter);
		}
	}

	/**
	 * Group-buy rows are hidden even when no product is loaded; the rest of the header is filled
	 * only when mGoodsDetailBean is set.
	 */
	private void showGoodsBaseInfo() {
		mViewDividerSpell.setVisibility(View.GONE);
		mRlSpell.setVisibility(View.GONE);
		mTvNowSpellCount.setVisibility(View.GONE);
		mTvGoAllSpell.setVisibility(View.GONE);
		mRlSpellList.setVisibility(View.GONE);


		if (mGoodsDetailBean != null) {
			mLlPrice.setVisibility(View.GONE);
			mRlFreeUse.setVisibility(View.GONE);
			mLlLimitTimeKill.setVisibility(View.GONE);
			mLlLimittimeKillStarttime.setVisibility(View.GONE);
			// Made visible here, then hidden again further down if text3 turns out empty.
			mTvGoodsFreePostage.setVisibility(View.VISIBLE);
			mLlLimitSpell.setVisibility(View.GONE);

			//针对各种详情显示各信息
			mTvGoodsName.setText(mGoodsDetailBean.getGoodsName());
			String description = mGoodsDetailBean.getDescription();

			mTvGoodsDesc.setText(description);
			mTvGoodsDesc.setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);

			// The price comes from the first SKU only.
			showPrice(mGoodsDetailBean.getSkus(), mGoodsDetailBean, mTvGoodsNowPrice, mTvGoodsYPrice);

			mTvInsuranceTag.setVisibility(View.GONE);
			mTvSaleCount.setText("");

			// Each of the three guarantee labels is hidden on its own when its text is empty,
			// while the row itself stays visible.
			mLlGuarantee.setVisibility(View.VISIBLE);
			String text1 = mGoodsDetailBean.getText1();
			String text2 = mGoodsDetailBean.getText2();
			String text3 = mGoodsDetailBean.getText3();

			mTvGoodsQualityGuarantee.setText(text1);
			mTvFakePay.setText(text2);
			mTvGoodsFreePostage.setText(text3);

			mTvGoodsQualityGuarantee.setVisibility(TextUtils.isEmpty(text1) ? View.GONE : View.VISIBLE);
			mTvFakePay.setVisibility(TextUtils.isEmpty(text2) ? View.GONE : View.VISIBLE);
			mTvGoodsFreePostage.setVisibility(TextUtils.isEmpty(text3) ? View.GONE : View.VISIBLE);

			mLlPrice.setVisibility(View.VISIBLE);
			// When isJdGoods is true, the coupon block and address row are shown, and a stock of
			// zero or below picks the out-of-stock label over the in-stock one.
			if (mGoodsDetailBean.isJdGoods()) {  //如果是京东商品
				mLlCouponActivity.setVisibility(View.VISIBLE);
				mRlAdress.setVisibility(View.VISIBLE);
				if (mGoodsDetailBean.getStock() > 0) {
					mTvShopSpot.setVisibility(View.VISIBLE);
					mTvShopStockout.setVisibility(View.GONE);
				} else {
					mTvShopSpot.setVisibility(View.GONE);
					mTvShopStockout.setVisibility(View.VISIBLE);
				}
				mTvAddress.setText(!TextUtils.isEmpty(mGoodsDetailBean.getResultAddrText()) ? mGoodsDetailBean.getResultAddrText() : "");
			} else {
				// The address row is hidden only after checkIsNeedShow runs, so a row left visible
				// by an earlier product still counts once here.
				if (checkIsNeedShow()){
					mLlCouponActivity.setVisibility(View.VISIBLE);
				}else {
					mLlCouponActivity.setVisibility(View.GONE);
				}
				mRlAdress.setVisibility(View.GONE);
			}

		}
	}

	/**
	 * Returns true if any of the three rows is VISIBLE; both INVISIBLE and GONE count as hidden.
	 */
	private boolean checkIsNeedShow() {
        if (mRlReceiveCoupon.getVisibility() == View.VISIBLE) {
            return true;
        }

        if (mRlActivity.getVisibility() == View.VISIBLE) {
            return true;
        }

        if (mRlAdress.getVisibility() == View.VISIBLE) {
            return true;
        }
        return false;
    }

	private void showGoodsPictureDetail() {
		// The list is cleared first, so a product with null or empty parameters leaves the table
		// empty.
		mParamSpecList.clear();
		String text = mGoodsDetailBean.getGoodsDetailText();
		List<GoodsDetailBean.GoodsParamsBean> goodsParams = mGoodsDetailBean.getGoodsParams();
		if (goodsParams != null && goodsParams.size() > 0) {
			mParamSpecList.addAll(goodsParams);
		}

        // Resets the view to the description side; the checked radio button is not changed here.
        mRgPictureDetail.setVisibility(View.VISIBLE);
        mWvGoodsPictureDetail.setVisibility(View.VISIBLE);
        mRvParamSpec.setVisibility(View.GONE);

		if (mParamSpecAdapter == null) {

			// Layout manager whose canScrollVertically always reports true for the parameter list.
			LinearLayoutManager layoutManager = new LinearLayoutManager(mGoodsDetailActivity, RecyclerView.VERTICAL, false) {
				@Override
				public boolean canScrollVertically() {
					return true;
				}
			};
			mRvParamSpec.setLayoutManager(layoutManager);

			// Built only on the first call; later calls notify it, because mParamSpecList is the
			// same object it holds.
			mParamSpecAdapter = new CommonAdapter<GoodsDetailBean.GoodsParamsBean>(R.layout.item_goods_param_spec, mParamSpecList) {

				@Override
				protected void convert(ViewHolder holder, int position) {

					View viewDivider1 = holder.getView(R.id.view_divider1);
					TextView tvName = holder.getView(R.id.tv_name);
					TextView tvContent = holder.getView(R.id.tv_content);

					GoodsDetailBean.GoodsParamsBean goodsParamsBean = getData(position);

					// The divider is shown only above the first row.
					viewDivider1.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
					tvName.setText(goodsParamsBean.getName());
					tvContent.setText(goodsParamsBean.getValue());

				}
			};
			mRvParamSpec.setAdapter(mParamSpecAdapter);
		}else {
			mParamSpecAdapter.notifyDataSetChanged();
		}

		// Wraps the product's HTML fragment in a page whose max-width rule shrinks wide images to
		// the WebView's width.
		String html = "<html><head><style>img {max-width:100%;}</style></head><body>" +
		text+
                "</body></html>";

		// A null base URL makes the page load with about:blank as its base.
		mWvGoodsPictureDetail.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
	}

	/**
	 * Writes the first SKU's price into tvNowPrice. A null or empty SKU list leaves the text
	 * untouched, and goodDetailHead is not read.
	 */
	private void showPrice(List<GoodsDetailBean.SkusBean> skus, GoodsDetailBean goodDetailHead, TextView tvNowPrice, TextView tvYPrice) {
		//显示规格一的第一个值
		if (skus != null && skus.size() > 0) {
			GoodsDetailBean.SkusBean sku = skus.get(0);

			mTvNewUser.setVisibility(View.GONE);   //暂不显示新客标签

			DecimalFormat decimalFormat = new DecimalFormat("0.00");
			SpanUtils spanUtils = new SpanUtils();
			//¥ 13号字体，整数部分 24号字体，小数部分 19号字体

			if (sku.getRightPrice() == 0) {
				// If the left price prints as 13.0, the trailing ".0" is cut to give "13", and the
				// no-dot branch shows "¥13.00". If it prints as 13.5, the dot stays and "¥13.5" is
				// shown at size 24.
				String priceText = sku.getLeftPrice() + "";
				if (priceText.endsWith(".0")) {
					priceText = priceText.substring(0, priceText.length() - 2);
				}
				if (priceText.contains(".")) {
					spanUtils.append("¥").setFontSize(13, true).append("" + priceText).setFontSize(24, true).setBold();
				} else {
					spanUtils.append("¥").setFontSize(13, true).append("" + priceText).setFontSize(24, true).setBold().append(".00").setFontSize(19, true).setBold();
				}
			} else {
				// A nonzero right part is padded to two digits: left 13 with right 5 shows
				// "¥13.05", while right 50 shows "¥13.50".
				spanUtils.append("¥").setFontSize(13, true).append(sku.getLeftPrice() + ".").setFontSize(24, true).setBold().append((sku.getRightPrice() < 10 ? "0" : "") + sku.getRightPrice()).setFontSize(19, true).setBold();
			}
			tvNowPrice.setText(spanUtils.create());

			// The original-price view is always hidden once a SKU exists.
			tvYPrice.setVisibility(View.GONE);
		}
	}


	/**
	 * Inflated with a null parent and added to the list. Every header field below is null until
	 * this runs.
	 */
	private void addHeaderView() {
		mHeaderView = LayoutInflater.from(_mActivity).inflate(R.layout.layout_goods_detail_head, null);
		mXlvGoodsEvaluate.addHeaderView(mHeaderView);

		mBanner = mHeaderView.findViewById(R.id.banner);
		mTvIndicator = mHeaderView.findViewById(R.id.tv_indicator);
		mTvPlayVideo = mHeaderView.findViewById(R.id.tv_play_video);
		mLlLimitTimeKill = mHeaderView.findViewById(R.id.ll_limit_time_kill);
		mRlFreeUse = mHeaderView.findViewById(R.id.rl_free_use);
		mTvGoodsName = mHeaderView.findViewById(R.id.tv_goods_name);
		mTvGoodsDesc = mHeaderView.findViewById(R.id.tv_goods_desc);
		mTvGoodsNowPrice = mHeaderView.findViewById(R.id.tv_goods_now_price);
		mTvNewUser = mHeaderView.findViewById(R.id.tv_new_user);
		mTvSaleCount = mHeaderView.findViewById(R.id.tv_sale_count);
		mLlCouponActivity = mHeaderView.findViewById(R.id.ll_coupon_activity);
		mRlReceiveCoupon = mHeaderView.findViewById(R.id.rl_receive_coupon);
		mLlReceiveCoupon = mHeaderView.findViewById(R.id.ll_receive_coupon);
		mRlActivity = mHeaderView.findViewById(R.id.rl_activity);
		mTvActivity = mHeaderView.findViewById(R.id.tv_activity);
		mTvFakePay = mHeaderView.findViewById(R.id.tv_fake_pay);
		mTvInsuranceTag = mHeaderView.findViewById(R.id.tv_insurance_tag);
		mLlGuarantee = mHeaderView.findViewById(R.id.ll_guarantee);
		mTvGoodsQualityGuarantee = mHeaderView.findViewById(R.id.tv_goods_quality_guarantee);
		mTvGoodsFreePostage = mHeaderView.findViewById(R.id.tv_goods_free_postage);
		mTvGoodsEvaluateCount = mHeaderView.findViewById(R.id.tv_goods_evaluate_count);
		mTvGoodsEvaluatePercent = mHeaderView.findViewById(R.id.tv_goods_evaluate_percent);
		mRlGoodsEvaluateHead = mHeaderView.findViewById(R.id.rl_goods_evaluate_head);
		mLlPrice = mHeaderView.findViewById(R.id.ll_price);
		mTvGoodsYPrice = mHeaderView.findViewById(R.id.tv_goods_y_price);
		mLlLimittimeKillStarttime = mHeaderView.findViewById(R.id.ll_limittime_kill_starttime);   //限时秒杀开始时间
		mTvLimittimeKillStarttime = mHeaderView.findViewById(R.id.tv_limittime_kill_starttime);   //限时秒杀开始时间
		tv_nopingjia = mHeaderView.findViewById(R.id.tv_nopingjia);
		view_sep_nodata = mHeaderView.findViewById(R.id.view_sep_nodata);
		mTvLimitNowPrice = mHeaderView.findViewById(R.id.tv_limit_now_price);   //限时秒杀价格
		mTvLimitYuanPrice = mHeaderView.findViewById(R.id.tv_limit_yuan_price);   //原价

		mTvTimeDay = mHeaderView.findViewById(R.id.tv_time_day);
		mTvTimeHour = mHeaderView.findViewById(R.id.tv_time_hour);
		mTvTimeMinute = mHeaderView.findViewById(R.id.tv_time_minute);
		mTvTimeSecond = mHeaderView.findViewById(R.id.tv_time_second);

		mTvFreeNowPrice = mHeaderView.findViewById(R.id.tv_free_now_price);   //免费试用价格
		mTvFreeYPrice = mHeaderView.findViewById(R.id.tv_free_y_price);   //免费试用原价
		mTvFreeUseCount = mHeaderView.findViewById(R.id.tv_free_use_count);   //可用次数
		mTvFreeUseRemainCount = mHeaderView.findViewById(R.id.tv_free_use_remain_count);  //剩余使用次数

		mLlLimitSpell = mHeaderView.findViewById(R.id.ll_limit_spell);   //限时拼团
		mTvSpellNowPrice = mHeaderView.findViewById(R.id.tv_spell_now_price);   //拼团价格
		mTvSpellYuanPrice = mHeaderView.findViewById(R.id.tv_spell_yuan_price);    //拼团原价
		mTvSpellCount = mHeaderView.findViewById(R.id.tv_spell_count);    //拼团人数
		mLlSpellLimit = mHeaderView.findViewById(R.id.ll_spell_limit);   //活动结束
		mTvSpellLimitCount = mHeaderView.findViewById(R.id.tv_spell_limit_count);   //成团人数说明


		mTvSpellTimeDay = mHeaderView.findViewById(R.id.tv_spell_time_day);   //拼团天
		mTvSpellTimeHour = mHeaderView.findViewById(R.id.tv_spell_time_hour);   //拼团小时
		mTvSpellTimeMinute = mHeaderView.findViewById(R.id.tv_spell_time_minute);   //拼团分钟
		mTvSpellTimeSecond = mHeaderView.findViewById(R.id.tv_spell_time_second);   //拼团几秒
		mTvSpellTimeDotSecond = mHeaderView.findViewById(R.id.tv_spell_time_dot_second);   //拼团几秒
		mViewDividerSpell = mHeaderView.findViewById(R.id.view_divider_spell);
		mRlSpell = mHeaderView.findViewById(R.id.rl_spell);
		mTvNowSpellCount = mHeaderView.findViewById(R.id.tv_now_spell_count);
		mTvGoAllSpell = mHeaderView.findViewById(R.id.tv_go_all_spell);
		mRvSpell = mHeaderView.findViewById(R.id.rv_spell);
		mRlSpellList = mHeaderView.findViewById(R.id.rl_spell_list);
		mLlSpellLimitTime = mHeaderView.findViewById(R.id.ll_spell_limit_time);   //拼团有效时长
		mRlAdress = mHeaderView.findViewById(R.id.rl_address);   //地址
		mTvAddress = mHeaderView.findViewById(R.id.tv_address);   //地址文字
		mTvShopStockout = mHeaderView.findViewById(R.id.tv_shop_stockout);   //缺货
		mTvShopSpot = mHeaderView.findViewById(R.id.tv_shop_spot);   //现货



		// The group-buy list cannot scroll itself, so it lays out at full height inside the outer
		// list.
		LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false) {
			@Override
			public boolean canScrollVertically() {
				return false;
			}
		};
		mRvSpell.setLayoutManager(layoutManager);

		// Makes the banner square at screen width, e.g. 1080 by 1080 pixels on a 1080-pixel-wide
		// screen.
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		int width = displayMetrics.widthPixels;

		ViewGroup.LayoutParams layoutParams = mBanner.getLayoutParams();
		layoutParams.width = width;
		layoutParams.height = width;
		mBanner.setLayoutParams(layoutParams);

		mBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// The position is zero-based, so page 2 of 5 reads "3/5".
				mTvIndicator.setText((position + 1) + "/" + mTotalCount);

				// Both branches show the indicator; they differ only in whether a playing video
				// keeps the title buttons hidden.
				if (position != 0) {//第一个位置特殊，可能是图片，也可能是视频
					mGoodsDetailActivity.handleTitleBarButton(true);
					//如果不是第一页就显示页码
					mTvIndicator.setVisibility(View.VISIBLE);
				} else {
					mGoodsDetailActivity.handleTitleBarButton(!mIsPlayVideo);
					mTvIndicator.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

		// Tapping the address row opens the picker chosen by showAddressSelect.
		mRlAdress.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showAddressSelect();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
	}

	/**
	 * With no product or no saved addresses it falls back to the area dialog; otherwise it shows
	 * the saved-address popup, preselecting the current one.
	 */
	private void showAddressSelect() {

		if (mGoodsDetailBean == null || mGoodsDetailBean.getAddrList() == null || mGoodsDetailBean.getAddrList().size() <= 0) {
			onAddAddressClickListener();
		} else {
			int index = getSelectAddressInfo();
			mWindow = new AddressPopupWindow(getActivity(), mGoodsDetailBean.getAddrList(), this, index);
			mWindow.showAtLocation(getActivity().getWindow().getDecorView().getRootView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		}
	}

	/**
	 * Returns the index of the first saved address whose text equals getResultAddrText, skipping
	 * empty ones, or -1 when none match or there is no list.
	 */
	private int getSelectAddressInfo() {
		if (mGoodsDetailBean != null && mGoodsDetailBean.getAddrList() != null && mGoodsDetailBean.getAddrList().size() > 0) {
			String resultAddText = mGoodsDetailBean.getResultAddrText();
			List<?> addrList = mGoodsDetailBean.getAddrList();
			for (int i = 0; i < addrList.size(); i++) {
				GoodsDetailBean.AddrListBean addrListBean = (GoodsDetailBean.AddrListBean) addrList.get(i);
				String address = addrListBean.getAddress();
				if (!TextUtils.isEmpty(address)) {
					if (address.equals(resultAddText)) {
						return i;
					}
				}
			}
		}
		return -1;
	}

	/**
	 * The footer holds the "see all reviews" and "pull for picture detail" labels.
	 */
	private void addFooterView() {
		mFooterView = LayoutInflater.from(_mActivity).inflate(R.layout.layout_goods_detail_foot, null);
		mXlvGoodsEvaluate.addFooterView(mFooterView);
		mTvSeeAllEvaluate = mFooterView.findViewById(R.id.tv_see_all_evaluate);
		mTvPullSeePictureDetail = mFooterView.findViewById(R.id.tv_pull_see_picture_detail);
	}

	/**
	 * Title-bar opacity from 0 to 255 as last computed in onScroll, read through getAlpha.
	 */
	private float mAlpha = 0f;
	/**
	 * First visible list position from the latest onScroll; getScrollY sums row heights up to it.
	 */
	private int mCurrentFirstVisibleItem;

	public float getAlpha() {
		return mAlpha;
	}

	private void initListener() {
		// The listener removes itself on first call, so the height is measured once; a 1200-pixel
		// header gives 600.
		mHeaderView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				mHeaderView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				mIsShowTitleHeight = mHeaderView.getHeight() / 2;
			}
		});

		mIvGoTop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Scrolls the list to the top and closes the detail panel, then resets the WebView
				// scroll so the next opening starts at its top.
				mXlvGoodsEvaluate.smoothScrollToPosition(0);
				mSdlSwitch.smoothClose(true);
				//跳回顶部，把图文详情定位在最顶部
				mWvGoodsPictureDetail.scrollTo(0,0);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
	}

	@Override
	public void onStatucChanged(SlideDetailLayout.Status status) {
		mStatus = status;
		if (status == SlideDetailLayout.Status.OPEN) {
			//查看商品详情
			sendSensorsData("viewGoodDescription", "pageName", "商品详情页",
					"isHaveSpecification",mIsDrugInfoShow == 1);
			mGoodsDetailActivity.handleTitleBarButton(true);
			mGoodsDetailActivity.setTitleButtonStatus(1);
			mIvGoTop.setVisibility(View.VISIBLE);
			mGoodsDetailActivity.mVpContainer.setNoScroll(true);
			mGoodsDetailActivity.mTvPictureDetailTitle.setVisibility(View.VISIBLE);
			mGoodsDetailActivity.mStlHeadTab.setVisibility(View.GONE);


			// A blend ratio of 1 yields pure white, so the bar is fully opaque.
			mGoodsDetailActivity.mTopView.setBackgroundColor(ColorUtils.blendARGB(0x00000000,
					ContextCompat.getColor(mGoodsDetailActivity, R.color.white), 1));
			mGoodsDetailActivity.mRlTitleBar.setBackgroundColor(ColorUtils.blendARGB(0x00000000,
					ContextCompat.getColor(mGoodsDetailActivity, R.color.white), 1));
		} else {
			mGoodsDetailActivity.handleTitleBarButton(!mIsPlayVideo);
			mIvGoTop.setVisibility(View.GONE);
			mGoodsDetailActivity.mVpContainer.setNoScroll(false);
			mGoodsDetailActivity.mTvPictureDetailTitle.setVisibility(View.GONE);
			mGoodsDetailActivity.mStlHeadTab.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

		// Only reacts while the container shows its first page and the activity's mCurrentState is
		// 0.
		if (mGoodsDetailActivity.mVpContainer.getCurrentItem() != 0) {
			return;
		}

		if (mGoodsDetailActivity.mCurrentState != 0) {
			return;
		}

		mCurrentFirstVisibleItem = firstVisibleItem;

		View firstView = view.getChildAt(0);
		if (null != firstView) {
			ItemRecord itemRecord = recordSp.get(firstVisibleItem);

			if (itemRecord == null) {
				itemRecord = new ItemRecord();
			}

			// Records the height and top of the row now first visible, under its position, for
			// getScrollY.
			itemRecord.height = firstView.getHeight();
			itemRecord.top = firstView.getTop();
			recordSp.append(firstVisibleItem, itemRecord);

            // There are three bands: at or above the top the bar is clear, within
            // mIsShowTitleHeight it fades, and beyond it is solid. Before the header is measured,
            // mIsShowTitleHeight is 0 and any positive scroll falls in the solid band.
            int scrollY = getScrollY();
			if (scrollY <= 0) {

				if (mStatus == SlideDetailLayout.Status.OPEN) {

				} else {
					mAlpha = 0;
					mGoodsDetailActivity.mStlHeadTab.setVisibility(View.GONE);

					mGoodsDetailActivity.mTopView.setBackgroundColor(ColorUtils.blendARGB(0x00000000,
							ContextCompat.getColor(mGoodsDetailActivity, R.color.white), 0));
					mGoodsDetailActivity.mRlTitleBar.setBackgroundColor(ColorUtils.blendARGB(0x00000000,
							ContextCompat.getColor(mGoodsDetailActivity, R.color.white), 0));
					mGoodsDetailActivity.setTitleButtonStatus(0);
				}


			} else if (scrollY > 0 && scrollY <= mIsShowTitleHeight) {
				if (mStatus == SlideDetailLayout.Status.OPEN) {

				} else {
					mGoodsDetailActivity.handleTitleBarButton(true);
					// With a height of 600 and scrollY 150, scale is 0.25, mAlpha 63.75 and the
					// bar is a quarter of the way to white.
					float scale = scrollY / (float) mIsShowTitleHeight;
					float alpha = scale * 255;
					mAlpha = alpha;
					mGoodsDetailActivity.mStlHeadTab.setVisibility(View.VISIBLE);

					mGoodsDetailActivity.mTopView.setBackgroundColor(ColorUtils.blendARGB(0x00000000,
							ContextCompat.getColor(mGoodsDetailActivity, R.color.white), scale));
					mGoodsDetailActivity.mRlTitleBar.setBackgroundColor(ColorUtils.blendARGB(0x00000000,
							ContextCompat.getColor(mGoodsDetailActivity, R.color.white), scale));
				}
			} else {
				// Unlike the other two bands, this one runs even while the detail panel is OPEN.
				mAlpha = 255;
				mGoodsDetailActivity.mTopView.setBackgroundColor(ColorUtils.blendARGB(0x00000000,
						ContextCompat.getColor(mGoodsDetailActivity, R.color.white), 1));
				mGoodsDetailActivity.mRlTitleBar.setBackgroundColor(ColorUtils.blendARGB(0x00000000,
						ContextCompat.getColor(mGoodsDetailActivity, R.color.white), 1));
				mGoodsDetailActivity.setTitleButtonStatus(1);
			}

		}
	}

	/**
	 * Sums recorded heights of rows above the first visible one, then subtracts that row's top,
	 * which goes negative as it scrolls off. Rows 0 and 1 at 800 and 200 with row 2 at top -50
	 * give 1050. Positions never recorded add 0.
	 */
	private int getScrollY() {
		int height = 0;
		for (int i = 0; i < mCurrentFirstVisibleItem; i++) {
			ItemRecord itemRecord = recordSp.get(i);
			if (null != itemRecord) {
				height += itemRecord.height;
			}
		}

		ItemRecord itemRecord = recordSp.get(mCurrentFirstVisibleItem);
		if (null == itemRecord) {
			itemRecord = new ItemRecord();
		}

		return height - itemRecord.top;
	}

	/**
	 * Runs on the main thread. It stores the bean, stops the refresh spinner and redraws only if
	 * the fragment is added.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onGoodsDetailEvent(GoodsDetailEvent event) {
		mGoodsDetailBean = event.getGoodsDetail();

        if (mXlvGoodsEvaluate != null){
        	mXlvGoodsEvaluate.stopRefresh();
        }

		if (isAdded()) {  //界面已经显示出来了就刷新
			showGoodsDetailInfo();
		}

        // Runs after showGoodsPictureDetail made the tabs visible, so a product without parameters
        // ends with the tab group hidden.
        if (mGoodsDetailBean.getGoodsParams()==null||mGoodsDetailBean.getGoodsParams().size()<=0){
            mRgPictureDetail.setVisibility(View.GONE);
        }
	}

	@Override
	public void onEvaluateList(GoodCommentBean goodsEvaluateListBean) {
		mGoodsEvaluateListBean = goodsEvaluateListBean;

		// With no reviews, the count reads zero, the percent is cleared, the header click is
		// removed and the empty placeholder is shown.
		if (goodsEvaluateListBean.getTotalCommentNum()==0) {
			mTvGoodsEvaluateCount.setText("评价(0)");
			mTvGoodsEvaluatePercent.setText("");
			mRlGoodsEvaluateHead.setOnClickListener(null);
			mTvSeeAllEvaluate.setVisibility(View.GONE);

			tv_nopingjia.setVisibility(View.VISIBLE);
			view_sep_nodata.setVisibility(View.VISIBLE);

		} else {
			int total = goodsEvaluateListBean.getTotalCommentNum();
			int goodRate = goodsEvaluateListBean.getTotalGoodsCommentNum();

			String countFormat = String.format(getResources().getString(R.string.goods_evaluate_count), total + "");
			mTvGoodsEvaluateCount.setText(countFormat);

			// With 40 reviews of which 38 are good, percent is 0.95 and the format string receives
			// 95.0.
			float percent = goodRate / (float) total;

			String percentFormat = String.format(getResources().getString(R.string.goods_evaluate_percent), percent * 100);
			mTvGoodsEvaluatePercent.setText(percentFormat);
			tv_nopingjia.setVisibility(View.GONE);
			view_sep_nodata.setVisibility(View.GONE);
		}

		// Only the first comment is shown on this page. Each delivery gets a new adapter built
		// with this list.
		List<GoodCommentBean.CommentsBean> evaluateList = new ArrayList<>();
		if (mGoodsEvaluateListBean.getTotalCommentNum()!=0 && goodsEvaluateListBean != null && goodsEvaluateListBean.getComments() != null && goodsEvaluateListBean.getComments().size() > 0) {
			GoodCommentBean.CommentsBean commentsBean = goodsEvaluateListBean.getComments().get(0);
			evaluateList.add(commentsBean);
		}

		mGoodsDetailEvaluateListAdapter = new GoodsDetailEvaluateListAdapter(mGoodsDetailActivity, R.layout.item_goods_detail_evaluate, evaluateList);
		mXlvGoodsEvaluate.setAdapter(mGoodsDetailEvaluateListAdapter);
		// A tap on the shown review switches the activity's tab strip to index 2.
		mGoodsDetailEvaluateListAdapter.setOnEvaluateItemClick(new GoodsDetailEvaluateListAdapter.OnEvaluateItemClick() {
			@Override
			public void onEvaluateItemClick() {
				mGoodsDetailActivity.mStlHeadTab.setCurrentTab(2);
			}
		});

		// Also forces the title bar to solid white before the tab switch to index 2.
		mTvGoodsEvaluatePercent.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//点击评价百分百，跳到评价页面
				mGoodsDetailActivity.mStlHeadTab.setCurrentTab(2);
				mGoodsDetailActivity.mTopView.setBackgroundColor(ColorUtils.blendARGB(0x00000000,
						ContextCompat.getColor(mGoodsDetailActivity, R.color.white), 1));
				mGoodsDetailActivity.mRlTitleBar.setBackgroundColor(ColorUtils.blendARGB(0x00000000,
						ContextCompat.getColor(mGoodsDetailActivity, R.color.white), 1));
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});


	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		// The video duration in milliseconds is shown as minutes and seconds on the play label.
		int duration = mp.getDuration();
		String videoTime = stringForTime(duration);
		mTvPlayVideo.setText(videoTime);
	}

	private void initPlayer(String url) {

	}

	/**
	 * Casting truncates partial seconds, so 1999 ms gives 1 s. 125000 ms gives "02′05″", and
	 * minutes are not wrapped at 60, so 3725 s gives "62′05″". Locale.US keeps the digits ASCII.
	 */
	private static String stringForTime(long timeMs) {
		StringBuilder mFormatBuilder = new StringBuilder();
		Formatter mFormatter = new Formatter(mFormatBuilder, Locale.US);

		int totalSeconds = (int) ((timeMs / 1000.0) + 0.0);

		int seconds = totalSeconds % 60;
		int minutes = totalSeconds / 60;
		mFormatBuilder.setLength(0);

		return mFormatter.format("%02d′%02d″", minutes, seconds).toString();
	}

	/**
	 * Height and top offset of one list row in pixels, both 0 until recorded.
	 */
	private class ItemRecord {
		int height = 0;
		int top = 0;
	}

	/**
	 * Calls the listener at once when every permission is already held; otherwise it requests them
	 * under RC_PERM and keeps the listener until the result arrives.
	 */
	public void checkAndReqPermission(CheckPermListener listener, String rationale, String... perms) {
		mListener = listener;
		if (EasyPermissions.hasPermissions(_mActivity, perms)) {
			if (mListener != null) {
				mListener.superPermission();
			}
		} else {
			EasyPermissions.requestPermissions(this, rationale, RC_PERM, perms);
		}
	}

	/**
	 * Callback run once the requested permissions are held.
	 */
	public interface CheckPermListener {
		void superPermission();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode == RC_PERM && mListener != null && permissions.length > 0
				&& EasyPermissions.hasPermissions(_mActivity, permissions)) {
			mListener.superPermission();
		}
	}


	@Override
	public void onItemClickListener(int position) {
		// Saves the chosen address id and clears the saved area, so only one of the two choices is
		// kept, then asks for fresh product data.
		if (mGoodsDetailBean != null && mGoodsDetailBean.getAddrList() != null && mGoodsDetailBean.getAddrList().size() > position) {
			GoodsDetailBean.AddrListBean addrListBean = mGoodsDetailBean.getAddrList().get(position);
			SharePreferenceUtil.put(getActivity(), "SelectAddressId", addrListBean.getAddressId() + "");
			SharePreferenceUtil.put(getActivity(), "SelectArea", "");  //如果选择了具体地址此处 areaString设置空

			EventBus.getDefault().post(new RefreshGoodsInfoEvent());
		}
	}

	@Override
	public void onPopupWindowDismissListener() {

	}

	@Override
	public void onAddAddressClickListener() {
		if (dialog == null) {
			dialog = new SelectAddressDialog(getActivity(), this, 3, null);
		}

		dialog.showDialog();
	}

	@Override
	public void setAreaString(String areaString, String areaCode) {
		selectArea = areaString;
		SharePreferenceUtil.put(getActivity(), "SelectAddressId", "");
		SharePreferenceUtil.put(getActivity(), "SelectArea", selectArea);

		//重新选择了地址，刷新商品详情
		EventBus.getDefault().post(new RefreshGoodsInfoEvent());
	}

}
