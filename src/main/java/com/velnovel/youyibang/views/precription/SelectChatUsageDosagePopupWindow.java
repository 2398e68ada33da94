/*
 * Bottom popup in the chat screen where a prescriber sets quantity, usage, single-dose amount with
 * unit, frequency and a remark for one drug, then hands them to a Listener on confirm. Usage, unit
 * and frequency choices come from a dictionary cached in a static Localstr field; init fetches it
 * if absent and flattens it into three name lists in dictionary order, so a picked position maps
 * back to a dictionary id. Plain fields hold the selection and are shared by the pickers, the
 * loaders and confirm. setDrugBasicBean fills them asynchronously from per-drug defaults, while
 * the two other loaders copy an existing prescription line directly. Views exist only after init
 * has run, which the Context constructors do, and showAtLocation dims the host activity until
 * dismissal restores it.
 */
package com.velnovel.youyibang.views.precription;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.ToastUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.PrescribingDetailBean;
import com.velnovel.youyibang.beans.UsedMedComdruglist;
import com.velnovel.youyibang.beans.prescription.PrescriptionDefaultDrugUsageUnitRateBean;
import com.velnovel.youyibang.beans.prescription.PrescriptionDrugDto;
import com.velnovel.youyibang.beans.prescription.PrescriptionDrugUsageUnitRateBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 聊天页面，处方选择用法用量底部弹窗
 */
public class SelectChatUsageDosagePopupWindow extends PopupWindow implements View.OnClickListener {
    /**
     * Receives the confirmed values and the dismissal; it may be null, and every call site checks
     * it.
     */
    private Listener listener;
    private TextView tvTitle;
    private AmountEditView amountView;
    private TextView tvUsageValue;
    private RelativeLayout rlUsage;
    private TextView tvFrequencyValue;
    private RelativeLayout rlFrequency;
    private EditText etInputNum;
    private LinearLayout llInputNum;
    private TextView tvDoseUnit;
    private LinearLayout llDose;
    private EditText etRemark;
    private Button btnConfirm;
    
    /**
     * 上下文
     */
    private Context context;

    private int width, height, popHeight;

    /**
     * Quantity kept in step with the stepper; it starts at 1, is changed by the amount listener,
     * setNum and the loaders, and confirm accepts only 1 to 1000.
     */
    private int drugQuantity = 1;

    /**
     * Selection that confirm sends. An id of 0 means no dictionary entry backs the value: either
     * nothing was chosen yet or a custom value was typed through a picker's add dialog.
     */
    private String drugId;
    private int usageId;
    private String usageName;
    private int unitId;
    private String unit;
    private String unitValue;
    private String rate;
    private int rateId;
    private String drugRemark;
    
    /**
     * Drug whose defaults are requested; its id seeds drugId and the fallback in resetInitData.
     */
    private UsedMedComdruglist drugBasicBean;
    
    /**
     * Names shown by the three pickers, built in dictionary order so a picker position is also an
     * index into the matching dictionary list.
     */
    private List<String> drugUsages = new ArrayList<>();
    private List<String> drugUnits = new ArrayList<>();
    private List<String> drugRates = new ArrayList<>();
    /**
     * Per-drug defaults from the latest request; null while a request is pending or after it
     * failed.
     */
    private PrescriptionDefaultDrugUsageUnitRateBean defaultDrugUsageUnitRateBean;
    public static int passwordFlag = -1;
    public static String password;
    private boolean isUpdate;


    /**
     * Constructors without a Context leave context null and do not call init, so no views are
     * inflated and the methods that touch views need one of the Context constructors.
     */
    public SelectChatUsageDosagePopupWindow() {
    }

    public SelectChatUsageDosagePopupWindow(int width, int height) {
        super(width, height);
    }

    /**
     * The context is stored before init because init inflates with it and backgroundAlpha casts it
     * to an activity.
     */
    public SelectChatUsageDosagePopupWindow(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public SelectChatUsageDosagePopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public SelectChatUsageDosagePopupWindow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    public SelectChatUsageDosagePopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        init();
    }

