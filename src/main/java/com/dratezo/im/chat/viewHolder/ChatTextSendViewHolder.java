/*
 * Shows one text message sent from this side of the chat: its text, an optional timestamp, and the
 * delivery state as either a loading animation or a resend button. setViewData stores the context
 * and message item, parses the item's JSON content into ChatContent, and attaches touch and
 * long-press listeners to the text. A long press opens a copy popup placed above or below the
 * text, and its copy button writes the text to the clipboard. The resend button asks for
 * confirmation and then posts an event carrying the stored item, so setViewData must run before
 * any tap.
 */
package com.dratezo.im.chat.viewHolder;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.utils.BaseShowCommonDialogUtil;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.dratezo.im.R;
import com.dratezo.im.R2;
import com.dratezo.im.chat.model.ChatContent;
import com.dratezo.im.chat.model.ChatMessageHistoryBean;
import de.hdodenhof.circleimageview.CircleImageView;
import com.dratezo.im.chat.view.CommonPopupWindow;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * 接诊医生发送文本
 */
public class ChatTextSendViewHolder extends BaseViewHolder {


    /**
     * Filled in by ChatTextSendViewHolder_ViewBinding, which assigns these fields directly and so
     * needs them package-visible.
     */
    @BindView(R2.id.view_empty)
    View viewEmpty;

    @BindView(R2.id.send_time_txt)
    TextView sendTimeTxt;
    @BindView(R2.id.iv_resend)
    ImageView ivResend;
    @BindView(R2.id.iv_sending)
    ImageView ivSending;
    @BindView(R2.id.msg_content)
    TextView msgContent;
    @BindView(R2.id.avatar_iv)
    CircleImageView avatarIv;
    @BindView(R2.id.tv_chat_stop_msg)
    TextView tvChatStopMsg;
    @BindView(R2.id.ll_chat_stop_msg)
    LinearLayout llChatStopMsg;
    @BindView(R2.id.animation_view)
    LottieAnimationView animationView;

    /**
     * Item from the latest setViewData call; the resend dialog reads it when confirmed, not when
     * the dialog opens.
     */
    private ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean;
    private ChatContent chatContent;
    Context context;
    /**
     * Y offset of the latest press on the message text, in that view's coordinates, recorded by
     * the touch listener.
     */
    int clickY;

    public ChatTextSendViewHolder(View itemView) {
        super(itemView);
        // Points the loading animation at the im asset folder once per holder, so each bind only
        // has to start or stop it.
        if (animationView != null) {
            animationView.setImageAssetsFolder("im");
            animationView.setAnimation("im/im_loading.json");
        }
    }

