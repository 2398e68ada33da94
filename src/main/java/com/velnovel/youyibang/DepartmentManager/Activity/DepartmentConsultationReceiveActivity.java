/*
 * Lists quick-consultation notices under the title passed as "nav_title". initView builds the list
 * with header and footer disabled and gives the adapter the items list. The empty hint is decided
 * once, from the size of that list when the view is built.
 */
package com.velnovel.youyibang.DepartmentManager.Activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.velnovel.youyibang.DepartmentManager.Adapter.DeparmentConsultationReceiveAdapter;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.video.DeparmentMessageConsultantionReceiveBean;
import com.velnovel.youyibang.databinding.ActivityMessageConsultationReceiveBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The quick-consultation notices opened from the message center ("nav_title"): one row per
 * appointment, each opening its consultation; with none, the empty hint.
 */
public class DepartmentConsultationReceiveActivity extends BaseActivity {
    /**
     * The same list is given to the adapter and checked for the empty hint.
     */
    private final List<DeparmentMessageConsultantionReceiveBean> items = new ArrayList<>();
    private ActivityMessageConsultationReceiveBinding binding;

    @Override
    public int initLayout() {
        return R.layout.activity_message_consultation_receive;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        binding = ActivityMessageConsultationReceiveBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        String title = getIntent().getStringExtra("nav_title");
        // Without a nav_title extra, the title keeps the layout's text.
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivMore.setVisibility(View.GONE);
        // Header and footer are both off, so the list can neither be pulled to refresh nor load
        // more.
        binding.springViewItem.setEnableHeader(false);
        binding.springViewItem.setEnableFooter(false);
        binding.recyclerView.setLayoutManager(new SmoothScrollLayoutManager(this));
        binding.recyclerView.setAdapter(new DeparmentConsultationReceiveAdapter(this, items));
        binding.rlEmptyHint.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
