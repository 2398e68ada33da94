/*
 * Binds one received chat message in a first-visit consult conversation. It parses the message's
 * JSON content into a ChatContent, shows its confirm text, picks an avatar from the patient data
 * or, in group chats, from the sender, and toggles the timestamp and sender name. setViewData must
 * run before any listener fires, because the listeners read the context, chatMessageItemBean and
 * clickY fields that it fills. A touch listener records where the finger went down. The long-press
 * listener then uses that in calculatePopWindowPos to place a copy popup built by initCopyPop,
 * which puts the message text on the clipboard.
 */
package com.dratezo.im.chat.viewHolder;

import android.content.ClipData;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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

public class ChatFirstSeeDoctorReceiveViewHolder extends BaseViewHolder implements View.OnClickListener {

    @BindView(R2.id.view_empty)
    View viewEmpty;
    @BindView(R2.id.send_time_txt)
    TextView sendTimeTxt;
    @BindView(R2.id.tv_chat_stop_msg)
    TextView tvChatStopMsg;
    @BindView(R2.id.ll_chat_stop_msg)
    LinearLayout llChatStopMsg;

    @BindView(R2.id.avatar_iv)
    CircleImageView avatarIv;
    @BindView(R2.id.display_name_tv)
    TextView displayNameTv;
    @BindView(R2.id.msg_content)
    TextView msgContent;

    private ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean;
    private ChatContent chatContent;

