/*
 * Fills the home page's doctor header from the shared HomeFragment.homePageRoot and handles taps
 * on it. setViewData copies the doctor's avatar, name, title and hospital into the bound views. It
 * keeps the avatar URL in imageItems for the full-screen preview, and it picks which of two status
 * badges to show from status and isScheduleTime. onViewClicked reads the doctorBean stored by
 * setViewData, so setViewData must have run with doctor data before a badge is tapped. A badge tap
 * either calls getUpdateConclusionStatus directly or first asks for confirmation through
 * showDialog when the server sent a switch description.
 */
package com.velnovel.youyibang.homeModule.viewHolder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.velnovel.youyibang.beans.home.HomePageRoot;
import com.velnovel.youyibang.homeModule.BaseViewHolder;
import com.velnovel.youyibang.homeModule.view.HomeFragment;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.shareQrCodeModule.ShareQrCodeFragment;
import com.velnovel.youyibang.utils.MyImageLoader;
import com.velnovel.youyibang.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import com.dratezo.common.utils.ToastUtil;

import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 主页用户信息栏目
 */
public class HomeUserInfoViewHolder extends BaseViewHolder {

    @BindView(R.id.iv_user_logo)
    ImageView ivUserLogo;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_doctor_positional)
    TextView tvDoctorPositional;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;
    @BindView(R.id.iv_doctor_qrcode)
    ImageView ivDoctorQrcode;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.tv_item0)
    TextView tvItem0;
    @BindView(R.id.ll_item0)
    LinearLayout llItem0;
    @BindView(R.id.tv_item1)
    TextView tvItem1;
    @BindView(R.id.ll_item1)
    LinearLayout llItem1;
    /**
     * Used for dialogs, requests and screen starts; the QR code tap casts it to BaseActivity, so
     * it must be one for that tap to work.
     */
    private Context context;
    /**
     * Set by setViewData and read by the click handlers; it is null until setViewData finds doctor
     * data.
     */
    private HomePageRoot.DoctorBean doctorBean;

    public HomeUserInfoViewHolder(Context context) {
        super(View.inflate(context, R.layout.layout_home_user_info, null));
        this.context = context;
    }

    public HomeUserInfoViewHolder(Context context, ViewGroup container) {
        super(LayoutInflater.from(context).inflate(R.layout.layout_home_user_info, container, false));
        this.context = context;
    }

    /**
     * Leaves context null, so taps that use context need one of the other two constructors.
     */
    public HomeUserInfoViewHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void setViewData(Context context, Object... params) {
        // Without doctor data nothing changes: the views keep what they showed before and
        // doctorBean keeps its earlier value.
        if (HomeFragment.homePageRoot == null || HomeFragment.homePageRoot.getDoctor() == null) {
            return;
        }
        doctorBean = HomeFragment.homePageRoot.getDoctor();
        MyImageLoader.loadRealCircleImg(doctorBean.getHeadImgUrl(), ivUserLogo);
        tvDoctorName.setText(doctorBean.getName());
        tvDoctorPositional.setText(doctorBean.getJobTitle());
        tvHospital.setText(doctorBean.getHospital());

        // The preview list holds one item, the current avatar; with an empty URL the list is left
        // as it was.
        if (!TextUtils.isEmpty(doctorBean.getHeadImgUrl())) {
            ImageItem headImgBean = new ImageItem();
            headImgBean.path = doctorBean.getHeadImgUrl();
            imageItems.clear();
            imageItems.add(headImgBean);
        }
        // Both badges start hidden, so any status not matched below leaves both off, and a branch
        // that shows one leaves the other off.
        llItem0.setVisibility(View.GONE);
        llItem1.setVisibility(View.GONE);
        // Badge choice: status 2 hides both; 1 shows item0 on ic_consultation1; 0 shows item0 on
        // ic_consultation2 when isScheduleTime is 0 and otherwise shows item1. Each visible badge
        // shows getStatusText.
        if (doctorBean.getStatus() == 2) {
            //坐诊模式中
            llItem0.setVisibility(View.GONE);
            llItem1.setVisibility(View.GONE);
        } else if (doctorBean.getStatus() == 1) {
            //已暂停
            llItem0.setVisibility(View.VISIBLE);
            llItem1.setVisibility(View.GONE);
            tvItem0.setText(doctorBean.getStatusText());
            llItem0.setBackgroundResource(R.drawable.ic_consultation1);
        } else if (doctorBean.getStatus() == 0) {
            //排班模式
            if (doctorBean.getIsScheduleTime() == 0) {
                //未排班
                llItem0.setVisibility(View.VISIBLE);
                llItem1.setVisibility(View.GONE);
                llItem0.setBackgroundResource(R.drawable.ic_consultation2);
                tvItem0.setText(doctorBean.getStatusText());
            } else {
                //已排班
                llItem0.setVisibility(View.GONE);
                llItem1.setVisibility(View.VISIBLE);
                tvItem1.setText(doctorBean.getStatusText());
            }
        } else {
            llItem0.setVisibility(View.GONE);
            llItem1.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.iv_user_logo, R.id.ll_setting, R.id.iv_doctor_qrcode, R.id.ll_item0, R.id.ll_item1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_user_logo:
                // The preview opens only after setViewData has stored an avatar URL.
                if (imageItems != null && imageItems.size() > 0) {
                    startPreviewHeadimg();
                }
                break;
            case R.id.iv_doctor_qrcode:
                SendSensorsDataUtils.getInstance().sendEvent("codeClick", "App首页");
                ((BaseActivity) context).start(ShareQrCodeFragment.newInstance());
                break;
            case R.id.ll_item0:
                // item0 toggles directly only when isScheduleTime is 0 and no switch description
                // was sent; any other combination goes through the confirmation dialog first.
                if (doctorBean.getIsScheduleTime() == 0 && TextUtils.isEmpty(doctorBean.getSwitchDescription())) {
                    getUpdateConclusionStatus();
                } else {
                    showDialog();
                }
                break;
            case R.id.ll_item1:
                if (TextUtils.isEmpty(doctorBean.getSwitchDescription())) {
                    getUpdateConclusionStatus();
                } else {
                    showDialog();
                }
                break;
        }
    }

    private void showDialog() {
        // The dialog body is the server's switch description. Confirm sends the toggle request;
        // cancel only records the click for analytics.
        ShowCommonDialogUtil.showCommonDialog_home_secondClick_verify2(context, "", "取消", "确认", doctorBean.getSwitchDescription(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getUpdateConclusionStatus();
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
     * Toggles the paused flag: a doctor with status 1 sends "0" to resume, and any other status
     * sends "1" to pause. On success it posts BaseEventBean(38) on the default EventBus rather
     * than updating the views here. A response that is not a success does nothing, and a network
     * error shows a toast.
     */
    private void getUpdateConclusionStatus() {
        /*******是否暂停，0：未暂停 1：已暂停*/
        HttpRequestUtils.getInstance().getUpdateConclusionStatus(context, doctorBean.getStatus() == 1 ? "0" : "1", new BaseCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(context, "网络错误");

            }

            @Override
            public void onResponse(BaseResponseBean baseResponseBean, int id) {
                if (baseResponseBean.isSuccess()) {
                    EventBus.getDefault().post(new BaseEventBean(38));
                }
            }
        });

    }

    /**
     * One-item list handed to ImagePreviewDelActivity; setViewData fills it.
     */
    private ArrayList<ImageItem> imageItems = new ArrayList<>();
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;

    //点击用户头像,查看大图
    private void startPreviewHeadimg() {
        // The extras open the preview at position 0 of the one-item imageItems list.
        Intent intentPreview = new Intent(context, ImagePreviewDelActivity.class);
        intentPreview.putExtra("extra_image_items", imageItems);
        intentPreview.putExtra("selected_image_position", 0);
        intentPreview.putExtra("extra_from_items", true);
        intentPreview.putExtra("frompatient", "123");
        context.startActivity(intentPreview);
    }
}
