/*
 * Renders a text message received from the other chat party and lets the user copy it. setViewData
 * uses the other party's portrait, or a sex-based default icon when that is empty, fills in the
 * text and optional timestamp, and installs touch, long-click and avatar-click handlers. A touch
 * records the press height in clickY. The long-click that follows uses clickY in
 * calculatePopWindowPos to place a copy popup built by initCopyPop, whose button writes the text
 * to the clipboard. Tapping the avatar opens the patient detail screen when a patient id is stored
 * in Localstr.
 */
package com.velnovel.youyibang.IMMudule.viewHolder;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dratezo.common.base.BaseViewHolder;
import de.hdodenhof.circleimageview.CircleImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.ChatHistoryBean;
import com.velnovel.youyibang.chatModule.PatientInfo.PatientinfoDetailActivity;
import com.velnovel.youyibang.utils.MyImageLoader;
import com.dratezo.im.chat.view.CommonPopupWindow;

public class ChatTextReceiveViewHolder extends BaseViewHolder implements View.OnClickListener {
    Context context;

    @BindView(R.id.view_empty)
    View viewEmpty;
    @BindView(R.id.send_time_txt)
    TextView sendTimeTxt;
    @BindView(R.id.avatar_iv)
    CircleImageView avatarIv;
    @BindView(R.id.display_name_tv)
    TextView displayNameTv;
    @BindView(R.id.msg_content)
    TextView msgContent;
    @BindView(R.id.tv_chat_stop_msg)
    TextView tvChatStopMsg;
    @BindView(R.id.ll_chat_stop_msg)
    LinearLayout llChatStopMsg;
    private ChatHistoryBean.ChatDetailListBean timeGroupListBean;


    /**
     * Y of the last ACTION_DOWN on msgContent, in pixels from that view's top. The touch listener
     * writes it, and the long-click reads it when it places the popup.
     */
    int clickY;

    public ChatTextReceiveViewHolder(View itemView) {
        super(itemView);
        // Registered once per holder rather than on each bind, since the handler holds no item
        // state.
        itemView.setOnClickListener(this);

    }

    @Override
    public void setViewData(final Context context, Object... viewData) {
        this.context = context;

        // Only the first vararg is used, and it must be a ChatDetailListBean. A null bean skips
        // every update, including setting the listeners below.
        timeGroupListBean = (ChatHistoryBean.ChatDetailListBean) viewData[0];
        if (timeGroupListBean != null) {
            ChatHistoryBean.ChatDetailListBean.ContentBean contentBean = timeGroupListBean.getContent();
            String avatarIvUrl = timeGroupListBean.getAnotherUserPortrait();

            // Fallback order: a non-empty portrait URL first, then a default icon chosen by the
            // content bean's sex, then the unknown icon when there is no content bean.
            if (!TextUtils.isEmpty(avatarIvUrl)) {
                MyImageLoader.loadCircleImg(avatarIvUrl, avatarIv);
            } else {
                if (contentBean != null) {
                    String gender = contentBean.getSex();
                    // A sex equal to the first literal loads the man icon and one equal to the
                    // second loads the woman icon. Any other value, null included, loads the
                    // unknown icon.
                    if ("男".equals(gender)) {
                        Glide.with(context).load(R.mipmap.icon_pm_profile_man).into(avatarIv);
                    } else if ("女".equals(gender)) {
                        Glide.with(context).load(R.mipmap.icon_pm_profile_woman).into(avatarIv);
                    } else {
                        Glide.with(context).load(R.mipmap.icon_pm_profile_unknow).into(avatarIv);
                    }
                } else {
                    Glide.with(context).load(R.mipmap.icon_pm_profile_unknow).into(avatarIv);
                }
            }

            if (contentBean != null) {
                msgContent.setText(contentBean.getContent());
            }

            if (timeGroupListBean.isShowTimeText()) {
                sendTimeTxt.setVisibility(View.VISIBLE);
                sendTimeTxt.setText(formatTime(timeGroupListBean.getChatTime()));
            } else {
                sendTimeTxt.setVisibility(View.GONE);
            }

            // Returning false leaves the touch unconsumed, so the TextView's normal long-click
            // detection still runs and finds the clickY stored here.
            msgContent.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        clickY = (int) motionEvent.getY();
                    }
                    return false;
                }
            });

            msgContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // This layout is inflated only to be measured for positioning; the popup
                    // actually shown is built from pop_im_copy_up.
                    View inflate = LayoutInflater.from(context).inflate(R.layout.pop_im_copy_down, null, false);
                    int[] ints = calculatePopWindowPos(view, inflate);

                    // The copied text is whatever msgContent shows at long-press time; it is not
                    // read again from the bean.
                    CommonPopupWindow copyPop = initCopyPop(R.layout.pop_im_copy_up, msgContent.getText().toString());
                    PopupWindow popupWindow = copyPop.getPopupWindow();
                    popupWindow.showAtLocation(view, Gravity.START | Gravity.TOP, ints[0], ints[1]);
                    return false;
                }
            });

            // Each bind sets the listeners again and replaces the previous ones, so each always
            // closes over the current context.
            avatarIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Localstr.Sick_Openid is a shared static value, not taken from this message.
                    // When it is empty, the tap only reaches the analytics call.
                    if (!Localstr.Sick_Openid.equals("")) {
                        Intent t = new Intent(context, PatientinfoDetailActivity.class);
                        t.putExtra("userOpenId", Localstr.Sick_Openid);
                        context.startActivity(t);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

    }

    /**
     * Returns the screen x and y for the popup's top-left corner. x centres the content
     * horizontally on the anchor, and y puts the content's bottom 50 pixels above the press point.
     * Example: an anchor at (100, 800) with width 600, content 200 by 80 and clickY 40 gives x =
     * 100 + 300 - 100 = 300 and y = 800 - 80 + 40 - 50 = 710.
     */
    private int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        final int[] windowPos = new int[2];
        final int[] anchorLoc = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        final int anchorWidth = anchorView.getWidth();
        // UNSPECIFIED specs let the content take its natural size, since it is not attached to any
        // window.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        final int contentHeight = contentView.getMeasuredHeight();
        final int contentWidtd = contentView.getMeasuredWidth();
        windowPos[0] = anchorLoc[0] + anchorWidth / 2 - contentWidtd / 2;
        windowPos[1] = anchorLoc[1] - contentHeight + clickY - 50;
        return windowPos;
    }

    /**
     * Builds a wrap-content popup from popLayoutRes whose tv_copy view copies copyContent. tvCopy
     * is assigned in initView and used in initEvent, so initView must run first or the listener
     * setup hits a null field.
     */
    private CommonPopupWindow initCopyPop(final int popLayoutRes, final String copyContent) {
        final CommonPopupWindow copyPop = new CommonPopupWindow(context, popLayoutRes, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            TextView tvCopy;

            @Override
            protected void initView() {
                View contentView = getContentView();
                tvCopy = (TextView) contentView.findViewById(R.id.tv_copy);
            }

            @Override
            protected void initEvent() {
                tvCopy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                            android.text.ClipboardManager cmb = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            cmb.setText(copyContent);
                        } else {
                            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText(null, copyContent);
                            clipboard.setPrimaryClip(clip);
                        }
                        // After copying, a short toast confirms it, the popup closes, and the
                        // click is reported to analytics.
                        Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
                        getPopupWindow().dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        };
        return copyPop;
    }


    /**
     * Row taps are only tracked and trigger no other action.
     */
    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
