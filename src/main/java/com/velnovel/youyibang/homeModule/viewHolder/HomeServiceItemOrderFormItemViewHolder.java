/*
 * Fills one order row in a list from an order record: a buyer summary, a status label, the package
 * name, the amount paid, the creation time and the expected points. setListData does all the work,
 * while setViewData is left empty.
 */
package com.velnovel.youyibang.homeModule.viewHolder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.home.HomeServiceItemOrderFormBean;
import com.velnovel.youyibang.mainPage.MainActivity;

public class HomeServiceItemOrderFormItemViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_item0)
    TextView tvItem0;
    @BindView(R.id.tv_item1)
    TextView tvItem1;
    @BindView(R.id.tv_item2)
    TextView tvItem2;
    @BindView(R.id.tv_item3)
    TextView tvItem3;
    @BindView(R.id.tv_item4)
    TextView tvItem4;
    @BindView(R.id.tv_item5)
    TextView tvItem5;

    Context context;


    MainActivity mainActivity;

    /**
     * Inflates the row layout with no parent; no click listeners are set, so the row only displays
     * data.
     */
    public HomeServiceItemOrderFormItemViewHolder(Context context) {
        super(View.inflate(context, R.layout.item_service_order_from_view, null));

        this.context = context;

    }

    @SuppressLint("SetTextI18n")
    public void setListData(Context context, HomeServiceItemOrderFormBean.RecordsBean consultsBean) {

        // A null record leaves the row and the stored context unchanged.
        if (consultsBean == null) {
            return;
        }
       String  buyerName = consultsBean.getBuyerName();
        // Empty or null age and sex become empty strings, so an age of 30 with no sex gives the
        // buyer name followed by " 30 ", with both separating spaces kept.
        String  buyerAge = TextUtils.isEmpty(consultsBean.getBuyerAge())?"":consultsBean.getBuyerAge();
        String  buyerSex = TextUtils.isEmpty(consultsBean.getBuyerSex())?"":consultsBean.getBuyerSex();

        tvItem0.setText(String.valueOf( buyerName+" "+buyerAge+" "+buyerSex));


        // Only statuses 1, 3 and 4 get a label; 0, 2 and any unlisted value leave the label empty.
        int orderStatus=consultsBean.getOrderStatus();
        String status="";
        switch (orderStatus){
            case 0:
                status="";
                break;
            case 1:
                status="进行中";
                break;
            case 2:
                status="";
                break;
            case 3:
                status="已完成";
                break;
            case 4:
                status="已退款";
                break;

        }
        tvItem1.setText(status);
        // The label colour is the same blue for every status.
        tvItem1.setTextColor(context.getResources().getColor(R.color.color_blue_03));
        String  packageName = TextUtils.isEmpty(consultsBean.getPackageName())?"":consultsBean.getPackageName();
        tvItem2.setText(String.valueOf( packageName));
        tvItem3.setText(String.valueOf( consultsBean.getPaymentAmount()+"元"));
        tvItem4.setText(String.valueOf( consultsBean.getCreateTime()));
        // An empty or null expected amount is shown as 0.
        String  bangMoney = TextUtils.isEmpty(consultsBean.getBangMoney())?"0":consultsBean.getBangMoney();

        tvItem5.setText(String.valueOf( "预计可得邦指数:"+bangMoney));
        // The context is only replaced after the views are filled, and the cast requires a
        // MainActivity.
        this.context = context;

        mainActivity = (MainActivity) context;

    }

    @Override
    public void setViewData(Context context, Object... viewData) {

    }
}
