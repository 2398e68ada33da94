/*
 * Lets the user pick patient tags and shows how many patients match before confirming. onCreate
 * reads the caller's fromType and any preselected tags, and registers on EventBus until onDestroy.
 * initData loads the tag list: consultation tags when fromType is 4, otherwise group tags with
 * patient counts. Every successful tag load, and every typePatientFilterSelect event, sends the
 * comma-joined selected tag ids to the count request, whose result sets the confirm button's text
 * and enabled state. Confirming navigates back and posts selectItems on EventBus, with an event
 * type chosen from fromType. The adapter, the count request and the confirm event all share the
 * selectItems list.
 */
package com.velnovel.youyibang.patientmanager.patientfilter;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.widget.SpringView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.patientmanager.FilterResult;
import com.velnovel.youyibang.beans.patientmanager.PatientTagBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.patientmanager.adapter.PatientFilterAdapter;
import com.dratezo.im.chat.view.Divider;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 患者筛选 fragment
 */
public class PatientFilterFragment extends BaseBackFragment implements SpringView.OnFreshListener {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.recycler_patient_manager)
    RecyclerView recyclerPatientManager;

    private PatientFilterAdapter adapter;
    private List<PatientTagBean> items = new ArrayList<>();
    /**
     * Either the list passed in the arguments or an empty list. The adapter receives it, initIds
     * reads it, and the confirm event carries it out to the caller.
     */
    private List<PatientTagBean> selectItems = new ArrayList<>();

    private String tagIds = "";

    /**
     * Stays -1 only if there are no arguments. onViewClicked maps 1, 2, 3 and 4 to event types,
     * and initData also uses 4 to pick the consultation tag list.
     */
    private int fromType = -1;

    public static PatientFilterFragment newInstance(int fromType) {
        Bundle args = new Bundle();
        PatientFilterFragment fragment = new PatientFilterFragment();
        args.putInt("fromType", fromType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The cast to Serializable needs a list implementation that is Serializable, such as
     * ArrayList; any other List throws ClassCastException here, before the bundle is built.
     */
    public static PatientFilterFragment newInstance(int fromType, List<PatientTagBean> selectTagItems) {
        Bundle args = new Bundle();
        PatientFilterFragment fragment = new PatientFilterFragment();
        args.putSerializable("selectTagItems", (Serializable) selectTagItems);
        args.putInt("fromType", fromType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_patient_filter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered for the fragment's whole lifetime, not just while its view exists; onDestroy
        // balances it.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            Serializable selectItems = getArguments().getSerializable("selectTagItems");
            // Bundle.getInt returns 0 when the key is absent, but both newInstance overloads
            // always put it.
            fromType = getArguments().getInt("fromType");
            if (selectItems != null) {
                // Unchecked cast: the selection read back from the arguments replaces the default
                // empty list.
                this.selectItems = (List<PatientTagBean>) selectItems;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Each typePatientFilterSelect event requests a new patient count for the current selection;
     * other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEventBean messageBean) {
        switch (messageBean.getEventType()) {
            case EventTypeConstant.typePatientFilterSelect:
                patientManageSickCountByTag(true);
                break;
        }
    }

    @Override
    public void initView(View rootView) {
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SendSensorsDataUtils.getInstance().sendEvent("backClick ", "筛选患者");
                    _mActivity.onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        if (recyclerPatientManager != null) {
            recyclerPatientManager.setItemAnimator(new DefaultItemAnimator());
            recyclerPatientManager.setLayoutManager(new SmoothScrollLayoutManager(getContext()));
            recyclerPatientManager.addItemDecoration(Divider.builder()
                    .color(getResources().getColor(R.color.white_FFFFFFFF))
                    .height((int) getResources().getDimension(R.dimen.dp8))
                    .build());
        }

        // The adapter is built here over the still-empty items list, so the later tag responses
        // take their notifyDataSetChanged branch instead of creating a second adapter.
        initAdapter();
    }

    private void initAdapter() {

        if (adapter == null) {
            adapter = new PatientFilterAdapter(getActivity(), items, selectItems);
            if (recyclerPatientManager != null) {
                recyclerPatientManager.setAdapter(adapter);
            }
        } else {
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void initData() {
        // fromType 4 loads consultation tags; every other value, including -1, loads the group tag
        // list.
        if (fromType == 4) {
            consultationManageTagList("1");
        } else {
            patientNewManageTagList("1");
        }
    }

    @Override
    public void onDestroyView() {
        // Releases the immersion bar state before the base class tears the view down.
        if (mImmersionBar != null) {
            ImmersionBar.destroy(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(toolbar, false)
                .statusBarColor(R.color.white_FFFFFFFF)
                .init();
    }

    @OnClick({R.id.tv_confirm})
    public void onViewClicked() {
        SendSensorsDataUtils.getInstance().sendEvent("confirmClick ", "筛选患者");
        // Navigates back before posting, so the event reaches subscribers after this screen has
        // started to close. Example: fromType 3 or 4 both post typePatientFilterSelectSearcg_3,
        // and any value outside 1 to 4 posts type 0.
        _mActivity.onBackPressed();
        int toType = 0;
        if (fromType == 1) {
            toType = EventTypeConstant.typePatientFilterSelectSearcg;
        } else if (fromType == 2) {
            toType = EventTypeConstant.typePatientFilterSelectSearcg_2;
        } else if (fromType == 3 || fromType == 4) {
            toType = EventTypeConstant.typePatientFilterSelectSearcg_3;
        }

        EventBus.getDefault().post(new BaseEventBean(toType, selectItems));
    }

    @Override
    public void onRefresh() {
        // A Handler built without a Looper uses the calling thread's looper, so the Runnable runs
        // there after 2000 ms. It replaces items with fifteen new PatientTagBean objects and then
        // ends the spring animation.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                items.clear();
                items.add(new PatientTagBean());
                items.add(new PatientTagBean());
                items.add(new PatientTagBean());
                items.add(new PatientTagBean());
                items.add(new PatientTagBean());
                items.add(new PatientTagBean());
                items.add(new PatientTagBean());
                items.add(new PatientTagBean());
                items.add(new PatientTagBean());
                items.add(new PatientTagBean());
                items.add(new PatientTagBean());
                items.add(new PatientTagBean());
                items.add(new PatientTagBean());
                items.add(new PatientTagBean());
                items.add(new PatientTagBean());

                adapter.notifyDataSetChanged();
                springview.onFinishFreshAndLoad();
            }
        }, 2000);
    }

    @Override
    public void onLoadmore() {
        // Like onRefresh, but it appends fifteen new PatientTagBean objects after 2000 ms instead
        // of clearing first.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                items.add(new PatientTagBean());
                items.add(new PatientTagBean());
                items.add(new PatientTagBean());
                items.add(new PatientTagBean());
                items.add(new PatientTagBean());
                items.add(new PatientTagBean());
                items.add(new PatientTagBean());
                items.add(new PatientTagBean());
                items.add(new PatientTagBean());
                items.add(new PatientTagBean());
                items.add(new PatientTagBean());
                items.add(new PatientTagBean());
                items.add(new PatientTagBean());
                items.add(new PatientTagBean());
                items.add(new PatientTagBean());

                adapter.notifyDataSetChanged();
                springview.onFinishFreshAndLoad();
            }
        }, 2000);
    }

    /**
     * On success the response goes to resetResponseData. Errors and non-success responses leave
     * the list unchanged.
     */
    private void consultationManageTagList(String doctorProfile) {
        HttpRequestUtils.getInstance().consultationManageTagList(_mActivity, doctorProfile, new BaseCallback<PatientTagBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
                if (springview != null) {
                    springview.onFinishFreshAndLoadDelay();
                }
            }

            @Override
            public void onResponse(BaseResponseBean<PatientTagBean> response, int id) {
                if (springview != null) {
                    springview.onFinishFreshAndLoad();

                    if (response.isSuccess()) {
                        resetResponseData(response);
                    } else {
                        showToast(response.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Shared success path for the consultation tag list. It starts a count request for the current
     * selection, then swaps the tag list into items.
     */
    private void resetResponseData(BaseResponseBean<PatientTagBean> response) {

        //刷新LayoutData

        patientManageSickCountByTag(true);
        List<PatientTagBean> info = response.jsonStringToList(PatientTagBean.class);
        if (items != null) {
            items.clear();
        } else {
            items = new ArrayList<>();
        }

        items.addAll(info);
        if (adapter == null) {
            adapter = new PatientFilterAdapter(getActivity(), items, selectItems);
            if (recyclerPatientManager != null) {
                recyclerPatientManager.setAdapter(adapter);
            }
        } else {
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Fetches the tag list through groupPatientCountByTag with an empty string argument; its
     * success handling is the same as resetResponseData.
     */
    public void patientNewManageTagList(String doctorProfile) {
        HttpRequestUtils.getInstance().groupPatientCountByTag(_mActivity, "", new BaseCallback<PatientTagBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
                if (springview != null) {
                    springview.onFinishFreshAndLoadDelay();
                }
            }

            @Override
            public void onResponse(BaseResponseBean<PatientTagBean> response, int id) {

                if (springview != null) {
                    springview.onFinishFreshAndLoad();

                    if (response.isSuccess()) {
                        //刷新LayoutData
                        patientManageSickCountByTag(true);
                        List<PatientTagBean> info = response.jsonStringToList(PatientTagBean.class);
                        if (items != null) {
                            items.clear();
                        } else {
                            items = new ArrayList<>();
                        }

                        items.addAll(info);
                        if (adapter == null) {
                            adapter = new PatientFilterAdapter(getActivity(), items, selectItems);
                            if (recyclerPatientManager != null) {
                                recyclerPatientManager.setAdapter(adapter);
                            }
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        showToast(response.getMsg());
                    }

                }
            }
        });
    }

    /**
     * Same flow as patientNewManageTagList, but fetches through the patientManageTagList request
     * with the given doctorProfile.
     */
    public void patientManageTagList(String doctorProfile) {
        HttpRequestUtils.getInstance().patientManageTagList(_mActivity, doctorProfile, new BaseCallback<PatientTagBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
                if (springview != null) {
                    springview.onFinishFreshAndLoadDelay();
                }
            }

            @Override
            public void onResponse(BaseResponseBean<PatientTagBean> response, int id) {

                if (springview != null) {
                    springview.onFinishFreshAndLoad();

                    if (response.isSuccess()) {
                        //刷新LayoutData
                        patientManageSickCountByTag(true);

                        List<PatientTagBean> info = response.jsonStringToList(PatientTagBean.class);
                        if (items != null) {
                            items.clear();
                        } else {
                            items = new ArrayList<>();
                        }

                        items.addAll(info);

                        if (adapter == null) {
                            adapter = new PatientFilterAdapter(getActivity(), items, selectItems);
                            if (recyclerPatientManager != null) {
                                recyclerPatientManager.setAdapter(adapter);
                            }
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        showToast(response.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Asks the server how many patients match the selected tags. On success the parsed
     * FilterResult updates the confirm button; on error the button keeps its last state.
     */
    public void patientManageSickCountByTag(final boolean isFirstPage) {
        String ids = initIds();
        HttpRequestUtils.getInstance().patientManageSickCountByTag(_mActivity, ids, new BaseCallback<FilterResult>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
                if (springview != null) {
                    springview.onFinishFreshAndLoadDelay();
                }
            }

            @Override
            public void onResponse(BaseResponseBean<FilterResult> response, int id) {
                // As in the tag requests, a null springview drops the response, so tvConfirm and
                // the adapter are only touched while the views are bound.
                if (springview != null) {
                    springview.onFinishFreshAndLoad();

                    if (response.isSuccess()) {
                        //刷新LayoutData
                        FilterResult info = (FilterResult) response.getDataParse(FilterResult.class);
                        resetLayoutData(info);
                    } else {
                        showToast(response.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Joins the selected tag ids with commas and no spaces. Example: selected tags with ids 3, 7
     * and 12 give "3,7,12"; a null or empty selection gives "".
     */
    private String initIds() {
        String ids = "";

        if (selectItems != null && selectItems.size() > 0) {
            for (int i = 0; i < selectItems.size(); i++) {
                PatientTagBean patientTagBean = selectItems.get(i);
                // A separator is added only once ids is non-empty, so the first id has no leading
                // comma.
                if (TextUtils.isEmpty(ids)) {
                    ids += patientTagBean.getTagId();
                } else {
                    ids += "," + patientTagBean.getTagId();
                }
            }
        }
        return ids;
    }

    /**
     * Applies a count result. Example: a patientCount of 25 sets the text to 确认筛选（25人）. A null
     * result keeps the old text, but the enabled state is still updated.
     */
    private void resetLayoutData(FilterResult info) {
        if (info != null) {
            String tvConfirmText = "确认筛选（" + info.patientCount + "人）";
            tvConfirm.setText(tvConfirmText);
        }

        // Confirming needs at least one selected tag; the button is disabled whenever selectItems
        // is null or empty.
        if (selectItems != null && selectItems.size() > 0) {
            tvConfirm.setEnabled(true);
        } else {
            tvConfirm.setEnabled(false);

        }

        // Redraws every row so the tag list reflects the current selection.
        adapter.notifyDataSetChanged();
    }

}
