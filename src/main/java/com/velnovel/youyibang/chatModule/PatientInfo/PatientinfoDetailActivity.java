/*
 * Shows one patient's record as a list of titled rows, most of which open a further page when
 * tapped. The patient id is read once from the intent, and loadDetail runs on every onResume, so
 * returning from a child page fetches the record again and rebuilds the rows. showDetail turns the
 * fetched bean into Row objects, each holding a title, a value line and the Intent to start.
 * RowAdapter renders these rows, and the item-click listener starts the stored Intent. Both bottom
 * buttons depend on the first successful load, since they read detailBean.
 */
package com.velnovel.youyibang.chatModule.PatientInfo;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseWebViewActivity;
import com.velnovel.youyibang.R;
import com.dratezo.common.beans.BaseResponseBean;
import com.velnovel.youyibang.beans.PatientinfoDetailBean;
import com.velnovel.youyibang.databinding.ActivityPatientinfoDetailBinding;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.gson.GsonTools;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * A patient's details ("userOpenId", or a link's "patientId"): basic information, groups, diagnosis, follow-up plan, the
 * latest visit, drug and report records, each row opening its own page; below, adding a treatment
 * record and sending a follow-up plan.
 */
public class PatientinfoDetailActivity extends BaseActivity {
    private ActivityPatientinfoDetailBinding binding;
    /**
     * Taken from the "userOpenId" extra, or from "patientId" when that one is missing or empty. It
     * serves both as the request key and as the extra passed on to child pages.
     */
    private String userOpenId;
    /**
     * Stays null until a fetch succeeds. A failed refresh keeps the previous bean and rows.
     */
    private PatientinfoDetailBean detailBean;
    /**
     * Rebuilt in place by showDetail and read directly by RowAdapter, an inner class that keeps no
     * copy of its own.
     */
    private final List<Row> rows = new ArrayList<>();
    private final RowAdapter rowAdapter = new RowAdapter();

    @Override
    public int initLayout() {
        return R.layout.activity_patientinfo_detail;
    }

    @Override
    public void initData() {
        userOpenId = getIntent().getStringExtra("userOpenId");
        if (TextUtils.isEmpty(userOpenId)) {
            userOpenId = getIntent().getStringExtra("patientId");
        }
    }

    @Override
    public void initView() {
        binding = ActivityPatientinfoDetailBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.tvTitle.setText("患者详情");
        binding.ivBack.setOnClickListener(v -> finish());
        binding.xlvPatientinfoDetailList.setPullRefreshEnable(false);
        binding.xlvPatientinfoDetailList.setPullLoadEnable(false);
        binding.xlvPatientinfoDetailList.setAdapter(rowAdapter);
        // Only items that are Rows with a target start anything. The diagnosis row, and the
        // follow-up row when there is no plan url, do nothing when tapped.
        binding.xlvPatientinfoDetailList.setOnItemClickListener((parent, view, position, id) -> {
            Object item = parent.getItemAtPosition(position);
            if (item instanceof Row && ((Row) item).target != null) {
                startActivity(((Row) item).target);
            }
        });
        // Does nothing before the detail has loaded. Afterwards the whole bean is passed on as the
        // "PatientinfoData" extra, together with the patient id.
        binding.tvAddTreatmentList.setOnClickListener(v -> {
            if (detailBean == null) {
                return;
            }
            Intent intent = new Intent(this, PatientTreatmentrecordActivity.class);
            intent.putExtra("userOpenId", userOpenId);
            intent.putExtra("PatientinfoData", detailBean);
            startActivity(intent);
        });
        binding.tvSendFollowPlan.setOnClickListener(v -> {
            // Needs both a loaded bean and a non-empty new_follow_up_plan_url, a different url
            // from the follow_up_plan_url behind the follow-up row.
            if (detailBean == null || TextUtils.isEmpty(detailBean.getNew_follow_up_plan_url())) {
                showToast("暂无可发送的随访计划");
                return;
            }
            Intent intent = new Intent(this, BaseWebViewActivity.class);
            intent.putExtra("webview_title", "随访计划");
            intent.putExtra("webview_from", "confirmFollowPlan");
            intent.putExtra("webview_url", detailBean.getNew_follow_up_plan_url());
            intent.putExtra("inquirerId", String.valueOf(detailBean.getDocumentId()));
            startActivity(intent);
        });
    }