    public SelectChatUsageDosagePopupWindow(View contentView) {
        super(contentView);
    }

    public SelectChatUsageDosagePopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public SelectChatUsageDosagePopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    /**
     * Dims the host window to half opacity before showing; the dismiss listener set in init
     * restores full opacity.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        backgroundAlpha(0.5f);
        super.showAtLocation(parent, gravity, x, y);
    }

    /**
     * 设置数量
     *
     * @param num
     */
    public void setNum(int num) {
        // Only stored; the stepper shows it the next time resetLayoutData runs, where a value of 0
        // or less is shown as 1.
        drugQuantity = num;
    }

   

    /**
     * 设置备注信息
     *
     * @param drugRemark
     */
    public void setDrugRemark(String drugRemark) {
        this.drugRemark = drugRemark;
    }

    /**
     * Shows the setNum and setDrugRemark values, then starts the defaults request. Its callback
     * runs resetInitData on success and on error, which sets quantity to 1 and the remark to
     * empty, so the setter values are visible only until the response arrives.
     */
    private void resetLayoutData() {
        if (drugQuantity > 0) {
            amountView.setAmount(drugQuantity);
        } else {
            amountView.setAmount(1);
        }

        if (etRemark != null) {
            etRemark.setText(drugRemark);
        }

        if (drugBasicBean != null) {
            // drugId is set before the request because getDefaultDrugUsageUnitRate sends it.
            drugId = "" + drugBasicBean.getDrugId();

            //获取默认用法、单位、频率
            getDefaultDrugUsageUnitRate();
         }
    }

    private void resetInitData() {


        // The bean is cleared before each request, so a failed request applies no defaults
        // from an earlier drug.
        if (defaultDrugUsageUnitRateBean != null) {
            drugId = defaultDrugUsageUnitRateBean.getId() + "";
            // Defaults always restart the quantity at 1 and clear the remark, replacing any setNum
            // or setDrugRemark values.
            drugQuantity = 1;
            usageId = defaultDrugUsageUnitRateBean.getUseUsageId();
            usageName = defaultDrugUsageUnitRateBean.getUseUsage();
            unitId = defaultDrugUsageUnitRateBean.getUseUnitId();
            unit = defaultDrugUsageUnitRateBean.getUseUnit();
            unitValue = defaultDrugUsageUnitRateBean.getUseUnitValue();
            rate = defaultDrugUsageUnitRateBean.getUseRate();
            rateId = defaultDrugUsageUnitRateBean.getUseRateId();
            drugRemark = "";
            amountView.setAmount(1);
            tvUsageValue.setText(usageName);
            tvDoseUnit.setText(unit);
            tvFrequencyValue.setText(rate);
            etInputNum.setText(unitValue);
            etRemark.setText("");
        } else {
            // Without defaults the drug id still comes from the basic bean when one is set, else
            // it becomes empty.
            drugId = drugBasicBean != null ? "" + drugBasicBean.getDrugId() : "";
            drugQuantity = 1;
            usageId = 0;
            usageName = "";
            unitId = 0;
            unit = "";
            unitValue = "";
            rate = "";
            rateId = 0;
            drugRemark = "";
            amountView.setAmount(1);
            // The placeholder 选择 is also what confirmSelectParams rejects, so each value must be
            // picked before confirming.
            tvUsageValue.setText("选择");
            tvDoseUnit.setText("选择");
            tvFrequencyValue.setText("选择");
            etInputNum.setText("");
            etRemark.setText("");
        }
    }

