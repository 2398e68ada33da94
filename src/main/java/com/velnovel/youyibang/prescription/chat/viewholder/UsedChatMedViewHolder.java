/*
 * Binds one drug row of a prescribing list. setViewData reads a drug bean plus optional positional
 * arguments, fills in price, stock, supplier, points and spec text, and picks one of three title
 * layouts (out-of-stock badge, cross-border badge, or plain) from stock, the ifShow flag and the
 * cross-border flag. The mode held in type then decides, through resetStockData, whether the
 * action button shows and how it reads. A tap on that button adds or removes a common drug, or
 * goes to the dosage step or a delete confirmation, through a fragment, the activity or the static
 * chat fragment. All listeners read the fields of the latest bind, so setViewData must run before
 * any click.
 */
package com.velnovel.youyibang.prescription.chat.viewholder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.base.BaseWebViewActivity;
import com.dratezo.common.utils.DeviceUtils;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.ChatHistoryBean;
import com.velnovel.youyibang.beans.PrescriptionBottomInfo;
import com.velnovel.youyibang.beans.UsedMedComdruglist;
import com.velnovel.youyibang.homeModule.view.HomeFragment;
import com.velnovel.youyibang.prescription.DrugInfoactivity;
import com.velnovel.youyibang.prescription.chat.PrescriptionChatSearchDrugActivity;
import com.velnovel.youyibang.prescription.chat.fragment.PrescriptionChatFragment;
import com.velnovel.youyibang.prescription.chat.fragment.PrescriptionDrugFragment;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;

/**
 * The whole row uses this holder as its click listener; child views get their own anonymous
 * listeners, registered in setViewData.
 */
