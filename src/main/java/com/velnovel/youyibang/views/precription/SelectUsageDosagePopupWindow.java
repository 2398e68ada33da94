/*
 * Presents a popup for choosing how a drug is taken, and passes the choices to a Listener when the
 * confirm button is pressed. A Context constructor runs init(), which inflates the layout, binds
 * the views and loads the usage, unit and rate option lists either from the shared Localstr cache
 * or from a request. setDrugBasicBean then picks one of two layouts by the drug's type. Type "1"
 * shows the zhongyao views, with a count from 1 to 999 and single-choice usage chips; any other
 * type shows quantity, usage, frequency, single dose, unit, remark and common diagnosis tags
 * fetched from the server. The setters for quantity, remark, update mode and disease list should
 * run before setDrugBasicBean, because it reads them while filling the views. Showing through
 * showAtLocation dims the host window, and dismissal restores it and notifies the listener.
 */
package com.velnovel.youyibang.views.precription;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.dratezo.common.utils.ToastHelper;
import com.dratezo.common.utils.ToastUtil;
import com.dratezo.common.utils.XTextUtils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.Prescribing.DrugBasicBean;
import com.velnovel.youyibang.beans.Prescribing.DrugUsageUnitRateBean;
import com.velnovel.youyibang.beans.Prescribing.PrescribingVideoDetailBean.DiseasesBean;
import com.velnovel.youyibang.beans.Prescribing.PrescribingVideoZhongYaoNumberBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.prescription.Adappter.PerscriptionSearchDrugAddAdapter;
import com.velnovel.youyibang.prescription.Adappter.PerscriptionZhongYaoDrugAddAdapter;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import com.velnovel.youyibang.views.MaxHeightRecyclerView;
import com.velnovel.youyibang.views.MyHeightScrollView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SelectUsageDosagePopupWindow extends PopupWindow implements View.OnClickListener {

    /**
     * Quantity of the drug to add. resetLayoutData shows it in amountView, using 1 when it is zero
     * or negative, and the amount listener in initLayoutEvent keeps it in step with edits.
     * confirmSelectParams checks that it lies in 1 to 1000 before sending it.
     */
    private int num = 1;//添加药物的默认数量
    private DrugBasicBean drugBasicBean;//药品信息

    private Button btnConfirm;
    private EditText etRemark;
    private TextView tvTitle;
    private EditText etInputNum;
    private TextView tvUsageValue;
    private TextView tvFrequencyValue;
    private TextView tvDoseUnit;
    private LinearLayout llInputNum;
    private LinearLayout llDose;
    private RelativeLayout rlUsage;
    private RelativeLayout rlFrequency;
    private LinearLayout ll0;//常用诊断view

    private int height;
    private int width;
    private int popHeight;
    private Context context;
    private Listener listener;

    private String drugUnitValue;
    private String drugRemark;
    private String unitName;
    private String usageName;
    private String rateName;
    private String drugId;

    /**
     * Diagnosis tags shown by managerScreenAdapter. mergeData and the tag click handler clear,
     * refill and re-send this same list object to the adapter, and clicks read it by position.
     */
    private ArrayList<DiseasesBean> tagItems = new ArrayList<DiseasesBean>();
    /**
     * Diseases already chosen for the consultation, set through setDiseaseInfos. Tag clicks add to
     * and remove from it by name, and mergeData uses it to mark which fetched tags start selected.
     * It stays null until that setter runs.
     */
    private List<DiseasesBean> currentDiseases;

    public static int passwordFlag = -1;
    public static String password;
    /**
     * When true, resetLayoutData fills frequency and single dose even for drugs whose dangerState
     * is 1.
     */
    private boolean isUpdate;

    private PerscriptionSearchDrugAddAdapter managerScreenAdapter;
    private AmountEditView amountView;
    private LinearLayout llItem;
    private MaxHeightRecyclerView pupopMaxHeightRecyclerView;
    private RelativeLayout cy_pay_confirm_popupwidonw;
    private MyHeightScrollView myScrollView;

    private int amount;
    private List<String> drugUsages = new ArrayList<>();
    private List<String> drugUnits = new ArrayList<>();
    private List<String> drugRates = new ArrayList<>();

    private LinearLayout zhongyao_llbg;//中药布局
    private TextView zhongyao_title;
    private TextView zhongyao_number_delete;
    private EditText zhongyao_number;
    private TextView zhongyao_number_add;
    private RecyclerView zhongyao_recycler;
    private PerscriptionZhongYaoDrugAddAdapter zhongYaoDrugAddAdapter;
    /**
     * Result object for type "1" drugs, created anew on each setDrugBasicBean call for that type.
     * The usage chips write the chosen usage name into it, and confirmZhongYaoSelectParams adds
     * the count and title before handing it to the listener.
     */
    private PrescribingVideoZhongYaoNumberBean zhongYaoNumberBean;//中药用药数量


    /**
     * Dims the host window to half opacity before showing; the dismiss listener set in init() puts
     * it back to 1. Only this show method is overridden, so showing the popup any other way leaves
     * the window undimmed.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        backgroundAlpha(0.5f);
        super.showAtLocation(parent, gravity, x, y);
    }


    /**
     * Call before setDrugBasicBean, which copies the value into amountView through
     * resetLayoutData. A later call changes only the value sent on confirm, until the next
     * setDrugBasicBean.
     */
    public void setNum(int num) {
        this.num = num;
    }

    /**
     * This constructor and the width/height and View-based constructors below skip init(), so
     * context and every view field stay null. setDrugBasicBean and backgroundAlpha need the layout
     * and context that only the Context constructors set up.
     */
    public SelectUsageDosagePopupWindow() {
        super();
    }

    public SelectUsageDosagePopupWindow(int width, int height) {
        super(width, height);
    }

    /**
     * The context must be an Activity for init() and a BaseActivity for backgroundAlpha, because
     * both cast it. init() builds the whole layout here, so setters that touch views work right
     * after construction.
     */
    public SelectUsageDosagePopupWindow(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public SelectUsageDosagePopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public SelectUsageDosagePopupWindow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    public SelectUsageDosagePopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        init();
    }

    public SelectUsageDosagePopupWindow(View contentView) {
        super(contentView);
    }

    public SelectUsageDosagePopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public SelectUsageDosagePopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    /**
     * Read by resetLayoutData, so it takes effect only when set before setDrugBasicBean; a
     * non-empty remark on the drug itself replaces it.
     */
    public void setDrugRemark(String drugRemark) {
        this.drugRemark = drugRemark;
    }

    /**
     * Fills the non-type-"1" views from drugBasicBean and from the values set earlier, then starts
     * the common diagnosis request, whose answer comes back through mergeData.
     */
    private void resetLayoutData() {
        // A num of 0 or -2 shows as 1 in amountView, but num itself is not changed here.
        if (num > 0) {
            amountView.setAmount(num);
        } else {
            amountView.setAmount(1);
        }
        // The remark from setDrugRemark goes in first, so the drug's own remark, written further
        // down when it is non-empty, wins over it.
        if (etRemark != null) {
            etRemark.setText(drugRemark);
        }
        if (drugBasicBean != null) {

            String drugName = "";
            if (!TextUtils.isEmpty(drugBasicBean.getDrugName())) {
                drugName = drugBasicBean.getDrugName();
            }
            String commonName = "";
            if (!TextUtils.isEmpty(drugBasicBean.getCommonName())) {
                commonName = drugBasicBean.getCommonName();
            }
            String form = "";
            if (!TextUtils.isEmpty(drugBasicBean.getForm())) {
                form = drugBasicBean.getForm();
            }
            // The placeholder "选择" is kept when the drug has no usage; confirmSelectParams treats
            // that text as nothing chosen and refuses to confirm. The same holds for rate and unit
            // below.
            String usageValue = "选择";
            if (!TextUtils.isEmpty(drugBasicBean.getUsageName())) {
                usageValue = drugBasicBean.getUsageName();
            }
            String rateValue = "选择";
            if (!TextUtils.isEmpty(drugBasicBean.getRateName())) {
                rateValue = drugBasicBean.getRateName();
            }
            String unitValue = "";
            // The formatted dose is left blank when it comes back empty or as "0", so a zero dose
            // shows as an empty field that must be filled in rather than as 0.
            String formattedUnitValue = XTextUtils.removeDecimalPoint(drugBasicBean.getDrugUnitValue());
            if (!TextUtils.isEmpty(formattedUnitValue) && !"0".equals(formattedUnitValue)) {
                unitValue = formattedUnitValue;
            }
            String unitName = "选择";
            if (!TextUtils.isEmpty(drugBasicBean.getUnitName())) {
                unitName = drugBasicBean.getUnitName();
            }

            // Empty parts still keep their separating spaces, so a drug with only a name gets a
            // title ending in two spaces.
            tvTitle.setText(drugName + " " + commonName + " " + form);
            tvUsageValue.setText(usageValue);
            tvDoseUnit.setText(unitName);

            if (drugBasicBean.getRemark() != null && !TextUtils.isEmpty(drugBasicBean.getRemark())) {
                etRemark.setText(String.valueOf(drugBasicBean.getRemark()));
            }
            if (drugBasicBean.getDangerState() == 1) {//dangerState为1时只在修改时回显频率和剂量
                if (isUpdate) {
                    tvFrequencyValue.setText(rateValue);
                    etInputNum.setText(unitValue);
                }
            } else {
                tvFrequencyValue.setText(rateValue);
                etInputNum.setText(unitValue);
            }

            //获取常用诊断
            getCommonlyUsedDiagnosis(String.valueOf(drugBasicBean.getDrugId()));
        }
    }

    /**
     * Runs from each Context constructor. When Localstr.drugUsageUnitRateBean is already cached,
     * the option lists for the three select dialogs come from it. Otherwise a request fills that
     * cache and the lists later, and until the request succeeds the dialogs get empty lists.
     */
    public void init() {
        if (Localstr.drugUsageUnitRateBean != null) {
            initParams();
        } else {
            getDrugUsageUnitRate();
        }

        DisplayMetrics outMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        float density = outMetrics.density;
        setAnimationStyle(R.style.AnimationPreview);

        LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the root's own layout params are not applied; the popup sets
        // its width and height itself further down.
        View mMenuView = inflate.inflate(R.layout.layout_select_usage_dosage, null);

        //初始化控件
        tvTitle = (TextView) mMenuView.findViewById(R.id.tv_title);
        amountView = (AmountEditView) mMenuView.findViewById(R.id.Amount_View);
        tvUsageValue = (TextView) mMenuView.findViewById(R.id.tv_usage_value);
        rlUsage = (RelativeLayout) mMenuView.findViewById(R.id.rl_usage);
        tvFrequencyValue = (TextView) mMenuView.findViewById(R.id.tv_frequency_value);
        rlFrequency = (RelativeLayout) mMenuView.findViewById(R.id.rl_frequency);
        etInputNum = (EditText) mMenuView.findViewById(R.id.et_input_num);
        llInputNum = (LinearLayout) mMenuView.findViewById(R.id.ll_input_num);
        tvDoseUnit = (TextView) mMenuView.findViewById(R.id.tv_dose_unit);
        llDose = (LinearLayout) mMenuView.findViewById(R.id.ll_dose);
        etRemark = (EditText) mMenuView.findViewById(R.id.et_remark);
        btnConfirm = (Button) mMenuView.findViewById(R.id.btn_confirm);
        ll0 = (LinearLayout) mMenuView.findViewById(R.id.ll0);
        myScrollView = (MyHeightScrollView) mMenuView.findViewById(R.id.myScrollView);
        llItem = (LinearLayout) mMenuView.findViewById(R.id.ll_item);
        pupopMaxHeightRecyclerView = (MaxHeightRecyclerView) mMenuView.findViewById(R.id.add_recycler);
        cy_pay_confirm_popupwidonw = (RelativeLayout) mMenuView.findViewById(R.id.cy_pay_confirm_popupwidonw);

        zhongyao_llbg = (LinearLayout) mMenuView.findViewById(R.id.zhongyao_llbg);
        zhongyao_title = (TextView) mMenuView.findViewById(R.id.zhongyao_title);
        zhongyao_number_delete = (TextView) mMenuView.findViewById(R.id.zhongyao_number_delete);
        zhongyao_number = (EditText) mMenuView.findViewById(R.id.zhongyao_number);
        zhongyao_number_add = (TextView) mMenuView.findViewById(R.id.zhongyao_number_add);
        zhongyao_recycler = (RecyclerView) mMenuView.findViewById(R.id.zhongyao_recycler);


        popHeight = mMenuView.getMeasuredHeight();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        // Sends an analytics event recording the screen height in pixels that the size limit below
        // uses.
        SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "处方页,修改处方笺药品数量用法用量 选择页面高度：" + screenHeight);


        // A non-positive height means the display size is unknown, so no cap is set on the scroll
        // view.
        if (screenHeight <= 0) {
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {

            // The scroll view is capped at 60% of the screen: a 2000 px tall screen gives a limit
            // of (int)(2000 * 0.6) = 1200 px.
            int i = (int) (screenHeight * 0.6);
            myScrollView.setmMaxHeight(i);

        }
        // Full width. The height is WRAP_CONTENT on both branches above, so the scroll view cap is
        // what limits tall content.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        this.setContentView(mMenuView);

        // Measures with no size limits in either direction, giving the content's natural size.
        // width and height keep the result, but the popup itself stays MATCH_PARENT by
        // WRAP_CONTENT.
        mMenuView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        height = mMenuView.getMeasuredHeight();
        width = mMenuView.getMeasuredWidth();

        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x80000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // Runs on every dismissal, whether from an outside touch or a dismiss() call: it restores
        // full window opacity and tells the listener.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // This animation is built but never started on any view.
                AnimationSet animationSet = new AnimationSet(true);
                TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                        0, Animation.RELATIVE_TO_SELF,
                        0, Animation.RELATIVE_TO_SELF, -0.5f,
                        Animation.RELATIVE_TO_SELF, 0);
                translateAnimation.setDuration(500);
                animationSet.addAnimation(translateAnimation);
                animationSet.setFillAfter(true);
                backgroundAlpha(1f);
                if (listener != null) {
                    listener.onPopupWindowDismissListener();
                }
            }
        });

        // Focus lets the EditTexts in the popup take keyboard input, and outside touch lets a tap
        // outside close the popup, which runs the dismiss listener.
        this.setFocusable(true);
        this.setTouchable(true);
        this.setOutsideTouchable(true);

        // Keeps the + and - buttons of the zhongyao count in step with whatever value ends up in
        // the field, whether typed or set by those buttons.
        zhongyao_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String zhongyaoNumStr = zhongyao_number.getText().toString().trim();
                if (!TextUtils.isEmpty(zhongyaoNumStr)) {
                    try {
                        int zhongyaoNumIntFlag = Integer.parseInt(zhongyaoNumStr);
                        // A value from 2 to 998 enables both buttons, 999 greys out +, and 1 greys
                        // out -. Other values such as 0 or 1000 leave the buttons as they were,
                        // and text that fails to parse is ignored by the catch below.
                        if (zhongyaoNumIntFlag < 999 && zhongyaoNumIntFlag > 1) {
                            zhongyao_number_add.setFocusable(true);
                            zhongyao_number_add.setTextColor(Color.parseColor("#000000"));
                            zhongyao_number_delete.setFocusable(true);
                            zhongyao_number_delete.setTextColor(Color.parseColor("#000000"));

                        } else if (zhongyaoNumIntFlag == 999) {
                            zhongyao_number_add.setFocusable(false);
                            zhongyao_number_add.setTextColor(Color.parseColor("#cccccc"));
                            zhongyao_number_delete.setFocusable(true);
                            zhongyao_number_delete.setTextColor(Color.parseColor("#000000"));
                        } else if (zhongyaoNumIntFlag == 1) {
                            zhongyao_number_add.setFocusable(true);
                            zhongyao_number_add.setTextColor(Color.parseColor("#000000"));
                            zhongyao_number_delete.setFocusable(false);
                            zhongyao_number_delete.setTextColor(Color.parseColor("#cccccc"));
                        }
                    } catch (Exception e) {

                    }
                }
            }
        });

    }

    //中药编辑框按钮事件初始化
    private void initZhongYaoLayoutEvent(String zhongyaoUsgname) {
        // Wires the zhongyao count buttons and builds the usage chips. Each click re-reads the
        // field: - lowers the count by one down to 1, + raises it by one up to 999, and both then
        // set the colour and focusability of the pair. The TextWatcher in init() does the same
        // when setText changes the field. The chips need the Localstr cache and
        // zhongYaoNumberBean, which setDrugBasicBean creates before this runs.
        zhongyao_number_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(zhongyao_number.getText().toString().trim())) {
                    int zhongyaoIntFlag = Integer.parseInt(zhongyao_number.getText().toString().trim());
                    if (zhongyaoIntFlag > 1) {
                        zhongyao_number.setText(String.valueOf(zhongyaoIntFlag - 1));
                    }

                    // Example: at 2 the count becomes 1 and - greys out. At 1 nothing changes and
                    // - stays grey, since 1 - 1 = 0 is also at most 1.
                    if ((zhongyaoIntFlag - 1) <= 1) {
                        zhongyao_number_delete.setFocusable(false);
                        zhongyao_number_delete.setTextColor(Color.parseColor("#cccccc"));
                    } else {
                        zhongyao_number_delete.setFocusable(true);
                        zhongyao_number_delete.setTextColor(Color.parseColor("#000000"));
                    }

                    // After any decrease the count is below 999, so + is enabled again.
                    if (Integer.parseInt(zhongyao_number.getText().toString().trim()) < 999) {
                        zhongyao_number_add.setFocusable(true);
                        zhongyao_number_add.setTextColor(Color.parseColor("#000000"));
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        zhongyao_number_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(zhongyao_number.getText().toString().trim())) {
                    int zhongyaoIntFlag = Integer.parseInt(zhongyao_number.getText().toString().trim());
                    if (zhongyaoIntFlag < 999) {
                        zhongyao_number.setText(String.valueOf(zhongyaoIntFlag + 1));
                    }

                    // Example: at 998 the count becomes 999 and + greys out. At 999 the count
                    // stays and + stays grey.
                    if ((zhongyaoIntFlag + 1) >= 999) {
                        zhongyao_number_add.setFocusable(false);
                        zhongyao_number_add.setTextColor(Color.parseColor("#cccccc"));
                    } else {
                        zhongyao_number_add.setFocusable(true);
                        zhongyao_number_add.setTextColor(Color.parseColor("#000000"));
                    }

                    // After an increase the count is above 1, so - is enabled again.
                    if (Integer.parseInt(zhongyao_number.getText().toString().trim()) > 1) {
                        zhongyao_number_delete.setFocusable(true);
                        zhongyao_number_delete.setTextColor(Color.parseColor("#000000"));
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        //中药用药方法
        if (zhongyao_recycler != null) {
            // With no cached option data, or an empty chip list, no chips are built and no usage
            // name is written here; the +/- buttons still work.
            if (Localstr.drugUsageUnitRateBean != null) {
                //中药用法
                if (Localstr.drugUsageUnitRateBean.getTcmSpecialDrugUsage().size() > 0) {
                    List<DrugUsageUnitRateBean.TcmDrugUsageBean> drugUsageBeans = Localstr.drugUsageUnitRateBean.getTcmSpecialDrugUsage();

                    // Preselects the chip whose name matches the drug's saved usage. getPostIndex
                    // first clears every chip's flag, so only that chip ends up selected.
                    int postIndex = getPostIndex(drugUsageBeans, zhongyaoUsgname);
                    // Integer.MAX_VALUE is getPostIndex's not-found mark. In that case no chip is
                    // selected and no usage name is written until a chip is tapped.
                    if (postIndex != Integer.MAX_VALUE) {
                        DrugUsageUnitRateBean.TcmDrugUsageBean drugUsageBean = drugUsageBeans.get(postIndex);
                        drugUsageBean.setBtn(true);
                        drugUsageBeans.set(postIndex, drugUsageBean);
                        zhongYaoNumberBean.setUsageName(drugUsageBeans.get(postIndex).getUsageName());
                    }

                    FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
                    //方向：左右
                    flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                    //左对齐
                    flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
                    zhongyao_recycler.setLayoutManager(flexboxLayoutManager);
                    zhongyao_recycler.setNestedScrollingEnabled(false);

                    zhongYaoDrugAddAdapter = new PerscriptionZhongYaoDrugAddAdapter(context, drugUsageBeans);
                    zhongyao_recycler.setAdapter(zhongYaoDrugAddAdapter);

                    //设置添加控件点击事件
                    zhongYaoDrugAddAdapter.setOnItemClickListener(new PerscriptionZhongYaoDrugAddAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int pos) {
                            // Single choice: every flag is cleared, then the tapped chip is set
                            // and its name stored, so tapping the selected chip again keeps it
                            // selected.
                            for (int i = 0; i < drugUsageBeans.size(); i++) {
                                DrugUsageUnitRateBean.TcmDrugUsageBean drugUsageBean = drugUsageBeans.get(i);
                                drugUsageBean.setBtn(false);
                                drugUsageBeans.set(i, drugUsageBean);
                            }
                            DrugUsageUnitRateBean.TcmDrugUsageBean drugUsageBean = drugUsageBeans.get(pos);
                            drugUsageBean.setBtn(true);
                            drugUsageBeans.set(pos, drugUsageBean);

                            zhongYaoNumberBean.setUsageName(drugUsageBean.getUsageName());

                            zhongYaoDrugAddAdapter.updateDataSource(drugUsageBeans);
                        }
                    });
                }
            }
        }
    }

    /**
     * Returns the index of the first chip whose trimmed usage name equals zyUseName, or
     * Integer.MAX_VALUE when there is none or the list is null or empty. As a side effect it
     * clears the selection flag on every bean in the list.
     */
    private int getPostIndex(List<DrugUsageUnitRateBean.TcmDrugUsageBean> drugUsageBeans, String zyUseName) {
        // An empty name is looked up as "无", so a drug with no saved usage preselects a chip with
        // that name if one exists.
        zyUseName = TextUtils.isEmpty(zyUseName) ? "无" : zyUseName;

        List<DrugUsageUnitRateBean.TcmDrugUsageBean> drugUsageBeans1 = new ArrayList<>();
        if (drugUsageBeans != null && drugUsageBeans.size() > 0) {
            for (int i = 0; i < drugUsageBeans.size(); i++) {
                DrugUsageUnitRateBean.TcmDrugUsageBean drugUsageBean = drugUsageBeans.get(i);
                drugUsageBean.setBtn(false);
                drugUsageBeans1.add(drugUsageBean);
            }
            for (int i = 0; i < drugUsageBeans1.size(); i++) {
                // Only the chip's name is trimmed; zyUseName is compared as given, so a saved name
                // with surrounding spaces finds no match.
                String usgName = String.valueOf(drugUsageBeans1.get(i).getUsageName().trim());
                if (usgName.equals(zyUseName)) {
                    return i;
                }
            }
            return Integer.MAX_VALUE;
        } else {
            return Integer.MAX_VALUE;
        }
    }

    /**
     * Sets up the non-type-"1" views. setDrugBasicBean calls it after resetLayoutData on each call
     * for such a drug, so the adapter and listeners are built anew each time.
     */
    private void initLayoutEvent() {
        // amountView gets 1000 as its upper limit, the same maximum confirmSelectParams enforces
        // on num.
        int storageAmount = 1000;
        amountView.setGoods_storage(storageAmount);
        amountView.setOnAmountChangeListener(new AmountEditView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                // num is the only copy of the quantity that confirmSelectParams range-checks and
                // sends; the text in amountView is checked only for being empty.
                num = amount;
            }
        });

        rlUsage.setOnClickListener(this);
        rlFrequency.setOnClickListener(this);
        llDose.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        // MaxTextLengthFilter keeps one less than the number it is given, so the remark holds at
        // most 50 characters.
        etRemark.setFilters(new InputFilter[]{new MaxTextLengthFilter(51)});

        if (pupopMaxHeightRecyclerView != null) {
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
            //方向：左右
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            //左对齐
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);

            pupopMaxHeightRecyclerView.setLayoutManager(flexboxLayoutManager);
            pupopMaxHeightRecyclerView.setNestedScrollingEnabled(false);

            // The adapter draws from tagItems, the list that mergeData refills and the click
            // handler below reads by position.
            managerScreenAdapter = new PerscriptionSearchDrugAddAdapter(context, tagItems);
            pupopMaxHeightRecyclerView.setAdapter(managerScreenAdapter);

            //设置添加控件点击事件
            managerScreenAdapter.setOnItemClickListener(new PerscriptionSearchDrugAddAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int pos) {
                    DiseasesBean patientTagBean = tagItems.get(pos);
                    if (patientTagBean != null) {
                        boolean isSelected = patientTagBean.isBtn();

                        // Selecting a new tag is refused once five diseases are chosen, while
                        // unselecting is always allowed: with five in currentDiseases, tapping an
                        // unselected tag only shows the toast. currentDiseases must be set through
                        // setDiseaseInfos before any tag is tapped, since its size is read here.
                        if (!isSelected) {//点击已选标签不需要限制，否则需要限制数量
                            if (currentDiseases.size() >= 5) {
                                ToastHelper.show("每次问诊最多添加5个疾病");
                                return;
                            }
                        }

                        // The tag's flag and currentDiseases change together, and the list is then
                        // handed to the adapter again to redraw.
                        if (isSelected) {
                            patientTagBean.setBtn(false);
                            resetDiseases(patientTagBean, true);
                        } else {
                            patientTagBean.setBtn(true);
                            resetDiseases(patientTagBean, false);
                        }

                        managerScreenAdapter.updateDataSource(tagItems);
                    }
                }
            });
        }

    }

    /**
     * Adds or removes a disease in currentDiseases, matching by name. Removing takes out the first
     * entry with that name and stops; adding does nothing if a name match exists and otherwise
     * appends the tag.
     */
    private void resetDiseases(DiseasesBean patientTagBean, boolean isRemove) {
        // When currentDiseases is null, nothing is added.
        if (currentDiseases != null) {
            int i = 0;
            boolean isContain = false;
            // Example: with [A, B], removing B drops index 1. Adding C finds no match and appends
            // it, giving [A, B, C], while adding A again leaves the list unchanged.
            for (i = 0; i < currentDiseases.size(); i++) {
                if (currentDiseases.get(i).getName().equals(patientTagBean.getName())) {
                    isContain = true;
                }
                if (isContain) {
                    if (isRemove) {
                        currentDiseases.remove(i);
                        return;
                    } else {
                        break;
                    }
                }
            }

            if (!isContain) {
                currentDiseases.add(patientTagBean);
            }
        }
    }

    /**
     * 常用诊断获取
     */
    private void getCommonlyUsedDiagnosis(String drugId) {
        // Fetches common diagnoses for the drug and also passes Localstr.rpType. Every outcome
        // ends in mergeData; an error, a failed response or an empty list passes null, so the tag
        // area is hidden.
        HttpRequestUtils.getInstance().getDoctorrecommend(context, drugId, Localstr.rpType, new BaseCallback<List<DiseasesBean>>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mergeData(null);
            }

            @Override
            public void onResponse(BaseResponseBean<List<DiseasesBean>> response, int id) {
                if (response != null && response.isSuccess()) {
                    List<DiseasesBean> perscriptionSearchDrugAddBeanList = response.jsonStringToList(DiseasesBean.class);
                    if (perscriptionSearchDrugAddBeanList != null && perscriptionSearchDrugAddBeanList.size() > 0) {
                        mergeData(perscriptionSearchDrugAddBeanList);
                    } else {
                        mergeData(null);
                    }
                } else {
                    mergeData(null);
                }
            }
        });
    }


    /**
     * 数据重组
     */
    private void mergeData(List<DiseasesBean> perscriptionSearchDrugAddBeanList) {

        // tagItems is cleared before anything else, so a failed request also empties the tags
        // shown.
        if (tagItems != null) {
            tagItems.clear();
        }

        if (perscriptionSearchDrugAddBeanList != null && perscriptionSearchDrugAddBeanList.size() > 0) {

            //数据重组
            if (currentDiseases != null && currentDiseases.size() > 0) {
                // With diseases already chosen, each fetched tag is marked selected when its
                // trimmed name is in currentDiseases; null tags and tags with blank names are
                // dropped.
                for (int i = 0; i < perscriptionSearchDrugAddBeanList.size(); i++) {
                    DiseasesBean searchDrugAddBean = perscriptionSearchDrugAddBeanList.get(i);
                    if (searchDrugAddBean != null) {
                        String diagname = searchDrugAddBean.getName();
                        if (!TextUtils.isEmpty(diagname.trim())) {
                            int index = indexPos(diagname.trim());
                            if (index == Integer.MAX_VALUE) {
                                searchDrugAddBean.setBtn(false);
                            } else {
                                searchDrugAddBean.setBtn(true);
                            }
                            tagItems.add(searchDrugAddBean);
                        }
                    }
                }
            } else {
                // With no diseases chosen, the fetched tags are kept as they came, selection flags
                // included, and none are dropped.
                if (tagItems != null) {
                    tagItems.addAll(perscriptionSearchDrugAddBeanList);
                }
            }

            //是否隐藏常用诊断布局
            if (ll0 != null) {
                // The tag area is shown when at least one tag survives; if every tag was dropped,
                // ll0 keeps the visibility it had before.
                if (tagItems != null && tagItems.size() > 0) {
                    ll0.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (ll0 != null) {
                ll0.setVisibility(View.GONE);
            }
        }

        // Passing the list even when it is empty lets the adapter drop tags left from an earlier
        // drug.
        if (managerScreenAdapter != null) {
            managerScreenAdapter.updateDataSource(tagItems);
        }
    }


    /**
     * Linear search of currentDiseases by trimmed name that returns the first matching index, or
     * Integer.MAX_VALUE when the name is absent. The caller checks that currentDiseases is
     * non-null first.
     */
    private int indexPos(String usgName) {
        int index = Integer.MAX_VALUE;
        String name = "";
        for (int i = 0; i < currentDiseases.size(); i++) {
            name = String.valueOf(currentDiseases.get(i).getName().trim());
            if (name.equals(usgName)) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Handles the usage, frequency and dose rows and the confirm button. Each row opens a select
     * dialog, and confirm checks the entries of the current layout.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_usage://用法
                selectUsage();
                break;
            case R.id.rl_frequency://频率
                selectFrequency();
                break;
            case R.id.ll_dose://单次剂量
                selectDoseUnit();
                break;
            case R.id.btn_confirm://处方弹窗确认按钮
                // The drug's type decides which form is checked: "1" uses the zhongyao values, and
                // anything else uses the usage and dose values.
                if (drugBasicBean != null) {
                    if (drugBasicBean.getType().equals("1")) {
                        confirmZhongYaoSelectParams();
                    } else {
                        confirmSelectParams();
                    }
                    try {
                        // Confirming stores the drug's type in the shared Localstr.rpType, which
                        // the common diagnosis and option list requests send; a type that is not a
                        // number leaves it unchanged. This happens even when the checks above
                        // refused the confirm.
                        Localstr.rpType = Integer.parseInt(drugBasicBean.getType());
                    } catch (Exception e) {

                    }

                } else {
                    // Without a drug, the last stored Localstr.rpType picks the form.
                    if (Localstr.rpType == 1) {
                        confirmZhongYaoSelectParams();
                    } else {
                        confirmSelectParams();
                    }
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 中药用法用量选择后点击确认按钮事件
     */
    private void confirmZhongYaoSelectParams() {
        // Checks the zhongyao count and usage, then hands zhongYaoNumberBean to the listener, with
        // empty strings for the fields that only the other layout uses. The popup stays open, so
        // closing it is up to the listener.
        String zhongyao_title_str = zhongyao_title.getText().toString().trim();
        String zhongyao_number_str = zhongyao_number.getText().toString().trim();
        if (TextUtils.isEmpty(zhongyao_number_str)) {
            ToastHelper.show("请选择用药需求数量");
            return;
        }
        // The check rejects anything above 999, matching the message and the +/- buttons.
        if (Integer.parseInt(zhongyao_number_str) > 999) {
            ToastHelper.show("用药需求数量不能超过999");
            return;
        }
        // Example: "0" is refused here, "1000" is refused by the check above, and "10" passes.
        if (Integer.parseInt(zhongyao_number_str) <= 0) {
            ToastHelper.show("请选择用药需求数量");
            return;
        }
        // A usage name is present only after a chip was preselected or tapped; otherwise the user
        // is asked to choose one and nothing is sent.
        if (zhongYaoNumberBean != null && !TextUtils.isEmpty(zhongYaoNumberBean.getUsageName())) {
            zhongYaoNumberBean.setNum(zhongyao_number_str);
            zhongYaoNumberBean.setTitle(zhongyao_title_str);
            zhongYaoNumberBean.setUsageName(zhongYaoNumberBean.getUsageName());
            if (listener != null)
                listener.onOKBtnClickListener("", "", "", "", drugBasicBean.getUnitName(), "", currentDiseases, zhongYaoNumberBean);
        } else {
            ToastHelper.show("请选择煎法");
            return;
        }
    }

    /**
     * Checks the non-type-"1" form in a fixed order and stops at the first failure with a toast:
     * amount text, quantity range 1 to 1000, usage, unit, frequency, then single dose. Only when
     * all checks pass does the listener get the values, with null in place of zhongYaoNumberBean.
     */
    private void confirmSelectParams() {
        String usageValue = tvUsageValue.getText().toString().trim();//用法
        String frequencyValue = tvFrequencyValue.getText().toString().trim();//频率
        String doseValue = etInputNum.getText().toString().trim();//单次剂量
        String unitValue = tvDoseUnit.getText().toString().trim();//单位
        String remarkValue = etRemark.getText().toString().trim();//备注

        if (amountView != null) {
            String amountStr = amountView.getEtAmountStr();
            if (TextUtils.isEmpty(amountStr)) {
                ToastUtil.show(context, "数量不能为空");
                return;
            }

        }

        if (num <= 0) {
            ToastUtil.show(context, "数量不能为0");
            return;
        }

        if (num > 1000) {
            ToastUtil.show(context, "最多只能输入1000");
            return;
        }

        // A field still showing the placeholder "选择" counts as not chosen, the same as an empty
        // one. Unit and single dose share a message, so either one missing reads the same to the
        // user.
        if (TextUtils.isEmpty(usageValue) || "选择".equals(usageValue)) {
            ToastUtil.show(context, "请选择用法");
            return;
        } else if (TextUtils.isEmpty(unitValue) || "选择".equals(unitValue)) {
            ToastUtil.show(context, "请选择单次药量");
            return;
        } else if (TextUtils.isEmpty(frequencyValue) || "选择".equals(frequencyValue)) {
            ToastUtil.show(context, "请选择用药频率");
            return;
        } else if (TextUtils.isEmpty(doseValue)) {
            ToastUtil.show(context, "请选择单次药量");
            return;
        } else {
            // The quantity goes out as text, for example "3" for num 3, and currentDiseases is
            // passed as the same list object the tag clicks changed.
            if (listener != null)
                listener.onOKBtnClickListener("" + num, usageValue, frequencyValue, doseValue, unitValue, remarkValue, currentDiseases, null);
        }
    }

    /**
     * 选择单位
     */
    private void selectDoseUnit() {
        // Opens a picker over drugUnits with the current unit marked. Choosing an entry writes it
        // to tvDoseUnit, and the add action opens a free-text dialog whose confirm writes the
        // typed unit instead. Typed units are not added to drugUnits.
        String currentUnit = tvDoseUnit.getText().toString().trim();
        ShowCommonDialogUtil.showSelectDialog(context, "选择用药单位", currentUnit, drugUnits, new ShowCommonDialogUtil.DialogListener() {
            @Override
            public void itemClick(String text, int position) {
                tvDoseUnit.setText(text);
            }

            @Override
            public void addClick() {
                ShowCommonDialogUtil.showEditDialog(context, "选择用药单位", "", "请输入用药单位", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The cast relies on showEditDialog passing its input EditText as the
                        // clicked view. Blank input is written as an empty unit, which confirm
                        // then refuses.
                        EditText editText = (EditText) v;
                        tvDoseUnit.setText(editText.getText().toString().trim());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        });
    }

    /**
     * 选择频率
     */
    private void selectFrequency() {
        // Same flow as selectDoseUnit, over drugRates and writing to tvFrequencyValue.
        String currentFrequency = tvFrequencyValue.getText().toString().trim();
        ShowCommonDialogUtil.showSelectDialog(context, "选择用药频率", currentFrequency, drugRates, new ShowCommonDialogUtil.DialogListener() {
            @Override
            public void itemClick(String text, int position) {
                tvFrequencyValue.setText(text);
            }

            @Override
            public void addClick() {
                ShowCommonDialogUtil.showEditDialog(context, "选择用药频率", "", "请输入用药频率", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EditText editText = (EditText) v;
                        tvFrequencyValue.setText(editText.getText().toString().trim());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        });
    }

    /**
     * 选择用法
     */
    private void selectUsage() {
        // Same flow as selectDoseUnit, over drugUsages and writing to tvUsageValue.
        String currentUsage = tvUsageValue.getText().toString().trim();
        ShowCommonDialogUtil.showSelectDialog(context, "选择用药方法", currentUsage, drugUsages, new ShowCommonDialogUtil.DialogListener() {
            @Override
            public void itemClick(String text, int position) {
                tvUsageValue.setText(text);
            }

            @Override
            public void addClick() {
                ShowCommonDialogUtil.showEditDialog(context, "选择用药方法", "", "请输入用药方法", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EditText editText = (EditText) v;
                        tvUsageValue.setText(editText.getText().toString().trim());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        });
    }

    //设置选择项目
    private void initParams() {
        // Rebuilds the three picker lists from Localstr.drugUsageUnitRateBean. It is called from
        // init() when the cache exists, or from the request callback once the cache is filled.
        resetUsageList();
        resetUnitList();
        resetRateList();
    }

    //获取用药方法
    private void resetUsageList() {
        // Clearing first means a second call replaces the names instead of doubling them, and a
        // null cache or usage list leaves the list empty. The unit and rate lists below follow the
        // same rule.
        drugUsages.clear();
        if (Localstr.drugUsageUnitRateBean != null && Localstr.drugUsageUnitRateBean.getDrugUsage() != null) {
            DrugUsageUnitRateBean.DrugUsageBean mBean = null;
            for (int i = 0; i < Localstr.drugUsageUnitRateBean.getDrugUsage().size(); i++) {
                mBean = Localstr.drugUsageUnitRateBean.getDrugUsage().get(i);
                drugUsages.add(mBean.getUsageName());
            }
        }
    }

    //获取单位
    private void resetUnitList() {
        drugUnits.clear();
        if (Localstr.drugUsageUnitRateBean != null && Localstr.drugUsageUnitRateBean.getDrugUnit() != null) {
            DrugUsageUnitRateBean.DrugUnitBean mBean = null;
            for (int i = 0; i < Localstr.drugUsageUnitRateBean.getDrugUnit().size(); i++) {
                mBean = Localstr.drugUsageUnitRateBean.getDrugUnit().get(i);
                drugUnits.add(mBean.getUnitName());
            }
        }
    }

    //获取频率
    private void resetRateList() {
        drugRates.clear();
        if (Localstr.drugUsageUnitRateBean != null && Localstr.drugUsageUnitRateBean.getDrugRate() != null) {
            DrugUsageUnitRateBean.DrugRateBean mBean = null;
            for (int i = 0; i < Localstr.drugUsageUnitRateBean.getDrugRate().size(); i++) {
                mBean = Localstr.drugUsageUnitRateBean.getDrugRate().get(i);
                drugRates.add(mBean.getRateName());
            }
        }
    }

    /**
     * 设置是否是修改处方笺
     */
    public void setUpdate(boolean update) {
        // Read only in resetLayoutData, so it must be set before setDrugBasicBean to affect a drug
        // whose dangerState is 1.
        isUpdate = update;
    }

    public DrugBasicBean getDrugBasicBean() {
        return drugBasicBean;
    }

    /**
     * Switches the popup to the layout for the drug's type and fills it; a null drug changes
     * nothing but the stored field. It needs the views from init(), and the other setters should
     * run first.
     */
    public void setDrugBasicBean(DrugBasicBean drugBasicBean) {
        this.drugBasicBean = drugBasicBean;
        if (drugBasicBean != null) {
            if (drugBasicBean.getType().equals("1")) {
                zhongYaoNumberBean = new PrescribingVideoZhongYaoNumberBean();

                cy_pay_confirm_popupwidonw.setVisibility(View.GONE);
                zhongyao_llbg.setVisibility(View.VISIBLE);
                // The confirm listener is otherwise set in initLayoutEvent, which this branch does
                // not run.
                btnConfirm.setOnClickListener(this);

                resetTcmLayoutData();
            } else {
                cy_pay_confirm_popupwidonw.setVisibility(View.VISIBLE);
                zhongyao_llbg.setVisibility(View.GONE);

                // resetLayoutData fills the views and starts the diagnosis request before
                // initLayoutEvent creates the adapter that mergeData updates.
                resetLayoutData();
                initLayoutEvent();
            }
        }
    }

    //设置中药编辑框布局显示
    private void resetTcmLayoutData() {
        // Fills the zhongyao views: the title, a starting count of 10, and the usage chips
        // preselected from the drug's saved usage.
        if (drugBasicBean != null) {

            String drugName = "";
            if (!TextUtils.isEmpty(drugBasicBean.getDrugName())) {
                drugName = drugBasicBean.getDrugName().toString().trim();
            }
            String commonName = "";
            if (!TextUtils.isEmpty(drugBasicBean.getCommonName())) {
                commonName = drugBasicBean.getCommonName().toString().trim();
            }
            String form = "";
            if (!TextUtils.isEmpty(drugBasicBean.getForm())) {
                form = drugBasicBean.getForm().toString().trim();
            }
            String usageValue = "";
            if (!TextUtils.isEmpty(drugBasicBean.getUsageName())) {
                usageValue = drugBasicBean.getUsageName().toString().trim();
            }
            String rateValue = "";
            if (!TextUtils.isEmpty(drugBasicBean.getRateName())) {
                rateValue = drugBasicBean.getRateName().toString().trim();
            }
            String unitValue = drugBasicBean.getDrugUnitValue();

            // Unlike the other layout's title, the common name and form are joined with no space
            // between them, and each part is trimmed.
            zhongyao_title.setText(String.valueOf(drugName + " "
                    + commonName + form));
            // Setting 10 fires the TextWatcher from init(), which enables both + and -; any
            // earlier count is discarded.
            zhongyao_number.setText("10");

            // The saved usage name goes untrimmed to getPostIndex, where an empty name becomes
            // "无".
            initZhongYaoLayoutEvent(drugBasicBean.getUsageName());
        }
    }

    /**
     * Changes the opacity of the whole host window: showAtLocation passes 0.5 and dismissal passes
     * 1. context must be a BaseActivity, since it is cast here.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((BaseActivity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((BaseActivity) context).getWindow().setAttributes(lp);
    }

    /**
     * Callbacks to the screen that owns the popup.
     */
    public interface Listener {
        void onPopupWindowDismissListener();

        void onpluseClickListener(int amount);

        /**
         * For type "1" drugs only doseUnit, diseaseInfos and zhongYaoNumberBean carry data and the
         * other strings are empty. For other drugs the strings carry the form's values and
         * zhongYaoNumberBean is null.
         */
        void onOKBtnClickListener(String amount, String usage, String frequency, String doseValue, String doseUnit, String remark, List<DiseasesBean> diseaseInfos, PrescribingVideoZhongYaoNumberBean zhongYaoNumberBean);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public Listener getListener() {
        return listener;
    }

    /**
     * The list is kept by reference, not copied, and tag clicks add to and remove from it, so the
     * caller sees those changes. Set it before setDrugBasicBean so that mergeData can mark chosen
     * tags; with a null list nothing is ever added.
     */
    public void setDiseaseInfos(List<DiseasesBean> diseaseInfos) {
        this.currentDiseases = diseaseInfos;
    }

    //获取所有用法等信息
    private void getDrugUsageUnitRate() {
        // Loads the usage, unit and rate options for Localstr.rpType into the shared Localstr
        // cache, where later popups find them and skip the request, then fills this popup's lists.
        HttpRequestUtils.getInstance().getDrugUsageUnitRate(context, Localstr.rpType, new BaseCallback<DrugUsageUnitRateBean>() {
            @Override
            public void onResponse(BaseResponseBean<DrugUsageUnitRateBean> response, int id) {
                if (response.isSuccess()) {
                    DrugUsageUnitRateBean bean = response.getDataParse(DrugUsageUnitRateBean.class);
                    Localstr.drugUsageUnitRateBean = bean;
                    initParams();
                }
            }

            // Errors are dropped: the cache stays null, the picker lists stay empty, and the next
            // popup tries the request again.
            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    //限制字符长度
    class MaxTextLengthFilter implements InputFilter {

        /**
         * Largest number of characters allowed, one less than the constructor's argument.
         */
        private int mMaxLength;

        public MaxTextLengthFilter(int max) {
            mMaxLength = max - 1;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            //dest是接收字符的

            //source是输入的字符
            int keep = mMaxLength - (dest.length() - (dend - dstart));
            // keep is the room left once the replaced range is freed. Example with 51 given:
            // mMaxLength is 50, and with 48 characters present, nothing selected and 5 pasted,
            // keep = 50 - 48 = 2 and slen = 5, so a toast shows and only the first 2 pasted
            // characters are kept.
            int slen = end - start;
            if (keep < slen) {
                // The toast appears for any input that does not fit, including input of which
                // nothing at all can be kept.
                ToastUtil.show(App.getAppContext(), "最多输入" + mMaxLength + "个字");
            }

            // Returning "" rejects the input, and returning null, as InputFilter defines, accepts
            // it unchanged.
            if (keep <= 0) {
                return "";
            } else if (keep >= slen) {
                return null;//因为source是要显示的所有字符，所以通过了验证
            } else {
                return source.subSequence(start, start + keep);//截取可以接收的字符
            }
        }
    }

}
