/*
 * Collects a doctor's certification details (name, hospital, department, title, specialty and
 * profile) and submits them before opening a signature screen. On creation it loads the assistant
 * authorization message and any saved certification, filling the form from the latter. Hospital
 * and department are chosen in separate screens whose results return through onActivityResult,
 * while the title comes from a popup fed by the positions request. Selected ids are held as
 * strings in which "-2" means nothing picked and "-1" is sent together with a new-hospital or
 * new-department flag. Submission runs only after checkAllInfos passes, and most taps and field
 * changes are also reported as analytics events.
 */
package com.velnovel.youyibang.Certification;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.customDialog.WaitDialogManager;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.AuthRepMsgBean;
import com.velnovel.youyibang.beans.DoctorCertificationBean;
import com.velnovel.youyibang.beans.DoctorPositionalBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import com.velnovel.youyibang.views.PersonScrollView;
import com.velnovel.youyibang.views.RankingPopupWindow;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import okhttp3.Call;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/*
* 医生认证界面
 */
public class DoctorCertificationActivity extends BaseActivity implements View.OnClickListener {

	public static final int REQUEST_CODE_PREVIEW = 301;
	public static final int REQUEST_CODE_SELECT = 300;

	ImageView iv_cerback;
	EditText et_doctor_name;
	Button btn_doctor_submitcer;
	TextView tv_skip;
	TextView tv_doctor_headIMGExample;
	TextView tv_doctor_CertificateExample;
	PersonScrollView sv_doctor_cer;
	RelativeLayout rl_doctor_hospital,rl_doctor_department,rl_doctor_positional,rl_doctor_photos;
	TextView tv_doctor_hospital;
	ImageView iv_hospital;
	TextView tv_doctor_department;
	ImageView iv_department;
	TextView tv_doctor_positional;
	EditText et_doctor_info;
	EditText et_doctor_gootat;
	ImageView iv_positional;

	/**
	 * Request codes for the hospital and department pickers; onActivityResult tells the two
	 * results apart by these values.
	 */
	private int HOSPITALCODE  = 11;
	private int DEPARTMENTCODE= 12;

	/**
	 * Selection state sent on submit. Every id starts at "-2"; checkAllInfos tests the names for
	 * hospital and department but the id itself for the title.
	 */
	private String mDepartmentId = "-2";
	private String mDepartmentName = "";
	private String mHospitalId = "-2";
	private String mHospitalName = "";
	private String mPositionalId = "-2";
	/**
	 * Title names shown in the popup, filled in the same order as mDoctorPositionaldata so that
	 * one popup position indexes both lists.
	 */
	List<String> DoctorPositionallist;
	ArrayList<DoctorPositionalBean> mDoctorPositionaldata;
	RankingPopupWindow.Listener listener;
	RankingPopupWindow mWindow;
	/**
	 * Latest saved certification from the server; handed to the signature screen after a
	 * successful submit.
	 */
	DoctorCertificationBean mDoctorCertificationBean;

	RelativeLayout rl_to_authorize;
	TextView tv_tips_to_authorize;
	TextView tv_to_authorize;
	/**
	 * Assigned only when getAuthRepMsg succeeds; the authorize button gets its click handler in
	 * setAuthRepMsg, after this field is set, so showAuthAssistanceDialog is not reached before
	 * then.
	 */
	AuthRepMsgBean authRepMsgBean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(initLayout());

