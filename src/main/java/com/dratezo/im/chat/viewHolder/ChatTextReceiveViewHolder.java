/*
 * Renders an incoming text chat row and lets the user copy its text from a popup. setViewData
 * checks a three-item payload, parses the item's JSON content, and sets the avatar (patient bean
 * or group sender), the text, an optional timestamp and the group sender name. It also installs
 * touch, long-press and avatar-click listeners. The touch listener records the finger's Y inside
 * the text view on ACTION_DOWN, and the long-press handler passes that offset through
 * calculatePopWindowPos to place a copy popup built by initCopyPop. The popup's copy button writes
 * the text to the clipboard, shows a toast and dismisses the popup.
 */
package com.dratezo.im.chat.viewHolder;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.utils.MyImageLoader;
import com.dratezo.common.utils.Utils;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.dratezo.im.R;
import com.dratezo.im.R2;
import com.dratezo.im.chat.model.ChatContent;
import com.dratezo.im.chat.model.ChatMessageHistoryBean;
import de.hdodenhof.circleimageview.CircleImageView;
import com.dratezo.im.chat.view.CommonPopupWindow;
import com.dratezo.im.consultroom.model.FHHomeConsultBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

public class ChatTextReceiveViewHolder extends BaseViewHolder implements View.OnClickListener {

    @BindView(R2.id.view_empty)
    View viewEmpty;
    @BindView(R2.id.send_time_txt)
    TextView sendTimeTxt;
    @BindView(R2.id.avatar_iv)
    CircleImageView avatarIv;
    @BindView(R2.id.display_name_tv)
    TextView displayNameTv;
    @BindView(R2.id.msg_content)
    TextView msgContent;
    @BindView(R2.id.tv_chat_stop_msg)
    TextView tvChatStopMsg;
    @BindView(R2.id.ll_chat_stop_msg)
    LinearLayout llChatStopMsg;
    private ChatContent chatContent;
    private ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean;
    /**
     * The Y of the latest press relative to the text view's top. It is written on ACTION_DOWN and
     * read when a long press positions the popup.
     */
    int clickY;
    /**
     * Set on each bind and used by the popup, the clipboard lookup and the toast.
     */
    Context context;

    public ChatTextReceiveViewHolder(View itemView) {
        super(itemView);
        // The row-level listener only reports taps to analytics.
        itemView.setOnClickListener(this);
    }

