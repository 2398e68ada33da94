/*
 * Builds the mall home page as a stack of vlayout sections. initRecyclerView installs a
 * VirtualLayoutManager, a shared view pool and a DelegateAdapter. Each other init method returns
 * one BaseDelegateAdapter for the caller to add: top banner, titles, recommend banner, menu grid,
 * goods title or goods list. Sections size and lay out their own views, but hand content to the
 * View through show callbacks and report taps through setOn callbacks. The two banner sections
 * keep their Banner in a field and redo setup only when that field is null or the refresh flag is
 * set. The goods list rebuilds its inner grid on every bind.
 */
package com.velnovel.youyibang.ShopMall.viewpresenter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.ShopMall.Adapter.BaseDelegateAdapter;
import com.velnovel.youyibang.ShopMall.Adapter.CommonAdapter;
import com.velnovel.youyibang.ShopMall.Adapter.ViewHolder;
import com.velnovel.youyibang.ShopMall.BaseViewHolder2;
import com.velnovel.youyibang.ShopMall.ShopHomeActivity;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.mallbean.MallHomeIndexBean;
import com.velnovel.youyibang.beans.mallbean.RecommendGoodsListBean;
import com.youth.banner.Banner;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class MallHomePresenter implements MainActivityVP.Presenter {

    /**
     * The same ShopHomeActivity as mContext, seen as the screen that fills views and handles taps.
     */
    private MainActivityVP.View mView;
    private Context mContext;
    /**
     * Set on the top banner's first or refreshed bind; while it is non-null and no refresh is
     * asked, later binds skip setup.
     */
    private Banner mBanner;
    /**
     * Cached the same way as mBanner, for the recommend section.
     */
    private Banner mRecommendListBanner;
    private TabLayout mTabLayout;
    /**
     * Replaced by each handleGoodsList call, so it holds the adapter of the latest goods-list
     * bind.
     */
    private CommonAdapter<RecommendGoodsListBean> mGoodsListAdapter;

    /**
     * The activity must be both a Context and a MainActivityVP.View, so one object fills both
     * fields.
     */
    public MallHomePresenter(ShopHomeActivity context) {
        mView = context;
        mContext = context;
    }

    @Override
    public DelegateAdapter initRecyclerView(RecyclerView rv) {
        // The same manager is passed to the DelegateAdapter below, which needs it to lay out each
        // section's helper.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        rv.setLayoutManager(layoutManager);

        // A pool owned by this RecyclerView, sized per view type below, so sections that share a
        // type reuse each other's holders.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        rv.setRecycledViewPool(viewPool);

        // Pool sizes follow the view types given to each BaseDelegateAdapter below: 1 banner, 2
        // menu, 7 common titles, 8 recommend, 9 goods title, 12 goods list; the other types get 10.
        viewPool.setMaxRecycledViews(1, 50);
        viewPool.setMaxRecycledViews(2, 50);
        viewPool.setMaxRecycledViews(3, 10);
        viewPool.setMaxRecycledViews(4, 10);
        viewPool.setMaxRecycledViews(5, 10);
        viewPool.setMaxRecycledViews(6, 10);
        viewPool.setMaxRecycledViews(7, 10);
        viewPool.setMaxRecycledViews(8, 10);
        viewPool.setMaxRecycledViews(9, 10);
        viewPool.setMaxRecycledViews(10, 10);
        viewPool.setMaxRecycledViews(11, 10);
        viewPool.setMaxRecycledViews(12, 50);

        // Passing true keeps each sub-adapter's own item type as the RecyclerView view type, which
        // the pool sizes above depend on.
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, true);
        rv.setAdapter(delegateAdapter);
        return delegateAdapter;
    }

    @Override
    public BaseDelegateAdapter initBanner() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper(); // 创建一个线性布局
        // One item of view type 1, laid out as a single full-width row.
        return new BaseDelegateAdapter(mContext, linearLayoutHelper, R.layout.banner_mallhome_topbanner, 1, 1) {
            @Override
            public void onBindViewHolder(BaseViewHolder2 holder, int position) {
                super.onBindViewHolder(holder, position);

                // The flag is cleared first, so the next bind skips this block unless a refresh is
                // asked again.
                if (mBanner == null || isRefresh()) {
                    setIsRefresh(false);
                    mBanner = holder.getView(R.id.banner);
                    LinearLayout.LayoutParams banner_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // The height is 0.488 of the screen width; a 1080 px wide screen gives 527 px.
                    banner_params.height = (int) (ScreenUtils.getScreenWidth() * 0.488f);
                    mBanner.setLayoutParams(banner_params);
                    // The screen gets the sized Banner and fills it with data.
                    mView.showBanner(mBanner);
                }
            }
        };
    }

    @Override
    public BaseDelegateAdapter initCommonTitle(int type, boolean isShowMore) {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();// 创建一个线性布局
        // View type 7 is shared by the common title sections only, so their holders can be reused
        // for each other.
        return new BaseDelegateAdapter(mContext, linearLayoutHelper, R.layout.mall_home_common_title, 1, 7) {
            @Override
            public void onBindViewHolder(BaseViewHolder2 holder, int position) {
                super.onBindViewHolder(holder, position);

                // The title is filled on every bind, so a recycled holder never keeps the text and
                // listener of another section.
                setIsRefresh(false);

                TextView tv_title = holder.getView(R.id.tv_title);
                TextView tv_more = holder.getView(R.id.tv_more);
                LinearLayout ll_countdown = holder.getView(R.id.ll_countdown);

                // Hidden on every bind and shown only for type 1, so a holder reused from the
                // limited-time title does not keep its countdown.
                ll_countdown.setVisibility(View.GONE);

                String title_name = "";
                // A type other than 1, 2 or 3 leaves the title empty.
                switch (type) {
                    case 1://限时特价
                        title_name = mContext.getResources().getString(R.string.limit_time);
                        ll_countdown.setVisibility(View.VISIBLE);
                        mView.showCountDownTimer(holder);
                        break;
                    case 2://拼单抢购
                        title_name = mContext.getResources().getString(R.string.spell_order_buy);
                        break;
                    case 3://猜你喜欢
                        title_name = mContext.getResources().getString(R.string.for_you_recommend);
                        break;
                }

                // With isShowMore false the more button is hidden, but it still gets a listener
                // below.
                tv_more.setVisibility(isShowMore ? View.VISIBLE : View.GONE);
                tv_title.setText(title_name);

                // A new listener on each bind captures this section's type, replacing the one from
                // any earlier section that used the holder.
                tv_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mView.setOnTitleMoreClick(type);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
    }

    @Override
    public BaseDelegateAdapter initRecommendList() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();// 创建一个线性布局
        // One item of view type 8, for the recommend banner.
        return new BaseDelegateAdapter(mContext, linearLayoutHelper, R.layout.mall_home_recommend, 1, 8) {
            @Override
            public void onBindViewHolder(BaseViewHolder2 holder, int position) {
                super.onBindViewHolder(holder, position);

                // Same guard as the top banner, using its own cached Banner.
                if (mRecommendListBanner == null || isRefresh()) {
                    setIsRefresh(false);
                    mRecommendListBanner = holder.getView(R.id.banner);

                    int vpWidth = ScreenUtils.getScreenWidth();

                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // The height is 84 dp plus a third of (screen width minus 45 dp). At 1080 px
                    // and density 3 that is 252 + (1080 - 135) / 3 = 567 px.
                    lp.height = SizeUtils.dp2px(84f) + ((vpWidth - SizeUtils.dp2px(45f)) / 3);
                    mRecommendListBanner.setLayoutParams(lp);
                    mView.showRecommendBanner(mRecommendListBanner);
                }
            }
        };
    }

    @Override
    public BaseDelegateAdapter initGVMenu(List<MallHomeIndexBean.DiamondPositionBean> diamondPositionBeanList) {
        // Column count is half the item count, so the menu always has two rows; 10 items give 5
        // columns, and an odd count drops the half, so 9 items give 4 columns. A list of 0 or 1
        // gives 1 column.
        GridLayoutHelper girdLayoutHelper = new GridLayoutHelper(Math.max(1, diamondPositionBeanList.size() / 2));
        girdLayoutHelper.setBgColor(Color.WHITE);
        // Padding and gaps are given in dp and turned into pixels for this screen.
        girdLayoutHelper.setPadding(SizeUtils.dp2px(5f), SizeUtils.dp2px(15f), SizeUtils.dp2px(5f), SizeUtils.dp2px(11f));
        girdLayoutHelper.setVGap(SizeUtils.dp2px(21f));
        girdLayoutHelper.setHGap(0);
        girdLayoutHelper.setBgColor(Color.WHITE);
        // One grid cell per menu entry, all of view type 2; an empty list gives an empty grid.
        return new BaseDelegateAdapter(mContext, girdLayoutHelper, R.layout.mall_home_gv_menu, diamondPositionBeanList.size(), 2) {
            @Override
            public void onBindViewHolder(BaseViewHolder2 holder, int position) {
                super.onBindViewHolder(holder, position);
                // The screen fills each cell from its own list by position, so it must hold the
                // same entries in the same order.
                mView.showDiamond(holder, position);
            }
        };
    }


    @Override
    public BaseDelegateAdapter initGoodsListTitle() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();// 创建一个线性布局
        // Uses view type 9, apart from the common title.
        return new BaseDelegateAdapter(mContext, linearLayoutHelper, R.layout.mall_home_goods_title, 1, 9) {
            @Override
            public void onBindViewHolder(BaseViewHolder2 holder, int position) {
                super.onBindViewHolder(holder, position);

                // The title is written only while the refresh flag is set; otherwise the holder
                // keeps the text it already shows.
                if (isRefresh()) {
                    setIsRefresh(false);

                    TextView tv_title = holder.getView(R.id.tv_title);

                    String title_name = "猜你喜欢";

                    tv_title.setText(title_name);

                }
            }
        };
    }


    @Override
    public BaseDelegateAdapter initGoodsList(List<RecommendGoodsListBean> tabGoodsList) {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        // One item of view type 12 holds the whole nested goods grid, not one row per product.
        return new BaseDelegateAdapter(mContext, linearLayoutHelper, R.layout.mall_home_goods_list, 1, 12) {
            @Override
            public void onBindViewHolder(BaseViewHolder2 holder, int position) {
                super.onBindViewHolder(holder, position);
                RecyclerView rv = holder.getView(R.id.rv);
                // Each bind uses the list captured when the section was created and rebuilds the
                // grid's layout manager and adapter.
                handleGoodsList(rv, tabGoodsList);
            }
        };
    }

    /**
     * 处理商品列表
     *
     * @param rv
     * @param list
     */
    private void handleGoodsList(RecyclerView rv, List<RecommendGoodsListBean> list) {
        //设置布局管理器
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false) {
            // Scrolling is turned off both ways so the nested grid moves with the outer list
            // instead of scrolling itself.
            @Override
            public boolean canScrollVertically() {//纵向禁止滑动
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {//横向禁止滑动
                return false;
            }
        };

        // A new two-column manager on every call replaces any manager left by an earlier bind.
        rv.setLayoutManager(gridLayoutManager);

        // The spacing is added while the flag is "0", only once per RecyclerView.
        if (TextUtils.equals("0", Localstr.MallHome_IsLoadMore) && rv.getItemDecorationCount() == 0) {
            rv.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    outRect.left = SizeUtils.dp2px(5f);
                    outRect.right = SizeUtils.dp2px(5f);
                    outRect.top = SizeUtils.dp2px(5f);
                    outRect.bottom = SizeUtils.dp2px(5f);

                }
            });
        }

        // Items come from the list passed in, so each position must lie within it.
        mGoodsListAdapter = new CommonAdapter<RecommendGoodsListBean>(R.layout.item_mall_home_goods_list, list) {
            @Override
            protected void convert(ViewHolder holder, int position) {
                ImageView iv_goods = holder.getView(R.id.iv_goods);
                TextView tv_goods_name = holder.getView(R.id.tv_goods_name);
                TextView tv_goods_desc = holder.getView(R.id.tv_goods_desc);
                TextView tv_discount_price = holder.getView(R.id.tv_discount_price);
                TextView tv_normal_price = holder.getView(R.id.tv_normal_price);
                TextView tv_tag = holder.getView(R.id.tv_tag);
                TextView tv_buy_count = holder.getView(R.id.tv_buy_count);

                LinearLayout.LayoutParams goods_img_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // The image is square, half of (screen width minus 40 dp); at 1080 px and density
                // 3 that is (1080 - 120) / 2 = 480 px.
                goods_img_params.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40f)) / 2;
                goods_img_params.height = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40f)) / 2;
                iv_goods.setLayoutParams(goods_img_params);

                RecommendGoodsListBean item = list.get(position);
                String defaultImage = item.getDefaultImage();
                String goodsName = item.getGoodsName();
                String goodsDescription = item.getGoodsDescription();
                double leftPrice = item.getLeftPrice();
                double rightPrice = item.getRightPrice();
                String label = item.getLabel();
                String salesText = item.getSalesText();

                Glide.with(App.getAppContext()).load(defaultImage).into(iv_goods);
                tv_goods_name.setText(goodsName);
                tv_goods_desc.setText(goodsDescription);
                // Visibility is set in both branches, so a reused row never keeps the last item's
                // state; an 11-character name hides the description.
                if (goodsName.length() > 10) {//字数大于10就隐藏掉副标题
                    tv_goods_desc.setVisibility(View.GONE);
                } else {
                    tv_goods_desc.setVisibility(View.VISIBLE);
                }
                // This format keeps up to three decimals and drops trailing zeros: 12.0 becomes
                // "12", 12.5 stays "12.5". Grouping off gives "1234.5", not "1,234.5".
                NumberFormat nf = NumberFormat.getInstance(Locale.US);//为防止小数点后面自动会有一个0，所以这样转化
                nf.setGroupingUsed(false);

                //¥符号与小数部分使用较小字号
                SpanUtils spanUtils = new SpanUtils();
                // The format is fixed to Locale.US, so the split on "." finds the fraction in every
                // locale.
                String[] discountPrices = nf.format(leftPrice).split("\\.");
                // For 12.5 the parts are "12" and "5": the yen sign and ".5" are drawn at 11 sp,
                // with "12" bold at the view's own size. For 12.0 only "12" is there, so the else
                // branch adds no fraction.
                if (discountPrices.length >= 2) {
                    spanUtils.append("¥").setFontSize(11, true).append(discountPrices[0]).setBold()
                            .append("." + discountPrices[1]).setFontSize(11, true).setBold();
                } else {
                    spanUtils.append("¥").setFontSize(11, true).append(discountPrices[0])
                            .setBold();
                }

                tv_discount_price.setText(spanUtils.create());

                // The original price uses the same number format but no size styling.
                tv_normal_price.setText("¥" + nf.format(rightPrice));
                // The strike-through flag is added to the existing paint flags.
                tv_normal_price.getPaint().setFlags(tv_normal_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //设置中划线

                // An empty label shows as empty text and is hidden below.
                tv_tag.setText(TextUtils.isEmpty(label) ? "" : label);

                tv_buy_count.setText(!TextUtils.isEmpty(salesText) ? salesText : "");


                // A zero original price hides its view; any other value shows it.
                tv_normal_price.setVisibility(rightPrice == 0 ? View.GONE : View.VISIBLE);
                tv_tag.setVisibility(TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE);
                tv_buy_count.setVisibility(TextUtils.isEmpty(salesText) ? View.GONE : View.VISIBLE);

                // A new listener on each bind reports the position this row was bound at.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mView.setOnGoodsListItemClick(position);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };

        rv.setAdapter(mGoodsListAdapter);


    }


}
