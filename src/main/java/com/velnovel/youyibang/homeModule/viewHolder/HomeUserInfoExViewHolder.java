/*
 * Shows the doctor's home-page figures for patients, patient consultations and balance, and turns
 * taps on those three blocks into navigation. setViewData ignores its arguments and reads the
 * shared static HomeFragment.homePageRoot, keeping the balance link in bangURL for later. A tap
 * goes through onViewClicked, which logs an analytics event and maps the block to a card number.
 * ClickTo and jumpTo then pick the destination for that number.
 */
package com.velnovel.youyibang.homeModule.viewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.BaseActivity;
import com.velnovel.youyibang.beans.home.HomePageRoot;
import com.velnovel.youyibang.homeModule.BaseViewHolder;
import com.velnovel.youyibang.homeModule.view.HomeFragment;
import com.velnovel.youyibang.mainPage.MainFragment;
import com.velnovel.youyibang.meModule.GetCashFragment;
import com.velnovel.youyibang.utils.FaceUtils;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import com.dratezo.common.utils.ToastUtil;
import com.velnovel.youyibang.utils.YYBUtils;

public class HomeUserInfoExViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_my_patiend_count)
    TextView tvMyPatiendCount;
    @BindView(R.id.ll_my_patient)
    LinearLayout llMyPatient;
    @BindView(R.id.tv_patient_consulting_count)
    TextView tvPatientConsultingCount;
    @BindView(R.id.ll_patient_consulting)
    LinearLayout llPatientConsulting;
    @BindView(R.id.tv_bang_num)
    TextView tvBangNum;
    @BindView(R.id.ll_bang_num)
    LinearLayout llBangNum;
    private Context context;
    private String bangURL;//余额跳转的链接

    public HomeUserInfoExViewHolder(View itemView) {
        super(itemView);
    }

    public HomeUserInfoExViewHolder(Context context) {
        super(View.inflate(context, R.layout.layout_home_user_info_ex, null));
        this.context = context;


    }

    public HomeUserInfoExViewHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.layout_home_user_info_ex, parent, false));
        this.context = context;
    }

    /**
     * Nothing changes while the static root or its base info is null. A count above zero is shown
     * as a number and anything else as "--": 12 patients shows "12", while 0 shows "--". bangURL
     * keeps its old value when the balance part is missing.
     */
    @Override
    public void setViewData(Context context, Object... data) {

        if (HomeFragment.homePageRoot != null && HomeFragment.homePageRoot.getBaseInfo() != null) {
            HomePageRoot.BaseInfoBean baseInfo = HomeFragment.homePageRoot.getBaseInfo();

            tvMyPatiendCount.setText(baseInfo.getSickAmount() > 0 ? "" + baseInfo.getSickAmount() : "--");

            tvPatientConsultingCount.setText(baseInfo.getSickConsultAmount() > 0 ? "" + baseInfo.getSickConsultAmount() : "--");


            if (baseInfo != null) {
                HomePageRoot.BaseInfoBean.BalanceBean balance = baseInfo.getBalance();

                if (balance != null) {

                    //余额
                    tvBangNum.setText(balance.getAmount() > 0 ? "" + balance.getAmount() : "--");
                    //余额链接  点击余额的时候跳转链接
                    bangURL = balance.getUrl();

                }
            }
        }
    }


    /**
     * The binding class sends taps on all three blocks here. Each case logs its own analytics
     * event, then maps ll_my_patient to 0, ll_patient_consulting to 1 and ll_bang_num to 2.
     */
    @OnClick({R.id.ll_my_patient, R.id.ll_patient_consulting, R.id.ll_bang_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_my_patient:
                SendSensorsDataUtils.getInstance().sendEvent("myPatient","App首页");
                ClickTo(0);
                break;
            case R.id.ll_patient_consulting:
                SendSensorsDataUtils.getInstance().sendEvent("patientConsult","App首页");
                ClickTo(1);
                break;
            case R.id.ll_bang_num:
                SendSensorsDataUtils.getInstance().sendEvent("bzsClick","App首页");
                ClickTo(2);
                break;
        }
    }

    /**
     * Card number 3 is accepted and does nothing; every other number, including 0 to 2, goes to
     * jumpTo with jumping enabled, and a number that jumpTo has no case for also does nothing.
     */
    public void ClickTo(int cardType) {
        switch (cardType) {

            case 3:
                break;
            default:
                jumpTo(cardType, true);
                break;
        }
    }

    /**
     * Cases 0 and 2 cast context to BaseActivity, so the holder must have been built with one, or
     * the cast throws ClassCastException; passing needJumpTo as false makes every case do nothing.
     */
    private void jumpTo(int itemClick, boolean needJumpTo) {
        switch (itemClick) {
            case 0://我的患者
                if (needJumpTo) {
                    // Switches the main screen's bottom tabs to index 1 through the MainFragment
                    // found for this activity; if none is found, the tap does nothing.
                    MainFragment mainFragment = YYBUtils.getInstance().getMainFragment((BaseActivity) context);
                    if (mainFragment != null) {
                        mainFragment.ToBottomFragment(1);
                    }
                }
                break;
            case 1://患者咨询
                if (needJumpTo) {

                        // A doctor whose professionType is 2 gets a centered toast instead;
                        // otherwise the face-collection flow starts with type 3. A missing root or
                        // doctor counts as allowed.
                        if (HomeFragment.homePageRoot != null && HomeFragment.homePageRoot.getDoctor() != null
                                && HomeFragment.homePageRoot.getDoctor().getProfessionType() == 2
                        ) {

                            ToastUtil.showCenter(context, "该功能仅对医疗从业人员开放");
                        } else {
                            FaceUtils.getInstance().getFaceCollectType(context, 3);

                        }

                }

                break;
            case 2://帮助手
                if (needJumpTo) {
                    // Opens the cash page with the stored balance link; while that link is null or
                    // empty the tap is ignored.
                    if (!TextUtils.isEmpty(bangURL)){
                        ((BaseActivity) context).start(GetCashFragment.newInstance(bangURL));
                    }
                }
                break;
        }
    }

    private void showDialogNew(final int regStatus, boolean isBDXZ, String str) {
        ShowCommonDialogUtil.showCommonDialog_home_secondClick_verify(context,
                "该功能仅对认证医疗从业人员开放\n请先进行医疗从业人员认证",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (regStatus == 0) {
                            JumpUtils.startDoctorCertificationAction(context);
                        } else {
                            JumpUtils.startnDoctorCertDetailIn(context);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, (View.OnClickListener) v -> {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }, false, 0.75f);

    }
}
