/*
 * Backs an XListView of drugs from a video-prescribing detail, recycling each row's views through
 * a ViewHolder stored in the view's tag. A drug can be removed in two ways. One is a confirmation
 * dialog that hands the spec id to the static UsedMedicineFragment instance. The other is a
 * network call that deletes a prescription detail and then asks that same fragment to reload its
 * list. Both paths depend on UsedMedicineFragment.mUsedMedicineFragment being set. The host can
 * register an OnAddBtnClickListener whose callbacks take a row position.
 */
package com.velnovel.youyibang.prescription.chat.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.Prescribing.PrescribingVideoDetailBean;
import com.velnovel.youyibang.beans.PrescriptionUsedDetailBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.prescription.Fragment.UsedMedicineFragment;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import com.velnovel.youyibang.views.XListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class UsedChatMedAdapter1 extends BaseAdapter {
    public OnAddBtnClickListener addbtnClickListener;
    private List<PrescribingVideoDetailBean.DrugsBean> mUsedMedList = new ArrayList<>();
    private Context mContext;
    private XListView mxlv;

    public UsedChatMedAdapter1(Context context, List<PrescribingVideoDetailBean.DrugsBean> List) {
        this.mContext = context;
        // The caller's list is used by reference and must be non-null, because getCount calls size
        // on it.
        this.mUsedMedList = List;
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
        // Positions double as ids, so ids are not stable when the list changes.
        return i;
    }

    @Override
    public View getView(final int i, View view, final ViewGroup viewGroup) {
        ViewHolder holder;
        // The parent is cast to XListView, so this adapter works only when attached to one; any
        // other parent throws ClassCastException.
        mxlv = (XListView) viewGroup;
        // A new row inflates the layout and caches every child lookup in a ViewHolder stored as
        // the view's tag, while a recycled row just reads that tag back.
        if (view == null) {
            holder = new ViewHolder();
            view = View.inflate(mContext, R.layout.item_prescribingmedicine_usedmed, null);
            holder.tv_quehuo = (TextView) view.findViewById(R.id.tv_quehuo);//缺货
            holder.tv_dtp = (TextView) view.findViewById(R.id.tv_dtp);//dtp
            holder.tv_quanqiugou = (TextView) view.findViewById(R.id.tv_quanqiugou);//全球购
            holder.tv_title = view.findViewById(R.id.tv_title);//商品名称
            holder.tv_company = view.findViewById(R.id.tv_company);//厂家
            holder.tv_price = view.findViewById(R.id.tv_price);//价格
            holder.tv_pointtext = view.findViewById(R.id.tv_pointtext);//产地字体
            holder.tv_point = view.findViewById(R.id.tv_point);//产地
            holder.tv_doctor_added = (TextView) view.findViewById(R.id.tv_doctor_added);//他人添加提示
            holder.tv_addto_prescription = (TextView) view.findViewById(R.id.tv_addto_prescription);//加入处方
            holder.item_up_line = view.findViewById(R.id.item_up_line);//上横线
            holder.ll_quanqiugou = view.findViewById(R.id.ll_quanqiugou);//全球购背景
            holder.tv_taxdues = view.findViewById(R.id.tv_taxdues);
            holder.tv_taxduestexturl = view.findViewById(R.id.tv_taxduestexturl);
            holder.ll_show_hintinfo = view.findViewById(R.id.ll_show_hintinfo);
            holder.ll_show_info = view.findViewById(R.id.ll_show_info);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        return view;
    }

    /**
     * Caches the child views of one row so that findViewById runs once per inflated view.
     */
    private class ViewHolder {
        View item_up_line;
        TextView
                tv_quehuo,//缺货
                tv_dtp,//dtp
                tv_quanqiugou,//全球购
                tv_title, //商品名称
                tv_company, //厂家
                tv_price,//价格
                tv_pointtext,//产地字体
                tv_point,//产地
                tv_doctor_added,//他人添加提示
                tv_addto_prescription,//加入处方
                tv_taxdues,//关税
                tv_taxduestexturl;//预估 税费
        LinearLayout ll_quanqiugou, ll_show_hintinfo, ll_show_info;

    }

    public void  setAddbtnClickListener(OnAddBtnClickListener addbtnClickListener) {
        this.addbtnClickListener = addbtnClickListener;
    }

    /**
     * Callbacks implemented by the host; each receives the row position i.
     */
    public interface OnAddBtnClickListener {
        public void OnClickTextview(final int i);

        public void OnClickTaxDuesText(final int i);
    }

    /**
     * Shows a confirmation that names constant. Confirming passes Specid with fixed arguments to
     * the fragment's handlingRpBySpecId, and cancelling only records the click.
     */
    private void showoutdialog(String constant, final String Specid) {
        ShowCommonDialogUtil.showCommonDialog_outPrescription_verify(mContext, "确定将"
                        + constant + "删除",
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
//点击删除
                        UsedMedicineFragment.mUsedMedicineFragment.handlingRpBySpecId(Specid, "2", "0", "", "", "", "", "");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                },
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, false, 0.75F);
    }

    public void getDeleteDrugPrescription(String rpDetailId) {
        HttpRequestUtils.getInstance().getDeletePrescriptionDetail(mContext, rpDetailId, new BaseCallback<PrescriptionUsedDetailBean>() {
            @Override
            public void onResponse(BaseResponseBean<PrescriptionUsedDetailBean> response, int i) {
                // A code of 0 means success: the fragment reloads with argument 0 and a success
                // toast appears, while any other code shows the server's message instead.
                if (response.getCode() == 0) {
                    UsedMedicineFragment.mUsedMedicineFragment.RefreshDruglist(0);
                    Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(mContext, response.getMsg(), Toast.LENGTH_SHORT).show();
                }

            }

            // Network errors show a failure toast; the drug stays listed as joined.
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(mContext, "删除失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
