/*
 * Shows drug search results in a list, with one row per DrugsSearchBean.ListBean. Each row gets a
 * title, maker, price, an optional 邦指数 score, a common-drug toggle and a doctor count. getView
 * picks one of three layouts from if_show and isCrossBorder. Tapping a row writes price, score and
 * spec id into static PrescriptionBottomInfo fields, then opens DrugStoreInfoActivity. The toggle
 * adds a drug through the static AllDepCategoryActivity.mAllDepCategoryActivity, or removes it
 * after a confirm dialog, then tells the optional listener set by setAddbtnClickListener.
 */
package com.velnovel.youyibang.DrugStore.adapter;

import android.content.Context;
import android.content.Intent;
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

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseWebViewActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.DrugStore.AllDepCategoryActivity;
import com.velnovel.youyibang.DrugStore.DrugStoreInfoActivity;
import com.velnovel.youyibang.DrugsSearch.DrugsSearchAdapter;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.DrugsSearchBean;
import com.velnovel.youyibang.beans.PrescriptionBottomInfo;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AllDepCateAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Set to the caller's list in the constructor, so the adapter shares it with the caller. It
     * may be null, and getCount and getItem guard that case.
     */
    private List<DrugsSearchBean.ListBean> mdrugdateList = new ArrayList<>();
    /**
     * Stays null until setAddbtnClickListener is called, so every click handler checks it for null
     * before use.
     */
    private DrugsSearchAdapter.OnAddBtnClickListener addbtnClickListener;

    public interface OnAddBtnClickListener {
        void OnClickTextview(final int position);          ///加入常用
    }


    public AllDepCateAdapter(Context context, List<DrugsSearchBean.ListBean> drugdateList) {
        this.mContext = context;
        this.mdrugdateList = drugdateList;
    }

    @Override
    public int getCount() {
        if (mdrugdateList != null) {
            return mdrugdateList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int i) {
        // An index at or past the end returns null instead of throwing.
        if (mdrugdateList != null && mdrugdateList.size() > i) {
            return mdrugdateList.get(i);
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The row position is the id, so ids are not stable when the list changes.
        return i;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The holder caches view lookups on the recycled row. Because rows are reused, every
        // branch below must set the visibility and text of each view it touches, or a row would
        // keep state from the item it showed before.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_drug_search, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_title = convertView.findViewById(io.rong.imkit.R.id.tv_title);
            viewHolder.tv_dtp = convertView.findViewById(R.id.tv_dtp);
            viewHolder.tv_company = convertView.findViewById(R.id.tv_company);
            viewHolder.tv_price = convertView.findViewById(R.id.tv_price);
            viewHolder.tv_pointtext = convertView.findViewById(R.id.tv_pointtext);
            viewHolder.tv_point = convertView.findViewById(R.id.tv_point);
            viewHolder.tv_quehuo = convertView.findViewById(R.id.tv_quehuo);
            viewHolder.tv_addto_detail_list = convertView.findViewById(R.id.tv_addto_detail_list);
            viewHolder.tv_addto_detail_list_no = convertView.findViewById(R.id.tv_addto_detail_list_no);
            viewHolder.ll_content = convertView.findViewById(R.id.ll_content);
            viewHolder.tv_doctor_added = convertView.findViewById(R.id.tv_doctor_added);

            viewHolder.tv_quanqiugou = convertView.findViewById(R.id.tv_quanqiugou);
            viewHolder.ll_quanqiugou = convertView.findViewById(R.id.ll_quanqiugou);
            viewHolder.tv_taxdues = convertView.findViewById(R.id.tv_taxdues);
            viewHolder.tv_taxduestexturl = convertView.findViewById(R.id.tv_taxduestexturl);
            viewHolder.ll_show_hintinfo = convertView.findViewById(R.id.ll_show_hintinfo);
            viewHolder.ll_show_info = convertView.findViewById(R.id.ll_show_info);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        //厂家
        viewHolder.tv_company.setText(mdrugdateList.get(i).getCompanyName());
        // "##0.00" always shows two decimals and at least one integer digit, so 0.5 becomes "0.50"
        // and 1234.5 becomes "1234.50".
        DecimalFormat df = new DecimalFormat("##0.00");
        //价格
        viewHolder.tv_price.setText("" + df.format(mdrugdateList.get(i).getPrice()));

        // The 邦指数 label and value show only when show_bzs is true and bangNum is above zero. Any
        // other case hides both.
        if (mdrugdateList.get(i).isShow_bzs()) {
            if (mdrugdateList.get(i).getBangNum() > 0) {
                viewHolder.tv_pointtext.setVisibility(View.VISIBLE);
                viewHolder.tv_point.setVisibility(View.VISIBLE);
                viewHolder.tv_pointtext.setText("邦指数");
                viewHolder.tv_point.setText("" + mdrugdateList.get(i).getBangNum());
                viewHolder.tv_point.setTextColor(Color.parseColor("#FF6232"));
            } else {
                viewHolder.tv_pointtext.setVisibility(View.GONE);
                viewHolder.tv_point.setVisibility(View.GONE);
            }
        } else {
            viewHolder.tv_pointtext.setVisibility(View.GONE);
            viewHolder.tv_point.setVisibility(View.GONE);

        }

        String mtemptitle = "";


        // An if_show of -1 takes priority over the cross-border flag. It shows the hint block and
        // replaces the price already formatted above with "--".
        if (mdrugdateList.get(i).getIf_show() == -1) {
            // Here the goods name joins the drug name with no space: goods "A", drug "B", form "C"
            // gives "ABC".
            if (TextUtils.isEmpty(mdrugdateList.get(i).getGoods_name())) {
                mtemptitle = mdrugdateList.get(i).getDrugName() + mdrugdateList.get(i).getForm();
            } else {
                mtemptitle = mdrugdateList.get(i).getGoods_name() + mdrugdateList.get(i).getDrugName() + mdrugdateList.get(i).getForm();
            }
            //小标题
            viewHolder.tv_title.setText(mtemptitle);
            viewHolder.tv_dtp.setVisibility(View.GONE);
            viewHolder.tv_quehuo.setVisibility(View.GONE);
            viewHolder.tv_quanqiugou.setVisibility(View.GONE);
            viewHolder.ll_quanqiugou.setVisibility(View.GONE);
            viewHolder.ll_show_hintinfo.setVisibility(View.VISIBLE);
            viewHolder.tv_addto_detail_list.setVisibility(View.VISIBLE);
            viewHolder.tv_addto_detail_list_no.setVisibility(View.GONE);

            viewHolder.tv_price.setText("--");
        } else if (mdrugdateList.get(i).getIsCrossBorder() == 1) {
            //是否缩进标志与title相连：变色
            if (TextUtils.isEmpty(mdrugdateList.get(i).getGoods_name())) {
                mtemptitle = mdrugdateList.get(i).getDrugName() + mdrugdateList.get(i).getForm();
            } else {
                mtemptitle = mdrugdateList.get(i).getGoods_name() + mdrugdateList.get(i).getDrugName() + mdrugdateList.get(i).getForm();
            }
            // The prefix is drawn fully transparent (alpha 0), so it still takes up width. This
            // moves the visible title right, next to the 全球购 badge shown below.
            SpannableStringBuilder builder = new SpannableStringBuilder("缩进1" + mtemptitle);
            ForegroundColorSpan yellowSpan = new ForegroundColorSpan(0x00000000);
            builder.setSpan(yellowSpan, 0, "缩进1".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            //小标题
            viewHolder.tv_title.setText(builder);
            viewHolder.tv_dtp.setVisibility(View.GONE);
            viewHolder.tv_quehuo.setVisibility(View.GONE);
            viewHolder.tv_quanqiugou.setVisibility(View.VISIBLE);
            viewHolder.ll_quanqiugou.setVisibility(View.VISIBLE);
            viewHolder.ll_show_hintinfo.setVisibility(View.GONE);

            // A bearTaxesType of 1 means the tax is waived. Any other value prints the getTaxDues
            // value after the yuan sign as it is, with no formatting.
            if (mdrugdateList.get(i).getBearTaxesType() == 1) {
                viewHolder.tv_taxdues.setText("免进口税");
            } else {
                viewHolder.tv_taxdues.setText("预计另付进口税¥" + mdrugdateList.get(i).getTaxDues());
            }

            // The listener is rebuilt on each bind and captures the final position i, so a
            // recycled row opens the URL of its current item.
            viewHolder.tv_taxduestexturl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty or null URL opens nothing, but the click is still tracked.
                    if (!TextUtils.isEmpty(mdrugdateList.get(i).getTaxDuesTextUrl())) {
                        Intent mintent_weball = new Intent(mContext, BaseWebViewActivity.class);
                        mintent_weball.putExtra("webview_title", "");
                        mintent_weball.putExtra("webview_from", "TaxDuesText");
                        mintent_weball.putExtra("webview_url", mdrugdateList.get(i).getTaxDuesTextUrl());
                        ((BaseActivity) mContext).startActivity(mintent_weball);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });


            viewHolder.tv_addto_detail_list.setVisibility(View.VISIBLE);
            viewHolder.tv_addto_detail_list_no.setVisibility(View.GONE);
        } else {
            // This is the default layout, and it differs from the others only in a space between
            // the goods and drug names: "A", "B", "C" gives "A BC".
            if (TextUtils.isEmpty(mdrugdateList.get(i).getGoods_name())) {
                mtemptitle = mdrugdateList.get(i).getDrugName() + mdrugdateList.get(i).getForm();
            } else {
                mtemptitle = mdrugdateList.get(i).getGoods_name() + " " + mdrugdateList.get(i).getDrugName() + mdrugdateList.get(i).getForm();
            }
            //小标题
            viewHolder.tv_title.setText(mtemptitle);
            viewHolder.tv_quehuo.setVisibility(View.GONE);
            viewHolder.tv_dtp.setVisibility(View.GONE);
            viewHolder.tv_quanqiugou.setVisibility(View.GONE);
            viewHolder.ll_quanqiugou.setVisibility(View.GONE);
            viewHolder.tv_addto_detail_list.setVisibility(View.VISIBLE);
            viewHolder.tv_addto_detail_list_no.setVisibility(View.GONE);
            viewHolder.ll_show_hintinfo.setVisibility(View.GONE);
        }


        //加入常用药品
        //1-已加入
        String mcontent = "";
        // Only an isJoinCommonRp of 1 counts as added. Any other value shows the orange add style.
        if (mdrugdateList.get(i).getIsJoinCommonRp() == 1) {
            viewHolder.tv_addto_detail_list.setTextColor(Color.parseColor("#FFFFFF"));
            viewHolder.tv_addto_detail_list.setBackgroundResource(R.drawable.bg_prescribingmedicine_remove);
            mcontent = "已加入";
        } else {
            viewHolder.tv_addto_detail_list.setTextColor(Color.parseColor("#FF6232"));
            viewHolder.tv_addto_detail_list.setBackgroundResource(R.drawable.bg_prescribingmedicine_addto);
            mcontent = "加入常用药品";
        }
        viewHolder.tv_addto_detail_list.setText(mcontent);


        //xxxx个医生已添加
        int mjoinnum = mdrugdateList.get(i).getJoin_commondrug_count();
        // Both branches show the view with the same text, so a count of 0 still reads "0个医生已添加".
        if (mjoinnum > 0) {
            viewHolder.tv_doctor_added.setVisibility(View.VISIBLE);
            mcontent = mjoinnum + "个医生已添加";
            viewHolder.tv_doctor_added.setText(mcontent);
        } else {
            viewHolder.tv_doctor_added.setVisibility(View.VISIBLE);
            mcontent = mjoinnum + "个医生已添加";
            viewHolder.tv_doctor_added.setText(mcontent);
        }

        viewHolder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The price goes through a string before being parsed into the float field. These
                // static fields are set before the detail activity starts.
                PrescriptionBottomInfo.bottom_drugprice = Float.parseFloat("" + mdrugdateList.get(i).getPrice());

                PrescriptionBottomInfo.bottom_bangnum = mdrugdateList.get(i).getBangNum();
                PrescriptionBottomInfo.bottom_bangscore = mdrugdateList.get(i).getBangScore();
                PrescriptionBottomInfo.curdruspecid = "" + mdrugdateList.get(i).getSpec_id();
                // An empty or missing goods name is left out of this title.
                String mtemptitle = (TextUtils.isEmpty(mdrugdateList.get(i).getGoods_name()) ? "" : mdrugdateList.get(i).getGoods_name()) + mdrugdateList.get(i).getDrugName() + mdrugdateList.get(i).getForm();
                Intent mintent = new Intent(mContext, DrugStoreInfoActivity.class);
                // Numeric ids are sent as strings by concatenating them with "". Stock is passed
                // with its own type.
                mintent.putExtra("pre_druginfo_illID", "" + mdrugdateList.get(i).getDrug_id());
                mintent.putExtra("pre_druginfo_joinCom", "" + mdrugdateList.get(i).getIsJoinCommonRp());
                mintent.putExtra("pre_druginfo_spec_id", "" + mdrugdateList.get(i).getSpec_id());
                mintent.putExtra("mtemptitle", mtemptitle);
                mintent.putExtra("stock", mdrugdateList.get(i).getStock());
                mContext.startActivity(mintent);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


        viewHolder.tv_addto_detail_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tapped position is saved in a static field before the add or remove request
                // starts.
                PrescriptionBottomInfo.addDrugIndex = i;

                // An added drug is removed only after the dialog is confirmed, while a drug not
                // yet added is added at once with code "1". Both go through the static
                // AllDepCategoryActivity instance, which must be set before any tap.
                if (mdrugdateList.get(i).getIsJoinCommonRp() == 1) {
                    String mtitle = (TextUtils.isEmpty(mdrugdateList.get(i).getGoods_name()) ? "" : mdrugdateList.get(i).getGoods_name()) + mdrugdateList.get(i).getDrugName() + mdrugdateList.get(i).getForm();
                    showoutdialog(mtitle, "" + mdrugdateList.get(i).getSpec_id());
                } else {
                    AllDepCategoryActivity.mAllDepCategoryActivity.handlingCommonDrug("" + mdrugdateList.get(i).getSpec_id(), "1");
                }

                // The listener is told right after the dialog opens or the add request starts, not
                // after the dialog is confirmed.
                if (addbtnClickListener != null) {
                    addbtnClickListener.OnClickTextview(i);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The click is forwarded to the listener's OnClickTaxDuesText callback with the row
        // position, and nothing else happens here.
        viewHolder.ll_quanqiugou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addbtnClickListener != null) {
                    addbtnClickListener.OnClickTaxDuesText(i);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return convertView;
    }

    /**
     * Holds the looked-up child views of one inflated row so that recycled rows skip findViewById.
     */
    private class ViewHolder {
        TextView tv_title;   //商品大标题
        TextView tv_dtp;
        TextView tv_company;   //商品小标题
        TextView tv_price;   //价格
        TextView tv_pointtext;
        TextView tv_point;
        TextView tv_quehuo;
        TextView tv_addto_detail_list;
        TextView tv_addto_detail_list_no;
        LinearLayout ll_content;
        TextView tv_doctor_added;

        TextView tv_quanqiugou;  //是否全球购标志
        LinearLayout ll_quanqiugou; //全球购可点击时
        TextView tv_taxdues;   //进口税
        TextView tv_taxduestexturl;  //进口税具体说明

        LinearLayout ll_show_hintinfo;  //提示信息可显示或隐藏
        LinearLayout ll_show_info;  //上边的信息可显示或隐藏

    }


    /**
     * Passing null turns off all listener callbacks, because each handler checks for null first.
     */
    public void setAddbtnClickListener(DrugsSearchAdapter.OnAddBtnClickListener eventListener) {
        addbtnClickListener = eventListener;
    }

    //移除药品
    private void showoutdialog(String mtitle, final String mSpecid) {
        // The prompt places the title inside the confirm sentence. Only confirming sends remove
        // code "2" for the spec id, while cancel just records the click.
        ShowCommonDialogUtil.showCommonDialog_outPrescription_verify(mContext, "确定将" + mtitle + "从常用药品中移出", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点了确定
                AllDepCategoryActivity.mAllDepCategoryActivity.handlingCommonDrug(mSpecid, "2");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点了取消
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }, false, 0.75f);
    }
}
