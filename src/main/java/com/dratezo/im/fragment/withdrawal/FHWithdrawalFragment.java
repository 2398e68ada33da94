/*
 * Loads the doctor-side list of withdrawal reasons from the server, shows them as selectable rows,
 * and submits the chosen reason for one diagnosis. The reason list lives in beansList, and both
 * this fragment and the adapter read it; btnPos records which row is chosen, and the last row
 * opens a free-text box. The save button's enabled state is changed in three places: initView, the
 * text watcher and resettingData. On save, setStatusChange picks the reason text and then sends
 * one of two requests, depending on the "type" argument. On success, either request posts a
 * chat-list refresh event and closes the host activity.
 */
package com.dratezo.im.fragment.withdrawal;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseApplication;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.base.BaseHttpRequestUtils;
import com.dratezo.common.base.BaseLocalstr;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.dratezo.common.net.BaseCifCallBack;
import com.dratezo.common.net.BaseDto;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.ToastHelper;
import com.dratezo.im.R;
import com.dratezo.im.constant.IMNetConstant;
import com.dratezo.im.fragment.withdrawal.adapter.FHWithdrawalAdapter;
import com.dratezo.im.fragment.withdrawal.model.FHWithdrawalBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 退诊FragmentView
 */
public class FHWithdrawalFragment extends BaseBackFragment {
    Toolbar toolbar;
    //退诊ListView
    RecyclerView recyclerView;
    /**
     * Created again by resetLayoutData each time the reason list loads; row taps hand it a
     * re-flagged list through updateDataSource.
     */
    private FHWithdrawalAdapter adapter;
    /**
     * Index into beansList of the selected reason row; starts at 0, but the save button stays off
     * until a row is tapped. The last index means the free-text row.
     */
    private int btnPos;
    //检诊Et
    EditText etItem0;
    //检诊输入框背景布局
    private LinearLayout llItem0;
    //检诊输入框长度
    TextView tvItem0;
    //保存退诊按钮
    TextView btnSaveWithdrawal;
    //诊断信息ID
    private String diagnoseId;
    /**
     * Read from the "type" argument; setStatusChange sends RefuseConsultOrder when this is "0" and
     * the FAIL status change for any other value.
     */
    private String type;
    //原因实体类
    private List<FHWithdrawalBean> beansList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built without newInstance; diagnoseId and type
        // then stay null.
        Bundle arguments = getArguments();
        if (arguments != null) {
            diagnoseId = arguments.getString("diagnoseId");
            type = arguments.getString("type");
        }
    }

    /**
     * Putting both values in the argument bundle lets onCreate read them back, including after
     * Android recreates the fragment.
     */
    public static FHWithdrawalFragment newInstance(String diagnoseId, String type) {
        Bundle args = new Bundle();
        args.putString("diagnoseId", diagnoseId);
        args.putString("type",type);
        FHWithdrawalFragment fragment = new FHWithdrawalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.im_fragment_withdrawal;
    }

    @Override
    public void initView(View view) {
        toolbar = view.findViewById(R.id.toolbar);
        recyclerView = view.findViewById(R.id.schedule_list);
        etItem0 = view.findViewById(R.id.et_item0);
        tvItem0 = view.findViewById(R.id.tv_item0);
        llItem0 = view.findViewById(R.id.ll_item0);
        btnSaveWithdrawal = view.findViewById(R.id.btn_save_withdrawal);
        initToolbarNav(toolbar);
        initImmersionBar();
        //检诊EDITText监听
        etItem0.addTextChangedListener(textWatcher);
        //给recyclerView对象设置LayoutManager布局管理器
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new SmoothScrollLayoutManager(getContext()));
        }
        // The save button only submits; which request it makes and whether free text is required
        // is decided in setStatusChange. It starts off: choosing a reason turns it on.
        btnSaveWithdrawal.setEnabled(false);
        btnSaveWithdrawal.setOnClickListener(v -> {
            setStatusChange();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void initData() {
        // The no-argument getStatusChange fetches the reason list; the overload taking a String
        // submits a refusal instead.
        getStatusChange();
    }

    /**
     * EdItem监听
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any non-empty text turns save on, even spaces only; setStatusChange trims and
            // rejects a blank reason with a toast.
            if (s.length() > 0) {
                btnSaveWithdrawal.setEnabled(true);
            } else {
                btnSaveWithdrawal.setEnabled(false);
            }
            // The counter shows the current length over a fixed 100, e.g. 12 characters gives
            // "12/100"; the watcher itself does not cap the length.
            tvItem0.setText(String.valueOf((s.length()) + "/" + "100"));
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * 退诊接口
     */
    public void setStatusChange() {
        // Falls back to "" when no user id is stored; it is sent only as the operator of
        // RefuseConsultOrder.
        String userId = SharePreferenceUtils.getString(BaseApplication.getInstance(), BaseLocalstr.mUserID, "");
        String reasonStr;
        if (beansList == null || beansList.isEmpty()) {
            ToastHelper.show("暂无退诊记录数据。");
            return;
        }
        // The last reason in the list stands for "other": its text comes from the input box and
        // must be non-blank after trimming. An empty list returns above before any reason is read.
        if (btnPos == (beansList.size() - 1)) {
            reasonStr = etItem0.getText().toString().trim();
            if (TextUtils.isEmpty(reasonStr)) {
                ToastHelper.show("暂无退诊记录数据。");
                return;
            }
        } else {
            // Preset rows send the reason text of the bean at btnPos; String.valueOf turns a null
            // reason into the text "null".
            reasonStr = String.valueOf(beansList.get(btnPos).getReason());
        }
        if (type.equals("0")) {
            RefuseConsultOrder(userId, reasonStr);
        } else {
            getStatusChange(reasonStr);
        }

    }

    /**
     * 获取退诊列表
     */
    public void getStatusChange() {
        // Only DOCTOR-role reasons are requested; the body carries no diagnosis id.
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("consultRole", "DOCTOR");

        BaseHttpRequestUtils.getInstance().toMapRequest(IMNetConstant.INSTANCE.getQueryRefusalConsultReason(),
                IMNetConstant.INSTANCE.getQueryRefusalConsultReason(), jsonMap, new BaseCifCallBack<List<FHWithdrawalBean>>() {
                    @Override
                    public void onResponse(BaseDto<List<FHWithdrawalBean>> response, int id) {
                        super.onResponse(response, id);
                        if (response != null && response.isSuccess()) {
                            // The result is written back to JSON and parsed with a TypeToken, so
                            // beansList is built as a List<FHWithdrawalBean> from that text.
                            String jsons = new Gson().toJson(response.getResult());
                            beansList = new Gson().fromJson(jsons, new TypeToken<List<FHWithdrawalBean>>() {
                            }.getType());
                            // On a null or empty result no adapter is set and the list stays
                            // blank; a null beansList is caught later by the null check in
                            // setStatusChange.
                            if (beansList != null && beansList.size() > 0) {
                                // Clears every selection flag, so no row shows as checked until
                                // the user taps one; the save button stays off until then.
                                for (int i = 0; i < beansList.size(); i++) {
                                    FHWithdrawalBean beans = beansList.get(i);
                                    beans.setBtn(false);
                                    beansList.set(i, beans);
                                }
                                resetLayoutData();
                            }
                        } else {
                            // A failed reply shows the server's message; a null reply shows
                            // nothing.
                            if (response != null) {
                                ToastHelper.show(String.valueOf(response.getErrorMsg()));
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);

                    }
                });
    }

    /**
     * 刷新退诊列表数据
     */
    private void resetLayoutData() {
        // The adapter receives the same list object as beansList, so flag changes on its beans
        // show up in both.
        adapter = new FHWithdrawalAdapter(getContext(), beansList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new FHWithdrawalAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // btnPos must be stored before resettingData runs, because that method reads it to
                // place the flag and choose the panel.
                btnPos = pos;
                List<FHWithdrawalBean> list = resettingData();
                adapter.updateDataSource(list);
            }
        });
    }

    /**
     * 重置数据
     */
    private List<FHWithdrawalBean> resettingData() {
        // Clearing the box fires the text watcher with empty text, which turns save off. The
        // setEnabled(true) for preset rows must therefore come after this line, and for the
        // free-text row save stays off until the user types.
        etItem0.setText("");
        if (btnPos == (beansList.size() - 1)) {
            llItem0.setVisibility(View.VISIBLE);
        } else {
            llItem0.setVisibility(View.GONE);
            btnSaveWithdrawal.setEnabled(true);
        }
        // dates holds the same bean objects as beansList, so both lists see the cleared flags.
        List<FHWithdrawalBean> dates = new ArrayList<>();
        for (FHWithdrawalBean beans : beansList) {
            beans.setBtn(false);
            dates.add(beans);
        }
        // With 4 reasons, tapping index 1 gives flags false,true,false,false, hides the box and
        // enables save. Tapping index 3 flags the last row, shows the box and leaves save off.
        FHWithdrawalBean beans = beansList.get(btnPos);
        beans.setBtn(true);
        dates.set(btnPos, beans);
        return dates;
    }

    /**
     * 接口退款
     */
    public void RefuseConsultOrder(String operator, String reasonStr) {
        // The refund-style refusal sends the diagnosis id, the stored user id as operator, and the
        // reason text.
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("diagnoseId", diagnoseId);
        jsonMap.put("operator", operator);
        jsonMap.put("reason", reasonStr);
        BaseHttpRequestUtils.getInstance().toMapRequest(IMNetConstant.INSTANCE.getRefuseConsultOrder(), IMNetConstant.INSTANCE.getRefuseConsultOrder(), jsonMap, new BaseCifCallBack<Object>() {
            @Override
            public void onResponse(BaseDto<Object> response, int id) {
                super.onResponse(response, id);
                if (response != null && response.isSuccess()) {
                    ToastHelper.show("退诊成功，咨询费会自动退回给患者");
                    // The refresh event lets chat-list subscribers reload before this screen's
                    // activity is finished.
                    EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeRefreshChatList));
                    _mActivity.finish();
                } else {
                    if (response != null) {
                        ToastHelper.show(String.valueOf(response.getErrorMsg()));
                    }
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);

            }
        });
    }

    /**
     * 拒诊接口
     * 接口退款
     */
    public void getStatusChange(String reason) {
        // Marks the appointment FAIL with the reason; unlike RefuseConsultOrder, it sends no
        // operator.
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("diagnoseId", diagnoseId);
        jsonMap.put("subscribeStatus", "FAIL");
        jsonMap.put("reason", reason);
        BaseHttpRequestUtils.getInstance().toMapRequest(IMNetConstant.INSTANCE.getStatusChange(), IMNetConstant.INSTANCE.getStatusChange(), jsonMap, new BaseCifCallBack<Object>() {
            @Override
            public void onResponse(BaseDto<Object> response, int id) {
                super.onResponse(response, id);
                if (response != null && response.isSuccess()) {
                    ToastHelper.show("退诊成功，咨询费会自动退回给患者");
                    EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeRefreshChatList));
                    // The success path matches RefuseConsultOrder: a toast, a chat-list refresh
                    // event, then the activity is finished.
                    _mActivity.finish();
                } else {
                    if (response != null) {
                        ToastHelper.show(String.valueOf(response.getErrorMsg()));
                    }
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);

            }
        });
    }
}
