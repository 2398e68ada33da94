/*
 * Lets the user choose which of the doctor's groups (tags) a patient belongs to, the patient being
 * named by the "userOpenId" extra. initView sets up the list and starts loadTags, which fetches
 * every tag with a flag telling whether this patient is in it. loadTags refills the tags list in
 * place and then notifies the adapter. The adapter was built with that same list, and save reads
 * each entry's isInTag flag at the moment of the tap.
 */
package com.velnovel.youyibang.chatModule.PatientInfo;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.dratezo.common.base.BaseActivity;
import com.velnovel.youyibang.R;
import com.dratezo.common.beans.BaseResponseBean;
import com.velnovel.youyibang.beans.patientmanager.PatientTagBean;
import com.velnovel.youyibang.databinding.ActivityPatientGroupLayoutBinding;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.net.HttpRequestUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The groups (tags) of one patient ("userOpenId"): all the doctor's tags, the patient's own ones
 * ticked; saving sends the ticked ones.
 */
public class PatientInfoGroupActivity extends BaseActivity {
    private ActivityPatientGroupLayoutBinding binding;
    private String userOpenId;
    /**
     * Final, and only ever cleared and refilled, never replaced, because the adapter was
     * constructed with this list instance.
     */
    private final List<PatientTagBean> tags = new ArrayList<>();
    private PatientGroupsAdapter adapter;

    @Override
    public int initLayout() {
        return R.layout.activity_patient_group_layout;
    }

    @Override
    public void initData() {
        userOpenId = getIntent().getStringExtra("userOpenId");
    }

    @Override
    public void initView() {
        // Binds to the first child of the window's content frame, the root of the inflated layout,
        // rather than inflating a new view.
        binding = ActivityPatientGroupLayoutBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.tvTitle.setText("设置分组");
        binding.tvBtnBottom.setText("保存");
        binding.ivBack.setOnClickListener(v -> finish());
        // Pull-to-refresh and load-more are both off, so the list is filled only by loadTags.
        binding.xlvPatientGroup.setPullRefreshEnable(false);
        binding.xlvPatientGroup.setPullLoadEnable(false);
        adapter = new PatientGroupsAdapter(this, tags);
        binding.xlvPatientGroup.setAdapter(adapter);
        binding.tvBtnBottom.setOnClickListener(v -> save());
        loadTags();
    }

    private void loadTags() {
        HttpRequestUtils.getInstance().patientManageTagListWithSick1(this, userOpenId, new BaseCallback<PatientTagBean>() {
            @Override
            public void onResponse(BaseResponseBean<PatientTagBean> response, int id) {
                if (response == null || !response.isSuccess()) {
                    showToast(response == null ? "获取分组失败" : response.getMsg());
                    return;
                }
                // A null list from the parse leaves tags empty rather than keeping stale entries.
                List<PatientTagBean> list = response.jsonStringToList(PatientTagBean.class);
                tags.clear();
                if (list != null) {
                    tags.addAll(list);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }
        });
    }

    /**
     * Sends the ids of tags whose isInTag is true as one comma-separated string; for example, ids
     * 3 and 12 ticked gives "3,12". The page closes only after the server reports success, so a
     * failure keeps the user's choices on screen.
     */
    private void save() {
        List<String> ids = new ArrayList<>();
        for (PatientTagBean tag : tags) {
            if (tag.isInTag()) {
                ids.add(String.valueOf(tag.getTagId()));
            }
        }
        HttpRequestUtils.getInstance().getCfgPatitentTag(this, userOpenId, TextUtils.join(",", ids), new BaseCallback<String>() {
            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {
                if (response != null && response.isSuccess()) {
                    showToast("保存成功");
                    finish();
                } else {
                    showToast(response == null ? "保存失败" : response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }
        });
    }
}
