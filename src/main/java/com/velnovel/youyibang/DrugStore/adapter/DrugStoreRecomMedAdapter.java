/*
 * Binds a list of drug entries into recycled rows of an XListView, showing the name, maker, price,
 * an optional index score, how many doctors added the drug, and a toggle button for the doctor's
 * common-drug list. getView picks one of three row layouts per entry: hidden price, cross-border
 * with tax info, or plain. Button clicks go to the static
 * DrugStoreRecommendMedFragment.mRecommendMedicineFragment through handlingCommonDrug, with "1" to
 * add at once or "2" to remove after a confirm dialog. Both paths send Sensors analytics events
 * and then notify the optional listener.
 */
package com.velnovel.youyibang.DrugStore.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratezo.common.utils.SendSensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.DrugStore.fragment.DrugStoreRecommendMedFragment;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.CommondruglistBean;
import com.velnovel.youyibang.beans.PrescriptionBottomInfo;
import com.velnovel.youyibang.prescription.Adappter.UsedMedAdapter;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import com.velnovel.youyibang.views.XListView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class DrugStoreRecomMedAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The constructor replaces this empty list with the caller's list. Passing null makes getCount
     * throw on the first layout pass.
     */
    private List<CommondruglistBean> mUsedMedList = new ArrayList<>();
    private UsedMedAdapter.OnAddBtnClickListener addbtnClickListener;
    private XListView mxlv;

    public DrugStoreRecomMedAdapter(Context context, List<CommondruglistBean> mUsedMedInfo) {
        mContext = context;
        // Stores the caller's list reference, so the caller's later changes show up here only
        // after notifyDataSetChanged is called.
        mUsedMedList = mUsedMedInfo;
    }

    @Override
    public int getCount() {
        return mUsedMedList.size();
    }

    @Override
    public Object getItem(int i) {
        return mUsedMedList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so ids are not stable when the list is reordered or
        // changed.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup viewGroup) {
        // The cast requires this adapter to sit inside an XListView; any other parent throws
        // ClassCastException on the first row.
        mxlv = (XListView) viewGroup;
        ViewHolder holder;
        // Rows are recycled, so every branch below sets each visibility it relies on. Otherwise a
        // reused view would keep state from the row it showed before.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_prescribingmedicine_usedmed, null);
            holder.tv_quehuo = (TextView) convertView.findViewById(R.id.tv_quehuo);
            holder.tv_dtp = (TextView) convertView.findViewById(R.id.tv_dtp);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tv_company = (TextView) convertView.findViewById(R.id.tv_company);
            holder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            holder.tv_pointtext = (TextView) convertView.findViewById(R.id.tv_pointtext);
            holder.tv_point = (TextView) convertView.findViewById(R.id.tv_point);
            holder.tv_addto_prescription = (TextView) convertView.findViewById(R.id.tv_addto_prescription);
            holder.item_up_line = convertView.findViewById(R.id.item_up_line);
            holder.tv_doctor_added = (TextView) convertView.findViewById(R.id.tv_doctor_added);
            holder.tv_quanqiugou = (TextView) convertView.findViewById(R.id.tv_quanqiugou);
            holder.ll_quanqiugou = (LinearLayout) convertView.findViewById(R.id.ll_quanqiugou);

            holder.tv_taxdues = (TextView) convertView.findViewById(R.id.tv_taxdues);
            holder.tv_taxduestexturl = (TextView) convertView.findViewById(R.id.tv_taxduestexturl);
            holder.ll_show_hintinfo = (LinearLayout) convertView.findViewById(R.id.ll_show_hintinfo);
            holder.ll_show_info = (LinearLayout) convertView.findViewById(R.id.ll_show_info);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The final bean and position are captured by the click listeners below, so each rebind
        // acts on the row's current entry.
        final CommondruglistBean useddruglistBean = mUsedMedList.get(position);
        //设置价格的小数位数
        DecimalFormat df = new DecimalFormat("##0.00");

        // "##0.00" always gives two decimals and no grouping. For example, 5.5 gives "5.50" and
        // 1234.5 gives "1234.50".
        holder.tv_price.setText(""+df.format(useddruglistBean.getPrice()));
        // With ifShow equal to -1, the price formatted above is replaced by "--" and the hint
        // block is shown instead.
        if (useddruglistBean.getIfShow() == -1) {
            String name = "";
            // The name is drug name plus form, with goodsName placed in front only when it is not
            // empty. For example, goodsName "" with drugname "A" and form "B" gives "AB".
            if (TextUtils.isEmpty(useddruglistBean.getGoodsName())) {
                name = useddruglistBean.getDrugname() + useddruglistBean.getForm();
            } else {
                name = useddruglistBean.getGoodsName() + useddruglistBean.getDrugname() + useddruglistBean.getForm();
            }
            holder.tv_title.setText(name);

            holder.tv_dtp.setVisibility(View.GONE);
            holder.tv_quehuo.setVisibility(View.GONE);
            holder.tv_quanqiugou.setVisibility(View.GONE);
            holder.ll_quanqiugou.setVisibility(View.GONE);
            holder.ll_show_hintinfo.setVisibility(View.VISIBLE);

            holder.tv_addto_prescription.setTextColor(Color.parseColor("#FF6232"));
            holder.tv_addto_prescription.setBackground(mContext.getResources().getDrawable(R.drawable.bg_prescribingmedicine_addto));
            holder.tv_price.setText("--");
        }
        else if (useddruglistBean.getIsCrossBorder() == 1) {
            String name = "";
            if (TextUtils.isEmpty(useddruglistBean.getGoodsName())) {
                name = useddruglistBean.getDrugname() + useddruglistBean.getForm();
            } else {
                name = useddruglistBean.getGoodsName() + useddruglistBean.getDrugname() + useddruglistBean.getForm();
            }
            // The three-character prefix is painted with color 0, which is fully transparent in
            // Android. It still takes up width, so it works as a blank indent before the name.
            SpannableStringBuilder style = new SpannableStringBuilder("缩进1" + name);
            // 设置文字的前景色
            style.setSpan(new ForegroundColorSpan(0), 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.tv_title.setText(style);

            holder.tv_dtp.setVisibility(View.GONE);
            holder.tv_quehuo.setVisibility(View.GONE);
            // Only the cross-border branch shows the tax row, so the ll_quanqiugou click set below
            // has a visible target only in these rows.
            holder.tv_quanqiugou.setVisibility(View.VISIBLE);
            holder.ll_quanqiugou.setVisibility(View.VISIBLE);
            holder.ll_show_hintinfo.setVisibility(View.GONE);

            // A bearTaxesType of 1 means the tax-free label is shown. Any other value appends
            // getTaxDues to the estimated-tax text exactly as it converts to a string.
            if (useddruglistBean.getBearTaxesType() == 1) {
                holder.tv_taxdues.setText("免进口税");
            } else {
                holder.tv_taxdues.setText("预计另付进口税¥" + useddruglistBean.getTaxDues());
            }
            holder.tv_addto_prescription.setTextColor(Color.parseColor("#FF6232"));
            holder.tv_addto_prescription.setBackground(mContext.getResources().getDrawable(R.drawable.bg_prescribingmedicine_addto));
        } else {
            String name = "";
            if (TextUtils.isEmpty(useddruglistBean.getGoodsName())) {
                name = useddruglistBean.getDrugname() + useddruglistBean.getForm();
            } else {
                name = useddruglistBean.getGoodsName() + useddruglistBean.getDrugname() + useddruglistBean.getForm();
            }
            holder.tv_title.setText(name);

            holder.tv_dtp.setVisibility(View.GONE);
            holder.tv_quehuo.setVisibility(View.GONE);
            holder.tv_quanqiugou.setVisibility(View.GONE);
            holder.ll_quanqiugou.setVisibility(View.GONE);
            holder.ll_show_hintinfo.setVisibility(View.GONE);

            holder.tv_addto_prescription.setTextColor(Color.parseColor("#FF6232"));
            holder.tv_addto_prescription.setBackground(mContext.getResources().getDrawable(R.drawable.bg_prescribingmedicine_addto));
        }
        holder.tv_company.setText(useddruglistBean.getCompanyname());

        // The index appears only when show_bzs is true and bangnum is above zero. A bangnum of 0
        // or less hides both the label and the value.
        if (useddruglistBean.isShow_bzs()) {
            if (useddruglistBean.getBangnum() > 0) {
                holder.tv_pointtext.setVisibility(View.VISIBLE);
                holder.tv_point.setVisibility(View.VISIBLE);
                holder.tv_pointtext.setText("邦指数");
                holder.tv_point.setText(useddruglistBean.getBangnum() + "");
                holder.tv_point.setTextColor(Color.parseColor("#FF6232"));
            } else {
                holder.tv_pointtext.setVisibility(View.GONE);
                holder.tv_point.setVisibility(View.GONE);
            }
        } else {
            holder.tv_pointtext.setVisibility(View.GONE);
            holder.tv_point.setVisibility(View.GONE);
        }
        String btntextcontent = "";
        // This block decides the button's final look and text for every row, whatever the branch
        // above set. A value of 1 means the drug is already in the list and shows the filled
        // style.
        if (useddruglistBean.getIsJoinCommonRp() == 1) {
            holder.tv_addto_prescription.setTextColor(Color.parseColor("#FFFFFF"));
            holder.tv_addto_prescription.setBackground(mContext.getResources().getDrawable(R.drawable.bg_prescribingmedicine_remove));
            btntextcontent = "已加入";
        } else {
            holder.tv_addto_prescription.setTextColor(Color.parseColor("#FF6232"));
            holder.tv_addto_prescription.setBackground(mContext.getResources().getDrawable(R.drawable.bg_prescribingmedicine_addto));
            btntextcontent = "加入常用药品";
        }
        int join_commondrug_count = useddruglistBean.getJoin_commondrug_count();
        holder.tv_doctor_added.setVisibility(View.VISIBLE);
        // The count is always shown, even when it is zero, for example "0个医生已添加".
        holder.tv_doctor_added.setText(join_commondrug_count + "个医生已添加");

        holder.tv_addto_prescription.setText(btntextcontent + "");
        holder.tv_addto_prescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked row is written to a static field before either request starts, so it
                // is state shared outside this adapter.
                PrescriptionBottomInfo.addDrugIndex = position;
                // Already-joined drugs go through a confirm dialog before removal. Others are
                // added straight away after the analytics event.
                if (useddruglistBean.getIsJoinCommonRp() == 1) {
                    // Like the title, this name puts goodsName first only when it is not empty.
                    String name = (TextUtils.isEmpty(useddruglistBean.getGoodsName()) ? "" : useddruglistBean.getGoodsName()) + useddruglistBean.getDrugname() + useddruglistBean.getForm();
                    // The spec id is turned into a string by concatenation, matching the string
                    // form handlingCommonDrug takes.
                    showoutdialog(name, useddruglistBean.getSpecId() + "");
                } else {
                    SendSensorsDataUtils.getInstance().sendEvent
                            ("btnClick",
                                    "pageName",
                                    "药房页",
                                    "btnContent",
                                    "加入常用药品",
                                    "doctorName",
                                    Localstr.HOME_DOCTOR_NAME,
                                    "doctorClass",
                                    Localstr.HOME_DOCTOR_ClASS,
                                    "doctorHospital",
                                    Localstr.HOME_DOCTOR_HOSPITAL);
                    String name = useddruglistBean.getGoodsName() + useddruglistBean.getDrugname() + useddruglistBean.getForm();
                    // Relies on the static fragment field pointing to a live fragment when the
                    // click happens.
                    DrugStoreRecommendMedFragment.mRecommendMedicineFragment.handlingCommonDrug(useddruglistBean.getSpecId() + "", "1");
                }

                // The listener is read at click time, so one set after rows were bound still
                // receives clicks.
                if (addbtnClickListener != null) {
                    addbtnClickListener.OnClickTextview(position);
                }
                // Each onClick ends by passing the view to the Sensors auto-track helper so the
                // click is recorded.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Forwards only the row position. Whatever the tax-info click does is left to the
        // listener, and nothing happens if no listener is set.
        holder.ll_quanqiugou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addbtnClickListener != null) {
                    addbtnClickListener.OnClickTaxDuesText(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        return convertView;
    }

    /**
     * Can be called before or after binding, since the click handlers look up this field each
     * time.
     */
    public void setAddbtnClickListener(UsedMedAdapter.OnAddBtnClickListener listener) {
        this.addbtnClickListener = listener;
    }

    /**
     * Caches the findViewById results on the row view through setTag, so recycled rows skip the
     * lookups.
     */
    private class ViewHolder {
        TextView tv_title;
        TextView tv_company;
        TextView tv_price;
        TextView tv_pointtext;
        TextView tv_point;
        TextView tv_addto_prescription;
        View item_up_line;
        TextView tv_doctor_added;
        TextView tv_dtp;
        TextView tv_quehuo;
        TextView tv_quanqiugou;

        LinearLayout ll_quanqiugou;

        TextView tv_taxdues;
        TextView tv_taxduestexturl;

        LinearLayout ll_show_hintinfo;
        LinearLayout ll_show_info;
    }


    /**
     * 从常用药品中移除
     */
    private void showoutdialog(String name, final String Specid) {
        // The confirm listener asks the fragment to remove the drug with action "2" and sends the
        // popConfirm event. The cancel listener only records the click.
        ShowCommonDialogUtil.showCommonDialog_outPrescription_verify(mContext, "确定将" + name + "从常用药品中移除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the same static fragment path as adding, so it carries the same need for
                // that field to be set.
                DrugStoreRecommendMedFragment.mRecommendMedicineFragment.handlingCommonDrug(Specid, "2");

                //埋点
                SendSensorsDataUtils.getInstance().sendEvent
                        ("popConfirm",
                                "pageName",
                                "药房页",
                                "popContent",
                                "确定要移除常用药品？",
                                "doctorName",
                                Localstr.HOME_DOCTOR_NAME,
                                "doctorClass",
                                Localstr.HOME_DOCTOR_ClASS,
                                "doctorHospital",
                                Localstr.HOME_DOCTOR_HOSPITAL);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消按钮
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }, false, 0.75f);
    }
}
