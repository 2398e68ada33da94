/*
 * Shows a full-screen popup that previews a supplied picture with a white border and lets the user
 * send that picture to WeChat. The constructor stores its inputs and inflates the layout, then
 * runs three setup steps in order. initPopupParams sets up dismissal, initView finds the views,
 * sizes the preview and renders it, and initAnimal attaches entry animations to views found in
 * initView. Button clicks go through onClick, either to shareToWebchat with scene code 0 (chat) or
 * 1 (moments) or to dismiss. Every dismissal is reported through Listener.
 */
package com.velnovel.youyibang.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.dratezo.common.thirdShareLogin.ShareHelper;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.dratezo.common.utils.ToastHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.ShareQrCodeBean;

/**
 * @描述: 分享图片的部分
 */
public class ShareImagePopupWindow extends PopupWindow implements View.OnClickListener {
    private View contentView;
    private Context context;
    private Listener mListener;
    private LinearLayout ll_container, ll_show_content, btn_share_wechat, btn_share_moment;
    private TextView tv_cancel;
    private ImageView iv_show;
    private LinearLayout ll_bottom_menu;
    private ShareQrCodeBean shareQrCodeBean;
    /**
     * bitmap is the original picture and is what gets shared; tempBitmap is the padded copy and is
     * used only for display.
     */
    private Bitmap bitmap, tempBitmap;

    /**
     * sharePicture must be non-null with a non-zero width, because initView reads its size and
     * divides by its width.
     */
    public ShareImagePopupWindow(final Context context, ShareQrCodeBean data, Bitmap sharePicture, final Listener listener) {
        super(context);
        this.context = context;
        mListener = listener;
        shareQrCodeBean = data;
        bitmap = sharePicture;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        contentView = LayoutInflater.from(context).
                inflate(R.layout.pop_share_image_layout, null);
        setContentView(contentView);
        // initAnimal must come after initView, since it animates ll_bottom_menu and iv_show, which
        // initView assigns; run earlier, both null checks would skip the animations.
        initPopupParams();
        initView();
        initAnimal();
    }

    /**
     * 初始化执行动画效果
     */
    private void initAnimal() {
        // The menu fades in over 100 ms while sliding from one full own height below its place up
        // to its place over 500 ms; AnimationSet(true) makes both parts share one interpolator.
        if (ll_bottom_menu != null) {
            AnimationSet animationSet = new AnimationSet(true);
            Animation animation = new AlphaAnimation(0, 1);
            animation.setDuration(100);
            animationSet.addAnimation(animation);
            animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            animation.setDuration(500);
            animationSet.addAnimation(animation);
            // setAnimation, unlike startAnimation, lets the animation start when the view is next
            // drawn, which here is when the popup first appears.
            ll_bottom_menu.setAnimation(animationSet);
        }
        if (iv_show != null) {
            AlphaAnimation animation = new AlphaAnimation(0, 1);
            animation.setDuration(600);
            iv_show.setAnimation(animation);
        }
    }

