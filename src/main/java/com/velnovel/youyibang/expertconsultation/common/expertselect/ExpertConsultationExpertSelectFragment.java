/*
 * Shows a searchable, area-filtered list of experts that supports pull-to-refresh and is loaded
 * page by page from the server. initData asks for the province/city tree and the first page.
 * Picking an area in the two-level picker, or editing the search box, stores the filter in
 * province, city or searchName and calls onRefresh, which resets the offset and reloads page one.
 * Load-more asks for the page that starts at the current item count and appends it. All list
 * replies write into the one items list the adapter renders, and requestSeq lets a newer
 * first-page request discard replies to older ones.
 */
package com.velnovel.youyibang.expertconsultation.common.expertselect;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.FreshFootHeader.AliHeader;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.CornerUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.container.AutoFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.expertconsultation.AreaBean;
import com.velnovel.youyibang.beans.expertconsultation.ExpertBean;
import com.velnovel.youyibang.beans.expertconsultation.ProvinceBean;
import com.velnovel.youyibang.expertconsultation.adapter.ExpertConsultationExpertSelectAdapter;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.views.ClearEditText;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own SpringView refresh/load listener and as the search box's TextWatcher, so both
 * gestures and typing end up in onRefresh or onLoadmore.
 */
public class ExpertConsultationExpertSelectFragment extends BaseBackFragment implements SpringView.OnFreshListener, TextWatcher {

    //标题
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;
    //标题栏
    @BindView(com.milatro.jsbridge.R.id.toolbar)
    Toolbar toolbar;
    //主体
    @BindView(com.velnovel.youyibang.R.id.recycler_patient_manager)
    RecyclerView recyclerPatientManager;
    @BindView(com.velnovel.youyibang.R.id.et_search)
    ClearEditText etSearch;
    @BindView(com.velnovel.youyibang.R.id.ll_patient_filter)
    LinearLayout llPatientFilter;
    @BindView(com.velnovel.youyibang.R.id.frame_layout)
    FrameLayout frameLayout;
    @BindView(com.velnovel.youyibang.R.id.myspringview)
    SpringView springview;
    @BindView(com.velnovel.youyibang.R.id.tv_area)
    TextView tvArea;
    @BindView(com.velnovel.youyibang.R.id.ll_select_area)
    LinearLayout llSelectArea;

