/*
 * Fills one reused list row with a single drug entry from a patient's records, hiding the row's
 * edit/delete controls, position label and separator. It writes the drug name and quantity, then
 * builds one usage line from up to four optional fields and colours it grey. The view fields are
 * filled from the layout by the matching _ViewBinding class, and setViewData reads them on every
 * bind.
 */
package com.velnovel.youyibang.chatModule.PatientInfo.viewholder;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.PatientinfoDetailBean;

//患者档案 之 患者用药记录
public class PatientDrugRecordViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_standard)
    TextView tvStandard;
    @BindView(R.id.tv_usage)
    TextView tvUsage;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_revice)
    TextView tvRevice;
    @BindView(R.id.ll_show)
    LinearLayout llShow;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    @BindView(R.id.v_sep)
    View vSep;

    /**
     * attachToRoot is false, so parent only supplies layout params and the inflated row is not
     * added to it here.
     */
    public PatientDrugRecordViewHolder(Context mContext, ViewGroup parent) {
        super(LayoutInflater.from(mContext).inflate(R.layout.item_prescribingmedicine_usedpre_detail, parent, false));
    }

    @Override
    public void setViewData(Context context, Object... itemData) {
        // Expects itemData[0] to be a DrugInfosBean; an empty array or an object of another type
        // throws rather than returning.
        if (itemData == null) {
            return;
        }
        PatientinfoDetailBean.PatientDrugRecordBean.DrugInfosBean item = (PatientinfoDetailBean.PatientDrugRecordBean.DrugInfosBean) itemData[0];
        if (item == null) {
            return;
        }
        //隐藏删除-修改按钮
        llShow.setVisibility(View.GONE);
        tvPosition.setVisibility(View.GONE);
        vSep.setVisibility(View.GONE);

        //标题
        if (!TextUtils.isEmpty(item.getDrugCommonName())) {
            tvTitle.setText(item.getDrugCommonName());
        } else {
            tvTitle.setText("");
        }

        if (!TextUtils.isEmpty(item.getDrugQuantity())) {
            // A quantity of "3" is shown as "X3".
            tvNum.setText("X" + item.getDrugQuantity());
        } else {
            tvNum.setText("");
        }

        // The usage line is assembled as label plus comma-separated parts, e.g. usage "oral", rate
        // "tid", value "2", unit "tablets" gives "用法：oral, tid, 2tablets". The unit value gets no
        // separator, so it runs straight into the unit. With every field empty the line is just
        // the label.
        StringBuffer stringBuffer = new StringBuffer();

        stringBuffer.append("用法：");

        if (!TextUtils.isEmpty(item.getUsageName())) {
            stringBuffer.append(item.getUsageName() + ", ");
        }

        if (!TextUtils.isEmpty(item.getRate())) {
            stringBuffer.append(item.getRate() + ", ");
        }

        if (!TextUtils.isEmpty(item.getUnitValue())) {
            stringBuffer.append(item.getUnitValue());
        }

        if (!TextUtils.isEmpty(item.getUnit())) {
            stringBuffer.append(item.getUnit() + ", ");
        }

        String middleText = stringBuffer.toString();
        // Removes the ", " left by the last appended part, e.g. "用法：oral, tid, " becomes "用法：oral,
        // tid"; a line ending in the unit value alone has nothing to strip.
        if (!TextUtils.isEmpty(middleText) && middleText.endsWith(", ")) {
            middleText = middleText.substring(0, middleText.length() - 2);
        }
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(middleText);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_909090));
        // Both spans use the same colour, so label and values render in one grey tone.
        stringBuilder.setSpan(colorSpan, 0, "用法：".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  //前三个字体颜色

        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(context.getResources().getColor(R.color.color_909090));
        stringBuilder.setSpan(colorSpan2, "用法：".length(), middleText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  //其余字体颜色
        tvUsage.setText(stringBuilder);
        tvUsage.setTextColor(context.getResources().getColor(R.color.color_909090));
        LinearLayout.LayoutParams layoutLP = (LinearLayout.LayoutParams) tvUsage.getLayoutParams();
        // The next line resets the left margin, so the net result is zero margins on every side;
        // the cast requires tvUsage to sit in a LinearLayout.
        layoutLP.setMargins((int) context.getResources().getDimension(R.dimen.dp15), 0, 0, 0);
        layoutLP.leftMargin = 0;
        tvUsage.setLayoutParams(layoutLP);

    }

}
