/*
 * Confirms a submitted doctor certification. initView binds the layout and sets placeholder texts
 * and click handlers. initData observes the audit info, which replaces the status text and
 * supplies the help phone number. The helpTel field links that observer to the click handler, so
 * dialing works only after the info has arrived with a number.
 */
package com.velnovel.youyibang.Certification;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dratezo.common.base.BaseActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.databinding.ActivityDocCertifiResultBinding;
import com.velnovel.youyibang.utils.JumpUtils;

/**
 * Shown once the certification (with its signature) has been submitted: the audit state and the
 * help line the server gives, with ways back to the certification details or the main page.
 */
public class DocCertifiResultActivity extends BaseActivity implements View.OnClickListener {
    private ActivityDocCertifiResultBinding binding;
    private String helpTel;

    @Override
    public int initLayout() {
        return R.layout.activity_doc_certifi_result;
    }

    @Override
    public void initData() {
        new DoctorAuthViewModel().sendGetDoctorOrNurseAuditInfoRequest().observe(this, info -> {
            // The binding check covers info arriving before initView has bound the views.
            if (info == null || binding == null) {
                return;
            }
            // An empty description keeps the placeholder text set in initView.
            if (!TextUtils.isEmpty(info.getRegAuditDescribe())) {
                binding.tvSubmitShow.setText(info.getRegAuditDescribe());
            }
            helpTel = info.getHelpTel();
            binding.tvPhonenumTellus.setText(helpTel);
            // The hotline label is hidden when the server gives no number.
            binding.tvKefurexian.setVisibility(TextUtils.isEmpty(helpTel) ? View.GONE : View.VISIBLE);
        });
    }

    @Override
    public void initView() {
        // The first child of the content frame is the layout's root, so binding to it uses the
        // view already set as content instead of inflating the layout again.
        binding = ActivityDocCertifiResultBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.tvTitle.setText("提交成功");
        binding.tvSubmitShow.setText("资料提交成功");
        binding.tvSubmitSussNotice.setText("预计1-2个工作日完成审核，请您耐心等待。");
        binding.ivBack.setOnClickListener(this);
        binding.tvBacktoDocCer.setOnClickListener(this);
        binding.tvClosetomain.setOnClickListener(this);
        binding.tvPhonenumTellus.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_backto_doc_cer) {
            // Both navigation buttons close this screen after starting the next one, so it does
            // not stay in the back stack.
            JumpUtils.startnDoctorCertDetailIn(this);
            finish();
        } else if (id == R.id.tv_closetomain) {
            JumpUtils.startMainAction(this);
            finish();
        } else if (id == R.id.tv_phonenum_tellus && !TextUtils.isEmpty(helpTel)) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + helpTel)));
        }
    }
}
