/*
 * Builds and shows the app's dialogs from static factory methods. Nearly every method creates an
 * anonymous CommonDialog1 over one layout. Its initView looks up the views and its initData fills
 * in text and wires up clicks. The method then sets cancelability, shows the dialog, applies a
 * width and returns the dialog so the caller can close it later. Most buttons dismiss the dialog
 * first, then call the caller's optional listener, then report the click to
 * SensorsDataAutoTrackHelper. The methods that read the shared static currentDialog close the
 * dialog stored there before building a new one; most of them then store their own dialog there,
 * so each call replaces the previous one. The edit dialogs limit text length with
 * MaxTextLengthFilter or with a TextWatcher that calls cutToMax, and hand the EditText itself to
 * the positive listener.
 */
package com.velnovel.youyibang.utils;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.dratezo.common.utils.BaseShowCommonDialogUtil;
import com.dratezo.common.utils.DensityUtil;
import com.dratezo.common.utils.DeviceUtils;
import com.dratezo.common.utils.ToastUtil;
import com.milatro.jsbridge.utils.permisson.PermissonUtil;
import com.velnovel.youyibang.views.CommonDialog1;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.IMMudule.Model.PatientECardBean;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.chatModule.PatientInfo.viewholder.PatientFollowPlanItemViewHolder;
import com.velnovel.youyibang.customView.SwitchButton;
import com.velnovel.youyibang.utils.zxing.QRCodeUtil;
import com.velnovel.youyibang.views.face.BaiDuFaceView;

import java.util.List;

/**
 * 描述：弹出Dialog的工具类
 */
