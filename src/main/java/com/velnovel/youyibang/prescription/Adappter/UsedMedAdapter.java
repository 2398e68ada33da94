/*
 * Binds the doctor's commonly used medicines to XListView rows and turns taps on a row's add
 * button into prescription actions. getView picks one of four looks from stock, ifShow and
 * isCrossBorder, then layers the point index, button label, joined state and low-stock notice on
 * top. A button tap either asks to remove a drug already joined, refuses once
 * PrescriptionBottomInfo.bottom_drugsize reaches 5, or hands the drug to the static
 * UsedMedicineFragment instance and records it in PrescriptionBottomInfo; the registered
 * OnAddBtnClickListener hears every tap. getDeleteDrugPrescription removes a prescription line
 * over HTTP and refreshes that fragment on success.
 */
package com.velnovel.youyibang.prescription.Adappter;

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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseWebViewActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.DeviceUtils;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.PrescriptionBottomInfo;
import com.velnovel.youyibang.beans.PrescriptionUsedDetailBean;
import com.velnovel.youyibang.beans.UsedMedComdruglist;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.prescription.Fragment.UsedMedicineFragment;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import com.velnovel.youyibang.views.XListView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class UsedMedAdapter extends BaseAdapter {

    private Context mContext;
    private List<UsedMedComdruglist> mUsedMedList = new ArrayList<>();
    private XListView mxlv;

    /**
     * The list is kept by reference; the adapter reads it live on every call, so callers change it
     * and then call notifyDataSetChanged.
     */
    public UsedMedAdapter(Context mContext, List<UsedMedComdruglist> li) {
        this.mContext = mContext;
        mUsedMedList = li;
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // The parent is cast to XListView on every bind, so the adapter can only be attached to an
        // XListView; any other ListView throws ClassCastException here.
        mxlv = (XListView) parent;
        ViewHolder holder = null;
        View view;
        if (convertView == null) {
            holder = new ViewHolder();
            view = View.inflate(mContext, R.layout.item_prescribingmedicine_usedmed, null);

            holder.tv_quehuo = (TextView) view.findViewById(R.id.tv_quehuo);
            holder.tv_dtp = (TextView) view.findViewById(R.id.tv_dtp);
            holder.tv_quanqiugou = (TextView) view.findViewById(R.id.tv_quanqiugou);
            holder.tv_title = (TextView) view.findViewById(R.id.tv_title);
            holder.tv_company = (TextView) view.findViewById(R.id.tv_company);
            holder.tv_price = (TextView) view.findViewById(R.id.tv_price);
            holder.tv_pointtext = (TextView) view.findViewById(R.id.tv_pointtext);
            holder.tv_point = (TextView) view.findViewById(R.id.tv_point);
            holder.tv_doctor_added = (TextView) view.findViewById(R.id.tv_doctor_added);
            holder.tv_addto_prescription = (TextView) view.findViewById(R.id.tv_addto_prescription);
            holder.item_up_line = view.findViewById(R.id.item_up_line);
            holder.ll_quanqiugou = (LinearLayout) view.findViewById(R.id.ll_quanqiugou);
            holder.tv_taxdues = (TextView) view.findViewById(R.id.tv_taxdues);
            holder.tv_taxduestexturl = (TextView) view.findViewById(R.id.tv_taxduestexturl);
            holder.ll_show_hintinfo = (LinearLayout) view.findViewById(R.id.ll_show_hintinfo);
            holder.ll_show_info = (LinearLayout) view.findViewById(R.id.ll_show_info);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        // Final so the click listeners created below capture this row's bean; listeners are
        // replaced on each bind, so a recycled row never acts on the drug it showed before.
        final UsedMedComdruglist useddruglistBean = mUsedMedList.get(position);
        // Always two decimals and at least one integer digit: a price of 12.5 shows as 12.50 and
        // 0.3 as 0.30; the ifShow == -1 paths later overwrite this with "--".
        DecimalFormat df = new DecimalFormat("##0.00");
        holder.tv_price.setText("" + df.format(useddruglistBean.getPrice()));
        if (useddruglistBean.getStock() > 0) {

            // In stock but ifShow is -1: the title stays plain, every tag is hidden, the hint row
            // appears and the price is masked.
            if (useddruglistBean.getIfShow() == -1) {
                // The title is goods name, drug name and form run together, with the goods name
                // left out only when empty; goodsName "", drugname "A", form "B" gives "AB", and
                // the same rule is repeated in each branch.
                String strdrugname = "";
                if (TextUtils.isEmpty(useddruglistBean.getGoodsName())) {
                    strdrugname = useddruglistBean.getDrugname() + useddruglistBean.getForm();
                } else {
                    strdrugname = useddruglistBean.getGoodsName() + useddruglistBean.getDrugname() + useddruglistBean.getForm();
                }
                holder.tv_title.setText(strdrugname);
                holder.tv_dtp.setVisibility(View.GONE);
                holder.tv_quehuo.setVisibility(View.GONE);
                holder.tv_quanqiugou.setVisibility(View.GONE);
                holder.ll_quanqiugou.setVisibility(View.GONE);
                holder.ll_show_hintinfo.setVisibility(View.VISIBLE);
                holder.tv_addto_prescription.setTextColor(Color.parseColor("#FF6232"));
                holder.tv_addto_prescription.setBackground(mContext.getResources().getDrawable(R.drawable.bg_prescribingmedicine_addto));
                holder.tv_price.setText("--");
            } else {
                // Cross-border drugs get the global-purchase tag laid over the start of the title
                // and a tax line under it.
                if (useddruglistBean.getIsCrossBorder() == 1) {
                    String strdrugname = "";
                    if (TextUtils.isEmpty(useddruglistBean.getGoodsName())) {
                        strdrugname = useddruglistBean.getDrugname() + useddruglistBean.getForm();
                    } else {
                        strdrugname = useddruglistBean.getGoodsName() + useddruglistBean.getDrugname() + useddruglistBean.getForm();
                    }
                    // 透明的前缀为标签留出位置
                    SpannableStringBuilder spl = new SpannableStringBuilder("缩进1" + strdrugname);
                    // The span covers indices 0 to 3, exactly the three-character prefix, so the
                    // prefix is drawn invisible yet still takes width, leaving a gap for the tag
                    // drawn over it; changing the prefix length means changing the end index too.
                    spl.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    holder.tv_title.setText(spl);
                    holder.tv_dtp.setVisibility(View.GONE);
                    holder.tv_quehuo.setVisibility(View.GONE);
                    holder.tv_quanqiugou.setVisibility(View.VISIBLE);
                    holder.ll_quanqiugou.setVisibility(View.VISIBLE);
                    holder.ll_show_hintinfo.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams tvparams = (RelativeLayout.LayoutParams) holder.tv_quanqiugou.getLayoutParams(); //取控件textView当前的布局参数
                    // The tag follows the title's line height: with a 50 px line and 2 dp = 6 px
                    // at 3x density, height is 44 and width 44 * 9 / 4 = 99 after integer
                    // division; the 9/4 ratio is kept for every density.
                    tvparams.height = holder.tv_title.getLineHeight() - DeviceUtils.dip2px(mContext, 2);// 控件的高度
                    tvparams.width = tvparams.height * 9 / 4;// 控件的宽度
                    holder.tv_quanqiugou.setLayoutParams(tvparams);
                    // bearTaxesType 1 means the row shows a tax-free text; any other value shows
                    // the estimated import tax as a yen amount from getTaxDues.
                    if (useddruglistBean.getBearTaxesType() == 1) {
                        holder.tv_taxdues.setText("免进口税");
                    } else {
                        holder.tv_taxdues.setText("预计另付进口税\u00a5" + useddruglistBean.getTaxDues());
                    }

                    // The web page opens only when the bean carries a non-empty tax text URL, and
                    // mContext is cast to BaseActivity, so the adapter must be created with a
                    // BaseActivity as its context.
                    holder.tv_taxduestexturl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!TextUtils.isEmpty(useddruglistBean.getTaxDuesTextUrl())) {
                                Intent intent = new Intent(mContext, BaseWebViewActivity.class);
                                intent.putExtra("webview_title", "");
                                intent.putExtra("webview_from", "TaxDuesText");
                                intent.putExtra("webview_url", useddruglistBean.getTaxDuesTextUrl());
                                ((BaseActivity) mContext).startActivity(intent);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    // Each branch sets the button colour and background itself, because a recycled
                    // row may still carry the white-on-out-of-stock style from another drug.
                    holder.tv_addto_prescription.setTextColor(Color.parseColor("#FF6232"));
                    holder.tv_addto_prescription.setBackground(mContext.getResources().getDrawable(R.drawable.bg_prescribingmedicine_addto));
                } else {
                    // Ordinary in-stock drug: plain title, no tags, no hint.
                    holder.tv_dtp.setVisibility(View.GONE);
                    String strdrugname = "";
                    if (TextUtils.isEmpty(useddruglistBean.getGoodsName())) {
                        strdrugname = useddruglistBean.getDrugname() + useddruglistBean.getForm();
                    } else {
                        strdrugname = useddruglistBean.getGoodsName() + useddruglistBean.getDrugname() + useddruglistBean.getForm();
                    }
                    holder.tv_title.setText(strdrugname);
                    holder.tv_quehuo.setVisibility(View.GONE);
                    holder.tv_quanqiugou.setVisibility(View.GONE);
                    holder.ll_quanqiugou.setVisibility(View.GONE);
                    holder.ll_show_hintinfo.setVisibility(View.GONE);
                    holder.tv_addto_prescription.setTextColor(Color.parseColor("#FF6232"));
                    holder.tv_addto_prescription.setBackground(mContext.getResources().getDrawable(R.drawable.bg_prescribingmedicine_addto));
                }

            }

        } else {
            // Out of stock: the same invisible three-character prefix leaves room for the
            // out-of-stock tag, and the button switches to white text on the out-of-stock
            // background.
            String strdrugname = "";
            if (TextUtils.isEmpty(useddruglistBean.getGoodsName())) {
                strdrugname = useddruglistBean.getDrugname() + useddruglistBean.getForm();
            } else {
                strdrugname = useddruglistBean.getGoodsName() + useddruglistBean.getDrugname() + useddruglistBean.getForm();
            }
            SpannableStringBuilder spl = new SpannableStringBuilder("缩进1" + strdrugname);
            spl.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.tv_title.setText(spl);
            holder.tv_quehuo.setVisibility(View.VISIBLE);
            holder.tv_dtp.setVisibility(View.GONE);
            holder.tv_quanqiugou.setVisibility(View.GONE);
            holder.ll_quanqiugou.setVisibility(View.GONE);
            holder.ll_show_hintinfo.setVisibility(View.GONE);
            holder.tv_addto_prescription.setTextColor(Color.parseColor("#FFFFFF"));
            holder.tv_addto_prescription.setBackground(mContext.getResources().getDrawable(R.drawable.bg_prescribingmedicine_quehuo));
            RelativeLayout.LayoutParams tvparams = (RelativeLayout.LayoutParams) holder.tv_quehuo.getLayoutParams(); //取控件textView当前的布局参数
            // Unlike the cross-border tag, this one is sized from its own line height, using the
            // same minus 2 dp and 9/4 width ratio.
            tvparams.height = holder.tv_quehuo.getLineHeight() - DeviceUtils.dip2px(mContext, 2);// 控件的高度
            tvparams.width = tvparams.height * 9 / 4;// 控件的宽度
            holder.tv_quehuo.setLayoutParams(tvparams);

            // ifShow -1 on an out-of-stock row adds the hint and masks the price but keeps the
            // out-of-stock tag and button style set above.
            if (useddruglistBean.getIfShow() == -1) {
                holder.ll_show_hintinfo.setVisibility(View.VISIBLE);
                holder.tv_price.setText("--");
            }

        }
        holder.tv_company.setText(useddruglistBean.getCompanyname());
        // The point index shows only when show_bzs is true and bangnum is above 0; both other
        // cases hide the label and value, which recycled rows need.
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

        String btntitle = "";
        // isRecord 0 picks one button label and any other value the other; the joined check below
        // overrides both label and style.
        if (useddruglistBean.isRecord() == 0) {
            btntitle = "加入清单";
        } else {
            btntitle = "加入处方笺";
        }
        // Running after the stock branches, a joined drug's remove style wins over the in-stock
        // and out-of-stock button styles.
        if (useddruglistBean.getIsjoinrp() == 1) {
            holder.tv_addto_prescription.setTextColor(Color.parseColor("#FFFFFF"));
            holder.tv_addto_prescription.setBackground(mContext.getResources().getDrawable(R.drawable.bg_prescribingmedicine_remove));
            btntitle = "已加入";
        }

        // Only stock from 1 to 5 shows the remaining count, so stock 3 reads as 3 items left,
        // while 0 or 6 and up hide the notice.
        if (useddruglistBean.getStock() > 0 && useddruglistBean.getStock() <= 5) {
            holder.tv_doctor_added.setText("剩余" + useddruglistBean.getStock() + "件");
            holder.tv_doctor_added.setVisibility(View.VISIBLE);
        } else {
            holder.tv_doctor_added.setVisibility(View.GONE);

        }

        holder.tv_addto_prescription.setText(btntitle);

        holder.tv_addto_prescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Written before any branch, so the shared static index holds this row's position
                // even when the drug is out of stock and nothing else happens.
                PrescriptionBottomInfo.addDrugIndex = position;

                // Out-of-stock rows skip both the removal and the add paths; their taps only reach
                // the listener and tracking below.
                if (useddruglistBean.getStock() > 0) {
                    if (useddruglistBean.getIsjoinrp() == 1) {

                        SendSensorsDataUtils.getInstance().sendEvent("addBtnClick", "开药页", "btnStatus", "已加入");
                        // Like the title, this name skips an empty goods name.
                        String strdrugname = (TextUtils.isEmpty(useddruglistBean.getGoodsName()) ? "" : useddruglistBean.getGoodsName()) + useddruglistBean.getDrugname() + useddruglistBean.getForm();
                        showoutdialog(strdrugname, useddruglistBean.getSpecId() + "");

                    } else {

                        // The cap is checked against the shared bottom_drugsize: at 5 a confirm
                        // dialog appears and the drug is not passed on; at 4 the add proceeds.
                        if (PrescriptionBottomInfo.bottom_drugsize >= 5) {//开药数不得大于5种
                            ShowCommonDialogUtil.showCommonDialog_confirm(mContext, "提示", "不得超过5种药品", "关闭", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                        } else {

                            SendSensorsDataUtils.getInstance().sendEvent("addBtnClick", "开药页", "btnStatus", "加入处方笺");
                            String strdrugname = (TextUtils.isEmpty(useddruglistBean.getGoodsName()) ? "" : useddruglistBean.getGoodsName()) + useddruglistBean.getDrugname() + useddruglistBean.getForm();
                            // Depends on the static UsedMedicineFragment.mUsedMedicineFragment
                            // being set; the drug id goes as a string along with name, stock and
                            // the default use type and count unit.
                            UsedMedicineFragment.mUsedMedicineFragment.getdrugyongliang(useddruglistBean.getDrugId() + "", strdrugname, useddruglistBean.getStock(), useddruglistBean.getDrugUseTypeDefault(), useddruglistBean.getDrugCountUnitDefault());
                            // The chosen drug's price, point index, score and spec id are stored
                            // in PrescriptionBottomInfo's static fields, where code outside this
                            // adapter can read them.
                            PrescriptionBottomInfo.bottom_drugprice = useddruglistBean.getPrice();
                            PrescriptionBottomInfo.bottom_bangnum = useddruglistBean.getBangnum();
                            PrescriptionBottomInfo.bottom_bangscore = useddruglistBean.getBangscore();
                            PrescriptionBottomInfo.curdruspecid = String.valueOf(useddruglistBean.getSpecId());
                        }

                    }
                }
                // The listener is told of every tap, whatever the branch above did, including taps
                // that only opened a dialog or hit an out-of-stock row.
                if (addbtnClickListener != null) {
                    addbtnClickListener.OnClickTextview(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Taps on the cross-border tax row do nothing here but pass the position to the listener.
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


    private class ViewHolder {
        TextView tv_quehuo, tv_dtp, tv_quanqiugou, tv_title, tv_company, tv_point, tv_pointtext, tv_price, tv_doctor_added, tv_addto_prescription, tv_taxdues, tv_taxduestexturl;
        LinearLayout ll_quanqiugou, ll_show_hintinfo, ll_show_info;
        View item_up_line;

    }

    /**
     * Passing null is allowed, since every call site checks the listener before use.
     */
    public void setAddbtnClickListener(OnAddBtnClickListener addbtnClickListener) {
        this.addbtnClickListener = addbtnClickListener;
    }

    /**
     * Null until setAddbtnClickListener is called; then both button taps and tax-row taps are
     * forwarded here.
     */
    public OnAddBtnClickListener addbtnClickListener;

    /**
     * Both callbacks get the tapped row's position, which indexes the same list the adapter shows.
     */
    public interface OnAddBtnClickListener {
        void OnClickTextview(final int position);

        void OnClickTaxDuesText(final int position);
    }

    /**
     * The confirm button asks the static fragment to act on the prescription by spec id with
     * action "2" and fixed empty fields; the cancel button only records the click.
     */
    private void showoutdialog(String strname, final String specId) {
        ShowCommonDialogUtil.showCommonDialog_outPrescription_verify(mContext, "确定将" + strname + "删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UsedMedicineFragment.mUsedMedicineFragment.handlingRpBySpecId(specId, "2", "0", "", "", "", "", "");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }, false, 0.75f);
    }


    //删除处方笺中的药品
    public void getDeleteDrugPrescription(String rp_detail_id) {
        // Deletes one prescription line by its detail id; on code 0 the fragment reloads its drug
        // list and a toast confirms, otherwise the server's message is toasted.
        HttpRequestUtils.getInstance().getDeletePrescriptionDetail(mContext, rp_detail_id, new BaseCallback<PrescriptionUsedDetailBean>() {
            @Override
            public void onResponse(BaseResponseBean<PrescriptionUsedDetailBean> response, int id) {
                // Only code 0 counts as success; any other code leaves the list untouched.
                if (response.getCode() == 0) {
                    //删除成功后，重新刷新列表
                    UsedMedicineFragment.mUsedMedicineFragment.RefreshDruglist(0);
                    Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, response.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }


}
