package com.velnovel.youyibang.video.activity;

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

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.ToastUtil;
import com.velnovel.youyibang.IMMudule.ChatActivity;
import com.velnovel.youyibang.R;
import com.dratezo.im.consultroom.model.VidoSelectConsultOrderForDocBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.net.NetConstant;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.MyImageLoader;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能： 在线问诊
 */
public class VideoConsultationActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_item0)
    ImageView ivItem0;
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
    @BindView(R.id.tv_item6)
    TextView tvItem6;
    @BindView(R.id.ll_item0)
    LinearLayout llItem0;
    @BindView(R.id.ll_item1)
    LinearLayout llItem1;
    @BindView(R.id.ll_item2)
    LinearLayout llItem2;
    @BindView(R.id.ll_item3)
    LinearLayout llItem3;
    @BindView(R.id.ll_item4)
    LinearLayout llItem4;
    @BindView(R.id.ll_item5)
    LinearLayout llItem5;
    private VidoSelectConsultOrderForDocBean vidoSelectConsultOrderForDocBean;
    private String consultOrderId;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, which is where the layout from initLayout is expected
        // to be set. The views must exist before binding.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {

    }

    /**
     * Reads "consultOrderId" and "type" from the launching intent.
     */
    @Override
    public void initData() {
        consultOrderId = getIntent().getStringExtra("consultOrderId");
        type = getIntent().getStringExtra("type");
        // An empty or missing ID skips the request, so the bean stays null and the null-checked
        // click actions only toast.
        if (!TextUtils.isEmpty(consultOrderId)) {
            getConsultOrderForDoc();
        } else {
            ToastUtil.show(this, "咨询单ID获取失败");
        }
        // Only the exact string "1" hides item5. A missing extra (null) or any other value shows
        // it.
        if ("1".equals(type)) {
            llItem5.setVisibility(View.GONE);
        } else {
            llItem5.setVisibility(View.VISIBLE);
        }

        // Shows or hides the item0/item1 rows from the order ID alone. setData may later hide them
        // again once the order status arrives.
        if (TextUtils.isEmpty(consultOrderId)) {
            llItem0.setVisibility(View.GONE);
            llItem1.setVisibility(View.GONE);
        } else {
            llItem0.setVisibility(View.VISIBLE);
            llItem1.setVisibility(View.VISIBLE);
        }
    }

    private void getConsultOrderForDoc() {
        HttpRequestUtils.getInstance().selectConsultOrderForDoc(this, consultOrderId, new BaseCallback<VidoSelectConsultOrderForDocBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(VideoConsultationActivity.this, "网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<VidoSelectConsultOrderForDocBean> response, int id) {
                // The bean is set only on success with a non-null parse. Until then it remains
                // null and setData is not called.
                if (null != response && response.isSuccess()) {
                    vidoSelectConsultOrderForDocBean = response.getDataParse(VidoSelectConsultOrderForDocBean.class);
                    if (null != vidoSelectConsultOrderForDocBean) {
                        setData();
                    }
                }
            }
        });
    }

    private void setData() {
        if (null!=vidoSelectConsultOrderForDocBean){
            // String.valueOf turns a null name into the text "null" rather than failing.
            String documentName = String.valueOf(vidoSelectConsultOrderForDocBean.getDocumentName());
            // Any sex code other than 1 is shown as female. The spaces separate name, sex and age
            // in the combined line.
            String s1 = vidoSelectConsultOrderForDocBean.getDocumentSex() == 1 ? " 男 " : " 女 ";
            // Builds the age text, e.g. age 35 gives "35岁". tvItem3 then reads like "name 男 35岁".
            String age = String.valueOf(vidoSelectConsultOrderForDocBean.getAge()+"岁");

            MyImageLoader.loadCircleImg(vidoSelectConsultOrderForDocBean.getDoctorAvatar(), ivItem0);
            tvItem0.setText(String.valueOf(vidoSelectConsultOrderForDocBean.getDocumentName()));
            tvItem1.setText(String.valueOf(vidoSelectConsultOrderForDocBean.getType()));
            tvItem2.setText(String.valueOf(vidoSelectConsultOrderForDocBean.getAppointmentTime()));
            tvItem3.setText(String.valueOf(documentName+s1+age));
            tvItem4.setText(String.valueOf(vidoSelectConsultOrderForDocBean.getConditionDescribe()));

            // Any non-zero status hides the item0/item1 rows, including after initData showed them
            // for a non-empty order ID. The server state decides last.
            if (vidoSelectConsultOrderForDocBean.getConsultStatus1()!=0){
                llItem0.setVisibility(View.GONE);
                llItem1.setVisibility(View.GONE);
            }else{
                llItem0.setVisibility(View.VISIBLE);
                llItem1.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int initLayout() {
        return R.layout.activity_video_consultation_layout;
    }

    @OnClick({R.id.iv_back, R.id.tv_item5, R.id.tv_item6,R.id.ll_item1,R.id.ll_item2,R.id.ll_item3,R.id.ll_item4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                VideoConsultationActivity.this.finish();
                break;
            case R.id.tv_item5: //拒绝
                // Guards the reject call, which reads the bean's ID.
                if(null==vidoSelectConsultOrderForDocBean){
                    ToastUtil.show(this,"暂无数据");
                    return;
                }
                getRefuseOverAppointment();
                break;
            case R.id.tv_item6: //修改预约时间
                ToastUtil.show(this,"修改预约时间");
                break;
            case R.id.ll_item1: //接收预约
                if(null==vidoSelectConsultOrderForDocBean){
                    ToastUtil.show(this,"暂无数据");
                    return;
                }
                getTakeOverAppointment();
                break;
            case R.id.ll_item2: //发送消息
                if(null==vidoSelectConsultOrderForDocBean){
                    ToastUtil.show(this,"暂无数据");
                    return;
                }
                Intent intent = new Intent(this, ChatActivity.class);
                intent.putExtra("documentId", vidoSelectConsultOrderForDocBean.getDocumentId());
                intent.putExtra("catalogId", vidoSelectConsultOrderForDocBean.getCatalogId());
                // Sends the order ID as an int, so the string extra must hold a decimal integer,
                // e.g. "1024" gives 1024.
                intent.putExtra("consultOrderId", Integer.parseInt(consultOrderId));
                startActivity(intent);
                break;
            case R.id.ll_item3: //发送短信提醒
                if(null==vidoSelectConsultOrderForDocBean){
                    ToastUtil.show(this,"暂无数据");
                    return;
                }
                Intent intent1=new Intent(this, VideoPhoneMessageActivity.class);
                // Passes the ID as a String under "ids", unlike the int "consultOrderId" sent to
                // the chat.
                intent1.putExtra("ids",String.valueOf(consultOrderId));
                startActivity(intent1);
                break;
            case R.id.ll_item4: //投诉建议
                // This action needs no loaded order, so it has no null guard.
                JumpUtils.showWebViewDetail(this, "", NetConstant.getComplaintsRecommendations(), 5,null, false);
                break;
        }
    }

    private void getRefuseOverAppointment() {
        // Uses the order's own getId() from the loaded bean, not the consultOrderId intent extra.
        HttpRequestUtils.getInstance().refuseOverAppointment(this, String.valueOf(vidoSelectConsultOrderForDocBean.getId()), new BaseCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(VideoConsultationActivity.this, "网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {
                if (null != response && response.isSuccess()) {
                    ToastUtil.show(VideoConsultationActivity.this, "已拒绝预约");
                    // Posts the same event code as a successful accept, so a subscriber cannot
                    // tell reject from accept by the code alone.
                    EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeRefreshChatList));
                    // Closing is delayed by 500 ms after the toast and event are issued. On
                    // failure nothing is posted and the screen stays open.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            VideoConsultationActivity.this.finish();
                        }
                    }, 500);
                }
            }
        });
    }

    private void getTakeOverAppointment() {
        // Only reached after the null check in onViewClicked, so the bean is loaded here.
        HttpRequestUtils.getInstance().takeOverAppointment(this, String.valueOf(vidoSelectConsultOrderForDocBean.getId()), new BaseCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(VideoConsultationActivity.this, "网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {
                if (null != response && response.isSuccess()) {
                    ToastUtil.show(VideoConsultationActivity.this, "已接收预约");
                    EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeRefreshChatList));

                    Intent intent = new Intent(VideoConsultationActivity.this, ChatActivity.class);
                    intent.putExtra("documentId", vidoSelectConsultOrderForDocBean.getDocumentId());
                    intent.putExtra("catalogId", vidoSelectConsultOrderForDocBean.getCatalogId());
                    intent.putExtra("consultOrderId", Integer.parseInt(consultOrderId));
                    startActivity(intent);
                }else{
                    // Any response that is null or not successful is reported with this message,
                    // whatever the server's reason.
                    ToastUtil.show(VideoConsultationActivity.this, "患者取消预约");
                }
                // Runs on every response, success or not, so the screen closes even when accepting
                // fails. Only a successful response opens the chat first.
                VideoConsultationActivity.this.finish();
            }
        });
    }
}
