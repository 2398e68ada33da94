/*
 * Fills a ListView with recommended drugs from a list of CommondruglistBean, reusing rows through
 * a ViewHolder stored in each view's tag. getView picks one of four title styles from stock,
 * ifShow and the cross-border flag. It then sets the price, company, index score, low-stock hint
 * and add button text. A tap on the add button works with static state in PrescriptionBottomInfo
 * and the static RecommendMedicineFragment.mRecommendMedicineFragment: it either asks to remove a
 * drug that is already joined, blocks once five drugs are listed, or requests dosage details and
 * stores the drug's price and scores for the bottom bar. Both row taps are also passed to the
 * OnAddBtnClickListener, if one is set.
 */
package com.velnovel.youyibang.prescription.Adappter;

import android.content.Context;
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

import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.DeviceUtils;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.CommondruglistBean;
import com.velnovel.youyibang.beans.PrescriptionBottomInfo;
import com.velnovel.youyibang.beans.PrescriptionUsedDetailBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.prescription.Fragment.RecommendMedicineFragment;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import com.velnovel.youyibang.views.XListView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class RecommendMedAdapter extends BaseAdapter {

    //存储数据的集合
    private List<CommondruglistBean> mRecommendMedList = new ArrayList<CommondruglistBean>();
    private Context mContext;

    /**
     * 添加按钮的点击事件回调
     */
    public interface OnAddBtnClickListener {
        /**
         * Receives the row position after the add button's own handling has run, whatever branch
         * that handling took.
         */
        void OnClickTextview(int position);

        /**
         * Receives the row position when the cross-border tax area is tapped.
         */
        void OnClickTaxDuesText(int position);
    }

    private OnAddBtnClickListener addbtnClickListener;
    private XListView mxlv;

    //构造函数
    public RecommendMedAdapter(Context context, List<CommondruglistBean> list) {
        mContext = context;
        mRecommendMedList = list;
    }


    @Override
    public int getCount() {
        return mRecommendMedList.size();
    }


    @Override
    public Object getItem(int position) {
        return mRecommendMedList.get(position);
    }


    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id, so ids are not stable when the list changes.
        return position;
    }

    /**
     * Cached in the row's tag so findViewById runs only when a row is first inflated.
     */
    private class ViewHolder {
        TextView tv_title;
        TextView tv_company;
        TextView tv_price;
        TextView tv_pointtext;
        TextView tv_point;
        TextView tv_addto_prescription;
        TextView tv_doctor_added;
        View item_up_line;
        TextView tv_dtp;

        /**
         * 缺货标记
         */
        TextView tv_quehuo;
        /**
         * 全球购标记
         */
        TextView tv_quanqiugou;

        /**
         * 应付 进口税
         */
        TextView tv_taxdues;
        /**
         * 进口税说明
         */
        TextView tv_taxduestexturl;
        /**
         * 全球购布局
         */
        LinearLayout ll_quanqiugou;

        /**
         * 展示隐藏的提示
         */
        LinearLayout ll_show_hintinfo;

        /**
         * 展示正常信息或者隐藏信息
         */
        LinearLayout ll_show_info;


    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        View view = convertView;
        if (view == null) {

            holder = new ViewHolder();
            // inflate is a static method of View, so calling it through the null reference does
            // not dereference it.
            view = view.inflate(mContext, R.layout.item_prescribingmedicine_usedmed, null);
            holder.tv_quehuo = view.findViewById(R.id.tv_quehuo);
            holder.tv_dtp = view.findViewById(R.id.tv_dtp);
            holder.tv_title = view.findViewById(io.rong.imkit.R.id.tv_title);
            holder.tv_company = view.findViewById(R.id.tv_company);
            holder.tv_price = view.findViewById(R.id.tv_price);
            holder.tv_pointtext = view.findViewById(R.id.tv_pointtext);
            holder.tv_point = view.findViewById(R.id.tv_point);
            holder.tv_addto_prescription = view.findViewById(R.id.tv_addto_prescription);
            holder.tv_doctor_added = view.findViewById(R.id.tv_doctor_added);
            holder.item_up_line = view.findViewById(R.id.item_up_line);
            holder.tv_quanqiugou = view.findViewById(R.id.tv_quanqiugou);
            holder.ll_quanqiugou = view.findViewById(R.id.ll_quanqiugou);
            holder.tv_taxdues = view.findViewById(R.id.tv_taxdues);
            holder.tv_taxduestexturl = view.findViewById(R.id.tv_taxduestexturl);
            holder.ll_show_hintinfo = view.findViewById(R.id.ll_show_hintinfo);
            holder.ll_show_info = view.findViewById(R.id.ll_show_info);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();

        }

        // Every view below is set on each call, because a recycled row still shows the state of
        // the item it held before.
        final CommondruglistBean commondruglistBean = mRecommendMedList.get(position);

        // The pattern gives at least one integer digit and exactly two decimals. For example, 3.5
        // becomes "3.50" and 12 becomes "12.00". Some branches later overwrite this with "--".
        DecimalFormat df = new DecimalFormat("##0.00");
        holder.tv_price.setText("" + df.format(commondruglistBean.getPrice()));

        if (commondruglistBean.getStock() > 0)//有库存
        {
            // A drug in stock with ifShow of -1 hides the price as "--", shows the hint layout and
            // drops every badge.
            if (commondruglistBean.getIfShow() == -1) {
                // The parts are joined with no separator. For example, goods name "G", drug name
                // "D" and form "F" give "GDF"; an empty goods name gives "DF".
                String contentStr = TextUtils.isEmpty(commondruglistBean.getGoodsName()) ?
                        (commondruglistBean.getDrugname() + commondruglistBean.getForm()) :
                        (commondruglistBean.getGoodsName() + commondruglistBean.getDrugname() + commondruglistBean.getForm());
                holder.tv_title.setText(contentStr);

                // Every badge is reset here because the recycled row may still show one from an
                // earlier item.
                holder.tv_dtp.setVisibility(View.GONE);
                holder.tv_quehuo.setVisibility(View.GONE);
                holder.tv_quanqiugou.setVisibility(View.GONE);
                holder.ll_quanqiugou.setVisibility(View.GONE);

                holder.ll_show_hintinfo.setVisibility(View.VISIBLE);
                holder.tv_addto_prescription.setTextColor(Color.parseColor("#FF6232"));
                holder.tv_addto_prescription.setBackground(mContext.getResources().getDrawable(R.drawable.bg_prescribingmedicine_addto));
                holder.tv_price.setText("--");
            } else {
                if (commondruglistBean.getIsCrossBorder() == 1) {
                    String contentStr = TextUtils.isEmpty(commondruglistBean.getGoodsName()) ?
                            (commondruglistBean.getDrugname() + commondruglistBean.getForm()) :
                            (commondruglistBean.getGoodsName() + commondruglistBean.getDrugname() + commondruglistBean.getForm());

                    // The first three characters get a transparent color, so they take up width at
                    // the start of the title but do not show.
                    SpannableStringBuilder style = new SpannableStringBuilder("缩进1" + contentStr);
                    // 设置字体颜色
                    style.setSpan(new ForegroundColorSpan(Color.TRANSPARENT),
                            0,
                            3,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    // 配置给TextView
                    holder.tv_title.setText(style);

                    holder.tv_dtp.setVisibility(View.GONE);
                    holder.tv_quehuo.setVisibility(View.GONE);

                    holder.tv_quanqiugou.setVisibility(View.VISIBLE);
                    holder.ll_quanqiugou.setVisibility(View.VISIBLE);
                    holder.ll_show_hintinfo.setVisibility(View.GONE);
                    // The badge is sized from the title's line height. For example, a line height
                    // of 48px with dip2px(2) = 6 gives a height of 42 and a width of 42 * 9 / 4 =
                    // 94, since integer division drops the .5.
                    RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) holder.tv_quanqiugou.getLayoutParams();
                    linearParams.height = holder.tv_title.getLineHeight() - DeviceUtils.dip2px(mContext, 2);
                    linearParams.width = linearParams.height * 9 / 4;
                    holder.tv_quanqiugou.setLayoutParams(linearParams); //使layout更改属性生效
                    // A BearTaxesType of 1 shows the duty-free text; any other value shows the
                    // expected import tax from getTaxDues.
                    if (commondruglistBean.getBearTaxesType() == 1) {
                        holder.tv_taxdues.setText("免进口税");
                    } else {
                        holder.tv_taxdues.setText("预计另付进口税¥" + commondruglistBean.getTaxDues());
                    }
                    holder.tv_addto_prescription.setTextColor(Color.parseColor("#FF6232"));
                    holder.tv_addto_prescription.setBackground(mContext.getResources().getDrawable(R.drawable.bg_prescribingmedicine_addto));

                } else {
                    String contentStr = TextUtils.isEmpty(commondruglistBean.getGoodsName()) ?
                            (commondruglistBean.getDrugname() + commondruglistBean.getForm()) :
                            (commondruglistBean.getGoodsName() + commondruglistBean.getDrugname() + commondruglistBean.getForm());
                    holder.tv_title.setText(contentStr);

                    holder.tv_quehuo.setVisibility(View.GONE);
                    holder.tv_dtp.setVisibility(View.GONE);
                    holder.tv_quanqiugou.setVisibility(View.GONE);
                    holder.ll_quanqiugou.setVisibility(View.GONE);
                    holder.ll_show_hintinfo.setVisibility(View.GONE);
                    holder.tv_addto_prescription.setTextColor(Color.parseColor("#FF6232"));
                    holder.tv_addto_prescription.setBackground(mContext.getResources().getDrawable(R.drawable.bg_prescribingmedicine_addto));

                    if (commondruglistBean.getIfShow() == -1) {
                        holder.ll_show_hintinfo.setVisibility(View.VISIBLE);
                        holder.tv_price.setText("--");
                    }
                }
            }

        }
        //无库存，显示缺货标记
        else {
            // With no stock, the title gets the same transparent three-character prefix as the
            // cross-border case, and the out-of-stock badge is shown.
            String contentStr = TextUtils.isEmpty(commondruglistBean.getGoodsName()) ?
                    (commondruglistBean.getDrugname() + commondruglistBean.getForm()) :
                    (commondruglistBean.getGoodsName() + commondruglistBean.getDrugname() + commondruglistBean.getForm());

            SpannableStringBuilder style = new SpannableStringBuilder("缩进1" + contentStr);
            // 设置字体颜色
            style.setSpan(new ForegroundColorSpan(Color.TRANSPARENT),
                    0,
                    3,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // 配置给TextView
            holder.tv_title.setText(style);


            holder.tv_quehuo.setVisibility(View.VISIBLE);
            holder.ll_show_hintinfo.setVisibility(View.GONE);
            holder.tv_dtp.setVisibility(View.GONE);
            holder.tv_quanqiugou.setVisibility(View.GONE);
            holder.ll_quanqiugou.setVisibility(View.GONE);

            // White text on the out-of-stock background; this style holds unless getIsjoinrp is 1,
            // which overrides it further down.
            holder.tv_addto_prescription.setTextColor(Color.parseColor("#FFFFFF"));
            holder.tv_addto_prescription.setBackground(mContext.getResources().getDrawable(R.drawable.bg_prescribingmedicine_quehuo));
            // The out-of-stock badge uses its own line height for the same 9:4 sizing as the
            // cross-border badge.
            RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) holder.tv_quehuo.getLayoutParams();
            linearParams.height = holder.tv_quehuo.getLineHeight() - DeviceUtils.dip2px(mContext, 2);
            linearParams.width = linearParams.height * 9 / 4;
            holder.tv_quehuo.setLayoutParams(linearParams); //使layout更改属性生效
        }


        holder.tv_company.setText(commondruglistBean.getCompanyname());
        // The index score shows only when show_bzs is true and bangnum is above zero. INVISIBLE
        // rather than GONE keeps the row layout the same either way.
        if (commondruglistBean.isShow_bzs()) {

            if (commondruglistBean.getBangnum() > 0) {
                holder.tv_pointtext.setVisibility(View.VISIBLE);
                holder.tv_point.setVisibility(View.VISIBLE);
                holder.tv_pointtext.setText("邦指数");
                holder.tv_point.setText("" + commondruglistBean.getBangnum());
                holder.tv_point.setTextColor(Color.parseColor("#FF6232"));
            } else {
                holder.tv_pointtext.setVisibility(View.INVISIBLE);
                holder.tv_point.setVisibility(View.INVISIBLE);
            }

        } else {
            holder.tv_pointtext.setVisibility(View.INVISIBLE);
            holder.tv_point.setVisibility(View.INVISIBLE);
        }


        // isRecord of 0 gives "加入清单" and any other value gives "加入处方笺". A getIsjoinrp of 1
        // overrides both with "已加入" and the remove style.
        String addbtntext = "加入清单";

        if (commondruglistBean.isRecord() == 0) {
            addbtntext = "加入清单";
        } else {
            addbtntext = "加入处方笺";
        }
        if (commondruglistBean.getIsjoinrp() == 1) {
            holder.tv_addto_prescription.setTextColor(Color.parseColor("#FFFFFF"));
            holder.tv_addto_prescription.setBackgroundResource(R.drawable.bg_prescribingmedicine_remove);
            addbtntext = "已加入";
        }

        // Only stock from 1 to 5 shows the remaining count. For example, a stock of 3 shows
        // "剩余3件"; a stock of 0 or 6 hides it.
        if (commondruglistBean.getStock() > 0 && commondruglistBean.getStock() <= 5) {
            holder.tv_doctor_added.setText("剩余" + commondruglistBean.getStock() + "件");
            holder.tv_doctor_added.setVisibility(View.VISIBLE);
        } else {
            holder.tv_doctor_added.setVisibility(View.GONE);
        }

        holder.tv_addto_prescription.setText(addbtntext);
        holder.tv_addto_prescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // 添加购物车index赋值
                PrescriptionBottomInfo.addDrugIndex = position;
                // The index is stored globally before any check, so it is updated even when the
                // drug is out of stock and nothing else happens.
                if (commondruglistBean.getStock() > 0) {
                    // A drug already joined to the prescription opens a removal confirmation
                    // instead of being added again.
                    if (commondruglistBean.getIsjoinrp() == 1) {
                        SendSensorsDataUtils.getInstance().sendEvent("addBtnClick", "开药页", "btnStatus", "已加入");
                        String druginfo = (TextUtils.isEmpty(commondruglistBean.getGoodsName()) ? "" : commondruglistBean.getGoodsName()) + commondruglistBean.getDrugname() + commondruglistBean.getForm();
                        showoutdialog(druginfo, "" + commondruglistBean.getSpecId());
                    } else {
                        //判断处方笺中的数量
                        if (PrescriptionBottomInfo.bottom_drugsize >= 5) {
                            // The check uses the shared drug count. For example, 5 drugs already
                            // listed shows this dialog, while 4 lets the sixth branch add one.
                            ShowCommonDialogUtil.showCommonDialog_confirm(mContext, "提示", "不得超过5种药品", "关闭", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                        } else {
                            SendSensorsDataUtils.getInstance().sendEvent("addBtnClick", "开药页", "btnStatus", "加入处方笺");
                            String druginfo = (TextUtils.isEmpty(commondruglistBean.getGoodsName()) ? "" : commondruglistBean.getGoodsName()) + commondruglistBean.getDrugname() + commondruglistBean.getForm();

                            // Passes the drug id, display name, stock and default use type and
                            // count unit to the fragment for the dosage step.
                            RecommendMedicineFragment.mRecommendMedicineFragment.getdrugyongliang(
                                    commondruglistBean.getDrugId() + "", druginfo, commondruglistBean.getStock(),
                                    commondruglistBean.getDrugUseTypeDefault(), commondruglistBean.getDrugCountUnitDefault());

                            //加入处方笺后，设置底部相关联的信息值
                            PrescriptionBottomInfo.bottom_drugprice = commondruglistBean.getPrice();

                            // These static fields are overwritten by each add, so they always hold
                            // the values of the last drug added.
                            PrescriptionBottomInfo.bottom_bangnum = commondruglistBean.getBangnum();
                            PrescriptionBottomInfo.bottom_bangscore = commondruglistBean.getBangscore();
                            PrescriptionBottomInfo.curdruspecid = "" + commondruglistBean.getSpecId();
                        }

                    }

                }


                // Called after any of the branches above, including out of stock and the five-drug
                // block.
                if (addbtnClickListener != null) {
                    addbtnClickListener.OnClickTextview(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Rebound on each getView, so the tax tap always reports this row's current position.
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
     * Replaces any earlier listener; while it is null, taps only do the adapter's own handling and
     * tracking.
     */
    public void setAddbtnClickListener(OnAddBtnClickListener addbtnClickListener) {
        this.addbtnClickListener = addbtnClickListener;
    }


    /**
     * Shows a confirmation naming the drug; only the confirm button acts, and cancel just records
     * the click.
     */
    private void showoutdialog(String druginfo, final String specid) {

        ShowCommonDialogUtil.showCommonDialog_outPrescription_verify(mContext,
                "确定将" + druginfo + "删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the entry by its spec id through the static fragment reference,
                        // which must be set when the user confirms.
                        RecommendMedicineFragment.mRecommendMedicineFragment.handlingRpBySpecId(specid, "2", "0", "", "", "","","");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, false, 0.75F);


    }


    /**
     * 移除处方笺药品
     *
     * @param rpId 处方笺明细id
     */
    public void getDeleteDrugPrescription(String rpId) {

        // A response code of 0 refreshes the fragment's drug list and shows a success toast; any
        // other code shows the server message.
        HttpRequestUtils.getInstance().getDeletePrescriptionDetail(mContext, rpId, new BaseCallback<PrescriptionUsedDetailBean>() {
            @Override
            public void onResponse(BaseResponseBean<PrescriptionUsedDetailBean> response, int id) {
                if (response.getCode() == 0) {
                    RecommendMedicineFragment.mRecommendMedicineFragment.RefreshDruglist(0);
                    Toast.makeText(mContext, "移出成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, response.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            // A network failure is ignored, with no message shown and no list refresh.
            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }
}
