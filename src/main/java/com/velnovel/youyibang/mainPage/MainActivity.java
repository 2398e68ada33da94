/*
 * Main screen host that loads MainFragment and handles pending jumps on resume and on new intents.
 * It shares static state in Localstr: a stored IM message opens a survey on the first resume, and
 * exchangMark "PY" switches to the village doctor screen. That switch plays a 3D rotation and, one
 * second later, replaces this activity with VillageDoctorActivity. An exchangeToVillageDoctor
 * event triggers the same switch. Schema intents either open consulting or are passed on to
 * SchemaHelper.
 */
package com.velnovel.youyibang.mainPage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.dratezo.common.utils.BaseJumpUtils;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.dratezo.common.utils.ani.SwichLayoutInterFace;
import com.dratezo.common.utils.ani.SwitchLayout;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.SchemaHelper;
import com.velnovel.youyibang.base.BaseMiddleActivity;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.qestionsurvey.QuestionSurveyMessage;
import com.velnovel.youyibang.homeModule.view.HomeConsultingListFragment;
import com.velnovel.youyibang.homeModule.view.HomeFragment;
import com.velnovel.youyibang.utils.FaceUtils;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.log.KLog;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页面
 */
public class MainActivity extends BaseMiddleActivity implements SwichLayoutInterFace {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getIntent() != null) {
			// This flag marks a launch that brought an existing task to the front, and this copy
			// finishes in that case. The code does not return, so the rest of setup still runs.
			if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
				finish();
			}
		}

	}

	@Override
	public void initView() {
		this.loadRootFragment(R.id.main_activity_container, MainFragment.newInstance());
	}

	@Override
	public void initData() {
		super.initData();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		//消息跳转
		if (!Localstr.isStartMainActivity) {
			Message targetMessageObject = Localstr.targetMessageObject;
			if (targetMessageObject != null && targetMessageObject.getContent() instanceof QuestionSurveyMessage) {
				QuestionSurveyMessage messageContent = (QuestionSurveyMessage) targetMessageObject.getContent();
				if (messageContent != null && !TextUtils.isEmpty(messageContent.getUrl())) {
					// A message counts only when its content is a QuestionSurveyMessage whose url
					// is non-empty.
					JumpUtils.startYYSurvey(this, ((QuestionSurveyMessage) targetMessageObject.getContent()).getUrl(), false);
				}
			}
		}
		Localstr.isStartMainActivity = true;
		//exchangMark 为 PY 时切换至乡村医生页面
		if ("PY".equals(Localstr.exchangMark)) {
			setEnterSwichLayout();
		}
		//schema跳转判断
		schematoConsulting(getIntent());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		//schema跳转判断
		if (intent != null) {
			schematoConsulting(intent);
		}
	}

	//schema跳转在线咨询列表
	private void schematoConsulting(Intent intent) {
		// Also runs on every resume using the current intent, so type and the link are cleared
		// after use to stop either jump from repeating.
		KLog.d("schema:toConsulting -> type:" + intent.getStringExtra("type"));
		// In the "3" case, a doctor with profession type 1 goes to face collection. Any other case
		// opens the consulting list, including when home data has not loaded yet.
		if ("3".equals(intent.getStringExtra("type"))) {
			intent.putExtra("type", "");
			SendSensorsDataUtils.getInstance().sendEvent("inquiryClick", "医生端首页");
			if (HomeFragment.homePageRoot != null && HomeFragment.homePageRoot.getDoctor() != null
					&& HomeFragment.homePageRoot.getDoctor().getProfessionType() == 1) {
				FaceUtils.getInstance().getFaceCollectType(this, 1);
			} else {
				start(HomeConsultingListFragment.newInstance(2));
			}

		} else {
			// Any intent whose type is not "3" has its data URI passed to the schema parser, even
			// when there is no URI.
			SchemaHelper.parseUri(this, intent.getData(), true);
			intent.setData(null);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void handleIMMsg(BaseEventBean data) {
		// EventBus delivers this on the main thread, which the animation and activity start in
		// setEnterSwichLayout need.
		if (data.getEventType() == EventTypeConstant.exchangeToVillageDoctor) {
			setEnterSwichLayout();
		}
	}

	//判断IM链接状态
	@Override
	public boolean rongConnectStatus() {
		return RongIMClient.getInstance().getCurrentConnectionStatus().getValue() == 0;
	}

	//界面切换至乡村医生页面
	@Override
	public void setEnterSwichLayout() {
		SwitchLayout.get3DRotateFromRight(this, false, null);
		// The 1000 ms delay lets the rotation run before this activity finishes and the village
		// doctor screen starts.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				finish();
				// Clearing exchangMark keeps a later onResume from switching again.
				Localstr.exchangMark = "";
				startActivity(new Intent(MainActivity.this, VillageDoctorActivity.class));
				overridePendingTransition(R.anim.push_right_to_left_in_anim, R.anim.no_anim);
			}
		}, 1000);
	}

	@Override
	public void setExitSwichLayout() {

	}

	@Override
	public int initLayout() {
		return R.layout.activity_main;
	}

	/**
	 * The View parameter fits a layout onClick handler. It opens a web view page with an empty
	 * title.
	 */
	public void webviewTitle(View view) {
		BaseJumpUtils.showWebViewDetail(this, "", "https://h5.test.example/commonh5/bridge", 1);
	}
}
