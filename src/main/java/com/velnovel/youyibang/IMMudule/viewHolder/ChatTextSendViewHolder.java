/*
 * Renders one outgoing text chat message. setViewData takes a ChatDetailListBean from args[0] and
 * fills in the sender avatar, the text and an optional timestamp. It then maps the send status to
 * either a loading animation or a resend icon. Long-pressing the text opens a copy popup above or
 * below the bubble, and its copy button puts the text on the clipboard. Tapping the resend icon
 * asks for confirmation and then posts a resend event carrying the stored bean on the default
 * EventBus. Because setViewData stores the bean and the context in fields, the click handlers rely
 * on it having run first.
 */
package com.velnovel.youyibang.IMMudule.viewHolder;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.dratezo.common.base.BaseViewHolder;
import de.hdodenhof.circleimageview.CircleImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.ChatHistoryBean;
import com.velnovel.youyibang.utils.MyImageLoader;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import com.dratezo.im.chat.view.CommonPopupWindow;

import org.greenrobot.eventbus.EventBus;

/**
 * description ：文本发送消息ViewHolder
 */
public class ChatTextSendViewHolder extends BaseViewHolder {

    @BindView(R.id.view_empty)
    View viewEmpty;
    @BindView(R.id.send_time_txt)
    TextView sendTimeTxt;
    @BindView(R.id.iv_resend)
    ImageView ivResend;
    @BindView(R.id.iv_sending)
    ImageView ivSending;
    @BindView(R.id.msg_content)
    TextView msgContent;
    @BindView(R.id.avatar_iv)
    CircleImageView avatarIv;
    @BindView(R.id.tv_chat_stop_msg)
    TextView tvChatStopMsg;
    @BindView(R.id.ll_chat_stop_msg)
    LinearLayout llChatStopMsg;
    @BindView(R.id.animation_view)
    LottieAnimationView animationView;
    /**
     * Replaced on every setViewData call; the popup, clipboard, toast and dialog code all use this
     * value.
     */
    Context context;

    /**
     * The message bound most recently; the resend event posts this same object.
     */
    private ChatHistoryBean.ChatDetailListBean timeGroupListBean;

    public ChatTextSendViewHolder(View itemView) {
        super(itemView);

        // Loads the Lottie loading animation from the im assets folder once per holder;
        // setViewData only starts, rewinds or hides it.
        if (animationView != null) {
            animationView.setImageAssetsFolder("im");
            animationView.setAnimation("im/im_loading.json");
        }
    }

