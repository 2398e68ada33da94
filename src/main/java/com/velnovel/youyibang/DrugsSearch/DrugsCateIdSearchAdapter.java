/*
 * Adapts a list of drug search results for a ListView and wires each row's clicks. getView
 * inflates a row, or reuses a recycled one through its ViewHolder, then fills title, company,
 * price, index and buttons from the item at that position, picking one of four layouts by stock, a
 * visibility flag and a cross-border flag. Clicks write price, index and spec id into static
 * fields of PrescriptionBottomInfo, open DrugInfoactivity, or call the static
 * DrugsCateIdSearchActivity.mDrugsSearchActivity, so that instance must be set before any add or
 * remove click. An optional OnAddBtnClickListener is told about add-button and cross-border strip
 * clicks.
 */
package com.velnovel.youyibang.DrugsSearch;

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
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.DrugsSearchBean;
import com.velnovel.youyibang.beans.PrescriptionBottomInfo;
import com.velnovel.youyibang.prescription.DrugInfoactivity;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class DrugsCateIdSearchAdapter extends BaseAdapter {
    private Context                  mContext;
    /**
     * The constructor replaces this empty list with the caller's list reference, so getCount and
     * getView read the caller's current contents; a null list would make getCount throw.
     */
    private List<DrugsSearchBean.ListBean> mHospitalList    = new ArrayList<>();

    public DrugsCateIdSearchAdapter(Context mContext, List<DrugsSearchBean.ListBean> organListBeans) {
        this.mContext = mContext;
        this.mHospitalList = organListBeans;
    }

    // 当前ListView的行数
    @Override
    public int getCount() {
        return mHospitalList.size();
    }

    // 根据索引获取Item项
    @Override
    public Object getItem(int position) {
        return mHospitalList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not follow an item when the list is reordered.
        return position;
    }

    // 返回ListView每行显示的视图
    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // A recycled row keeps the text and visibility its previous item left, which is why each
        // branch below sets the visibility of the badges, hint strip and both add buttons instead
        // of relying on layout defaults.
        View convertview;
        final ViewHolder holder;
        if (view == null) {
            // 初始化布局，为convertView赋值
            convertview = View.inflate(mContext, R.layout.item_drug_search, null);
            holder = new ViewHolder();
            holder.tv_title = (TextView) convertview.findViewById(io.rong.imkit.R.id.tv_title);
            holder.tv_dtp = (TextView) convertview.findViewById(R.id.tv_dtp);
            holder.tv_company = (TextView) convertview.findViewById(R.id.tv_company);
            holder.tv_price = (TextView) convertview.findViewById(R.id.tv_price);
            holder.tv_pointtext = (TextView) convertview.findViewById(R.id.tv_pointtext);
            holder.tv_point = (TextView) convertview.findViewById(R.id.tv_point);
            holder.tv_quehuo = (TextView) convertview.findViewById(R.id.tv_quehuo);
            holder.tv_addto_detail_list = (TextView) convertview.findViewById(R.id.tv_addto_detail_list);
            holder.tv_addto_detail_list_no = (TextView) convertview.findViewById(R.id.tv_addto_detail_list_no);
            holder.ll_content = (LinearLayout) convertview.findViewById(R.id.ll_content);
            holder.tv_quanqiugou = convertview.findViewById(R.id.tv_quanqiugou);
            holder.ll_quanqiugou = convertview.findViewById(R.id.ll_quanqiugou);
            holder.tv_taxdues = convertview.findViewById(R.id.tv_taxdues);
            holder.tv_taxduestexturl = convertview.findViewById(R.id.tv_taxduestexturl);
            holder.ll_show_hintinfo = convertview.findViewById(R.id.ll_show_hintinfo);
            holder.ll_show_info = convertview.findViewById(R.id.ll_show_info);


            // The holder travels with the view as its tag, so later reuses skip every findViewById
            // call.
            convertview.setTag(holder);
        } else {
            convertview = view;
            holder = (ViewHolder) convertview.getTag();
        }

        holder.tv_company.setText(mHospitalList.get(i).getCompanyName());
        //价格
        DecimalFormat df = new DecimalFormat("##0.00");  // 保留2位小数
        holder.tv_price.setText(df.format(mHospitalList.get(i).getPrice()) + "");

        // The label and value show only when the item's flag is set and BangNum is above zero; a
        // BangNum of 0 hides both even when the flag is on.
        if (mHospitalList.get(i).isShow_bzs()) {
            if (mHospitalList.get(i).getBangNum() > 0) {
                holder.tv_pointtext.setVisibility(View.VISIBLE);
                holder.tv_point.setVisibility(View.VISIBLE);

                holder.tv_pointtext.setText("邦指数");
                holder.tv_point.setText("" + mHospitalList.get(i).getBangNum());
                holder.tv_point.setTextColor(Color.parseColor("#FF6232"));
            } else {
                holder.tv_pointtext.setVisibility(View.GONE);
                holder.tv_point.setVisibility(View.GONE);
            }
        } else {
            holder.tv_pointtext.setVisibility(View.GONE);
            holder.tv_point.setVisibility(View.GONE);
        }

        //是否库存
        if (mHospitalList.get(i).getStock() > 0) {
            //医生不可见
            if (mHospitalList.get(i).getIf_show() == -1) {
                // With an empty or null goods name the title is drug name plus form; otherwise the
                // goods name is joined with no space, e.g. "A", "B", "片" gives "AB片", whereas the
                // normal and out-of-stock branches give "A B片".
                String tempname = TextUtils.isEmpty(mHospitalList.get(i).getGoods_name()) ? mHospitalList.get(i).getDrugName() + mHospitalList.get(i).getForm() : mHospitalList.get(i).getGoods_name()
                        + mHospitalList.get(i).getDrugName() + mHospitalList.get(i).getForm();
                holder.tv_title.setText(tempname);
                holder.tv_dtp.setVisibility(View.GONE);
                holder.tv_quehuo.setVisibility(View.GONE);
                holder.tv_quanqiugou.setVisibility(View.GONE);
                holder.ll_quanqiugou.setVisibility(View.GONE);
                holder.ll_show_hintinfo.setVisibility(View.VISIBLE);
                holder.tv_addto_detail_list.setVisibility(View.VISIBLE);
                holder.tv_addto_detail_list_no.setVisibility(View.GONE);

                // When If_show is -1 the price is hidden behind "--" and the hint strip is shown
                // instead.
                holder.tv_price.setText("--");
            } else {
                //是否跨境药品
                if (mHospitalList.get(i).getIsCrossBorder() == 1) {
                    String tempname = TextUtils.isEmpty(mHospitalList.get(i).getGoods_name()) ? mHospitalList.get(i).getDrugName() + mHospitalList.get(i).getForm() : mHospitalList.get(i).getGoods_name()
                            + mHospitalList.get(i).getDrugName() + mHospitalList.get(i).getForm();

                    //拼接缩进
                    SpannableStringBuilder builder = new SpannableStringBuilder("缩进1" + tempname);
                    ForegroundColorSpan redSpan =
                            new ForegroundColorSpan(Color.TRANSPARENT);
                    builder.setSpan(redSpan, 0, 3,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    holder.tv_title.setText(builder);

                    holder.tv_dtp.setVisibility(View.GONE);
                    holder.tv_quehuo.setVisibility(View.GONE);
                    holder.tv_quanqiugou.setVisibility(View.VISIBLE);
                    holder.ll_quanqiugou.setVisibility(View.VISIBLE);
                    holder.ll_show_hintinfo.setVisibility(View.GONE);
                    // Type 1 shows a fixed tax-free text; any other value appends getTaxDues by
                    // plain string concatenation, without the two-decimal formatting used for the
                    // price.
                    if (mHospitalList.get(i).getBearTaxesType() == 1) {
                        holder.tv_taxdues.setText("免进口税");
                    } else {
                        holder.tv_taxdues.setText("预计另付进口税¥" + mHospitalList.get(i).getTaxDues());
                    }
                    // The item is read at click time using the captured position; the cast needs
                    // mContext to be a BaseActivity, and an empty URL opens nothing but the click
                    // is still tracked.
                    holder.tv_taxduestexturl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!TextUtils.isEmpty(mHospitalList.get(i).getTaxDuesTextUrl())) {
                                //税费说明页面
                                Intent intent = new Intent(mContext, BaseWebViewActivity.class);
                                intent.putExtra("webview_title", "");
                                intent.putExtra("webview_from", "TaxDuesText");
                                intent.putExtra("webview_url", mHospitalList.get(i).getTaxDuesTextUrl());
                                ((BaseActivity) mContext).startActivity(intent);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });

                    holder.tv_addto_detail_list.setVisibility(View.VISIBLE);
                    holder.tv_addto_detail_list_no.setVisibility(View.GONE);
                } else {
                    String tempname = TextUtils.isEmpty(mHospitalList.get(i).getGoods_name()) ? mHospitalList.get(i).getDrugName() + mHospitalList.get(i).getForm() : mHospitalList.get(i).getGoods_name()
                            + " " + mHospitalList.get(i).getDrugName() + mHospitalList.get(i).getForm();
                    holder.tv_title.setText(tempname);
                    holder.tv_quehuo.setVisibility(View.GONE);
                    holder.tv_dtp.setVisibility(View.GONE);
                    holder.tv_quanqiugou.setVisibility(View.GONE);
                    holder.ll_quanqiugou.setVisibility(View.GONE);
                    holder.tv_addto_detail_list.setVisibility(View.VISIBLE);
                    holder.tv_addto_detail_list_no.setVisibility(View.GONE);

                    holder.ll_show_hintinfo.setVisibility(View.GONE);
                }
            }
        } else {
            // Out-of-stock rows always get the space-separated title and the same transparent
            // indent as cross-border rows.
            String tempname = TextUtils.isEmpty(mHospitalList.get(i).getGoods_name()) ? mHospitalList.get(i).getDrugName() + mHospitalList.get(i).getForm() : mHospitalList.get(i).getGoods_name()
                    + " " + mHospitalList.get(i).getDrugName() + mHospitalList.get(i).getForm();
            //拼接缩进
            SpannableStringBuilder builder = new SpannableStringBuilder("缩进1" + tempname);
            ForegroundColorSpan redSpan =
                    new ForegroundColorSpan(Color.TRANSPARENT);
            builder.setSpan(redSpan, 0, 3,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.tv_title.setText(builder);

            holder.tv_quehuo.setVisibility(View.VISIBLE);

            holder.tv_dtp.setVisibility(View.GONE);
            holder.tv_quanqiugou.setVisibility(View.GONE);
            holder.ll_quanqiugou.setVisibility(View.GONE);
            // The normal add button is hidden and the alternate one shown, so out-of-stock rows
            // never reach the add click handler below.
            holder.tv_addto_detail_list.setVisibility(View.GONE);
            holder.tv_addto_detail_list_no.setVisibility(View.VISIBLE);

            //医生不可见
            if (mHospitalList.get(i).getIf_show() == -1) {
                holder.ll_show_hintinfo.setVisibility(View.VISIBLE);
                holder.tv_price.setText("--");
            } else {
                holder.ll_show_hintinfo.setVisibility(View.GONE);
            }
        }

        //判断是加入处方笺还是 加入清单
        String addrMedcineText;
        // The label is chosen by isRecord, 0 meaning the list and anything else the prescription,
        // and is then replaced by "已加入" when the item is already joined; both add buttons get the
        // same text.
        if (mHospitalList.get(i).isRecord() == 0) {
            //记录到清单
            addrMedcineText = "加入清单";
        } else {
            //记录到处方笺
            addrMedcineText = "加入处方笺";
        }

        //是否已经加入处方笺
        if (mHospitalList.get(i).getIsJoinRp() == 1) {
            //1已添加，可以点击删除药品
            holder.tv_addto_detail_list.setTextColor(Color.parseColor("#FFFFFF"));
            holder.tv_addto_detail_list.setBackgroundResource(R.drawable.bg_prescribingmedicine_remove);
            addrMedcineText = "已加入";
        } else {
            //0，添加到处方笺
            holder.tv_addto_detail_list.setTextColor(Color.parseColor("#FF6232"));
            holder.tv_addto_detail_list.setBackgroundResource(R.drawable.bg_prescribingmedicine_addto);
        }
        holder.tv_addto_detail_list.setText(addrMedcineText);
        holder.tv_addto_detail_list_no.setText(addrMedcineText);

        // In-stock rows store price, index values and spec id in shared static fields before
        // opening the detail screen with id, join state, spec id, name, stock and isRecord;
        // out-of-stock rows pass only drug id and isRecord.
        holder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The comparison with -0 behaves the same as a comparison with 0.
                if (mHospitalList.get(i).getStock() > -0) {
                    // The price goes through its string form before parsing, so the stored float
                    // follows the item's string representation of the price.
                    PrescriptionBottomInfo.bottom_drugprice = Float.parseFloat(mHospitalList.get(i).getPrice() + "");
                    PrescriptionBottomInfo.bottom_bangnum = mHospitalList.get(i).getBangNum();
                    PrescriptionBottomInfo.bottom_bangscore = mHospitalList.get(i).getBangScore();

                    PrescriptionBottomInfo.curdruspecid = mHospitalList.get(i).getSpec_id() + "";
                    Intent intent = new Intent(mContext, DrugInfoactivity.class);
                    intent.putExtra("pre_druginfo_illID", mHospitalList.get(i).getDrug_id() + "");
                    intent.putExtra("pre_druginfo_joinRp", mHospitalList.get(i).getIsJoinRp() + "");
                    intent.putExtra("pre_druginfo_spec_id", mHospitalList.get(i).getSpec_id() + "");
                    // Unlike the row title, this name joins goods name, drug name and form with no
                    // separator; an empty or null goods name adds nothing.
                    String mtemptitle = (TextUtils.isEmpty(mHospitalList.get(i).getGoods_name()) ? "" : mHospitalList.get(i).getGoods_name()) + mHospitalList.get(i).getDrugName() + mHospitalList.get(i).getForm();
                    intent.putExtra("mtemptitle", mtemptitle);
                    intent.putExtra("stock", mHospitalList.get(i).getStock());
                    intent.putExtra("isRecord", mHospitalList.get(i).isRecord());
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, DrugInfoactivity.class);
                    intent.putExtra("pre_druginfo_illID", mHospitalList.get(i).getDrug_id() + "");
                    intent.putExtra("isRecord", mHospitalList.get(i).isRecord());
                    mContext.startActivity(intent);

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The row position is stored as addDrugIndex first, whichever case follows, including the
        // removal and the blocked cases.
        holder.tv_addto_detail_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //设置药品在哪个地方添加
                PrescriptionBottomInfo.addDrugIndex = i;
                // An item already joined is not added again; the click instead asks for
                // confirmation to remove it by spec id.
                if (mHospitalList.get(i).getIsJoinRp() == 1) {
                    //1已添加，可以点击删除药品
                    String mtemptitle = (TextUtils.isEmpty(mHospitalList.get(i).getGoods_name()) ? "" : mHospitalList.get(i).getGoods_name()) + mHospitalList.get(i).getDrugName() + mHospitalList.get(i).getForm();
                    showoutdialog(mtemptitle, mHospitalList.get(i).getSpec_id() + "");
                } else {
                    //判断药品的个数
                    if (PrescriptionBottomInfo.bottom_drugsize >= 5) {
                        ShowCommonDialogUtil.showCommonDialog_confirm(mContext, "提示", "不得超过5种药品", "关闭", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    } else {
                        String mtemptitle = (TextUtils.isEmpty(mHospitalList.get(i).getGoods_name()) ? "" : mHospitalList.get(i).getGoods_name()) + mHospitalList.get(i).getDrugName() + mHospitalList.get(i).getForm();
                        // The static activity handles the add using drug id, name, stock and
                        // default use type and count unit; the shared price, index and spec id
                        // fields are written after this call returns.
                        DrugsCateIdSearchActivity.mDrugsSearchActivity.getdrugyongliang(mHospitalList.get(i).getDrug_id() + "", mtemptitle, mHospitalList.get(i).getStock(),
                                mHospitalList.get(i).getDrugUseTypeDefault(), mHospitalList.get(i).getDrugCountUnitDefault());
                        PrescriptionBottomInfo.bottom_drugprice = Float.parseFloat(mHospitalList.get(i).getPrice() + "");
                        PrescriptionBottomInfo.bottom_bangnum = mHospitalList.get(i).getBangNum();
                        PrescriptionBottomInfo.bottom_bangscore = mHospitalList.get(i).getBangScore();
                        PrescriptionBottomInfo.curdruspecid = mHospitalList.get(i).getSpec_id() + "";
                    }
                }

                // The listener is told about the click in every case, including a removal prompt
                // or a blocked add, so it cannot tell from this call whether anything was added.
                if (addbtnClickListener != null) {
                    addbtnClickListener.OnClickTextview(i);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The cross-border strip does nothing itself; the click only reaches the listener, if one
        // is set.
        holder.ll_quanqiugou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addbtnClickListener != null) {
                    addbtnClickListener.OnClickTaxDuesText(i);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return convertview;
    }


    /**
     * Caches each row's views so the lookups run once per inflated row rather than on every bind.
     */
    private class ViewHolder {
        TextView tv_title, tv_company, tv_price, tv_dtp, tv_pointtext, tv_point, tv_quehuo, tv_addto_detail_list,
                tv_addto_detail_list_no, tv_quanqiugou, tv_taxdues, tv_taxduestexturl;
        LinearLayout ll_content, ll_quanqiugou, ll_show_hintinfo, ll_show_info;
    }

    public void setAddbtnClickListener(OnAddBtnClickListener addbtnClickListener) {
        this.addbtnClickListener = addbtnClickListener;
    }

    /**
     * OnClickTextview receives the row position after each add-button click, and
     * OnClickTaxDuesText after each cross-border strip click.
     */
    public interface OnAddBtnClickListener {
        void OnClickTextview(final int position);

        void OnClickTaxDuesText(final int position);
    }

    private OnAddBtnClickListener addbtnClickListener;

    /**
     * Builds the prompt "确定将" plus the given name plus "删除"; confirming asks the static activity
     * to handle the spec id with "2" and "0" and blank remaining fields, while cancelling only
     * records the click.
     */
    private void showoutdialog(String australia, final String Specid) {
        String mtemptitle = "确定将" + australia + "删除";
        ShowCommonDialogUtil.showCommonDialog_outPrescription_verify(mContext, mtemptitle, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DrugsCateIdSearchActivity.mDrugsSearchActivity.handlingRpBySpecId(Specid, "2", "0", "", "", "", "", "");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                },
                false, 0.75f);


    }
}
