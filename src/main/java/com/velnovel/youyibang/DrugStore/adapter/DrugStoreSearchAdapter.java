/*
 * Binds drug search results to list rows and turns taps on those rows into navigation, common-drug
 * list updates and callbacks. getView picks one of three layouts per item: a hint layout when
 * if_show is -1, a cross-border layout when isCrossBorder is 1, and a regular layout otherwise. It
 * then sets the join button's label and style from isJoinCommonRp. Row taps write the chosen
 * drug's price and bang values to static PrescriptionBottomInfo fields before opening the detail
 * screen. Join and remove actions go through the static
 * DrugStoreSearchActivity.mDrugsSearchActivity instance and then notify the optional
 * OnAddBtnClickListener.
 */
package com.velnovel.youyibang.DrugStore.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseWebViewActivity;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.DrugStore.DrugStoreInfoActivity;
import com.velnovel.youyibang.DrugStore.DrugStoreSearchActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.DrugsSearchBean;
import com.velnovel.youyibang.beans.PrescriptionBottomInfo;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class DrugStoreSearchAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Holds the caller's list itself, so the initial empty ArrayList is replaced by the
     * constructor; changes the caller makes to that list appear once the view is refreshed.
     */
    private List<DrugsSearchBean.ListBean> mdrugdateList = new ArrayList<>();
    
    public DrugStoreSearchAdapter(Context context, List<DrugsSearchBean.ListBean> Datelist) {
        this.mContext = context;
        // No copy is made and null is not checked, so passing null makes getCount throw a
        // NullPointerException.
        mdrugdateList = Datelist;
    }
    
    @Override
    public int getCount() {
        return mdrugdateList.size();
    }
    
    @Override
    public Object getItem(int position) {
        return mdrugdateList.get(position);
    }
    
    @Override
    public long getItemId(int position) {
        // The id is just the index, so it does not stay with an item when the list is reordered or
        // shrunk.
        return position;
    }
    
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when there is no recycled view; every sub-view is looked up
        // once here and cached in the ViewHolder stored as the tag.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_drug_search, null);
            holder = new ViewHolder();
            holder.tv_title = convertView.findViewById(R.id.tv_title);
            holder.tv_dtp = convertView.findViewById(R.id.tv_dtp);
            holder.tv_company = convertView.findViewById(R.id.tv_company);
            holder.tv_price = convertView.findViewById(R.id.tv_price);
            holder.tv_pointtext = convertView.findViewById(R.id.tv_pointtext);
            holder.tv_point = convertView.findViewById(R.id.tv_point);
            holder.tv_quehuo = convertView.findViewById(R.id.tv_quehuo);
            holder.tv_addto_detail_list = convertView.findViewById(R.id.tv_addto_detail_list);
            holder.tv_addto_detail_list_no = convertView.findViewById(R.id.tv_addto_detail_list_no);
            holder.ll_content = convertView.findViewById(R.id.ll_content);
            holder.tv_doctor_added = convertView.findViewById(R.id.tv_doctor_added);
            
            //全球购
            holder.tv_quanqiugou = convertView.findViewById(R.id.tv_quanqiugou);
            holder.ll_quanqiugou = convertView.findViewById(R.id.ll_quanqiugou);
            holder.tv_taxdues = convertView.findViewById(R.id.tv_taxdues);
            holder.tv_taxduestexturl = convertView.findViewById(R.id.tv_taxduestexturl);
            
            //贴图提示关联数据
            holder.ll_show_hintinfo = convertView.findViewById(R.id.ll_show_hintinfo);
            holder.ll_show_info = convertView.findViewById(R.id.ll_show_info);
            
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        
        
        String company = mdrugdateList.get(position).getCompanyName();
        holder.tv_company.setText(company);
        
        // The pattern has no grouping separator and two fixed decimals, so 12.5 becomes "12.50",
        // 1234.5 becomes "1234.50" and 0 becomes "0.00".
        DecimalFormat df = new DecimalFormat("##0.00");
        
        String mprice = df.format(mdrugdateList.get(position).getPrice());
        holder.tv_price.setText(mprice + "");
        // The index label and value appear only when show_bzs is true and bangNum is above zero;
        // the other two cases hide both views. Both paths must set visibility because recycled
        // rows keep the last state.
        if (mdrugdateList.get(position).isShow_bzs()) {
            //显示帮指数
            if (mdrugdateList.get(position).getBangNum() > 0) {
                holder.tv_pointtext.setVisibility(View.VISIBLE);
                holder.tv_point.setVisibility(View.VISIBLE);
                holder.tv_pointtext.setText("邦指数");
                holder.tv_point.setText(mdrugdateList.get(position).getBangNum() + "");
                holder.tv_point.setTextColor(Color.parseColor("#FF6232"));
            } else {
                holder.tv_pointtext.setVisibility(View.GONE);
                holder.tv_point.setVisibility(View.GONE);
            }
        } else {
            holder.tv_pointtext.setVisibility(View.GONE);
            holder.tv_point.setVisibility(View.GONE);
        }
        
        // An if_show of -1 takes the hint layout over the cross-border check, so a cross-border
        // item with -1 still gets the hint layout.
        if (mdrugdateList.get(position).getIf_show() == -1) {
            //图片提示关联页面
            
            String drugname = "";
            // With no goods name the title is drug name plus form, for example "B" and "C" give
            // "BC"; otherwise goods name is prepended with no separator, giving "ABC".
            if (TextUtils.isEmpty(mdrugdateList.get(position).getGoods_name())) {
                drugname = mdrugdateList.get(position).getDrugName() + mdrugdateList.get(position).getForm();
            } else {
                drugname = mdrugdateList.get(position).getGoods_name() + mdrugdateList.get(position).getDrugName() + mdrugdateList.get(position).getForm();
            }
            
            holder.tv_title.setText(drugname);
            
            holder.tv_dtp.setVisibility(View.GONE);
            holder.tv_quehuo.setVisibility(View.GONE);
            holder.tv_quanqiugou.setVisibility(View.GONE);
            holder.ll_quanqiugou.setVisibility(View.GONE);
            holder.ll_show_hintinfo.setVisibility(View.VISIBLE);
            holder.tv_addto_detail_list.setVisibility(View.VISIBLE);
            holder.tv_addto_detail_list_no.setVisibility(View.GONE);
            
            // Overwrites the formatted price set above, so hint rows always show "--" instead of a
            // number.
            holder.tv_price.setText("--");
        } else {
            if (mdrugdateList.get(position).getIsCrossBorder() == 1) {
                //全球购
                
                String drugname = "";
                if (TextUtils.isEmpty(mdrugdateList.get(position).getGoods_name())) {
                    drugname = mdrugdateList.get(position).getDrugName() + mdrugdateList.get(position).getForm();
                } else {
                    drugname = mdrugdateList.get(position).getGoods_name() + mdrugdateList.get(position).getDrugName() + mdrugdateList.get(position).getForm();
                }
                
                // the leading placeholder text is drawn transparent to indent the title
                SpannableStringBuilder builder = new SpannableStringBuilder("缩进1" + drugname);
                ForegroundColorSpan transparentSpan = new ForegroundColorSpan(Color.TRANSPARENT);
                // Indices 0 to 3 cover exactly the three placeholder characters, so with drugname
                // "X" the builder holds the placeholder plus "X" and only "X" is visible.
                builder.setSpan(transparentSpan, 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                
                
                holder.tv_title.setText(builder);
                
                holder.tv_dtp.setVisibility(View.GONE);
                holder.tv_quehuo.setVisibility(View.GONE);
                holder.tv_quanqiugou.setVisibility(View.VISIBLE);
                holder.ll_quanqiugou.setVisibility(View.VISIBLE);
                holder.ll_show_hintinfo.setVisibility(View.GONE);
                holder.tv_addto_detail_list.setVisibility(View.VISIBLE);
                holder.tv_addto_detail_list_no.setVisibility(View.GONE);
                
                //1免收，其余预收
                if (mdrugdateList.get(position).getBearTaxesType() == 1) {
                    String taxdues = "免进口税";
                    holder.tv_taxdues.setText(taxdues);
                } else {
                    String taxdues = "预计另付进口税¥" + mdrugdateList.get(position).getTaxDues();
                    holder.tv_taxdues.setText(taxdues);
                }
                
                // This listener is assigned only in the cross-border branch. The cast to
                // BaseActivity below requires mContext to be a BaseActivity, or the click throws a
                // ClassCastException.
                holder.tv_taxduestexturl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The size check skips the launch if the list has shrunk since this row
                        // was bound, because position was captured at bind time.
                        if (mdrugdateList != null && mdrugdateList.size() > position) {
                            if (!TextUtils.isEmpty(mdrugdateList.get(position).getTaxDuesTextUrl())) {
                                Intent intent = new Intent(mContext, BaseWebViewActivity.class);
                                intent.putExtra("webview_title", "");
                                intent.putExtra("webview_from", "TaxDuesText");
                                intent.putExtra("webview_url", mdrugdateList.get(position).getTaxDuesTextUrl());
                                ((BaseActivity) mContext).startActivity(intent);
                            }
                        }
                        
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            } else {
                //非全球购
                String drugname = "";
                if (TextUtils.isEmpty(mdrugdateList.get(position).getGoods_name())) {
                    drugname = mdrugdateList.get(position).getDrugName() + mdrugdateList.get(position).getForm();
                } else {
                    // Unlike the other two branches, this title puts a space between goods name
                    // and drug name, so "A", "B", "C" give "A BC".
                    drugname = mdrugdateList.get(position).getGoods_name() + " " + mdrugdateList.get(position).getDrugName() + mdrugdateList.get(position).getForm();
                }
                
                holder.tv_title.setText(drugname);
                
                holder.tv_dtp.setVisibility(View.GONE);
                holder.tv_quehuo.setVisibility(View.GONE);
                holder.tv_quanqiugou.setVisibility(View.GONE);
                holder.ll_quanqiugou.setVisibility(View.GONE);
                holder.ll_show_hintinfo.setVisibility(View.GONE);
                holder.tv_addto_detail_list.setVisibility(View.VISIBLE);
                holder.tv_addto_detail_list_no.setVisibility(View.GONE);
            }
        }
        
        String addstr = "";
        // Only a value of 1 counts as joined and gets white text on the remove background; any
        // other value shows the add style and label.
        if (mdrugdateList.get(position).getIsJoinCommonRp() == 1) {
            holder.tv_addto_detail_list.setTextColor(Color.parseColor("#FFFFFF"));
            holder.tv_addto_detail_list.setBackgroundResource(R.drawable.bg_prescribingmedicine_remove);
            addstr = "已加入";
        } else {
            holder.tv_addto_detail_list.setTextColor(Color.parseColor("#FF6232"));
            holder.tv_addto_detail_list.setBackgroundResource(R.drawable.bg_prescribingmedicine_addto);
            addstr = "加入常用药品";
        }
        holder.tv_addto_detail_list.setText(addstr);
        
        
        int join_commondrug_count = mdrugdateList.get(position).getJoin_commondrug_count();
        holder.tv_doctor_added.setVisibility(View.VISIBLE);
        // The count is shown for every row, including a count of zero.
        holder.tv_doctor_added.setText(join_commondrug_count + "个医生已添加");
        
        // Listeners are re-assigned on every bind so a recycled row's handlers use the current
        // position instead of the one it was first bound to.
        holder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mdrugdateList != null && mdrugdateList.size() > position) {
                    // The price is converted to float through its string form and, with the bang
                    // values and spec id, written to static fields before the detail screen
                    // starts.
                    PrescriptionBottomInfo.bottom_drugprice = Float.parseFloat(mdrugdateList.get(position).getPrice() + "");
                    PrescriptionBottomInfo.bottom_bangnum = mdrugdateList.get(position).getBangNum();
                    PrescriptionBottomInfo.bottom_bangscore = mdrugdateList.get(position).getBangScore();
                    PrescriptionBottomInfo.curdruspecid = mdrugdateList.get(position).getSpec_id() + "";
                    // This title puts goods name before drug name with no separator. An empty or
                    // missing goods name is left out, as in the row titles.
                    String mtemptitle = (TextUtils.isEmpty(mdrugdateList.get(position).getGoods_name()) ? "" : mdrugdateList.get(position).getGoods_name()) + mdrugdateList.get(position).getDrugName() + mdrugdateList.get(position).getForm();
                    
                    
                    Intent intent = new Intent(mContext, DrugStoreInfoActivity.class);
                    intent.putExtra("pre_druginfo_illID", "" + mdrugdateList.get(position).getDrug_id());
                    intent.putExtra("pre_druginfo_joinCom", "" + mdrugdateList.get(position).getIsJoinCommonRp());
                    intent.putExtra("pre_druginfo_spec_id", "" + mdrugdateList.get(position).getSpec_id());
                    intent.putExtra("mtemptitle", mtemptitle);
                    // Every id and the join flag are passed as strings by concatenating with an
                    // empty string; stock is passed with its own type.
                    intent.putExtra("stock", mdrugdateList.get(position).getStock());
                    
                    mContext.startActivity(intent);
                }
                
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.tv_addto_detail_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mdrugdateList != null && mdrugdateList.size() > position) {
                    // The index is recorded before either action, so code reading addDrugIndex
                    // sees the row that was tapped.
                    PrescriptionBottomInfo.addDrugIndex = position;
                    // A joined item first asks for confirmation before removal, while an unjoined
                    // item is added at once with action code "1". The row's own isJoinCommonRp
                    // flag is not changed here.
                    if (mdrugdateList.get(position).getIsJoinCommonRp() == 1) {
                        String outname = (TextUtils.isEmpty(mdrugdateList.get(position).getGoods_name()) ? "" : mdrugdateList.get(position).getGoods_name()) + mdrugdateList.get(position).getDrugName() + mdrugdateList.get(position).getForm();
                        showoutdialog(outname, mdrugdateList.get(position).getSpec_id() + "");
                    } else {
                        //add
                        SendSensorsDataUtils.getInstance().sendEvent("btnClick", "搜索列表页", "btnContent", "加入常用药品", "doctorName", Localstr.HOME_DOCTOR_NAME, "doctorClass",
                                Localstr.HOME_DOCTOR_ClASS, "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL);
                        DrugStoreSearchActivity.mDrugsSearchActivity.handlingCommonDrug(mdrugdateList.get(position).getSpec_id() + "", "1");
                    }
                    // The callback runs after either branch, so a listener is told about both add
                    // and remove taps. For a remove, it runs before the user has confirmed.
                    if (addbtnClickListener != null) {
                        addbtnClickListener.OnClickTextview(position);
                    }
                }
                
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        //点击全球购按钮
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
     * Can be set at any time; each click handler reads the field when it fires, so rows bound
     * earlier use the latest listener.
     */
    public void setAddbtnClickListener(OnAddBtnClickListener listener) {
        addbtnClickListener = listener;
    }
    
    //从常用药品移除
    private void showoutdialog(String mediname, final String Specid) {
        ShowCommonDialogUtil.showCommonDialog_outPrescription_verify(mContext, "确定将" + mediname + "从常用药品中移出", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DrugStoreSearchActivity.mDrugsSearchActivity.handlingCommonDrug(Specid, "2");
                //sensorsdata
                SendSensorsDataUtils.getInstance().sendEvent("popConfirm", "搜索列表页", "popContent", "确定要移除常用药品？", "doctorName",
                        Localstr.HOME_DOCTOR_NAME, "doctorClass", Localstr.HOME_DOCTOR_ClASS, "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }, false, 0.75f);
    }
    
    
    /**
     * Caches the row's sub-views so findViewById runs once per inflated row rather than on every
     * bind.
     */
    private class ViewHolder {
        TextView tv_title, tv_company, tv_dtp;
        TextView tv_pointtext, tv_point;
        TextView tv_price, tv_quehuo;
        TextView tv_addto_detail_list, tv_addto_detail_list_no;
        LinearLayout ll_content;
        TextView tv_doctor_added;
        
        //全球购
        TextView tv_quanqiugou, tv_taxdues, tv_taxduestexturl;
        LinearLayout ll_quanqiugou, ll_show_hintinfo, ll_show_info;
    }
    
    private OnAddBtnClickListener addbtnClickListener;
    
    /**
     * Implemented by the host to react to row taps; OnClickTextview fires after a join or remove
     * tap and OnClickTaxDuesText after a tap on the cross-border block.
     */
    public interface OnAddBtnClickListener {
        void OnClickTextview(final int position);
        
        void OnClickTaxDuesText(final int position);
    }
}
