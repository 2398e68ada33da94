/*
 * Lists saved mass-send messages in one of two modes, chosen by the "Type" argument: "vist" or
 * "care". The mode picks the analytics labels, the title in the hint text, the content type
 * requested from the server, and the detail screen opened after the user enters a new title.
 * `onCreate` reads the mode before any view work. `initData` then fills in the hint and calls
 * `getMassContentList`, whose callback builds the adapter from the parsed server list. The
 * pull-to-refresh and load-more handlers change `items` after a two-second delay and end the
 * SpringView animation.
 */
package com.velnovel.youyibang.patientmanager.massassistant.reviewvisit;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.patientmanager.MassSendItemBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.patientmanager.adapter.PatientMassAssistantReviewVistAdapter;
import com.dratezo.im.chat.view.Divider;
import com.velnovel.youyibang.patientmanager.massassistant.careremind.carereminddetail.MassAssistantCareRemindDetailFragment;
import com.velnovel.youyibang.patientmanager.massassistant.reviewvisit.reviewvisitdetail.MassAssistantReviewVistDetailFragment;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MassAssistantReviewVistFragment extends BaseBackFragment implements SpringView.OnFreshListener {
    /**
     * List filled by `initAdapter` and the refresh handlers. The adapter built in the network
     * callback uses its own parsed list instead.
     */
    private List<MassSendItemBean> items = new ArrayList<>();
    private PatientMassAssistantReviewVistAdapter adapter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_patient_manager)
    RecyclerView recyclerPatientManager;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_operate)
    LinearLayout llOperate;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    /**
     * Mode string, "vist" or "care". Any other value, or null, matches no branch below, so no
     * request is made and no detail screen opens.
     */
    private String type;

    public static MassAssistantReviewVistFragment newInstance(String type) {
        Bundle args = new Bundle();
        MassAssistantReviewVistFragment fragment = new MassAssistantReviewVistFragment();
        // The key "Type" must match the one read back in `onCreate`.
        args.putString("Type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading in `onCreate` sets `type` before the view is built and before any listener that
        // uses it can run.
        if (getArguments() != null) {
            type = getArguments().getString("Type");
        }
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_patient_mass_assisitant_review_vist;
    }

    @Override
    public void initView(View view) {
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // `"vist".equals(type)` is written with the literal first, so a null `type`
                    // gives false rather than an exception.
                    if ("vist".equals(type)) {
                        SendSensorsDataUtils.getInstance().sendEvent("backClick ", "复查复诊");
                    } else if ("care".equals(type)) {
                        SendSensorsDataUtils.getInstance().sendEvent("backClick ", "关心提醒");
                    }
                    _mActivity.onBackPressed();
                }
            });
        }
        if (recyclerPatientManager != null) {
            recyclerPatientManager.setItemAnimator(new DefaultItemAnimator());
            recyclerPatientManager.setLayoutManager(new SmoothScrollLayoutManager(getContext()));
            // A thin gray line of `dp0_5` between rows, inset `dp15` from the left.
            recyclerPatientManager.addItemDecoration(Divider.builder().color(getResources().getColor(R.color.gray_ECECEC)).height((int) getResources().getDimension(R.dimen.dp0_5)).paddingLeft((int) getResources().getDimension(R.dimen.dp15)).build());
        }
    }

    /**
     * Appends fifteen empty beans, then creates and attaches the adapter, or refreshes it if one
     * exists. The final `true` argument is passed to the adapter as given.
     */
    private void initAdapter() {

        items.add(new MassSendItemBean());
        items.add(new MassSendItemBean());
        items.add(new MassSendItemBean());
        items.add(new MassSendItemBean());
        items.add(new MassSendItemBean());
        items.add(new MassSendItemBean());
        items.add(new MassSendItemBean());
        items.add(new MassSendItemBean());
        items.add(new MassSendItemBean());
        items.add(new MassSendItemBean());
        items.add(new MassSendItemBean());
        items.add(new MassSendItemBean());
        items.add(new MassSendItemBean());
        items.add(new MassSendItemBean());
        items.add(new MassSendItemBean());
        if (adapter == null) {
            adapter = new PatientMassAssistantReviewVistAdapter(getActivity(), items, type, true);
            if (recyclerPatientManager != null) {
                recyclerPatientManager.setAdapter(adapter);
            }
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * `title` stays empty when the mode is unknown, so the hint is formatted with an empty string.
     */
    @Override
    public void initData() {
        String title = "";
        if ("vist".equals(type)) {
            title = "复查复诊";
            // The first argument is 1 when `Localstr.isInDM` is set and 2 otherwise. The second is
            // 2 for "vist" and 3 for "care". For example, "vist" with `isInDM` true requests (1,
            // 2).
            getMassContentList(Localstr.isInDM ? 1 : 2, 2);
        } else if ("care".equals(type)) {
            title = "关心提醒";
            getMassContentList(Localstr.isInDM ? 1 : 2, 3);
        }
        // The hint's current layout text is used as a format template. `String.format` puts
        // `title` into its placeholder. A template with no placeholder is returned unchanged.
        String hint = tvHint.getText().toString();
        tvHint.setText(String.format(hint, title));
    }

    @Override
    public void onDestroyView() {
        if (mImmersionBar != null) ImmersionBar.destroy(this);
        super.onDestroyView();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(toolbar, false).statusBarColor(R.color.white_FFFFFFFF).init();
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        // The same hint is used as the dialog's input hint and as the toast shown when the input
        // is empty.
        String hint;
        if ("vist".equals(type)) {
            SendSensorsDataUtils.getInstance().sendEvent("newClick ", "复查复诊");
            hint = "请输入复查复诊内容";
        } else if ("care".equals(type)) {
            SendSensorsDataUtils.getInstance().sendEvent("newClick ", "关心提醒");
            hint = "请输入关心提醒内容";
        } else {
            hint = "";
        }
        // Opens an edit dialog with empty title and message texts and a confirm button. The second
        // listener, for the other button, does nothing.
        ShowCommonDialogUtil.showEditDialogEx(_mActivity, "", "", hint, "确定",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The cast expects the view passed to this listener to be the dialog's
                        // EditText. Any other view type would throw ClassCastException.
                        EditText editText = (EditText) v;
                        String reviewContentTitle = editText.getText().toString();
                        // Empty input shows the hint as a toast and returns, so no screen is
                        // started.
                        if (TextUtils.isEmpty(reviewContentTitle)) {
                            showToast(hint);
                            return;
                        }
                        if ("vist".equals(type)) {
                            SendSensorsDataUtils.getInstance().sendEvent("confirmClick ", "复查复诊");
                            // The `getActivity` null check covers the fragment being detached
                            // while the dialog is open. The new detail screen gets id 0L and the
                            // entered text as its title.
                            if (getActivity() != null)
                                ((BaseActivity) getActivity()).start(MassAssistantReviewVistDetailFragment.newInstance(0L, reviewContentTitle));
                        } else if ("care".equals(type)) {
                            SendSensorsDataUtils.getInstance().sendEvent("confirmClick ", "关心提醒");
                            if (getActivity() != null)
                                ((BaseActivity) getActivity()).start(MassAssistantCareRemindDetailFragment.newInstance(0L, reviewContentTitle));
                        }
                    }
                }, "", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

    }

    @Override
    public void onRefresh() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Replaces the list with fifteen empty beans after 2000 ms, then redraws and ends
                // the refresh animation.
                items.clear();
                items.add(new MassSendItemBean());
                items.add(new MassSendItemBean());
                items.add(new MassSendItemBean());
                items.add(new MassSendItemBean());
                items.add(new MassSendItemBean());
                items.add(new MassSendItemBean());
                items.add(new MassSendItemBean());
                items.add(new MassSendItemBean());
                items.add(new MassSendItemBean());
                items.add(new MassSendItemBean());
                items.add(new MassSendItemBean());
                items.add(new MassSendItemBean());
                items.add(new MassSendItemBean());
                items.add(new MassSendItemBean());
                items.add(new MassSendItemBean());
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
                // Appends fifteen more empty beans after 2000 ms. Each load-more grows the list by
                // 15 and never removes any.
                items.add(new MassSendItemBean());
                items.add(new MassSendItemBean());
                items.add(new MassSendItemBean());
                items.add(new MassSendItemBean());
                items.add(new MassSendItemBean());
                items.add(new MassSendItemBean());
                items.add(new MassSendItemBean());
                items.add(new MassSendItemBean());
                items.add(new MassSendItemBean());
                items.add(new MassSendItemBean());
                items.add(new MassSendItemBean());
                items.add(new MassSendItemBean());
                items.add(new MassSendItemBean());
                items.add(new MassSendItemBean());
                items.add(new MassSendItemBean());
                adapter.notifyDataSetChanged();
                springview.onFinishFreshAndLoad();
            }
        }, 2000);
    }

    /**
     * 获取群发复诊复查/关心提醒内容列表
     *
     * @param belongType  Localstr.isInDM 时为 1，否则为 2
     * @param contentType 2 复诊复查，3 关心提醒
     */
    public void getMassContentList(int belongType, int contentType) {
        // The callback runs after the request completes, possibly after the view was destroyed, so
        // bound views are null-checked before use.
        HttpRequestUtils.getInstance().getMassContentList(_mActivity, belongType, contentType, new BaseCallback<MassSendItemBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
                if (springview != null) {
                    // On error, the delayed finish variant is used to end the SpringView
                    // animation.
                    springview.onFinishFreshAndLoadDelay();
                }
            }

            @Override
            public void onResponse(BaseResponseBean<MassSendItemBean> response, int id) {
                if (springview != null) {
                    // The animation is ended before the result is checked, so it stops on both
                    // success and server failure.
                    springview.onFinishFreshAndLoad();
                    if (response.isSuccess()) {
                        // Parses the response payload into a list of `MassSendItemBean`.
                        List<MassSendItemBean> dates = response.jsonStringToList(MassSendItemBean.class);
                        // With no adapter yet, a new one is built over the parsed list and
                        // attached. With an adapter in place, only `notifyDataSetChanged` is
                        // called.
                        if (adapter == null) {
                            adapter = new PatientMassAssistantReviewVistAdapter(getActivity(), dates, type, true);
                            if (recyclerPatientManager != null) {
                                recyclerPatientManager.setAdapter(adapter);
                            }
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // A failure reported by the server shows its message as a toast.
                        showToast(response.getMsg());
                    }
                }
            }
        });
    }
}