    private ExpertConsultationExpertSelectAdapter adapter;
    /**
     * Shared with the adapter and cleared and refilled in place, so new content reaches the
     * adapter through notifyDataSetChanged without building a new one.
     */
    private List<ExpertBean> items = new ArrayList<>();
    //默认排序的游标
    private int start_idx;
    /**
     * String copy of start_idx, kept in step by onRefresh and onLoadmore; the list request reads
     * the int start_idx.
     */
    private String startIdx = "0";
    private String pageSize = "20";
    /**
     * Null until the first text change, then the trimmed keyword, or "" once the box is emptied.
     */
    private String searchName;
    /**
     * First picker column; entry i here matches list i in options2Items, which holds that
     * province's cities.
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    private ArrayList<List<String>> options2Items = new ArrayList<>();

    public static ExpertConsultationExpertSelectFragment newInstance() {
        Bundle bundle = new Bundle();
        ExpertConsultationExpertSelectFragment fragment = new ExpertConsultationExpertSelectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the guarded unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //EventBus 取消注册事件
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_expert_consultation_expert_select;
    }

    /**
     * 初始化
     *
     * @param view 根视图
     */
    @Override
    public void initView(View view) {
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    _mActivity.onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        if (etSearch != null) {
            // Every edit reaches afterTextChanged, which reloads page one.
            etSearch.addTextChangedListener(this);
            etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                }
            });
        }

        if (recyclerPatientManager != null) {
            recyclerPatientManager.setItemAnimator(new DefaultItemAnimator());
            recyclerPatientManager.setLayoutManager(new SmoothScrollLayoutManager(getContext()));
        }

        if (springview != null) {
            springview.setListener(this);
            springview.setHeader(new AliHeader(_mActivity, true));
        }

    }

    /**
     * 刷新列表
     */
    private void initAdapter() {
        items.add(new ExpertBean());
        items.add(new ExpertBean());
        items.add(new ExpertBean());
        items.add(new ExpertBean());
        items.add(new ExpertBean());
        items.add(new ExpertBean());
        items.add(new ExpertBean());
        items.add(new ExpertBean());
        items.add(new ExpertBean());
        items.add(new ExpertBean());

        items.add(new ExpertBean());
        items.add(new ExpertBean());
        items.add(new ExpertBean());
        items.add(new ExpertBean());
        items.add(new ExpertBean());

        if (adapter == null) {
            adapter = new ExpertConsultationExpertSelectAdapter(getActivity(), items, true);
            if (recyclerPatientManager != null) {
                recyclerPatientManager.setAdapter(adapter);
            }
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        //获取地区和列表数据
        getAreaList();
        // Both requests run in parallel; the area picker only exists once the area reply has
        // arrived.
        getPageData(true);
    }

    /**
     * 获取地区列表
     */
    private void getAreaList() {
        // On failure only a toast is shown, so pvOptions stays null and tapping the area row does
        // nothing.
        HttpRequestUtils.getInstance().listSpecialistArea(_mActivity, new BaseCallback<AreaBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<AreaBean> response, int id) {
                if (response != null && response.isSuccess()) {
                    List<AreaBean> areaBeanList = response.jsonStringToList(AreaBean.class);
                    resetAreaInfo(areaBeanList);
                }
            }
        });
    }

    /**
     * 重组地区
     *
     * @param tempItems
     */
    private void resetAreaInfo(List<AreaBean> tempItems) {
        if (tempItems != null && tempItems.size() > 0) {
            for (int i = 0; i < tempItems.size(); i++) {
                AreaBean temp = tempItems.get(i);
                // The position i becomes the province id; the two trailing strings are fixed text.
                options1Items.add(new ProvinceBean(i, temp.getProvince(), "描述部分", "其他数据"));
                //二级城市list
                options2Items.add(temp.getCityList());
            }
        }
        // Both lists are fields and start non-null; the size check keeps the picker from being
        // built when the server returned no areas.
        if (options1Items != null && options2Items != null && options1Items.size() > 0 && options2Items.size() > 0) {
            //初始化地区选择器
            initOptionPicker();
        }
    }

    //地区选择器
    private OptionsPickerView pvOptions;

    /**
     * 地区选择器
     */
    private void initOptionPicker() {
        //条件选择器
        pvOptions = new OptionsPickerBuilder(_mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                options1Items.get(options1).getPickerViewText();
                String selectedCity = options2Items.get(options1).get(options2);

                // The picker indexes pick the province and a city within it; for example
                // options1=2, options2=0 reads the first city of the third province.
                province = options1Items.get(options1).getPickerViewText();
                city = options2Items.get(options1).get(options2);
                // A city of "全部" means the whole province, so the label shows the province name;
                // city is still sent with the request as it is.
                if ("全部".equals(city)) {
                    tvArea.setText(province);
                } else {
                    tvArea.setText(city);
                }

                //重新刷新列表
                onRefresh();
            }
        }).setTitleText("请选择地区").setContentTextSize(19)
                //设置分割线的颜色
                .setDividerColor(getResources().getColor(R.color.gray_DDDDDD))
                .setSelectOptions(0, 0)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(getResources().getColor(R.color.gray_F6F6F6))
                .setTitleColor(Color.BLACK)
                .setCancelColor(getResources().getColor(R.color.black_202020))
                .setSubmitColor(getResources().getColor(R.color.color_blue_2173F9))
                .setTextColorCenter(Color.BLACK)
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setOutSideColor(0x52000000)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    }
                })
                .build();
        // The rounded background is set on the dialog container only after build(), since the
        // container comes from the built view.
        LinearLayout dialogW = pvOptions.getDialogContainerLayout();
        Drawable dialogBg = getResources().getDrawable(R.drawable.view_rect_top_round);
        dialogW.setBackground(dialogBg);

        // setPicker receives the same list objects that onOptionsSelect indexes, so the positions
        // it reports line up with what is shown.
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        CornerUtil.clipViewCornerByDp(pvOptions.getDialogContainerLayout(), 5);
    }

    @Override
    public void onDestroyView() {
        if (mImmersionBar != null) {
            ImmersionBar.destroy(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The status bar style is applied again each time the fragment becomes visible.
        initImmersionBar();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(toolbar, false)
                .statusBarColor(R.color.white_FFFFFFFF)
                .init();
    }

    /**
     * The search box is bound here too but falls to default and does nothing; only the area row
     * opens the picker.
     */
    @OnClick({com.velnovel.youyibang.R.id.et_search, com.velnovel.youyibang.R.id.ll_select_area})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_area:
                if (pvOptions != null) {
                    pvOptions.show();
                }
                break;
            default:
                break;
        }

    }

    /**
     * 向前刷新
     */
    @Override
    public void onRefresh() {
        // Offset back to zero; getPageData(true) also bumps requestSeq so older list replies are
        // dropped.
        start_idx = 0;
        startIdx = start_idx + "";
        getPageData(true);
    }

    /**
     * 向后加载
     */
    @Override
    public void onLoadmore() {
        // When the footer is not loading, the call does nothing and no request is sent.
        AutoFooter header = (AutoFooter) springview.getFooter(AutoFooter.class);

        if (header.isInProgress()) {
            // The next offset is the number of items already shown; for example, after two full
            // pages of 20, start_idx becomes 40.
            start_idx = items.size();
            startIdx = start_idx + "";

            getPageData(false);
        }
    }

    /**
     * 获取列表数据
     *
     * @param isFirstPage 是否是第一页数据
     */
    public void getPageData(final boolean isFirstPage) {
        getPageData_1(isFirstPage);
    }

    private String city;
    private String province;
    //列表请求序号
    private int requestSeq;

    /**
     * 获取列表数据
     *
     * @param isFirstPage 是否是第一页数据
     */
    public void getPageData_1(final boolean isFirstPage) {
        if (isFirstPage) {
            // Only first-page loads bump the counter; a load-more captures the current value, so a
            // refresh started before its reply comes back makes that reply stale as well.
            requestSeq++;
        }
        final int seq = requestSeq;
        // The filters and offset are read now, when the request is sent, not when the reply
        // arrives.
        HttpRequestUtils.getInstance().listSpecialistInfo(_mActivity, searchName, province, city, start_idx, new BaseCallback<ExpertBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
                if (springview != null) {
                    springview.onFinishFreshAndLoadDelay();
                }
            }

            @Override
            public void onResponse(BaseResponseBean<ExpertBean> response, int id) {
                // A reply to an older request is ignored entirely, including stopping the spinner.
                if (seq != requestSeq) {
                    return;
                }
                if (springview != null) {
                    // The refresh and load animations stop before success is checked, so a failed
                    // reply still ends them.
                    springview.onFinishFreshAndLoad();
                    if (response.isSuccess()) {
                        List<ExpertBean> tempItems = response.jsonStringToList(ExpertBean.class);
                        if (isFirstPage) {
                            items.clear();
                            items.addAll(tempItems);
                        } else {
                            items.addAll(tempItems);
                        }
                        // A full page of 20 means more data may exist, so a fresh AutoFooter is
                        // enabled; a shorter page ends the list. For example, 7 items after 40
                        // gives 47 > 20, so the bottom line is shown and the footer is disabled.
                        if (tempItems != null && tempItems.size() >= 20) {
                            springview.setEnableFooter(true);
                            springview.setFooter(new AutoFooter());
                        } else {
                            if (items.size() > 20) {
                                AutoFooter header = (AutoFooter) springview.getFooter(AutoFooter.class);
                                header.showBottomLine();
                            }
                            springview.setEnableFooter(false);
                        }
                        // The adapter is created on the first successful reply and only notified
                        // after that.
                        if (adapter == null) {
                            adapter = new ExpertConsultationExpertSelectAdapter(getActivity(), items, true);
                            if (recyclerPatientManager != null) {
                                recyclerPatientManager.setAdapter(adapter);
                            }
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // Server-side failures show the server's message instead of the
                        // network-error text.
                        showToast(response.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimming means a box with only whitespace counts as empty.
        String name = etSearch.getText().toString().trim();
        // Each non-empty edit starts a new first-page request; getPageData_1 drops the responses
        // of the earlier ones, which can come back out of order while the user is typing.
        if (name.length() > 0) {
            searchName = name;
            onRefresh();
        }

        // Clearing the box resets the keyword to "" and reloads the list without a name filter.
        if (TextUtils.isEmpty(name)) {
            searchName = "";
            onRefresh();
        }
    }

    /**
     * 接收EventBus消息
     *
     * @param baseEventBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEventBean baseEventBean) {

    }
}