public class ShowCommonDialogUtil extends BaseShowCommonDialogUtil {
    /**
     * Single-button dialog on dialog_voice_verify_code. content is a CharSequence, so any spans
     * the caller built are kept. The width argument is passed unchanged to setDialogWidth after
     * show. cancelability follows isCancelable.
     */
    public static CommonDialog1 showCommonDialogvoice_verify(Context context, final String tipMsg, final CharSequence content,
                                                             final String positiveStr, final View.OnClickListener positiveListener,
                                                             boolean isCancelable, float width) {
        // The final parameters are captured by the anonymous subclass and read later inside its
        // initView and initData overrides.
        CommonDialog1 dialog = new CommonDialog1(context, R.layout.dialog_voice_verify_code) {
            // View references assigned in initView and read in initData, so they must be set
            // before initData runs.
            TextView mTvTip;
            TextView mTvContent;
            TextView mTvPos;
            View mLlBg;

            @Override
            protected void initView() {
                // The root view from getContentView is the only place the ids are searched. An id
                // missing from the layout leaves a field null, and initData then throws on it.
                View contentView = getContentView();
                mLlBg = contentView.findViewById(R.id.ll_bg);
                mTvTip = contentView.findViewById(R.id.tv_tip);
                mTvContent = contentView.findViewById(R.id.tv_content);
                mTvPos = contentView.findViewById(R.id.tv_pos);
            }

            @Override
            protected void initData() {
                mTvTip.setText(tipMsg);
                mTvContent.setText(content);
                // LinkMovementMethod makes ClickableSpans inside content respond to taps. Without
                // it, links would be drawn but would do nothing.
                mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
                mTvPos.setText(positiveStr);
                mTvPos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissing before the callback means the listener runs with this dialog
                        // already closing, so it can open another screen or dialog at once.
                        dismiss();
                        // A null listener is allowed. The button then only closes the dialog and
                        // records the click.
                        if (null != positiveListener) {
                            positiveListener.onClick(v);
                        }

                        // Analytics is recorded last, after the caller's listener has run.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        // Cancelability is set before show. The width is applied only after show, in that order.
        dialog.setCancelable(isCancelable);
        dialog.show();
        dialog.setDialogWidth(width);
        return dialog;
    }

    /**
     * Same one-button flow as the voice dialog, on dialog_bindphone_notice. Here content is a
     * plain String and no movement method is installed, so it is shown as ordinary text.
     */
    public static CommonDialog1 showCommonDialogshowCommonDialogBindphone_verify(Context context, final String tipMsg, final String content,
                                                                                 final String positiveStr, final View.OnClickListener positiveListener,
                                                                                 boolean isCancelable, float width) {


        // The four views are looked up in the same way as in the voice dialog, so the layout must
        // provide ll_bg, tv_tip, tv_content and tv_pos.
        CommonDialog1 dialog = new CommonDialog1(context, R.layout.dialog_bindphone_notice) {
            TextView mTvTip;
            TextView mTvContent;
            TextView mTvPos;
            View mLlBg;

            @Override
            protected void initView() {
                View contentView = getContentView();
                mLlBg = contentView.findViewById(R.id.ll_bg);
                mTvTip = contentView.findViewById(R.id.tv_tip);
                mTvContent = contentView.findViewById(R.id.tv_content);
                mTvPos = contentView.findViewById(R.id.tv_pos);
            }

            @Override
            protected void initData() {
                mTvTip.setText(tipMsg);
                mTvContent.setText(content);
                mTvPos.setText(positiveStr);
                mTvPos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog closes before the optional listener runs. A null
                        // positiveListener makes the button a plain close.
                        dismiss();
                        if (null != positiveListener) {
                            positiveListener.onClick(v);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        dialog.setCancelable(isCancelable);
        dialog.show();
        dialog.setDialogWidth(width);
        return dialog;

    }


    /**
     * 注册的手机号已存在双按钮
     */
    public static CommonDialog1 showCommonDialog_phonghasregister(Context context, final String tipMsg, final String content,
                                                                  final String positiveStr, final View.OnClickListener positiveListener,
                                                                  final String negativeStr, final View.OnClickListener negativeListener,
                                                                  boolean isCancelable, float width) {
        // Two-button dialog on dialog_phone_hasregister. Each button gets its own label and
        // optional listener, and both buttons close the dialog before calling back.
        CommonDialog1 dialog = new CommonDialog1(context, R.layout.dialog_phone_hasregister) {
            TextView mTvTip;
            TextView mTvContent;
            TextView mTvPos;
            TextView mTvNeg;
            View mLlBg;

            @Override
            protected void initView() {
                View contentView = getContentView();
                mLlBg = contentView.findViewById(R.id.ll_bg);
                mTvTip = contentView.findViewById(R.id.tv_tip);
                mTvContent = contentView.findViewById(R.id.tv_content);
                mTvNeg = contentView.findViewById(R.id.tv_neg);
                mTvPos = contentView.findViewById(R.id.tv_pos);
            }

            @Override
            protected void initData() {
                mTvTip.setText(tipMsg);
                mTvContent.setText(content);
                // Labels are applied exactly as given. A null or empty string leaves the button
                // with no text, because this dialog has no default label.
                mTvNeg.setText(negativeStr);
                mTvPos.setText(positiveStr);
                // Negative path: dismiss, then negativeListener if present, then analytics.
                mTvNeg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (null != negativeListener) {
                            negativeListener.onClick(v);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // Positive path mirrors the negative one, using positiveListener instead.
                mTvPos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (null != positiveListener) {
                            positiveListener.onClick(v);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        // Width is applied after show, as in the other caller-sized dialogs.
        dialog.setCancelable(isCancelable);
        dialog.show();
        dialog.setDialogWidth(width);
        return dialog;
    }

    /**
     * 验证双按钮
     */
    public static CommonDialog1 showCommonDialog_phonnumber_verify(Context context, final String title, final String contant,
                                                                   final String posbtnstr, final View.OnClickListener positiveListener,
                                                                   final String nativestr, final View.OnClickListener negativeListener,
                                                                   boolean isCancelable, float width) {
        // The parameters title, contant, nativestr and posbtnstr fill the tip, content, negative
        // and positive views, in the same roles as the previous two-button dialog.
        CommonDialog1 dialog1 = new CommonDialog1(context, R.layout.dialog_phonenumber_verify_code) {
            TextView mTvTip;
            TextView mTvContent;
            TextView mTvPos;
            TextView mTvNeg;
            View mLlBg;

            @Override
            protected void initView() {
                View contentView = getContentView();
                mLlBg = contentView.findViewById(R.id.ll_bg);
                mTvTip = contentView.findViewById(R.id.tv_tip);
                mTvContent = contentView.findViewById(R.id.tv_content);
                mTvNeg = contentView.findViewById(R.id.tv_neg);
                mTvPos = contentView.findViewById(R.id.tv_pos);
            }

            @Override
            protected void initData() {
                mTvTip.setText(title);
                mTvContent.setText(contant);
                mTvNeg.setText(nativestr);
                mTvPos.setText(posbtnstr);
                // Both buttons dismiss before notifying. The caller cannot keep this dialog open
                // from a button press.
                mTvNeg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (null != negativeListener) {
                            negativeListener.onClick(v);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                mTvPos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (null != positiveListener) {
                            positiveListener.onClick(v);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        // isCancelable decides whether the dialog can be cancelled without a button press.
        dialog1.setCancelable(isCancelable);
        dialog1.show();
        dialog1.setDialogWidth(width);
        // getDialog exposes the wrapped dialog object, and the dismiss listener is attached to it
        // after show.
        dialog1.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {


            }
        });

        return dialog1;

    }


    /**
     * Example-picture dialog on dialog_doctorcer_headimg_example. Only the tip text and the
     * positive button are filled in; no drawable is set on mIvContent here, so the image comes
     * from the layout.
     */
    public static CommonDialog1 showCommonDialogdoctorHeadimg_verify(Context context, final String tipMsg,
                                                                     final String positiveStr, final View.OnClickListener positiveListener,
                                                                     boolean isCancelable, float width) {

        CommonDialog1 dialog1 = new CommonDialog1(context, R.layout.dialog_doctorcer_headimg_example) {
            TextView mTvTip;
            TextView mTvPos;
            ImageView mIvContent;
            View mLlBg;

            @Override
            protected void initView() {
                View contentView = getContentView();
                mLlBg = contentView.findViewById(R.id.ll_bg);
                mTvTip = contentView.findViewById(R.id.tv_tip);
                mIvContent = contentView.findViewById(R.id.iv_content);
                mTvPos = contentView.findViewById(R.id.tv_pos);
            }

            @Override
            protected void initData() {
                // A null tipMsg is passed straight to setText. No default title is supplied.
                mTvTip.setText(tipMsg);
                mTvPos.setText(positiveStr);
                // The single button closes the dialog and then calls the optional listener.
                mTvPos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (null != positiveListener) {
                            positiveListener.onClick(v);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        dialog1.setCancelable(isCancelable);
        dialog1.show();
        dialog1.setDialogWidth(width);
        return dialog1;

    }

    /**
     * 医师资格证书示例
     */

    public static CommonDialog1 showCommonDialogdoctorcertificate_verify(Context context, final String tipMsg,
                                                                         final String positiveStr, final View.OnClickListener positiveListener,
                                                                         boolean isCancelable, float width) {
        // Two-picture example dialog on dialog_doctorcer_certificate_example. Both image views are
        // looked up, but neither is given a drawable here.
        CommonDialog1 dialog1 = new CommonDialog1(context, R.layout.dialog_doctorcer_certificate_example) {
            TextView mTvTip;
            TextView mTvPos;
            ImageView mIvContent01, mIvContent02;
            View mLlBg;

            @Override
            protected void initView() {
                View contentView = getContentView();
                mLlBg = contentView.findViewById(R.id.ll_bg);
                mTvTip = contentView.findViewById(R.id.tv_tip);
                mIvContent01 = contentView.findViewById(R.id.iv_content01);
                mIvContent02 = contentView.findViewById(R.id.iv_content02);
                mTvPos = contentView.findViewById(R.id.tv_pos);
            }

            @Override
            protected void initData() {
                mTvTip.setText(tipMsg);
                mTvPos.setText(positiveStr);
                mTvPos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismiss first, then the optional listener, then analytics, the same
                        // order as the other one-button dialogs.
                        dismiss();
                        if (null != positiveListener) {
                            positiveListener.onClick(v);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        dialog1.setCancelable(isCancelable);
        dialog1.show();
        dialog1.setDialogWidth(width);
        return dialog1;

    }

    /**
     * Identity-card example dialog on dialog_doc_idcard_example. It has the same structure as the
     * certificate dialog, with two example image views.
     */
    public static CommonDialog1 showCommonDialogDOC_IDCARD_verify(Context context, final String tipMsg,
                                                                  final String positiveStr, final View.OnClickListener positiveListener,
                                                                  boolean isCancelable, float width) {
        CommonDialog1 dialog1 = new CommonDialog1(context, R.layout.dialog_doc_idcard_example) {
            TextView mTvTip;
            TextView mTvPos;
            ImageView mIvContent01, mIvContent02;
            View mLlBg;

            @Override
            protected void initView() {
                View contentView = getContentView();
                mLlBg = contentView.findViewById(R.id.ll_bg);
                mTvTip = contentView.findViewById(R.id.tv_tip);
                mIvContent01 = contentView.findViewById(R.id.iv_content01);
                mIvContent02 = contentView.findViewById(R.id.iv_content02);
                mTvPos = contentView.findViewById(R.id.tv_pos);
            }

            @Override
            protected void initData() {
                mTvTip.setText(tipMsg);
                mTvPos.setText(positiveStr);
                mTvPos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap both closes the dialog and, if given, forwards the button view to
                        // positiveListener.
                        dismiss();
                        if (null != positiveListener) {
                            positiveListener.onClick(v);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        dialog1.setCancelable(isCancelable);
        dialog1.show();
        dialog1.setDialogWidth(width);
        return dialog1;
    }

    /**
     * 职称证书
     */

    public static CommonDialog1 showCommonDialogDoc_zhicheng_verify(Context context, final String tipMsg,
                                                                    final String positiveStr, final View.OnClickListener positiveListener,
                                                                    boolean isCancelable, float width) {
        // Single-image example dialog on dialog_doc_zhicheng_example, filled only with a tip and a
        // button label.
        CommonDialog1 dialog1 = new CommonDialog1(context, R.layout.dialog_doc_zhicheng_example) {
            TextView mTvTip;
            TextView mTvPos;
            ImageView mIvContent;
            View mLlBg;

            @Override
            protected void initView() {
                View contentView = getContentView();
                mLlBg = contentView.findViewById(R.id.ll_bg);
                mTvTip = contentView.findViewById(R.id.tv_tip);
                mIvContent = contentView.findViewById(R.id.iv_content);
                mTvPos = contentView.findViewById(R.id.tv_pos);
            }

            @Override
            protected void initData() {
                mTvTip.setText(tipMsg);
                mTvPos.setText(positiveStr);
                mTvPos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is closed before the callback, so the listener cannot stop
                        // the dismissal.
                        dismiss();
                        if (null != positiveListener) {
                            positiveListener.onClick(v);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        dialog1.setCancelable(isCancelable);
        dialog1.show();
        dialog1.setDialogWidth(width);
        return dialog1;

    }


    /**
     * 资格证书
     */

    public static CommonDialog1 showCommonDialogDoc_zige_verify(Context context, final String tipMsg,
                                                                final String positiveStr, final View.OnClickListener positiveListener,
                                                                boolean isCancelable, float width) {
        // Single-image example dialog on dialog_doc_zige_example. Apart from the layout, it is
        // identical to the previous dialog.
        CommonDialog1 dialog1 = new CommonDialog1(context, R.layout.dialog_doc_zige_example) {
            TextView mTvTip;
            TextView mTvPos;
            ImageView mIvContent;
            View mLlBg;

            @Override
            protected void initView() {
                View contentView = getContentView();
                mLlBg = contentView.findViewById(R.id.ll_bg);
                mTvTip = contentView.findViewById(R.id.tv_tip);
                mIvContent = contentView.findViewById(R.id.iv_content);
                mTvPos = contentView.findViewById(R.id.tv_pos);
            }

            @Override
            protected void initData() {
                mTvTip.setText(tipMsg);
                mTvPos.setText(positiveStr);
                mTvPos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same close-then-notify sequence as the other example dialogs.
                        dismiss();
                        if (null != positiveListener) {
                            positiveListener.onClick(v);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        dialog1.setCancelable(isCancelable);
        dialog1.show();
        dialog1.setDialogWidth(width);
        return dialog1;

    }


    /**
     * One-button notice on dialog_tokenouttime_verify. It takes no isCancelable parameter.
     */
    public static CommonDialog1 showCommonDialogTokenOutTime_verify(Context context, final String tipMsg, final String content,
                                                                    final String positiveStr, final View.OnClickListener positiveListener,
                                                                    float width) {
        CommonDialog1 dialog = new CommonDialog1(context, R.layout.dialog_tokenouttime_verify) {
            TextView mTvTip;
            TextView mTvContent;
            TextView mTvPos;
            View mLlBg;

            @Override
            protected void initView() {
                View contentView = getContentView();
                mLlBg = contentView.findViewById(R.id.ll_bg);
                mTvTip = contentView.findViewById(R.id.tv_tip);
                mTvContent = contentView.findViewById(R.id.tv_content);
                mTvPos = contentView.findViewById(R.id.tv_pos);
            }

            @Override
            protected void initData() {
                mTvTip.setText(tipMsg);
                mTvContent.setText(content);
                mTvPos.setText(positiveStr);
                mTvPos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismiss, then the optional listener. Because cancel is turned off below,
                        // this button or a programmatic dismiss is the only way to close the
                        // dialog.
                        dismiss();
                        if (null != positiveListener) {
                            positiveListener.onClick(v);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        // Cancel is fixed to false regardless of the caller, unlike the dialogs that take
        // isCancelable.
        dialog.setCancelable(false);
        dialog.show();
        dialog.setDialogWidth(width);
        return dialog;
    }


    /**
     * 签署外带处方
     */
    public static CommonDialog1 showCommonDialog_outPrescription_verify(Context context, final String content,
                                                                        final View.OnClickListener positiveListener,
                                                                        final View.OnClickListener negativeListener,
                                                                        boolean isCancelable, float width) {
        // Two-button confirmation on dialog_outprescription_verify. The caller supplies only the
        // content text and the listeners.
        CommonDialog1 dialog = new CommonDialog1(context, R.layout.dialog_outprescription_verify) {
            TextView mTvContent;
            TextView mTvPos;
            TextView mTvNeg;
            View mLlBg;

            @Override
            protected void initView() {
                View contentView = getContentView();
                mLlBg = contentView.findViewById(R.id.ll_bg);
                mTvContent = contentView.findViewById(R.id.tv_content);
                mTvNeg = contentView.findViewById(R.id.tv_neg);
                mTvPos = contentView.findViewById(R.id.tv_pos);
            }

            @Override
            protected void initData() {
                mTvContent.setText(content);
                // Both button labels are fixed strings and cannot be changed by the caller.
                mTvPos.setText("确定");
                mTvNeg.setText("取消");
                mTvNeg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The negative button closes the dialog and then calls negativeListener if
                        // one was given.
                        dismiss();
                        if (null != negativeListener) {
                            negativeListener.onClick(v);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                mTvPos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The positive button closes the dialog and then calls positiveListener if
                        // one was given.
                        dismiss();
                        if (null != positiveListener) {
                            positiveListener.onClick(v);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        dialog.setCancelable(isCancelable);
        dialog.show();
        dialog.setDialogWidth(width);
        return dialog;
    }


    /**
     * 退出登录
     */
    public static CommonDialog1 showCommonDialog_Logout_verify(Context context, final String content,
                                                               final View.OnClickListener positiveListener,
                                                               final View.OnClickListener negativeListener,
                                                               boolean isCancelable, float width) {
        // Two-button confirmation on dialog_logout_verify. It has the same structure and fixed
        // labels as the out-prescription dialog.
        CommonDialog1 dialog = new CommonDialog1(context, R.layout.dialog_logout_verify) {
            TextView mTvContent;
            TextView mTvPos;
            TextView mTvNeg;
            View mLlBg;

            @Override
            protected void initView() {
                View contentView = getContentView();
                mLlBg = contentView.findViewById(R.id.ll_bg);
                mTvContent = contentView.findViewById(R.id.tv_content);
                mTvNeg = contentView.findViewById(R.id.tv_neg);
                mTvPos = contentView.findViewById(R.id.tv_pos);
            }

            @Override
            protected void initData() {
                mTvContent.setText(content);
                mTvPos.setText("确定");
                mTvNeg.setText("取消");
                mTvNeg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both buttons dismiss before their callbacks, so the calling code sees a
                        // closed dialog when its listener runs.
                        dismiss();
                        if (null != negativeListener) {
                            negativeListener.onClick(v);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                mTvPos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (null != positiveListener) {
                            positiveListener.onClick(v);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        dialog.setCancelable(isCancelable);
        dialog.show();
        dialog.setDialogWidth(width);
        return dialog;
    }

    /**
     * 用于设置医生的交易密码
     */

    public static CommonDialog1 showCommonDialog_SetPassWord_verify(Context context, final String tipMsg, final String content,
                                                                    final String positiveStr, final View.OnClickListener positiveListener,
                                                                    float width) {
        // One-button notice on dialog_setpassword_verify. Cancel is fixed to false below, so only
        // the button or the caller can close it.
        CommonDialog1 dialog = new CommonDialog1(context, R.layout.dialog_setpassword_verify) {
            TextView mTvTip;
            TextView mTvContent;
            TextView mTvPos;
            View mLlBg;

            @Override
            protected void initView() {
                View contentView = getContentView();
                mLlBg = contentView.findViewById(R.id.ll_bg);
                mTvTip = contentView.findViewById(R.id.tv_tip);
                mTvContent = contentView.findViewById(R.id.tv_content);
                mTvPos = contentView.findViewById(R.id.tv_pos);
            }

            @Override
            protected void initData() {
                mTvTip.setText(tipMsg);
                mTvContent.setText(content);
                mTvPos.setText(positiveStr);
                mTvPos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog closes before the optional listener runs.
                        dismiss();
                        if (null != positiveListener) {
                            positiveListener.onClick(v);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        dialog.setCancelable(false);
        dialog.show();
        dialog.setDialogWidth(width);
        return dialog;

    }

    /**
     * Two-button dialog on dialog_home_secondclick_layout. lifeBtn labels the negative view and
     * rightBtn the positive one. lifeBtn and rightBtn are not declared final but are never
     * reassigned, so the inner class may capture them.
     */
    public static CommonDialog1 showCommonDialog_home_secondClick_verify1(Context context, final String title, String lifeBtn, String rightBtn, final String content,
                                                                          final View.OnClickListener positiveListener,
                                                                          final View.OnClickListener negativeListener,
                                                                          boolean isCancelable, float width) {
        CommonDialog1 dialog = new CommonDialog1(context, R.layout.dialog_home_secondclick_layout) {
            TextView mTvContent;
            TextView mTvNeg;
            TextView mTvPos;
            TextView mTvTip;
            View mLlBg;

            @Override
            protected void initView() {
                View contentView = getContentView();
                mLlBg = contentView.findViewById(R.id.ll_bg);
                mTvTip = contentView.findViewById(R.id.tv_tip);
                mTvContent = contentView.findViewById(R.id.tv_content);
                mTvNeg = contentView.findViewById(R.id.tv_neg);
                mTvPos = contentView.findViewById(R.id.tv_pos);
            }

            // This method has no @Override annotation but matches the base signature, so it still
            // replaces initData.
            protected void initData() {
                // Title and content are always set, even when empty. The title view stays visible
                // in this variant.
                mTvContent.setText(content);
                mTvTip.setText(title);
                mTvPos.setText(rightBtn);
                mTvNeg.setText(lifeBtn);
                mTvNeg.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // Dismiss, then the optional negative callback, then analytics.
                        dismiss();
                        if (null != negativeListener) {
                            negativeListener.onClick(v);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                mTvPos.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dismiss();
                        if (null != positiveListener) {
                            positiveListener.onClick(v);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        dialog.setCancelable(isCancelable);
        dialog.show();
        dialog.setDialogWidth(width);
        return dialog;
    }

    /**
     * Same as the previous method but on dialog_home_secondclick_layout1, and the title view is
     * hidden when the title is empty.
     */
    public static CommonDialog1 showCommonDialog_home_secondClick_verify2(Context context, final String title, String lifeBtn, String rightBtn, final String content,
                                                                          final View.OnClickListener positiveListener,
                                                                          final View.OnClickListener negativeListener,
                                                                          boolean isCancelable, float width) {
        CommonDialog1 dialog = new CommonDialog1(context, R.layout.dialog_home_secondclick_layout1) {
            TextView mTvContent;
            TextView mTvNeg;
            TextView mTvPos;
            TextView mTvTip;
            View mLlBg;

            @Override
            protected void initView() {
                View contentView = getContentView();
                mLlBg = contentView.findViewById(R.id.ll_bg);
                mTvTip = contentView.findViewById(R.id.tv_tip);
                mTvContent = contentView.findViewById(R.id.tv_content);
                mTvNeg = contentView.findViewById(R.id.tv_neg);
                mTvPos = contentView.findViewById(R.id.tv_pos);
            }

            protected void initData() {
                mTvContent.setText(content);
                // A null or empty title sets the tip view to GONE, so the space it takes
                // collapses. Any other title makes it VISIBLE again.
                if (TextUtils.isEmpty(title)) {
                    mTvTip.setVisibility(View.GONE);
                } else {
                    mTvTip.setVisibility(View.VISIBLE);
                }
                mTvTip.setText(title);
                mTvPos.setText(rightBtn);
                mTvNeg.setText(lifeBtn);
                mTvNeg.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // Both buttons close the dialog before their listeners run.
                        dismiss();
                        if (null != negativeListener) {
                            negativeListener.onClick(v);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                mTvPos.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dismiss();
                        if (null != positiveListener) {
                            positiveListener.onClick(v);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        dialog.setCancelable(isCancelable);
        dialog.show();
        dialog.setDialogWidth(width);
        return dialog;
    }


    /**
     * Title-less one-button notice on dialog_rq_epflag_verify. Cancel is fixed to false, so the
     * button or the caller must close it.
     */
    public static CommonDialog1 showCommonDialog_ep_flag_verify(Context context, final String content,
                                                                final String positiveStr, final View.OnClickListener positiveListener,
                                                                float width) {
        CommonDialog1 dialog = new CommonDialog1(context, R.layout.dialog_rq_epflag_verify) {
            TextView mTvContent;
            TextView mTvPos;
            View mLlBg;

            @Override
            protected void initView() {
                View contentView = getContentView();
                mLlBg = contentView.findViewById(R.id.ll_bg);
                mTvContent = contentView.findViewById(R.id.tv_content);
                mTvPos = contentView.findViewById(R.id.tv_pos);
            }

            @Override
            protected void initData() {
                mTvContent.setText(content);
                mTvPos.setText(positiveStr);
                mTvPos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog closes before the optional listener runs.
                        dismiss();
                        if (null != positiveListener) {
                            positiveListener.onClick(v);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        dialog.setCancelable(false);
        dialog.show();
        dialog.setDialogWidth(width);
        return dialog;

    }


    /**
     * 绑定微信失败的弹窗
     */
    public static CommonDialog1 showCommonDialog_bindWXFail_verify(Context context, final String tipMsg, final String content,
                                                                   final String positiveStr, final View.OnClickListener positiveListener,
                                                                   float width) {
        // One-button notice on dialog_bindwxfail_verify, with tip, content and button label from
        // the caller. Cancel is fixed to false.
        CommonDialog1 dialog = new CommonDialog1(context, R.layout.dialog_bindwxfail_verify) {
            TextView mTvTip;
            TextView mTvContent;
            TextView mTvPos;
            View mLlBg;

            @Override
            protected void initView() {
                View contentView = getContentView();
                mLlBg = contentView.findViewById(R.id.ll_bg);
                mTvTip = contentView.findViewById(R.id.tv_tip);
                mTvContent = contentView.findViewById(R.id.tv_content);
                mTvPos = contentView.findViewById(R.id.tv_pos);
            }

            @Override
            protected void initData() {
                mTvTip.setText(tipMsg);
                mTvContent.setText(content);
                mTvPos.setText(positiveStr);
                mTvPos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismiss first, then the optional listener, then analytics.
                        dismiss();
                        if (null != positiveListener) {
                            positiveListener.onClick(v);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        dialog.setCancelable(false);
        dialog.show();
        dialog.setDialogWidth(width);
        return dialog;

    }

    /**
     * 订阅直播 提示
     * 预约直播
     */
    public static CommonDialog1 showCommonDialog_yuyuelive(Context context, final String tips, final String content1, final String content2,
                                                           final String positiveStr, final View.OnClickListener positiveListener,
                                                           final String negativeStr, final View.OnClickListener negativeListener,
                                                           boolean isCancelable, float width) {

        // Two-button dialog on dialog_subscribe_live with a title and two separate content lines,
        // content1 and content2.
        CommonDialog1 dialog = new CommonDialog1(context, R.layout.dialog_subscribe_live) {
            TextView mTvTip;
            TextView mTvPos;
            TextView mTvNeg;
            TextView mTvContent1;
            TextView mTvContent2;
            View mLlBg;

            @Override
            protected void initView() {
                View contentView = getContentView();
                mLlBg = contentView.findViewById(R.id.ll_bg);
                mTvTip = contentView.findViewById(R.id.tv_tip);
                mTvContent1 = contentView.findViewById(R.id.tv_content1);
                mTvContent2 = contentView.findViewById(R.id.tv_content2);
                mTvNeg = contentView.findViewById(R.id.tv_neg);
                mTvPos = contentView.findViewById(R.id.tv_pos);
            }

            @Override
            protected void initData() {
                // Each text goes to its own view without defaults, so a null or empty argument
                // leaves that view blank.
                mTvTip.setText(tips);
                mTvContent1.setText(content1);
                mTvContent2.setText(content2);
                mTvNeg.setText(negativeStr);
                mTvPos.setText(positiveStr);
                mTvNeg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The negative button closes the dialog before negativeListener runs.
                        dismiss();
                        if (null != negativeListener) {
                            negativeListener.onClick(v);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                mTvPos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The positive button closes the dialog before positiveListener runs.
                        dismiss();
                        if (null != positiveListener) {
                            positiveListener.onClick(v);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        dialog.setCancelable(isCancelable);
        dialog.show();
        dialog.setDialogWidth(width);
        return dialog;

    }

    /**
     * Two-button prompt on dialog_shopping_common_hint with fixed labels. It is not cancelable and
     * its width is fixed at 0.75f. It does not read or set currentDialog.
     */
    public static CommonDialog1 showShoppingCommonDialog(Context context, final String content,
                                                         final View.OnClickListener positiveListener,
                                                         final View.OnClickListener negativeListener) {
        CommonDialog1 dialog = new CommonDialog1(context, R.layout.dialog_shopping_common_hint) {
            TextView mTvContent;
            TextView mTvPos;
            TextView mTvNeg;
            View mLlBg;

            @Override
            protected void initView() {
                View contentView = getContentView();
                mLlBg = contentView.findViewById(R.id.ll_bg);
                mTvContent = contentView.findViewById(R.id.tv_content);
                mTvNeg = contentView.findViewById(R.id.tv_neg);
                mTvPos = contentView.findViewById(R.id.tv_pos);
            }

            @Override
            protected void initData() {
                mTvContent.setText(content);
                // The labels are constants, so the caller controls only the content text and the
                // two listeners.
                mTvPos.setText("去允许");
                mTvNeg.setText("取消");
                mTvNeg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each button dismisses the dialog and then calls its listener if present.
                        dismiss();
                        if (null != negativeListener) {
                            negativeListener.onClick(v);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                mTvPos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (null != positiveListener) {
                            positiveListener.onClick(v);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        // Cancel is off and the width is fixed, whatever the calling screen.
        dialog.setCancelable(false);
        dialog.show();
        dialog.setDialogWidth(0.75f);
        return dialog;
    }

    /**
     * Same layout as showShoppingCommonDialog, but with caller-supplied labels and tracked in
     * currentDialog so that a later tracked call can replace it.
     */
    public static CommonDialog1 showDialog(Context context, final String content,
                                           final String positiveStr, final View.OnClickListener positiveListener,
                                           final String negativeStr, final View.OnClickListener negativeListener) {
        // Any dialog already stored in currentDialog is closed and the slot cleared first. Two
        // dialogs created through these tracked methods therefore never stay open together.
        if (currentDialog != null) {
            currentDialog.dismiss();
            currentDialog = null;
        }
        CommonDialog1 dialog = new CommonDialog1(context, R.layout.dialog_shopping_common_hint) {
            TextView mTvContent;
            TextView mTvPos;
            TextView mTvNeg;
            View mLlBg;

            @Override
            protected void initView() {
                View contentView = getContentView();
                mLlBg = contentView.findViewById(R.id.ll_bg);
                mTvContent = contentView.findViewById(R.id.tv_content);
                mTvNeg = contentView.findViewById(R.id.tv_neg);
                mTvPos = contentView.findViewById(R.id.tv_pos);
            }

            @Override
            protected void initData() {
                mTvContent.setText(content);
                // A null or empty positiveStr falls back to the built-in label, and the negative
                // label uses the same rule. Passing null is therefore a valid way to get the
                // defaults.
                mTvPos.setText(TextUtils.isEmpty(positiveStr) ? "确定" : positiveStr);
                mTvNeg.setText(TextUtils.isEmpty(negativeStr) ? "取消" : negativeStr);
                mTvNeg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismiss before the optional callback, as in the untracked dialogs.
                        dismiss();
                        if (null != negativeListener) {
                            negativeListener.onClick(v);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                mTvPos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (null != positiveListener) {
                            positiveListener.onClick(v);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        // The dialog is not cancelable, so one of its buttons or a replacing tracked call must
        // close it.
        dialog.setCancelable(false);
        dialog.show();
        dialog.setDialogWidth(0.75f);
        // Stored after show, so the next tracked call will dismiss this dialog before showing its
        // own.
        currentDialog = dialog;
        return dialog;
    }

    /**
     * Same behaviour and labels as showDialog, but displayed through
     * CommonDialog1.showSystemDialog instead of show.
     */
    public static CommonDialog1 showSystemDialog(Context context, final String content,
                                                 final String positiveStr, final View.OnClickListener positiveListener,
                                                 final String negativeStr, final View.OnClickListener negativeListener) {
        // Any tracked dialog is closed before this one is created.
        if (currentDialog != null) {
            currentDialog.dismiss();
            currentDialog = null;
        }
        CommonDialog1 dialog = new CommonDialog1(context, R.layout.dialog_shopping_common_hint) {
            TextView mTvContent;
            TextView mTvPos;
            TextView mTvNeg;
            View mLlBg;

            @Override
            protected void initView() {
                View contentView = getContentView();
                mLlBg = contentView.findViewById(R.id.ll_bg);
                mTvContent = contentView.findViewById(R.id.tv_content);
                mTvNeg = contentView.findViewById(R.id.tv_neg);
                mTvPos = contentView.findViewById(R.id.tv_pos);
            }

            @Override
            protected void initData() {
                mTvContent.setText(content);
                // Empty labels fall back to the built-in defaults, as in showDialog.
                mTvPos.setText(TextUtils.isEmpty(positiveStr) ? "确定" : positiveStr);
                mTvNeg.setText(TextUtils.isEmpty(negativeStr) ? "取消" : negativeStr);
                mTvNeg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (null != negativeListener) {
                            negativeListener.onClick(v);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                mTvPos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (null != positiveListener) {
                            positiveListener.onClick(v);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        dialog.setCancelable(false);
        // Here the width is applied before the dialog is displayed, the reverse of the order used
        // by most dialogs in this class.
        dialog.setDialogWidth(0.75f);
        dialog.showSystemDialog();
        // Recorded in currentDialog so the next tracked call closes it.
        currentDialog = dialog;
        return dialog;
    }

    /**
     * Single-field text entry dialog on dialog_common_edit_hint. The length is capped by
     * MaxTextLengthFilter, and the positive listener receives the EditText rather than the tapped
     * button.
     */
    public static CommonDialog1 showEditDialog(final Context context, final String title, final String content,
                                               final String hint, final String positiveStr, final View.OnClickListener positiveListener,
                                               final String negativeStr, final View.OnClickListener negativeListener) {
        // A previously tracked dialog is closed first, so only this edit dialog is tracked
        // afterwards.
        if (currentDialog != null) {
            currentDialog.dismiss();
            currentDialog = null;
        }
        CommonDialog1 dialog = new CommonDialog1(context, R.layout.dialog_common_edit_hint) {
            TextView mTvTitle;
            EditText mEtInput;
            TextView mTvPos;
            TextView mTvNeg;
            View mLlBg;

            @Override
            protected void initView() {
                View contentView = getContentView();
                mLlBg = contentView.findViewById(R.id.ll_bg);
                // The title id comes from the io.rong.imkit R class. The lookup works only if the
                // inflated layout contains a view with that id.
                mTvTitle = contentView.findViewById(io.rong.imkit.R.id.tv_title);
                mTvNeg = contentView.findViewById(R.id.tv_neg);
                mTvPos = contentView.findViewById(R.id.tv_pos);
                mEtInput = contentView.findViewById(R.id.et_input);
                // MaxTextLengthFilter stores its argument minus one, so 51 caps the field at 50
                // characters. Longer typing or pastes are cut by the filter.
                mEtInput.setFilters(new InputFilter[]{new MaxTextLengthFilter(51)});
                mEtInput.setHint(hint);
            }

            @Override
            protected void initData() {
                // The cast requires the EditText's parent in the layout to be a LinearLayout,
                // otherwise it throws ClassCastException. The height of 400 is in pixels, so its
                // physical size changes with screen density.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mEtInput.getLayoutParams();
                layoutParams.height = 400;
                mEtInput.setLayoutParams(layoutParams);
                mTvTitle.setText(title);
                // The filter was installed in initView, so this initial content is also cut to 50
                // characters.
                mEtInput.setText(content);
                mTvPos.setText(TextUtils.isEmpty(positiveStr) ? "确定" : positiveStr);
                mTvNeg.setText(TextUtils.isEmpty(negativeStr) ? "取消" : negativeStr);
                mTvNeg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Focus is cleared and the keyboard hidden while the dialog window still
                        // exists. hideSoftInputFromWindow needs the field's window token, which
                        // would be gone after dismissal.
                        if (mEtInput != null) {
                            mEtInput.clearFocus();
                            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (imm != null) {
                                imm.hideSoftInputFromWindow(mEtInput.getWindowToken(), 0); //强制隐藏键盘
                            }
                        }
                        dismiss();
                        if (null != negativeListener) {
                            negativeListener.onClick(v);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                mTvPos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Empty input keeps the dialog open and shows the hint as a toast, or a
                        // default prompt when there is no hint. Analytics is still recorded before
                        // the early return.
                        if (TextUtils.isEmpty(mEtInput.getText().toString())) {
                            if (TextUtils.isEmpty(hint))
                                ToastUtil.show(context, "请输入内容");
                            else
                                ToastUtil.show(context, hint);

                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }

                        if (mEtInput != null) {
                            mEtInput.clearFocus();
                            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (imm != null) {
                                imm.hideSoftInputFromWindow(mEtInput.getWindowToken(), 0); //强制隐藏键盘
                            }
                        }
                        dismiss();
                        if (null != positiveListener) {
                            // The listener receives mEtInput instead of the tapped button, so
                            // callers read the entered text from the view argument.
                            positiveListener.onClick(mEtInput);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

            }
        };
        // Unlike the confirm dialogs above, this edit dialog can be cancelled without pressing a
        // button.
        dialog.setCancelable(true);
        dialog.setDialogWidth(0.75f);
        dialog.show();
        currentDialog = dialog;
        return dialog;
    }

    /**
     * Convenience overload: shows both the title row and the manual-add row.
     */
    public static CommonDialog1 showSelectDialog(final Context context, final String title, final String selectItem, final List<String> items, final DialogListener listener) {
        return showSelectDialog(context, title, selectItem, items, true, true, listener);
    }

    /**
     * Convenience overload: passes -1 as the height, so the height is always computed from the
     * item count.
     */
    public static CommonDialog1 showSelectDialog(final Context context, final String title, final String selectItem, final List<String> items, boolean isshowHandInput, boolean isShowTitle, final DialogListener listener) {
        return showSelectDialog(context, title, selectItem, items, isshowHandInput, isShowTitle, -1, listener);
    }


    /**
     * 修改服药说明弹框
     */
    public static CommonDialog1 showSelectDialog(final Context context, final String title, final String selectItem,
                                                 final List<String> items, boolean isshowHandInput,
                                                 boolean isShowTitle, int viewheightint, final DialogListener listener) {

        // Closing the previous tracked dialog is wrapped in a try block that swallows any
        // exception, so a failure there does not stop the new list from appearing.
        try {
            if (currentDialog != null) {
                currentDialog.dismiss();
                currentDialog = null;
            }

        } catch (Exception e) {
        }

        // List picker on dialog_select_usage_dose. Tapping an item closes the dialog and reports
        // the item. The add row calls addClick and leaves the dialog open.
        CommonDialog1 dialog = new CommonDialog1(context, R.layout.dialog_select_usage_dose) {
            TextView mTitle;
            ListView mListView;
            TextView mTvAdd;
            LinearLayout mLLAdd;
            LinearLayout mLLTitle;

            @Override
            protected void initView() {
                View contentView = getContentView();
                // The title and the row text both use the tv_title id from the io.rong.imkit R
                // class.
                mTitle = contentView.findViewById(io.rong.imkit.R.id.tv_title);
                mListView = contentView.findViewById(R.id.listview);
                mTvAdd = contentView.findViewById(R.id.tv_add);
                mLLAdd = contentView.findViewById(R.id.ll_add);
                mLLTitle = contentView.findViewById(R.id.ll_title);

                // isShowTitle switches the whole title row between GONE and VISIBLE.
                if (!isShowTitle)
                    mLLTitle.setVisibility(View.GONE);
                else
                    mLLTitle.setVisibility(View.VISIBLE);

                // isshowHandInput does the same for the manual-add row.
                if (!isshowHandInput)
                    mLLAdd.setVisibility(View.GONE);
                else
                    mLLAdd.setVisibility(View.VISIBLE);
            }

            @Override
            protected void initData() {
                // The title text is set even when its row is hidden.
                mTitle.setText(title);
                // A null items list leaves the ListView without an adapter or item listener. The
                // add row still works, and the height is computed for zero items.
                if (null != items) {
                    CustomAdapter adapter = new CustomAdapter(context, R.layout.simple_list_item, items, selectItem);
                    mListView.setAdapter(adapter);
                    mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Dismiss, then pass the chosen string and its index.
                            // items.get(position) matches the row because the adapter is built on
                            // this same list.
                            dismiss();
                            if (null != listener) {
                                listener.itemClick(items.get(position), position);
                            }

                            // List taps are reported with trackListView, which also receives the
                            // parent and the position, instead of trackViewOnClick.
                            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                        }
                    });
                }
                mTvAdd.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The add action does not dismiss, so the listener decides whether the
                        // picker stays open.
                        if (null != listener) {
                            listener.addClick();
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

            }

            // ArrayAdapter that inflates simple_list_item for each row and colours the row whose
            // text equals selectItem with default_blue, and every other row with color_606060.
            class CustomAdapter extends ArrayAdapter<String> {

                /**
                 * Row layout id, kept separately so getView can inflate it directly.
                 */
                private int resourceId;
                private Context context;
                private String selectItem;

                public CustomAdapter(Context context, int textViewResourceId,
                                     List<String> objects, String selectItem) {
                    super(context, textViewResourceId, objects);
                    this.context = context;
                    this.selectItem = selectItem;
                    resourceId = textViewResourceId;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    String item = getItem(position);
                    // A new row is inflated on every call and convertView is ignored. A recycled
                    // row therefore carries no colour or text over, at the cost of one inflation
                    // per bind.
                    View view = LayoutInflater.from(context).inflate(resourceId, parent, false);
                    TextView textView = view.findViewById(io.rong.imkit.R.id.tv_title);
                    textView.setText(item);
                    // The comparison is by string value. A null or empty selectItem highlights
                    // nothing, and duplicate strings in the list are all highlighted.
                    if (!TextUtils.isEmpty(selectItem) && selectItem.equals(item))
                        textView.setTextColor(context.getResources().getColor(R.color.default_blue));
                    else
                        textView.setTextColor(context.getResources().getColor(R.color.color_606060));
                    return view;
                }

            }
        };
        // The picker can be cancelled, and it is stored as the current tracked dialog below.
        dialog.setCancelable(true);
        dialog.show();
        dialog.setDialogWidth(0.75f);
        // A positive viewheightint is used as is. Zero or negative triggers calculateHeight from
        // the list size, with 0 rows when items is null.
        dialog.setDialogHeight(viewheightint <= 0 ? calculateHeight(null != items ? items.size() : 0) : viewheightint);
        currentDialog = dialog;
        return dialog;
    }

    //计算高度
    private static int calculateHeight(int itemsSize) {
        // The computed height is capped at 60% of the screen height, truncated to an int.
        int maxHeight = (int) (ScreenUtils.getScreenHeight() * 0.6);
        // The height is a 105dp base, plus 44dp per row, plus 1 px per row. Assuming dip2px
        // multiplies by density, at density 3 with 5 items this gives 315 + 5×132 + 5 = 980 px.
        int height = DeviceUtils.dip2px(App.getAppContext(), 105) + DeviceUtils.dip2px(App.getAppContext(), 44) * itemsSize + itemsSize * 1;
        // On a screen 2340 px tall the cap is 1404, so the 980 px from the example is used. Long
        // lists stop growing at the cap.
        return height <= maxHeight ? height : maxHeight;
    }

    /**
     * 显示协议dialog
     */
    public static CommonDialog1 showServiceAgreementDialog(Context context, final View.OnClickListener positiveListener, final View
            .OnClickListener negativeListener, final View.OnClickListener serviceListener, final View.OnClickListener privacyListener) {
        // Agreement dialog on dialog_service_agree. It has decline and accept buttons plus two
        // text links that call their own listeners. It cannot be cancelled, so a button must close
        // it.
        CommonDialog1 dialog = new CommonDialog1(context, R.layout.dialog_service_agree) {
            TextView mTvPos;
            TextView mTvNeg;
            TextView mTvServiceAgree;
            TextView mTvPrivacyPolicy;

            @Override
            protected void initView() {
                View contentView = getContentView();
                mTvNeg = contentView.findViewById(R.id.tv_neg);
                mTvPos = contentView.findViewById(R.id.tv_pos);
                mTvServiceAgree = contentView.findViewById(R.id.tv_service_agree);
                mTvPrivacyPolicy = contentView.findViewById(R.id.tv_privacy_policy);
            }

            @Override
            protected void initData() {
                // Decline closes the dialog and then calls negativeListener if given.
                mTvNeg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (null != negativeListener) {
                            negativeListener.onClick(v);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                // Accept closes the dialog and then calls positiveListener if given.
                mTvPos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (null != positiveListener) {
                            positiveListener.onClick(v);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                // The service link does not dismiss, so the agreement dialog is still showing
                // after serviceListener runs.
                mTvServiceAgree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (serviceListener != null) {
                            serviceListener.onClick(v);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                // The privacy link behaves the same way with privacyListener and also leaves the
                // dialog open.
                mTvPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (privacyListener != null) {
                            privacyListener.onClick(v);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };

        // Back-key cancelling is off, so the user must choose one of the buttons.
        dialog.setCancelable(false);
        dialog.show();
        dialog.setDialogWidth(0.75f);
        // Both width and height are given 0.75f.
        dialog.setDialogHeight(0.75f);
        return dialog;
    }

    /**
     * 显示确认提示dialog
     */
    public static CommonDialog1 showCommonDialog_confirm(Context context, final String tipMsg, final CharSequence content,
                                                         final String positiveStr, final View.OnClickListener positiveListener, boolean isCanColse) {
        // One-button confirmation on dialog_common_confirm. isCanColse decides whether the button
        // closes the dialog. Cancel is always off.
        CommonDialog1 dialog = new CommonDialog1(context, R.layout.dialog_common_confirm) {
            TextView mTvTip;
            TextView mTvContent;
            TextView mTvPos;
            View mLlBg;

            @Override
            protected void initView() {
                View contentView = getContentView();
                mLlBg = contentView.findViewById(R.id.ll_bg);
                mTvTip = contentView.findViewById(R.id.tv_tip);
                mTvContent = contentView.findViewById(R.id.tv_content);
                mTvPos = contentView.findViewById(R.id.tv_pos);
            }

            @Override
            protected void initData() {
                // A null or empty tipMsg sets the title view to GONE. Otherwise the text is set
                // and the visibility declared in the layout is kept.
                if (TextUtils.isEmpty(tipMsg))
                    mTvTip.setVisibility(View.GONE);
                else {
                    mTvTip.setText(tipMsg);
                }
                mTvContent.setText(content);
                // content may carry ClickableSpans, and the movement method makes them tappable.
                mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
                mTvPos.setText(positiveStr);
                mTvPos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When isCanColse is false, the button only notifies. Since cancel is off,
                        // the caller must close the dialog through the returned object.
                        if(isCanColse){
                            dismiss();
                        }
                        if (null != positiveListener) {
                            positiveListener.onClick(v);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        dialog.setCancelable(false);
        dialog.show();
        dialog.setDialogWidth(0.75f);
        return dialog;
    }

    /**
     * One-button notice without a title on dialog_confirm_notice. Only the content and the button
     * text are filled in.
     */
    public static CommonDialog1 showCommonDialog_confirm_notitle(Context context, final String content,
                                                                 final String positiveStr, final View.OnClickListener positiveListener, boolean isCancelable, float width) {
        CommonDialog1 dialog = new CommonDialog1(context, R.layout.dialog_confirm_notice) {
            TextView mTvTip;
            TextView mTvContent;
            TextView mTvPos;
            View mLlBg;

            @Override
            protected void initView() {
                View contentView = getContentView();
                mLlBg = contentView.findViewById(R.id.ll_bg);
                mTvTip = contentView.findViewById(R.id.tv_tip);
                mTvContent = contentView.findViewById(R.id.tv_content);
                mTvPos = contentView.findViewById(R.id.tv_pos);
            }

            @Override
            protected void initData() {
                mTvContent.setText(content);
                mTvPos.setText(positiveStr);

                mTvPos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Any exception thrown by dismiss or by the listener is caught and
                        // dropped, so the analytics call below still runs.
                        try {
                            dismiss();
                            if (null != positiveListener) {
                                positiveListener.onClick(v);
                            }
                        } catch (Exception e) {

                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        // The caller controls whether the notice can be cancelled, and the width is applied after
        // show.
        dialog.setCancelable(isCancelable);
        dialog.show();
        dialog.setDialogWidth(width);
        return dialog;
    }


    /**
     * One-button confirmation on dialog_common_confirm_contentscroll, with caller-controlled
     * cancelability and size.
     */
    public static CommonDialog1 showCommonDialog_confirm_contentscroll(Context context, final String tipMsg, final String content,
                                                                       final String positiveStr, final View.OnClickListener positiveListener,
                                                                       boolean isCancelable, float width) {
        CommonDialog1 dialog = new CommonDialog1(context, R.layout.dialog_common_confirm_contentscroll) {
            TextView mTvTip;
            TextView mTvContent;
            TextView mTvPos;
            View mLlBg;

            @Override
            protected void initView() {
                View contentView = getContentView();
                mLlBg = contentView.findViewById(R.id.ll_bg);
                mTvTip = contentView.findViewById(R.id.tv_tip);
                mTvContent = contentView.findViewById(R.id.tv_content);
                mTvPos = contentView.findViewById(R.id.tv_pos);
            }

            @Override
            protected void initData() {
                mTvTip.setText(tipMsg);
                mTvContent.setText(content);
                mTvPos.setText(positiveStr);
                mTvPos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog closes before the optional listener runs.
                        dismiss();
                        if (null != positiveListener) {
                            positiveListener.onClick(v);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        dialog.setCancelable(isCancelable);
        dialog.show();
        dialog.setDialogWidth(width);
        dialog.setDialogHeight(width);
        return dialog;
    }

    /**
     * Cuts text that went past maxNum back to it: the excess is removed just before the cursor,
     * or from the end when the cursor sits too near the start.
     */
    public static void cutToMax(Editable s, int maxNum, int cursor) {
        // excess is how far the text is over the limit. Callers invoke this only when the length
        // is above maxNum, so excess is at least 1. With excess 0 the delete would remove nothing.
        int excess = s.length() - maxNum;
        // Example with maxNum 40: pasting 5 characters at index 10 gives length 45, excess 5 and
        // cursor 15. Since 15 >= 5, the range [10,15) is deleted, undoing the paste. With the
        // cursor at 3 instead, [40,45) is deleted.
        int deleteEnd = cursor >= excess ? cursor : s.length();
        s.delete(deleteEnd - excess, deleteEnd);
    }

    /**
     * Text entry dialog on dialog_common_edit_ex with a fixed 40-character limit and a live
     * counter. A TextWatcher enforces the limit instead of an InputFilter.
     */
    public static CommonDialog1 showEditDialogEx(final Context context, final String title, final String content,
                                                 final String hint, final String positiveStr, final View.OnClickListener positiveListener,
                                                 final String negativeStr, final View.OnClickListener negativeListener) {
        // Any tracked dialog is closed before this one is built.
        if (currentDialog != null) {
            currentDialog.dismiss();
            currentDialog = null;
        }
        CommonDialog1 dialog = new CommonDialog1(context, R.layout.dialog_common_edit_ex) {
            TextView mTvTitle;
            EditText mEtInput;
            TextView mTvPos;
            TextView mTvNeg;
            TextView mTvNum;
            View mLlBg;
            // TextWatcher state: wordNum holds the latest text from onTextChanged, num is added to
            // the count and stays 0 here, and mMaxNum is the 40-character limit.
            int selectionStart, selectionEnd;
            CharSequence wordNum;
            int num = 0;
            public int mMaxNum = 40;

            @Override
            protected void initView() {
                View contentView = getContentView();
                mLlBg = contentView.findViewById(R.id.ll_bg);
                mTvTitle = contentView.findViewById(io.rong.imkit.R.id.tv_title);
                mTvNeg = contentView.findViewById(R.id.tv_neg);
                mTvPos = contentView.findViewById(R.id.tv_pos);
                mEtInput = contentView.findViewById(R.id.et_input);
                mTvNum = contentView.findViewById(R.id.tv_num);
            }

            @Override
            protected void initData() {
                mEtInput.setHint(hint);
                mTvTitle.setText(title);
                // The watcher is attached further down, after this setText. The initial content
                // therefore neither updates the counter nor is cut to the limit.
                mEtInput.setText(content);
                mTvPos.setText(TextUtils.isEmpty(positiveStr) ? "确定" : positiveStr);
                mTvNeg.setText(TextUtils.isEmpty(negativeStr) ? "取消" : negativeStr);
                mTvNeg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The keyboard is hidden while the window token is still valid, before
                        // dismissing.
                        if (mEtInput != null) {
                            mEtInput.clearFocus();
                            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (imm != null) {
                                imm.hideSoftInputFromWindow(mEtInput.getWindowToken(), 0); //强制隐藏键盘
                            }
                        }
                        dismiss();
                        if (null != negativeListener) {
                            negativeListener.onClick(v);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                mTvPos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Empty input toasts the hint, or a default prompt when there is no hint,
                        // and keeps the dialog open.
                        if (TextUtils.isEmpty(mEtInput.getText().toString())) {
                            if (TextUtils.isEmpty(hint))
                                ToastUtil.show(context, "请输入内容");
                            else
                                ToastUtil.show(context, hint);

                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }

                        if (mEtInput != null) {
                            mEtInput.clearFocus();
                            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (imm != null) {
                                imm.hideSoftInputFromWindow(mEtInput.getWindowToken(), 0); //强制隐藏键盘
                            }
                        }
                        dismiss();
                        if (null != positiveListener) {
                            // The positive listener receives the EditText, from which the caller
                            // reads the text.
                            positiveListener.onClick(mEtInput);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                //设置输入的长度
                mEtInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Stores the changed text for afterTextChanged, which runs next for the
                        // same edit.
                        wordNum = s;
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count,
                                                  int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // num is 0, so the counter shows the plain length over the limit, for
                        // example 12/40.
                        mTvNum.setText((num + s.length()) + "/" + mMaxNum);
                        selectionStart = mEtInput.getSelectionStart();
                        selectionEnd = mEtInput.getSelectionEnd();
                        // wordNum refers to the same text as s for this edit, so this is the
                        // length after the change.
                        if (wordNum.length() > mMaxNum) {
                            // Removes the excess just before the cursor, or from the end when
                            // the cursor sits too near the start, so text at 41 characters goes
                            // back to 40.
                            cutToMax(s, mMaxNum, selectionEnd);
                            int tempSelection = selectionEnd;
                            // Deleting from s and calling setText both re-run this watcher. On
                            // those nested calls the length equals the limit, so the cut branch is
                            // not taken again.
                            mEtInput.setText(s);
                            ToastUtil.show(context, "最多输入" + mMaxNum + "字");
                            // The cursor moves to the end of the trimmed text, not back to where
                            // the excess was removed.
                            mEtInput.setSelection(s.length());
                        }
                    }
                });

            }
        };
        // Width is set before show, and the dialog can be cancelled without a button.
        dialog.setCancelable(true);
        dialog.setDialogWidth(0.8f);
        dialog.show();
        currentDialog = dialog;
        return dialog;
    }

    /**
     * Like showEditDialogEx, but the limit comes from maxNum, the counter starts from the content
     * length, the title, negative button and iv_line are forced visible, and the count turns red
     * at the limit.
     */
    public static CommonDialog1 showEditDialogTowButtonEx(final Context context, final String title, final String content,
                                                          final String hint, int maxNum, final String positiveStr, final View.OnClickListener positiveListener,
                                                          final String negativeStr, final View.OnClickListener negativeListener) {
        if (currentDialog != null) {
            currentDialog.dismiss();
            currentDialog = null;
        }
        CommonDialog1 dialog = new CommonDialog1(context, R.layout.dialog_common_edit_ex) {
            TextView mTvTitle;
            EditText mEtInput;
            TextView mTvPos;
            TextView mTvNeg;
            TextView mTvNum;
            View mLlBg;
            ImageView ivLine;
            int selectionStart, selectionEnd;
            CharSequence wordNum;
            int num = 0;

            @Override
            protected void initView() {
                View contentView = getContentView();
                mLlBg = contentView.findViewById(R.id.ll_bg);
                mTvTitle = contentView.findViewById(io.rong.imkit.R.id.tv_title);
                mTvNeg = contentView.findViewById(R.id.tv_neg);
                mTvPos = contentView.findViewById(R.id.tv_pos);
                mEtInput = contentView.findViewById(R.id.et_input);
                mTvNum = contentView.findViewById(R.id.tv_num);
                ivLine = contentView.findViewById(R.id.iv_line);
                // These three views are made VISIBLE in code, so the layout can hide them by
                // default and this variant still shows them.
                mTvTitle.setVisibility(View.VISIBLE);
                mTvNeg.setVisibility(View.VISIBLE);
                ivLine.setVisibility(View.VISIBLE);
            }

            @Override
            protected void initData() {
                // The counter is seeded from content before the watcher exists. Null or empty
                // content shows 0 over maxNum.
                mTvNum.setText((TextUtils.isEmpty(content) ? 0 : content.length()) + "/" + maxNum);
                mEtInput.setHint(hint);
                mTvTitle.setText(title);
                mEtInput.setText(content);
                mTvPos.setText(TextUtils.isEmpty(positiveStr) ? "确定" : positiveStr);
                mTvNeg.setText(TextUtils.isEmpty(negativeStr) ? "取消" : negativeStr);
                mTvNeg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mEtInput != null) {
                            mEtInput.clearFocus();
                            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (imm != null) {
                                imm.hideSoftInputFromWindow(mEtInput.getWindowToken(), 0); //强制隐藏键盘
                            }
                        }
                        dismiss();
                        if (null != negativeListener) {
                            negativeListener.onClick(v);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                mTvPos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(mEtInput.getText().toString())) {
                            // Empty input turns the hint red and keeps the dialog open. The toast
                            // appears only when there is no hint, so with a hint the red text is
                            // the only signal.
                            mEtInput.setHintTextColor(Color.parseColor("#FF0000"));
                            if (TextUtils.isEmpty(hint))
                                ToastUtil.show(context, "请输入内容");

                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }

                        if (mEtInput != null) {
                            mEtInput.clearFocus();
                            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (imm != null) {
                                imm.hideSoftInputFromWindow(mEtInput.getWindowToken(), 0); //强制隐藏键盘
                            }
                        }
                        dismiss();
                        if (null != positiveListener) {
                            // The listener receives the EditText, as in the other edit dialogs.
                            positiveListener.onClick(mEtInput);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                //设置输入的长度
                mEtInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Keeps the latest text for the length checks in afterTextChanged.
                        wordNum = s;
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count,
                                                  int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String mTvNumString;
                        // The expression is evaluated left to right, so num + s.length() is
                        // integer addition before concatenation: 0 + 12 gives 12, then the slash
                        // and the limit.
                        mTvNumString = num + s.length() + "/" + maxNum;
                        mTvNum.setText(mTvNumString);
                        selectionStart = mEtInput.getSelectionStart();
                        selectionEnd = mEtInput.getSelectionEnd();

                        // At exactly the limit, the first two characters of the counter turn red.
                        // For a two-digit limit such as 40, that is the count in 40/40.
                        if (wordNum.length() == maxNum) {
                            SpannableString spannableString = new SpannableString(mTvNumString);
                            ForegroundColorSpan numForegroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ff0000"));
                            spannableString.setSpan(numForegroundColorSpan, 0, 2, 0);
                            mTvNum.setText(spannableString);
                        } else {
                            // Only text over the limit is trimmed, using cutToMax and then setText
                            // with a toast. The nested watcher calls see the limit length and only
                            // redraw the counter.
                            if (wordNum.length() > maxNum) {
                                cutToMax(s, maxNum, selectionEnd);
                                int tempSelection = selectionEnd;
                                mEtInput.setText(s);
                                ToastUtil.show(context, "最多输入" + maxNum + "字");
                                // The cursor is placed at the end of the trimmed text.
                                mEtInput.setSelection(s.length());
                            }
                        }
                    }
                });

            }
        };
        // Cancelable, with width 0.8f set before show.
        dialog.setCancelable(true);
        dialog.setDialogWidth(0.8f);
        dialog.show();
        currentDialog = dialog;
        return dialog;
    }

    /**
     * Same behaviour as showEditDialogTowButtonEx, but inflated from dialog_common_edit_ed.
     */
    public static CommonDialog1 showEditDialogTowButtonEd(final Context context, final String title, final String content,
                                                          final String hint, int maxNum, final String positiveStr, final View.OnClickListener positiveListener,
                                                          final String negativeStr, final View.OnClickListener negativeListener) {
        if (currentDialog != null) {
            currentDialog.dismiss();
            currentDialog = null;
        }
        CommonDialog1 dialog = new CommonDialog1(context, R.layout.dialog_common_edit_ed) {
            TextView mTvTitle;
            EditText mEtInput;
            TextView mTvPos;
            TextView mTvNeg;
            TextView mTvNum;
            View mLlBg;
            ImageView ivLine;
            int selectionStart, selectionEnd;
            CharSequence wordNum;
            int num = 0;

            @Override
            protected void initView() {
                View contentView = getContentView();
                mLlBg = contentView.findViewById(R.id.ll_bg);
                mTvTitle = contentView.findViewById(io.rong.imkit.R.id.tv_title);
                mTvNeg = contentView.findViewById(R.id.tv_neg);
                mTvPos = contentView.findViewById(R.id.tv_pos);
                mEtInput = contentView.findViewById(R.id.et_input);
                mTvNum = contentView.findViewById(R.id.tv_num);
                ivLine = contentView.findViewById(R.id.iv_line);
                mTvTitle.setVisibility(View.VISIBLE);
                mTvNeg.setVisibility(View.VISIBLE);
                ivLine.setVisibility(View.VISIBLE);
            }

            @Override
            protected void initData() {
                // Initial counter from content, with 0 when content is null or empty, set before
                // the watcher is attached.
                mTvNum.setText((TextUtils.isEmpty(content) ? 0 : content.length()) + "/" + maxNum);
                mEtInput.setHint(hint);
                mTvTitle.setText(title);
                mEtInput.setText(content);
                mTvPos.setText(TextUtils.isEmpty(positiveStr) ? "确定" : positiveStr);
                mTvNeg.setText(TextUtils.isEmpty(negativeStr) ? "取消" : negativeStr);
                mTvNeg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mEtInput != null) {
                            mEtInput.clearFocus();
                            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (imm != null) {
                                imm.hideSoftInputFromWindow(mEtInput.getWindowToken(), 0); //强制隐藏键盘
                            }
                        }
                        dismiss();
                        if (null != negativeListener) {
                            negativeListener.onClick(v);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                mTvPos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(mEtInput.getText().toString())) {
                            // Empty input: the hint turns red, and a toast appears only when no
                            // hint was given.
                            mEtInput.setHintTextColor(Color.parseColor("#FF0000"));
                            if (TextUtils.isEmpty(hint))
                                ToastUtil.show(context, "请输入内容");

                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }

                        if (mEtInput != null) {
                            mEtInput.clearFocus();
                            // The keyboard is hidden before dismissal, while the window token is
                            // valid.
                            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (imm != null) {
                                imm.hideSoftInputFromWindow(mEtInput.getWindowToken(), 0); //强制隐藏键盘
                            }
                        }
                        dismiss();
                        if (null != positiveListener) {
                            positiveListener.onClick(mEtInput);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                //设置输入的长度
                mEtInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        wordNum = s;
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count,
                                                  int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String mTvNumString;
                        mTvNumString = num + s.length() + "/" + maxNum;
                        mTvNum.setText(mTvNumString);
                        selectionStart = mEtInput.getSelectionStart();
                        selectionEnd = mEtInput.getSelectionEnd();

                        // At exactly maxNum, the first two characters of the counter are coloured
                        // red.
                        if (wordNum.length() == maxNum) {
                            SpannableString spannableString = new SpannableString(mTvNumString);
                            ForegroundColorSpan numForegroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ff0000"));
                            spannableString.setSpan(numForegroundColorSpan, 0, 2, 0);
                            mTvNum.setText(spannableString);
                        } else {
                            if (wordNum.length() > maxNum) {
                                // Over the limit, the excess before the cursor, or at the end, is
                                // removed with cutToMax.
                                cutToMax(s, maxNum, selectionEnd);
                                int tempSelection = selectionEnd;
                                mEtInput.setText(s);
                                ToastUtil.show(context, "最多输入" + maxNum + "字");
                                mEtInput.setSelection(s.length());
                            }
                        }
                    }
                });

            }
        };
        dialog.setCancelable(true);
        dialog.setDialogWidth(0.8f);
        dialog.show();
        currentDialog = dialog;
        return dialog;
    }


    /**
     * InputFilter that caps the total length at one less than the value passed in, trims
     * insertions that do not fit, and shows a toast with that limit.
     */
    public static class MaxTextLengthFilter implements InputFilter {
        private int mMaxLength;

        public MaxTextLengthFilter(int max) {
            // Storing max - 1 makes the effective limit one below the argument. The 51 used by
            // showEditDialog allows 50 characters, and the toast reports 50.
            mMaxLength = max - 1;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {

            // keep is how many new characters fit: the limit minus the text that survives
            // replacing [dstart, dend). With a limit of 50, 48 characters present and nothing
            // selected, keep is 2.
            int keep = mMaxLength - (dest.length() - (dend - dstart));

            // A toast is shown whenever the insertion does not fit whole, including when nothing
            // fits at all.
            if ((keep < (end - start))) {
                ToastUtil.show(App.getAppContext(), "最多输入" + mMaxLength + "个字");
            }
            // When no room is left, returning an empty string rejects the whole insertion.
            if (keep <= 0) {
                return "";
            } else if (keep >= end - start) {
                return null; // keep original
            } else {
                // Partial fit: only the first keep characters are inserted, for example 2 of a
                // 5-character paste.
                return source.subSequence(start, start + keep);
            }
        }
    }

    /**
     * Briefly shows an icon with a label in a plain Dialog and closes it after one second. It
     * first dismisses any tracked dialog but does not record itself as the current one.
     */
    public static void showDialogDismiss(Context mContext, int resid, String title) {
        if (currentDialog != null) {
            currentDialog.dismiss();
            currentDialog = null;
        }
        // The AudioDialog style is applied to a plain Dialog rather than a CommonDialog1 subclass.
        final Dialog mDialog = new Dialog(mContext, R.style.AudioDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_dismiss, null);
        mDialog.setContentView(view);
        ImageView mIcon = (ImageView) view.findViewById(R.id.recorder_dialog_icon);
        // Glide loads the drawable resource id into the icon view.
        Glide.with(mContext).load(resid).into(mIcon);

        TextView mLable = (TextView) view.findViewById(R.id.recorder_dialog_label);
        // A null or empty title shows an empty label instead of passing null to setText.
        mLable.setText(TextUtils.isEmpty(title) ? "" : title);

        // Outside taps do not close it, so it stays up for the full delay unless the back key or
        // code closes it.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();

        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one, such as the main thread. The dismiss runs 1000 ms after posting.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mDialog != null)
                    mDialog.dismiss();
            }
        }, 1000);
    }

    /**
     * Callback for showSelectDialog. itemClick receives the chosen string and its index after the
     * picker has closed. addClick fires from the add row while the picker is still open.
     */
    public interface DialogListener {
        public void itemClick(String item, int position);

        public void addClick();
    }


    /**
     * Text entry dialog on dialog_common_edit_switch that pairs the text with a switch flag. It
     * reports both to a ReportUploadListener and enforces maxNum with a TextWatcher.
     */
    public static CommonDialog1 showEditDialogTowButtonSwitch(final Context context, final String title, final String content, final String hint, int maxNum, final String positiveStr, final PatientFollowPlanItemViewHolder.ReportUploadListener positiveListener, final String negativeStr, final View.OnClickListener negativeListener) {
        if (currentDialog != null) {
            currentDialog.dismiss();
            currentDialog = null;
        }
        CommonDialog1 dialog = new CommonDialog1(context, R.layout.dialog_common_edit_switch) {
            TextView mTvTitle;
            EditText mEtInput;
            TextView mTvPos;
            TextView mTvNeg;
            TextView mTvNum;
            View mLlBg;
            SwitchButton mSwitchButton;
            // Starts at 0 and follows the switch: 1 when checked, 0 when unchecked. It is passed
            // to the listener on submit.
            private int isTomorrowSend;
            int selectionStart, selectionEnd;
            CharSequence wordNum;
            int num = 0;

            @Override
            protected void initView() {
                View contentView = getContentView();
                mLlBg = contentView.findViewById(R.id.ll_bg);
                mTvTitle = contentView.findViewById(io.rong.imkit.R.id.tv_title);
                mTvNeg = contentView.findViewById(R.id.tv_neg);
                mTvPos = contentView.findViewById(R.id.tv_pos);
                mEtInput = contentView.findViewById(R.id.et_input);
                mTvNum = contentView.findViewById(R.id.tv_num);
                mSwitchButton = contentView.findViewById(R.id.st_share);
                // The negative button is forced visible in code, whatever the layout sets.
                mTvNeg.setVisibility(View.VISIBLE);
            }

            @Override
            protected void initData() {
                mEtInput.setHint(hint);
                mTvTitle.setText(title);
                mEtInput.setText(content);
                // content.length() is read directly, so content must not be null for this dialog.
                // The counter starts at its length over maxNum.
                mTvNum.setText(content.length() + "/" + maxNum);
                mTvPos.setText(TextUtils.isEmpty(positiveStr) ? "确定" : positiveStr);
                mTvNeg.setText(TextUtils.isEmpty(negativeStr) ? "取消" : negativeStr);
                mTvNeg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mEtInput != null) {
                            mEtInput.clearFocus();
                            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (imm != null) {
                                imm.hideSoftInputFromWindow(mEtInput.getWindowToken(), 0); //强制隐藏键盘
                            }
                        }
                        dismiss();
                        if (null != negativeListener) {
                            negativeListener.onClick(v);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                mTvPos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Empty text toasts the hint, or a default prompt, and keeps the dialog
                        // open.
                        if (TextUtils.isEmpty(mEtInput.getText().toString())) {
                            if (TextUtils.isEmpty(hint))
                                ToastUtil.show(context, "请输入内容");
                            else
                                ToastUtil.show(context, hint);

                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }

                        // Keyboard hidden and focus cleared before the dialog window goes away.
                        if (mEtInput != null) {
                            mEtInput.clearFocus();
                            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (imm != null) {
                                imm.hideSoftInputFromWindow(mEtInput.getWindowToken(), 0); //强制隐藏键盘
                            }
                        }
                        dismiss();
                        if (null != positiveListener) {
                            // The listener receives the EditText and the current switch flag, 0 or
                            // 1.
                            positiveListener.onClick(mEtInput,isTomorrowSend);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                //设置输入的长度
                mEtInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Stores the new text for the length check that follows in
                        // afterTextChanged.
                        wordNum = s;
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count,
                                                  int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // num stays 0, so the counter shows length over maxNum.
                        mTvNum.setText((num + s.length()) + "/" + maxNum);
                        selectionStart = mEtInput.getSelectionStart();
                        selectionEnd = mEtInput.getSelectionEnd();
                        // Input past maxNum is cut back by removing the excess before the
                        // cursor (or from the end), then a toast shows the limit.
                        if (wordNum.length() > maxNum) {
                            cutToMax(s, maxNum, selectionEnd);
                            int tempSelection = selectionEnd;
                            mEtInput.setText(s);
                            ToastUtil.show(context, "最多输入" + maxNum + "字");
                            mEtInput.setSelection(s.length());
                        }
                    }
                });

                //设置是否明天发送
                mSwitchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // The checked state is turned into the 0 or 1 flag passed on submit.
                        // Switch changes are also reported to analytics.
                        isTomorrowSend = isChecked ? 1 : 0;
                        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                    }
                });

            }
        };
        // Cancelable, with width 0.8f applied before show.
        dialog.setCancelable(true);
        dialog.setDialogWidth(0.8f);
        dialog.show();
        currentDialog = dialog;
        return dialog;
    }

    /**
     * 拒绝接诊的自定义弹框
     */
    public static CommonDialog1 showEditDialogRefuse(final Context context, final String title, final String content,
                                                     final String hint, boolean isShowNum, int maxNum, boolean isCanEmpty, final String positiveStr, final View.OnClickListener positiveListener,
                                                     final String negativeStr, final View.OnClickListener negativeListener) {
        if (currentDialog != null) {
            currentDialog.dismiss();
            currentDialog = null;
        }
        // Reuses dialog_common_edit_ex with a caller-chosen limit. The caller also decides whether
        // the counter is shown and whether empty text may be submitted.
        CommonDialog1 dialog = new CommonDialog1(context, R.layout.dialog_common_edit_ex) {
            TextView mTvTitle;
            EditText mEtInput;
            TextView mTvPos;
            TextView mTvNeg;
            TextView mTvNum;
            View mLlBg;
            int selectionStart, selectionEnd;
            CharSequence wordNum;
            int num = 0;
            // Copies maxNum into a field that the watcher reads.
            public int mMaxNum = maxNum;

            @Override
            protected void initView() {
                View contentView = getContentView();
                mLlBg = contentView.findViewById(R.id.ll_bg);
                mTvTitle = contentView.findViewById(io.rong.imkit.R.id.tv_title);
                mTvNeg = contentView.findViewById(R.id.tv_neg);
                mTvPos = contentView.findViewById(R.id.tv_pos);
                mEtInput = contentView.findViewById(R.id.et_input);
                mTvNum = contentView.findViewById(R.id.tv_num);
                // A null or empty title hides the title view. Any other title shows it.
                if (!TextUtils.isEmpty(title))
                    mTvTitle.setVisibility(View.VISIBLE);
                else
                    mTvTitle.setVisibility(View.GONE);
                // isShowNum only hides or shows the counter. The watcher still enforces maxNum
                // either way.
                mTvNum.setVisibility(isShowNum ? View.VISIBLE : View.GONE);
            }

            @Override
            protected void initData() {
                mEtInput.setHint(hint);
                mTvTitle.setText(title);
                mEtInput.setText(content);
                mTvPos.setText(TextUtils.isEmpty(positiveStr) ? "确定" : positiveStr);
                mTvNeg.setText(TextUtils.isEmpty(negativeStr) ? "取消" : negativeStr);
                mTvNeg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mEtInput != null) {
                            mEtInput.clearFocus();
                            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (imm != null) {
                                imm.hideSoftInputFromWindow(mEtInput.getWindowToken(), 0); //强制隐藏键盘
                            }
                        }
                        dismiss();
                        if (null != negativeListener) {
                            negativeListener.onClick(v);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                mTvPos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When isCanEmpty is true, empty text passes this check, and the listener
                        // receives the EditText with no text.
                        if (!isCanEmpty && TextUtils.isEmpty(mEtInput.getText().toString())) {
                            if (TextUtils.isEmpty(hint))
                                ToastUtil.show(context, "请输入内容");
                            else
                                ToastUtil.show(context, hint);

                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }

                        if (mEtInput != null) {
                            mEtInput.clearFocus();
                            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (imm != null) {
                                imm.hideSoftInputFromWindow(mEtInput.getWindowToken(), 0); //强制隐藏键盘
                            }
                        }
                        // Dismiss, then notify with the EditText, then analytics.
                        dismiss();
                        if (null != positiveListener) {
                            positiveListener.onClick(mEtInput);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                //设置输入的长度
                mEtInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        wordNum = s;
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count,
                                                  int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        mTvNum.setText((num + s.length()) + "/" + mMaxNum);
                        selectionStart = mEtInput.getSelectionStart();
                        selectionEnd = mEtInput.getSelectionEnd();
                        if (wordNum.length() > mMaxNum) {
                            // Text over mMaxNum is trimmed with cutToMax, reset with setText, and
                            // followed by a toast.
                            cutToMax(s, mMaxNum, selectionEnd);
                            int tempSelection = selectionEnd;
                            mEtInput.setText(s);
                            ToastUtil.show(context, "最多输入" + mMaxNum + "字");
                            mEtInput.setSelection(s.length());
                        }
                    }
                });

            }
        };
        dialog.setCancelable(true);
        dialog.setDialogWidth(0.8f);
        dialog.show();
        currentDialog = dialog;
        return dialog;
    }

    /**
     * 弹出人脸采集部分
     */
    public static CommonDialog1 showFaceCollectDialog(Context context,
                                                      final View.OnClickListener positiveListener,
                                                      final BaiDuFaceView.Lisenter lisenter, boolean isCancelable, float width) {
        // Face-collection dialog on dialog_face_collect_layout. After camera permission is
        // granted, it adds a BaiDuFaceView, starts it with the caller's lisenter, and stops it
        // when the dialog closes.
        CommonDialog1 dialog = new CommonDialog1(context, R.layout.dialog_face_collect_layout) {
            FrameLayout rlContainer;
            ImageView ivClose;
            BaiDuFaceView viewBaiduFace;
            LottieAnimationView animationView;

            @Override
            protected void initView() {
                View contentView = getContentView();
                ivClose = contentView.findViewById(R.id.iv_close);
                rlContainer = contentView.findViewById(R.id.rl_container);
                animationView = contentView.findViewById(R.id.animation_view);

                // The context is cast to FragmentActivity, so it must be one, otherwise
                // ClassCastException is thrown. Only a granted CAMERA permission starts
                // collection; a refusal leaves the dialog open with just its close icon.
                PermissonUtil.getInstance().checkPermission((FragmentActivity) context, new PermissonUtil.PermissionnResult() {
                    @Override
                    public void resultStats(boolean isGrant) {
                        if (isGrant) {
                            // Creation and start are posted to a Handler, so they run on a later
                            // turn of the looper rather than inside the permission callback.
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    initBaiduFaceView();
                                    // The null check guards the start call, so a view that failed
                                    // to be created is not used.
                                    if (null != viewBaiduFace) {
                                        viewBaiduFace.setAutoCollect(true);
                                        viewBaiduFace.start(lisenter);
                                    }
                                }
                            });

                        }
                    }
                }, Manifest.permission.CAMERA);

            }

            private void initBaiduFaceView() {
                // The view is created at most once per dialog. A repeated grant reuses the
                // existing view instead of adding a second child.
                if (viewBaiduFace == null) {
                    viewBaiduFace = new BaiDuFaceView(context);
                    // MATCH_PARENT on both axes with CENTER gravity fills the rl_container frame.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
                    viewBaiduFace.setLayoutParams(params);
                    rlContainer.addView(viewBaiduFace);

                }
            }

            @Override
            protected void initData() {
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The close icon dismisses and stops the face view if one was created.
                        dismiss();
                        if (null != viewBaiduFace) viewBaiduFace.stop();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }

            @Override
            protected void onDismissEvent(DialogInterface dialog) {
                super.onDismissEvent(dialog);
                if (null != viewBaiduFace) viewBaiduFace.stop();

            }
        };
        // Stored in currentDialog, so a later tracked call can close it. That close also reaches
        // onDismissEvent through dismiss.
        dialog.setCancelable(isCancelable);
        dialog.show();
        dialog.setDialogWidth(width);
        currentDialog = dialog;
        return dialog;
    }


    /**
     * 权限提示弹窗
     */
    public static CommonDialog1 showCommonDialog_permissionHint(Context context, String tipMsg, final String content,
                                                                String permissionTitle, String permissionHint,
                                                                final String positiveStr, final View.OnClickListener positiveListener,
                                                                final String negativeStr, final View.OnClickListener negativeListener) {
        // Permission explanation dialog on dialog_permission_hint. It adds a permission title and
        // hint text, and the negative button uses the tv_negative id instead of tv_neg.
        CommonDialog1 dialog = new CommonDialog1(context, R.layout.dialog_permission_hint) {
            TextView mTvTip;
            TextView mTvContent;
            TextView mTvPermssionTitle;
            TextView mTvPermssionContent;
            TextView mTvPos;
            TextView mTvNeg;
            View mLlBg;

            @Override
            protected void initView() {
                View contentView = getContentView();
                mLlBg = contentView.findViewById(R.id.ll_bg);
                mTvTip = contentView.findViewById(R.id.tv_tip);
                mTvContent = contentView.findViewById(R.id.tv_content);
                mTvPos = contentView.findViewById(R.id.tv_pos);
                mTvNeg = contentView.findViewById(R.id.tv_negative);
                mTvPermssionTitle = contentView.findViewById(R.id.tv_permission_title);
                mTvPermssionContent = contentView.findViewById(R.id.tv_permission_hint);
            }

            @Override
            protected void initData() {
                // All six texts are set exactly as passed, without defaults.
                mTvTip.setText(tipMsg);
                mTvContent.setText(content);
                mTvPermssionTitle.setText(permissionTitle);
                mTvPermssionContent.setText(permissionHint);
                mTvPos.setText(positiveStr);
                mTvNeg.setText(negativeStr);
                mTvPos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (null != positiveListener) {
                            positiveListener.onClick(v);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // The lambda follows the same order as the anonymous listeners: dismiss, optional
                // callback, analytics.
                mTvNeg.setOnClickListener(v -> {
                    dismiss();
                    if (null != negativeListener) {
                        negativeListener.onClick(v);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        };
        // Cancel is off and the width is fixed at 0.75f, so a button must be pressed.
        dialog.setCancelable(false);
        dialog.show();
        dialog.setDialogWidth(0.75f);
        return dialog;
    }


    public static CommonDialog1 showTimeOutError(Context context, final String content,
                                                 final View.OnClickListener positiveListener,
                                                 final View.OnClickListener negativeListener,
                                                 boolean isCancelable, float width) {
        // Two-button error notice on item_show_error_time_out with fixed labels. Only the content,
        // listeners, cancelability and width come from the caller.
        CommonDialog1 dialog = new CommonDialog1(context, R.layout.item_show_error_time_out) {
            TextView mTvContent;
            TextView mTvPos;
            TextView mTvNeg;
            View mLlBg;

            @Override
            protected void initView() {
                View contentView = getContentView();
                mLlBg = contentView.findViewById(R.id.ll_bg);
                mTvContent = contentView.findViewById(R.id.tv_content);
                mTvNeg = contentView.findViewById(R.id.tv_neg);
                mTvPos = contentView.findViewById(R.id.tv_pos);
            }

            @Override
            protected void initData() {
                mTvContent.setText(content);
                mTvPos.setText("我知道了");
                mTvNeg.setText("取消");
                mTvNeg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Either button closes the dialog before its optional listener runs.
                        dismiss();
                        if (null != negativeListener) {
                            negativeListener.onClick(v);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                mTvPos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (null != positiveListener) {
                            positiveListener.onClick(v);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        dialog.setCancelable(isCancelable);
        dialog.show();
        dialog.setDialogWidth(width);
        return dialog;
    }


    /**
     * 显示电子就诊卡的二维码
     */
    public static CommonDialog1 ShowPatientECardDialog(Context context,
                                                       PatientECardBean cardBean,
                                                       final View.OnClickListener refreshQRcodeListener,
                                                       final View.OnClickListener negativeListener) {
        // Shows a QR code for a PatientECardBean with the patient's name and card number. An
        // overlay, shown when no code is available, lets the caller request a refresh.
        CommonDialog1 dialog = new CommonDialog1(context, R.layout.dialog_electronic_medical_card_qrcode) {
            ImageView qrCodeImageView;
            TextView nameTextView;
            TextView numberTextView;
            TextView closeTextView;
            LinearLayout disableQRcodeLinearLayout;
            View disableQRCodeBgView;

            @Override
            protected void initView() {
                qrCodeImageView = getContentView().findViewById(R.id.iv_electronic_card_qrcode);
                nameTextView = getContentView().findViewById(R.id.tv_electronic_card_username);
                numberTextView = getContentView().findViewById(R.id.tv_electronic_card_number);
                closeTextView = getContentView().findViewById(R.id.tv_electronic_card_close);
                disableQRcodeLinearLayout = getContentView().findViewById(R.id.ll_disable_qrcode);
                disableQRCodeBgView = getContentView().findViewById(R.id.disable_qrcode_bg);
            }

            @Override
            protected void initData() {
                // A single space is the fallback payload, so a bitmap can still be produced when
                // the bean or its code is null. The disable overlay then covers it.
                String qrCodeString = " ";
                // With a code present, both overlay views are hidden. Without one, they are shown
                // over the fallback bitmap.
                if (cardBean != null && null != cardBean.getPatientCyEncryptionQrCode()) {
                    qrCodeString = cardBean.getPatientCyEncryptionQrCode();
                    disableQRcodeLinearLayout.setVisibility(View.GONE);
                    disableQRCodeBgView.setVisibility(View.GONE);
                } else {
                    disableQRcodeLinearLayout.setVisibility(View.VISIBLE);
                    disableQRCodeBgView.setVisibility(View.VISIBLE);

                }
                // The QR bitmap is 200dp square, converted to pixels for this context.
                Bitmap bitmap = QRCodeUtil.Companion.createQRCodeBitmap(qrCodeString, DensityUtil.dip2px(context, 200), DensityUtil.dip2px(context, 200));
                qrCodeImageView.setImageBitmap(bitmap);

                // Name and number are set only when present. Otherwise the views keep the text
                // from the layout.
                if (cardBean != null && null != cardBean.getPatientName()) {
                    nameTextView.setText(cardBean.getPatientName());
                }

                if (cardBean != null && null != cardBean.getPatientCyCardNo()) {
                    numberTextView.setText(cardBean.getPatientCyCardNo());
                }

                // The close text is centred in code. Tapping it dismisses the dialog and then
                // calls negativeListener.
                closeTextView.setGravity(Gravity.CENTER);
                closeTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (null != negativeListener) {
                            negativeListener.onClick(v);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                // The refresh overlay does not dismiss or redraw the code. The caller must show a
                // new dialog or otherwise update the view.
                disableQRcodeLinearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != refreshQRcodeListener) {
                            refreshQRcodeListener.onClick(v);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        // Cancelable, with width 0.75f set before show. Not tracked in currentDialog.
        dialog.setCancelable(true);
        dialog.setDialogWidth(0.75f);
        dialog.show();
        return dialog;
    }


    public static CommonDialog1 showCommonDialog_two(Context context, final String tipMsg,
                                                     final String positiveStr, final View.OnClickListener positiveListener,
                                                     final String negativeStr, final View.OnClickListener negativeListener,
                                                     boolean isCancelable, float width, boolean isClose) {
        // Two-button dialog on dialog_exit_consult with a single tip line. isClose decides whether
        // the positive button also closes the dialog.
        CommonDialog1 dialog = new CommonDialog1(context, R.layout.dialog_exit_consult) {
            TextView mTvTip;
            TextView mTvPos;
            TextView mTvNeg;
            View mLlBg;

            @Override
            protected void initView() {
                View contentView = getContentView();
                mLlBg = contentView.findViewById(R.id.ll_bg);
                mTvTip = contentView.findViewById(R.id.tv_tip);
                mTvNeg = contentView.findViewById(R.id.tv_neg);
                mTvPos = contentView.findViewById(R.id.tv_pos);
            }

            @Override
            protected void initData() {
                mTvTip.setText(tipMsg);
                mTvNeg.setText(negativeStr);
                mTvPos.setText(positiveStr);

                mTvNeg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The negative button always dismisses before calling negativeListener.
                        dismiss();
                        if (null != negativeListener) {
                            negativeListener.onClick(v);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                mTvPos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When isClose is false, the positive button only notifies, and the dialog
                        // stays until the caller, a cancel or the negative button closes it.
                        if (isClose) {
                            dismiss();
                        }
                        if (null != positiveListener) {
                            positiveListener.onClick(v);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        dialog.setCancelable(isCancelable);
        dialog.show();
        dialog.setDialogWidth(width);
        return dialog;
    }
}
