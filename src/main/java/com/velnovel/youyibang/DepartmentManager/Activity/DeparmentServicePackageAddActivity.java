/*
 * Lets the user fill in a service package (name, description, days, count, price) and submit it,
 * either as a new package or, when a record arrives as JSON in the DOCTORID extra, as an edit of
 * that record. initData picks the mode and prefills the fields. Every text change runs setBg,
 * which sets isBtnNext and shows llItem1 while any field is empty. A click on ll_item0 does
 * nothing until isBtnNext is true; after that it checks lengths and zero values and opens a
 * confirm dialog. Accepting calls addServicePackage or getModify, and a successful reply posts a
 * servicePackage event and closes the screen.
 */
package com.velnovel.youyibang.DepartmentManager.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.ShopMall.LocalStr;
import com.velnovel.youyibang.beans.service.HomeServiceCustomizationBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class DeparmentServicePackageAddActivity extends BaseActivity {

    @BindView(R.id.ev_item0)
    EditText evItem0;
    @BindView(R.id.ev_item1)
    EditText evItem1;
    @BindView(R.id.ev_item2)
    EditText evItem2;
    @BindView(R.id.ev_item3)
    EditText evItem3;
    @BindView(R.id.ev_item4)
    EditText evItem4;
    @BindView(R.id.ll_item1)
    LinearLayout llItem1;
    @BindView(R.id.tv_item0)
    TextView tvItem0;

    @BindView(R.id.ll_item0)
    LinearLayout llItem0;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;

    /**
     * The record being edited. It is set only in edit mode, from the JSON in the DOCTORID extra,
     * and getModify reads its id.
     */
    private HomeServiceCustomizationBean.RecordsBean bean;
    /**
     * True only while all five trimmed fields are non-empty, as last computed by setBg; it gates
     * the submit branch in onClick.
     */
    private boolean isBtnNext = false;
    /**
     * Chooses between modify and create when the confirm dialog is accepted. It is set in initData
     * together with bean, so bean is non-null whenever this is true.
     */
    private boolean isUpdateData = false;

    @Override
    public int initLayout() {
        return R.layout.activity_department_service_package_add;
    }

    @Override
    public void initView() {
        // Each field gets its own watcher; all five re-run setBg, and the first two also warn past
        // 10 and 100 characters.
        evItem0.addTextChangedListener(textWatcher0);
        evItem1.addTextChangedListener(textWatcher1);
        evItem2.addTextChangedListener(textWatcher2);
        evItem3.addTextChangedListener(textWatcher3);
        evItem4.addTextChangedListener(textWatcher4);
    }

    @Override
    public void initData() {

        // A non-empty extra switches to edit mode; its value is the whole record serialized as
        // JSON, not a plain id.
        String doctorBean = getIntent().getStringExtra(LocalStr.DOCTORID);
        if (!TextUtils.isEmpty(doctorBean)) {
            isUpdateData = true;

            tvTitle.setText("编辑服务包");

            bean = GsonTools.changeGsonToBean(getIntent().getStringExtra(LocalStr.DOCTORID), HomeServiceCustomizationBean.RecordsBean.class);

            evItem0.setText(String.valueOf(bean.getPackageName()));

            evItem1.setText(String.valueOf(bean.getPackageDesc()));

            evItem2.setText(String.valueOf(bean.getServiceDay()));

            evItem3.setText(String.valueOf(bean.getNumberValue()));

            evItem4.setText(String.valueOf(bean.getSellPrice()));

            // In edit mode, days, count and price are shown but cannot be edited, which matches
            // getModify sending only the id, name and description.
            evItem2.setFocusable(false);
            evItem3.setFocusable(false);
            evItem4.setFocusable(false);
            evItem2.setInputType(InputType.TYPE_NULL);
            evItem3.setInputType(InputType.TYPE_NULL);
            evItem4.setInputType(InputType.TYPE_NULL);

            // Re-evaluates the submit gate against the prefilled text, so a complete record can be
            // submitted without further typing.
            setBg();

        } else {
            isUpdateData = false;

            tvTitle.setText("创建服务包");

        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and routes the @OnClick ids to onClick for this activity.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_item0, R.id.ll_item0})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_item0:

                SendSensorsDataUtils.getInstance().sendEvent("elementClick_contact2", "服务包创建页");
                callPhone("4000000000");

                break;
            case R.id.ll_item0:

                // While any field is empty, a submit click does nothing except the tracking call
                // after the switch.
                if (isBtnNext) {

                    String packageName = evItem0.getText().toString().trim();
                    String packageDesc = evItem1.getText().toString().trim();
                    String serviceDay = evItem2.getText().toString().trim();
                    String numberValue = evItem3.getText().toString().trim();
                    String sellPrice = evItem4.getText().toString().trim();

                    // Checks run in this order and stop at the first failure, each with its own
                    // toast, all on trimmed text; for example, an 11-character name is rejected
                    // before the description is looked at.
                    if (packageName.length() > 10) {

                        showToast("服务包名称最多10个字");

                    } else {
                        if (packageDesc.length() > 100) {
                            showToast("服务包简介最多100个字");
                        } else {
                            // Only the exact text "0" is refused here; the comparison is on the
                            // string, so a value such as "00" passes on to the dialog.
                            if ("0".equals(serviceDay)) {
                                showToast("服务时长不能小于0天");
                            } else {
                                if ("0".equals(numberValue)) {
                                    showToast("服务次数不能小于0次");
                                } else {
                                    // All checks passed; the values go to the confirm dialog, and
                                    // a request is made only if the user accepts.
                                    setBtnDialog(packageName, packageDesc, serviceDay, numberValue, sellPrice);
                                }
                            }
                        }
                    }

                }

                break;
        }
        // Runs for every clicked view, including submit clicks that were ignored or rejected.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Shows a confirm dialog; the first listener handles accept and the second handles dismiss,
     * which only records the click. The strings are passed through unchanged to the request.
     */
    private void setBtnDialog(final String packageName, final String packageDesc, final String serviceDay, final String numberValue, final String sellPrice) {
        ShowCommonDialogUtil.showCommonDialog_home_secondClick_verify1(this, "提示", "取消", "确定", "确认发布该服务包吗?", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Edit mode sends only name and description; days, count and price are left out
                // because those fields are locked in initData.
                if (isUpdateData) {

                    getModify(packageName, packageDesc);

                } else {

                    addServicePackage(packageName, packageDesc, serviceDay, numberValue, sellPrice);

                    // The launch event is recorded only for creation, right after the request
                    // starts and not after it succeeds.
                    SendSensorsDataUtils.getInstance().sendEvent("elementClick_launch", "服务包创建页");

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }, false, 0.75f);
    }


    /**
     * Creates the package with all five trimmed values as strings. A network error shows a toast;
     * a reply that is not a success leaves the screen open with no message.
     */
    private void addServicePackage(String packageName, String packageDesc, String serviceDay, String numberValue, String sellPrice) {

        HttpRequestUtils.getInstance().getCreateAssetsPackage(this, packageName, packageDesc, serviceDay, numberValue, sellPrice, new BaseCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean response, int id) {
                if (response.isSuccess()) {
                    // servicePackage is posted after both a successful create and a successful
                    // modify, so subscribers refresh the same way for either.
                    EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.servicePackage));
                    //刷新
                    finish();
                }
            }
        });

    }


    /**
     * Updates the package identified by bean's id with a new name and description. It is called
     * only in edit mode, where bean is set.
     */
    private void getModify(String packageName, String packageDesc) {

        HttpRequestUtils.getInstance().getModify(this, String.valueOf(bean.getId()), packageName, packageDesc, new BaseCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean response, int id) {
                if (response.isSuccess()) {
                    EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.servicePackage));
                    //刷新
                    finish();
                }
            }
        });
    }


    /**
     * Watcher for the name field. It re-runs setBg on every edit and warns once the trimmed text
     * exceeds 10 characters, without blocking or cutting the input; onClick refuses such a name
     * later.
     */
    TextWatcher textWatcher0 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            setBg();

            if (s.toString().trim().length() > 10) {
                showToast("最多输入10个字");
            }
        }
    };

    /**
     * Same as textWatcher0, but for the description, with a 100-character limit.
     */
    TextWatcher textWatcher1 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            setBg();

            if (s.toString().trim().length() > 100) {
                showToast("最多输入100个字");
            }
        }
    };

    /**
     * The watchers for days, count and price only re-evaluate the submit gate.
     */
    TextWatcher textWatcher2 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            setBg();
        }
    };

    TextWatcher textWatcher3 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            setBg();
        }
    };

    TextWatcher textWatcher4 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            setBg();
        }
    };


    /**
     * Uses ACTION_DIAL, which opens the dialer with the number filled in and leaves placing the
     * call to the user, so no call permission is needed.
     */
    public void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Computes the submit gate: isBtnNext becomes true and llItem1 is hidden only when all five
     * trimmed fields are non-empty, and text made only of spaces counts as empty. Every watcher
     * calls it, and initData calls it once after prefilling in edit mode.
     */
    public void setBg() {
        String packageName = evItem0.getText().toString().trim();
        String packageDesc = evItem1.getText().toString().trim();
        String serviceDay = evItem2.getText().toString().trim();
        String numberValue = evItem3.getText().toString().trim();
        String sellPrice = evItem4.getText().toString().trim();

        if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(packageDesc) && !TextUtils.isEmpty(serviceDay) && !TextUtils.isEmpty(numberValue) && !TextUtils.isEmpty(sellPrice)) {
            llItem1.setVisibility(View.GONE);
            isBtnNext = true;
        } else {
            isBtnNext = false;
            llItem1.setVisibility(View.VISIBLE);
        }
    }
}
