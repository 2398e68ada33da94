/*
 * Renders one service package card in a list and lets the user edit, take down or publish it.
 * setListData copies the package's name, description, price and duration into the bound views,
 * picks the status icon and which action buttons show, and fills a nested list with the package's
 * item types. Button clicks arrive in onClick. Take-down and publish first pass through a
 * confirmation dialog in setBtnType, then getModifyStatus sends the request and, on success, posts
 * a service-package event on the default EventBus. The click handlers read the bean and context
 * that setListData stored last.
 */
package com.velnovel.youyibang.homeModule.viewHolder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.dratezo.common.utils.ToastUtil;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.DepartmentManager.Activity.DeparmentServicePackageAddActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.ShopMall.LocalStr;
import com.velnovel.youyibang.beans.service.HomeServiceCustomizationBean;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class HomeServiceItemCustomizationViewHolder extends BaseViewHolder implements View.OnClickListener {

    /**
     * Set by the constructor and replaced by each setListData call that gets a non-null bean; the
     * click handlers and request callbacks use whichever context was set last.
     */
    Context context;


    @BindView(R.id.tv_item0)
    TextView tvItem0;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_item1)
    TextView tvItem1;
    @BindView(R.id.tv_item2)
    TextView tvItem2;
    @BindView(R.id.tv_item2_0)
    TextView tvItem20;
    @BindView(com.dratezo.common.R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_item3)
    TextView tvItem3;
    @BindView(R.id.tv_item4)
    TextView tvItem4;
    @BindView(R.id.tv_item5)
    TextView tvItem5;


    /**
     * Package last passed to setListData, read by every click handler for its id, creator type and
     * relation id; it is stored even when null.
     */
    HomeServiceCustomizationBean.RecordsBean consultsBean;
    MainActivity mainActivity;
    private HomeServiceCustomizationItemAdapter adapter;

    /**
     * Inflates the card layout with no parent and registers this holder as the click listener of
     * the three action buttons; these calls assume the superclass constructor has already bound
     * the annotated view fields.
     */
    public HomeServiceItemCustomizationViewHolder(Context context) {
        super(View.inflate(context, R.layout.item_service_customization_new, null));

        this.context = context;

        tvItem3.setOnClickListener(this);
        tvItem4.setOnClickListener(this);
        tvItem5.setOnClickListener(this);
    }

    /**
     * The context must be a MainActivity, since the cast throws otherwise. A null bean is stored
     * and the method then returns before any view changes, so the card keeps what it showed
     * before.
     */
    @SuppressLint("SetTextI18n")
    public void setListData(Context context, HomeServiceCustomizationBean.RecordsBean consultsBean) {

        this.consultsBean = consultsBean;

        if (consultsBean == null) {
            return;
        }

        this.context = context;
        mainActivity = (MainActivity) context;

        tvItem0.setText(String.valueOf( consultsBean.getPackageName()));
        tvItem1.setText(String.valueOf(consultsBean.getPackageDesc()));
        // The unit is appended to the value's string form before display, so 30 service days shows
        // as 30天.
        tvItem20.setText(String.valueOf( consultsBean.getSellPrice()+"元"));
        tvItem2.setText(String.valueOf(consultsBean.getServiceDay()+"天"));

        // Status 1 shows the yes icon and the take-down button and hides publish; the edit button
        // then shows unless creatorType is 2. Any other status shows the no icon and only the
        // publish button.
        if (consultsBean.getStatus() == 1) {
            ivImage.setImageResource(R.drawable.ic_service_customization_yes);
            tvItem4.setVisibility(View.VISIBLE);
            tvItem5.setVisibility(View.GONE);
            if (consultsBean.getCreatorType() == 2) {
                tvItem3.setVisibility(View.GONE);
            } else {
                tvItem3.setVisibility(View.VISIBLE);
            }
        } else {
            ivImage.setImageResource(R.drawable.ic_service_customization_no);
            tvItem3.setVisibility(View.GONE);
            tvItem4.setVisibility(View.GONE);
            tvItem5.setVisibility(View.VISIBLE);
        }

        // With no item types the nested list is hidden and the method returns before setting a
        // layout manager or adapter.
        if (consultsBean.getAssetsPackageItemTypeRes() == null||consultsBean.getAssetsPackageItemTypeRes().size() == 0) {
            recycler.setVisibility(View.GONE);
            return;
        } else {
            recycler.setVisibility(View.VISIBLE);
        }

        recycler.setLayoutManager(new LinearLayoutManager(context));

        // A new adapter is built on every bind that has item types, wrapping the bean's item-type
        // list.
        adapter = new HomeServiceCustomizationItemAdapter(context, consultsBean.getAssetsPackageItemTypeRes());
        recycler.setAdapter(adapter);

    }

    @Override
    public void setViewData(Context context, Object... viewData) {

    }

    @Override
    public void onClick(View v) {
        // Edit records an analytics event and opens the package-add screen with the whole package
        // serialized to JSON by Gson under the LocalStr.DOCTORID extra; the other two buttons only
        // open the confirmation dialog.
        switch (v.getId()) {
            case R.id.tv_item3:
                SendSensorsDataUtils.getInstance().sendEvent("elementClick_edit", "服务包落地页", "serviceId", consultsBean.getId());
                context.startActivity(new Intent(context, DeparmentServicePackageAddActivity.class).putExtra(LocalStr.DOCTORID, new Gson().toJson(consultsBean)));
                break;
            case R.id.tv_item4://下架
                setBtnType(0);
                break;
            case R.id.tv_item5://发布
                setBtnType(1);
                break;
            default:
                break;
        }
        // Runs after the switch for every click, including the default case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * A pos of 0 asks to take the package down and any other value asks to publish it. Only the
     * confirm button calls getModifyStatus and records an analytics event; the cancel button only
     * reports the click to the analytics helper.
     */
    public void setBtnType(final int pos) {
        ShowCommonDialogUtil.showCommonDialog_home_secondClick_verify1(context, "提示",
                "取消", "确定", pos == 0 ? "确认下架该服务包?" : "确认发布该服务包?",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getModifyStatus(pos);
                        SendSensorsDataUtils.getInstance().sendEvent("elementClick_isshow", "服务包落地页", "serviceId", consultsBean.getId());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, false, 0.75f);
    }

    /**
     * Sends pos as the new status together with the package's id, creator type and relation id. A
     * network error shows a toast. A successful response shows a take-down or listing toast and
     * posts a servicePackage event so subscribers can reload. An unsuccessful response shows
     * nothing.
     */
    private void getModifyStatus(final int pos) {
        HttpRequestUtils.getInstance().getModifyStatus(context, pos, consultsBean.getId(),
                consultsBean.getCreatorType(), consultsBean.getRelationId(), new BaseCallback<String>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.show(context, "网络错误");
                    }

                    @Override
                    public void onResponse(BaseResponseBean response, int id) {
                        if (response.isSuccess()) {
                            ToastUtil.show(context, pos == 0 ? "下架成功" : "上架成功");
                            EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.servicePackage));
                        }
                    }
                });

    }
}
