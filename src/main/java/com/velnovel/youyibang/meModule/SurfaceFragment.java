/*
 * Works out body surface area from the sex, weight and height entered on screen, using separate
 * linear formulas for men and women. Tapping a sex button records sexIndex and restyles both
 * buttons. Tapping confirm parses the two fields, then checkContent validates the input, applies
 * the formula and shows the result to two decimals.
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

/**
 * 体表计算器
 */
public class SurfaceFragment extends BaseBackFragment{

	@BindView(R.id.iv_back)
	ImageView iv_back;
	@BindView(io.rong.imkit.R.id.tv_title)
	TextView tv_title;

	@BindView(R.id.tv_male)
	TextView tv_male;
	@BindView(R.id.tv_female)
	TextView tv_female;
	@BindView(R.id.et_weight)
	EditText et_weight;
	@BindView(R.id.et_height)
	EditText et_height;
	@BindView(R.id.tv_count_result)
	TextView tv_count_result;
	@BindView(com.dratezo.im.R.id.tv_confirm)
	TextView tv_confirm;



	/**
	 * 性别
	 */
	private int sexIndex = 2;

	/**
	 * 当前体重和身高
	 */
	private int current_weight = 0 ;
	private int current_height = 0;

	/**
	 * Kept between calculations. A result of 0 or less leaves the earlier text in tv_count_result.
	 */
	private double surface_result = 0;
	
	@Override
	public int initLayout() {
		return R.layout.fragment_surface_layout;
	}

	@Override
	public void initView(View view) {

	}

	
	public static SurfaceFragment newInstance() {
	    Bundle args = new Bundle();
	    SurfaceFragment fragment = new SurfaceFragment();
	    fragment.setArguments(args);
	    return fragment;
	}

    @Override
    public void initData() {

    }
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

	@Override
	public void onLazyInitView(Bundle savedInstanceState) {
		super.onLazyInitView(savedInstanceState);
		if(tv_title != null){
			tv_title.setText("体表计算器");
		}
	}
	
	
	@OnClick({R.id.iv_back,R.id.tv_male,R.id.tv_female,com.dratezo.im.R.id.tv_confirm})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				sendSensorsData("backClick", "pageName", "体表计算页");
				getActivity().onBackPressed();
				break;
			case R.id.tv_male:
				// 1 means male and 0 means female. sexIndex starts at 2, so checkContent refuses
				// to calculate until one of them is picked.
				clickSexBtn(1);
				break;
			case R.id.tv_female:
				clickSexBtn(0);
				break;
			case com.dratezo.im.R.id.tv_confirm:
				sendSensorsData("countClick", "pageName", "体表计算页");
				// Parsed before validation, with 0 passed as StringToInt's second argument. Empty
				// fields are still caught by checkContent's length checks.
				current_weight = ConvertUtil.StringToInt(et_weight.getText().toString().trim(),0);
				current_height = ConvertUtil.StringToInt(et_height.getText().toString().trim(),0);
				checkContent();
				break;

		}
	}

	/**
	 * 点击性别按钮
	 */
	public void clickSexBtn(int sex){
		// Both buttons are reset first so that only the chosen one ends up highlighted. A value
		// other than 0 or 1 leaves both plain and sexIndex unchanged.
		tv_male.setBackgroundResource(R.drawable.bg_count_unchecked);
		tv_male.setTextColor(Color.parseColor("#606060"));
		tv_female.setBackgroundResource(R.drawable.bg_count_unchecked);
		tv_female.setTextColor(Color.parseColor("#606060"));
		if(sex == 0){
			tv_female.setBackgroundResource(R.drawable.bg_count_checked);
			tv_female.setTextColor(Color.parseColor("#FFFFFF"));
			sexIndex = 0;
		}else if(sex == 1){
			tv_male.setBackgroundResource(R.drawable.bg_count_checked);
			tv_male.setTextColor(Color.parseColor("#FFFFFF"));
			sexIndex = 1;
		}
	}


	/**
	 * 检查数据合法性
	 */
	public void checkContent(){
		//检查性别
		if(sexIndex != 0 && sexIndex != 1){
			showToast("请选择性别");
			return;
		}
		//检查体重
		if(et_weight.getText().toString().trim().length() <= 0
				){
			showToast("请填写体重");
			return;
		}
		//检查身高
		if(et_height.getText().toString().trim().length() <= 0
				){
			showToast("请填写身高");
			return;
		}
		// Male example: height 170 and weight 60 give 0.969 + 0.726 + 0.0882 = 1.7832.
		if(sexIndex == 1){
			surface_result = current_height * 0.0057 +  current_weight * 0.0121 + 0.0882;
		}else if(sexIndex == 0){
			// Female example: height 160 and weight 50 give 1.168 + 0.635 - 0.2106 = 1.5924.
			surface_result = current_height * 0.0073 + current_weight * 0.0127 - 0.2106;
		}
		// 男性：0.0057 * 身高 + 0.0121 * 体重 + 0.0882
		// 女性：0.0073 * 身高 + 0.0127 * 体重 - 0.2106
		if(surface_result >0){
			// "#.00" keeps two decimals, so 1.7832 becomes "1.78". But 0.5 becomes ".50", which is
			// why a leading zero is added below.
			DecimalFormat    df   = new DecimalFormat("#.00");
			String resultStr = df.format(surface_result);
			if(resultStr.startsWith(".")){
				resultStr = "0" + resultStr;
			}
			tv_count_result.setText(resultStr);
		}
	}


}
