/*
 * Shows and changes whether patients may start video consultations, and links to the
 * do-not-disturb screen. initData reads the server's setting and shows it on the switch. Flipping
 * the switch sends the new value through updateStatus. The switch then keeps that value only if
 * the server accepts it, and flips back on an error. showStatus is the single place that sets the
 * switch and the hint row, so the two always agree.
 */
package com.velnovel.youyibang.meModule;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.databinding.FragmentVideoConsultSettingLayoutBinding;
import com.velnovel.youyibang.net.HttpRequestUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Video consultation setting: whether patients may start video consultations with the doctor
 * (the server's setting, "status" 1 or 0), and the way to the do-not-disturb hours.
 */
public class VideoConsultSettingFragment extends BaseBackFragment {
    /**
     * Set in initView. Until then showStatus does nothing, so a server reply that arrives without
     * a bound view is dropped.
     */
    private FragmentVideoConsultSettingLayoutBinding binding;

    public static VideoConsultSettingFragment newInstance() {
        return new VideoConsultSettingFragment();
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_video_consult_setting_layout;
    }

    @Override
    public void initView(View view) {
        binding = FragmentVideoConsultSettingLayoutBinding.bind(view);
        binding.tvRestTimeHint.setText("关闭后，患者将无法向您发起视频问诊");
        // The do-not-disturb hours are edited in their own activity; this screen only opens it.
        binding.itemNoDisturb.setOnClickListener(v -> startActivity(new Intent(getContext(), MeNoDisturbActivity.class)));
        // Every user flip goes straight to the server. Changes made from code must not pass
        // through here, or they would be sent back as new requests.
        binding.switchVideoConsult.setOnCheckedChangeListener((button, isChecked) -> updateStatus(isChecked));
    }

    @Override
    public void initData() {
        HttpRequestUtils.getInstance().findVideoInquirySetting(getContext(), new BaseCallback<String>() {
            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {
                // A failed or empty reply leaves the switch as laid out. Only a network error is
                // reported to the user.
                if (response == null || !response.isSuccess() || TextUtils.isEmpty(response.getData())) {
                    return;
                }
                try {
                    // Only a status of exactly 1 counts as open. A missing field gives 0 from
                    // optInt, so the switch shows closed.
                    showStatus(new JSONObject(response.getData()).optInt("status") == 1);
                } catch (JSONException e) {
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }
        });
    }

    private void showStatus(boolean open) {
        if (binding == null) {
            return;
        }
        // The no-event setter is used so that showing a value does not reach the checked-change
        // listener of initView and start another update.
        binding.switchVideoConsult.setCheckedImmediatelyNoEvent(open);
        // The hint row, which warns that patients cannot start video consultations, is shown only
        // while the switch is off.
        binding.llRestTimeHint.setVisibility(open ? View.GONE : View.VISIBLE);
    }

    private void updateStatus(boolean open) {
        // The server takes the state as the string "1" for open or "0" for closed.
        HttpRequestUtils.getInstance().updateVideoInquiryStatus(getContext(), open ? "1" : "0", new BaseCallback<Object>() {
            @Override
            public void onResponse(BaseResponseBean<Object> response, int id) {
                if (response != null && response.isSuccess()) {
                    showStatus(open);
                } else {
                    showToast(response == null ? "设置失败" : response.getMsg());
                    // A refused change puts the switch back to the state it had before the flip,
                    // for example on after a failed attempt to switch it off.
                    showStatus(!open);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
                showStatus(!open);
            }
        });
    }
}