		// Views are bound before the requests below because their callbacks write into these
		// views.
		initMyView();
		getAuthRepMsg();
		// Passing true fills the form from saved data; onResume repeats the request with false,
		// which only refreshes mDoctorCertificationBean and leaves any edits in the form
		// untouched.
		getDoctorCertification(true);
	}

	@Override
	public int initLayout() {
		return R.layout.activity_doctor_certification;
	}

	@Override
	public void initData() {
		// Starts the positions request that fills the title popup; until it returns, the popup
		// list is empty.
		getPositionals();
		pageName = "认证页";
	}

	@Override
	public void initView() {

	}

	public void initMyView(){
		DoctorPositionallist = new ArrayList<>();
		tv_skip							= findViewById(R.id.tv_skip);
		iv_cerback						= (ImageView) findViewById(R.id.iv_cerback);
		et_doctor_name					= (EditText) findViewById(R.id.et_doctor_name);
		sv_doctor_cer					= (PersonScrollView) findViewById(R.id.sv_doctor_cer);
		tv_doctor_headIMGExample		= (TextView) findViewById(R.id.tv_doctor_headIMGExample);
		tv_doctor_CertificateExample	= (TextView) findViewById(R.id.tv_doctor_CertificateExample);
		rl_doctor_hospital				= (RelativeLayout) findViewById(R.id.rl_doctor_hospital);
		rl_doctor_department			= (RelativeLayout) findViewById(R.id.rl_doctor_department);
		rl_doctor_positional			= (RelativeLayout) findViewById(R.id.rl_doctor_positional);
		rl_doctor_photos				= (RelativeLayout) findViewById(R.id.rl_doctor_photos);
		tv_doctor_hospital				= (TextView) findViewById(R.id.tv_doctor_hospital);
		iv_hospital			 			= (ImageView) findViewById(R.id.iv_hospital);

		//“去授权”提示及按钮
		tv_tips_to_authorize			= (TextView) findViewById(R.id.tv_tips_to_authorize);
		tv_to_authorize					= (TextView) findViewById(R.id.tv_to_authorize);
		rl_to_authorize					= (RelativeLayout) findViewById(R.id.rl_to_authorize);

		tv_doctor_department			= (TextView) findViewById(R.id.tv_doctor_department);
		iv_department			 		= (ImageView) findViewById(R.id.iv_department);
		tv_doctor_positional			= (TextView) findViewById(R.id.tv_doctor_positional);
		iv_positional					= (ImageView) findViewById(R.id.iv_positional);

		// The name is reported to analytics when this field loses focus.
		et_doctor_name.setOnFocusChangeListener(onFocusChangeListener);
		et_doctor_info					= (EditText) findViewById(R.id.et_doctor_info);
		et_doctor_gootat				= (EditText) findViewById(R.id.et_doctor_gootat);
		btn_doctor_submitcer			= (Button) findViewById(R.id.btn_doctor_submitcer);
		btn_doctor_submitcer.setOnClickListener(this);

		tv_doctor_headIMGExample		.setOnClickListener(this);
		tv_doctor_CertificateExample	.setOnClickListener(this);
		tv_doctor_hospital				.setOnClickListener(this);
		tv_doctor_department			.setOnClickListener(this);
		tv_doctor_positional			.setOnClickListener(this);
		rl_doctor_photos				.setOnClickListener(this);
		iv_cerback						.setOnClickListener(this);
		tv_skip							.setOnClickListener(this);

		SharePreferenceUtils.getBool(this,Localstr.FirstCertification,true);
		//初始化子控件的点击操作
		initChildrenClickEvent();

	}

	@Override
	public void onResume() {
		super.onResume();
		getDoctorCertification(false);
	}

	@Override
	public void onClick(View v) {
		// The three fields are read on every click but used only by the submit case.
		String mDoctorName     = et_doctor_name.getText().toString().trim();
		String mgoodat     = et_doctor_gootat.getText().toString().trim();
		String mDoctorinfo     = et_doctor_info.getText().toString().trim();
		switch (v.getId()) {

			case R.id.tv_to_authorize:
				showAuthAssistanceDialog();
				break;

			case R.id.tv_doctor_hospital:
				// The hospital picker answers with result code 2, handled in onActivityResult.
				Intent mhospitalintent = new Intent(this,getHospitalActivity.class);
				startActivityForResult(mhospitalintent, HOSPITALCODE);
				break;

			case R.id.tv_doctor_department:

				// The department picker needs a hospital id to list from, so it opens only once a
				// hospital name has been set.
				if(!TextUtils.isEmpty(mHospitalName)){

					Intent mdepartmentintent = new Intent(this,getDepartmentActivity.class);
					mdepartmentintent.putExtra("HospitalID",mHospitalId);
					startActivityForResult(mdepartmentintent,DEPARTMENTCODE);

				}else {
					showToast("请选择您的所属医院");
				}

				break;
			case R.id.tv_doctor_positional:
				// A new popup is built on each tap from the current title list.
				initPositionalListItem(DoctorPositionallist);
				hideInput();
				break;
			case R.id.btn_doctor_submitcer:
				//下一步
				if(checkAllInfos()){
					// An id of "-1" marks the hospital or department as a new entry, so the
					// matching flag is sent as true.
					boolean isNewHospitalOne = false;
					if("-1".equals(mHospitalId)){
						isNewHospitalOne = true;
					}
					boolean isNewDepartmentOne = false;
					if("-1".equals(mDepartmentId)){
						isNewDepartmentOne = true;
					}


					//点击提交信息按钮（下一步） 1
					requestCommitNextAuditInfo(1,mDoctorName,mHospitalId,mHospitalName,isNewHospitalOne,mDepartmentId,mDepartmentName,isNewDepartmentOne,mPositionalId,mgoodat,mDoctorinfo);
				}
				// Sent on every submit tap whether or not the checks passed, with the current
				// profile and skill text lengths (untrimmed).
				sendSensorsData("submitClick","profileNumber",et_doctor_info.getText().toString().length(),"skillNumber",et_doctor_gootat.getText().toString().length());

				break;

			case R.id.iv_cerback:
				sendSensorsData("backClick");
				finish();
				break;
			case R.id.tv_skip:
				sendSensorsData("skipClick");
				JumpUtils.startMainAction(this);
				break;
		}
		// Reports the click for every view routed here, including ids not handled by the switch.
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Hides the keyboard whenever the screen leaves the foreground.
		hideInput();
	}

	/**
	 * 跳转授权助理页
	 */
	private void showAuthAssistanceDialog() {
		// A null or empty assistant list does nothing; exactly one assistant gets a confirm
		// dialog; more than one opens the selection screen.
		if (authRepMsgBean.getAssistantBeanList() != null) {
			if (authRepMsgBean.getAssistantBeanList().size() == 1) {
				ShowCommonDialogUtil.showCommonDialog_phonnumber_verify(DoctorCertificationActivity.this, "提示",
				                                                        authRepMsgBean.getAuthRepMsg() + "",
				                                                        "确定", view -> {
							//点击确定
							selectAssistant(authRepMsgBean.getAssistantBeanList().get(0).getDepNo() + "");
							SensorsDataAutoTrackHelper.trackViewOnClick(view);
						},
				                                                        "取消", view -> {
							//点击取消
							SensorsDataAutoTrackHelper.trackViewOnClick(view);
						}, false, 0.75f);
			} else if (authRepMsgBean.getAssistantBeanList().size() > 1) {
				// The list travels as a Serializable extra, so its runtime type must be
				// serializable or putting it into the Intent fails.
				startActivity(new Intent(DoctorCertificationActivity.this, SelectAssistanceActivity.class).putExtra("assistantBeanList", (Serializable) authRepMsgBean
						.getAssistantBeanList()));
			}
		}
	}

	/**
	 * 选择助理
	 *
	 * @param depNo
	 */
	private void selectAssistant(String depNo) {
		HttpRequestUtils.getInstance().selectAssistant(DoctorCertificationActivity.this, depNo, new BaseCallback<String>() {
			@Override
			public void onError(Call call, Exception e, int id) {
				showToast("网络错误，授权失败");
			}

			@Override
			public void onResponse(BaseResponseBean<String> response, int id) {
				// Code 0 means the assistant was authorized, so this screen closes; any other code
				// shows the server message.
				if (response.getCode() == 0) {
					showToast("授权成功");
					finish();
				} else {
					showToast(response.getMsg() + "");
				}
			}
		});
	}

	@Override
	public void onBackPressedSupport() {
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if(requestCode==HOSPITALCODE){
			// Only result code 2 is taken; any other result, such as leaving the picker with back,
			// keeps the current selection.
			if(resultCode ==2 ){
				getBackHospital(data);
				// A new hospital invalidates the chosen department, so its label returns to the
				// placeholder and its name and id are cleared; checkAllInfos then asks for a
				// department until one is picked again.
				tv_doctor_department.setText("选择名称");
				tv_doctor_department.setTextColor(Color.parseColor("#BEBEBE"));

				mDepartmentId = "";
				mDepartmentName = "";

			}

		}else if(requestCode==DEPARTMENTCODE){
			// The department picker answers with result code 3.
			if(resultCode==3){
				getBackDepartment(data);
			}
		}
	}

	private void initPositionalListItem(final List<String> list) {
		setPopupWindowListener();
		// Each tap replaces the previous popup and listener rather than reusing them.
		mWindow = null;
		mWindow = new RankingPopupWindow(this, list,listener,sv_doctor_cer);
	}


	private void setPopupWindowListener() {
		listener = null;
		listener = new RankingPopupWindow.Listener() {
			@Override
			public void onItemClickListener(int position) {
				// The position indexes both lists because getPositionals fills them together in
				// the same order.
				mPositionalId = mDoctorPositionaldata.get(position).getId()+"";
				tv_doctor_positional.setText(DoctorPositionallist.get(position));
				tv_doctor_positional.setTextColor(getResources().getColor(R.color.black));

				sendSensorsData("saveTitleName","titleName",DoctorPositionallist.get(position));
			}

			@Override
			public void onPopupWindowDismissListener() {
			}
		};
	}


	//选择取得职称
	public void getPositionals(){

		HttpRequestUtils.getInstance().getAllPositions(DoctorCertificationActivity.this, new BaseCallback<DoctorPositionalBean>() {
			@Override
			public void onResponse(BaseResponseBean<DoctorPositionalBean> response, int id) {

				// The response list is cast to ArrayList, so jsonStringToList must return that
				// concrete type.
				mDoctorPositionaldata = (ArrayList<DoctorPositionalBean>) response.jsonStringToList(DoctorPositionalBean.class);
				for(int i = 0;i<mDoctorPositionaldata.size();i++){
					DoctorPositionalBean manager = mDoctorPositionaldata.get(i);
					// Names are inserted at index i while walking the data list, keeping both
					// lists aligned position by position.
					DoctorPositionallist.add(i,manager.getPositionalName());
				}

			}

			@Override
			public void onError(Call call, Exception e, int id) {

			}
		});
	}

	//医院列表返回数据。
	private void getBackHospital(Intent mintent){

		String mHospitalName = mintent.getStringExtra(Localstr.HOSPITALNAME);
		// A missing id extra defaults to -1, which is stored as "-1" by the branch below.
		int mHospitalID     = mintent.getIntExtra(Localstr.HOSPITALID,-1);

		// The picker's -99 becomes "-1"; any other id is kept as text, for example 57 becomes
		// "57".
		if(mHospitalID != -99){
			this.mHospitalId = mHospitalID +"";
		}else {
			this.mHospitalId = "-1";
		}

		// Name and label change only for a non-empty name; the id above is updated either way.
		if(!TextUtils.isEmpty(mHospitalName)){
			this.mHospitalName = mHospitalName;
			tv_doctor_hospital.setText(mHospitalName);
			tv_doctor_hospital.setTextColor(Color.parseColor("#303030"));
		}

		sendSensorsData("saveHospitalName","hospitalName",mHospitalName);

	}

	//科室列表返回
	private void getBackDepartment(Intent mintent){
		String mDepartmentName = mintent.getStringExtra(Localstr.DEPARTMENTNAME);
		int mDepartmentId     = mintent.getIntExtra(Localstr.DEPARTMENTID,-1);

		// Same mapping as for the hospital: -99 becomes "-1", any other id is stored as its
		// decimal text.
		if(mDepartmentId != -99){
			this.mDepartmentId = mDepartmentId + "";
		}else {
			this.mDepartmentId = "-1";
		}

		if(!TextUtils.isEmpty(mDepartmentName)){
			this.mDepartmentName = mDepartmentName;
			tv_doctor_department.setText(mDepartmentName);
			tv_doctor_department.setTextColor(Color.parseColor("#303030"));
		}
		sendSensorsData("savedepartmentName","departmentName",mDepartmentName);

	}

	//下一步/提交认证信息
	private void requestCommitNextAuditInfo(final int commit_type, String name, String hospital_id, String hospital,boolean isnewhospital, String department_id, String department,boolean isnewdepartment,String positional_id, String good_at, String detail_info) {

		// commit_type is sent as text; the button passes 1.
		HttpRequestUtils.getInstance().doNextStepCommit(DoctorCertificationActivity.this, commit_type+"",name, hospital_id, hospital, isnewhospital, department_id, department, isnewdepartment, positional_id,good_at, detail_info, new BaseCallback<String>() {
			@Override
			public void onResponse(BaseResponseBean<String> response, int id) {
				if (response.getCode() == 0) {
					// Only type 1 moves on to the signature screen; other types finish with no
					// visible action.
					if(commit_type == 1){
						//点击下一步，跳转手势签名界面
						Intent intentauth = new Intent(DoctorCertificationActivity.this, GestureSignatureActivity.class);
						Bundle bundle = new Bundle();
						// The signature screen reads the saved certification under this key, using
						// the copy last refreshed by getDoctorCertification.
						bundle.putSerializable("DOC_Certification_PhotosData",mDoctorCertificationBean);
						intentauth.putExtras(bundle);
						startActivity(intentauth);

					}
				} else {
					// On network error a toast is shown, and the user can tap again.
					showToast(response.getMsg());
				}
			}

			@Override
			public void onError(Call call, Exception e, int id) {
				showToast("网络错误，提交失败");
			}
		});
	}

	//点击下一步，进行判断
	public boolean checkAllInfos(){
		// Checks run in form order and stop at the first failure with its own toast; for example a
		// one-character name fails before the hospital is examined.
		boolean isPass = false;
		String DoctorName      = et_doctor_name.getText().toString().trim();

		String gootat          = et_doctor_gootat.getText().toString().trim();
		String doctor_info     = et_doctor_info.getText().toString().trim();

		// Length is counted in chars after trimming, so 2 to 8 inclusive pass and a 9-char name is
		// rejected.
		if(DoctorName.length() >= 2 && DoctorName.length() <= 8){

			if(mHospitalName.length()>0&&!TextUtils.isEmpty(mHospitalName)){

				if(mDepartmentName.length()>0&&!TextUtils.isEmpty(mDepartmentName)){

					// Rejects the initial "-2", so a title must come from the popup or from
					// restored data.
					if(mPositionalId.length()>0&&!TextUtils.isEmpty(mPositionalId)&&!"-2".equals(mPositionalId)){

						// Both text fields are capped at 300 chars; the profile is checked before
						// the specialty.
						if(doctor_info.length()>300){
							showToast("简介字数不能超过300字");
							return false;
						}else if(gootat.length()>300){
							showToast("擅长字数不能超过300字");
							return false;
						}
						isPass = true;

					}else {
						showToast("请选择职称");
						return false;
					}
				}else {
					showToast("请选择科室");
					return false;
				}

			}else {
				showToast("请选择医院");
				return false;
			}

		}else {
			showToast("请输入2-8个字的姓名");
			return false;
		}

		return isPass;
	}

	/**
	 * 从服务器获取已有认证信息
	 */
	private void getDoctorCertification(final boolean isupdateUI){

		HttpRequestUtils.getInstance().getDocAuditRegInfo(DoctorCertificationActivity.this, new BaseCallback<DoctorCertificationBean>() {
			@Override
			public void onResponse(BaseResponseBean<DoctorCertificationBean> response, int id) {
				// A non-zero code or a network error leaves the form and the stored bean as they
				// were.
				if(response.getCode()==0){
					mDoctorCertificationBean = response.getDataParse(DoctorCertificationBean.class);
					// Only the first load from onCreate writes into the form.
					if(isupdateUI){
						initAllInfo(mDoctorCertificationBean);
					}

				}
			}

			@Override
			public void onError(Call call, Exception e, int id) {

			}
		});
	}

	/**
	 * 获取助理默认授权消息
	 */
	private void getAuthRepMsg() {
		HttpRequestUtils.getInstance().getAuthRepMsg(DoctorCertificationActivity.this, new BaseCallback<AuthRepMsgBean>() {
			@Override
			public void onResponse(BaseResponseBean<AuthRepMsgBean> response, int id) {
				if (response.getCode() == 0) {
					authRepMsgBean = response.getDataParse(AuthRepMsgBean.class);
					// The authorize row stays hidden unless the server sets this flag.
					if (authRepMsgBean.isShowAuthRepMsg()) {
						setAuthRepMsg();
					}
				}
			}

			@Override
			public void onError(Call call, Exception e, int id) {

			}
		});
	}

	private void setAuthRepMsg() {
		rl_to_authorize.setVisibility(View.VISIBLE);
		tv_tips_to_authorize.setText(authRepMsgBean.getAuthRepMsg() + "");
		// The click handler is attached here, so the authorize button reacts only after the
		// message has loaded.
		tv_to_authorize.setOnClickListener(this);
	}

	//如果获得认证信息，进行赋值
	private void initAllInfo(DoctorCertificationBean mDoctorCertificationBean){
		// Ids of -99 become "-1", marking a name entered by hand. The three info
		// objects are dereferenced without null checks.
		if(mDoctorCertificationBean == null)
			return;

		// Each value replaces a form field only when it is non-empty, so blank saved data leaves
		// the defaults in place.
		String name = mDoctorCertificationBean.getName();
		if(!TextUtils.isEmpty(name)){
			et_doctor_name.setText(name);
		}

		DoctorCertificationBean.HospitalInfoBean hospital_info = mDoctorCertificationBean.getHospital_info();
		String mHospitalName   = hospital_info.getName();
		int mHospitalID        = hospital_info.getId();

		// The hospital id is taken only together with a non-empty name, keeping name and id in
		// step.
		if(!TextUtils.isEmpty(mHospitalName)){
			if(mHospitalID != -99){
				this.mHospitalId = mHospitalID +"";
			}else {
				this.mHospitalId = "-1";
			}

			if(!TextUtils.isEmpty(mHospitalName)){
				this.mHospitalName = mHospitalName;
				tv_doctor_hospital.setText(mHospitalName);
				tv_doctor_hospital.setTextColor(Color.parseColor("#303030"));
			}
		}

		DoctorCertificationBean.DepartmentInfoBean department_info = mDoctorCertificationBean.getDepartment_info();
		String mDepartmentName   = department_info.getName();
		int mDepartmentID        = department_info.getId();
		// The department follows the same rule: its id is stored only when the saved name is
		// non-empty.
		if(!TextUtils.isEmpty(mDepartmentName)){
			if(mDepartmentID != -99){
				this.mDepartmentId = mDepartmentID +"";
			}else {
				this.mDepartmentId = "-1";
			}

			if(!TextUtils.isEmpty(mDepartmentName)){
				this.mDepartmentName = mDepartmentName;
				tv_doctor_department.setText(mDepartmentName);
				tv_doctor_department.setTextColor(Color.parseColor("#303030"));
			}
		}

		DoctorCertificationBean.PositionalInfoBean positional_info = mDoctorCertificationBean.getPositional_info();

		int positional_id = positional_info.getId();
		String positionalName = positional_info.getPositionName();

		if(!TextUtils.isEmpty(positionalName)){
			tv_doctor_positional.setText(positionalName);
			tv_doctor_positional.setTextColor(getResources().getColor(R.color.black));
		}

		// Any id other than 99 becomes the selected title, even when the saved title name is
		// empty.
		if(positional_id != 99 ){
			this.mPositionalId = positional_id + "";
		}



		TextUtils.isEmpty(mDoctorCertificationBean.getDoctor_icon());
		mDoctorCertificationBean.getLicence_imgs();

		String goodAt = mDoctorCertificationBean.getGood_at();
		if(!TextUtils.isEmpty(goodAt)){
			et_doctor_gootat.setText(goodAt);
		}

		String detailInfo = mDoctorCertificationBean.getDetail_info();
		if(!TextUtils.isEmpty(detailInfo)){
			et_doctor_info.setText(detailInfo);
		}

	}

	//姓名输入框失去焦点时上报姓名
	View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			// Fires when focus leaves the field and sends the raw, untrimmed text.
			if(! hasFocus){
				sendSensorsData("saveName","doctorName",et_doctor_name.getText().toString());
			}
		}
	};




	/**
	 * Every listed view keeps the scroll view from taking the gesture while a finger is down on
	 * it.
	 */
	private void initChildrenClickEvent(){
		setChildrenclick(et_doctor_name);
		setChildrenclick(tv_doctor_hospital);
		setChildrenclick(tv_doctor_department);
		setChildrenclick(tv_doctor_positional);
		setChildrenclick(rl_doctor_photos);
		setChildrenclick(tv_doctor_headIMGExample);
		setChildrenclick(tv_doctor_CertificateExample);
		setChildrenclick(et_doctor_info);
		setChildrenclick(et_doctor_gootat);
		setChildrenclick(btn_doctor_submitcer);
		setChildrenclick(tv_to_authorize);
	}

	private void setChildrenclick(View mview){
		mview.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Interception is allowed again only on ACTION_UP; DOWN and MOVE events block it
				// so the child keeps receiving the touch.
				if(event.getAction() == MotionEvent.ACTION_UP){
					sv_doctor_cer.requestDisallowInterceptTouchEvent(false);
				}else {
					sv_doctor_cer.requestDisallowInterceptTouchEvent(true);
				}
				// Returning false lets the view's normal click and focus handling still run.
				return false;
			}
		});
	}



	/**
	 * Compresses the files one at a time: each task is queued up front, and every successful
	 * compression posts the next task to the handler until the queue is empty, then hides the wait
	 * dialog.
	 */
	private void compressMore(final List<File> pathList) {
		WaitDialogManager.showWaitDialog();
		LinkedList<Runnable> taskList = new LinkedList<>();
		final ArrayList<File> newList = new ArrayList<>();
		// A no-argument Handler binds to the calling thread's Looper, so this must be called on a
		// thread that has one, such as the main thread.
		final Handler handler = new Handler();

		for (final File file : pathList) {
			class Task implements Runnable {
				private File path;
				Task(File path) {
					this.path = path;
				}

				public void run() {
					// ignoreBy(300) tells Luban to leave files below 300 KB uncompressed.
					Luban.with(DoctorCertificationActivity.this)
							.load(path)
							.ignoreBy(300)
							.setCompressListener(new OnCompressListener() {
								@Override
								public void onStart() {
								}

								@Override
								public void onSuccess(int index, File compressFile) {
									// Results are collected in completion order into newList.
									newList.add(compressFile);
									if (!taskList.isEmpty()) {
										Runnable task = taskList.pop();
										handler.post(task);
									} else {
										WaitDialogManager.hideWaitDialog();
									}
								}

								@Override
								public void onError(int index, Throwable e) {

								}
							}).launch();
				}
			}
			taskList.add(new Task(file));
		}
		// Starts the chain by popping the first task, so pathList must hold at least one file.
		handler.post(taskList.pop());
	}

	private void getheadfile(final String headimgurl) {
		new Thread(new Runnable() {
			@Override
			public void run() {

			}
		}).start();

	}

	/**
	 * Asks Glide to download the image at 500x500 and returns the cached file.
	 */
	private File getImagePath(String imgUrl){
		FutureTarget<File> future = Glide.with(App.getAppContext())
				.load(imgUrl)
				.downloadOnly(500, 500);
		File cacheFile = null;
		try {
			// get() blocks the calling thread until the download finishes, so this has to run off
			// the main thread.
			cacheFile = future.get();
		} catch (InterruptedException | ExecutionException e) {
			e.printStackTrace();
		}
		// Null when the wait was interrupted or the download failed.
		return cacheFile;
	}
}
