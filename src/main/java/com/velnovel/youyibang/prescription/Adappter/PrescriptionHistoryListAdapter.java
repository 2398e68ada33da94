/*
 * Backs a ListView of prescription history records (RpListBean), one row per record. getView
 * inflates the history row once per recycled view, keeps its looked-up children in a ViewHolder
 * stored as the tag, and rebinds time, patient name, sex, age and diagnosis on every call. An
 * unpaid marker is shown or hidden from the payment flag, and the record's drug details fill a
 * nested list through PrescriptionHistoryListItemAdapter. The constructor keeps the caller's list
 * itself, so changes to it need notifyDataSetChanged.
 */
package com.velnovel.youyibang.prescription.Adappter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.PrescriptionHistoryListBean;
import com.velnovel.youyibang.views.MyListview;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionHistoryListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Replaced in the constructor by the list passed in.
     */
    private List<PrescriptionHistoryListBean.RpListBean> mHospitalList = new ArrayList<>();

    public PrescriptionHistoryListAdapter(Context context, List<PrescriptionHistoryListBean.RpListBean> List) {
        this.mContext = context;
        this.mHospitalList=List;
    }

    @Override
    public int getCount() {
        return mHospitalList.size();
    }

    @Override
    public Object getItem(int position) {
        return mHospitalList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids equal positions and are not tied to a record.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        // A row is inflated only when ListView has none to reuse; a reused row's holder comes back
        // from its tag.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_prescription_history_list, null);
            mViewHolder = new ViewHolder();
            mViewHolder.tv_count = ((TextView) convertView.findViewById(R.id.tv_count));
            mViewHolder.tv_buy_count = ((TextView) convertView.findViewById(R.id.tv_buy_count));
            mViewHolder.ll_show = ((LinearLayout) convertView.findViewById(R.id.ll_show));
            mViewHolder.xlv_prescription_history_list_item = ((MyListview) convertView.findViewById(R.id.xlv_prescription_history_list_item));
            mViewHolder.tv_time = ((TextView) convertView.findViewById(R.id.tv_time));
            mViewHolder.tv_name = ((TextView) convertView.findViewById(R.id.tv_name));
            mViewHolder.tv_Sex = ((TextView) convertView.findViewById(R.id.tv_Sex));
            mViewHolder.tv_age = ((TextView) convertView.findViewById(R.id.tv_age));
            mViewHolder.tv_illness = ((TextView) convertView.findViewById(R.id.tv_illness));
            mViewHolder.tv_no_buy = ((TextView) convertView.findViewById(R.id.tv_no_buy));
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        mViewHolder.tv_time.setText(mHospitalList.get(position).getRpCreateTime());
        mViewHolder.tv_name.setText(mHospitalList.get(position).getSickName());
        mViewHolder.tv_Sex.setText(mHospitalList.get(position).getSickSex());
        // Age plus the years suffix, so 60 shows "60岁".
        mViewHolder.tv_age.setText(mHospitalList.get(position).getSickAge() + "岁");
        // Missing diagnosis is detected by null only; the fallback text reads "暂无" (none).
        if (mHospitalList.get(position).getSickIll() == null) {
            mViewHolder.tv_illness.setText("诊断:    暂无");
        } else {
            mViewHolder.tv_illness.setText("诊断:    " + mHospitalList.get(position).getSickIll());
        }

        // Flag 0 shows the unpaid marker and flag 1 hides it while keeping its space; any other
        // value leaves the visibility the reused row last had.
        if (mHospitalList.get(position).getPayFlag() == 0) {//未支付
            mViewHolder.tv_no_buy.setVisibility(View.VISIBLE);
        } else if (mHospitalList.get(position).getPayFlag() == 1) {//已支付
            mViewHolder.tv_no_buy.setVisibility(View.INVISIBLE);
        }

        mHospitalList.get(position).getRpInfoDetails();
        // The nested list is replaced when details exist; otherwise it is cleared so a recycled
        // row does not show the previous prescription's drugs.
        if (mHospitalList.get(position).getRpInfoDetails() != null && mHospitalList.get(position).getRpInfoDetails().size() > 0) {
            // A new item adapter is built per bind over this record's details.
            PrescriptionHistoryListItemAdapter adapter = new PrescriptionHistoryListItemAdapter(mContext, mHospitalList.get(position).getRpInfoDetails());
            mViewHolder.xlv_prescription_history_list_item.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            mViewHolder.xlv_prescription_history_list_item.setAdapter(null);
        }

        return convertView;
    }

    /**
     * View cache for one history row; fields are set once at inflation.
     */
    private class ViewHolder {
        TextView tv_count;
        TextView tv_buy_count;
        LinearLayout ll_show;
        MyListview xlv_prescription_history_list_item;
        TextView tv_time;
        TextView tv_name;
        TextView tv_Sex;
        TextView tv_age;
        TextView tv_illness;
        TextView tv_no_buy;
    }
}
