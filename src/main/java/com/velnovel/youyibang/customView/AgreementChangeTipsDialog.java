/*
 * Shows a dialog that cannot be cancelled and tells the user that agreements were updated. Each
 * non-empty agreement description appears in 《》 brackets as a blue link without underline, and a
 * tap on it opens that agreement's jump URL in a web view. The user can either confirm, which runs
 * the listener and then dismisses, or exit, which ends the process. Everything is built in the
 * constructor, so the context must be an Activity, because it is cast, and the agreement list is
 * read straight away.
 */
package com.velnovel.youyibang.customView;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ScreenUtils;
import com.dratezo.common.base.BaseDialog;
import com.dratezo.common.beans.config.AgreementInfoBean;
import com.dratezo.common.utils.DensityUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.ShapeDrawableUtil;
import com.velnovel.youyibang.beans.login.AgreementDataBean;
import com.velnovel.youyibang.utils.JumpUtils;

/**
 * @Description 协议变更弹窗
 */
public class AgreementChangeTipsDialog extends BaseDialog {

    /**
     * Cast from the constructor's Context; passing a non-Activity context throws
     * ClassCastException.
     */
    private final Activity mContext;
    private AgreeProtocolListener mAgreeListener;
    private AgreementDataBean mDataBean;

    public AgreementChangeTipsDialog(Context context,AgreementDataBean agreementDataBean, AgreeProtocolListener agreeProtocolListener) {
        super(context, R.style.AlertDialogStyle);
        mContext = (Activity) context;
        mDataBean = agreementDataBean;
        mAgreeListener = agreeProtocolListener;
        // The view is built inside the constructor, which is why the bean and listener are
        // assigned just above before this call.
        initView();
    }


    private void initView() {


        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_agreement_change_tip, null);
        // This id comes from the com.dratezo.im R class. The layout must carry it, or
        // findViewById returns null.
        inflate.findViewById(com.dratezo.im.R.id.tv_confirm).setOnClickListener(v -> {
            if (mAgreeListener != null) {
                mAgreeListener.onClick();
            }
            // The listener runs while the dialog is still showing, and the dismiss follows it.
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        inflate.findViewById(R.id.tv_exit).setOnClickListener(v -> {
            // The dialog cannot be cancelled or dismissed any other way, so the only alternative
            // to agreeing terminates the whole process.
            System.exit(0);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //圆角背景
        GradientDrawable drawable = ShapeDrawableUtil.getShapeDrawable(R.color.white, DensityUtil.dip2px(mContext, 14));
        inflate.findViewById(R.id.ll_root).setBackground(drawable);

        //协议说明
        TextView tvContent = inflate.findViewById(R.id.tv_content);
        // A transparent highlight keeps a tapped link from flashing a coloured background.
        tvContent.setHighlightColor(ContextCompat.getColor(mContext, R.color.transparent));

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        StringBuilder stringBuilder = new StringBuilder("尊敬的用户，我们根据最新法律法规要求更新了");
        // An agreement with a null or empty description gets neither bracketed text nor a link;
        // the same skip appears in the span loop below so both loops cover the same items.
        for (AgreementInfoBean item : mDataBean.getQueryAgreementInfoResDTOList()) {
            if(item.getAgreementDescribe()==null||item.getAgreementDescribe().isEmpty()){
                continue;
            }
            stringBuilder.append("《");
            stringBuilder.append(item.getAgreementDescribe());
            stringBuilder.append("》");
        }
        stringBuilder.append("内容条款，需要您重新阅读并同意相关条款方可使用。");
        spannableStringBuilder.append(stringBuilder.toString());

        // Each span goes on the first occurrence of its title anywhere in the full text; if span
        // placement throws, the error is logged, the remaining links are not added, and the text
        // is still shown.
        try {
            String content = spannableStringBuilder.toString();
            for (AgreementInfoBean item : mDataBean.getQueryAgreementInfoResDTOList()) {
                if(item.getAgreementDescribe()==null||item.getAgreementDescribe().isEmpty()){
                    continue;
                }
                String title = item.getAgreementDescribe();


                ClickSpan clickSpan2 = new ClickSpan();
                int start2 = content.indexOf(title);
                // Example: in the text "ab《T》", title "T" gives start 3 and end 4, so exactly that
                // title is clickable, without the brackets.
                spannableStringBuilder.setSpan(clickSpan2, start2, title.length() + start2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The lambda captures this loop's item, so each link opens its own agreement's
                // URL, with an empty title.
                clickSpan2.setClickListener(() -> JumpUtils.showWebViewDetail(mContext, "", item.getJoinAgreementJumpUrl()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        tvContent.setText(spannableStringBuilder);
        // Without LinkMovementMethod the ClickableSpans in the text would receive no taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());


        setContentView(inflate);
        //点击其他屏幕不消失
        setCanceledOnTouchOutside(false);
        // Besides outside touches, this also stops the back key from closing the dialog.
        setCancelable(false);
        // Example: on a 1080 px wide screen at density 3, subtracting 74 dp, about 222 px, leaves
        // a width of about 858 px.
        configSize();
    }


    /**
     * 自定义对话框大小
     */
    private void configSize() {
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = ScreenUtils.getScreenWidth() - DensityUtil.dip2px(mContext, 74);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(params);
        }
    }

    public interface AgreeProtocolListener {
        void onClick();
    }


    /**
     * The class is static, so updateDrawState reads the colour through App's context instead of
     * the dialog's activity.
     */
    private static class ClickSpan extends ClickableSpan {

        private ClickListener clickListener;

        @Override
        public void onClick(View widget) {

            if (clickListener != null) {
                clickListener.onClick();
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Replaces the default link style: no underline, and a fixed blue colour.
            ds.setUnderlineText(false);
            ds.setColor(ContextCompat.getColor(App.getAppContext(), R.color.color_blue_2173F9));
        }

        public void setClickListener(ClickListener clickListener) {
            this.clickListener = clickListener;
        }
    }


    /**
     * Lets each span carry its own click action, which is set after the span is attached.
     */
    private interface ClickListener {
        void onClick();
    }
}
