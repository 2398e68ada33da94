/*
 * Shows one order's shipment. initData asks the server for the shipping info of the intent's
 * order_id, and the callback parses the returned data string as JSON. show then writes the carrier
 * and waybill into the header and fills the steps list that StepAdapter renders. A failure at any
 * point ends in a toast and leaves the steps untouched.
 */
package com.velnovel.youyibang.ShopMall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.databinding.ActivityLogisticsBinding;
import com.velnovel.youyibang.databinding.ItemLogisticsStepBinding;
import com.velnovel.youyibang.net.HttpRequestUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An order's delivery ("order_id"): carrier, waybill number and the tracking steps, newest first.
 */
public class LogisticsActivity extends BaseActivity {
    private ActivityLogisticsBinding binding;
    /**
     * Each entry is {acceptTime, acceptStation}; it is filled only by show and read only by
     * StepAdapter.
     */
    private final List<String[]> steps = new ArrayList<>();
    private final StepAdapter adapter = new StepAdapter();

    @Override
    public int initLayout() {
        return R.layout.activity_logistics;
    }

    @Override
    public void initView() {
        // Binds to the first child of the content frame, so the layout from initLayout must
        // already be in place when initView runs.
        binding = ActivityLogisticsBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.tvCenter.setText("物流详情");
        binding.tvKefu.setVisibility(View.GONE);
        binding.ibBack.setOnClickListener(v -> finish());
        binding.mLogisticsListView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        HttpRequestUtils.getInstance().getshippingInfo(this, getIntent().getStringExtra("order_id"), new BaseCallback<String>() {
            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {
                // A null response, a failed one or one without data all stop here; the null case
                // gets the fixed no-info text because there is no message to show.
                if (response == null || !response.isSuccess() || response.getData() == null) {
                    showToast(response == null ? "暂无物流信息" : response.getMsg());
                    return;
                }
                try {
                    // A data string that is not a JSON object throws and falls through to the same
                    // no-info toast.
                    show(new JSONObject(response.getData()));
                } catch (JSONException e) {
                    showToast("暂无物流信息");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }
        });
    }

    private void show(JSONObject info) {
        binding.shipperName.setText(info.optString("shipperName"));
        binding.logisticsTitle.setText("运单号");
        binding.logistics.setText(info.optString("logisticCode"));
        // Cleared first so that a second call does not append to the earlier trace.
        steps.clear();
        JSONArray traces = info.optJSONArray("traces");
        if (traces != null) {
            // Walks traces from the end, reversing their order: traces [A, B, C] become steps [C,
            // B, A]. Null entries are skipped, and missing fields become empty strings through
            // optString.
            for (int i = traces.length() - 1; i >= 0; i--) {
                JSONObject trace = traces.optJSONObject(i);
                if (trace != null) {
                    steps.add(new String[]{trace.optString("acceptTime"), trace.optString("acceptStation")});
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    private class StepAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return steps.size();
        }

        @Override
        public Object getItem(int position) {
            return steps.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row by binding to it instead of inflating a new one.
            ItemLogisticsStepBinding item = convertView == null
                    ? ItemLogisticsStepBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : ItemLogisticsStepBinding.bind(convertView);
            item.time.setText(steps.get(position)[0]);
            item.content.setText(steps.get(position)[1]);
            // upText is hidden on the first row and downText on the last, so neither end shows the
            // outer piece; with a single step both are hidden.
            item.upText.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
            item.downText.setVisibility(position == steps.size() - 1 ? View.INVISIBLE : View.VISIBLE);
            return item.getRoot();
        }
    }
}