    @Override
    public void setViewData(final Context context, Object... args) {
        this.context = context;
        // args[0] must be a ChatDetailListBean: any other type throws ClassCastException, and an
        // empty args array throws ArrayIndexOutOfBoundsException.
        timeGroupListBean = (ChatHistoryBean.ChatDetailListBean) args[0];

        // With no bound avatar this returns before touching any view, so the text, time and status
        // views keep their old state too.
        if (avatarIv == null) {
            return;
        }

        // An empty portrait URL skips loading, so the view keeps whatever image it already shows.
        if (!TextUtils.isEmpty(timeGroupListBean.getCurrentUserPortrait())) {
            MyImageLoader.loadCircleImg(timeGroupListBean.getCurrentUserPortrait(), avatarIv);
        }

        // Requires a non-null content object on the bean.
        msgContent.setText(timeGroupListBean.getContent().getContent());

        if (!timeGroupListBean.isShowTimeText()) {
            sendTimeTxt.setVisibility(View.GONE);
        } else {
            sendTimeTxt.setVisibility(View.VISIBLE);
            sendTimeTxt.setText(formatTime(timeGroupListBean.getChatTime()));
        }

        // Status 0 stops the animation and hides both indicators, 1 shows and plays the animation,
        // and 2 hides the animation and shows the resend icon; any other value leaves both views
        // as they were.
        switch (timeGroupListBean.getSendStatus()) {
            case 0:
                animationView.cancelAnimation();
                // Resets the minimum and current frames to 0 so that a later playAnimation starts
                // from the first frame.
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

        // Records the press position; returning false lets the long-click listener still fire.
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
                View contentView;
                CommonPopupWindow popupWindow;
                // A positive top means the row is not at its parent's top edge, so the up layout
                // is used and the popup goes above the bubble; otherwise it goes below.
                if (itemView.getTop() > 0) {
                    // This inflated view is only measured in calculatePopWindowPos; the popup
                    // actually shown is built separately by initCopyPop from the same layout.
                    contentView = LayoutInflater.from(context).inflate(R.layout.pop_im_copy_up, null, false);
                    popupWindow = initCopyPop(R.layout.pop_im_copy_up, msgContent.getText().toString());
                } else {
                    contentView = LayoutInflater.from(context).inflate(R.layout.pop_im_copy_down, null, false);
                    popupWindow = initCopyPop(R.layout.pop_im_copy_down, msgContent.getText().toString());
                }
                int[] pos = calculatePopWindowPos(v, contentView);

                popupWindow.getPopupWindow().showAtLocation(v, Gravity.TOP | Gravity.START, pos[0], pos[1]);
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    int clickY;

    /**
     * Centres the popup on the anchor horizontally, in screen coordinates. Example: anchor at x
     * 100 and 400 wide, popup measured 200 wide: x = 100 + 200 - 100 = 200. The popup's y is the
     * anchor top minus the popup height when placed above, or the anchor top plus the anchor
     * height when placed below.
     */
    private int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        anchorView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Measuring with UNSPECIFIED gives the popup's natural size before it has ever been laid
        // out.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        final View rootView = (View) anchorView.getParent();
        rootView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        anchorView.getLocationOnScreen(anchorLoc);
        anchorView.getLocationInWindow(windowPos);
        final int winHeight = anchorView.getHeight();
        final int winWidth = anchorView.getWidth();
        if (windowPos[1] - winHeight <= 0) {
            int y = windowPos[1] + winHeight;
            y = rootView.getHeight() - y;
        }
        int[] pos = {0, 0};
        if (itemView.getTop() > 0) {
            pos[0] = anchorLoc[0] + winWidth / 2 - contentView.getMeasuredWidth() / 2;
            pos[1] = anchorLoc[1] - contentView.getMeasuredHeight();

        } else {
            pos[0] = anchorLoc[0] + winWidth / 2 - contentView.getMeasuredWidth() / 2;
            pos[1] = anchorLoc[1] + winHeight;
        }
        return pos;
    }

    /**
     * Builds a wrap-content popup from the given layout. initView looks up tv_copy and initEvent
     * wires it, so the layout must contain a tv_copy view. The copied text is captured when the
     * long press happens.
     */
    private CommonPopupWindow initCopyPop(int popLayoutRes, final String copyContent) {
        CommonPopupWindow window = new CommonPopupWindow(context, popLayoutRes, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT) {
            TextView tvCopy;

            @Override
            protected void initView() {
                View view = getContentView();
                tvCopy = view.findViewById(R.id.tv_copy);
            }

            @Override
            protected void initEvent() {
                tvCopy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            cm.setText(copyContent);
                        } else {
                            android.content.ClipboardManager cm = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clipData = ClipData.newPlainText(null, copyContent);
                            cm.setPrimaryClip(clipData);
                        }
                        Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
                        getPopupWindow().dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        return window;
    }

    /**
     * Only the resend id has a case, so an avatar click reaches this method and does nothing.
     */
    @OnClick({R.id.iv_resend, R.id.avatar_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_resend:
                // Only the confirm button posts the resend event; the cancel button gets a null
                // listener.
                ShowCommonDialogUtil.showCommonDialog1(context, "重发该消息?", "重发", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 重发该消息
                        EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeResendMsg, timeGroupListBean));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, "取消", null, false, 0.75f);
                break;
        }
    }
}
