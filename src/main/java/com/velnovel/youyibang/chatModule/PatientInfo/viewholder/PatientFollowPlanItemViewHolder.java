/*
 * Binds one step of a follow-up plan in a list. It shows how long after diagnosis the step falls,
 * as a number plus a day, week, month or year unit, and holds a nested list of the messages sent
 * at that step. It also lets the user change that offset or add messages. State lives in the plan
 * bean passed in by the outer adapter: setViewData stores the step index in postion, and the
 * click, popup and dialog handlers later read or change the plan detail at that index, then call
 * notifyDataSetChanged on the outer adapter so every step rebinds. When Localstr.planid is
 * "confirmFollowPlan", steps cannot be deleted and each one shows its computed calendar date.
 */
package com.velnovel.youyibang.chatModule.PatientInfo.viewholder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.dratezo.common.utils.ToastUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.ShopMall.view.Utils;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.chat.PatientFollowFlanItemmBean;
import com.velnovel.youyibang.beans.expertconsultation.ConsultationRecordBean;
import com.velnovel.youyibang.chatModule.PatientInfo.adapter.PatientAddItemAdapter;
import com.velnovel.youyibang.chatModule.PatientInfo.adapter.PatientFollowFlanAdapter;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import com.velnovel.youyibang.views.ChooseFollowPlanTimePopWindow;
import com.velnovel.youyibang.views.FollowPlanSendPatientPopWindow;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * The whole row is its own click listener, and that listener only reports the click to Sensors
 * Analytics.
 */
public class PatientFollowPlanItemViewHolder extends BaseViewHolder implements View.OnClickListener {

