/*
 * Backs a ListView of prescription history records from ListBean items, built on the
 * illness-and-bought-drugs row layout. getView reuses the recycled row when ListView passes one,
 * otherwise it inflates the layout and stores a ViewHolder as its tag. Each call then fills in the
 * record's time, patient name, sex, age, diagnosis, order status, nested drug details and number
 * line. The list given to the constructor is shared, not copied, and the host calls
 * notifyDataSetChanged after changing it.
 */
package com.velnovel.youyibang.prescription.Adappter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.PrescriptionHistoryDoctorListBean;
import com.velnovel.youyibang.views.MyListview;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionHistoryIllbuyDrugsListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Overwritten by the constructor with the caller's list.
     */
    private List<PrescriptionHistoryDoctorListBean.ListBean> mHospitalList = new ArrayList<>();

    public PrescriptionHistoryIllbuyDrugsListAdapter(Context context, List<PrescriptionHistoryDoctorListBean.ListBean> List) {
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
        // Position doubles as the item id, so ids change when rows move.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        // New rows only: the layout is inflated and its views looked up once, then recycled rows
        // reuse the tagged holder.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_prescription_history_illbuydrugs_list, null);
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
            mViewHolder.tv_no_and_bangprice = ((TextView) convertView.findViewById(R.id.tv_no_and_bangprice));
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        mViewHolder.tv_time.setText(mHospitalList.get(position).getRpCreateTime());
        mViewHolder.tv_name.setText(mHospitalList.get(position).getSickName());
        mViewHolder.tv_Sex.setText(mHospitalList.get(position).getSickSex());
        // Age is shown with the years suffix appended, for example 45 becomes "45岁".
        mViewHolder.tv_age.setText(mHospitalList.get(position).getSickAge() + "岁");
        // A null diagnosis shows "诊断:    暂无"; an empty string is not treated as missing.
        if (mHospitalList.get(position).getSickIll() == null) {
            mViewHolder.tv_illness.setText("诊断:    暂无");
        } else {
            mViewHolder.tv_illness.setText("诊断:    " + mHospitalList.get(position).getSickIll());
        }
        // The order status shown is the record's text description, not a code.
        mViewHolder.tv_no_buy.setText(mHospitalList.get(position).getOrderStatusDesc());

        // With no detail rows, the nested adapter is cleared so a recycled row shows no earlier drugs.
        if (mHospitalList.get(position).getRpInfoDetails() != null && mHospitalList.get(position).getRpInfoDetails().size() > 0) {
            // Each bind creates a fresh item adapter for this record's detail rows rather than
            // updating one held by the row.
            PrescriptionHistoryDoctorListItemAdapter adapter = new PrescriptionHistoryDoctorListItemAdapter(mContext, mHospitalList.get(position).getRpInfoDetails());
            mViewHolder.xlv_prescription_history_list_item.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            mViewHolder.xlv_prescription_history_list_item.setAdapter(null);
        }

        //处理No.和邦指数
        if (mHospitalList.get(position).isShow_bzs()) {
            if (mHospitalList.get(position).getTotalBangPrice() <= 0) {
                mViewHolder.tv_no_and_bangprice.setText("NO." + mHospitalList.get(position).getRpNumber());
            } else if (mHospitalList.get(position).getTotalBangPrice() > 0) {
                mViewHolder.tv_no_and_bangprice.setText("NO." + mHospitalList.get(position).getRpNumber() + "(邦指数:  " + mHospitalList.get(position).getTotalBangPrice() + ")");
            }
        }else {
            mViewHolder.tv_no_and_bangprice.setText("NO." + mHospitalList.get(position).getRpNumber());
        }

        return convertView;
    }

    /**
     * Caches one row's views; kept in the row's tag between getView calls.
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
        TextView tv_no_and_bangprice;
    }
}