    @Override
    public void setViewData(final Context context, Object... viewData) {
        this.context = context;
        // The payload must hold exactly three items: [0] is the message item and [2] the patient
        // bean. Anything else, or an unbound avatar view, leaves the recycled row unchanged.
        if (viewData == null || viewData.length != 3 || avatarIv == null) {
            return;
        }


        ChatMessageHistoryBean.ChatMessageItemBean chatmessageItemBean = (ChatMessageHistoryBean.ChatMessageItemBean) viewData[0];
        this.chatMessageItemBean = chatmessageItemBean;
        if (chatmessageItemBean == null) {
            return;
        }

        // If the JSON body does not map to a ChatContent, nothing further is updated.
        chatContent = GsonTools.changeGsonToBean(chatmessageItemBean.getContent(), ChatContent.class);
        if (chatContent == null) {
            return;
        }
        if(viewData.length==3){
            FHHomeConsultBean.FHPatientsBean patientsBean = (FHHomeConsultBean.FHPatientsBean) viewData[2];
            if(patientsBean!=null){
                // A non-empty avatar value loads the remote image. Otherwise an icon is chosen by
                // gender, and any unmatched or null gender gets the unknown icon.
                String avatarUrl = Utils.getRemoteUrl(patientsBean.getPatientAvatar());
                if(!TextUtils.isEmpty(patientsBean.getPatientAvatar())){
                    MyImageLoader.loadCircleImg(avatarUrl,avatarIv);
                }else {
                    String sex = patientsBean.getPatientGender();
                    if ("男".equals(sex)) {
                        Glide.with(context).load(R.mipmap.icon_pm_profile_man).into(avatarIv);
                    } else if ("女".equals(sex)) {
                        Glide.with(context).load(R.mipmap.icon_pm_profile_woman).into(avatarIv);
                    } else {
                        Glide.with(context).load(R.mipmap.icon_pm_profile_unknow).into(avatarIv);
                    }
                }
            }else {
                Glide.with(context).load(R.mipmap.icon_pm_profile_unknow).into(avatarIv);
            }
        }
        // Shows the raw content text, where the call holders show the doctor-facing text.
        this.msgContent.setText(chatContent.getContent());
        if (chatmessageItemBean.isShowTimeText()) {
            this.sendTimeTxt.setVisibility(View.VISIBLE);
            this.sendTimeTxt.setText(formatMillTime(chatmessageItemBean.getMsgTimestampValue()));
        } else {
            this.sendTimeTxt.setVisibility(View.GONE);
        }
        // Returning false leaves the touch unconsumed, so the long-press detection on the same
        // view still runs. This listener only records the position.
        msgContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    clickY = (int) event.getY();
                }
                return false;
            }
        });
        msgContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The down-facing layout is inflated only so its size can be measured for
                // positioning. The popup actually shown uses the up-facing layout.
                View popupView = LayoutInflater.from(context).inflate(R.layout.im_pop_im_copy_down, null, false);
                int[] location = calculatePopWindowPos(v, popupView);
                // The text to copy is read from the view at the moment of the long press.
                CommonPopupWindow copyPop = initCopyPop(R.layout.im_pop_im_copy_up, msgContent.getText().toString());
                // The computed pair is used as the x and y offset from the top-left of the window,
                // because of START | TOP.
                copyPop.getPopupWindow().showAtLocation(v, Gravity.START | Gravity.TOP, location[0], location[1]);
                return false;
            }
        });
        // In a GROUP channel the sender's avatar replaces the patient avatar set above, and the
        // sender name is shown. Otherwise the name is hidden.
        if ("GROUP".equals(chatmessageItemBean.getChannelType())) {
            MyImageLoader.loadCircleImg(chatmessageItemBean.getUserAvatar(), this.avatarIv);
            this.displayNameTv.setVisibility(View.VISIBLE);
            this.displayNameTv.setText(chatmessageItemBean.getUserShowContent());
        } else {
            this.displayNameTv.setVisibility(View.GONE);
        }

        // A new listener is set on each bind and reads the chatMessageItemBean field when clicked.
        this.avatarIv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // In group chats only common users open the member event
                if ("GROUP".equals(chatMessageItemBean.getChannelType()) && !"USER_COMMON".equals(chatMessageItemBean.getMemberRole())) {
                } else {
                    EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeJumpToIMPatientDataPage));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Centres the popup horizontally on the anchor and ends its bottom 50 px above the touch
     * point. For example, an anchor at (100, 800) that is 300 wide, a popup of 120x60 and clickY
     * 40 give x = 100 + 150 - 60 = 190 and y = 800 - 60 + 40 - 50 = 730.
     */
    private int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        final int anchorWidth = anchorView.getWidth();
        // 计算contentView的高和宽
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        final int offsetHeight = contentView.getMeasuredHeight();
        final int offsetWidth = contentView.getMeasuredWidth();
        // 水平居中，位于触摸点上方
        windowPos[0] = anchorLoc[0] + anchorWidth / 2 - offsetWidth / 2;
        windowPos[1] = anchorLoc[1] - offsetHeight + clickY - 50;
        return windowPos;
    }

    /**
     * Builds a wrap-content popup from popLayoutRes. initView looks up tv_copy and initEvent uses
     * it, so that layout must contain tv_copy.
     */
    private CommonPopupWindow initCopyPop(final int popLayoutRes, final String copyContent) {
        return new CommonPopupWindow(context, popLayoutRes, FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT) {
            TextView tvCopy;

            @Override
            protected void initView() {
                tvCopy = (TextView) getContentView().findViewById(R.id.tv_copy);
            }

            @Override
            protected void initEvent() {
                tvCopy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Chooses the clipboard API by SDK level: from 11 on, the android.text
                        // ClipboardManager's setText is used; below 11, the android.content one
                        // with a plain-text ClipData.
                        if (Build.VERSION.SDK_INT >= 11) {
                            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            clipboard.setText(copyContent);
                        } else {
                            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText(null, copyContent);
                            clipboard.setPrimaryClip(clip);
                        }
                        // After copying, a short toast confirms and the popup closes itself
                        // through getPopupWindow.
                        Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
                        getPopupWindow().dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        };
    }

    /**
     * Handler for the row itself, registered in the constructor, and it only reports the tap.
     */
    @Override
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