    /**
     * Replaced on every setViewData call; the long-press inflation and the copy popup's clipboard
     * and toast calls all use it.
     */
    Context context;
    /**
     * Registers the holder itself as the row's click listener; onClick only reports the click to
     * Sensors analytics.
     */
    public ChatFirstSeeDoctorReceiveViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void setViewData(final Context context, Object... objects) {
        this.context = context;
        // Proceeds only when exactly three arguments arrive: index 0 is the message item and index
        // 2 the patient bean, while index 1 is not read here. With a null array or any other
        // length the views keep whatever the previous bind left in them.
        if (objects != null && objects.length == 3) {
            // avatarIv is null until the binding class fills the fields and again after unbind
            // clears them; in that case nothing is drawn.
            if (avatarIv == null) {
                return;
            }
            chatMessageItemBean = ((ChatMessageHistoryBean.ChatMessageItemBean) objects[0]);
            if (chatMessageItemBean != null) {
                // The message content is a JSON string; if parsing yields null the bind stops
                // before any text, avatar or listener is set.
                chatContent = GsonTools.changeGsonToBean(chatMessageItemBean.getContent(), ChatContent.class);
                if (chatContent == null) {
                    return;
                }
                if (objects.length == 3) {
                    FHHomeConsultBean.FHPatientsBean myReqPatientsBean = (FHHomeConsultBean.FHPatientsBean) objects[2];
                    if (myReqPatientsBean != null) {
                        // The remote URL is built up front but only used when the raw avatar value
                        // is non-empty.
                        String imgUrl = Utils.getRemoteUrl(myReqPatientsBean.getPatientAvatar());
                        if (!TextUtils.isEmpty(myReqPatientsBean.getPatientAvatar())) {
                            MyImageLoader.loadCircleImg(imgUrl, avatarIv);
                        } else {
                            // Gender fallback: "男" selects the man icon, "女" the woman icon, and
                            // anything else, including null, the unknown icon.
                            String name = myReqPatientsBean.getPatientGender();
                            if ("男".equals(name)) {
                                Glide.with(context).load(R.mipmap.icon_pm_profile_man).into(avatarIv);
                            } else if ("女".equals(name)) {
                                Glide.with(context).load(R.mipmap.icon_pm_profile_woman).into(avatarIv);
                            } else {
                                Glide.with(context).load(R.mipmap.icon_pm_profile_unknow).into(avatarIv);
                            }
                        }
                    } else {
                        // With no patient bean at index 2 the avatar falls back to the unknown
                        // icon.
                        Glide.with(context).load(R.mipmap.icon_pm_profile_unknow).into(avatarIv);
                    }
                }

                msgContent.setText(chatContent.getConfirmContent());

                // Whether to show the time comes from the item itself; formatMillTime (inherited
                // from BaseViewHolder) formats the message timestamp.
                if (chatMessageItemBean.isShowTimeText()) {
                    sendTimeTxt.setVisibility(View.VISIBLE);
                    sendTimeTxt.setText(formatMillTime(chatMessageItemBean.getMsgTimestampValue()));
                } else {
                    sendTimeTxt.setVisibility(View.GONE);
                }



                // Stores the press Y in pixels, relative to msgContent, for the popup position.
                // Returning false leaves the event unconsumed, so long-click detection still sees
                // it.
                msgContent.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (MotionEvent.ACTION_DOWN == event.getAction()) {
                            clickY = (int) event.getY();
                        }
                        return false;
                    }
                });
                // The "down" layout is inflated only so its size can be measured; the popup
                // actually shown uses the "up" layout. Returning false reports the long press as
                // not consumed.
                msgContent.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        View view = LayoutInflater.from(context).inflate(R.layout.im_pop_im_copy_down, null, false);
                        int[] pops = calculatePopWindowPos(v, view);
                        initCopyPop(R.layout.im_pop_im_copy_up, msgContent.getText().toString())
                                .getPopupWindow().showAtLocation(v, Gravity.START | Gravity.TOP, pops[0], pops[1]);
                        return false;
                    }
                });

                // In group channels the sender's avatar URL is loaded as given, replacing the
                // patient avatar set above, and the sender name row is shown.
                if ("GROUP".equals(chatMessageItemBean.getChannelType())) {
                    MyImageLoader.loadCircleImg(chatMessageItemBean.getUserAvatar(), avatarIv);
                    displayNameTv.setVisibility(View.VISIBLE);
                    displayNameTv.setText(chatMessageItemBean.getUserShowContent());
                } else {
                    displayNameTv.setVisibility(View.GONE);
                }

                // In a group channel only members whose role is USER_COMMON trigger the
                // jump-to-patient-data event; in any other channel type every tap posts it. The
                // analytics call runs in both cases.
                avatarIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("GROUP".equals(chatMessageItemBean.getChannelType()) && (!"USER_COMMON".equals(chatMessageItemBean.getMemberRole()))) {

                        } else{
                            EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeJumpToIMPatientDataPage));
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Set by the touch listener on each press; it stays 0 until the first touch on msgContent.
     */
    int clickY;
    /**
     * Centres the popup horizontally over the anchor and places its top at the anchor top, minus
     * the popup height and the padding, plus the press offset. Example: anchor at screen (100,
     * 800), width 400, popup 200×80, clickY 30 gives x = 100 + 200 − 100 = 200 and y = 800 − 80 +
     * 30 − 50 = 700.
     */
    private int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        final int padding = 50;
        final int[] windowPos = new int[2];
        final int[] anchorLoc = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        // 获取锚点View的宽度
        final int anchorWidth = anchorView.getWidth();
        // The content view is not attached yet, so it is measured with UNSPECIFIED specs to get
        // its natural width and height.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // 计算contentView的高宽
        int windowHeight = contentView.getMeasuredHeight();
        int windowWidth = contentView.getMeasuredWidth();
        windowPos[0] = anchorLoc[0] + anchorWidth / 2 - windowWidth / 2;
        windowPos[1] = anchorLoc[1] - windowHeight + clickY - padding;
        return windowPos;
    }

    /**
     * Builds a wrap-content popup from copyLayoutRes. initView finds tv_copy, and initEvent, which
     * relies on that field, wires it. Tapping it copies copyContent, shows a toast, dismisses the
     * popup and reports the click.
     */
    private CommonPopupWindow initCopyPop(final int copyLayoutRes, final String copyContent) {
        return new CommonPopupWindow(context, copyLayoutRes, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT) {
            TextView tvCopy;
            @Override
            protected void initView() {
                tvCopy = (TextView) getContentView().findViewById(R.id.tv_copy);
            }

            @Override
            protected void initEvent() {
                    tvCopy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                            android.text.ClipboardManager cmb = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            cmb.setText(copyContent);
                        } else {
                            android.content.ClipboardManager cmb = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            cmb.setPrimaryClip(ClipData.newPlainText(null, copyContent));
                        }
                        Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
                        getPopupWindow().dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
    }
}