public class UsedChatMedViewHolder extends BaseViewHolder implements View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_drug_num_title)
    TextView tvDrugNumTitle;
    @BindView(R.id.tv_drug_num)
    TextView tvDrugNum;
    @BindView(R.id.tv_dtp)
    TextView tvDtp;
    @BindView(R.id.tv_pointtext)
    TextView tvPointtext;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tv_addto_prescription)
    TextView tvAddtoPrescription;
    @BindView(R.id.item_up_line)
    View itemUpLine;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_priceicon)
    TextView tvPriceicon;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_quehuo)
    TextView tvQuehuo;
    @BindView(R.id.ll_dpt_hintinfo)
    LinearLayout llDptHintinfo;
    @BindView(R.id.tv_doctor_added)
    TextView tvDoctorAdded;
    @BindView(R.id.ll_show_hintinfo)
    LinearLayout llShowHintinfo;
    @BindView(R.id.tv_quanqiugou)
    TextView tvQuanqiugou;
    @BindView(R.id.ll_quanqiugou)
    LinearLayout llQuanqiugou;
    @BindView(R.id.ll_show_exinfo)
    LinearLayout llShowExinfo;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.ll_show_info)
    LinearLayout llShowInfo;
    @BindView(R.id.tv_taxdues)
    TextView tvTaxdues;
    @BindView(R.id.tv_taxduestexturl)
    TextView tvTaxduestexturl;

    /**
     * Replaced on every bind by the context passed to setViewData; search-mode and tax-link code
     * cast it to PrescriptionChatSearchDrugActivity or Activity, so it must be such an activity in
     * those paths.
     */
    Context context;
    /**
     * Bean of the row last bound; every click handler and both button-styling methods read it, so
     * a bind must come first.
     */
    private UsedMedComdruglist useddruglistBean;
    /**
     * Optional argument 3; only its documentId is used, sent as a string extra to
     * DrugInfoactivity.
     */
    private ChatHistoryBean.ChatOtherInfoBean.SickInfoBean sickInfoBean;
    /**
     * Screen mode from optional argument 5; it sets button visibility and text in resetStockData
     * and picks which target a tap reaches. It defaults to 0, which falls to the last branch of
     * resetStockData.
     */
    private int type;
    /**
     * Used only through a cast to PrescriptionDrugFragment, in modes 4 and 3; a null fragment
     * makes those taps do nothing.
     */
    private Fragment fragment;
    /**
     * isSearch sends dosage and delete calls to the search activity instead of the static chat
     * fragment; isPrescriptionDetail is only forwarded to DrugInfoactivity.
     */
    private boolean isSearch = false, isPrescriptionDetail;

    /**
     * Inflates with no parent, so the root's XML layout_* attributes are not resolved against any
     * parent; prefer the ViewGroup overload when a parent is at hand.
     */
    public UsedChatMedViewHolder(Context context) {
        super(View.inflate(context, R.layout.item_prescribingmedicine_usedmed, null));
        this.context = context;
        itemView.setOnClickListener(this);
    }

    /**
     * Inflates against the parent without attaching it, so the row's layout params match the
     * parent's type; the list does the attaching.
     */
    public UsedChatMedViewHolder(Context context, ViewGroup vp) {
        super(LayoutInflater.from(context).inflate(R.layout.item_prescribingmedicine_usedmed, vp, false));
        this.context = context;
        itemView.setOnClickListener(this);
    }

    /**
     * Positional arguments are: 0 the bean, 1 the int position (both required whenever any are
     * passed), then optional isSearch, sick info, isPrescriptionDetail, type and fragment, in that
     * order. Optional ones are assigned only when present, so a reused holder keeps earlier values
     * for any left out. A null or empty array leaves the row unchanged.
     */
    @Override
    public void setViewData(final Context context, Object... objects) {
        this.context = context;
        if (objects != null && objects.length > 0) {
            useddruglistBean = (UsedMedComdruglist) objects[0];
            // The add-button listener captures position and writes it to
            // PrescriptionBottomInfo.addDrugIndex at tap time, not at bind time.
            final int position = (int) objects[1];
            if (objects.length > 2) {
                isSearch = (boolean) objects[2];
            }
            if (objects.length > 3) {
                sickInfoBean = (ChatHistoryBean.ChatOtherInfoBean.SickInfoBean) objects[3];
            }
            if (objects.length > 4) {
                isPrescriptionDetail = (boolean) objects[4];
            }
            if (objects.length > 5) {
                type = (int) objects[5];
            }
            if (objects.length > 6) {
                fragment = (Fragment) objects[6];
            }

            // Always two decimals with at least one integer digit: 3.5 shows as "3.50" and 0.5 as
            // "0.50".
            DecimalFormat fnum = new DecimalFormat("##0.00");
            //价格
            tvPrice.setText("" + fnum.format(useddruglistBean.getPrice()));
            String record_No = "";
            if (useddruglistBean != null && tvDrugNum != null) {
                tvDrugNum.setText(useddruglistBean.getStockDesc());
                // The stock text gets the highlight color only when it equals this exact literal;
                // every other description, null included, gets the other color.
                if ("紧张".equals(useddruglistBean.getStockDesc())) {
                    tvDrugNum.setTextColor(context.getResources().getColor(R.color.color_FF6232));
                } else {
                    tvDrugNum.setTextColor(context.getResources().getColor(R.color.color_606060));
                }
            }
            // Resets price and stock views to visible first, because a reused row may have had
            // them hidden by an earlier bind; the branches below hide them again where needed.
            tvDrugNumTitle.setVisibility(View.VISIBLE);
            tvDrugNum.setVisibility(View.VISIBLE);
            tvPriceicon.setVisibility(View.VISIBLE);
            tvPrice.setVisibility(View.VISIBLE);
            // For the same reason, the hint block starts hidden and is shown only when ifShow is
            // -1.
            llDptHintinfo.setVisibility(View.GONE);

            // In-stock rows are checked in this order: ifShow == -1 wins over cross-border, and
            // cross-border wins over the plain layout. Stock of zero or below takes the
            // out-of-stock branch whatever the cross-border flag.
            if (useddruglistBean.getStock() > 0) {
                if (useddruglistBean.getIfShow() == -1) {  //非自营
                    // Title is the goods name followed by the drug name with no separator, each
                    // skipped when empty; the form is not part of the title.
                    if (!TextUtils.isEmpty(useddruglistBean.getGoodsName())) {
                        record_No += useddruglistBean.getGoodsName();
                    }
                    if (!TextUtils.isEmpty(useddruglistBean.getDrugname())) {
                        record_No += useddruglistBean.getDrugname();
                    }
                    tvTitle.setText(record_No);
                    tvDtp.setVisibility(View.GONE);
                    tvQuehuo.setVisibility(View.GONE);
                    tvQuanqiugou.setVisibility(View.GONE);
                    llQuanqiugou.setVisibility(View.GONE);

                    // These button colors are provisional. resetStockData below restyles the
                    // button for modes 1, 4, 6 and the default, so these colors last only in modes
                    // 2, 3 and 5.
                    tvAddtoPrescription.setTextColor(Color.parseColor("#FF6232"));
                    tvAddtoPrescription.setBackground(context.getResources().getDrawable(
                            R.drawable.bg_prescribingmedicine_addto));

                    // The price text is replaced and then hidden along with the stock and currency
                    // views, so only the hint block shows in that area.
                    tvPrice.setText("--");
                    tvDrugNumTitle.setVisibility(View.GONE);
                    tvDrugNum.setVisibility(View.GONE);
                    tvPriceicon.setVisibility(View.GONE);
                    tvPrice.setVisibility(View.GONE);
                    llDptHintinfo.setVisibility(View.VISIBLE);
                } else if (useddruglistBean.getIsCrossBorder() == 1) {
                    if (!TextUtils.isEmpty(useddruglistBean.getGoodsName())) {
                        record_No += useddruglistBean.getGoodsName();
                    }
                    if (!TextUtils.isEmpty(useddruglistBean.getDrugname())) {
                        record_No += useddruglistBean.getDrugname();
                    }
                    // The three-character prefix is drawn in color 0, which is fully transparent,
                    // leaving blank room at the start of the title for the badge sized below. The
                    // span covers exactly indices 0 to 2, so the prefix length and the span end
                    // must change together.
                    SpannableStringBuilder builder4 = new SpannableStringBuilder("缩进1" + record_No);
                    ForegroundColorSpan span4 = new ForegroundColorSpan(0);//透明占位
                    builder4.setSpan(span4, 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//设置前三个字
                    tvTitle.setText(builder4);
                    tvDtp.setVisibility(View.GONE);
                    tvQuehuo.setVisibility(View.GONE);
                    tvQuanqiugou.setVisibility(View.VISIBLE);
                    llQuanqiugou.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tvQuanqiugou.getLayoutParams();
                    // Badge height is one title line minus 2dp, and width is 9/4 of that. With a
                    // 40px line height and 2dp = 4px, height is 36 and width is 36*9/4 = 81
                    // (integer division).
                    int height = tvTitle.getLineHeight() - DeviceUtils.dip2px(context, 2);
                    lp.height = height;
                    lp.width = height * 9 / 4;
                    tvQuanqiugou.setLayoutParams(lp);

                    // Type 1 shows the tax-free text; any other value appends the tax amount by
                    // plain string concatenation, so its format follows the getter's type.
                    if (useddruglistBean.getBearTaxesType() == 1) {
                        tvTaxdues.setText("免进口税");
                    } else {
                        tvTaxdues.setText("预计另付进口税¥" + useddruglistBean.getTaxDues());
                    }
                    // This listener is set only in the cross-border branch and nothing here clears
                    // it. With an empty URL a tap only records the click; otherwise the context
                    // must be an Activity because of the cast.
                    tvTaxduestexturl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!TextUtils.isEmpty(useddruglistBean.getTaxDuesTextUrl())) {
                                Intent it1 = new Intent(context, BaseWebViewActivity.class);
                                it1.putExtra("webview_title", "");
                                it1.putExtra("webview_from", "TaxDuesText");
                                it1.putExtra("webview_url", useddruglistBean.getTaxDuesTextUrl());
                                ((Activity) context).startActivity(it1);
                            }
                            // Reports the click to Sensors Data auto-tracking; every listener in
                            // this holder ends with this call.
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    tvAddtoPrescription.setTextColor(Color.parseColor("#FF6232"));
                    tvAddtoPrescription.setBackground(context.getResources().getDrawable(
                            R.drawable.bg_prescribingmedicine_addto));
                } else {
                    tvDtp.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(useddruglistBean.getGoodsName())) {
                        record_No += useddruglistBean.getGoodsName();
                    }
                    if (!TextUtils.isEmpty(useddruglistBean.getDrugname())) {
                        record_No += useddruglistBean.getDrugname();
                    }
                    tvTitle.setText(record_No);
                    tvQuehuo.setVisibility(View.GONE);
                    tvQuanqiugou.setVisibility(View.GONE);
                    llQuanqiugou.setVisibility(View.GONE);

                    tvAddtoPrescription.setTextColor(Color.parseColor("#FF6232"));
                    tvAddtoPrescription.setBackground(context.getResources().getDrawable(
                            R.drawable.bg_prescribingmedicine_addto));
                }
            } else {
                // Out-of-stock titles use the same transparent-prefix spacing, here leaving room
                // for the out-of-stock badge.
                if (!TextUtils.isEmpty(useddruglistBean.getGoodsName())) {
                    record_No += useddruglistBean.getGoodsName();
                }
                if (!TextUtils.isEmpty(useddruglistBean.getDrugname())) {
                    record_No += useddruglistBean.getDrugname();
                }
                SpannableStringBuilder builder4 = new SpannableStringBuilder("缩进1" + record_No);
                ForegroundColorSpan span4 = new ForegroundColorSpan(0);//透明占位
                builder4.setSpan(span4, 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//设置前三个字
                tvTitle.setText(builder4);
                tvDrugNumTitle.setVisibility(View.GONE);
                tvDrugNum.setVisibility(View.GONE);
                tvQuehuo.setVisibility(View.VISIBLE);
                tvDtp.setVisibility(View.GONE);
                tvQuanqiugou.setVisibility(View.GONE);
                llQuanqiugou.setVisibility(View.GONE);

                tvAddtoPrescription.setTextColor(Color.parseColor("#FFFFFF"));
                tvAddtoPrescription.setBackground(context.getResources().getDrawable(
                        R.drawable.bg_prescribingmedicine_quehuo));
                // This badge is sized from its own line height, while the cross-border badge uses
                // the title's.
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tvQuehuo.getLayoutParams();
                int height = tvQuehuo.getLineHeight() - DeviceUtils.dip2px(context, 2);
                lp.height = height;
                lp.width = height * 9 / 4;
                tvQuehuo.setLayoutParams(lp);
                // Non-self-operated rows hide the price and show the hint block even when out of
                // stock, and the out-of-stock badge stays visible.
                if (useddruglistBean.getIfShow() == -1) {  //非自营
                    tvPrice.setText("--");
                    tvDrugNumTitle.setVisibility(View.GONE);
                    tvDrugNum.setVisibility(View.GONE);
                    tvPriceicon.setVisibility(View.GONE);
                    tvPrice.setVisibility(View.GONE);
                    llDptHintinfo.setVisibility(View.VISIBLE);
                }
            }
            //供应商
            tvCompany.setText(useddruglistBean.getCompanyname());
            //邦中生
            if (useddruglistBean.isShow_bzs()) {  //显示邦中生
                // Points show only when the show flag is set and the value is positive; zero or
                // less hides both the label and the value.
                if (useddruglistBean.getBangnum() > 0) {
                    tvPointtext.setVisibility(View.VISIBLE);
                    tvPoint.setVisibility(View.VISIBLE);
                    // Unlike the price format, this drops the leading zero: 0.5 shows as ".50" and
                    // 12.3 as "12.30".
                    DecimalFormat fnum2 = new DecimalFormat("#.00");
                    tvPoint.setText(fnum2.format(useddruglistBean.getBangnum()));
                } else {
                    tvPointtext.setVisibility(View.GONE);
                    tvPoint.setVisibility(View.GONE);
                }
            } else {  //不显示邦中生
                tvPointtext.setVisibility(View.GONE);
                tvPoint.setVisibility(View.GONE);
            }
            // The spec line shows the form string unchanged and is hidden when the form is null or
            // empty.
            if (!TextUtils.isEmpty(useddruglistBean.getForm())) {
                tvSpec.setVisibility(View.VISIBLE);
                String smtempStr = useddruglistBean.getForm();
                tvSpec.setText(smtempStr);
            } else {
                tvSpec.setVisibility(View.GONE);
            }
            // Must run after the branches above, since it sets the button's visibility and text
            // and overrides their button styling in most modes.
            resetStockData();
            // Cloud pharmacy mode has no add button; it is hidden after resetStockData has set it.
            if (Localstr.isCloudPharmacy) {
                tvAddtoPrescription.setVisibility(View.GONE);
            }
            // 配置 加处方笺
            final boolean finalIsSearch = isSearch;
            // The flag is copied into a final local at bind time, while the delete-confirm dialog
            // reads the isSearch field directly; both hold the same value until the next bind.
            tvAddtoPrescription.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores this row's position in the shared static index before routing, so it
                    // is set whichever action follows.
                    PrescriptionBottomInfo.addDrugIndex = position;
                    // Modes 4 and 6 toggle common-drug membership, and mode 3 always deletes.
                    // Every other mode goes to the dosage flow, which acts only on in-stock drugs.
                    if (type == 4 || type == 6) {  //添加常用药品
                        addCommonDrugsEvent(useddruglistBean, finalIsSearch);
                    } else if (type == 3) {  //删除常用药品
                        deleteCommonDrugsEvent(useddruglistBean, finalIsSearch);
                    } else { //加入处方笺
                        addDrugYongLiang(useddruglistBean, finalIsSearch); //跳转用量页面
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // 配置 全球购
            llQuanqiugou.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posts the bean on the default EventBus with the hint event type; whichever
                    // subscriber handles that type shows the hint.
                    EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeShowQuQiuGouHint, useddruglistBean));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * 按加入状态和库存设置按钮样式
     */
    private void resetNoStockData() {
        // Join state beats stock: a joined drug gets the removal style even at zero stock.
        // Otherwise stock above zero gives the add style, and zero or less the out-of-stock style.
        // This only changes colors, and it runs last in mode 1 and the default mode, replacing the
        // colors set just before it.
        if (useddruglistBean.getIsjoinrp() == 1) {  //已加入
            tvAddtoPrescription.setTextColor(Color.parseColor("#FFFFFF"));
            tvAddtoPrescription.setBackground(context.getResources().getDrawable(
                    R.drawable.bg_prescribingmedicine_remove));
        } else if (useddruglistBean.getStock() > 0) {
            tvAddtoPrescription.setTextColor(Color.parseColor("#FF6232"));
            tvAddtoPrescription.setBackground(context.getResources().getDrawable(
                    R.drawable.bg_prescribingmedicine_addto));
        } else {
            tvAddtoPrescription.setTextColor(Color.parseColor("#FFFFFF"));
            tvAddtoPrescription.setBackground(context.getResources().getDrawable(
                    R.drawable.bg_prescribingmedicine_quehuo));
        }
    }

    /**
     * Sets the action button by mode. Modes 5 and 2 hide it. Modes 4 and 6 show a join/joined
     * toggle driven by isJoinCommonRp. Mode 3 only relabels it and keeps the colors from binding.
     * Mode 1 and every other value label it from the doctor's isRecord and the join state, then
     * restyle it through resetNoStockData. Those last modes read the static
     * HomeFragment.homePageRoot doctor, which must be loaded before binding.
     */
    private void resetStockData() {
        if (type == 5) {    //历史处方笺
            tvAddtoPrescription.setVisibility(View.GONE);
        } else if (type == 4 || type == 6) {  //添加常用药品
            tvAddtoPrescription.setVisibility(View.VISIBLE);
            if (useddruglistBean.getIsJoinCommonRp() == 1) {
                tvAddtoPrescription.setTextColor(Color.parseColor("#FFFFFF"));
                tvAddtoPrescription.setBackground(context.getResources().getDrawable(
                        R.drawable.bg_prescribingmedicine_remove));
                tvAddtoPrescription.setText("已加入");
            } else {
                tvAddtoPrescription.setTextColor(Color.parseColor("#FF6232"));
                tvAddtoPrescription.setBackground(context.getResources().getDrawable(
                        R.drawable.bg_prescribingmedicine_addto));
                tvAddtoPrescription.setText("加入常用药品");
            }
        } else if (type == 3) {  //删除常用药品
            tvAddtoPrescription.setVisibility(View.VISIBLE);
            tvAddtoPrescription.setText("删除");
        } else if (type == 2) {   //无
            tvAddtoPrescription.setVisibility(View.GONE);
        } else if (type == 1) {  //历史医嘱
            tvAddtoPrescription.setVisibility(View.VISIBLE);
            String btnText = "加入清单";
            // An isRecord of zero keeps the first label and any other value uses the second; a
            // joined drug overrides both.
            if (HomeFragment.homePageRoot.getDoctor().getIsRecord() != 0) {
                btnText = "加入处方笺";
            }
            if (useddruglistBean.getIsjoinrp() == 1) {  //已加入
                tvAddtoPrescription.setTextColor(Color.parseColor("#FFFFFF"));
                tvAddtoPrescription.setBackground(context.getResources().getDrawable(
                        R.drawable.bg_prescribingmedicine_remove));
                btnText = "已加入";
            } else {
                tvAddtoPrescription.setTextColor(Color.parseColor("#FF6232"));
                tvAddtoPrescription.setBackground(context.getResources().getDrawable(
                        R.drawable.bg_prescribingmedicine_addto));
            }
            tvAddtoPrescription.setText(btnText);
            // Only colors change here; the text chosen above stays.
            resetNoStockData();
        } else {
            // Same logic as mode 1, kept as a separate branch.
            tvAddtoPrescription.setVisibility(View.VISIBLE);
            String btnText = "加入清单";
            if (HomeFragment.homePageRoot.getDoctor().getIsRecord() != 0) {
                btnText = "加入处方笺";
            }
            if (useddruglistBean.getIsjoinrp() == 1) {  //已加入
                tvAddtoPrescription.setTextColor(Color.parseColor("#FFFFFF"));
                tvAddtoPrescription.setBackground(context.getResources().getDrawable(
                        R.drawable.bg_prescribingmedicine_remove));
                btnText = "已加入";
            } else {
                tvAddtoPrescription.setTextColor(Color.parseColor("#FF6232"));
                tvAddtoPrescription.setBackground(context.getResources().getDrawable(
                        R.drawable.bg_prescribingmedicine_addto));
            }
            tvAddtoPrescription.setText(btnText);
            resetNoStockData();
        }
    }

    /**
     * Works as a toggle: isJoinCommonRp of 0 adds through the mode's target, and any other value
     * deletes. With value 0, a mode other than 4 or 6, a null fragment or a null context makes the
     * add do nothing.
     */
    private void addCommonDrugsEvent(UsedMedComdruglist medRecommendBean, boolean isSearch) {

        if (medRecommendBean.getIsJoinCommonRp() == 0) {
            if (type == 4) {
                if (fragment != null) {
                    ((PrescriptionDrugFragment) fragment).addCommondrugs(medRecommendBean);
                }
            } else if (type == 6) {
                if (context != null) {
                    ((PrescriptionChatSearchDrugActivity) context).addCommondrugs(medRecommendBean);
                }
            }
        } else {
            deleteCommonDrugsEvent(medRecommendBean, isSearch);
        }

    }

    /**
     * Forwards the call as is; the target is chosen by type alone.
     */
    private void deleteCommonDrugsEvent(UsedMedComdruglist medRecommendBean, boolean isSearch) {
        deleteCommonDrugs(medRecommendBean, isSearch);
    }

    /**
     * 删除常用药品
     */
    private void deleteCommonDrugs(UsedMedComdruglist medRecommendBean, boolean isSearch) {

        // Modes 4 and 3 both go through the stored fragment, mode 6 through the context as the
        // search activity; other modes do nothing.
        if (type == 4 || type == 3) {
            if (fragment != null) {
                ((PrescriptionDrugFragment) fragment).deleteCommondrugs(medRecommendBean);
            }
        } else if (type == 6) {
            if (context != null) {
                ((PrescriptionChatSearchDrugActivity) context).deleteCommondrugs(medRecommendBean);
            }
        }
    }


    /**
     * 跳转用量页面
     *
     * @param useddruglistBean
     */
    private void addDrugYongLiang(final UsedMedComdruglist useddruglistBean, boolean isSearch) {
        // Builds the name from goods name, drug name and form with no separators, each skipped
        // when empty: goods "A", drug "B" and form "C" give "ABC". Zero or negative stock makes
        // the whole method do nothing.
        String record_No = "";
        if (useddruglistBean.getStock() > 0) {  //有货
            // An already joined drug is not added again; the tap asks for confirmation and then
            // deletes it.
            if (useddruglistBean.getIsjoinrp() == 1) {//已加入
                //从清单中删除
                SendSensorsDataUtils.getInstance().sendEvent("addBtnClick", "开药页", "btnStatus", "已加入");
                if (!TextUtils.isEmpty(useddruglistBean.getGoodsName())) {
                    record_No += useddruglistBean.getGoodsName();
                }
                if (!TextUtils.isEmpty(useddruglistBean.getDrugname())) {
                    record_No += useddruglistBean.getDrugname();
                }
                if (!TextUtils.isEmpty(useddruglistBean.getForm())) {
                    record_No += useddruglistBean.getForm();
                }
                showoutdialog(record_No, useddruglistBean);
            } else {
                // The static flag must be true for the add to go ahead; when it is false, only the
                // five-drug notice shows and nothing is sent.
                if (!PrescriptionChatFragment.isDrugNumLimit) {
                    ShowCommonDialogUtil.showCommonDialog_confirm(context, "提示",
                            "不得超过5种药品", "关闭", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                } else {  //若没有超过限制数量则可以加入
                    SendSensorsDataUtils.getInstance().sendEvent("addBtnClick", "开药页", "btnStatus", "加入处方笺");
                    if (!TextUtils.isEmpty(useddruglistBean.getGoodsName())) {
                        record_No += useddruglistBean.getGoodsName();
                    }
                    if (!TextUtils.isEmpty(useddruglistBean.getDrugname())) {
                        record_No += useddruglistBean.getDrugname();
                    }
                    if (!TextUtils.isEmpty(useddruglistBean.getForm())) {
                        record_No += useddruglistBean.getForm();
                    }
                    // Search mode hands off to the search activity with a null third argument;
                    // otherwise the static chat fragment instance is used, and it must exist at
                    // tap time.
                    if (isSearch) {
                        ((PrescriptionChatSearchDrugActivity) context).getdrugyongliang(record_No, useddruglistBean, null);
                    } else {
                        PrescriptionChatFragment.presciptionChatFragment.getdrugyongliang(record_No, useddruglistBean);

                    }
                }
            }
        }
    }

    /**
     * A row tap opens DrugInfoactivity whatever the stock. In-stock rows also send the title, join
     * flag, spec id and stock, which the out-of-stock intent leaves out. documentId is added only
     * when sick info was bound, and a null bean skips the navigation though the click is still
     * tracked.
     */
    @Override
    public void onClick(View v) {
        if (useddruglistBean != null) {
            if (useddruglistBean.getStock() > 0) {
                // 有库存时的处理
                String record_No = "";
                // Like the title built at bind time, empty parts are skipped.
                record_No += (TextUtils.isEmpty(useddruglistBean.getGoodsName()) ? "" : useddruglistBean.getGoodsName())
                        + (TextUtils.isEmpty(useddruglistBean.getDrugname()) ? "" : useddruglistBean.getDrugname())
                        + (TextUtils.isEmpty(useddruglistBean.getForm()) ? "" : useddruglistBean.getForm());
                Intent it1 = new Intent(context, DrugInfoactivity.class);
                // Ids are joined to an empty string, so they travel as String extras, while stock,
                // isRecord and type stay numeric.
                it1.putExtra("pre_druginfo_illID", "" + useddruglistBean.getDrugId());
                it1.putExtra("pre_druginfo_joinRp", "" + useddruglistBean.getIsjoinrp());
                it1.putExtra("pre_druginfo_spec_id", "" + useddruglistBean.getSpecId());
                it1.putExtra("mtemptitle", record_No);
                it1.putExtra("stock", useddruglistBean.getStock());
                it1.putExtra("isRecord", HomeFragment.homePageRoot.getDoctor().getIsRecord());
                it1.putExtra("from", "chat");
                it1.putExtra("isPrescriptionDetail", isPrescriptionDetail);
                // Passing the bean itself as an extra requires UsedMedComdruglist to be
                // Serializable or Parcelable.
                it1.putExtra("useddruglistBean", useddruglistBean);
                if (sickInfoBean != null) {
                    it1.putExtra("documentId", "" + sickInfoBean.getDocumentId());
                }
                it1.putExtra("isJoinCommonRp", useddruglistBean.getIsJoinCommonRp());
                it1.putExtra("type", type);
                context.startActivity(it1);
            } else {
                // 无库存时的处理
                Intent it1 = new Intent(context, DrugInfoactivity.class);
                it1.putExtra("pre_druginfo_illID", "" + useddruglistBean.getDrugId());
                it1.putExtra("isRecord", HomeFragment.homePageRoot.getDoctor().getIsRecord());
                it1.putExtra("from", "chat");
                it1.putExtra("isPrescriptionDetail", isPrescriptionDetail);
                it1.putExtra("useddruglistBean", useddruglistBean);
                if (sickInfoBean != null) {
                    it1.putExtra("documentId", "" + sickInfoBean.getDocumentId());
                }
                it1.putExtra("isJoinCommonRp", useddruglistBean.getIsJoinCommonRp());
                it1.putExtra("type", type);
                context.startActivity(it1);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The first listener confirms: it removes the drug through the search activity when isSearch
     * is set, else through the static chat fragment. The second listener only tracks the cancel.
     * The message wraps the name built in addDrugYongLiang, form included.
     */
    private void showoutdialog(String mtitle, final UsedMedComdruglist druglistbean) {
        ShowCommonDialogUtil.showCommonDialog_outPrescription_verify(context, "确定将" + mtitle + "删除",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (sickInfoBean != null) {
                            sickInfoBean.getDocumentId();
                        }
                        // Reads the isSearch field, so it follows the mode of the latest bind of
                        // this holder.
                        if (isSearch) {
                            ((PrescriptionChatSearchDrugActivity) context).prescriptionDeleteDrug(druglistbean);
                        } else {
                            PrescriptionChatFragment.presciptionChatFragment.prescriptionDeleteDrug(druglistbean);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, false, 0.75f);
    }

}
