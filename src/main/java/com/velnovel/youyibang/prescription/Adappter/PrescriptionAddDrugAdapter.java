/*
 * Feeds a RecyclerView whose first row is a search header and whose other rows are drugs from the
 * given list, each with an add button. getItemViewType and getItemCount reserve position 0 for the
 * header, so drug rows read datas at the adapter position minus one. Taps on the search field and
 * on a drug's add button go to the PrescriptionAddDrugAdapterListener given through setListener,
 * if one is set. Each click is also reported to the analytics tracking helper. The add button's
 * label and background depend on whether the drug's added count is above zero.
 */
package com.velnovel.youyibang.prescription.Adappter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseFragment;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.Prescribing.PrescribingVideoDetailBean;
import com.velnovel.youyibang.views.ClearEditText;

import java.util.List;

public class PrescriptionAddDrugAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Held by reference, not copied; adapter position p maps to index p - 1 here because of the
     * header row.
     */
    private List<PrescribingVideoDetailBean.DrugsBean> datas;
    /**
     * Stays null until setListener is called; every callback checks it first, so a click before
     * that only reaches the analytics helper.
     */
    private PrescriptionAddDrugAdapterListener listener;
    public static final int TYPE_HEADER = 0;  //头部
    public static final int TYPE_NORMAL = 1;  //普通样式
    private BaseActivity baseActivity;
    private BaseFragment baseFragment;
    private int isVideoInquiry;

    /**
     * Leaves baseActivity unset; drug rows read their add-button backgrounds through the row
     * view's context.
     */
    public PrescriptionAddDrugAdapter(Context context, List<PrescribingVideoDetailBean.DrugsBean> datas) {
        this.context = context;
        this.datas = datas;
    }


    /**
     * Drug rows take their add-button backgrounds from the row view's context resources.
     */
    public PrescriptionAddDrugAdapter(BaseActivity mActivity, BaseFragment baseFragment,List<PrescribingVideoDetailBean.DrugsBean> datas) {
        this.context = context;
        this.baseActivity = mActivity;
        this.baseFragment = baseFragment;
        this.datas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header_adddrug, parent, false);
            return new HeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_druginfo_layout, parent, false);
            return new ViewHolder(view);
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        // The header is rebound whenever it is reused, and each bind installs a fresh click
        // listener on the search field.
        if (getItemViewType(position) == TYPE_HEADER) {
            ((HeaderViewHolder) viewHolder).etSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PrescriptionAddDrugAdapter.this.listener != null) {
                        PrescriptionAddDrugAdapter.this.listener.onSearchClick();
                    }
                    // Tracking runs after the listener callback and whether or not a listener is
                    // set.
                    com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            ViewHolder holder = (ViewHolder) viewHolder;
            // Subtract one because position 0 is the header; getItemCount adds one to match, so an
            // empty list still shows the header alone.
            PrescribingVideoDetailBean.DrugsBean drugsBean = datas.get(position - 1);
            String drugInfo = "";
            String drugName = TextUtils.isEmpty(drugsBean.getName()) ? "" : drugsBean.getName();
            String color = TextUtils.isEmpty(drugsBean.getCommonName()) ? "" : drugsBean.getCommonName();
            String format = TextUtils.isEmpty(drugsBean.getForm()) ? "" : drugsBean.getForm();
            // Null or empty parts become empty strings but keep their spaces, so name "A", no
            // common name and form "B" give "A  B" with two spaces.
            drugInfo = drugName + " " + color + " " + format;

            holder.tvDrugName.setText(drugInfo);

            String companyName = "";
            // A null or empty company name sets an empty string, so a reused row never keeps the
            // previous drug's company.
            if (!TextUtils.isEmpty(drugsBean.getCompanyName())) {
                companyName = drugsBean.getCompanyName();
            }
            holder.tvcompany.setText(companyName);
            // Tapping the row itself does nothing but report the click to the analytics helper.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // Any added count above zero shows "已添加" (added) on a gray border; zero or below shows
            // "添加" (add) on a blue border. Both branches set text and background, so reused rows
            // are always reset.
            if (drugsBean.getHasAddNum() > 0) {
                holder.tvAdd.setText("已添加");
                holder.tvAdd.setBackground(holder.tvAdd.getContext().getResources().getDrawable(R.drawable.bg_border_corner_gray1));
            } else {
                holder.tvAdd.setText("添加");
                holder.tvAdd.setBackground(holder.tvAdd.getContext().getResources().getDrawable(R.drawable.bg_border_corner_blue3));
            }


            // The listener gets the bean bound to this row at bind time, and it is called whether
            // or not the drug has already been added.
            holder.tvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PrescriptionAddDrugAdapter.this.listener!=null){
                        PrescriptionAddDrugAdapter.this.listener.onAddClick(drugsBean);
                    }
                    com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header row.
        return datas.size() + 1;
    }

    public int getIsVideoInquiry() {
        return isVideoInquiry;
    }

    public void setIsVideoInquiry(int isVideoInquiry) {
        this.isVideoInquiry = isVideoInquiry;
    }

    /**
     * Caches the name, company and add-button views of a drug row so binding does not look them up
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvDrugName;
        private TextView tvcompany;
        private TextView tvAdd;

        public ViewHolder(View itemView) {
            super(itemView);
            tvDrugName = ((TextView) itemView.findViewById(R.id.tv_drugname));
            tvcompany = ((TextView) itemView.findViewById(R.id.tv_companyname));
            tvAdd = ((TextView) itemView.findViewById(R.id.tv_add));
        }
    }

    /**
     * Holds the search field of the header row; binding only wires the search field's click.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        private ClearEditText etSearch;
        private TextView tvEmpty;
        private LinearLayout llEmpty;

        public HeaderViewHolder(View view) {
            super(view);
            etSearch = view.findViewById(R.id.et_search);
            tvEmpty = view.findViewById(R.id.tv_empty);
            llEmpty = view.findViewById(R.id.ll_empty);

        }
    }

    /**
     * Callbacks read this field at click time, so the latest listener set is the one called, even
     * for rows bound earlier.
     */
    public void setListener(PrescriptionAddDrugAdapterListener listener) {
        this.listener = listener;
    }


    /**
     * 第一项为搜索头部，其余为药品项
     *
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_NORMAL;
    }


    /**
     * Implemented by the host screen; onAddClick receives the tapped drug bean and onSearchClick
     * signals a tap on the header's search field.
     */
    public interface PrescriptionAddDrugAdapterListener {
        void onAddClick(PrescribingVideoDetailBean.DrugsBean drugsBean);

        void onSearchClick();
    }
}
