/*
 * Binds a list of drug search results to list rows. Each row shows a title, maker, price, an
 * optional index value, stock and cross-border state, and a button whose label reflects whether
 * the drug is already in the prescription. getView picks one of four display branches from stock,
 * the if_show flag and the cross-border flag, then sets the shared button label and attaches click
 * handlers. Tapping a row opens the drug detail screen; tapping the button either confirms removal
 * of an added drug or starts adding one through the static DrugsSearchActivity instance. The
 * chosen drug's price, index values and spec id are kept in static PrescriptionBottomInfo fields,
 * and the optional OnAddBtnClickListener hears add-button and tax-row taps.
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

public class DrugsSearchAdapter extends BaseAdapter {
    /**
     * Used to inflate rows, start activities and show dialogs; the tax-link handler casts it to
     * BaseActivity, so that path needs an activity context.
     */
    private Context mContext;

    /**
     * Holds the caller's list itself, because the constructor assigns the reference. Items are
     * read by position on every bind and click, so caller changes appear once the adapter is
     * refreshed, and a null list makes getCount throw.
     */
    private List<DrugsSearchBean.ListBean> mHospitalList = new ArrayList<>();
    /**
     * Optional callback; each use checks it for null, so rows still work when none is set.
     */
    private OnAddBtnClickListener addbtnClickListener;


    /**
     * The field's empty ArrayList is replaced here, so prescriptionTypeList must not be null.
     */
    public DrugsSearchAdapter(Context context, List<DrugsSearchBean.ListBean> prescriptionTypeList) {
        mContext = context;
        mHospitalList = prescriptionTypeList;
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
        return position;
    }

    /**
     * Reuses convertView and its cached ViewHolder when one is given, otherwise inflates
     * item_drug_search and caches the lookups. A recycled row keeps the visibility, text and
     * listeners of the item it showed last, so the branches below set the flag views explicitly
     * for each case.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        if (convertView == null) {
            view = View.inflate(mContext, R.layout.item_drug_search, null);
            holder = new ViewHolder();
            holder.tv_title = (TextView) view.findViewById(R.id.tv_title);//药品名称
            holder.tv_dtp = (TextView) view.findViewById(R.id.tv_dtp);//dtp标记
            holder.tv_company = (TextView) view.findViewById(R.id.tv_company);//生产商
            holder.tv_price = (TextView) view.findViewById(R.id.tv_price);//价格
            holder.tv_pointtext = (TextView) view.findViewById(R.id.tv_pointtext);//积分标记
            holder.tv_point = (TextView) view.findViewById(R.id.tv_point);//积分值
            holder.tv_quehuo = (TextView) view.findViewById(R.id.tv_quehuo);//缺货标记
            holder.tv_addto_detail_list = (TextView) view.findViewById(R.id.tv_addto_detail_list);
            holder.tv_addto_detail_list_no = (TextView) view.findViewById(R.id.tv_addto_detail_list_no);
            holder.ll_content = (LinearLayout) view.findViewById(R.id.ll_content);
            holder.tv_quanqiugou = (TextView) view.findViewById(R.id.tv_quanqiugou);
            holder.ll_quanqiugou = (LinearLayout) view.findViewById(R.id.ll_quanqiugou);
            holder.tv_taxdues = (TextView) view.findViewById(R.id.tv_taxdues);
            holder.tv_taxduestexturl = (TextView) view.findViewById(R.id.tv_taxduestexturl);
            holder.ll_show_hintinfo = (LinearLayout) view.findViewById(R.id.ll_show_hintinfo);
            holder.ll_show_info = (LinearLayout) view.findViewById(R.id.ll_show_info);
            // The holder is attached to the view so the else branch can recover it when this view
            // returns as convertView.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        holder.tv_company.setText(mHospitalList.get(position).getCompanyName());
        // "##0.00" always gives two decimals and at least one integer digit, e.g. 12.5 becomes
        // "12.50" and 0.5 becomes "0.50". The price is written first so the hidden-price branches
        // below can overwrite it with "--".
        DecimalFormat df = new DecimalFormat("##0.00");
        holder.tv_price.setText(df.format(mHospitalList.get(position).getPrice()) + "");


        //邦指数
        if (mHospitalList.get(position).isShow_bzs()) {
            // Label and value appear only when isShow_bzs is true and getBangNum is above zero;
            // both other cases hide them, so a zero or negative value is never displayed.
            if (mHospitalList.get(position).getBangNum() > 0) {
                holder.tv_pointtext.setVisibility(View.VISIBLE);
                holder.tv_point.setVisibility(View.VISIBLE);
                holder.tv_pointtext.setText("邦指数");
                holder.tv_point.setText(mHospitalList.get(position).getBangNum() + "");
                holder.tv_point.setTextColor(Color.parseColor("#FF6232"));
            } else {
                holder.tv_pointtext.setVisibility(View.GONE);
                holder.tv_point.setVisibility(View.GONE);
            }
        } else {
            holder.tv_pointtext.setVisibility(View.GONE);
            holder.tv_point.setVisibility(View.GONE);
        }

        // Four display states start here: in stock with if_show == -1 (price hidden), in stock and
        // cross-border (getIsCrossBorder() == 1), in stock and ordinary, and out of stock. A stock
        // of zero or below counts as out of stock.
        if (mHospitalList.get(position).getStock() > 0) {
            // The price becomes "--" and ll_show_hintinfo is shown, but the add button stays
            // visible and usable.
            if (mHospitalList.get(position).getIf_show() == -1) {
                //价格隐藏，显示提示信息
                String titlename = "";
                // Goods name is followed directly by drug name and form with no space, e.g. "A",
                // "B", "C" give "ABC"; without a goods name the title is just "BC".
                if (TextUtils.isEmpty(mHospitalList.get(position).getGoods_name())) {
                    titlename = mHospitalList.get(position).getDrugName() + mHospitalList.get(position).getForm();
                } else {
                    titlename = mHospitalList.get(position).getGoods_name() + mHospitalList.get(position).getDrugName() + mHospitalList.get(position).getForm();
                }
                holder.tv_title.setText(titlename);
                holder.tv_dtp.setVisibility(View.GONE);
                holder.tv_quehuo.setVisibility(View.GONE);//缺货标记
                holder.tv_quanqiugou.setVisibility(View.GONE);
                holder.ll_quanqiugou.setVisibility(View.GONE);
                holder.tv_addto_detail_list.setVisibility(View.VISIBLE);
                holder.tv_addto_detail_list_no.setVisibility(View.GONE);
                holder.ll_show_hintinfo.setVisibility(View.VISIBLE);
                holder.tv_price.setText("--");
            } else {
                //是否跨境药
                if (mHospitalList.get(position).getIsCrossBorder() == 1) {
                    String titlename = "";
                    if (TextUtils.isEmpty(mHospitalList.get(position).getGoods_name())) {
                        titlename = mHospitalList.get(position).getDrugName() + mHospitalList.get(position).getForm();
                    } else {
                        titlename = mHospitalList.get(position).getGoods_name() + mHospitalList.get(position).getDrugName() + mHospitalList.get(position).getForm();
                    }
                    // 前三个字符透明，用作标签位置的缩进
                    String str1 = "缩进1";
                    str1 = str1 + titlename;
                    SpannableStringBuilder style = new SpannableStringBuilder(str1);
                    // The span covers indexes 0 to 3, exactly the length of the prefix, so
                    // changing the prefix length means changing these indexes too; the title text
                    // after it keeps its normal color.
                    style.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    holder.tv_title.setText(style);
                    holder.tv_dtp.setVisibility(View.GONE);//dtp标记
                    holder.tv_quehuo.setVisibility(View.GONE);//缺货标记
                    holder.tv_quanqiugou.setVisibility(View.VISIBLE);
                    holder.ll_quanqiugou.setVisibility(View.VISIBLE);
                    holder.ll_show_hintinfo.setVisibility(View.GONE);
                    // A type of 1 shows the tax-free note; any other value appends getTaxDues() as
                    // is after the currency sign, without the two-decimal formatting used for the
                    // price.
                    if (mHospitalList.get(position).getBearTaxesType() == 1) {
                        holder.tv_taxdues.setText("免进口税");
                    } else {
                        holder.tv_taxdues.setText("预计另付进口税¥" + mHospitalList.get(position).getTaxDues());
                    }
                    // The web page opens only when getTaxDuesTextUrl is non-empty; with an empty
                    // URL the tap only reaches the tracking call. This listener is set only in the
                    // cross-border branch.
                    holder.tv_taxduestexturl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!TextUtils.isEmpty(mHospitalList.get(position).getTaxDuesTextUrl())) {
                                Intent intent = new Intent(mContext, BaseWebViewActivity.class);
                                intent.putExtra("webview_title", "");
                                intent.putExtra("webview_from", "TaxDuesText");
                                intent.putExtra("webview_url", mHospitalList.get(position).getTaxDuesTextUrl());//跨境说明
                                ((BaseActivity) mContext).startActivity(intent);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);

                        }
                    });
                    holder.tv_addto_detail_list.setVisibility(View.VISIBLE);
                    holder.tv_addto_detail_list_no.setVisibility(View.GONE);
                } else {
                    String titlename = "";
                    if (TextUtils.isEmpty(mHospitalList.get(position).getGoods_name())) {
                        titlename = mHospitalList.get(position).getDrugName() + mHospitalList.get(position).getForm();
                    } else {
                        // Unlike the price-hidden and cross-border titles, this one puts a space
                        // after the goods name, giving "A BC" for the names above.
                        titlename = mHospitalList.get(position).getGoods_name() + " " + mHospitalList.get(position).getDrugName() + mHospitalList.get(position).getForm();
                    }
                    holder.tv_title.setText(titlename);
                    holder.tv_quehuo.setVisibility(View.GONE);//缺货标记
                    holder.tv_dtp.setVisibility(View.GONE);//dtp标记
                    holder.tv_quanqiugou.setVisibility(View.GONE);
                    holder.ll_quanqiugou.setVisibility(View.GONE);
                    holder.tv_addto_detail_list.setVisibility(View.VISIBLE);
                    holder.tv_addto_detail_list_no.setVisibility(View.GONE);
                    holder.ll_show_hintinfo.setVisibility(View.GONE);
                }
            }
        } else {
            // Out of stock: the same transparent prefix reserves space for the shortage flag made
            // visible below, and the title puts a space after the goods name.
            String titlename = "";
            if (TextUtils.isEmpty(mHospitalList.get(position).getGoods_name())) {
                titlename = mHospitalList.get(position).getDrugName() + mHospitalList.get(position).getForm();
            } else {
                titlename = mHospitalList.get(position).getGoods_name() + " " + mHospitalList.get(position).getDrugName() + mHospitalList.get(position).getForm();
            }
            // 前三个字符透明，用作标签位置的缩进
            String str1 = "缩进1";
            str1 = str1 + titlename;
            SpannableStringBuilder style = new SpannableStringBuilder(str1);
            style.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.tv_title.setText(style);
            holder.tv_quehuo.setVisibility(View.VISIBLE);//缺货标记
            holder.tv_dtp.setVisibility(View.GONE);//dtp标记
            holder.tv_quanqiugou.setVisibility(View.GONE);
            holder.ll_quanqiugou.setVisibility(View.GONE);
            // The active button is swapped for tv_addto_detail_list_no, which gets the same label
            // but no click handler, since the handlers below attach only to tv_addto_detail_list.
            holder.tv_addto_detail_list.setVisibility(View.GONE);
            holder.tv_addto_detail_list_no.setVisibility(View.VISIBLE);
            // The hint row still follows if_show here, and "--" replaces the price when it is -1.
            if(mHospitalList.get(position).getIf_show() == -1){
                holder.ll_show_hintinfo.setVisibility(View.VISIBLE);
                holder.tv_price.setText("--");
            } else {
                holder.ll_show_hintinfo.setVisibility(View.GONE);
            }
        }

        // The label starts from isRecord(): 0 gives the list label and any other value the
        // prescription label. getIsJoinRp() == 1 then overrides both with the joined label and the
        // filled background. The text goes on both buttons because stock decides which one is
        // visible.
        String mtemptitle = "加入清单";
        if (mHospitalList.get(position).isRecord() == 0) {
            mtemptitle = "加入清单";
        } else {
            mtemptitle = "加入处方笺";
        }
        if (mHospitalList.get(position).getIsJoinRp() == 1) {
            holder.tv_addto_detail_list.setTextColor(Color.parseColor("#FFFFFF"));
            holder.tv_addto_detail_list.setBackgroundResource(R.drawable.bg_prescribingmedicine_remove);
            mtemptitle = "已加入";
        } else {
            holder.tv_addto_detail_list.setTextColor(Color.parseColor("#FF6232"));
            holder.tv_addto_detail_list.setBackgroundResource(R.drawable.bg_prescribingmedicine_addto);
        }
        holder.tv_addto_detail_list.setText(mtemptitle);
        holder.tv_addto_detail_list_no.setText(mtemptitle);
        //药品点击事件监听
        holder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is read again by position at tap time, so the list must still hold that
                // position when the row is tapped.
                if (mHospitalList.get(position).getStock() > 0) {
                    // 有库存时保存售价等信息后跳转药品详情
                    PrescriptionBottomInfo.bottom_drugprice = Float.parseFloat(mHospitalList.get(position).getPrice() + "");
                    PrescriptionBottomInfo.bottom_bangnum = mHospitalList.get(position).getBangNum();
                    PrescriptionBottomInfo.bottom_bangscore = mHospitalList.get(position).getBangScore();
                    PrescriptionBottomInfo.curdruspecid = mHospitalList.get(position).getSpec_id() + "";
                    // No space separates goods name and drug name here, so this title can differ
                    // from the one shown in ordinary and out-of-stock rows.
                    String temptitlename = (TextUtils.isEmpty(mHospitalList.get(position).getGoods_name()) ? "" : mHospitalList.get(position).getGoods_name()) + mHospitalList.get(position).getDrugName() + mHospitalList.get(position).getForm();
                    Intent intent = new Intent(mContext, DrugInfoactivity.class);
                    intent.putExtra("pre_druginfo_illID", "" + mHospitalList.get(position).getDrug_id());
                    intent.putExtra("pre_druginfo_joinRp", "" + mHospitalList.get(position).getIsJoinRp());
                    intent.putExtra("pre_druginfo_spec_id", "" + mHospitalList.get(position).getSpec_id());
                    intent.putExtra("mtemptitle", temptitlename);
                    intent.putExtra("stock", mHospitalList.get(position).getStock());
                    intent.putExtra("isRecord", mHospitalList.get(position).isRecord());
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, DrugInfoactivity.class);
                    intent.putExtra("pre_druginfo_illID", "" + mHospitalList.get(position).getDrug_id());
                    intent.putExtra("isRecord", mHospitalList.get(position).isRecord());
                    mContext.startActivity(intent);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        holder.tv_addto_detail_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped position is stored first, whichever branch follows.
                PrescriptionBottomInfo.addDrugIndex = position;
                // Joined drugs go to a removal confirmation. Other drugs are added unless
                // PrescriptionBottomInfo.bottom_drugsize already counts 5 or more, in which case
                // only a notice dialog opens.
                if (mHospitalList.get(position).getIsJoinRp() == 1) {
                    String titlename = (TextUtils.isEmpty(mHospitalList.get(position).getGoods_name()) ? "" : mHospitalList.get(position).getGoods_name()) + mHospitalList.get(position).getDrugName() + mHospitalList.get(position).getForm();
                    showoutdialog(titlename, mHospitalList.get(position).getSpec_id() + "");
                } else {
                    if (PrescriptionBottomInfo.bottom_drugsize >= 5) {
                        ShowCommonDialogUtil.showCommonDialog_confirm(mContext, "提示", "不得超过5种药品", "关闭", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    } else {
                        String titlename = (TextUtils.isEmpty(mHospitalList.get(position).getGoods_name()) ? "" : mHospitalList.get(position).getGoods_name()) + mHospitalList.get(position).getDrugName() + mHospitalList.get(position).getForm();
                        // Adding goes through the static DrugsSearchActivity instance, so that
                        // activity must exist. The price, index and spec fields below are stored
                        // only after this call returns.
                        DrugsSearchActivity.mDrugsSearchActivity.getdrugyongliang(mHospitalList.get(position).getDrug_id() + "", titlename,mHospitalList.get(position).getStock(),mHospitalList.get(position).getDrugUseTypeDefault(),mHospitalList.get(position).getDrugCountUnitDefault());
                        //保存药品售价
                        PrescriptionBottomInfo.bottom_drugprice = Float.parseFloat(mHospitalList.get(position).getPrice() + "");
                        PrescriptionBottomInfo.bottom_bangnum = mHospitalList.get(position).getBangNum();
                        PrescriptionBottomInfo.bottom_bangscore = mHospitalList.get(position).getBangScore();
                        PrescriptionBottomInfo.curdruspecid = mHospitalList.get(position).getSpec_id() + "";
                    }
                }
                // The listener hears every tap on the button, including removals and blocked adds.
                if (addbtnClickListener != null) {
                    addbtnClickListener.OnClickTextview(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Only the position is forwarded. The row is visible only for in-stock cross-border items.
        holder.ll_quanqiugou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addbtnClickListener != null) {
                    addbtnClickListener.OnClickTaxDuesText(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return view;
    }

    /**
     * Shows a confirm dialog naming the drug. Only its confirm button calls handlingRpBySpecId
     * with this spec id and fixed arguments; cancel only records the tap.
     */
    private void showoutdialog(String titlename, final String Specid) {
        ShowCommonDialogUtil.showCommonDialog_outPrescription_verify(mContext, "确定将" + titlename + "删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DrugsSearchActivity.mDrugsSearchActivity.handlingRpBySpecId(Specid, "2", "0", "", "", "", "", "");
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
     * Replaces any earlier listener; passing null turns the callbacks off.
     */
    public void setAddbtnClickListener(OnAddBtnClickListener addbtnClickListener) {
        this.addbtnClickListener = addbtnClickListener;
    }

    /**
     * Callbacks for the host, each given the tapped row position: OnClickTextview after the add
     * button's own handling, and OnClickTaxDuesText when the cross-border row is tapped.
     */
    public interface OnAddBtnClickListener {
        void OnClickTextview(final int position);

        void OnClickTaxDuesText(final int position);
    }


    /**
     * viewholder,减少系统资源的浪费
     */
    private class ViewHolder {
        /**
         * Views are looked up once per inflated row and reused on every later bind of that row.
         */
        public TextView tv_title, tv_dtp, tv_company, tv_pointtext, tv_point, tv_addto_detail_list, tv_addto_detail_list_no, tv_price, tv_quehuo,tv_quanqiugou,tv_taxdues,tv_taxduestexturl;
        public LinearLayout ll_content,ll_quanqiugou,ll_show_hintinfo,ll_show_info;
    }


}
