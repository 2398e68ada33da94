/*
 * Backs a ListView of prescription history records, one row per ListBean, built from the
 * doctor-side history row layout. getView inflates a row only when none is recycled, caches its
 * child views in a ViewHolder kept as the view's tag, and on every call rebinds patient details,
 * order status, a nested list of drug detail rows and the prescription number line. The
 * constructor keeps the caller's list by reference, so the host must call notifyDataSetChanged
 * after changing it.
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

public class PrescriptionHistoryDoctorListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The empty list here is replaced by the constructor argument.
     */
    private List<PrescriptionHistoryDoctorListBean.ListBean> mHospitalList = new ArrayList<>();

    public PrescriptionHistoryDoctorListAdapter(Context context, List<PrescriptionHistoryDoctorListBean.ListBean> List) {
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
        // Ids are just positions, so they do not follow a record when the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        // A non-null convertView was built by this method earlier, so its tag is known to hold a
        // ViewHolder.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_prescription_history_doctor_list, null);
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
        // The age is joined with the years suffix as is, so an age of 30 shows "30岁".
        mViewHolder.tv_age.setText(mHospitalList.get(position).getSickAge() + "岁");
        // Only null falls back to "暂无" (none); an empty diagnosis string shows the label with
        // nothing after it.
        if (mHospitalList.get(position).getSickIll() == null) {
            mViewHolder.tv_illness.setText("诊断:    暂无");
        } else {
            mViewHolder.tv_illness.setText("诊断:    " + mHospitalList.get(position).getSickIll());
        }
        mViewHolder.tv_no_buy.setText(mHospitalList.get(position).getOrderStatusDesc());

        // The nested adapter is set only when there are detail rows; a row with no details has
        // its nested adapter cleared.
        if (mHospitalList.get(position).getRpInfoDetails() != null && mHospitalList.get(position).getRpInfoDetails().size() > 0) {
            // A new nested adapter is built on each bind, over this record's own detail list.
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
     * Plain view cache for one row; filled once when the row is inflated and read back through the
     * view's tag.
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