    private Context context;
    @BindView(R.id.sep_up)
    View sepUp;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.ll_section_title)
    LinearLayout llSectionTitle;
    @BindView(R.id.sep_down)
    View sepDown;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_hint_date)
    TextView tvHIntDate;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.iv_mark)
    ImageView ivMark;
    private PatientFollowFlanAdapter patientFollowFlanAdapter;
    private PatientAddItemAdapter patientAddItemAdapter;
    /**
     * Plan shared with the outer adapter; this holder edits its lists in place, so the changes
     * reach the other holders once the adapter refreshes.
     */
    private PatientFollowFlanItemmBean patientFollowFlanItemmBean;
    private ConsultationRecordBean consultationRecordBean;
    /**
     * Index of the bound step in the plan detail list, set on each bind and read by every click
     * and dialog handler; it stays 0 until the first bind.
     */
    private int postion;

    /**
     * The adapter and bean are assigned before initLayoutData, because it reads both to build the
     * nested list.
     */
    public PatientFollowPlanItemViewHolder(Context context, ViewGroup parent, PatientFollowFlanAdapter patientFollowFlanAdapter, PatientFollowFlanItemmBean patientFollowFlanItemmBean) {
        super(LayoutInflater.from(context).inflate(R.layout.item_patient_follow_plan_item, parent, false));
        this.context = context;
        itemView.setOnClickListener(this);
        this.patientFollowFlanAdapter = patientFollowFlanAdapter;
        this.patientFollowFlanItemmBean = patientFollowFlanItemmBean;

        initLayoutData();

    }

    /**
     * Sets no context, adapter or bean; the given item view is used as is.
     */
    public PatientFollowPlanItemViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Inflates with a null root, so the layout params of the XML root are not applied.
     */
    public PatientFollowPlanItemViewHolder(Context context) {
        super(View.inflate(context, R.layout.item_patient_follow_plan_item, null));
        this.context = context;
        itemView.setOnClickListener(this);
        initLayoutData();
    }

    /**
     * Sets up the nested message list once per holder.
     */
    private void initLayoutData() {
        if (recyclerView != null) {
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setLayoutManager(new SmoothScrollLayoutManager(context));

            if (patientAddItemAdapter == null) {
                // The holder is not bound yet, so getAdapterPosition() returns NO_POSITION (-1)
                // and the index is -1 + 1 = 0. The nested adapter therefore starts with the first
                // step's message list, and setViewData later swaps in the right list through
                // resetData.
                patientAddItemAdapter = new PatientAddItemAdapter(context, patientFollowFlanAdapter, patientFollowFlanItemmBean.getPlanDetail().get(getAdapterPosition()+1).getPlanDetailTypeList());
                recyclerView.setAdapter(patientAddItemAdapter);
            }
        }
        // At construction the holder is never bound, so this branch always sees NO_POSITION here
        // and the upper separator starts out invisible.
        if (getAdapterPosition() == RecyclerView.NO_POSITION) {
            sepUp.setVisibility(View.INVISIBLE);
        } else {
            sepUp.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setViewData(Context context, Object... viewData) {
        if (viewData != null && viewData.length > 0) {
            // The first argument must be an Integer step index; any later arguments are ignored.
            postion = (int) viewData[0];
            // Hides the connector line above the first step only.
            sepUp.setVisibility(postion == 0 ? View.INVISIBLE : View.VISIBLE);
            PatientFollowFlanItemmBean.PlanDetailBean bean = patientFollowFlanItemmBean.getPlanDetail().get(postion);
            // Units 1 to 4 map to day, week, month and year; for example, value 3 with unit 2
            // reads "3周". Any other unit leaves the earlier text, which may come from a recycled
            // binding.
            if (bean.getTimeUnit() == 1) {
                tvTime.setText(bean.getTimeValue() + "天");
            } else if (bean.getTimeUnit() == 2) {
                tvTime.setText(bean.getTimeValue() + "周");
            } else if (bean.getTimeUnit() == 3) {
                tvTime.setText(bean.getTimeValue() + "月");
            } else if (bean.getTimeUnit() == 4) {
                tvTime.setText(bean.getTimeValue() + "年");
            }
            if (patientFollowFlanItemmBean.getPlanDetail().size() > 0) {
                // Cleared first because holders are recycled, so a step that is now first must not
                // keep a delete handler from an earlier binding.
                ivMark.setOnClickListener(null);
                // Only steps after the first can be removed, and only outside confirm mode; the
                // first step shows the selected icon instead.
                if (postion > 0) {
                    if (!Localstr.planid.equals("confirmFollowPlan")) {
                        ivMark.setImageResource(R.mipmap.icon_follow_plan_sub);
                        ivMark.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //删除数据
                                patientFollowFlanItemmBean.getPlanDetail().remove(postion);
                                //通知Adapter重新加载
                                patientFollowFlanAdapter.notifyDataSetChanged();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                } else {
                    ivMark.setImageResource(R.mipmap.icon_follow_plan_selected);
                }
            }
            // The empty hint shows when the step has no messages, including when the list is null.
            if (bean.getPlanDetailTypeList() != null && bean.getPlanDetailTypeList().size() > 0) {
                tvHint.setVisibility(View.GONE);
            } else {
                tvHint.setVisibility(View.VISIBLE);
            }

            if (patientAddItemAdapter != null) {
                // The section index tells the nested adapter which step its rows belong to.
                patientAddItemAdapter.setSection(postion);
                patientAddItemAdapter.resetData(bean.getPlanDetailTypeList());
            }

            if (Localstr.planid.equals("confirmFollowPlan")) {
                // The diagnosis timestamp in milliseconds is the base. The step's offset is added
                // with Calendar, so months and years follow real calendar lengths; for example,
                // unit 2 with value 3 adds 21 days.
                Long mLong = patientFollowFlanItemmBean.getDiagnoseDate();

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date date = new Date(mLong);//将时间戳转换成date
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);

                int unit = bean.getTimeUnit();
                int number = bean.getTimeValue();
                if (unit == 1) {
                    calendar.add(Calendar.DATE, number);
                } else if (unit == 2) {
                    calendar.add(Calendar.WEEK_OF_YEAR, number);
                } else if (unit == 3) {
                    calendar.add(Calendar.MONTH, number);
                } else if (unit == 4) {
                    calendar.add(Calendar.YEAR, number);
                }
                // Outside confirm mode this date text is never set here.
                tvHIntDate.setText(simpleDateFormat.format(calendar.getTime()));
            }
        }
    }

    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private ChooseFollowPlanTimePopWindow mWindow;
    /**
     * Receives the picker result: hourstr is the amount and minutestr the unit character.
     */
    ChooseFollowPlanTimePopWindow.Listener mChooseFollowPlanTimePopWindow = new ChooseFollowPlanTimePopWindow.Listener() {
        @Override
        public void onOKBtnClickListener(String hourstr, String minutestr) {
            tvTime.setText(hourstr + minutestr);
            // hourstr must be a decimal integer string, or parseInt throws NumberFormatException.
            patientFollowFlanItemmBean.getPlanDetail().get(postion).setTimeValue(Integer.parseInt(hourstr));
            // If the unit string matches none of the four, the new value is still stored but the
            // old unit is kept.
            if (minutestr.equals("天")) {
                patientFollowFlanItemmBean.getPlanDetail().get(postion).setTimeUnit(1);
            } else if (minutestr.equals("周")) {
                patientFollowFlanItemmBean.getPlanDetail().get(postion).setTimeUnit(2);
            } else if (minutestr.equals("月")) {
                patientFollowFlanItemmBean.getPlanDetail().get(postion).setTimeUnit(3);
            } else if (minutestr.equals("年")) {
                patientFollowFlanItemmBean.getPlanDetail().get(postion).setTimeUnit(4);
            }
        }

        @Override
        public void onPopupWindowDismissListener() {
        }
    };

    private FollowPlanSendPatientPopWindow mFollowPlanWindow;
    FollowPlanSendPatientPopWindow.Listener mFollowPlanSendPatientPopWindow = new FollowPlanSendPatientPopWindow.Listener() {
        @Override
        public void onOKBtnClickListener(String SendPatiettype) {
            if (SendPatiettype.equals("患教文章")) {
                EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeFollowPlanArticleToSelect, postion));
            } else if (SendPatiettype.equals("复查复诊")) {
                showDialog("vist");
            } else if (SendPatiettype.equals("关心提醒")) {
                showDialog("care");
            } else if (SendPatiettype.equals("文字通知")) {
                showDialog("notice");
            } else if (SendPatiettype.equals("图片通知")) {
                EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeFollowPlanToImageNotice, postion));
            } else if (SendPatiettype.equals("报告上传")) {
                showDialogSwitch();
            }
            // This runs right after a dialog is shown, before the user confirms; items added from
            // the dialogs refresh through the outer adapter instead.
            if (patientAddItemAdapter != null) {
                patientAddItemAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onPopupWindowDismissListener() {
        }
    };

    @OnClick({R.id.iv_more, R.id.ll_time})
    public void onViewClicked(View view) {
        // context must be an Activity for this cast to succeed.
        Utils.hideKeyBoard((Activity) context);
        int maxHourIndex = 0;
        int minuteIndex = 1;
        switch (view.getId()) {
            case R.id.ll_time:
                if (postion <= patientFollowFlanItemmBean.getPlanDetail().size()) {
                    // The picker takes zero-based indices, so the value and unit are each shifted
                    // down by one; for example, 3 weeks preselects indices 2 and 1. When the check
                    // fails, the defaults 0 and 1 are used.
                    maxHourIndex = patientFollowFlanItemmBean.getPlanDetail().get(postion).getTimeValue() - 1;
                    minuteIndex = patientFollowFlanItemmBean.getPlanDetail().get(postion).getTimeUnit() - 1;
                }
                mWindow = new ChooseFollowPlanTimePopWindow(context, maxHourIndex, minuteIndex, mChooseFollowPlanTimePopWindow);
                mWindow.showAtLocation(recyclerView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.iv_more:
                mFollowPlanWindow = new FollowPlanSendPatientPopWindow(context, 0, mFollowPlanSendPatientPopWindow);
                mFollowPlanWindow.showAtLocation(recyclerView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
        }
    }

    /**
     * The type chooses the title, hint and length limit: "vist" and "care" allow 40 characters and
     * "notice" allows 5000. Any other type gets an empty title and a limit of 0, and confirming it
     * adds nothing.
     */
    public void showDialog(String type) {

        String title = "";
        final int maxLength;
        String hint = "";
        final String finalHint;
        if ("vist".equals(type)) {
            title = "复查复诊";
            hint = "请输入复查复诊内容";
            maxLength = 40;
        } else if ("care".equals(type)) {
            title = "关心提醒";
            hint = "请输入关心提醒内容";
            maxLength = 40;
        } else if ("notice".equals(type)) {
            title = "文字通知";
            hint = "请输入文字通知内容";
            maxLength = 5000;
        } else {
            maxLength = 0;
        }
        // Copied to a final local so the anonymous listener can show it as the message for empty
        // input.
        finalHint = hint;

        ShowCommonDialogUtil.showEditDialogTowButtonEx(context, title, "", hint, maxLength, "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm callback is handed the input field itself, hence the cast to
                // EditText.
                String title = ((EditText) v).getText().toString();
                if (TextUtils.isEmpty(title)) {
                    ToastUtil.show(context, finalHint);
                    // Empty input only shows the hint as a toast and adds nothing.
                    return;
                }

                // Send types stored on the new item: 2 for a follow-up visit, 3 for a care
                // reminder, 4 for a text notice.
                if ("vist".equals(type)) {
                    addItem(title, 2);
                } else if ("care".equals(type)) {
                    addItem(title, 3);
                } else if ("notice".equals(type)) {
                    addItem(title, 4);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }, "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Appends to the bound step's message list, which must not be null, then refreshes the outer
     * adapter so this step rebinds and the nested list picks up the new item through resetData.
     */
    private void addItem(String title, int Type) {
        PatientFollowFlanItemmBean.PlanDetailBean.PlanDetailTypeListBean planDetailTypeListBean = new PatientFollowFlanItemmBean.PlanDetailBean.PlanDetailTypeListBean();
        planDetailTypeListBean.setPlanSendType(Type);
        planDetailTypeListBean.setContent(title);
        patientFollowFlanItemmBean.getPlanDetail().get(postion).getPlanDetailTypeList().add(planDetailTypeListBean);
        patientFollowFlanAdapter.notifyDataSetChanged();
    }

    private void showDialogSwitch() {

        // Report upload uses a fixed title, prompt and 400-character limit; the switch value
        // passed back is not read.
        ShowCommonDialogUtil.showEditDialogTowButtonSwitch(context, "报告上传", "请上传本次检查的报告单，以便为您确认治疗进展", "请输入报告上传内容", 400, "确定", new ReportUploadListener() {
            @Override
            public void onClick(View v, int isSwitch) {
                String title = ((EditText) v).getText().toString();
                if (TextUtils.isEmpty(title)) {
                    ToastUtil.show(context, "请输入报告上传内容");
                    return;
                }
                addReportItem(title);
            }
        }, "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Works like addItem, but with send type 6 for report uploads.
     */
    private void addReportItem(String title) {
        PatientFollowFlanItemmBean.PlanDetailBean.PlanDetailTypeListBean planDetailTypeListBean = new PatientFollowFlanItemmBean.PlanDetailBean.PlanDetailTypeListBean();
        planDetailTypeListBean.setPlanSendType(6);
        planDetailTypeListBean.setContent(title);
        patientFollowFlanItemmBean.getPlanDetail().get(postion).getPlanDetailTypeList().add(planDetailTypeListBean);
        patientFollowFlanAdapter.notifyDataSetChanged();
    }

    /**
     * Confirm callback for the switch dialog: the view is the input field, and the implementation
     * above names the int isSwitch.
     */
    public interface ReportUploadListener {
        void onClick(View v, int id);
    }
}