    /**
     * Reloading in onResume rather than once in initView keeps the rows current after the
     * basic-info or group page changes them.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadDetail();
    }

    private void loadDetail() {
        // With neither extra set, no request is made and only a toast is shown.
        if (TextUtils.isEmpty(userOpenId)) {
            showToast("获取患者信息失败");
            return;
        }
        HttpRequestUtils.getInstance().getPatientDetailSickInfo(this, userOpenId, "0", "20", "0", new BaseCallback<PatientinfoDetailBean>() {
            @Override
            public void onResponse(BaseResponseBean<PatientinfoDetailBean> response, int id) {
                // A response that succeeds but whose data does not parse is treated as a failure:
                // its message is shown and nothing on screen changes.
                PatientinfoDetailBean bean = response != null && response.isSuccess() ? response.getDataParse(PatientinfoDetailBean.class) : null;
                if (bean == null) {
                    showToast(response == null ? "获取患者信息失败" : response.getMsg());
                    return;
                }
                detailBean = bean;
                showDetail(bean);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }
        });
    }

    private void showDetail(PatientinfoDetailBean bean) {
        // Returns early if a response arrives while binding is still unset.
        if (binding == null) {
            return;
        }
        // The title changes to the patient's name only if a name came back; otherwise the fixed
        // title stays.
        if (!TextUtils.isEmpty(bean.getSickUserName())) {
            binding.tvTitle.setText(bean.getSickUserName());
        }
        String documentId = String.valueOf(bean.getDocumentId());
        // Cleared and refilled each time, so there are seven rows, or eight when a latest-visit
        // record exists, and repeated resumes add no duplicates.
        rows.clear();

        // One Intent is shared by the basic-info and disease-tag rows, so both open the same page.
        Intent baseInfo = new Intent(this, PatientInfoActivity.class).putExtra("userOpenId", userOpenId);
        rows.add(new Row("基本信息", join(bean.getSickUserName(), bean.getSickUserSex(), bean.getSickUserAage()), baseInfo));

        // Names are joined with single spaces and the trailing space is trimmed: two illnesses A
        // and B give "A B".
        StringBuilder illnesses = new StringBuilder();
        if (bean.getSickUserIllness() != null) {
            for (PatientinfoDetailBean.IllnessListBean illness : bean.getSickUserIllness()) {
                illnesses.append(illness.getIllnessName()).append(' ');
            }
        }
        rows.add(new Row("疾病标签", illnesses.toString().trim(), baseInfo));
        rows.add(new Row("分组", bean.getSick_user_group_info(),
                new Intent(this, PatientInfoGroupActivity.class).putExtra("userOpenId", userOpenId)));
        rows.add(new Row("诊断", bean.getDiagnosisInfo(), null));

        // Stays null when there is no plan url, which leaves the follow-up row with no action.
        Intent followPlan = null;
        if (!TextUtils.isEmpty(bean.getFollow_up_plan_url())) {
            followPlan = new Intent(this, BaseWebViewActivity.class)
                    .putExtra("webview_title", "随访计划")
                    .putExtra("webview_url", bean.getFollow_up_plan_url());
        }
        rows.add(new Row("随访计划", bean.getFollow_up_plan_info(), followPlan));

        // The latest-visit row is added only when the record exists. The record is handed on as a
        // Gson JSON string under "dates1".
        PatientinfoDetailBean.PatientMedicalRecordBean record = bean.getPatientMedicalRecord();
        if (record != null) {
            rows.add(new Row("最近就诊", join(record.getCreateTime(), record.getHospital(), record.getIllNames()),
                    new Intent(this, PatientinfoDetailMedicalRecordsDetailActivity.class)
                            .putExtra("dates1", GsonTools.createGsonString(record))));
        }
        PatientinfoDetailBean.PatientDrugRecordBean drugRecord = bean.getPatientDrugRecord();
        // The drug row is always present and always clickable. Without a drug record its value is
        // empty, so it shows the placeholder.
        rows.add(new Row("历史用药", drugRecord == null ? "" : join(drugRecord.getCreateTime(), drugRecord.getDiseaseName()),
                new Intent(this, PatientinfoDetailHistoricalMedicationActivity.class).putExtra("documentId", documentId)));
        rows.add(new Row("检查报告", "",
                new Intent(this, PatientinfoDetailReportActivity.class).putExtra("documentId", documentId)));
        rowAdapter.notifyDataSetChanged();
    }

    /**
     * Skips null or empty parts and puts two spaces between the rest: ("A", "", "30") gives "A
     * 30".
     */
    private static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                sb.append(sb.length() > 0 ? "  " : "").append(part);
            }
        }
        return sb.toString();
    }

    /**
     * One list row. A null target means tapping the row does nothing.
     */
    private static class Row {
        final String title;
        final String value;
        final Intent target;

        Row(String title, String value, Intent target) {
            this.title = title;
            this.value = value;
            this.target = target;
        }
    }

    private class RowAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public Object getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are plain positions, since rows have no stable key.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled view is cast to LinearLayout, which holds because this adapter creates no
            // other view type.
            LinearLayout layout = (LinearLayout) convertView;
            if (layout == null) {
                // 16dp converted to pixels for the current screen; at density 2 that is 32px left
                // and right and 16px top and bottom.
                int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, parent.getResources().getDisplayMetrics());
                layout = new LinearLayout(parent.getContext());
                layout.setOrientation(LinearLayout.VERTICAL);
                layout.setPadding(padding, padding / 2, padding, padding / 2);
                TextView title = new TextView(parent.getContext());
                title.setTextSize(15);
                title.setTypeface(Typeface.DEFAULT_BOLD);
                TextView value = new TextView(parent.getContext());
                value.setTextSize(13);
                value.setTextColor(parent.getResources().getColor(R.color.color_999999));
                layout.addView(title);
                layout.addView(value);
            }
            // Child 0 is the title and child 1 the value, matching the order they were added. An
            // empty value shows the "暂无" placeholder.
            Row row = rows.get(position);
            ((TextView) layout.getChildAt(0)).setText(row.title);
            ((TextView) layout.getChildAt(1)).setText(TextUtils.isEmpty(row.value) ? "暂无" : row.value);
            return layout;
        }
    }
}
