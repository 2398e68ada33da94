/*
 * Lets the user pick patients from a pull-to-refresh list, then either hands the chosen ids to the
 * tag manager screen or stores them for the mass-messaging next step. The launch arguments pick
 * one of three loaders: fromType 1 lists consultation patients, the mass-assistant flag lists
 * patients for the passed tag ids, and otherwise the patient page is filtered by the chosen tags
 * and the search text. Each loader fills the shared items list and builds or updates one adapter;
 * the first two give that adapter the very selectItems and unSelectItems lists kept here. After
 * each load or select-all tap the selected count, the select-all box and the confirm button are
 * recomputed. An event bus subscription resets the selection after a tag operation and reloads
 * when new filter tags arrive.
 */
package com.velnovel.youyibang.patientmanager.tagmanager.batch;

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

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.FreshFootHeader.AliFooter;
import com.dratezo.common.customView.FreshFootHeader.AliHeader;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.ObjectCopyUtil;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.container.AutoFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.patientmanager.PatientManagerBean;
import com.velnovel.youyibang.beans.patientmanager.PatientTagBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.patientmanager.adapter.PatientManagerAdapter;
import com.velnovel.youyibang.patientmanager.massassistant.contentclass.MassAssistantContentClassFragment;
import com.velnovel.youyibang.patientmanager.patientfilter.PatientFilterFragment;
import com.velnovel.youyibang.patientmanager.tagmanager.PatientTagManagerFragment;
import com.velnovel.youyibang.views.ClearEditText;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own pull-to-refresh listener and as the search box's text watcher, so both
 * refreshing and typing end in onRefresh.
 */
