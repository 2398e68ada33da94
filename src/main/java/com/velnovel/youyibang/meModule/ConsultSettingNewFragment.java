/*
 * Shows whether three consultation services (picture-and-text consult, expert video and
 * prescription follow-up) are enabled for the signed-in doctor, and lets the doctor open the page
 * that sets each one up. Each time the fragment becomes visible it fetches a
 * ConsultAndRpSettingBean and repaints the three rows from its flags. The row click handler reads
 * that same cached bean to choose a web page or the follow-up fragment. The fields marked
 * @BindView are filled by ConsultSettingNewFragment_ViewBinding and set back to null by its
 * unbind.
 */
package com.velnovel.youyibang.meModule;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.ConsultAndRpSettingBean;
import com.velnovel.youyibang.beans.MeBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.JumpUtils;

import okhttp3.Call;

public class ConsultSettingNewFragment extends BaseBackFragment {

    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.milatro.jsbridge.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_pic_consult_pass)
    TextView tvPicConsultPass;
    @BindView(R.id.ll_item0)
    LinearLayout llItem0;
    @BindView(R.id.tv_pic_consult_price)
    TextView tvPicConsultPrice;
    @BindView(R.id.ll_pic_consult)
    LinearLayout llPicConsult;
    @BindView(R.id.tv_expert_video)
    TextView tvExpertVideo;
    @BindView(R.id.ll_item1)
    LinearLayout llItem1;
    @BindView(R.id.tv_expert_video1)
    TextView tvExpertVideo1;
    @BindView(R.id.ll_expert_video)
    LinearLayout llExpertVideo;
    @BindView(R.id.tv_pr_followvisit)
    TextView tvPrFollowvisit;
    @BindView(R.id.ll_item2)
    LinearLayout llItem2;
    @BindView(R.id.tv_pr_followvisit_price)
    TextView tvPrFollowvisitPrice;
    @BindView(R.id.ll_pr_followvisit)
    LinearLayout llPrFollowvisit;
    /**
     * Cast once in onLazyInitView and used in onViewClicked to push the follow-up fragment onto
     * this activity's stack.
     */
    private BaseActivity mMainActicity;

    /**
     * Null until the first successful response arrives, and replaced on every refresh. Click
     * handling checks it for null before reading any setting URL.
     */
    private ConsultAndRpSettingBean consultAndRpSetting;

    /**
     * Puts the bean in the arguments under the key "MeBean", so it is still there when the
     * fragment is recreated from saved state.
     */
    public static ConsultSettingNewFragment newInstance(MeBean meBean) {
        Bundle args = new Bundle();
        args.putSerializable("MeBean", meBean);
        ConsultSettingNewFragment fragment = new ConsultSettingNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_confult_setting_new;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        pageName = "咨询设置页";
        // The cast assumes the host activity extends BaseActivity; any other host fails here with
        // a ClassCastException.
        mMainActicity = (BaseActivity) getActivity();
    }

    @Override
    public void initView(View view) {

        // The toolbar is bound through a library resource id, so it is checked for null before the
        // back listener is attached.
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Back is handled first and the click is then reported to the analytics
                    // helper, the same pattern the other click handlers use.
                    _mActivity.onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    @Override
    public void initData() {
    }


    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(toolbar, false)
                .statusBarColor(R.color.white_FFFFFFFF)
                .init();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        initImmersionBar();
        // Refetching on every visible event, and not once in initData, makes the rows show updated
        // flags after the doctor returns from a setting page.
        getConsultAndRpSetting();
    }

    private void getConsultAndRpSetting() {
        // The callback can run after the view has been unbound, which is why resetLayoutData
        // checks a bound view before touching any widget.
        HttpRequestUtils.getInstance().getConsultAndRpSetting(getActivity(), new BaseCallback<ConsultAndRpSettingBean>() {
            @Override
            public void onResponse(BaseResponseBean<ConsultAndRpSettingBean> response, int id) {
                if (response.isSuccess()) {
                    // A success response whose data does not parse leaves the previous bean and
                    // the current layout unchanged.
                    consultAndRpSetting = response.getDataParse(ConsultAndRpSettingBean.class);
                    if (consultAndRpSetting != null) {
                        resetLayoutData();
                    }
                } else {
                    // A failed response only shows the server message. The cached bean and the
                    // rows keep their earlier state.
                    showToast(response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    private void resetLayoutData() {
        // unbind sets the bound views back to null, so a late response after the view is gone
        // returns here without painting.
        if (tvPicConsultPass==null){
            return;
        }

        // Only the value 1 counts as enabled. Any other value, 0 included, takes the grey
        // not-enabled styling with the set-up prompt.
        if (consultAndRpSetting.getSupportTw() == 1) {
            llItem0.setBackgroundResource(R.drawable.bg_corner_color_e9f2fd_3dp);
            tvPicConsultPass.setText("已开通");
            tvPicConsultPass.setTextColor(Color.parseColor("#2173F9"));
            tvPicConsultPrice.setText(consultAndRpSetting.getTw_zx_text());
        } else {
            llItem0.setBackgroundResource(R.drawable.bg_border_corner_11_gray_f6f6f6);
            tvPicConsultPass.setText("暂未开通");
            tvPicConsultPass.setTextColor(Color.parseColor("#999999"));
            tvPicConsultPrice.setText("去设置");
        }

        // The video row follows the same rule as the picture row, but its price text goes through
        // String.valueOf before display.
        if (consultAndRpSetting.getIs_video() == 1) {
            llItem1.setBackgroundResource(R.drawable.bg_corner_color_e9f2fd_3dp);
            tvExpertVideo.setText("已开通");
            tvExpertVideo.setTextColor(Color.parseColor("#2173F9"));
            tvExpertVideo1.setText(String.valueOf(consultAndRpSetting.getVideo_zx_text()));
        } else {
            llItem1.setBackgroundResource(R.drawable.bg_border_corner_11_gray_f6f6f6);
            tvExpertVideo.setText("暂未开通");
            tvExpertVideo.setTextColor(Color.parseColor("#999999"));
            tvExpertVideo1.setText("去设置");
        }

        // The enabled branch clears the price text; the not-enabled branch shows the set-up
        // prompt.
        if (consultAndRpSetting.getFollow_up_by_send_rp() == 1) {
            llItem2.setBackgroundResource(R.drawable.bg_corner_color_e9f2fd_3dp);
            tvPrFollowvisit.setText("已开通");
            tvPrFollowvisit.setTextColor(Color.parseColor("#2173F9"));
            tvPrFollowvisitPrice.setText("");
        } else {
            tvPrFollowvisitPrice.setText("去设置");
            llItem2.setBackgroundResource(R.drawable.bg_border_corner_11_gray_f6f6f6);
            tvPrFollowvisit.setText("暂未开通");
            tvPrFollowvisit.setTextColor(Color.parseColor("#999999"));
        }

    }


    @OnClick({R.id.ll_expert_video, R.id.ll_pic_consult, R.id.ll_pr_followvisit})
    public void onViewClicked(View view) {
        // Two of the cases open a web page only when their setting URL is non-empty. The follow-up
        // case does not depend on a URL.
        switch (view.getId()) {
            case R.id.ll_expert_video://专家视频
                if (consultAndRpSetting!=null && !TextUtils.isEmpty(consultAndRpSetting.getVideo_zx_setting_url())){
                    JumpUtils.showWebViewDetail(getActivity(), "", String.valueOf(consultAndRpSetting.getVideo_zx_setting_url()), 1, "", false);
                }
                break;
            case R.id.ll_pic_consult://图文咨询设置
                if (consultAndRpSetting!=null && !TextUtils.isEmpty(consultAndRpSetting.getTw_zx_setting_url())){
                    JumpUtils.showWebViewDetail(getActivity(), "", String.valueOf(consultAndRpSetting.getTw_zx_setting_url()), 1, "", false);
                    // The analytics event is sent only after the page opens, and it carries the
                    // picture-consult text as its seekType value.
                    sendSensorsData("txtSeekClick","seekType",consultAndRpSetting.getTw_zx_text(),"doctorName", Localstr.HOME_DOCTOR_NAME,"doctorHospital",Localstr.HOME_DOCTOR_HOSPITAL);
                }
                break;
            case R.id.ll_pr_followvisit://处方复诊
                // Only the analytics event is conditional. The follow-up fragment on the next line
                // starts whether or not settings have loaded, and it receives the current bean,
                // which may still be null.
                if (consultAndRpSetting!=null){
                    sendSensorsData("prescriptionNotice","doctorName",Localstr.HOME_DOCTOR_NAME,"doctorHospital",Localstr.HOME_DOCTOR_HOSPITAL,"doctorClass",Localstr.HOME_DOCTOR_ClASS);
                }
                mMainActicity.start(PrFollowVisitFragment.newInstance(consultAndRpSetting));
                break;
        }
    }

}
