/*
 * Builds and shows modal prompt dialogs, one static factory per layout, and each factory returns
 * the dialog it has already shown. Each factory makes an anonymous CommonDialog1 subclass. Its
 * initView looks up TextViews in getContentView(), and its initData fills them from the captured
 * arguments and wires the button clicks. initData reads fields that only initView assigns, so
 * initView has to run first. A button handler dismisses the dialog (always, or only when isClose
 * is true), calls the caller's listener if one was given, then reports the click to Sensors
 * Analytics. The static currentDialog field is shared by showCommonDialog_TwoButton_Ex,
 * showCommonDialog_TwoButton_New and showDialog, so that showDialog can close the last dialog
 * recorded there.
 */
package com.dratezo.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.dratezo.common.R;
import com.velnovel.youyibang.views.CommonDialog1;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Has only static members, so callers use it without creating an instance; the one piece of shared
 * state is currentDialog.
 */
public class BaseShowCommonDialogUtil {

    /**
     *      带权限说明的提示框
     */
    public static CommonDialog1 showCommonDialog_permissionHint(Context context, String tip, final String content, String permissionTitle, String permissionHint, final String pos,
                                                          final View.OnClickListener listener1, final String neg,
                                                          final View.OnClickListener listener2) {

        // Permission explanation dialog: tip, content, permission title and permission hint go
        // into four text views, and pos and neg label the two buttons. None of these strings has a
        // default, so a null or empty argument leaves its view blank. The parameters are never
        // reassigned, so they are effectively final and the anonymous class can capture them
        // without copies.
        CommonDialog1 dialog = new CommonDialog1(context, R.layout.dialog_permission_hint) {
            private View mLlBg;
            private TextView mTvTip;
            private TextView mTvContent;
            private TextView mTvPos;
            private TextView mTvNeg;

            private TextView mTvPermssionTitle;
            private TextView mTvPermssionContent;

            @Override
            protected void initView() {
                // Every id below must exist in the view from getContentView(). findViewById
                // returns null for a missing id, and the matching setText in initData would then
                // throw NullPointerException.
                View view = getContentView();
                mLlBg = view.findViewById(R.id.ll_bg);
                mTvTip = view.findViewById(R.id.tv_tip);
                mTvContent = view.findViewById(R.id.tv_content);
                mTvPos = view.findViewById(R.id.tv_pos);
                // This layout's negative button uses the id tv_negative, while every other layout
                // in this class uses tv_neg.
                mTvNeg = view.findViewById(R.id.tv_negative);
                mTvPermssionTitle = view.findViewById(R.id.tv_permission_title);
                mTvPermssionContent = view.findViewById(R.id.tv_permission_hint);
            }

            @Override
            protected void initData() {
                // Plain setText calls with no fallbacks; TextView shows a null argument as empty
                // text.
                mTvTip.setText(tip);
                mTvContent.setText(content);
                mTvPermssionTitle.setText(permissionTitle);
                mTvPermssionContent.setText(permissionHint);
                mTvPos.setText(pos);
                mTvNeg.setText(neg);

                mTvPos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissal comes first, so the dialog closes whether or not listener1 is
                        // null, and before the listener's own code runs.
                        dismiss();
                        if (listener1 != null) {
                            listener1.onClick(v);
                        }
                        // Tracking runs last, after the listener returns; if the listener throws,
                        // this click is not reported.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);

                    }
                });
                // Same order as the positive button (dismiss, optional listener2, then tracking);
                // only the lambda form differs.
                mTvNeg.setOnClickListener(view -> {
                    dismiss();
                    if (listener2 != null) {
                        listener2.onClick(view);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);

                });

            }
        };
        // This factory fixes cancelability and width instead of taking them as arguments: not
        // cancelable, width factor 0.75, and the width is applied after show().
        dialog.setCancelable(false);
        dialog.show();
        dialog.setDialogWidth(0.75f);
        return dialog;


    }

    /**
     * 去认证提示弹框
     */
    public static CommonDialog1 showCommonDialog_home_secondClick_verify(Context context, final String content,
                                                                            final View.OnClickListener listener1,
                                                                            final View.OnClickListener listener2,
                                                                             boolean cancelable,float size) {

        // Verification prompt whose title and both button labels are fixed Chinese strings. Only
        // the content, the two listeners, cancelability and width come from the caller. listener1
        // belongs to the verify button (tv_pos) and listener2 to the cancel button (tv_neg).
        CommonDialog1 dialog = new CommonDialog1(context, R.layout.dialog_home_secondclick_layout) {
            private View mLlBg;
            private TextView mTvTip;
            private TextView mTvContent;
            private TextView mTvPos;
            private TextView mTvNeg;

            @Override
            protected void initView() {
                View view = getContentView();
                mLlBg = view.findViewById(R.id.ll_bg);
                mTvTip = view.findViewById(R.id.tv_tip);
                mTvContent = view.findViewById(R.id.tv_content);
                mTvNeg = view.findViewById(R.id.tv_neg);
                mTvPos = view.findViewById(R.id.tv_pos);

            }

            @Override
            protected void initData() {
                mTvContent.setText(content);
                // No parameter reaches these three labels, so any layout text for them is always
                // overwritten with the same values.
                mTvTip.setText("系统提示");
                mTvPos.setText("去认证");
                mTvNeg.setText("取消");

                // The two handlers are independent of each other, so it does not matter which is
                // wired first.
                mTvNeg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (listener2 != null) {
                            listener2.onClick(v);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                mTvPos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (listener1 != null) {
                            listener1.onClick(v);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

            }
        };
        // Unlike the permission dialog, cancelability and width come from the arguments, and size
        // goes to setDialogWidth after show().
        dialog.setCancelable(cancelable);
        dialog.show();
        dialog.setDialogWidth(size);
        return dialog;

    }

    /**
     * Two-button dialog with defaults. A null or empty title, btnTitle1 or btnTitle2 becomes the
     * default title, confirm label or cancel label. btnTitle1 and listener1 belong to tv_pos, and
     * btnTitle2 and listener2 to tv_neg. isClose decides whether a click also dismisses: with
     * isClose false the dialog stays up until someone dismisses it. The shown dialog is stored in
     * currentDialog.
     */
    public static CommonDialog1 showCommonDialog_TwoButton_Ex(Context context, String title, final String content,
                                                              String btnTitle1, final View.OnClickListener listener1,
                                                              String btnTitle2,
                                                              final View.OnClickListener listener2,
                                                              boolean cancelable,float size,boolean isClose) {

        // TextUtils.isEmpty treats null and "" alike, so both get the default; a title of "  " is
        // not empty and is shown as given.
        if (TextUtils.isEmpty(title)) {
            title = "温馨提示";
        }
        if (TextUtils.isEmpty(btnTitle1)) {
            btnTitle1 = "确定";
        }
        if (TextUtils.isEmpty(btnTitle2)) {
            btnTitle2 = "取消";
        }
        // The parameters are reassigned above, so they are not effectively final; these copies let
        // the anonymous class capture the resolved values.
        String finalTitle = title;
        String finalBtnTitle = btnTitle1;
        String finalBtnTitle2 = btnTitle2;
        CommonDialog1 dialog = new CommonDialog1(
                context, R.layout.dialog_common_two_layout) {
            private View mLlBg;
            private TextView mTvTip;
            private TextView mTvContent;
            private TextView mTvPos;
            private TextView mTvNeg;


            @Override
            protected void initView() {
                View view = getContentView();
                mLlBg = view.findViewById(R.id.ll_bg);
                mTvTip = view.findViewById(R.id.tv_tip);
                mTvContent = view.findViewById(R.id.tv_content);
                mTvNeg = view.findViewById(R.id.tv_neg);
                mTvPos = view.findViewById(R.id.tv_pos);

            }

            @Override
            protected void initData() {
                mTvContent.setText(content);

                mTvTip.setText(finalTitle);

                mTvPos.setText(finalBtnTitle);
                mTvNeg.setText(finalBtnTitle2);

                mTvNeg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With isClose false a click only runs the listener and tracking and the
                        // dialog stays on screen, so the listener or the caller must dismiss it,
                        // for example through the returned dialog or currentDialog.
                        if(isClose){
                            dismiss();
                        }
                        if (listener2 != null) {
                            listener2.onClick(v);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                mTvPos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(isClose){
                            dismiss();
                        }
                        if (listener1 != null) {
                            listener1.onClick(v);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

            }
        };
        dialog.setCancelable(cancelable);
        dialog.show();
        dialog.setDialogWidth(size);
        // Records this dialog so that a later showDialog call dismisses it first; the reference
        // stays here even after a button has dismissed the dialog.
        currentDialog = dialog;
        return dialog;

    }

    //只有一个确定按钮
    public static CommonDialog1 showCommonDialog_confirm(final Context context, final String tip, final CharSequence content, final String pos,
                                                         final View.OnClickListener listener1) {

        // Single-button notice. An empty tip hides the title view instead of leaving a blank line,
        // and the content is a CharSequence, so spans such as styled or linked text reach the
        // TextView intact.
        CommonDialog1 dialog = new CommonDialog1(context, R.layout.dialog_common_confirm) {
            private View mLlBg;
            private TextView mTvTip;
            private TextView mTvContent;
            private TextView mTvPos;

            @Override
            protected void initView() {
                View view = getContentView();
                mLlBg = view.findViewById(R.id.ll_bg);
                mTvTip = view.findViewById(R.id.tv_tip);
                mTvContent = view.findViewById(R.id.tv_content);
                mTvPos = view.findViewById(R.id.tv_pos);
            }

            @Override
            protected void initData() {
                if (!TextUtils.isEmpty(tip)) {
                    mTvTip.setText(tip);
                } else {
                    mTvTip.setVisibility(View.GONE);
                }
                mTvContent.setText(content);
                // LinkMovementMethod makes ClickableSpan regions in the content respond to taps;
                // without it, links inside the text would not react.
                mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
                mTvPos.setText(pos);

                mTvPos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (listener1 != null) {
                            listener1.onClick(v);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

            }
        };
        // Not cancelable, with the same fixed 0.75 width as the permission dialog.
        dialog.setCancelable(false);
        dialog.show();
        dialog.setDialogWidth(0.75f);
        return dialog;

    }
    /**
     * Notice with an optional title, three content blocks and two buttons. pos runs listener1
     * after dismissing; pos1 has no listener, so it only dismisses and tracks. An empty title
     * hides the title view. Cancelable is fixed to true.
     */
    public static CommonDialog1 showCommonDialog_confirm1(final Context context, final String  title, final CharSequence content, final CharSequence content0, final CharSequence content1, final String pos, final String pos1,
                                                          final View.OnClickListener listener1) {

        CommonDialog1 dialog = new CommonDialog1(context, R.layout.dialog_common_confirm1) {
            private View mLlBg;
            private TextView mTvTip;
            private TextView mTvContent;
            private TextView mTvContent0;
            private TextView mTvContent1;
            private TextView mTvPos;
            private TextView mTvPos1;

            @Override
            protected void initView() {
                View view = getContentView();
                mLlBg = view.findViewById(R.id.ll_bg);
                mTvTip = view.findViewById(R.id.tv_tip);
                mTvContent = view.findViewById(R.id.tv_content);
                mTvContent0 = view.findViewById(R.id.tv_content0);
                mTvContent1 = view.findViewById(R.id.tv_content1);
                mTvPos = view.findViewById(R.id.tv_pos);
                mTvPos1 = view.findViewById(R.id.tv_pos1);

            }

            @Override
            protected void initData() {
                if (!TextUtils.isEmpty(title)) {
                    mTvTip.setText(title);
                } else {
                    mTvTip.setVisibility(View.GONE);
                }
                mTvContent.setText(content);
                // Each of the three content views gets its own LinkMovementMethod setting, so
                // links work in any of them.
                mTvContent.setMovementMethod(LinkMovementMethod.getInstance());

                mTvContent0.setText(content0);
                mTvContent0.setMovementMethod(LinkMovementMethod.getInstance());

                mTvContent1.setText(content1);
                mTvContent1.setMovementMethod(LinkMovementMethod.getInstance());

                mTvPos.setText(pos);
                mTvPos1.setText(pos1);


                mTvPos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (listener1 != null) {
                            listener1.onClick(v);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // No caller callback is attached here, so no listener tells the caller when this
                // button is pressed.
                mTvPos1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

            }
        };
        dialog.setCancelable(true);
        dialog.show();
        dialog.setDialogWidth(0.75f);
        return dialog;

    }

    //顶部有标题 底部两个按钮
    public static CommonDialog1 showCommonDialog1(final Context context, final String tip,
                                            final String pos, final View.OnClickListener listener1,
                                            final String neg, final View.OnClickListener listener2,
                                            boolean cancelable,float size) {

        // Title and two buttons with no content view. tip fills tv_tip, pos and listener1 go to
        // tv_pos, and neg and listener2 go to tv_neg. The labels have no defaults, so empty
        // strings give blank buttons.
        CommonDialog1 dialog = new CommonDialog1(context, R.layout.dialog_exit_consult) {
            private View mLlBg;
            private TextView mTvTip;
            private TextView mTvPos;
            private TextView mTvNeg;

            @Override
            protected void initView() {
                View view = getContentView();
                mLlBg = view.findViewById(R.id.ll_bg);
                mTvTip = view.findViewById(R.id.tv_tip);
                mTvNeg = view.findViewById(R.id.tv_neg);
                mTvPos = view.findViewById(R.id.tv_pos);

            }

            @Override
            protected void initData() {
                mTvTip.setText(tip);
                mTvNeg.setText(neg);
                mTvPos.setText(pos);

                mTvNeg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (listener2 != null) {
                            listener2.onClick(v);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                mTvPos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (listener1 != null) {
                            listener1.onClick(v);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

            }
        };
        // Cancelability and width come from the arguments; this dialog is not recorded in
        // currentDialog.
        dialog.setCancelable(cancelable);
        dialog.show();
        dialog.setDialogWidth(size);
        return dialog;

    }

    //底部两个按钮
    public static CommonDialog1 showCommonDialog_TwoButton(Context context, String title, final String content,
                                                           String btnTitle1, final View.OnClickListener listener1,
                                                           String btnTitle2,
                                                           final View.OnClickListener listener2,
                                                           boolean cancelable,float size) {

        // Only the button labels get defaults here. title is left as given, and an empty title
        // hides the title view in initData, whereas showCommonDialog_TwoButton_Ex substitutes a
        // default title. For example, title null gives a dialog with no title row, and btnTitle1
        // "" shows the confirm label.
        if (TextUtils.isEmpty(btnTitle1)) {
            btnTitle1 = "确定";
        }
        if (TextUtils.isEmpty(btnTitle2)) {
            btnTitle2 = "取消";
        }
        // title is never reassigned in this method, but the button labels are, so they need these
        // final copies.
        String finalTitle = title;
        String finalBtnTitle = btnTitle1;
        String finalBtnTitle2 = btnTitle2;
        CommonDialog1 dialog = new CommonDialog1(
                context, R.layout.dialog_common_two_layout) {
            private View mLlBg;
            private TextView mTvTip;
            private TextView mTvContent;
            private TextView mTvPos;
            private TextView mTvNeg;


            @Override
            protected void initView() {
                View view = getContentView();
                mLlBg = view.findViewById(R.id.ll_bg);
                mTvTip = view.findViewById(R.id.tv_tip);
                mTvContent = view.findViewById(R.id.tv_content);
                mTvNeg = view.findViewById(R.id.tv_neg);
                mTvPos = view.findViewById(R.id.tv_pos);

            }

            @Override
            protected void initData() {
                mTvContent.setText(content);
                // GONE rather than INVISIBLE, so the missing title takes up no space.
                if(!TextUtils.isEmpty(finalTitle)){
                    mTvTip.setText(finalTitle);
                }else{
                    mTvTip.setVisibility(View.GONE);
                }
                mTvPos.setText(finalBtnTitle);
                mTvNeg.setText(finalBtnTitle2);

                mTvNeg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (listener2 != null) {
                            listener2.onClick(v);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                mTvPos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (listener1 != null) {
                            listener1.onClick(v);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

            }
        };
        // Unlike the _Ex and _New variants, this one does not set currentDialog, so showDialog
        // will not dismiss it.
        dialog.setCancelable(cancelable);
        dialog.show();
        dialog.setDialogWidth(size);
        return dialog;

    }




    /**
     * Last dialog shown by showCommonDialog_TwoButton_Ex, showCommonDialog_TwoButton_New or
     * showDialog. In this class only showDialog reads it, dismissing it and setting it to null; it
     * is public and static, so other classes can also read or replace it.
     */
    public static CommonDialog1 currentDialog;

    /**
     * Same as showCommonDialog_TwoButton_Ex, including the defaults, the isClose rule and the
     * currentDialog update; only the layout differs. Both layouts must therefore provide tv_tip,
     * tv_content, tv_neg, tv_pos and ll_bg.
     */
    public static CommonDialog1 showCommonDialog_TwoButton_New(Context context, String title, final String content,
                                                               String btnTitle1, final View.OnClickListener listener1,
                                                               String btnTitle2,
                                                               final View.OnClickListener listener2,
                                                               boolean cancelable,float size,boolean isClose) {

        if (TextUtils.isEmpty(title)) {
            title = "温馨提示";
        }
        if (TextUtils.isEmpty(btnTitle1)) {
            btnTitle1 = "确定";
        }
        if (TextUtils.isEmpty(btnTitle2)) {
            btnTitle2 = "取消";
        }
        String finalTitle = title;
        String finalBtnTitle = btnTitle1;
        String finalBtnTitle2 = btnTitle2;
        CommonDialog1 dialog = new CommonDialog1(
                context, R.layout.dialog_common_two_layout_new) {
            private View mLlBg;
            private TextView mTvTip;
            private TextView mTvContent;
            private TextView mTvPos;
            private TextView mTvNeg;


            @Override
            protected void initView() {
                View view = getContentView();
                mLlBg = view.findViewById(R.id.ll_bg);
                mTvTip = view.findViewById(R.id.tv_tip);
                mTvContent = view.findViewById(R.id.tv_content);
                mTvNeg = view.findViewById(R.id.tv_neg);
                mTvPos = view.findViewById(R.id.tv_pos);

            }

            @Override
            protected void initData() {
                mTvContent.setText(content);
                mTvTip.setText(finalTitle);
                mTvPos.setText(finalBtnTitle);
                mTvNeg.setText(finalBtnTitle2);

                mTvNeg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same isClose rule: false leaves the dialog open after the listener runs.
                        if(isClose){
                            dismiss();
                        }
                        if (listener2 != null) {
                            listener2.onClick(v);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                mTvPos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(isClose){
                            dismiss();
                        }
                        if (listener1 != null) {
                            listener1.onClick(v);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

            }
        };
        dialog.setCancelable(cancelable);
        dialog.show();
        dialog.setDialogWidth(size);
        // Overwrites any earlier currentDialog without dismissing it; only showDialog dismisses
        // before replacing the field.
        currentDialog = dialog;
        return dialog;

    }

    //底部有一个确定按钮
    public static CommonDialog1 showCommonDialog_confirm_ex(final Context context, final String tip, final CharSequence content, final String pos,
                                                         final View.OnClickListener listener1) {

        // Single-button notice like showCommonDialog_confirm, but with its own layout, cancelable
        // set to true, and the tip set even when empty instead of hiding the title view.
        CommonDialog1 dialog = new CommonDialog1(context, R.layout.dialog_common_confirm_ex) {
            private View mLlBg;
            private TextView mTvTip;
            private TextView mTvContent;
            private TextView mTvPos;

            @Override
            protected void initView() {
                View view = getContentView();
                mLlBg = view.findViewById(R.id.ll_bg);
                mTvTip = view.findViewById(R.id.tv_tip);
                mTvContent = view.findViewById(R.id.tv_content);
                mTvPos = view.findViewById(R.id.tv_pos);
            }

            @Override
            protected void initData() {
                // No empty check here, so an empty tip leaves a blank title view on screen.
                mTvTip.setText(tip);
                mTvContent.setText(content);
                mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
                mTvPos.setText(pos);

                mTvPos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (listener1 != null) {
                            listener1.onClick(v);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

            }
        };
        // Cancelable, so the dialog can close without the button being pressed; listener1 runs
        // only on a button press.
        dialog.setCancelable(true);
        dialog.show();
        dialog.setDialogWidth(0.75f);
        return dialog;

    }
    /**
     * 默认两个按钮
     */
    public static CommonDialog1 showDialog(Context context, final String content, final String pos,
                                           final View.OnClickListener listener1,
                                           final String negativeStr,
                                           final View.OnClickListener listener2) {

        // Closes the dialog last recorded in currentDialog before building this one, so the last
        // recorded dialog is gone before this one appears. Dialogs from factories that do not set
        // currentDialog are not affected.
        if (currentDialog != null) {
            currentDialog.dismiss();
            currentDialog = null;
        }
        // This layout has no title view; only content and the two buttons are looked up.
        CommonDialog1 dialog = new CommonDialog1(context, R.layout.dialog_shopping_common_hint) {
            private View mLlBg;
            private TextView mTvContent;
            private TextView mTvPos;
            private TextView mTvNeg;

            @Override
            protected void initView() {
                View view = getContentView();
                mLlBg = view.findViewById(R.id.ll_bg);
                mTvContent = view.findViewById(R.id.tv_content);
                mTvNeg = view.findViewById(R.id.tv_neg);
                mTvPos = view.findViewById(R.id.tv_pos);

            }

            @Override
            protected void initData() {
                mTvContent.setText(content);
                // Defaults are applied at display time: pos null or "" shows the confirm label,
                // and negativeStr null or "" shows the cancel label; any other value is used as
                // given.
                mTvPos.setText(TextUtils.isEmpty(pos) ? "确定" : pos);
                mTvNeg.setText(TextUtils.isEmpty(negativeStr) ? "取消" : negativeStr);

                mTvNeg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (listener2 != null) {
                            listener2.onClick(v);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                mTvPos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (listener1 != null) {
                            listener1.onClick(v);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

            }
        };
        dialog.setCancelable(false);
        dialog.show();
        dialog.setDialogWidth(0.75f);
        // Recorded after show(), so the next showDialog call dismisses this dialog before opening
        // its own.
        currentDialog = dialog;
        return dialog;

    }



}
