/*
 * Binds a list of UsedMedComdruglist entries to rows of a drug-store list, picking title, price,
 * cross-border tax and index labels for each entry, and drives adding a drug to or removing it
 * from the common drugs. getView fills a recycled row through a ViewHolder, resets every
 * state-dependent view in each branch, and attaches click handlers that capture the row position
 * and entry. Adding calls the fragment's handlingCommonDrug with "1" at once, while removing goes
 * through a confirmation dialog whose confirm button calls it with "2". Both paths first record
 * the tapped index in PrescriptionBottomInfo.addDrugIndex and then notify an optional listener set
 * through setAddbtnClickListener.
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
import com.velnovel.youyibang.DrugStore.fragment.DrugStoreUsedMedFragment;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.PrescriptionBottomInfo;
import com.velnovel.youyibang.beans.UsedMedComdruglist;
import com.velnovel.youyibang.prescription.Adappter.UsedMedAdapter;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import com.velnovel.youyibang.views.XListView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class DrugStoreUsedMedAdapter extends BaseAdapter {
    /**
     * The initial empty list is replaced by the constructor argument, which is kept by reference,
     * so the caller's later changes to that list show up after notifyDataSetChanged; a null
     * argument makes getCount throw.
     */
    private List<UsedMedComdruglist> mUsedMedList = new ArrayList<>();
    private Context mContext;
    /**
     * Set from the parent on every getView call, so it only holds a valid value when the adapter
     * is attached to an XListView.
     */
    private XListView mxlv;
    /**
     * Optional; while it is null, clicks run only this adapter's own handling.
     */
    private UsedMedAdapter.OnAddBtnClickListener addbtnClickListener;

    public DrugStoreUsedMedAdapter(Context context, List<UsedMedComdruglist> usedmedlist) {
        mContext = context;
        mUsedMedList = usedmedlist;
    }

    @Override
    public int getCount() {
        return mUsedMedList.size();
    }

    @Override
    public Object getItem(int position) {
        return mUsedMedList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it is not stable when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // The cast throws ClassCastException if the adapter is attached to any other kind of
        // ViewGroup.
        mxlv = (XListView) parent;
        // Inflating only when no row is recycled, and caching the lookups in the tag, avoids
        // repeated findViewById calls while scrolling.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_prescribingmedicine_usedmed, null);
            holder.tv_quehuo = (TextView) convertView.findViewById(R.id.tv_quehuo); //缺货、有处方
            holder.tv_dtp = (TextView) convertView.findViewById(R.id.tv_dtp); //dtp
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tv_company = (TextView) convertView.findViewById(R.id.tv_company);//生产厂商
            holder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);//价格
            holder.tv_pointtext = (TextView) convertView.findViewById(R.id.tv_pointtext);//显示: 邦指数
            holder.tv_point = (TextView) convertView.findViewById(R.id.tv_point);//邦指数数值
            holder.tv_addto_prescription = (TextView) convertView.findViewById(R.id.tv_addto_prescription);  //加入常用药品按钮
            holder.item_up_line = convertView.findViewById(R.id.item_up_line);  //相当于分割线
            holder.tv_doctor_added = (TextView) convertView.findViewById(R.id.tv_doctor_added);  //显示:多少个医生已添加

            holder.tv_quanqiugou = (TextView) convertView.findViewById(R.id.tv_quanqiugou); // 全球购的小标签
            holder.ll_quanqiugou = (LinearLayout) convertView.findViewById(R.id.ll_quanqiugou); // 全球购的税费底部数据展示
            holder.tv_taxdues = (TextView) convertView.findViewById(R.id.tv_taxdues); // 税费文字
            holder.tv_taxduestexturl = (TextView) convertView.findViewById(R.id.tv_taxduestexturl); // 查看详情

            holder.ll_show_hintinfo = convertView.findViewById(R.id.ll_show_hintinfo);
            holder.ll_show_info = convertView.findViewById(R.id.ll_show_info);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final UsedMedComdruglist useddruglistBean = mUsedMedList.get(position);
        // The pattern always gives two decimals and at least one integer digit, e.g. 3.5 becomes
        // "3.50" and 0.2 becomes "0.20".
        DecimalFormat df = new DecimalFormat("##0.00");
        holder.tv_price.setText("" + df.format(useddruglistBean.getPrice()));

        // An ifShow of -1 hides the price: the formatted price set above is overwritten with "--"
        // below, and the hint block is shown instead of any tag.
        if (useddruglistBean.getIfShow() == -1) {
            String drugname = "";
            if (TextUtils.isEmpty(useddruglistBean.getGoodsName())) {
                drugname = useddruglistBean.getDrugname() + useddruglistBean.getForm();
            } else {
                drugname = useddruglistBean.getGoodsName() + useddruglistBean.getDrugname() + useddruglistBean.getForm();
            }
            holder.tv_title.setText(drugname);
            // Each branch sets every tag's visibility explicitly because a recycled row may still
            // show the state of the entry it held before.
            holder.tv_dtp.setVisibility(View.GONE);  //dtp
            holder.tv_quehuo.setVisibility(View.GONE);
            holder.tv_quanqiugou.setVisibility(View.GONE); //是全球购的
            holder.ll_quanqiugou.setVisibility(View.GONE); //是全球购的,底部的税费展示

            holder.ll_show_hintinfo.setVisibility(View.VISIBLE);

            // This button styling is provisional; the isJoinCommonRp check further down always
            // overwrites both text colour and background.
            holder.tv_addto_prescription.setTextColor(Color.parseColor("#FF6232"));
            holder.tv_addto_prescription.setBackground(mContext.getResources().getDrawable(R.drawable.bg_prescribingmedicine_addto));

            holder.tv_price.setText("--");
        } else {
            String drugname = "";
            // Cross-border entries get the global-purchase tag, the tax footer and an indented
            // title.
            if (useddruglistBean.getIsCrossBorder() == 1) {
                if (TextUtils.isEmpty(useddruglistBean.getGoodsName())) {
                    drugname = useddruglistBean.getDrugname() + useddruglistBean.getForm();
                } else {
                    drugname = useddruglistBean.getGoodsName() + useddruglistBean.getDrugname() + useddruglistBean.getForm();
                }
                // The first three characters are transparent and leave room for the global-purchase tag
                String crossBorderTipStr = "缩进1" + drugname;
                SpannableStringBuilder text_ssb = new SpannableStringBuilder(crossBorderTipStr);
                int inColorStart = 0;
                // The end index must equal the prefix length of three characters, so that exactly
                // the prefix is hidden and the drug name keeps its normal colour.
                int inColorEnd = 3;
                text_ssb.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), inColorStart, inColorEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                holder.tv_title.setText(text_ssb);
                holder.tv_dtp.setVisibility(View.GONE);  //dtp
                holder.tv_quehuo.setVisibility(View.GONE);
                holder.tv_quanqiugou.setVisibility(View.VISIBLE); //是全球购的
                holder.ll_quanqiugou.setVisibility(View.VISIBLE); //是全球购的,底部的税费展示

                holder.ll_show_hintinfo.setVisibility(View.GONE);

                // A bearTaxesType of 1 shows the duty-free text; any other value appends the tax
                // due to the estimate text.
                if (useddruglistBean.getBearTaxesType() == 1) {
                    holder.tv_taxdues.setText("免进口税");
                } else {
                    holder.tv_taxdues.setText("预计另付进口税¥" + useddruglistBean.getTaxDues());
                }
                holder.tv_addto_prescription.setTextColor(Color.parseColor("#FF6232"));
                holder.tv_addto_prescription.setBackground(mContext.getResources().getDrawable(R.drawable.bg_prescribingmedicine_addto));
            } else {
                if (TextUtils.isEmpty(useddruglistBean.getGoodsName())) {
                    drugname = useddruglistBean.getDrugname() + useddruglistBean.getForm();
                } else {
                    drugname = useddruglistBean.getGoodsName() + useddruglistBean.getDrugname() + useddruglistBean.getForm();
                }
                holder.tv_title.setText(drugname);
                holder.tv_quehuo.setVisibility(View.GONE);
                holder.tv_dtp.setVisibility(View.GONE); //dtp
                holder.tv_quanqiugou.setVisibility(View.GONE); //是全球购的
                holder.ll_quanqiugou.setVisibility(View.GONE); //是全球购的,底部的税费展示

                holder.ll_show_hintinfo.setVisibility(View.GONE);

                holder.tv_addto_prescription.setTextColor(Color.parseColor("#FF6232"));
                holder.tv_addto_prescription.setBackground(mContext.getResources().getDrawable(R.drawable.bg_prescribingmedicine_addto));
            }
        }
        holder.tv_company.setText(useddruglistBean.getCompanyname());


        // The index label appears only when isShow_bzs is true and bangnum is positive; a zero or
        // negative value hides both the label and the value.
        if (useddruglistBean.isShow_bzs()) {
            if (useddruglistBean.getBangnum() > 0) {
                holder.tv_pointtext.setVisibility(View.VISIBLE);
                holder.tv_point.setVisibility(View.VISIBLE);
                holder.tv_pointtext.setText("邦指数");
                holder.tv_point.setText("" + useddruglistBean.getBangnum());
                holder.tv_point.setTextColor(Color.parseColor("#FF6232"));
            } else {
                holder.tv_pointtext.setVisibility(View.GONE);
                holder.tv_point.setVisibility(View.GONE);
            }
        } else {
            holder.tv_pointtext.setVisibility(View.GONE);
            holder.tv_point.setVisibility(View.GONE);
        }
        String text = null;
        // An isJoinCommonRp of 1 means the drug is already added: white text on the remove
        // background, and a tap asks to remove it. Any other value offers adding.
        if (useddruglistBean.getIsJoinCommonRp() == 1) {
            holder.tv_addto_prescription.setTextColor(Color.parseColor("#FFFFFF"));
            holder.tv_addto_prescription.setBackground(mContext.getResources().getDrawable(R.drawable.bg_prescribingmedicine_remove));
            text = "已加入";
        } else {
            holder.tv_addto_prescription.setTextColor(Color.parseColor("#FF6232"));
            holder.tv_addto_prescription.setBackground(mContext.getResources().getDrawable(R.drawable.bg_prescribingmedicine_addto));
            text = "加入常用药品";
        }
        int join_commondrug_count = useddruglistBean.getJoin_commondrug_count();
        // Always visible, so a count of 0 still reads as zero doctors added.
        holder.tv_doctor_added.setVisibility(View.VISIBLE);
        holder.tv_doctor_added.setText(join_commondrug_count + "个医生已添加");

        holder.tv_addto_prescription.setText(text);
        // The listener captures the final position and entry of this bind, so a recycled row gets
        // a fresh listener on every getView.
        holder.tv_addto_prescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tapped index is stored in a static field before either path runs, so code
                // elsewhere can find which row was acted on.
                PrescriptionBottomInfo.addDrugIndex = position;
                if (useddruglistBean.getIsJoinCommonRp() == 1) {
                    // Like the title, this name leaves out an empty or null goods name in the
                    // dialog text.
                    String drugname = (TextUtils.isEmpty(useddruglistBean.getGoodsName()) ? "" : useddruglistBean.getGoodsName()) + useddruglistBean.getDrugname()
                            + useddruglistBean.getForm();
                    // Removal does not happen here; only the dialog's confirm button calls
                    // handlingCommonDrug with "2".
                    showoutdialog(drugname, "" + useddruglistBean.getSpecId());
                } else {
                    SendSensorsDataUtils.getInstance().sendEvent(
                            "btnClick", "药房页", "btnContent", "加入常用药品",
                            "doctorName", Localstr.HOME_DOCTOR_NAME,
                            "doctorClass", Localstr.HOME_DOCTOR_ClASS,
                            "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL);
                    String drugname = useddruglistBean.getGoodsName() + useddruglistBean.getDrugname()
                            + useddruglistBean.getForm();
                    // Adding goes straight to the fragment with action "1" through its static
                    // field, which must be set when the button is tapped.
                    DrugStoreUsedMedFragment.mUsedMedicineFragment.handlingCommonDrug("" + useddruglistBean.getSpecId(), ""+1);
                }
                // The listener runs right after the add request or right after the dialog opens,
                // so on removal it fires before the user confirms.
                if (addbtnClickListener != null)
                    addbtnClickListener.OnClickTextview(position);
            }
        });

        // Tapping the tax footer only forwards the position; it matters only on cross-border rows,
        // where the footer is visible.
        holder.ll_quanqiugou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addbtnClickListener != null)
                    addbtnClickListener.OnClickTaxDuesText(position);
            }
        });

        return convertView;
    }

    public void setAddbtnClickListener(UsedMedAdapter.OnAddBtnClickListener addbtnClickListener) {
        this.addbtnClickListener = addbtnClickListener;
    }

    /**
     * Builds the question from the drug name and binds specid into the confirm handler; the cancel
     * handler does nothing, so dismissing leaves the drug added.
     */
    private void showoutdialog(String title, final String specid) {
        ShowCommonDialogUtil.showCommonDialog_outPrescription_verify(
                mContext,
                "确定将" + title + "从常用药品中移出",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The removal request is sent before the analytics event is recorded.
                        DrugStoreUsedMedFragment.mUsedMedicineFragment.handlingCommonDrug(specid, "2");
                        SendSensorsDataUtils.getInstance().sendEvent(
                                "popConfirm", "药房页", "popContent", "确定要移除常用药品？",
                                "doctorName", Localstr.HOME_DOCTOR_NAME,
                                "doctorClass", Localstr.HOME_DOCTOR_ClASS,
                                "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                },
                false,
                0.75f);
    }

    /**
     * Holds the row's child views, found once at inflate time and reused through the view tag.
     */
    private class ViewHolder {
        TextView tv_quehuo, tv_dtp, tv_title, tv_company, tv_price, tv_pointtext, tv_point, tv_addto_prescription,tv_doctor_added;
        TextView tv_quanqiugou, tv_taxdues, tv_taxduestexturl;
        LinearLayout ll_quanqiugou,ll_show_hintinfo,ll_show_info;
        View item_up_line;
    }
}
