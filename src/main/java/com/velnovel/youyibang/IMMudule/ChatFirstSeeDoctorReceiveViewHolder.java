/*
 * Shows a received text message with the sender's avatar and an optional send time, and offers to
 * copy the text from a popup on long press. setViewData stores the bean from viewData[0], fills
 * the views and attaches three listeners again on each bind: a touch listener that records where
 * the text was pressed, a long-click listener that places and shows the copy popup, and an avatar
 * listener that opens the patient detail screen. The touch listener and calculatePopWindowPos
 * share clickY, so the popup is placed relative to the latest press.
 */
package com.velnovel.youyibang.IMMudule;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.ClipboardManager;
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
import com.dratezo.common.base.BaseViewHolder;
import de.hdodenhof.circleimageview.CircleImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.ChatHistoryBean;
import com.velnovel.youyibang.chatModule.PatientInfo.PatientinfoDetailActivity;
import com.velnovel.youyibang.utils.MyImageLoader;
import com.dratezo.im.chat.view.CommonPopupWindow;

public class ChatFirstSeeDoctorReceiveViewHolder extends BaseViewHolder implements View.OnClickListener {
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
    Context context;


    /**
     * Y of the last ACTION_DOWN on msgContent, in that view's own coordinates. The touch listener
     * writes it, and the popup placement reads it.
     */
    int clickY;

    public ChatFirstSeeDoctorReceiveViewHolder(View view) {
        super(view);

        // Item taps reach onClick, which only records the click.
        view.setOnClickListener(this);
    }


    @Override
    public void setViewData(final Context context, Object... viewData) {

        this.context = context;

        // viewData[0] must be a ChatDetailListBean or null; any other type throws
        // ClassCastException.
        timeGroupListBean = (ChatHistoryBean.ChatDetailListBean) viewData[0];

        if (timeGroupListBean != null) {
            String anotherUserImg = timeGroupListBean.getAnotherUserPortrait();
            // The content may be null. The avatar then falls back to the unknown icon, and
            // msgContent is cleared.
            ChatHistoryBean.ChatDetailListBean.ContentBean contentBean = timeGroupListBean.getContent();
            if (!TextUtils.isEmpty(anotherUserImg)) {
                MyImageLoader.loadCircleImg(anotherUserImg, avatarIv);

            } else {
                // Without a portrait URL, sex "男" or "女" picks the matching icon, and any other
                // value or a null content gives the unknown icon.
                if (contentBean != null) {
                    String userSex = contentBean.getSex();
                    if ("男".equals(userSex)) {
                        Glide.with(context).load(R.mipmap.icon_pm_profile_man).into(avatarIv);
                    } else if ("女".equals(userSex)) {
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
            } else {
                msgContent.setText("");
            }

            // Both branches set visibility, so a recycled row does not keep an earlier message's
            // time.
            if (timeGroupListBean.isShowTimeText()) {
                sendTimeTxt.setVisibility(View.VISIBLE);

                sendTimeTxt.setText(formatTime(timeGroupListBean.getChatTime()));
            } else {
                sendTimeTxt.setVisibility(View.GONE);
            }

            msgContent.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Only the press position is needed here. Returning false leaves the event to
                    // the view, so the long click still fires.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {

                        clickY = (int) event.getY();
                    }
                    return false;
                }
            });

            msgContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // 用于测量弹窗尺寸的视图
                    View conentView = LayoutInflater.from(context).inflate(R.layout.pop_im_copy_down, null, false);
                    // The position is worked out from the measured size of the down layout, while
                    // the popup that is shown uses the up layout and the text as it reads at this
                    // moment.
                    int[] location = calculatePopWindowPos(v, conentView);

                    CommonPopupWindow popupWindow = initCopyPop(R.layout.pop_im_copy_up, msgContent.getText().toString());
                    // START|TOP makes the returned pair the popup's top-left corner on screen.
                    popupWindow.getPopupWindow().showAtLocation(v, Gravity.START | Gravity.TOP, location[0], location[1]);
                    return false;
                }
            });
            avatarIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens only when the shared Localstr.Sick_Openid is non-empty. That id, not
                    // this message's data, decides which patient is shown.
                    if (!Localstr.Sick_Openid.equals("")) {
                        Intent intent = new Intent(context, PatientinfoDetailActivity.class);
                        intent.putExtra("userOpenId", Localstr.Sick_Openid);
                        context.startActivity(intent);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }

    }


    @Override
    public void onClick(View view) {

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * x centres the popup over the anchor: an anchor at x 100 with width 400 and a popup width of
     * 120 gives 100 + 200 - 60 = 240. y puts the popup's bottom 50 px above the press point:
     * anchor top 600, popup height 80 and clickY 30 give 600 - 80 + 30 - 50 = 500. The popup then
     * spans 500 to 580, while the press was at 630.
     */
    private int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        final int anchorWidth = anchorView.getWidth();
        // 测量contentView以便于获取宽高
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        final int contentHeight = contentView.getMeasuredHeight();
        final int contentWidth = contentView.getMeasuredWidth();

        //计算对齐方式
        windowPos[0] = anchorLoc[0] + anchorWidth / 2 - contentWidth / 2;
        windowPos[1] = anchorLoc[1] - contentHeight + clickY - 50;

        return windowPos;
    }


    /**
     * Builds an anonymous CommonPopupWindow from the given layout at wrap-content size. initView
     * must find tv_copy before initEvent runs, because initEvent uses tvCopy. copyContent is fixed
     * at the moment the popup is built.
     */
    private CommonPopupWindow initCopyPop(final int layoutId, final String copyContent) {
        CommonPopupWindow popupWindow = new CommonPopupWindow(context,
                layoutId, ViewGroup.LayoutParams.WRAP_CONTENT,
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
                        // Picks the clipboard class by SDK level; either path puts copyContent on
                        // the system clipboard. A short toast then confirms the copy, the popup
                        // closes and the click is tracked.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                            android.text.ClipboardManager cmb = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            cmb.setText(copyContent);
                        } else {
                            android.content.ClipboardManager cmb = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            //将ClipData内容放到系统剪贴板里。
                            cmb.setPrimaryClip(ClipData.newPlainText(null, copyContent));
                        }
                        Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
                        getPopupWindow().dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        return popupWindow;
    }


}