    @Override
    public void setViewData(Context context1, Object... data) {
        context = context1;
        // data[0] must be a ChatMessageHistoryBean.ChatMessageItemBean; an empty array or another
        // type throws here before any view is touched.
        chatMessageItemBean = (ChatMessageHistoryBean.ChatMessageItemBean) data[0];
        // Returns without drawing when the avatar view was not bound, though the item is already
        // stored for later taps.
        if (avatarIv == null) {
            return;
        }
        if (chatMessageItemBean != null) {
            chatContent = GsonTools.changeGsonToBean(chatMessageItemBean.getContent(),ChatContent.class);
            // On a null parse result the row keeps the text, timestamp, state and listeners from
            // whatever item it showed before.
            if (chatContent == null) {
                return;
            }
            msgContent.setText(chatContent.getContent());
            if (chatMessageItemBean.isShowTimeText()) {
                sendTimeTxt.setVisibility(View.VISIBLE);
                sendTimeTxt.setText(formatMillTime(chatMessageItemBean.getMsgTimestampValue()));
            } else {
                sendTimeTxt.setVisibility(View.GONE);
            }
            // Status 0 hides both indicators, 1 shows and plays the animation, and 2 shows the
            // resend button; any other value leaves both as the previous bind set them. Cancelling
            // and rewinding to frame 0 for 0 and 2 makes a later status 1 play from the start.
            switch (chatMessageItemBean.getSendStatus()) {
                case 0:
                    animationView.cancelAnimation();
                    animationView.setMinFrame(0);
                    animationView.setFrame(0);
                    animationView.setVisibility(View.GONE);
                    ivResend.setVisibility(View.GONE);
                    break;
                case 1:
                    animationView.setVisibility(View.VISIBLE);
                    animationView.playAnimation();
                    ivResend.setVisibility(View.GONE);
                    break;
                case 2:
                    animationView.cancelAnimation();
                    animationView.setMinFrame(0);
                    animationView.setFrame(0);
                    animationView.setVisibility(View.GONE);
                    ivResend.setVisibility(View.VISIBLE);
                    break;
            }
            // Returning false lets the press go on to the long-click listener below.
            msgContent.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        clickY = (int) event.getY();
                    }
                    return false;
                }
            });
            // A row whose top lies below its parent's top edge (getTop() > 0) gets the up layout
            // placed above the text; a row at or past the top gets the down layout placed below.
            // The separately inflated contentView is only measured for positioning, while the
            // popup builds its own view from the same layout. Returning false leaves the long
            // press unconsumed.
            msgContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    View contentView;
                    final CommonPopupWindow popupWindow;
                    if (itemView.getTop() > 0) {
                        contentView = LayoutInflater.from(context).inflate(R.layout.im_pop_im_copy_up, null, false);
                        popupWindow = initCopyPop(R.layout.im_pop_im_copy_up, msgContent.getText().toString());
                    } else {
                        contentView = LayoutInflater.from(context).inflate(R.layout.im_pop_im_copy_down, null, false);
                        popupWindow = initCopyPop(R.layout.im_pop_im_copy_down, msgContent.getText().toString());
                    }
                    int[] _xy = calculatePopWindowPos(v, contentView);
                    popupWindow.getPopupWindow().showAtLocation(v, Gravity.START | Gravity.TOP, _xy[0], _xy[1]);
                    return false;
                }
            });
        }
    }

    /**
     * Returns screen coordinates for the popup's top-left corner, centred horizontally on the
     * anchor, using contentView's natural size. For example, an anchor at x 100 and width 300 with
     * a popup 120 wide gives x 100 + 150 - 60 = 190; with the anchor at y 800, height 60 and popup
     * height 90, the up case gives y 710 and the down case y 860.
     */
    private int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        final int[] anchorLocWindow = new int[2];
        anchorView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        View parentView = (View) anchorView.getParent();
        parentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        anchorView.getLocationOnScreen(anchorLoc);
        anchorView.getLocationInWindow(anchorLocWindow);

        final int anchorHeight = anchorView.getHeight();
        final int anchorWidth = anchorView.getWidth();
        // Items below the top of the list show the popup above the text, otherwise below it
        if (itemView.getTop() > 0) {
            windowPos[0] = anchorLoc[0] + anchorWidth / 2 - contentView.getMeasuredWidth() / 2;
            windowPos[1] = anchorLoc[1] - contentView.getMeasuredHeight();
        } else {
            windowPos[0] = anchorLoc[0] + anchorWidth / 2 - contentView.getMeasuredWidth() / 2;
            windowPos[1] = anchorLoc[1] + anchorHeight;
        }

        return windowPos;
    }


    /**
     * Builds the copy popup from the given layout at wrap-content size; initEvent uses the tvCopy
     * field that initView looks up, so the layout must contain tv_copy and initView must run
     * first.
     */
    private CommonPopupWindow initCopyPop(final int layoutRes, final String copyContent) {
        return new CommonPopupWindow(context, layoutRes, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT) {
            TextView tvCopy;

            @Override
            protected void initView() {
                View view = getContentView();
                tvCopy = (TextView) view.findViewById(R.id.tv_copy);
            }

            @Override
            protected void initEvent() {
                tvCopy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                            android.text.ClipboardManager cmb = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            cmb.setText(copyContent);
                        } else {
                            android.content.ClipboardManager cmb = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText(null, copyContent);
                            cmb.setPrimaryClip(clip);
                        }
                        // After copying, the popup confirms with a toast, closes itself and
                        // reports the tap to analytics.
                        Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
                        getPopupWindow().dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        };
    }


    /**
     * The binding routes both the resend button and the avatar here, but only the resend button
     * has an action. Confirming the dialog posts a typeResendMsg event with the stored item for a
     * subscriber to act on; the cancel button has no listener.
     */
    @OnClick({R2.id.iv_resend, R2.id.avatar_iv})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_resend) {
            BaseShowCommonDialogUtil.showCommonDialog1(context, "重发该消息?", "重发", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeResendMsg, chatMessageItemBean));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            }, "取消", null, false, 0.75F);
        }

    }
}
