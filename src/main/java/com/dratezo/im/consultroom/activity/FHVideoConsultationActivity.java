/*
 * Shows one video consultation order to a doctor and lets the doctor accept or refuse it. initData
 * reads an order id and a type flag from the launching Intent and sets the first visibility of the
 * sections. It then calls getConsultOrderForDoc, which fetches the order and stores it in
 * vidoSelectConsultOrderForDocBean. setData copies that bean into the views, and the accept,
 * refuse and call-record actions in onViewClicked refuse to run until it is set. Accept and refuse
 * send the bean's own id to the server and then close the screen; refusing also posts an event
 * asking the chat list to refresh.
 */
package com.dratezo.im.consultroom.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.net.BaseNetConstant;
import com.dratezo.common.utils.BaseJumpUtils;
import com.dratezo.common.utils.MyImageLoader;
import com.dratezo.common.utils.ToastUtil;
import com.dratezo.im.R;
import com.dratezo.im.R2;
import com.dratezo.im.consultroom.model.VidoSelectConsultOrderForDocBean;
import com.dratezo.im.net.IMHttpRequestUtils;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

//远程接诊 视频会诊
public class FHVideoConsultationActivity extends BaseActivity {

    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.iv_item0)
    ImageView ivItem0;
    @BindView(R2.id.tv_item0)
    TextView tvItem0;
    @BindView(R2.id.tv_item1)
    TextView tvItem1;
    @BindView(R2.id.tv_item2)
    TextView tvItem2;
    @BindView(R2.id.tv_item3)
    TextView tvItem3;
    @BindView(R2.id.tv_item4)
    TextView tvItem4;
    @BindView(R2.id.tv_item5)
    TextView tvItem5;
    @BindView(R2.id.tv_item6)
    TextView tvItem6;
    @BindView(R2.id.ll_item0)
    LinearLayout llItem0;
    @BindView(R2.id.ll_item1)
    LinearLayout llItem1;
    @BindView(R2.id.ll_item2)
    LinearLayout llItem2;
    @BindView(R2.id.ll_item3)
    LinearLayout llItem3;
    @BindView(R2.id.ll_item4)
    LinearLayout llItem4;
    @BindView(R2.id.ll_item5)
    LinearLayout llItem5;

    /**
     * Read from the "consultOrderId" extra. When it is empty, no fetch happens and both bottom
     * sections are hidden. It is also the value passed as "ids" to the call-record screen.
     */
    private String consultOrderId;
    /**
     * Null until a fetch succeeds with a parsable payload; the click handlers test it before
     * acting.
     */
    private VidoSelectConsultOrderForDocBean vidoSelectConsultOrderForDocBean;
    /**
     * A value of "1" hides llItem5; any other value, null included, shows it.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the annotated view fields and attaches onViewClicked; those fields stay null until
        // this call, so any code that touches them must run after it.
        ButterKnife.bind(this);
    }

    @Override
    public int initLayout() {
        return R.layout.im_activity_video_consultation_layout_fh;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        consultOrderId = getIntent().getStringExtra("consultOrderId");
        type = getIntent().getStringExtra("type");
        if (!TextUtils.isEmpty(consultOrderId)) {
            getConsultOrderForDoc();
        } else {
            ToastUtil.show(this, "咨询单ID获取失败");
        }

        // Calling equals on the literal handles a null type, which falls through to the else
        // branch.
        if ("1".equals(type)) {   //通知消息
            llItem5.setVisibility(View.GONE);
        } else {  //预约提醒
            llItem5.setVisibility(View.VISIBLE);
        }
        //有咨询单ID时才显示底部按钮
        if (TextUtils.isEmpty(consultOrderId)) {
            llItem0.setVisibility(View.GONE);
            llItem1.setVisibility(View.GONE);
        } else {
            llItem0.setVisibility(View.VISIBLE);
            llItem1.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The request runs asynchronously. On a network error only a message is shown and the bean
     * stays null, so the later actions report that there is no data.
     */
    private void getConsultOrderForDoc() {
        IMHttpRequestUtils.getInstance().selectConsultOrderForDoc(this, consultOrderId, new BaseCallback<VidoSelectConsultOrderForDocBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(FHVideoConsultationActivity.this, "网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<VidoSelectConsultOrderForDocBean> response, int id) {
                // A null or unsuccessful response leaves the screen as initData set it, with no
                // message.
                if (response != null && response.isSuccess()) {
                    vidoSelectConsultOrderForDocBean = response.getDataParse(VidoSelectConsultOrderForDocBean.class);
                    if (vidoSelectConsultOrderForDocBean != null) {
                        setData();
                    }
                }
            }
        });
    }

    private void setData() {
        if (vidoSelectConsultOrderForDocBean != null) {
            // String.valueOf turns a null name into the text "null".
            String name = String.valueOf(vidoSelectConsultOrderForDocBean.getDocumentName());
            // Status code 1 selects the male label; every other value selects the female label.
            // The padding spaces separate the three parts that are joined below.
            String sex = vidoSelectConsultOrderForDocBean.getDocumentSex() == 1 ? " 男 " : " 女 ";
            String age = String.valueOf(vidoSelectConsultOrderForDocBean.getAge() + "岁");
            MyImageLoader.loadCircleImg(vidoSelectConsultOrderForDocBean.getDoctorAvatar(), ivItem0);
            tvItem0.setText(String.valueOf(vidoSelectConsultOrderForDocBean.getDocumentName()));
            tvItem1.setText(String.valueOf(vidoSelectConsultOrderForDocBean.getType()));
            tvItem2.setText(String.valueOf(vidoSelectConsultOrderForDocBean.getAppointmentTime()));
            // For example, a name "A", sex 1 and age 35 produce "A 男 35岁".
            tvItem3.setText(String.valueOf(name + sex + age));
            tvItem4.setText(String.valueOf(vidoSelectConsultOrderForDocBean.getConditionDescribe()));
            //状态为0时 显示底部按钮
            if (vidoSelectConsultOrderForDocBean.getConsultStatus1() != 0) {
                llItem0.setVisibility(View.GONE);
                llItem1.setVisibility(View.GONE);
            } else {
                llItem0.setVisibility(View.VISIBLE);
                llItem1.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A single handler serves all seven clickable views and branches on the clicked view's id.
     */
    @OnClick({R2.id.iv_back, R2.id.tv_item5, R2.id.tv_item6, R2.id.ll_item1, R2.id.ll_item2, R2.id.ll_item3, R2.id.ll_item4})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_item5) {
            // Refusing needs the loaded bean, because the request uses the bean's id.
            if (vidoSelectConsultOrderForDocBean == null) {
                ToastUtil.show(this, "暂无数据");
                return;
            }
            getRefuseOverAppointment();
        } else if (id == R.id.tv_item6) {
            ToastUtil.show(this, "修改预约时间");
        } else if (id == R.id.ll_item1) {
            if (vidoSelectConsultOrderForDocBean == null) {
                ToastUtil.show(this, "暂无数据");
                return;
            }
            // Reached only after the guard above, so getTakeOverAppointment can read the bean's
            // id.
            getTakeOverAppointment();
        } else if (id == R.id.ll_item2) {
        } else if (id == R.id.ll_item3) {
            if (vidoSelectConsultOrderForDocBean == null) {
                ToastUtil.show(this, "暂无数据");
                return;
            }
            // Passes the Intent's order id, not the bean's id, to the call-record screen.
            Intent intent = new Intent(this, FHVideoPhoneMessageActivity.class);
            intent.putExtra("ids", String.valueOf(consultOrderId));
            startActivity(intent);
        } else if (id == R.id.ll_item4) {
            BaseJumpUtils.showWebViewDetail(this, "", BaseNetConstant.getComplaintsRecommendations(), 5, null, false);
        }
    }

    // 拒绝接受视频会诊
    private void getRefuseOverAppointment() {
        // Uses the server-side id from the loaded order, wrapped with String.valueOf because the
        // request takes text.
        IMHttpRequestUtils.getInstance().refuseOverAppointment(this, String.valueOf(vidoSelectConsultOrderForDocBean.getId()), new BaseCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(FHVideoConsultationActivity.this, "网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {
                if (response != null && response.isSuccess()) {
                    ToastUtil.show(FHVideoConsultationActivity.this, "已拒绝预约");
                    // Any subscriber on the default bus that handles this type can reload the chat
                    // list after the refusal.
                    EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeRefreshChatList));
                    //延迟退出
                    Handler handler = new Handler();
                    // The 500 ms delay keeps the screen open briefly so the toast is seen; on
                    // failure the activity stays open and shows a message.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            FHVideoConsultationActivity.this.finish();
                        }
                    }, 500);
                } else {
                    // A non-success response keeps the screen open so the doctor can try again.
                    ToastUtil.show(FHVideoConsultationActivity.this, "拒绝预约失败");
                }
            }
        });
    }

    // 接受视频会诊
    private void getTakeOverAppointment() {
        // Sends the same bean id that refusal uses, to the accept endpoint.
        IMHttpRequestUtils.getInstance().takeOverAppointment(this, String.valueOf(vidoSelectConsultOrderForDocBean.getId()), new BaseCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(FHVideoConsultationActivity.this, "网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {
                if (response != null && response.isSuccess()) {
                    ToastUtil.show(FHVideoConsultationActivity.this, "已接收预约");
                } else {
                    // Every null or non-success response shows this message.
                    ToastUtil.show(FHVideoConsultationActivity.this, "患者取消预约");
                }
                // The screen closes after any response, successful or not. On a network error
                // onError runs instead, so the screen stays open.
                FHVideoConsultationActivity.this.finish();
            }
        });
    }


}
