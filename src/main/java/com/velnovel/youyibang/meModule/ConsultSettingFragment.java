/*
 * Shows the consultation settings screen, with picture, phone, follow-up prescription and video
 * consultation rows. The first row text comes from the MeBean given to newInstance. Each time the
 * fragment becomes visible it asks the server for a ConsultAndRpSetting and overwrites the rows
 * with the result. Taps read that stored setting to open a web settings page or push another
 * settings fragment onto MainActivity, and some taps also send an analytics event.
 */
package com.velnovel.youyibang.meModule;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.BaseBackFragment;
import com.velnovel.youyibang.base.Localstr;
import com.dratezo.common.beans.BaseResponseBean;
import com.velnovel.youyibang.beans.ConsultAndRpSetting;
import com.velnovel.youyibang.beans.MeBean;
import com.velnovel.youyibang.customView.SimpleItemNopaddingView;
import com.dratezo.common.customView.customDialog.ConfirmDialog;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.mainPage.WebViewFragment;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.JumpUtils;

import okhttp3.Call;

public class ConsultSettingFragment extends BaseBackFragment {
    /**
     * Host activity, cast in onLazyInitView; every navigation from this screen goes through its
     * start method.
     */
    MainActivity mMainActicity;

    Unbinder unbinder;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.item_pic_consult)
    SimpleItemNopaddingView itemPicConsult;
    @BindView(R.id.item_phone_consult)
    SimpleItemNopaddingView itemPhoneConsult;

    @BindView(R.id.item_pr_followvisit)
    SimpleItemNopaddingView item_pr_followvisit;

    @BindView(R.id.item_video_consult)
    SimpleItemNopaddingView itemVideoConsult;

    MeBean meBean;
    /**
     * Latest setting from the server; it stays null until the first successful response, which is
     * why the click handlers check it.
     */
    private ConsultAndRpSetting consultAndRpSetting;

    /**
     * The bean travels as a Serializable argument under the key MeBean, and onLazyInitView reads
     * it back with that same key.
     */
    public static ConsultSettingFragment newInstance(MeBean meBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("MeBean", meBean);
        ConsultSettingFragment consultSettingFragment = new ConsultSettingFragment();
        consultSettingFragment.setArguments(bundle);
        return consultSettingFragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        pageName = "咨询设置页";
        mMainActicity = (MainActivity) getActivity();
        meBean = (MeBean) getArguments().getSerializable("MeBean");
        // Only the picture and phone rows get this first fill; the follow-up and video rows stay
        // as laid out until the server answers.
        if (meBean != null) {
            itemPicConsult.setContent(meBean.getTw_zx_text(), false);
            itemPhoneConsult.setContent(meBean.getTel_zx_text(), false);

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();

        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Fetching again on every visibility, not only on first load, lets the rows pick up
        // changes made in the screens opened from here once the user returns.
        getConsultAndRpSetting();
    }

    private void getConsultAndRpSetting() {

        HttpRequestUtils.getInstance().getConsultAndRpSetting(getActivity(), new BaseCallback<ConsultAndRpSetting>() {
            @Override
            public void onResponse(BaseResponseBean<ConsultAndRpSetting> baseResponseBean, int iRequestCode) {
                if (baseResponseBean.isSuccess()) {
                    consultAndRpSetting = baseResponseBean.getDataParse(ConsultAndRpSetting.class);

                    if (consultAndRpSetting != null) {
                        // Each view is null-checked because unbind sets these fields to null when
                        // the view is destroyed, and the response can arrive after that.
                        if (itemPicConsult != null) {
                            itemPicConsult.setContent(consultAndRpSetting.getTw_zx_text(), false);
                        }
                        if (itemPhoneConsult != null) {
                            itemPhoneConsult.setContent(consultAndRpSetting.getTel_zx_text(), false);
                        }

                        if (item_pr_followvisit != null) {
                            // Only the value 1 shows the on label; 0 or any other value shows the
                            // off label.
                            if (consultAndRpSetting.getFollow_up_by_send_rp() == 1) {
                                item_pr_followvisit.setContent("开启", false);
                            } else {
                                item_pr_followvisit.setContent("关闭", false);
                            }
                        }

                        if (itemVideoConsult != null){
                            if (consultAndRpSetting.getIsVideoInquiry() == 1){
                                itemVideoConsult.setContent("开启" , false);
                            }else {
                                itemVideoConsult.setContent("关闭" , false);
                            }
                        }

                    }
                } else {
                    showToast(baseResponseBean.getMsg());
                }
            }

            // Failures are ignored, so the rows keep whatever they last showed.
            @Override
            public void onError(Call call, Exception e, int iRequestCode) {

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @OnClick({R.id.iv_back, R.id.item_pic_consult, R.id.item_phone_consult  , R.id.item_pr_followvisit , R.id.item_video_consult})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                getActivity().onBackPressed();
                break;
            case R.id.item_pic_consult:
                // Nothing happens until a successful response has supplied a non-empty URL; the
                // web page is opened first and the event is sent after it.
                if (consultAndRpSetting != null && !TextUtils.isEmpty(consultAndRpSetting.getTw_zx_setting_url())) {
                    toJumpWebView(consultAndRpSetting.getTw_zx_setting_url());
                    sendSensorsData("txtSeekClick", "seekType", consultAndRpSetting.getTw_zx_text(),
                            "doctorName", Localstr.HOME_DOCTOR_NAME,"doctorHospital",Localstr.HOME_DOCTOR_HOSPITAL);
                }

                break;
            case R.id.item_phone_consult:
                if (consultAndRpSetting != null && !TextUtils.isEmpty(consultAndRpSetting.getTel_zx_setting_url())) {
                    toJumpWebView(consultAndRpSetting.getTel_zx_setting_url());
                    // The phone click reports the phone consult text as seekType.
                    sendSensorsData("telSeekClick", "seekType", consultAndRpSetting.getTel_zx_text(),
                            "doctorName", Localstr.HOME_DOCTOR_NAME,"doctorHospital",Localstr.HOME_DOCTOR_HOSPITAL);
                }
                break;

            case R.id.item_pr_followvisit:
                // The event needs the loaded setting, but the navigation below runs either way, so
                // PrFollowVisitFragment can receive null before the first successful response.
                if (consultAndRpSetting != null) {
                    sendSensorsData("prescriptionNotice", "doctorName", Localstr.HOME_DOCTOR_NAME, "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL, "doctorClass", Localstr.HOME_DOCTOR_ClASS);
                }
                mMainActicity.start(PrFollowVisitFragment.newInstance(consultAndRpSetting));
                break;
            case R.id.item_video_consult:
                // The video settings screen is opened with no arguments and fetches nothing from
                // this screen.
                mMainActicity.start(VideoConsultSettingFragment.newInstance()) ;
                break;

        }
    }

    /**
     * Pushes a WebViewFragment for the given URL onto the host activity's stack.
     */
    private void toJumpWebView(String url) {
        mMainActicity.start(WebViewFragment.newInstance(url));

    }

    ConfirmDialog assistantDialog;

    private void showDialog(final boolean jumpToAuth, String content) {

        assistantDialog = new ConfirmDialog(_mActivity, "提示", content, "确定");
        assistantDialog.setCancelable(false);
        assistantDialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {

                assistantDialog.dismiss();

                if (jumpToAuth)
                    JumpUtils.startDoctorCertificationAction(_mActivity);

            }
        });
        if (!assistantDialog.isShowing()) {
            assistantDialog.show();
        }
    }

    @Override
    public void initView(View rootView) {

    }

    @Override
    public void initData() {

    }

    /**
     * Supplies the layout whose ids the generated binding looks up; all five bound ids have to
     * exist in it, or binding fails.
     */
    @Override
    public int initLayout() {
        return R.layout.fragment_confult_setting;
    }
}
