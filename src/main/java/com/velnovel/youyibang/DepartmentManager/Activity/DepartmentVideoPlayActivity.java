/*
 * Plays one department video with Jzvd and, where allowed, deletes it through the server. initData
 * reads the media id, and initView uses it to decide whether the delete button shows. Playback
 * starts only when a url is passed, and all videos are released on pause. The back key goes to the
 * player first and closes the screen only if the player does not consume it.
 */
package com.velnovel.youyibang.DepartmentManager.Activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.databinding.ActivityDepartmentVideoPlayBinding;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;

import cn.jzvd.Jzvd;
import okhttp3.Call;

/**
 * Plays a department video ("url", cover "path"); a video of the department's own
 * ("depMediaOptionId") can be deleted here, except when opened from a consultation ("from" 1).
 */
public class DepartmentVideoPlayActivity extends BaseActivity {
    private ActivityDepartmentVideoPlayBinding binding;
    /**
     * Set in initData. initView reads it, so initData must run first for the delete button to be
     * able to appear.
     */
    private String depMediaOptionId;

    @Override
    public int initLayout() {
        return R.layout.activity_department_video_play;
    }

    @Override
    public void initData() {
        depMediaOptionId = getIntent().getStringExtra("depMediaOptionId");
    }

    @Override
    public void initView() {
        binding = ActivityDepartmentVideoPlayBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.ivBack.setOnClickListener(v -> finish());
        // Example: with depMediaOptionId "12" and from "1", delete is hidden. With the same id and
        // no "from" extra, it shows. With no id, it is hidden whatever "from" holds.
        boolean canDelete = !TextUtils.isEmpty(depMediaOptionId) && !"1".equals(getIntent().getStringExtra("from"));
        binding.tvDelete.setVisibility(canDelete ? View.VISIBLE : View.GONE);
        binding.tvDelete.setOnClickListener(v -> deleteVideo());
        String url = getIntent().getStringExtra("url");
        // Without a url, the player is neither set up nor started.
        if (!TextUtils.isEmpty(url)) {
            binding.jzVideo.setUp(url, "");
            String cover = getIntent().getStringExtra("path");
            if (!TextUtils.isEmpty(cover)) {
                Glide.with(this).load(cover).into(binding.jzVideo.posterImageView);
            }
            binding.jzVideo.startVideo();
        }
    }

    private void deleteVideo() {
        // Read from preferences under "depDetailId", and sent as an empty string if nothing is
        // stored.
        String depDetailId = SharePreferenceUtils.getString(App.getAppContext(), "depDetailId", "");
        HttpRequestUtils.getInstance().getdepartmentDeleteMultimedia(this, depDetailId, depMediaOptionId, new BaseCallback<String>() {
            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {
                // Only code 0 counts as deleted and closes the screen. Other codes show the server
                // message, and a null response shows nothing.
                if (response != null && response.getCode() == 0) {
                    showToast("删除成功");
                    finish();
                } else if (response != null) {
                    showToast(response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing on pause stops playback whenever the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressedSupport() {
        // When backPress returns true the player has consumed the press, so the activity stays
        // open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressedSupport();
    }
}
