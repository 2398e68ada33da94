/*
 * A fragment that computes creatinine clearance from sex, weight, age and serum creatinine, with
 * the creatinine given in one of two selectable units. The sex and unit buttons store a factor in
 * sexIndex and umolIndex and restyle the buttons. Confirm parses the three text fields into fields
 * and then calls checkContent. checkContent validates the inputs, converts the creatinine value,
 * computes the result and writes it to tv_count_result.
 */
package com.velnovel.youyibang.meModule;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.utils.ConvertUtil;
import com.velnovel.youyibang.R;

import java.text.DecimalFormat;

public class CCRCountFragment extends BaseBackFragment {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_female)
    TextView tv_female;
    @BindView(R.id.tv_male)
    TextView tv_male;
    @BindView(R.id.et_weight)
    EditText et_weight;
    @BindView(R.id.et_age)
    EditText et_age;
    @BindView(R.id.tv_umol)
    TextView tv_umol;
    @BindView(R.id.tv_mg)
    TextView tv_mg;
    @BindView(R.id.et_creatinine_count)
    EditText et_creatinine_count;
    @BindView(R.id.tv_count_result)
    TextView tv_count_result;


    /**
     * The default of 2 matches neither allowed factor, so checkContent refuses to compute until a
     * sex button has been tapped.
     */
    private double sexIndex = 2;//0.85为女性，1.0为男性，2为默认
    private int current_weight = 0;//当前输入的体重
    private int current_age = 0;//当前输入的年龄
    private double current_ccr_count = 0;//当前输入的血清肌酐值
    /**
     * The starting value of 2 likewise makes checkContent demand a unit choice first.
     */
    private double umolIndex = 2;//0代表umol，1代表mg

    private double ccr_result = 0;//最终的计算结果

    /**
     * 创建实例
     */
    public static CCRCountFragment newInstance() {
        // An empty argument bundle is attached, and the fragment reads no arguments.
        Bundle args = new Bundle();
        CCRCountFragment fragment = new CCRCountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_ccr_count_layout;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData() {

    }


    @OnClick({R.id.iv_back, R.id.tv_confirm, R.id.tv_female, R.id.tv_male, R.id.tv_umol, R.id.tv_mg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                sendSensorsData("backClick","pageName","肌酐清除率计算页");
                getActivity().onBackPressed();
                break;
            case R.id.tv_confirm:
                sendSensorsData("countClick","pageName","肌酐清除率计算页");
                // All three values are re-parsed on every confirm. This matters because
                // checkContent may rescale current_ccr_count in place, and the fresh parse keeps
                // that scaling from compounding across presses.
                current_weight = ConvertUtil.StringToInt(et_weight.getText().toString().trim(), 0);
                current_age = ConvertUtil.StringToInt(et_age.getText().toString().trim(), 0);
                current_ccr_count = ConvertUtil.StringToDouble(et_creatinine_count.getText().toString().trim(), 0);
                checkContent();
                break;
            case R.id.tv_female://女
                clickSexBtn(0);
                break;
            case R.id.tv_male://男
                clickSexBtn(1);
                break;
            case R.id.tv_umol:
                clickumolBtn(0);
                break;
            case R.id.tv_mg:
                clickumolBtn(1);
                break;
        }
    }

    /**
     * 判断性别按钮的选择
     */
    public void clickSexBtn(int sex) {
        // Both buttons are reset to the unchecked style first, so at most one appears checked. A
        // value other than 0 or 1 leaves both unchecked and keeps the previous sexIndex.
        tv_female.setBackgroundResource(R.drawable.bg_count_unchecked);
        tv_female.setTextColor(Color.parseColor("#606060"));
        tv_male.setBackgroundResource(R.drawable.bg_count_unchecked);
        tv_male.setTextColor(Color.parseColor("#606060"));

        if (sex == 0) {//女
            tv_female.setBackgroundResource(R.drawable.bg_count_checked);
            tv_female.setTextColor(Color.parseColor("#FFFFFF"));
            // checkContent compares sexIndex against the same literal, so the exact double
            // comparison holds.
            sexIndex = 0.85;
        } else if (sex == 1) {//男
            tv_male.setBackgroundResource(R.drawable.bg_count_checked);
            tv_male.setTextColor(Color.parseColor("#FFFFFF"));
            sexIndex = 1;
        }
    }

    /**
     * 判断单位按钮的选择
     */
    public void clickumolBtn(int index) {
        // Same reset-then-highlight pattern as clickSexBtn. Any index other than 0 or 1 leaves
        // both buttons unchecked and keeps the previous umolIndex.
        tv_umol.setBackgroundResource(R.drawable.bg_count_unchecked);
        tv_umol.setTextColor(Color.parseColor("#606060"));
        tv_mg.setBackgroundResource(R.drawable.bg_count_unchecked);
        tv_mg.setTextColor(Color.parseColor("#606060"));

        if (index == 0) {//umol
            tv_umol.setBackgroundResource(R.drawable.bg_count_checked);
            tv_umol.setTextColor(Color.parseColor("#FFFFFF"));
            umolIndex = 0;
        } else if (index == 1) {//mg
            tv_mg.setBackgroundResource(R.drawable.bg_count_checked);
            tv_mg.setTextColor(Color.parseColor("#FFFFFF"));
            umolIndex = 1;
        }
    }

    /**
     * 判断是否符合输入要求，开始计算
     */
    public void checkContent() {
        if (sexIndex != 0.85 && sexIndex != 1.0) {
            showToast("请选择性别");
            return;
        }

        // These checks test only whether the text is empty. Text that is not empty is used as
        // parsed in onViewClicked, even if it could not be read as a number.
        if (et_weight.getText().toString().trim().length() <= 0) {
            showToast("请填写体重");
            return;
        }

        if (et_age.getText().toString().trim().length() <= 0) {
            showToast("请填写年龄");
            return;
        }

        if (umolIndex != 0 && umolIndex != 1) {
            showToast("请选择肌酐单位");
            return;
        }

        if (et_creatinine_count.getText().toString().trim().length() <= 0) {
            showToast("请填写肌酐值");
            return;
        }

        //根据当前选择的计量单位进行判断

        if (umolIndex == 1) {//mg
            // For example, a value of 1.0 in the second unit becomes 88.41 before the formula is
            // applied.
            current_ccr_count = current_ccr_count * 88.41;
        }

        //开始计算（血清肌酐数值均采用μmol/L，体重采用kg，公式：肌酐清除率=（140-年龄）×体重kg×1.23/血清肌酐μmol/L）,女性需要再*0.85
        ccr_result = ((140 - current_age) * current_weight * 1.23) / current_ccr_count * sexIndex;
        // Only positive, finite results are displayed. Otherwise the previous result text is left as it
        // was.
        if (ccr_result > 0 && !Double.isInfinite(ccr_result)) {
            // The "#.00" pattern always gives two decimals but no integer digit below 1. For
            // example, 86.1 is shown as "86.10", while 0.5 comes out as ".50".
            DecimalFormat decimalFormat = new DecimalFormat("#.00");
            String dfResult = decimalFormat.format(ccr_result);

            String dFormatStr = "" + dfResult;
            if (dFormatStr.startsWith(".")) {
                // This turns ".50" into "0.50".
                dFormatStr = "0" + dFormatStr;
            }

            tv_count_result.setText("" + dFormatStr);
        }
    }

}