    private void initView() {
        if (contentView != null) {
            ll_container = contentView.findViewById(R.id.ll_container);
            ll_show_content = contentView.findViewById(R.id.ll_show_content);
            btn_share_wechat = contentView.findViewById(R.id.btn_share_wechat);
            btn_share_moment = contentView.findViewById(R.id.btn_share_moment);
            iv_show = contentView.findViewById(R.id.iv_show);
            // The cancel id comes from another module's R class, and onClick matches that same id.
            tv_cancel = contentView.findViewById(com.dratezo.im.R.id.tv_cancel);
            ll_bottom_menu = contentView.findViewById(R.id.ll_bottom_menu);
            //setListener
            btn_share_wechat.setOnClickListener(this);
            btn_share_moment.setOnClickListener(this);
            tv_cancel.setOnClickListener(this);
            ll_container.setOnClickListener(this);
            ll_show_content.setOnClickListener(this);
            //计算图片显示宽高
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) iv_show.getLayoutParams();
            // The preview is the screen width minus a dp76 margin, and the height keeps the
            // picture's aspect ratio. For example, a 1080 px screen at density 3 gives 1080 - 228
            // = 852; a 600x900 bitmap then gives 900 * 852 / 600 = 1278. Multiplying before
            // dividing keeps integer precision.
            int width = (int) (ScreenUtils.getScreenWidth() - context.getResources().getDimension(R.dimen.dp76));
            int height = bitmap.getHeight() * width / bitmap.getWidth();
            params.height = height;
            params.width = width;
            iv_show.setLayoutParams(params);
            // The padded copy is preferred, and the original is the fallback because
            // bg2WhiteBitmap returns null when building the copy throws.
            tempBitmap = bg2WhiteBitmap(bitmap);
            if (tempBitmap != null) {
                iv_show.setImageBitmap(tempBitmap);
            } else {
                iv_show.setImageBitmap(bitmap);
            }
        }
    }

    private void initPopupParams() {
        //初始化popumenu的消失事件
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mListener != null) {
                    mListener.onPopupWindowDismissListener();
                }
            }
        });
        //触摸内容区域时关闭弹窗
        getContentView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                setFocusable(false);
                dismiss();
                return true;
            }
        });
        //点击外部可退出并获取焦点
        setFocusable(true);
        // With a transparent background the full-screen window shows the screen beneath it, and
        // turning clipping off lets the window extend past the screen bounds.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setClippingEnabled(false);
        setTouchable(true);
    }

    @Override
    public void onClick(View v) {
        // Taps on the outer container, the content area and cancel all close the popup; the click
        // is tracked for every view after the switch.
        switch (v.getId()) {
            case R.id.btn_share_wechat://微信
                shareToWebchat(0);
                break;
            case R.id.btn_share_moment://朋友圈
                shareToWebchat(1);
                break;
            case R.id.ll_container:
            case R.id.ll_show_content:
            case com.dratezo.im.R.id.tv_cancel:
                dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 分享到微信
     */
    private void shareToWebchat(int code) {
        // The WeChat API object is created on first use and kept in the static App field, so later
        // shares reuse it.
        if (App.api == null) {
            App.api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
        }
        // If WeChat is missing, only a toast is shown. Otherwise the analytics event is sent even
        // when the bitmap is null and the share is skipped.
        if (App.api.isWXAppInstalled()) {
            if (bitmap != null) {
                ShareHelper.getInstance().shareWechatPicture(context, bitmap, code);
                dismiss();
            } else {
                ToastHelper.show("获取图片失败，请重试");
            }
            SendSensorsDataUtils.getInstance().sendEvent("shareClick", "邀请患者页", "sharePath", "微信");
        } else {
            ToastHelper.show("请安装微信");
        }
    }

    /**
     * 将背景透明的bitmap设置成白色背景色
     */
    public Bitmap bg2WhiteBitmap(Bitmap icon) {
        Bitmap bmp = null;
        try {
            icon.setDensity(context.getResources().getDisplayMetrics().densityDpi);
            //白色边框的宽度
            int padding = (int) context.getResources().getDimension(R.dimen.dp15);
            bmp = Bitmap.createBitmap(icon.getWidth() + padding * 2, icon.getHeight() + padding * 2, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp); //初始化画布
            RectF outerRect = new RectF(0, 0, bmp.getWidth(), bmp.getHeight());
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(Color.WHITE);
            canvas.drawRoundRect(outerRect, 0, 0, paint);
            //画出原来的图
            canvas.drawBitmap(icon, padding, padding, paint);
        } catch (Exception e) {

        }
        return bmp;
    }

    /**
     * This class itself calls only onPopupWindowDismissListener, from its dismiss listener.
     */
    public interface Listener {
        void onOKBtnClickListener();

        void onpluseClickListener(int menuPosition);

        void onPopupWindowDismissListener();
    }

}