public class PatientBatchSelectFragment extends BaseBackFragment implements SpringView.OnFreshListener, TextWatcher {
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(com.milatro.jsbridge.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.ll_patient_filter)
    LinearLayout llPatientFilter;
    @BindView(R.id.tv_selected_count)
    TextView tvSelectedCount;
    @BindView(com.dratezo.im.R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_operate)
    LinearLayout llOperate;
    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.recycler_patientManager)
    RecyclerView recyclerPatientManager;
    @BindView(R.id.cb_select)
    TextView cbSelect;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Built on the first successful response by a loader, then only updated with new data.
     */
    private PatientManagerAdapter adapter;
    /**
     * Patients loaded so far, in list order; emptied by onRefresh and replaced on a first-page
     * response.
     */
    private List<PatientManagerBean.PatientsBean> items = new ArrayList<>();
    /**
     * Chosen patients in NORMAL mode; when the whole list is loaded at once, select-all fills it
     * with every loaded item.
     */
    private List<PatientManagerBean.PatientsBean> selectItems = new ArrayList<>();
    /**
     * Patients excluded while selectMode is ALL; it is cleared whenever the mode changes.
     */
    private List<PatientManagerBean.PatientsBean> unSelectItems = new ArrayList<>();
    /**
     * Last parsed page response; its total count is the denominator for the selected count when
     * present.
     */
    private PatientManagerBean patientManagerBean;

    /**
     * Offset sent to the server as a string, derived from start_idx; blank in mass-assistant mode
     * and when the whole list is loaded.
     */
    private String startIdx = "0";
    /**
     * Page size sent to the server; the full-page checks in the loaders compare against the same
     * 20.
     */
    private String pageSize = "20";
    private String userName = "";
    /**
     * Comma-joined tag ids for the request, rebuilt from selectTagItems before each load outside
     * mass-assistant mode.
     */
    private String tagIds = "";

    /**
     * Tag ids from the launch arguments, passed unchanged to the mass-assistant loader; null when
     * the argument was not given.
     */
    private String selectTagIds;
    /**
     * Filter tags chosen on the filter screen, held as a deep copy.
     */
    private List<PatientTagBean> selectTagItems = new ArrayList<>();

    private SelectMode selectMode = SelectMode.NORMAL;

    private boolean isMassAssistant;
    /**
     * 1 selects the consultation-patient list and hides the operate bar; it is 0 when the argument
     * is absent.
     */
    private int fromType;

    /**
     * When true, the loaders ask for the whole list with blank offset and page size, and
     * select-all copies items directly; when false, select-all flips selectMode instead.
     */
    private boolean isSelectALLItems = true;

    public enum SelectMode {
        //NORMAL: only selectItems are chosen / ALL: everything except unSelectItems is chosen
        NORMAL, ALL
    }

    /**
     * Reads isMassAssistant, so it gives the right layout only after onCreate has read the
     * arguments.
     */
    @Override
    public int initLayout() {
        int layoutId;
        if (isMassAssistant) {
            layoutId = R.layout.fragment_patient_batch_tag_select;
        } else {
            layoutId = R.layout.fragment_patient_batch_select;
        }
        return layoutId;
    }

    /**
     * Stores only FromType, so isMassAssistant stays false and selectTagIds stays null.
     */
    public static PatientBatchSelectFragment newInstance(int fromType) {
        Bundle args = new Bundle();
        PatientBatchSelectFragment fragment = new PatientBatchSelectFragment();
        args.putInt("FromType", fromType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No tag ids are stored, so the mass-assistant loader is given a null selectTagIds.
     */
    public static PatientBatchSelectFragment newInstance(boolean isMassAssistant) {
        Bundle args = new Bundle();
        PatientBatchSelectFragment fragment = new PatientBatchSelectFragment();
        args.putBoolean("isMassAssistant", isMassAssistant);
        fragment.setArguments(args);
        return fragment;
    }

    public static PatientBatchSelectFragment newInstance(boolean isMassAssistant, String selectTagIds) {
        Bundle args = new Bundle();
        PatientBatchSelectFragment fragment = new PatientBatchSelectFragment();
        args.putBoolean("isMassAssistant", isMassAssistant);
        args.putString("selectTagIds", selectTagIds);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events reach the fragment for its
        // whole lifetime, even while its view is gone.
        EventBus.getDefault().register(this);
        // Keys missing from the bundle read as false, null and 0, the defaults every caller relies
        // on.
        if (getArguments() != null) {
            isMassAssistant = getArguments().getBoolean("isMassAssistant");
            selectTagIds = getArguments().getString("selectTagIds");
            fromType = getArguments().getInt("FromType");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check keeps unregister from being called on an instance that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread, so it can touch the views and adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEventBean baseEventBean) {
        if (baseEventBean.getEventType() == EventTypeConstant.typePatientSelect) {
            //tag operation finished -- refresh the selection info
            resetSelectInfo();
        } else if (baseEventBean.getEventType() == EventTypeConstant.typePatientFilterSelectSearcg_3) {
            //filter tags changed
            if (baseEventBean.eventDetail != null) {
                // Unchecked cast: the event's detail must be a List of PatientTagBean or this
                // throws.
                List<PatientTagBean> temp = (List<PatientTagBean>) baseEventBean.eventDetail;
                selectTagItems.clear();
                try {
                    // The list is cleared before the copy, so if copying fails the filter ends up
                    // with no tags rather than stale ones.
                    selectTagItems.addAll(ObjectCopyUtil.deepCopy(temp));
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }

                // A new tag filter changes the set of patients, so every earlier pick and
                // exclusion is dropped.
                items.clear();
                selectItems.clear();
                unSelectItems.clear();
                // Clearing the search box also runs afterTextChanged, which resets userName to
                // empty.
                etSearch.setText(null);
                // In paged mode a new filter starts as select-all; the adapter gets the same mode
                // so its rows match.
                if (!isSelectALLItems) {
                    selectMode = SelectMode.ALL;
                    if (adapter != null)
                        adapter.selectMode = selectMode;
                }
                if (adapter != null)
                    adapter.notifyDataSetChanged();
                // Reloads the first page with the new tag ids.
                onRefresh();
            }
        }
    }

    @Override
    public void initView(View view) {
        // The consultation-patient list offers no batch action, so the operate bar is hidden.
        if (fromType == 1) {
            llOperate.setVisibility(View.GONE);
            tvTitle.setText("\u6211\u7684\u60a3\u8005");
        } else {
            if (isMassAssistant) {
                tvTitle.setText("\u7fa4\u53d1\u52a9\u624b");
                llTitle.setVisibility(View.VISIBLE);
                llPatientFilter.setVisibility(View.GONE);
                if (!isSelectALLItems) {
                    selectMode = SelectMode.ALL;
                }
            }
        }


        // Back navigation logs an analytics event named after the current flow, then performs the
        // activity's back action.
        if (toolbar != null)
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isMassAssistant) {
                        SendSensorsDataUtils.getInstance().sendEvent("backClick ", "\u7fa4\u53d1\u60a3\u8005\u786e\u8ba4");
                    } else {
                        SendSensorsDataUtils.getInstance().sendEvent("backClick ", "\u9009\u62e9\u60a3\u8005");
                    }

                    _mActivity.onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        if (etSearch != null) {
            // Every edit of the search text triggers a reload through afterTextChanged.
            etSearch.addTextChangedListener(this);
            etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        SendSensorsDataUtils.getInstance().sendEvent("searchClick ", "\u9009\u62e9\u60a3\u8005");
                    }

                }
            });
        }

        if (recyclerPatientManager != null) {
            recyclerPatientManager.setItemAnimator(new DefaultItemAnimator());
            recyclerPatientManager.setLayoutManager(new SmoothScrollLayoutManager(getContext()));
        }

        if (springview != null) {
            // Only a header is set here; the loaders choose and enable the footer after each
            // response.
            springview.setListener(this);
            springview.setHeader(new AliHeader(_mActivity, true));
        }
        initAdapter();
    }

    private void initAdapter() {
    }

    @Override
    public void initData() {
        // First load; onRefresh later repeats it with a reset offset.
        getPageData(true);
    }


    @Override
    public void onDestroyView() {
        // ImmersionBar state is released before the view is torn down by the base class.
        if (mImmersionBar != null)
            ImmersionBar.destroy(this);
        super.onDestroyView();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Status bar styling is reapplied whenever this fragment becomes visible again.
        initImmersionBar();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).
                statusBarDarkFont(true).
                titleBar(toolbar, false).
                statusBarColor(R.color.white_FFFFFFFF).
                init();
    }


    @OnClick({R.id.ll_filter, R.id.cb_select, R.id.tv_confirm, R.id.et_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_filter:
                try {
                    // Filter type 4 is used for the consultation list and 3 for the other flows;
                    // both get a deep copy so edits on the filter screen do not change
                    // selectTagItems.
                    if (fromType == 1) {
                        //my patients
                        ((BaseActivity) getActivity()).start(PatientFilterFragment.newInstance(4, ObjectCopyUtil.deepCopy(selectTagItems)));
                    } else {
                        if (!isMassAssistant) {
                            SendSensorsDataUtils.getInstance().sendEvent("screenClick ", "\u9009\u62e9\u60a3\u8005");
                        }
                        ((BaseActivity) getActivity()).start(PatientFilterFragment.newInstance(3, ObjectCopyUtil.deepCopy(selectTagItems)));
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }

                break;
            case R.id.tv_confirm:
                if (isMassAssistant) {
                    //mass assistant -- next step
                    SendSensorsDataUtils.getInstance().sendEvent("nextClick ", "\u7fa4\u53d1\u60a3\u8005\u786e\u8ba4");
                    // The semicolon-joined ids are stored in the static Localstr.batchUserIds
                    // before the next screen starts, so they must be built first.
                    Localstr.batchUserIds = resetBatchUserIds();
                    ((BaseActivity) getActivity()).start(MassAssistantContentClassFragment.newInstance());
                } else {
                    SendSensorsDataUtils.getInstance().sendEvent("nextClick ", "\u9009\u62e9\u60a3\u8005");
                    // Outside mass-assistant mode the ids go straight to the tag manager screen.
                    startBatchTagAdd();
                }

                break;
            case R.id.et_search:
                SendSensorsDataUtils.getInstance().sendEvent("searchClick ", "\u9009\u62e9\u60a3\u8005");

                break;
            case R.id.cb_select:
                if (isMassAssistant) {
                    SendSensorsDataUtils.getInstance().sendEvent("selectAllClick ", "\u7fa4\u53d1\u60a3\u8005\u786e\u8ba4");
                } else {
                    SendSensorsDataUtils.getInstance().sendEvent("selectAllClick ", "\u9009\u62e9\u60a3\u8005");
                }
                //select all clicked
                cbSelectEvent();
                break;
        }
    }

    /**
     * Builds the mass-assistant id list. In ALL mode it walks the loaded items and skips any whose
     * id appears in the unselected ids; for items 1, 2, 3 with 2 unselected the result is "1;3".
     * In NORMAL mode it is just the selected ids. Only loaded patients can appear.
     */
    private String resetBatchUserIds() {
        String result = "";
        if (selectMode == SelectMode.ALL) {
            //select-all mode: every loaded patient except the unselected ones
            String userIds = getTempUserIds(unSelectItems);

            for (int i = 0; i < items.size(); i++) {
                // The id is turned into a string so it can be compared and joined.
                String temp_user_id = "" + items.get(i).getUserId();
                if (!TextUtils.isEmpty(userIds) && !TextUtils.isEmpty(temp_user_id) && userIds.contains(temp_user_id)) {
                    //skip unselected patients
                    continue;
                }
                if (TextUtils.isEmpty(result)) {
                    result = temp_user_id;
                } else {
                    result = result + ";" + temp_user_id;
                }
            }
        } else {
            //normal mode: only the selected patients
            result = getTempUserIds(selectItems);
        }
        return result;
    }

    /**
     * Passes the literal mode "select" together with the built id string.
     */
    private void startBatchTagAdd() {
        String ids = resetUserIds();
        ((BaseActivity) getActivity()).start(PatientTagManagerFragment.newInstance("select", ids));
    }

    /**
     * In ALL mode the result starts with "ALL" and appends the excluded ids: with 5 and 9
     * unselected it is "ALL,5,9", with none just "ALL". In NORMAL mode it is the selected ids,
     * such as "3,4", or an empty string when nothing is chosen.
     */
    private String resetUserIds() {
        String result = "";
        if (selectMode == SelectMode.ALL) {
            result = "ALL";
            String userIds = getTempUserIds(unSelectItems);
            //append the unselected patient ids
            if (!TextUtils.isEmpty(userIds)) {
                result = result + "," + userIds;
            }
        } else {
            //normal mode: only the selected patients
            result = getTempUserIds(selectItems);
        }
        return result;
    }

    /**
     * Joins user ids in list order with ";" in mass-assistant mode and "," otherwise, so ids 7 and
     * 8 give "7;8" or "7,8". A null or empty list gives an empty string.
     */
    private String getTempUserIds(List<PatientManagerBean.PatientsBean> tempItems) {
        String result = "";
        if (tempItems != null) {
            for (int i = 0; i < tempItems.size(); i++) {
                PatientManagerBean.PatientsBean bean = tempItems.get(i);
                if (TextUtils.isEmpty(result)) {
                    result = "" + bean.getUserId();
                } else {
                    if (isMassAssistant) {
                        result = result + ";" + bean.getUserId();
                    } else {
                        result = result + "," + bean.getUserId();
                    }
                }
            }
        }
        return result;

    }

    private void cbSelectEvent() {
        // The box state is flipped before either branch reads it, so isSelect is the new state.
        boolean isSelect = !cbSelect.isSelected();
        cbSelect.setSelected(isSelect);
        if (isSelectALLItems) {
            //whole list is loaded at once, select directly from it
            selectItems.clear();
            if (isSelect) {
                // Only patients already in items are copied, so select-all covers exactly the
                // loaded list.
                selectItems.addAll(items);
            }
            resetSelectInfo_allitems();
        } else {
            //paged list, switch the select mode
            resetSelectMode(isSelect);
            // Counts are recomputed after the mode change, since both selection lists were just
            // cleared.
            resetSelectInfo();
            if (adapter != null)
                adapter.selectMode = selectMode;
        }
        // Redraws every row so the new checked states show.
        if (adapter != null)
            adapter.notifyDataSetChanged();

    }


    /**
     * Both branches clear both lists, so toggling select-all discards any individual picks or
     * exclusions.
     */
    private void resetSelectMode(boolean isSelect) {
        if (isSelect) {
            //select all
            selectMode = SelectMode.ALL;
            selectItems.clear();
            unSelectItems.clear();
        } else {
            //select none
            selectMode = SelectMode.NORMAL;
            selectItems.clear();
            unSelectItems.clear();
        }
    }

    /**
     * Updates the selection info when the whole list is loaded at once.
     */
    private void resetSelectInfo_allitems() {
        // Compares the size of selectItems with the total to set the select-all box, and enables
        // confirm only when at least one patient is chosen.
        int selectCount = 0;
        if (selectItems != null)
            selectCount = selectItems.size();

        tvSelectedCount.setText("" + selectCount);
        int count = 0;
        // In the mass-assistant path only getPageData_2 loads and it never sets
        // patientManagerBean, so there the total is the loaded list size.
        if (patientManagerBean != null)
            count = patientManagerBean.getTotalCount();
        else
            count = items.size();

        // For example, 30 of 30 selected checks the box; 29 of 30 clears it.
        if (count == selectCount) {
            cbSelect.setSelected(true);
        } else {
            cbSelect.setSelected(false);
        }
        if (selectCount > 0) {
            tvConfirm.setEnabled(true);
        } else {
            tvConfirm.setEnabled(false);
        }
    }

    /**
     * Updates the selection info for the paged list.
     */
    private void resetSelectInfo() {
        // Works out the selected count from the mode: in ALL mode it is the total minus the
        // exclusions, in NORMAL mode the size of selectItems.
        int total_count = 0;
        int selectCount = 0;
        if (selectMode == SelectMode.ALL) {
            //select-all mode: selected count is total minus unselected
            int noSelectCount = 0;
            if (unSelectItems != null) {
                noSelectCount = unSelectItems.size();
            }

            if (patientManagerBean != null) {
                total_count = patientManagerBean.getTotalCount();
                // With a total of 120 and 3 excluded this gives 117; it is clamped at 0 if there
                // are more exclusions than the total.
                selectCount = total_count - noSelectCount;
                if (selectCount < 0)
                    selectCount = 0;
            } else {
                total_count = items.size();
                selectCount = total_count - noSelectCount;
                if (selectCount < 0) {
                    selectCount = 0;
                }
            }
            tvSelectedCount.setText("" + selectCount);
            // The box stays checked only while nothing is excluded, or while the total is 0.
            if (total_count == selectCount) {
                cbSelect.setSelected(true);
            } else {
                cbSelect.setSelected(false);
            }
        } else {
            //normal mode: selected count is the selected patients

            if (selectItems != null)
                selectCount = selectItems.size();

            tvSelectedCount.setText("" + selectCount);
            if (patientManagerBean != null)
                total_count = patientManagerBean.getTotalCount();
            else
                total_count = items.size();

            // In NORMAL mode the box is checked once every patient counted in the total has been
            // picked.
            if (total_count == selectCount) {
                cbSelect.setSelected(true);
            } else {
                cbSelect.setSelected(false);
            }
        }

        // Confirm is enabled only when the computed count is above zero.
        if (selectCount > 0) {
            tvConfirm.setEnabled(true);
        } else {
            tvConfirm.setEnabled(false);
        }
    }

    /**
     * Numeric offset behind the startIdx string; reset to 0 on refresh and set to the loaded count
     * on load-more.
     */
    private int start_idx;

    /**
     * Starts over from the first page: the offset is reset and the loaded list emptied before the
     * request goes out.
     */
    @Override
    public void onRefresh() {
        start_idx = 0;
        if (isMassAssistant) {
            // The mass-assistant request carries no offset, so the string is left blank.
            startIdx = "";
        } else {
            startIdx = "" + start_idx;
        }
        items.clear();
        getPageData(true);
    }

    @Override
    public void onLoadmore() {
        // Loads only while the auto footer is in progress; with 40 patients loaded the next
        // request is sent with startIdx "40".
        if (springview.getFooter(AutoFooter.class).isInProgress()) {
            start_idx = items.size();
            if (isMassAssistant) {
                startIdx = "";
            } else {
                startIdx = "" + start_idx;
            }
            getPageData(false);
        }

    }

    /**
     * Joins the ids of the filter tags with commas, for example tags 3 and 7 give "3,7"; no tags
     * give an empty string.
     */
    private String initIds() {
        String result = "";
        if (selectTagItems != null && selectTagItems.size() > 0) {
            for (int i = 0; i < selectTagItems.size(); i++) {
                PatientTagBean bean = selectTagItems.get(i);
                if (TextUtils.isEmpty(result)) {
                    result = "" + bean.getTagId();
                } else {
                    result = result + "," + bean.getTagId();
                }
            }
        }
        return result;
    }

    /**
     * Picks the loader: fromType 1 takes precedence over the mass-assistant flag, and the
     * patient-management loader is the fallback.
     */
    public void getPageData(boolean isFirstPage) {
        if (fromType == 1) {
            //consultation patients
            getPageData_3(isFirstPage);
        } else {
            if (isMassAssistant) {
                //mass assistant
                getPageData_2(isFirstPage);
            } else {
                //patient management
                getPageData_1(isFirstPage);
            }
        }
    }

    public void getPageData_1(boolean isFirstPage) {
        if (isMassAssistant) {
            //mass assistant
            tagIds = selectTagIds;
        } else {
            //patient management
            tagIds = initIds();
            // The raw search text is sent as the name filter.
            userName = etSearch.getText().toString();
        }

        //select-all loads everything at once
        if (isSelectALLItems) {
            startIdx = "";
            pageSize = "";
        }
        HttpRequestUtils.getInstance().getPatitentPageShow(_mActivity, tagIds, userName, startIdx, pageSize, new BaseCallback<PatientManagerBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request shows a toast and ends the refresh animation after a delay,
                // leaving items unchanged.
                showToast("\u7f51\u7edc\u9519\u8bef");
                if (springview != null)
                    springview.onFinishFreshAndLoadDelay();
            }

            @Override
            public void onResponse(BaseResponseBean<PatientManagerBean> response, int id) {
                // The response is dropped when the view is gone, which also guards every later
                // springview call.
                if (springview != null) {
                    springview.onFinishFreshAndLoad();
                    if (response.isSuccess()) {
                        patientManagerBean = response.getDataParse(PatientManagerBean.class);
                        List<PatientManagerBean.PatientsBean> patientsBeans = patientManagerBean.getPatients();

                        // The if/else has no braces; the else belongs to isFirstPage, and both
                        // branches run only when the list is non-null.
                        if (patientsBeans != null)
                            if (isFirstPage) {
                                items.clear();
                                items.addAll(patientsBeans);
                            } else {
                                items.addAll(patientsBeans);
                            }

                        // A page of at least 20 means more may exist; an infinite-scroll footer is
                        // used only in paged mode.
                        if (patientsBeans != null && patientsBeans.size() >= 20) {
                            //a full page came back, more may follow
                            if (!isSelectALLItems) {
                                springview.setEnableFooter(true);
                                springview.setFooter(new AutoFooter());
                            } else {
                                springview.setFooter(new AliFooter(_mActivity));
                                springview.setEnableFooter(false);
                            }

                        } else {
                            //less than a full page, nothing more to load
                            if (items.size() > 20) {
                                // The end-of-list line is shown only after more than one page has
                                // been loaded.
                                springview.getFooter(AutoFooter.class).showBottomLine();
                            }
                            springview.setEnableFooter(false);
                        }

                        if (adapter == null) {
                            // The adapter receives the shared selection lists and the current
                            // mode; later responses push the new list and counts instead.
                            adapter = new PatientManagerAdapter(getActivity(), items, false, true, selectItems, unSelectItems, selectMode);
                            if (recyclerPatientManager != null)
                                recyclerPatientManager.setAdapter(adapter);
                        } else {
                            adapter.updateDataSource(items, patientManagerBean.getTotalCount(), patientManagerBean.getCurrentCount());
                        }
                        // Counts are recomputed from the new totals after each response.
                        resetSelectInfo();
                    } else {
                        showToast(response.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Loads patients for the launch tag ids in one request, without offset or page size.
     */
    public void getPageData_2(boolean isFirstPage) {
        if (isMassAssistant) {
            tagIds = selectTagIds;
        } else {
            tagIds = initIds();
            userName = etSearch.getText().toString();
        }

        HttpRequestUtils.getInstance().massSickList(_mActivity, tagIds, new BaseCallback<PatientManagerBean.PatientsBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("\u7f51\u7edc\u9519\u8bef");
                if (springview != null)
                    springview.onFinishFreshAndLoadDelay();
            }

            @Override
            public void onResponse(BaseResponseBean<PatientManagerBean.PatientsBean> response, int id) {
                if (springview != null) {
                    springview.onFinishFreshAndLoad();
                    if (response.isSuccess()) {
                        // The response body is parsed as a plain list of patients.
                        List<PatientManagerBean.PatientsBean> patientsBeans = response.jsonStringToList(PatientManagerBean.PatientsBean.class);
                        if (isFirstPage) {
                            items.clear();
                            items.addAll(patientsBeans);
                            // On a first load in mass-assistant mode every patient starts out
                            // selected.
                            if (isMassAssistant) {
                                selectItems.clear();
                                selectItems.addAll(items);
                            }
                        } else {
                            items.addAll(patientsBeans);
                        }


                        if (adapter == null) {
                            adapter = new PatientManagerAdapter(getActivity(), items, false, true, selectItems, unSelectItems, selectMode);
                            if (recyclerPatientManager != null)
                                recyclerPatientManager.setAdapter(adapter);
                        } else {
                            // No total or current count comes back from this request, so zeros are
                            // passed.
                            adapter.updateDataSource(items, 0, 0);
                        }

                        // Whole-list mode counts from selectItems; paged mode counts from the
                        // select mode.
                        if (isSelectALLItems) {
                            resetSelectInfo_allitems();
                        } else {
                            resetSelectInfo();
                        }
                    } else {
                        showToast(response.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Loads the consultation-patient list; the name filter comes before the tag ids in this
     * request.
     */
    public void getPageData_3(boolean isFirstPage) {
        if (isMassAssistant) {
            tagIds = selectTagIds;
        } else {
            tagIds = initIds();
            userName = etSearch.getText().toString();
        }

        // As in getPageData_1, blank offset and page size request the whole list at once.
        if (isSelectALLItems) {
            startIdx = "";
            pageSize = "";
        }

        HttpRequestUtils.getInstance().listConsultationPatient(_mActivity, userName, tagIds, startIdx, pageSize, new BaseCallback<PatientManagerBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("\u7f51\u7edc\u9519\u8bef");
                if (springview != null)
                    springview.onFinishFreshAndLoadDelay();
            }

            @Override
            public void onResponse(BaseResponseBean<PatientManagerBean> response, int id) {
                if (springview != null) {
                    springview.onFinishFreshAndLoad();
                    if (response.isSuccess()) {
                        patientManagerBean = response.getDataParse(PatientManagerBean.class);
                        List<PatientManagerBean.PatientsBean> patientsBeans = patientManagerBean.getPatients();

                        if (patientsBeans != null)
                        if (isFirstPage) {
                            items.clear();
                            items.addAll(patientsBeans);
                        } else {
                            items.addAll(patientsBeans);
                        }

                        if (patientsBeans != null && patientsBeans.size() >= 20) {
                            //a full page came back, more may follow
                            if (!isSelectALLItems) {
                                springview.setEnableFooter(true);
                                springview.setFooter(new AutoFooter());
                            } else {
                                springview.setFooter(new AliFooter(_mActivity));
                                springview.setEnableFooter(false);
                            }

                        } else {
                            //less than a full page, nothing more to load
                            if (items.size() > 20) {
                                springview.getFooter(AutoFooter.class).showBottomLine();
                            }
                            springview.setEnableFooter(false);
                        }

                        if (adapter == null) {
                            // This adapter is built without the selection lists or select mode.
                            adapter = new PatientManagerAdapter(getActivity(), items, false, false, true);
                            if (recyclerPatientManager != null)
                                recyclerPatientManager.setAdapter(adapter);
                        } else {
                            adapter.updateDataSource(items, patientManagerBean.getTotalCount(), patientManagerBean.getCurrentCount());
                        }
                        // The selected count and confirm button follow the same mode-based rules
                        // as the other paged loaders.
                        resetSelectInfo();
                    } else {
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

    /**
     * Reloads on every change of the search box. The text is trimmed first, so an entry of only
     * spaces counts as empty, sets userName to "" and reloads the full list; the two checks never
     * both hold.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        String userNameTemp = etSearch.getText().toString().trim();
        //search with the entered text
        if (userNameTemp.length() > 0) {
            userName = userNameTemp;
            onRefresh();
        }
        //empty search reloads everything
        if (TextUtils.isEmpty(userNameTemp)) {
            userName = "";
            onRefresh();
        }
    }
}
