/*
 * Shows one fast-consultation offer to a doctor and lets them take it. onCreate takes a
 * ConsultationPushBean from the intent, or fetches the latest available one when none is passed.
 * Either way, setData fills the description, time, price and image grid and picks the answer
 * button by push_type. Separately, getFastZxIntroPop loads the intro text and doctor name and
 * hospital into fields, which the intro tap and the analytics events read later. An answer tap
 * submits the order: on success ChatActivity opens with the patient openid and this screen closes;
 * on failure the buttons give way to the server message.
 */
package com.velnovel.youyibang.DrugsSearch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.customDialog.ConfirmDialog;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.GlideUtils;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.IMMudule.ChatActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.ConsultationDetailBean;
import com.velnovel.youyibang.beans.ConsultationDialogBean;
import com.velnovel.youyibang.beans.ConsultationPushBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.views.MyGridView;

import java.util.List;

import okhttp3.Call;

public class ConsultationDetailActivity extends BaseActivity {

    @BindView(R.id.iv_cerback)
    ImageView ivCerback;
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.tv_sick_desc)
    TextView tvSickDesc;
    @BindView(R.id.gv_image)
    MyGridView gvImage;
    @BindView(R.id.tv_sick_zx_time_str)
    TextView tvSickZxTimeStr;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_prices)
    TextView tvPrices;
    @BindView(R.id.ll_rob_answer)
    LinearLayout llRobAnswer;
    @BindView(R.id.ll_now_answer)
    LinearLayout llNowAnswer;
    @BindView(R.id.ll_unsuccess)
    LinearLayout llUnsuccess;
    @BindView(R.id.tv_unsuccess)
    TextView tvUnsuccess;

    /**
     * Null until the intent or getLatestAvailableFastZx supplies it; until then both answer
     * buttons ignore taps.
     */
    private ConsultationPushBean consultationPushBean;

    //文案说明
    private String dialogDesc = "";

    //获取医生名，医院
    private String doc_name = "";
    private String hospital = "";


    @Override
    public void initView() {
        // Sets the inherited pageName label for this screen.
        pageName = "咨询详情页";
    }

    @Override
    public int initLayout() {
        return R.layout.activity_consultation_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(initLayout());
        ButterKnife.bind(this);

        // The extra key reads "ConsultationDetailBean" but holds a ConsultationPushBean; with no
        // extra the offer is loaded from the server instead.
        consultationPushBean = (ConsultationPushBean) getIntent().getSerializableExtra("ConsultationDetailBean");
        if (consultationPushBean != null) {
            setData();
        } else {
            getLatestAvailableFastZx();
        }

        // Runs on both paths, so its response and the offer response can arrive in either order.
        getFastZxIntroPop();

        ivCerback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setData() {
        if (consultationPushBean != null) {
            tvSickDesc.setText(consultationPushBean.getSick_desc());
            tvSickZxTimeStr.setText(consultationPushBean.getSick_zx_time_str());
            tvPrice.setText(consultationPushBean.getMoney());
            // A null list leaves the grid without an adapter; an empty list gives an empty grid.
            if (consultationPushBean.getImg_urls() != null) {
                List<String> sick_img_url = consultationPushBean.getImg_urls();
                gvImage.setAdapter(new ImageAdapter(consultationPushBean.getImg_urls()));
            }

            // push_type 1 shows the immediate-answer button and 2 the rob-answer button; any other
            // value leaves all three panels as the layout defines them.
            if (consultationPushBean.getPush_type() == 1) {
                llNowAnswer.setVisibility(View.VISIBLE);
                llRobAnswer.setVisibility(View.GONE);
                llUnsuccess.setVisibility(View.GONE);
            } else if (consultationPushBean.getPush_type() == 2) {
                llNowAnswer.setVisibility(View.GONE);
                llRobAnswer.setVisibility(View.VISIBLE);
                llUnsuccess.setVisibility(View.GONE);
            }
        }
    }


    @OnClick({R.id.ll_now_answer, R.id.tv_introduce, R.id.ll_rob_answer})
    public void onViewClicked(View view) {
        // Both answer buttons submit the same request and differ only in the analytics button
        // name.
        switch (view.getId()) {
            case R.id.ll_now_answer:
                if (consultationPushBean != null) {
                    sendSensorsData("btnClick", "btnName", "立即回复", "doctorName", doc_name, "doctorHospital", hospital);
                    // push_type is sent as text, e.g. 2 becomes "2".
                    getcommitOrderOfDistribute(consultationPushBean.getZx_id(), consultationPushBean.getPush_type() + "");
                }
                break;
            case R.id.tv_introduce:
                SendSensorsDataUtils.getInstance().sendEvent("infoClick", "咨询详情页");
                // Tapping before the intro response arrives, or after a response without text,
                // does nothing beyond the analytics event.
                if (dialogDesc != null && !dialogDesc.equals("")) {
                    showDialog(dialogDesc);
                }

                break;
            case R.id.ll_rob_answer:
                if (consultationPushBean != null) {
                    sendSensorsData("btnClick", "btnName", "抢单回复", "doctorName", doc_name, "doctorHospital", hospital);
                    getcommitOrderOfDistribute(consultationPushBean.getZx_id(), consultationPushBean.getPush_type() + "");
                }
                break;
        }
    }

    public void getcommitOrderOfDistribute(long zx_id, String push_type) {

        HttpRequestUtils.getInstance().getcommitOrderOfDistribute(ConsultationDetailActivity.this, zx_id + "", push_type, new BaseCallback<ConsultationDetailBean>() {
            @Override
            public void onResponse(BaseResponseBean<ConsultationDetailBean> responseBeas, int id) {
                // Code 0 means the order was taken; any other code is treated as a refusal.
                if (responseBeas.getCode() == 0) {
                    ConsultationDetailBean consultationDetailBean = responseBeas.getDataParse(ConsultationDetailBean.class);
                    // A success without a patient openid leaves the screen as it is, with no
                    // navigation and no message.
                    if (consultationDetailBean != null && consultationDetailBean.getSick_openid() != null && !consultationDetailBean.getSick_openid().equals("")) {

                        Intent intent = new Intent(ConsultationDetailActivity.this, ChatActivity.class);
                        // The same patient openid is passed as both documentId and userOpenId.
                        intent.putExtra("documentId", consultationDetailBean.getSick_openid());
                        intent.putExtra("userOpenId", consultationDetailBean.getSick_openid());
                        startActivity(intent);
                        // Closing here means Back from the chat does not return to this offer.
                        finish();
                    }
                } else {
                    // On refusal both answer buttons are hidden and the panel shows the server
                    // message, so the order cannot be submitted again from this screen.
                    showToast(responseBeas.getMsg());
                    llNowAnswer.setVisibility(View.GONE);
                    llRobAnswer.setVisibility(View.GONE);
                    tvUnsuccess.setText(responseBeas.getMsg());
                    llUnsuccess.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Network failure keeps the buttons visible, so the doctor can retry.
                showToast("网络异常，请稍后重试");
            }
        });
    }

    public void getFastZxIntroPop() {

        HttpRequestUtils.getInstance().getFastZxIntroPop(ConsultationDetailActivity.this, new BaseCallback<ConsultationDialogBean>() {
            @Override
            public void onResponse(BaseResponseBean<ConsultationDialogBean> responseBeas, int id) {
                if (responseBeas.getCode() == 0) {
                    ConsultationDialogBean consultationDialogBean = responseBeas.getDataParse(ConsultationDialogBean.class);
                    if (consultationDialogBean != null) {
                        dialogDesc = consultationDialogBean.getDesc();
                        doc_name = consultationDialogBean.getDoc_name();
                        hospital = consultationDialogBean.getHospital();
                        // The dialog pops up on its own only when the server sets need_pop;
                        // otherwise the text waits for a tap on the intro.
                        if (consultationDialogBean.isNeed_pop() && dialogDesc != null) {
                            showDialog(dialogDesc);
                        }
                    }
                } else {
                    showToast(responseBeas.getMsg());
                }
            }

            // Network errors are ignored, so the fields keep their empty defaults.
            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    public void getLatestAvailableFastZx() {
        HttpRequestUtils.getInstance().getLatestAvailableFastZx(ConsultationDetailActivity.this, new BaseCallback<ConsultationPushBean>() {
            @Override
            public void onResponse(BaseResponseBean<ConsultationPushBean> responseBeas, int id) {
                if (responseBeas.getCode() == 0) {
                    // Overwrites any earlier offer; if parsing yields null, the answer buttons
                    // stay inactive.
                    consultationPushBean = responseBeas.getDataParse(ConsultationPushBean.class);
                    if (consultationPushBean != null) {
                        setData();
                    }
                } else {
                    showToast(responseBeas.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络异常，请稍后重试");
            }
        });
    }

    /**
     * Holds the most recent dialog so its confirm handler can dismiss it.
     */
    ConfirmDialog assistantDialog;

    /**
     * 显示提示弹窗
     */
    private void showDialog(String assistantDesc) {

        // A new dialog is built on each call, so two quick calls can stack two dialogs.
        assistantDialog = new ConfirmDialog(this, "提示", assistantDesc, "知道了");
        // Not cancelable, so Back and outside taps leave it open and only the confirm button
        // closes it.
        assistantDialog.setCancelable(false);
        assistantDialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {

                assistantDialog.dismiss();

            }


        });
        if (!assistantDialog.isShowing()) {
            assistantDialog.show();
        }

    }

    /**
     * Feeds the image URL list to the grid; getItem and getItemId return fixed values because each
     * cell is built from its position alone.
     */
    class ImageAdapter extends BaseAdapter {
        private List<String> images;

        public ImageAdapter(List<String> sick_img_url) {
            this.images = sick_img_url;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            Holder holder = null;
            // Inflates and tags a new cell only when the grid has none to recycle; recycled cells
            // reuse the ImageView found the first time.
            if (convertView == null) {
                convertView = View.inflate(ConsultationDetailActivity.this, R.layout.item_gridview_image, null);
                holder = new Holder();
                convertView.setTag(holder);
                holder.imageView = (ImageView) convertView.findViewById(R.id.iv);
            } else {
                holder = (Holder) convertView.getTag();
            }
            // Loads the URL at this position on every bind, so a recycled cell is refilled instead
            // of keeping its previous image.
            GlideUtils.loadImage(ConsultationDetailActivity.this, images.get(position), holder.imageView);
            return convertView;
        }
    }

    /**
     * Caches a cell's ImageView in the view tag so findViewById runs once per inflated cell.
     */
    class Holder {
        ImageView imageView;
    }

}