    /**
     * 初始化
     */
    public void init() {
        // The cached dictionary is static and shared by every instance; when absent it is fetched,
        // and initParams runs from the callback, so the pickers hold empty lists until the
        // response arrives.
        if (Localstr.prescriptionDrugUsageUnitRateBean != null) {
            initParams();
        } else {
            getDrugUsageUnitRate();
        }

        // Without a context nothing can be inflated, so every view field stays null.
        if (context == null) {
            return;
        }
        // The cast requires the context to be an Activity.
        WindowManager windowManager = ((Activity) context).getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        float density = displayMetrics.density;    //屏幕像素密度  物理像素点

        //设置窗口的宽高
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置窗口进入,退出的动画
        setAnimationStyle(R.style.AnimationPreview);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popView = inflater.inflate(R.layout.layout_select_usage_dosage, null);

        tvTitle = popView.findViewById(R.id.tv_title);
        amountView = popView.findViewById(R.id.Amount_View);
        tvUsageValue = popView.findViewById(R.id.tv_usage_value);
        rlUsage = popView.findViewById(R.id.rl_usage);
        tvFrequencyValue = popView.findViewById(R.id.tv_frequency_value);
        rlFrequency = popView.findViewById(R.id.rl_frequency);
        etInputNum = popView.findViewById(R.id.et_input_num);
        llInputNum = popView.findViewById(R.id.ll_input_num);
        tvDoseUnit = popView.findViewById(R.id.tv_dose_unit);
        llDose = popView.findViewById(R.id.ll_dose);
        etRemark = popView.findViewById(R.id.et_remark);
        btnConfirm = popView.findViewById(R.id.btn_confirm);

        popHeight = popView.getMeasuredHeight();
        setContentView(popView);
        //初始化监听事件
        initLayoutEvent();
        //获取控件宽高
        popView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Measuring with UNSPECIFIED specs gives the content's natural size for the width and
        // height fields.
        height = popView.getMeasuredHeight();
        width = popView.getMeasuredWidth();
        // Half-transparent black background behind the popup content.
        setBackgroundDrawable(new ColorDrawable(0x80000000));
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                AnimationSet animationSet = new AnimationSet(true);
                TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF,
                        0.0F, Animation.RELATIVE_TO_SELF, -0.5F, Animation.RELATIVE_TO_SELF, 0.0F);
                translateAnimation.setDuration(500);
                animationSet.addAnimation(translateAnimation);
                animationSet.setFillAfter(true);
                // Restores the dim applied in showAtLocation, then notifies the listener.
                backgroundAlpha(1f);
                if (listener != null) {
                    listener.onPopupWindowDismissListener();
                }
            }
        });


        setTouchable(true);
        // Focusable lets the EditTexts take keyboard input, and outside touches dismiss the popup.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /**
     * 初始化监听事件
     */
    private void initLayoutEvent() {
        // 1000 matches the upper bound confirmSelectParams enforces.
        amountView.setGoods_storage(1000);
        amountView.setOnAmountChangeListener(new AmountEditView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                // Keeps drugQuantity in step with the stepper so confirm reads the field rather
                // than the view.
                drugQuantity = amount;
            }
        });

        rlUsage.setOnClickListener(this);
        rlFrequency.setOnClickListener(this);
        llDose.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);

        // Passing 51 allows at most 50 characters, because the filter keeps one less than its
        // argument.
        etRemark.setFilters(new InputFilter[]{new MaxTextLengthFilter(51)});
    }

    @Override
    public void onClick(View view) {
        // Only the four views registered in initLayoutEvent send clicks here.
        switch (view.getId()) {
            case R.id.rl_usage:
                selectUsage();
                break;
            case R.id.rl_frequency:
                selectFrequency();
                break;
            case R.id.ll_dose:
                selectDoseUnit();
                break;
            case R.id.btn_confirm:
                confirmSelectParams();
                break;
        }
        // Every click, the confirm button included, is reported to the analytics helper after it
        // is handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 确定选择用药参数
     */
    private void confirmSelectParams() {
        // Checks run in order and stop at the first failure with one toast. Example: with quantity
        // 0 and no usage picked, only the quantity message shows.
        String inputNumStr = etInputNum.getText().toString().trim();
        String remarkStr = etRemark.getText().toString().trim();

        // An empty stepper text is rejected first, whatever drugQuantity holds.
        if (amountView != null && TextUtils.isEmpty(amountView.getEtAmountStr())) {
            ToastUtil.show(context, "数量不能为空");
            return;
        }
        if (drugQuantity <= 0) {
            ToastUtil.show(context, "数量不能为0");
            return;
        }

        if (drugQuantity > 1000) {
            ToastUtil.show(context, "最多只能输入1000");
            return;
        }

        // A field holding the placeholder 选择 counts as unpicked, the same as an empty one.
        if (TextUtils.isEmpty(usageName) || "选择".equals(usageName)) {
            ToastUtil.show(context, "请选择用法");
            return;
        }

        if (TextUtils.isEmpty(unit) || "选择".equals(unit)) {
            ToastUtil.show(context, "请选择单次药量");
            return;
        }

        if (TextUtils.isEmpty(rate) || "选择".equals(rate)) {
            ToastUtil.show(context, "请选择用药频率");
            return;
        }

        // The dose amount must be typed even when a unit is chosen; both failures share one
        // message.
        if (TextUtils.isEmpty(inputNumStr)) {
            ToastUtil.show(context, "请选择单次药量");
            return;
        }
        // Only confirm copies the typed dose and remark into fields; the popup is not dismissed
        // here, so closing is left to the listener.
        unitValue = inputNumStr;
        drugRemark = remarkStr;
        if (listener != null) {
            // Every value goes out as a string; ids are 0 for custom or unset entries.
            listener.onOKBtnClickListener(drugId, "" + drugQuantity,
                    "" + usageId, usageName,
                    "" + unitId, unit,
                    "" + unitValue, rate, "" + rateId, drugRemark);
        }
    }

    /**
     * 选择单次药量
     */
    private void selectDoseUnit() {
        // The current label, the unit names and two flags go to the shared select dialog; addClick
        // is its route for typing a unit not in the list.
        String curInfo = tvDoseUnit.getText().toString().trim();
        ShowCommonDialogUtil.showSelectDialog(context, "选择用药单位", curInfo, drugUnits, false, true,
                new ShowCommonDialogUtil.DialogListener() {
                    @Override
                    public void itemClick(String result, int position) {
                        // position indexes drugUnits, which resetUnitList built in dictionary
                        // order, so it also indexes getUseUnitList(); for example the third name
                        // reads get(2) for both the id and the name.
                        tvDoseUnit.setText(result);

                        if (Localstr.prescriptionDrugUsageUnitRateBean != null) {
                            unitId = Localstr.prescriptionDrugUsageUnitRateBean.getUseUnitList().get(position).getId();
                            unit = Localstr.prescriptionDrugUsageUnitRateBean.getUseUnitList().get(position).getUnitName();
                        }
                    }

                    @Override
                    public void addClick() {
                        ShowCommonDialogUtil.showEditDialog(context, "选择用药单位", "", "请输入用药单位", "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The dialog passes its input field to this handler, which the
                                // cast relies on.
                                EditText editText = (EditText) view;
                                // A custom unit typed here updates the label and the unit field.
                                // unitId becomes 0, as nothing was chosen from the dictionary.
                                unit = editText.getText().toString().trim();
                                tvDoseUnit.setText(unit);
                                unitId = 0;
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        }, "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Cancel only reports the click; the fields keep their values.
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });
                    }
                });
    }

    /**
     * 选择用药频率
     */
    private void selectFrequency() {
        String curInfo = tvFrequencyValue.getText().toString().trim();
        ShowCommonDialogUtil.showSelectDialog(context, "选择用药频率", curInfo, drugRates, false, true,
                new ShowCommonDialogUtil.DialogListener() {
                    @Override
                    public void itemClick(String result, int position) {
                        // As with units, position indexes drugRates and getUseRateList() alike
                        // because both share dictionary order.
                        tvFrequencyValue.setText(result);

                        if (Localstr.prescriptionDrugUsageUnitRateBean != null) {
                            rateId = Localstr.prescriptionDrugUsageUnitRateBean.getUseRateList().get(position).getId();
                            rate = Localstr.prescriptionDrugUsageUnitRateBean.getUseRateList().get(position).getRateName();
                        }
                    }

                    @Override
                    public void addClick() {
                        ShowCommonDialogUtil.showEditDialog(context, "选择用药频率", "", "请输入用药频率", "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                EditText editText = (EditText) view;
                                // A typed frequency changes the label and the rate field. rateId
                                // becomes 0, as nothing was chosen from the dictionary.
                                rate = editText.getText().toString().trim();
                                tvFrequencyValue.setText(rate);
                                rateId = 0;
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        }, "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });
                    }
                });
    }

    /**
     * 选择用法
     */
    private void selectUsage() {

        String curInfo = tvUsageValue.getText().toString().trim();
        ShowCommonDialogUtil.showSelectDialog(context, "选择用药方法", curInfo, drugUsages, false, true,
                new ShowCommonDialogUtil.DialogListener() {
                    @Override
                    public void itemClick(String result, int position) {
                        // position indexes drugUsages and getUseUsageList() alike because
                        // resetUsageList kept dictionary order.
                        tvUsageValue.setText(result);

                        if (Localstr.prescriptionDrugUsageUnitRateBean != null) {
                            usageId = Localstr.prescriptionDrugUsageUnitRateBean.getUseUsageList().get(position).getId();
                            usageName = Localstr.prescriptionDrugUsageUnitRateBean.getUseUsageList().get(position).getUsageName();
                        }
                    }

                    @Override
                    public void addClick() {
                        ShowCommonDialogUtil.showEditDialog(context, "选择用药方法", "", "请输入用药方法", "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                EditText editText = (EditText) view;
                                // A typed usage changes the label and the usageName field. usageId
                                // becomes 0, as nothing was chosen from the dictionary.
                                usageName = editText.getText().toString().trim();
                                tvUsageValue.setText(usageName);
                                usageId = 0;
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        }, "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });


                    }
                });
    }

    /**
     * Rebuilds the three picker lists from the cached dictionary; it runs from init or from the
     * dictionary request callback.
     */
    private void initParams() {
        resetUsageList();
        resetUnitList();
        resetRateList();
    }

    private void resetUsageList() {
        // Clearing first keeps repeated calls from duplicating names; a null dictionary or a null
        // usage list leaves the list empty, and the picker then offers nothing.
        drugUsages.clear();
        PrescriptionDrugUsageUnitRateBean detailsBean = Localstr.prescriptionDrugUsageUnitRateBean;
        if (detailsBean != null) {
            if (detailsBean.getUseUsageList() != null) {
                for (int i = 0; i < detailsBean.getUseUsageList().size(); i++) {
                    PrescriptionDrugUsageUnitRateBean.DrugUsageBean drugUsageBean = detailsBean.getUseUsageList().get(i);
                    drugUsages.add(drugUsageBean.getUsageName());
                }
            }
        }
    }

    private void resetUnitList() {
        // Same clear-and-rebuild as the usage list, for unit names.
        drugUnits.clear();
        PrescriptionDrugUsageUnitRateBean detailsBean = Localstr.prescriptionDrugUsageUnitRateBean;
        if (detailsBean != null) {
            if (detailsBean.getUseUnitList() != null) {
                for (int i = 0; i < detailsBean.getUseUnitList().size(); i++) {
                    PrescriptionDrugUsageUnitRateBean.DrugUnitBean drugUnitBean = detailsBean.getUseUnitList().get(i);
                    drugUnits.add(drugUnitBean.getUnitName());
                }
            }
        }
    }

    private void resetRateList() {
        // Same clear-and-rebuild as the usage list, for frequency names.
        drugRates.clear();
        PrescriptionDrugUsageUnitRateBean detailsBean = Localstr.prescriptionDrugUsageUnitRateBean;
        if (detailsBean != null) {
            if (detailsBean.getUseRateList() != null) {
                for (int i = 0; i < detailsBean.getUseRateList().size(); i++) {
                    PrescriptionDrugUsageUnitRateBean.DrugRateBean drugRateBean = detailsBean.getUseRateList().get(i);
                    drugRates.add(drugRateBean.getRateName());
                }
            }
        }
    }

    public void setUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }


    public UsedMedComdruglist getDrugBasicBean() {
        return drugBasicBean;
    }

    /**
     * tvTitle is null when init did not inflate the layout, and the call is then ignored.
     */
    public void setTitle(String title) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    /**
     * Storing the bean and resetting starts the per-drug defaults request, whose callback fills
     * the form.
     */
    public void setDrugBasicBean(UsedMedComdruglist drugBasicBean) {
        this.drugBasicBean = drugBasicBean;
        resetLayoutData();
    }


    /**
     * Loads one line of an existing prescription; the work is in the private resetLayoutData
     * overload, which requests no defaults.
     */
    public void setDrugRpBean(PrescribingDetailBean.RpInfosBean drugBean) {
        resetLayoutData(drugBean);
    }

    /**
     * A missing drug or a null or non-numeric id or quantity is read as empty or 0, so every
     * field is assigned from this bean, and the views are refreshed from all of them.
     */
    public void resetLayoutData(PrescriptionDrugDto drugBean) {
        if (drugBean == null) {
            return;
        }

        drugId = drugBean.getDrugDto() != null ? "" + drugBean.getDrugDto().getDrugId() : "";
        drugQuantity = parseIntOrZero(drugBean.getDrugQuantity());
        usageId = parseIntOrZero(drugBean.getUsageId());
        usageName = drugBean.getUsageName();
        unitId = parseIntOrZero(drugBean.getUnitId());
        unit = drugBean.getUnit();
        unitValue = drugBean.getUnitValue();
        rate = drugBean.getRate();
        rateId = parseIntOrZero(drugBean.getRateId());
        drugRemark = drugBean.getRemark();

        // Views are written after all fields so they show what confirm will send; an empty remark
        // leaves the remark box as it was.
        amountView.setAmount(drugQuantity);
        tvUsageValue.setText(usageName);
        tvFrequencyValue.setText(rate);
        tvDoseUnit.setText(unit);
        etInputNum.setText(unitValue);
        if (!TextUtils.isEmpty(drugRemark)) {
            etRemark.setText(drugRemark);
        }
    }

    /**
     * Example: "3" gives 3, while "abc" or "" gives 0.
     */
    private static int parseIntOrZero(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
    /**
     * Starts from the setNum and setDrugRemark values, then, when a bean is given, replaces them
     * with its count, ids, names, dose amount and remark.
     */
    private void resetLayoutData(PrescribingDetailBean.RpInfosBean drugBean) {
        if (drugQuantity > 0) {
            amountView.setAmount(drugQuantity);
        } else {
            amountView.setAmount(1);
        }

        if (etRemark != null) {
            etRemark.setText(drugRemark);
        }

        if (drugBean != null) {
            drugId = "" + drugBean.getDrugId();
            drugId = drugBean.getDrugId() + "";
            drugQuantity = drugBean.getCount();
            usageId = drugBean.getUsageId();
            usageName = drugBean.getUseType();
            unitId = drugBean.getUnitId();
            unit = drugBean.getUnit();
            unitValue = drugBean.getJiLiang();
            rate = drugBean.getPingCi();
            rateId = drugBean.getRateId();
            drugRemark = drugBean.getRemark();

            // Empty or null name parts become empty strings, so the text null never reaches the
            // title.
            String sb=(TextUtils.isEmpty(drugBean.getRpCommonDrugName())? "" : drugBean.getRpCommonDrugName()) +
                    " " +
                    ((TextUtils.isEmpty(drugBean.getRpCommonDrugName())) ? "" : drugBean.getRpCommonDrugName()) +
                    " ";

            tvTitle.setText(sb);
            amountView.setAmount(drugQuantity);
            tvUsageValue.setText(usageName);
            tvFrequencyValue.setText(rate);
            tvDoseUnit.setText(unit);
            etInputNum.setText(unitValue);
            // The remark box shows the remark just loaded from the bean. Confirm then sends
            // whatever is typed in the box.
            etRemark.setText(drugRemark);
        }
    }


    //设置窗口背景的透明度
    public void backgroundAlpha(float bgAlpha) {
        // The context must be a BaseActivity; alpha 0.5 dims the whole host window and 1 restores
        // it.
        WindowManager.LayoutParams layoutParams = ((BaseActivity) context).getWindow().getAttributes();
        layoutParams.alpha = bgAlpha;
        ((BaseActivity) context).getWindow().setAttributes(layoutParams);
    }

    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }


    /**
     * Callbacks to the screen that owns the popup.
     */
    public interface Listener {
        void onpluseClickListener(int num1);

        void onPopupWindowDismissListener();

        /**
         * 确定按钮回调，返回所选用药参数
         */
        void onOKBtnClickListener(String drugId, String drugQuantity, String usageId, String usageName, String unitId,
                                  String unit, String unitValue, String rate, String rateId, String remark);
    }

    /**
     * 获取可用药品用用法列表
     */
    private void getDrugUsageUnitRate() {
        // Asynchronous. On success the parsed dictionary is cached for every instance and the
        // picker lists are rebuilt; on error nothing changes, so the pickers stay empty and the
        // next init fetches again.
        HttpRequestUtils.getInstance().prescriptionUsageDict(context, new BaseCallback<PrescriptionDrugUsageUnitRateBean>() {
            @Override
            public void onResponse(BaseResponseBean<PrescriptionDrugUsageUnitRateBean> response, int id) {
                if (response.isSuccess()) {
                    PrescriptionDrugUsageUnitRateBean bean = response.getDataParse(PrescriptionDrugUsageUnitRateBean.class);
                    Localstr.prescriptionDrugUsageUnitRateBean = bean;

                    initParams();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * 获取默认用法、单位、频率
     */
    private void getDefaultDrugUsageUnitRate() {
        // Cleared before the call, so resetInitData sees a bean only when this request succeeds.
        defaultDrugUsageUnitRateBean = null;
        HttpRequestUtils.getInstance().getDefaultUseUsage(context, drugId, new BaseCallback<PrescriptionDefaultDrugUsageUnitRateBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // An error still resets the form, falling back to the placeholders.
                resetInitData();
            }

            @Override
            public void onResponse(BaseResponseBean<PrescriptionDefaultDrugUsageUnitRateBean> response, int id) {
                // On a failed or null response the default bean stays null, as it was cleared
                // when the request started.
                if (response != null && response.isSuccess()) {
                    defaultDrugUsageUnitRateBean = response.getDataParse(PrescriptionDefaultDrugUsageUnitRateBean.class);
                }

                resetInitData();
            }
        });
    }

    /**
     * @ClassName MaxTextLengthFilter
     * @Description 输入框限制输入内容
     */
    class MaxTextLengthFilter implements InputFilter {
        /**
         * One less than the constructor argument; this is both the enforced limit and the number
         * in the toast.
         */
        private int mMaxLength;

        public MaxTextLengthFilter(int max) {
            mMaxLength = max - 1;
        }

        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // keep is how many new characters fit: the limit minus the text that survives the
            // edit, since dend minus dstart characters are replaced. Example: limit 50, 48
            // present, none selected, 5 pasted gives keep 2.
            int keep = mMaxLength - (dest.length() - (dend - dstart));

            // The toast shows whenever not all of the input fits, even when part of it is kept.
            if (keep < (end - start)) {
                ToastUtil.show(App.getAppContext(), "最多输入" + mMaxLength + "个字");
            }

            // An empty string drops the input, null accepts it unchanged, and a subsequence keeps
            // the first keep characters; the example above keeps 2 of 5.
            if (keep <= 0) {
                return "";
            } else if (keep >= end - start) {
                return null; // keep original
            } else {
                return source.subSequence(start, start + keep);
            }
        }
    }

}
