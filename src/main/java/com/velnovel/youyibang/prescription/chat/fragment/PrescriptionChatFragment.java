/*
 * Screen where a doctor picks drugs for a prescription during a chat. It shows two child drug
 * pages in a tabbed pager and a bottom bar with price, index value, drug count and a button that
 * opens the prescription detail. initData reads the arguments and fires three server requests. The
 * limit-status request builds the tabs and pages when it answers; the drug-value request fills the
 * bottom bar and passes the changed drug's join state to both child pages. Child pages reach this
 * instance through the static field or EventBus to open the usage popup, which leads to
 * prescriptionJoinDrug, or to call prescriptionDeleteDrug; both then refresh the bottom bar and
 * post refresh events.
 */
package com.velnovel.youyibang.prescription.chat.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.ConvertUtil;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.velnovel.youyibang.EventBusBean.PrescriptionModeifyEventBean;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.ChatHistoryBean;
import com.velnovel.youyibang.beans.PrescriptionBottomInfo;
import com.velnovel.youyibang.beans.UsedMedComdruglist;
import com.velnovel.youyibang.beans.prescription.PrescriptionResultBean;
import com.velnovel.youyibang.homeModule.view.HomeFragment;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.prescription.Adappter.MyPagerAdapter;
import com.velnovel.youyibang.prescription.PrescribingDetailActivity;
import com.velnovel.youyibang.prescription.PrescriptionAllDrugsActivity;
import com.velnovel.youyibang.prescription.chat.PrescriptionChatSearchDrugActivity;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import com.velnovel.youyibang.views.DrugTaxDetailPopupWindow;
import com.velnovel.youyibang.views.EnhanceTabLayout;
import com.velnovel.youyibang.views.precription.SelectChatUsageDosagePopupWindow;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrescriptionChatFragment extends BaseFragment implements TabLayout.OnTabSelectedListener, View.OnClickListener {
    /**
     * Set to the live instance in onLazyInitView and cleared in onDestroy only if it still points
     * at this instance. A newer fragment that has replaced it is therefore never wiped by an older
     * one being destroyed.
     */
    public static PrescriptionChatFragment presciptionChatFragment;
    @BindView(R.id.tl_premedicine)
    EnhanceTabLayout tlPremedicine;
    @BindView(R.id.vp_premedcine)
    ViewPager vpPremedcine;
    @BindView(R.id.tv_usedmed_point)
    TextView tvUsedmedPoint;
    @BindView(R.id.rl_point)
    RelativeLayout rlPoint;
    @BindView(R.id.tv_usedmed_price)
    TextView tvUsedmedPrice;
    @BindView(R.id.rl_price)
    RelativeLayout rlPrice;
    @BindView(R.id.rl_prescription)
    RelativeLayout rlPrescription;
    @BindView(R.id.tv_usedmed_prescription)
    TextView tvUsedmedPrescription;
    @BindView(R.id.ll_usedmed_bottom)
    LinearLayout llUsedmedBottom;
    @BindView(R.id.tv_usedmedprescriptiontext)
    TextView tvUsedmedPrescriptiontext;
    @BindView(R.id.tv_usedmed_pointtext)
    TextView tvUsedmedPointtext;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_usedmed_pricetext)
    TextView tvUsedmedPricetext;
    @BindView(R.id.ll_searchmedcine)
    LinearLayout llSearchmedcine;
    @BindView(R.id.tv_alldrugs)
    TextView tvAlldrugs;
    @BindView(R.id.iv_alldrugs_arrow)
    ImageView ivAlldrugsArrow;
    @BindView(R.id.iv_alldrugs_line)
    View ivAlldrugsLine;
    @BindView(R.id.rl_alldrugs)
    RelativeLayout rlAlldrugs;
    @BindView(R.id.ll_origin_container)
    LinearLayout llOriginContainer;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.frame_new_container)
    FrameLayout frameNewContainer;
    private MyPagerAdapter adapter;
    private DrugTaxDetailPopupWindow drugTaxDetailPopupWindow;
    private SelectChatUsageDosagePopupWindow mWindow;
    private UsedMedComdruglist currentDrugBean;

    /**
     * Parsed from the count string passed to initBottomLayout. With an empty string it becomes 0;
     * a non-numeric string would make Integer.parseInt throw.
     */
    public int currentPreNum;  //当前处方笺中药品数量

    private List<String> titles;

    /**
     * Page 0 must be a PrescriptionChatDrugFragment and page 1 a PrescriptionChatUsedDrugFragment,
     * because resetDataSourceByDrugId casts them by position.
     */
    private List<Fragment> fragments = new ArrayList<>(3);
    /**
     * True from onCreate until the first onSupportVisible, so that first visibility does not
     * repeat the requests initData has just sent.
     */
    private boolean isFirst;

    boolean isrecommend = false;
    private int page_index = 0;
    private int pageCount = 20;
    Unbinder unbinder;

    /**
     * Static and written only by a successful prescriptionDrugNumLimit response; a failed request
     * leaves the previous value in place.
     */
    public static boolean isDrugNumLimit;  //药品数量是否有限制

    /**
     * Comes from the "source" argument and is handed on to both child pages. The prescription
     * detail screen is always opened with "chat" instead.
     */
    private String source = null;
    private ChatHistoryBean.ChatOtherInfoBean.SickInfoBean sickInfoBean;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void setPageName() {
        pageName = "药品选择页";
    }

    @Override
    public void initView(View view) {
        _mActivity.setFragmentAnimator(new DefaultHorizontalAnimator());

    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            // Arguments are optional: newInstance() without parameters leaves source and
            // sickInfoBean null, and every request then sends an empty document id.
            source = getArguments().getString("source");
            sickInfoBean = (ChatHistoryBean.ChatOtherInfoBean.SickInfoBean) getArguments().getSerializable("sickInfoBean");
        }

        // Tabs and pages are not created here but in this request's callback, so the pager stays
        // empty until the server answers.
        prescriptionDrugNeedLimitPrescribe();

        prescriptionGetDrugValue();

        prescriptionDrugNumLimit();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        // On every visibility after the first, the bottom bar and the count limit are fetched
        // again. This picks up drugs added or removed on other screens, such as search or the
        // detail page.
        if (!isFirst) {
            prescriptionGetDrugValue();
            prescriptionDrugNumLimit();
        } else {
            isFirst = false;
        }
    }

    /**
     * Both values travel through the argument Bundle, so initData can read them back after the
     * fragment is recreated; sickInfoBean must therefore be Serializable.
     */
    public static PrescriptionChatFragment newInstance(String source, ChatHistoryBean.ChatOtherInfoBean.SickInfoBean sickInfoBean) {

        Bundle args = new Bundle();
        args.putString("source", source);
        args.putSerializable("sickInfoBean", sickInfoBean);


        PrescriptionChatFragment fragment = new PrescriptionChatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_chat_prescriptionn;
    }

    public static PrescriptionChatFragment newInstance() {

        Bundle args = new Bundle();

        PrescriptionChatFragment fragment = new PrescriptionChatFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // Published here rather than in onCreate, so other classes see the instance only after the
        // lazy init step has run.
        presciptionChatFragment = PrescriptionChatFragment.this;

        //绑定监听
        rlPrescription.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        rlAlldrugs.setOnClickListener(this);

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView. After this the bound views must
        // not be used, which is why the UI methods check them for null.
        unbinder.unbind();
    }


    @Override
    public void onClick(View v) {


        switch (v.getId()) {
            case R.id.rl_prescription:
                // The button only opens the detail screen when the last known count is above zero;
                // an empty prescription only gets a toast.
                if (PrescriptionBottomInfo.bottom_prenum > 0) {
                    //计数
                    buriedPoint("choosedrugClick");
                    // Sends the current count, for example 3 when three drugs are on the
                    // prescription, as the drugNumber property of the event.
                    sendSensorsData("prescriptionBtnClick", "drugNumber", PrescriptionBottomInfo.bottom_prenum);
                    //跳转到处方笺
                    Intent intent = new Intent(getActivity(), PrescribingDetailActivity.class);
                    intent.putExtra("sickInfoBean", sickInfoBean);
                    intent.putExtra("source", "chat");
                    getActivity().startActivity(intent);
                } else {
                    showToast("处方笺中没有药品");
                }
                break;

            case R.id.tv_search:
                sendSensorsData("searchClick");
                buriedPoint("searchClick");
                //搜索
                onSearchClick();
                break;

            case R.id.iv_back:
                getActivity().finish();
                break;

            case R.id.rl_alldrugs:
                _mActivity.startActivity(new Intent(_mActivity, PrescriptionAllDrugsActivity.class));
                break;

        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Sends the event only when both the consult id and the patient id are non-empty. Otherwise
     * nothing is recorded.
     */
    public void buriedPoint(String viewScreen) {
        if (!TextUtils.isEmpty(Localstr.consultId) && !TextUtils.isEmpty(Localstr.patientId)) {
            sendSensorsData(viewScreen, "consultId", Localstr.consultId, "patientId", Localstr.patientId);
        }
    }

    /**
     * Passes the current limit status, so a search opened before the limit request answers carries
     * the default of 1.
     */
    public void onSearchClick() {
        Intent intent = new Intent(baseActivity, PrescriptionChatSearchDrugActivity.class);
        intent.putExtra("sickInfoBean", sickInfoBean);
        intent.putExtra("from", "searchDrugs");
        intent.putExtra("needLimitPrescribeStatus", needLimitPrescribeStatus);
        baseActivity.startActivity(intent);
    }


    /**
     * Needs the title array to hold at least two entries, because indexes 0 and 1 are read
     * directly.
     */
    private void initTabs() {
        //初始化标題
        titles = Arrays.asList(getResources().getStringArray(R.array.priscription_title_array));
        if (null != tlPremedicine) {
            tlPremedicine.addTab(titles.get(0));
            tlPremedicine.addTab(titles.get(1));
        }
    }

    private void initFragments() {

        // When the child manager already holds restored pages, they are reused instead of creating
        // duplicates next to them. The list is cleared first so it holds exactly the two restored
        // pages.
        SupportFragment findFragment = findChildFragment(PrescriptionChatDrugFragment.class);
        if (findFragment == null) {
            fragments.add(PrescriptionChatDrugFragment.newInstance(source, sickInfoBean, needLimitPrescribeStatus));
            fragments.add(PrescriptionChatUsedDrugFragment.newInstance(source, sickInfoBean, needLimitPrescribeStatus));
        } else {
            fragments.clear();
            fragments.add(findFragment);

            fragments.add(findChildFragment(PrescriptionChatUsedDrugFragment.class));
        }


        if (null != tlPremedicine) {
            tlPremedicine.addOnTabSelectedListener(this);
        }

        List<String> titleList = new ArrayList<>();
        // The first title is only included when isrecommend is set, so with the default false the
        // adapter gets the single title at index 1 alongside both fragments.
        if (isrecommend) {
            titleList.add(titles.get(0));
        }
        titleList.add(titles.get(1));
        adapter = new MyPagerAdapter(getChildFragmentManager(), titleList, fragments);
        // Keeps the tab indicator in step with swipes; setupWithViewPager below then links tab
        // clicks back to the pager.
        vpPremedcine.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tlPremedicine.getTabLayout()));

        vpPremedcine.setAdapter(adapter);
        if (fragments != null && fragments.size() > 0) {
            // With two pages the limit is 2, so neither page is destroyed when off screen. Both
            // pages therefore stay reachable by resetDataSourceByDrugId.
            vpPremedcine.setOffscreenPageLimit(fragments.size());
        }
        if (null != tlPremedicine) {
            tlPremedicine.setupWithViewPager(vpPremedcine);
        }
        // The pager starts on page 1 when isrecommend is set and on page 0 otherwise.
        if (isrecommend) {
            vpPremedcine.setCurrentItem(1);
        } else {
            vpPremedcine.setCurrentItem(0);
        }
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Position 1 is the frequently-used page and any other position counts as the all-drugs
        // page for tracking.
        if (tab.getPosition() == 1) {
            buriedPoint("oftenusedrugClick");
        } else {
            buriedPoint("alldrugClick");
        }
        //线下药店来源的用户不可使用常用药品
        if (tab.getPosition() == 1 && Localstr.consultOrderDetailBean != null && "ec0006".equals(Localstr.consultOrderDetailBean.getEntranceCode())) {
            // Tab 1 is refused for patients whose consult order has entrance code "ec0006". The
            // confirm button selects tab 0 again, which calls this method once more for position
            // 0.
            ShowCommonDialogUtil.showCommonDialog_confirm(
                    _mActivity,
                    "",
                    "该用户来自线下药店，常用药品暂不可用；请从“全部药品”中选择用药",
                    "确认",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tlPremedicine.getTabLayout().getTabAt(0).select();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
        } else if (tab.getPosition() == 1 && needLimitPrescribeStatus == 1) {
            ShowCommonDialogUtil.showCommonDialog_confirm(
                    _mActivity,
                    "",
                    "常用药品暂不可用；请从“全部药品”中选择用药",
                    "确认",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tlPremedicine.getTabLayout().getTabAt(0).select();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
        } else {
            // Only an accepted tab moves the pager and records the index in the shared bottom
            // info. After a refusal the pager stays where it was until the dialog reselects tab 0.
            vpPremedcine.setCurrentItem(tab.getPosition());
            PrescriptionBottomInfo.MyPagerindex = tab.getPosition();
            sendSensorsData("tabClick", "tabName", titles.get(tab.getPosition()).toString());
        }

        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
    }


    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The view comes from the base class inflating initLayout(); binding it here fills the
        // @BindView fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment lifetime, from onCreate to onDestroy, so events are
        // still handled while the view is destroyed. Handlers must cope with null views.
        EventBus.getDefault().register(this);
        isFirst = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (presciptionChatFragment == this) {
            presciptionChatFragment = null;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PrescriptionModeifyEventBean event) {

        switch (event.getEventType()) {

            // Drug count events are received here but cause no change on this screen.
            case EventTypeConstant.typeDrugSelectNum:
                break;

            case EventTypeConstant.typeShowQuQiuGouHint:
                // The event detail is cast to UsedMedComdruglist, so senders of this type must
                // attach that class; anything else throws a ClassCastException.
                OnClickTaxDuesText((UsedMedComdruglist) event.getEventDetail());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEventBean event) {
        // Posted by this class itself after joining or deleting a drug, so each such change also
        // refreshes the count limit.
        if (event.getEventType() == EventTypeConstant.typeResetDrugNum) {
            prescriptionDrugNumLimit();
        }
    }

    private void prescriptionDrugNumLimit() {
        // The document id is sent as text; a null sickInfoBean gives an empty string.
        String documentId = sickInfoBean != null ? sickInfoBean.getDocumentId() + "" : "";

        HttpRequestUtils.getInstance().prescriptionDrugNumLimit(getActivity(), documentId, new BaseCallback<Boolean>() {
            @Override
            public void onResponse(BaseResponseBean<Boolean> response, int id) {
                if (response != null && response.isSuccess()) {
                    // Unboxes the Boolean data, so a successful response with null data would
                    // throw here.
                    isDrugNumLimit = response.getData();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    public void prescriptionGetDrugValue() {
        String documentId = sickInfoBean != null ? sickInfoBean.getDocumentId() + "" : "";

        HttpRequestUtils.getInstance().prescriptionGetDrugValue(getActivity(), documentId, new BaseCallback<PrescriptionResultBean>() {
            @Override
            public void onResponse(BaseResponseBean<PrescriptionResultBean> response, int id) {
                if (response != null && response.isSuccess()) {
                    // Errors and unsuccessful responses are ignored, leaving the bottom bar as it
                    // was.
                    PrescriptionResultBean tempBean = response.getDataParse(PrescriptionResultBean.class);
                    if (tempBean != null) {
                        resetBottomInfo(tempBean);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    public void resetBottomInfo(PrescriptionResultBean tempBean) {

        // Nothing is updated while the home page data or its doctor is not loaded, because the
        // record flag read from the doctor chooses the button label.
        if (tempBean == null || HomeFragment.homePageRoot == null || HomeFragment.homePageRoot.getDoctor() == null) {
            return;
        }

        initBottomLayout(tempBean.getRpAmount(), tempBean.getRpBangValueDesc(), tempBean.getRpBangValue() + "", tempBean.getRpCount() + "", HomeFragment.homePageRoot.getDoctor().getIsRecord(), tempBean.isShow_bzs());

        int drugId = tempBean.getDrugId();

        // Only a positive drug id updates the child pages. Join and delete stamp the id of the
        // changed drug, so their join state reaches both pages.
        if (drugId > 0) {
            resetDataSourceByDrugId(drugId, tempBean.isJoinRp());
        }
    }

    private void resetDataSourceByDrugId(int drugId, boolean isJoinRp) {
        if (fragments != null) {
            // Each child page updates its own list for this drug id and join state. The size
            // checks cover the time before initFragments has filled the list.
            if (fragments.size() > 0) {
                ((PrescriptionChatDrugFragment) fragments.get(0)).resetDataSourceByDrugId(drugId, isJoinRp);
            }
            if (fragments.size() > 1) {
                ((PrescriptionChatUsedDrugFragment) fragments.get(1)).resetDataSourceByDrugId(drugId, isJoinRp);
            }
        }
    }


    /**
     * 初始化底部信息
     *
     * @param price     费用
     * @param pointtext 颜色提示文字
     * @param point     积分
     * @param prenum    药品数量
     * @param isRecord
     */
    public void initBottomLayout(float price, String pointtext, String point, String prenum, int isRecord, boolean isShowBZS) {

        // The callers pass rpCount converted to text, so an empty string only arises from other
        // callers.
        if (TextUtils.isEmpty(prenum)) {
            currentPreNum = 0;
        } else {
            currentPreNum = Integer.parseInt(prenum);
        }

        // An empty label falls back to the default, which also selects the orange color below.
        if (TextUtils.isEmpty(pointtext)) {
            pointtext = "邦指数";
        }

        //费用
        DecimalFormat df = new DecimalFormat("##0.00");
        // "##0.00" always prints two decimals and at least one integer digit: 3.5 becomes "3.50",
        // 0.5 becomes "0.50" and 12.345 becomes "12.35".
        if (null != tvUsedmedPrice) {
            tvUsedmedPrice.setText(df.format(price) + "");
        }
        //邦指数
        if (null != tvUsedmedPointtext) {
            tvUsedmedPointtext.setText(pointtext);
            // INVISIBLE rather than GONE keeps the space of the label, so the bottom bar layout
            // does not shift when the index is hidden.
            tvUsedmedPointtext.setVisibility(isShowBZS ? View.VISIBLE : View.INVISIBLE);
        }
        //邦指数数字
        if (null != tvUsedmedPoint) {
            tvUsedmedPoint.setText(point);
            tvUsedmedPoint.setVisibility(isShowBZS ? View.VISIBLE : View.INVISIBLE);
        }

        if (null != tvUsedmedPoint) {
            // The index number is orange only with the default label and blue with any label from
            // the server.
            if ("邦指数".equals(pointtext)) {
                tvUsedmedPoint.setTextColor(Color.parseColor("#FF6232"));
            } else {
                tvUsedmedPoint.setTextColor(Color.parseColor("#3F54D4"));
            }
        }

        // Stored in shared static state, because the click handler and other screens read it. The
        // click handler only opens the detail screen when this is above zero.
        PrescriptionBottomInfo.bottom_prenum = ConvertUtil.StringToInt(prenum, 0);
        //处方笺数量
        if (null != tvUsedmedPrescription) {
            tvUsedmedPrescription.setText("(" + prenum + ")");
        }

        // Without these two views the background and label cannot be set, so the update ends here;
        // the texts above have already been applied.
        if (null == rlPrescription || null == tvUsedmedPrescriptiontext) {
            return;
        }

        // Orange marks a prescription with drugs, and grey an empty one: count 2 is orange, count
        // 0 is grey.
        if (PrescriptionBottomInfo.bottom_prenum > 0) {
            rlPrescription.setBackgroundColor(Color.parseColor("#FF6232"));
        } else {
            rlPrescription.setBackgroundColor(Color.parseColor("#DEDEDE"));
        }

        // An isRecord of 0 labels the button as a drug list; any other value labels it as an
        // electronic prescription.
        if (isRecord == 0) {
            tvUsedmedPrescriptiontext.setText("药品清单");
        } else {
            tvUsedmedPrescriptiontext.setText("电子处方笺");
        }
    }


    //调整窗口背景透明度
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, so every caller that dims to 0.5 must
        // restore 1.0 when its popup closes.
        WindowManager.LayoutParams lp = _mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        _mActivity.getWindow().setAttributes(lp);
        _mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }


    /**
     * 点击选择用法用量
     *
     * @param yongliang
     */
    public void getdrugyongliang(String yongliang, UsedMedComdruglist useddruglistBean) {
        // Stored because the popup's OK callback does not hand back the drug object;
        // prescriptionJoinDrug takes the sku id, a fallback drug id and the join flag from this
        // field.
        currentDrugBean = useddruglistBean;
        backgroundAlpha(0.5f);
        showChatUsageDosagePopupWindow(yongliang, useddruglistBean);
    }

    private void showChatUsageDosagePopupWindow(String title, UsedMedComdruglist drugBasicBean) {
        // The popup and its listener are created once and reused. Each call only changes the title
        // and the drug, so the OK callback always acts on the latest currentDrugBean.
        if (mWindow == null) {
            mWindow = new SelectChatUsageDosagePopupWindow(getActivity());
            mWindow.setListener(new SelectChatUsageDosagePopupWindow.Listener() {
                @Override
                public void onpluseClickListener(int nums) {
                }

                @Override
                public void onPopupWindowDismissListener() {
                }

                @Override
                public void onOKBtnClickListener(String drugId, String drugQuantity, String usageId, String usageName, String unitId, String unit, String unitValue, String rate, String rateId, String remark) {
                    prescriptionJoinDrug(drugId, drugQuantity, usageId, usageName, unitId, unit, unitValue, rate, rateId, remark);
                }
            });
        }

        // Anchored at the bottom of the fragment's root view.
        mWindow.setTitle(title);
        mWindow.setDrugBasicBean(drugBasicBean);
        // The dim set by getdrugyongliang is undone by the popup itself when dismissed.
        mWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    public void prescriptionDeleteDrug(final UsedMedComdruglist drugBean) {
        String documentId = sickInfoBean != null ? sickInfoBean.getDocumentId() + "" : "";
        // With a null drugBean, empty drug and sku ids are sent, and the bottom bar is still
        // refreshed from the response.
        String drugId = "";
        String skuId = "";
        if (drugBean != null) {
            drugId = drugBean.getDrugId() + "";
            skuId = drugBean.getSkuId();
        }

        HttpRequestUtils.getInstance().prescriptionDeleteDrug(_mActivity, documentId, drugId, skuId, new BaseCallback<PrescriptionResultBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<PrescriptionResultBean> response, int id) {
                if (response != null && response.isSuccess()) {
                    PrescriptionResultBean tempBean = response.getDataParse(PrescriptionResultBean.class);

                    if (drugBean != null) {
                        // The shared bean is marked as removed before the bottom bar update, so
                        // lists holding the same object show the new state.
                        drugBean.setIsjoinrp(0);
                    }

                    if (tempBean != null) {
                        if (drugBean != null) {
                            // The response is stamped with the removed drug's id and joinRp false,
                            // so resetBottomInfo passes the removal on to both child pages.
                            tempBean.setDrugId(drugBean.getDrugId());
                            tempBean.setJoinRp(false);
                        }
                        resetBottomInfo(tempBean);
                    }

                    //重置处方笺中数量
                    EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeResetDrugNum));

                } else {
                    showToast("请求失败，请重试");
                }
            }
        });
    }

    private void prescriptionJoinDrug(String drugId, String drugQuantity, String usageId, String usageName, String unitId, String unit, String unitValue, String rate, String rateId, String remark) {
        String documentId = sickInfoBean != null ? sickInfoBean.getDocumentId() + "" : "";
        // An empty drug id from the popup is replaced by the selected bean's id, while a non-empty
        // one is kept. The sku id always comes from the selected bean, or is empty without one.
        drugId = (currentDrugBean != null && TextUtils.isEmpty(drugId)) ? (currentDrugBean.getDrugId() + "") : drugId;
        String skuId = (currentDrugBean != null) ? currentDrugBean.getSkuId() : "";

        HttpRequestUtils.getInstance().prescriptionJoinDrug(_mActivity, documentId, drugId, skuId, drugQuantity, usageId, usageName, unitId, unit, unitValue, rate, rateId, remark, new BaseCallback<PrescriptionResultBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<PrescriptionResultBean> response, int id) {
                if (response != null && response.isSuccess()) {
                    PrescriptionResultBean tempBean = response.getDataParse(PrescriptionResultBean.class);

                    if (tempBean != null) {

                        // The popup closes only after a successful response with data. On errors
                        // it stays open so the input is not lost.
                        if (mWindow != null) {
                            mWindow.dismiss();
                        }

                        //重置加入状态
                        if (currentDrugBean != null) {
                            // Flag 1 marks the shared bean as added; the stamped response then
                            // carries joinRp true to both child pages.
                            currentDrugBean.setIsjoinrp(1);
                        }

                        if (tempBean != null) {
                            if (currentDrugBean != null) {
                                tempBean.setDrugId(currentDrugBean.getDrugId());
                                tempBean.setJoinRp(true);
                            }
                            resetBottomInfo(tempBean);
                        }
                    }
                    //重置处方笺中数量
                    EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeResetDrugNum));
                    EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeALLDrugRefresh));
                } else {
                    showToast("请求失败，请重试");
                }
            }
        });
    }


    //弹出药品税费详情
    public void OnClickTaxDuesText(UsedMedComdruglist mUsedMedComdrug) {
        // A new popup is built for each call, and its dismiss callback restores full window alpha.
        // The drug must not be null, since its tax text url is read directly.
        backgroundAlpha(0.5f);
        drugTaxDetailPopupWindow = new DrugTaxDetailPopupWindow(_mActivity, mUsedMedComdrug.getTaxDuesTextUrl(), new DrugTaxDetailPopupWindow.Listener() {
            @Override
            public void onpluseClickListener(int position) {

            }

            @Override
            public void onPopupWindowDismissListener() {
                backgroundAlpha(1.0f);
            }

            @Override
            public void onOKBtnClickListener() {
                // Dismissing the popup here also runs the dismiss callback, which undoes the
                // dimming.
                if (drugTaxDetailPopupWindow != null) {
                    drugTaxDetailPopupWindow.dismiss();
                }
            }
        });

        drugTaxDetailPopupWindow.showAtLocation(vpPremedcine, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    /**
     * Starts at 1, which blocks the frequently-used tab until the server answers. The server's
     * status replaces it only on a successful response that contains the key.
     */
    private int needLimitPrescribeStatus = 1;

    private void prescriptionDrugNeedLimitPrescribe() {
        HttpRequestUtils.getInstance().needLimitPrescribe(getActivity(), new BaseCallback<Map>() {
            @Override
            public void onResponse(BaseResponseBean<Map> response, int id) {
                if (response != null && response.isSuccess()) {
                    Map data = response.getData();
                    if (data != null && data.containsKey("status")) {
                        // The status is read through its string form, so a stored 1 or 1.0 both
                        // become 1, and 0.0 becomes 0.
                        needLimitPrescribeStatus = Double.valueOf(String.valueOf(data.get("status"))).intValue();
                    }
                    // Tabs and child pages are built once this request answers, because both the
                    // pager fragments and the tab rules need the final status; on a network error
                    // they are built with the limited default, and on an unsuccessful response no
                    // tabs or pages are created.
                    initTabs();
                    initFragments();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // After an error the tabs and pages are still built, using whatever limit status
                // is held, which is the default of 1 when nothing has been received.
                showToast("网络错误");
                initTabs();
                initFragments();
            }
        });
    }
}
