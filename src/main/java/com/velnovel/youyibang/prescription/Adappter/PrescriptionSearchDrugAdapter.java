/*
 * Shows drug search results in a RecyclerView, with one row for each DrugsBean in the list given
 * to a constructor. Every position uses the same row layout. Binding joins name, common name and
 * form into one line, shows the company, and styles the add button by whether the drug has already
 * been added. A tap on that button goes to the listener set through setListener and is also
 * reported to Sensors Data click tracking. The adapter keeps the caller's list object rather than
 * a copy, so later changes to that list appear once the adapter is notified.
 */
package com.velnovel.youyibang.prescription.Adappter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.Prescribing.PrescribingVideoDetailBean;
import com.velnovel.youyibang.views.ClearEditText;

import java.util.List;

/**
 * 功能描述：搜索结果药品展示
 */

public class PrescriptionSearchDrugAdapter extends RecyclerView.Adapter {
    public static final int TYPE_HEADER = 0;  //说明是带有Header的
    public static final int TYPE_NORMAL = 1;  //说明是不带有header和footer的
    private Context context;
    /**
     * May be null; getItemCount then reports zero rows and onBindViewHolder binds nothing.
     */
    private List<PrescribingVideoDetailBean.DrugsBean> datas = null;
    /**
     * Stays null until setListener is called; until then, a tap on the add button is only tracked
     * and reaches no callback.
     */
    private PrescriptionSearchDrugAdapterListener listener;
    private BaseActivity baseActivity;
    private BaseFragment baseFragment;
    private int isVideoInquiry;

    public PrescriptionSearchDrugAdapter(Context context, List<PrescribingVideoDetailBean.DrugsBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    public PrescriptionSearchDrugAdapter(BaseActivity mActivity, BaseFragment baseFragment, List<PrescribingVideoDetailBean.DrugsBean> datas) {
        this.context = context;
        this.baseActivity = mActivity;
        this.baseFragment = baseFragment;
        this.datas = datas;
    }


    //所有条目都使用普通布局
    @Override
    public int getItemViewType(int position) {
        // Returns TYPE_NORMAL for every position, so onCreateViewHolder always receives that
        // viewType and always inflates the drug row layout.
        return TYPE_NORMAL;
    }

    //在这里面加载ViewHolder布局
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the row takes its layout params from the RecyclerView parent
        // but is attached later by RecyclerView itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_druginfo_layout, parent, false);
        return new PrescriptionSearchDrugAdapter.ViewHolder(view);
    }

    /**
     * 包含搜索框和空数据提示的头部ViewHolder
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        private ClearEditText etSearch;
        private TextView tvEmpty;
        private LinearLayout llEmpty;

        public HeaderViewHolder(View view) {
            super(view);
            this.etSearch = view.findViewById(R.id.et_search);
            tvEmpty = view.findViewById(R.id.tv_empty);
            llEmpty = view.findViewById(R.id.ll_empty);
        }
    }


    //在这里面加载数据
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        try {
            // The cast is inside the try, so a holder of another class throws ClassCastException,
            // which is caught and logged, and the row stays unbound.
            PrescriptionSearchDrugAdapter.ViewHolder holder = (PrescriptionSearchDrugAdapter.ViewHolder) holder1;
            // A position at or beyond the list size binds nothing instead of throwing.
            if (datas != null && position < datas.size()) {
                final PrescribingVideoDetailBean.DrugsBean drugsBean = datas.get(position);
                // Empty parts still add their separator space. For example, name "A", an empty
                // common name and form "F" give "A" + " " + " F" = "A  F" with two spaces; an
                // empty name with "B" and "C" gives " B C".
                String textInfo = "";
                if (TextUtils.isEmpty(drugsBean.getName())) {
                    textInfo = "";
                } else {
                    textInfo = drugsBean.getName();
                }
                if (TextUtils.isEmpty(drugsBean.getCommonName())) {
                    textInfo = textInfo + " ";
                } else {
                    textInfo = textInfo + " " + drugsBean.getCommonName();
                }
                if (TextUtils.isEmpty(drugsBean.getForm())) {
                    textInfo = textInfo + " ";
                } else {
                    textInfo = textInfo + " " + drugsBean.getForm();
                }
                holder.tvDrugName.setText(textInfo);
                String companyInfo = "";
                if (TextUtils.isEmpty(drugsBean.getCompanyName())) {
                    companyInfo = "";
                } else {
                    companyInfo = drugsBean.getCompanyName();
                }
                holder.tvcompany.setText(companyInfo);
                // Any count above zero marks the drug as added, with white text on a grey
                // background; zero or less shows the blue "添加" style.
                if (drugsBean.getHasAddNum() > 0) {
                    holder.tvAdd.setText("已添加");
                    holder.tvAdd.setBackground(holder.tvAdd.getResources().getDrawable(R.drawable.view_rect_circle_round_bg_ffdedede));
                    holder.tvAdd.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    holder.tvAdd.setText("添加");
                    holder.tvAdd.setTextColor(Color.parseColor("#2173F9"));
                    holder.tvAdd.setBackground(holder.tvAdd.getResources().getDrawable(R.drawable.view_rect_circle_round_bg_blue_4385f53));
                }
                // A new listener is made on every bind and captures the bean for this position, so
                // a recycled holder never keeps the previous row's drug.
                holder.tvAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onAddClick(drugsBean);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        } catch (Exception e) {
            // Any exception thrown while binding is logged with its stack trace and swallowed, so
            // one bad row does not crash the list.
            Log.e("PrescriptionSearchDrugAdapter", "onBindViewHolder failed", e);
        }

    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public int getIsVideoInquiry() {
        return isVideoInquiry;
    }

    public void setIsVideoInquiry(int isVideoInquiry) {
        this.isVideoInquiry = isVideoInquiry;
    }

    /**
     * 自定义的ViewHodler，持有每个Item的的所有界面元素
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvDrugName;
        private TextView tvcompany;
        private TextView tvAdd;

        public ViewHolder(View itemView) {
            super(itemView);
            tvDrugName = itemView.findViewById(R.id.tv_drugname);
            tvcompany = itemView.findViewById(R.id.tv_company);
            tvAdd = itemView.findViewById(R.id.tv_add);
        }
    }

    /**
     * Replaces any earlier listener; passing null turns off the add callback.
     */
    public void setListener(PrescriptionSearchDrugAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * onAddClick receives the bound DrugsBean itself, not its position.
     */
    public interface PrescriptionSearchDrugAdapterListener {
        void onAddClick(PrescribingVideoDetailBean.DrugsBean drugsBean);
    }

}
