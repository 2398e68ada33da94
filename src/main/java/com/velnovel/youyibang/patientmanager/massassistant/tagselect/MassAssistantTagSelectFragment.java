/*
 * Shows patient tags for a mass-message flow, lets the user choose tags, and passes the chosen tag
 * ids on to a patient selection screen. initData requests the tag list with type "1", drops tags
 * whose sick count is not positive, and refills the items list that the adapter reads together
 * with selectItems. The select-all control and a typePatientTagMassSelect event on the EventBus
 * both send the comma-joined selected ids to massSickCountByTag. That reply sets the patient count
 * text, enables or disables the confirm button, and re-derives the select-all state. Confirm then
 * starts PatientBatchSelectFragment with the same kind of id string.
 */
package com.velnovel.youyibang.patientmanager.massassistant.tagselect;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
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
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.widget.SpringView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.patientmanager.FilterResult;
import com.velnovel.youyibang.beans.patientmanager.PatientTagBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.patientmanager.adapter.PatientMassAssistantTagSelectAdapter;
import com.dratezo.im.chat.view.Divider;
import com.velnovel.youyibang.patientmanager.tagmanager.batch.PatientBatchSelectFragment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MassAssistantTagSelectFragment extends BaseBackFragment implements SpringView.OnFreshListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_patient_manager)
    RecyclerView recyclerPatientManager;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.cb_select)
    TextView cbSelect;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_selected_count)
    TextView tvSelectedCount;

    /**
     * Tags shown in the list. The same instance is passed to the adapter constructor, and the code
     * refills it in place with clear and addAll rather than assigning a new list.
     */
    private List<PatientTagBean> items = new ArrayList<>();

    /**
     * Tags currently chosen, also handed to the adapter. Its ids feed both the count request and
     * the confirm step. Select-all fills it with every entry of items.
     */
    private List<PatientTagBean> selectItems = new ArrayList<>();
    private PatientMassAssistantTagSelectAdapter adapter;

    public static MassAssistantTagSelectFragment newInstance() {

        Bundle args = new Bundle();

        MassAssistantTagSelectFragment fragment = new MassAssistantTagSelectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_patient_mass_assisitant_tag_select;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans onCreate to onDestroy, so events can arrive while no view is bound;
        // the count callback checks springview for null before it touches any view.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check means unregister runs only for an instance that is still
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread. Only typePatientTagMassSelect is handled: it recomputes the
     * patient count for the current selectItems, and other event types fall through the switch
     * with no effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEventBean baseEventBean) {

        switch (baseEventBean.getEventType()) {

            case EventTypeConstant.typePatientTagMassSelect:

                patientManageSickCountByTag(true);
                break;
        }
    }

    @Override
    public void initView(View view) {
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SendSensorsDataUtils.getInstance().sendEvent("backClick ", "群发标签");
                    MassAssistantTagSelectFragment.this._mActivity.onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        if (recyclerPatientManager != null) {
            recyclerPatientManager.setItemAnimator(new DefaultItemAnimator());
            recyclerPatientManager.setLayoutManager(new SmoothScrollLayoutManager(getContext()));
            // Rows are separated by a white divider whose height is the dp8 dimension.
            recyclerPatientManager.addItemDecoration(Divider
                    .builder()
                    .color(getResources().getColor(R.color.white_FFFFFFFF))
                    .height((int) getResources().getDimension(R.dimen.dp8))
                    .build());
        }
    }

    /**
     * Creates the adapter once, over the shared items and selectItems lists, and afterwards only
     * notifies it. The tag list response repeats the same steps inline.
     */
    private void initAdapter() {
        if (adapter == null) {
            adapter = new PatientMassAssistantTagSelectAdapter(getActivity(), items, selectItems);
            if (recyclerPatientManager != null) {
                recyclerPatientManager.setAdapter(adapter);
            }
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData() {

        // The adapter is created only when this response succeeds, so the list shows nothing until
        // then.
        patientManageTagList("1");
    }

    @Override
    public void onDestroyView() {
        // Releases the immersion bar set up in initImmersionBar before the view goes away.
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

        // Dark status bar text on a white status bar; titleBar keeps the toolbar clear of the
        // status bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(toolbar, false)
                .statusBarColor(R.color.white_FFFFFFFF)
                .init();
    }


    @Override
    public void onRefresh() {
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
     * One handler serves both bound views and dispatches by view id; each branch sends an
     * analytics event before it acts.
     */
    @OnClick({R.id.cb_select, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_select:

                SendSensorsDataUtils.getInstance().sendEvent("selectAllClick ", "群发标签");
                cbSelectEvent();
                break;
            case R.id.tv_confirm:

                SendSensorsDataUtils.getInstance().sendEvent("confirmClick ", "群发标签");
                startSelectPatiend();
                break;
        }
    }

    /**
     * 跳转到选择患者页面
     */
    private void startSelectPatiend() {

        // Comma-joined ids of the selected tags, so tags 3, 7 and 9 give "3,7,9".
        String ids = resetTagIds(selectItems);
        // 启动选择患者页
        ((BaseActivity) getActivity()).start(PatientBatchSelectFragment.newInstance(true, ids));

    }

    /**
     * Joins ids with commas by checking whether anything has been written yet: the first id is
     * written alone and later ones follow a comma. For ids 3 and 7 the steps give "3", then "3,7".
     * A null list returns the starting value unchanged.
     */
    private String resetTagIds(List<PatientTagBean> tempItems) {
        String ids = "";
        if (tempItems != null) {
            for (int i = 0; i < tempItems.size(); i++) {
                PatientTagBean patientSickTagBean = tempItems.get(i);
                if (TextUtils.isEmpty(ids)) {
                    ids = "" + patientSickTagBean.getId();
                } else {
                    ids = ids + "," + patientSickTagBean.getId();
                }
            }
        }

        return ids;

    }

    private void cbSelectEvent() {
        // TODO 这里还有坑 下拉刷新 还有上拉之后怎么处理  身上病联动 等筛选啊啊啊啊
        boolean selected = !cbSelect.isSelected();
        cbSelect.setSelected(selected);
        // Clearing first means select-all never adds a second copy of a tag that was already
        // chosen.
        selectItems.clear();
        if (selected) {
            // TODO 也许应该调接口
            selectItems.addAll(items);
        }
        // resetSelectInfo re-derives the control state from the list sizes, then the count request
        // refreshes the header for the new selection.
        resetSelectInfo();
        patientManageSickCountByTag(true);
    }

    /**
     * 重置全选状态
     */
    private void resetSelectInfo() {
        // Select-all shows as selected only when selectItems has as many entries as items. Sizes
        // are compared, not contents; with no tags loaded and nothing selected, 0 equals 0 and it
        // shows as selected.
        int size = items.size();
        // TODO 如果病联动加载了 这个size怎么获取呢  上拉下拉
        if (selectItems.size() == size) {

            cbSelect.setSelected(true);
        } else {

            cbSelect.setSelected(false);
        }

    }


    /**
     * 查询标签列表
     */
    public void patientManageTagList(String type) {

        // Runs when the request finishes. onError shows its toast even without a view, but
        // onResponse skips all work once springview has been unbound.
        HttpRequestUtils.getInstance().patientManageTagList(_mActivity, type, new BaseCallback<PatientTagBean>() {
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
                        // The result is cast to ArrayList, so jsonStringToList must return one
                        // here or the cast throws.
                        ArrayList<PatientTagBean> responseTemps = (ArrayList<PatientTagBean>) response.jsonStringToList(PatientTagBean.class);

                        if (items != null) {
                            items.clear();
                        } else {
                            items = new ArrayList<>();
                        }
                        // 移除标签下患者数为0的
                        removeItemWidthZero(responseTemps);

                        items.addAll(responseTemps);
                        /**
                         * 初始化adapter
                         */

                        if (adapter == null) {
                            adapter = new PatientMassAssistantTagSelectAdapter(getActivity(), items, selectItems);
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
     * Filters in place with an index that advances only when an entry is kept. After remove(i),
     * the next entry shifts into position i and is checked without incrementing. For sick counts
     * [2, 0, 0, 5] it removes at index 1 twice and leaves [2, 5]. Counts of zero or below are
     * dropped.
     */
    private void removeItemWidthZero(ArrayList<PatientTagBean> tempItems) {

        if (tempItems != null && tempItems.size() > 0) {
            int i = 0;
            while (i < tempItems.size()) {

                if (tempItems.get(i).getSickCount() > 0) {
                    i++;
                } else {
                    tempItems.remove(i);
                }
            }

        }
    }


    /**
     * 最上面选中多少的接口
     */
    public void patientManageSickCountByTag(final boolean isFirstPage) {

        // All selected tag ids go in one comma-joined string.
        String ids = initIds();

        HttpRequestUtils.getInstance().massSickCountByTag(_mActivity, ids, new BaseCallback<FilterResult>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");

                if (springview != null) {
                    springview.onFinishFreshAndLoadDelay();
                }
            }

            @Override
            public void onResponse(BaseResponseBean<FilterResult> response, int id) {

                if (springview != null) {
                    springview.onFinishFreshAndLoad();

                    if (response.isSuccess()) {
                        // A successful reply is parsed into FilterResult and drives the header. A
                        // failed one shows the server message and leaves the header as it was.
                        FilterResult dataParse = response.getDataParse(FilterResult.class);
                        resetLayoutData(dataParse);
                    } else {
                        showToast(response.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Builds the same comma-joined string as resetTagIds, reading selectItems directly; a null or
     * empty selection skips the loop.
     */
    private String initIds() {
        String ids = "";
        if (selectItems != null && selectItems.size() > 0) {
            for (int i = 0; i < selectItems.size(); i++) {
                PatientTagBean patientSickTagBean = selectItems.get(i);
                if (TextUtils.isEmpty(ids)) {
                    ids = "" + patientSickTagBean.getId();
                } else {
                    ids = ids + "," + patientSickTagBean.getId();
                }
            }
        }
        return ids;
    }


    /**
     * A null result leaves the count text untouched but still disables confirm, so confirm is
     * enabled only when the server reports at least one patient. For example, patientCount 12
     * shows "12" in color_orange_FF6232 and enables confirm, while 0 shows "0" in black_202020 and
     * disables it.
     */
    private void resetLayoutData(FilterResult baseBean) {
        if (baseBean != null) {
            tvSelectedCount.setText("" + baseBean.patientCount);
            if (baseBean.patientCount > 0) {
                tvSelectedCount.setTextColor(getResources().getColor(R.color.color_orange_FF6232));
            } else {
                tvSelectedCount.setTextColor(getResources().getColor(R.color.black_202020));
            }
        }

        if (baseBean != null && baseBean.patientCount > 0) {
            tvConfirm.setEnabled(true);
        } else {
            tvConfirm.setEnabled(false);
        }
        // Select-all state and the list rows are refreshed last, so both match selectItems as the
        // request saw it.
        resetSelectInfo();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }

}
