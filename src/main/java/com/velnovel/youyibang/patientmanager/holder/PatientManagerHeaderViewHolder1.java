/*
 * Fills in and handles taps for the header of a patient list: three counter tiles, a read-only
 * search box, a filter toggle and an optional report entry. The constructor inflates the header
 * layout, keeps the context, report URL and tag list, then makes the search box non-focusable.
 * setViewData takes six positional values, writes three of them into the tiles, and restyles the
 * filter control and the report entry. onViewClicked is reached through the bound click listeners;
 * it sends an analytics event for the action, then opens a search or list fragment, opens a web
 * page, or posts a filter event on the EventBus.
 */
package com.velnovel.youyibang.patientmanager.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.patientmanager.PatientTagBean;
import com.velnovel.youyibang.patientmanager.massassistant.PatientAddFragment;
import com.velnovel.youyibang.patientmanager.patientsearch.PatientSearchFragment;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.views.ClearEditText;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PatientManagerHeaderViewHolder1 extends BaseViewHolder {

    @BindView(R.id.iv_more_item0)
    ImageView ivMoreItem0;
    @BindView(R.id.tv_more_item0)
    TextView tvMoreItem0;
    @BindView(R.id.tv_item0)
    TextView tvItem0;
    @BindView(R.id.ll_item0)
    LinearLayout llItem0;
    @BindView(R.id.tv_item1)
    TextView tvItem1;
    @BindView(R.id.ll_item1)
    LinearLayout llItem1;
    @BindView(R.id.tv_item2)
    TextView tvItem2;
    @BindView(R.id.ll_item2)
    LinearLayout llItem2;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.ll_filter_iv)
    ImageView llFilterIv;
    @BindView(R.id.ll_filter_tv)
    TextView llFilterTv;
    @BindView(R.id.ll_patient_filter)
    LinearLayout llPatientFilter;
    @BindView(R.id.view_space)
    View viewSpace;
    @BindView(R.id.rl_sukexin)
    RelativeLayout rlSukexin;

    /**
     * Must be a BaseActivity, because several click branches cast it to that type to start a
     * fragment; any other Context makes those taps throw ClassCastException.
     */
    private Context context;
    /**
     * Fixed for the holder's lifetime; a null or empty value hides the report entry in setViewData
     * and makes its tap do nothing.
     */
    private String skxReportUrl;
    private List<PatientTagBean> selectTagItems;

    public PatientManagerHeaderViewHolder1(Context context, String skxReportUrl, ViewGroup parent, List<PatientTagBean> selectTagItems) {
        super(LayoutInflater.from(context).inflate(R.layout.item_patient_mananger_header, parent, false));
        this.context = context;
        this.skxReportUrl = skxReportUrl;
        this.selectTagItems = selectTagItems;
        initLayoutData();
    }

    /**
     * Turning off both focus flags stops the search box from taking focus or raising the keyboard,
     * so a tap arrives at onViewClicked as a plain click and opens the search screen instead;
     * nothing is changed when etSearch is null.
     */
    private void initLayoutData() {
        if (etSearch != null) {
            etSearch.setFocusable(false);
            etSearch.setFocusableInTouchMode(false);
        }
    }

    @Override
    public void setViewData(Context context, Object... data) {
        // Anything other than exactly six values leaves every view untouched; the casts below
        // unbox, so a null or wrongly typed element throws instead.
        if (data == null || data.length != 6) {
            return;
        }

        // Values are positional: index 2 goes to the first tile, index 4 to the second, index 0 to
        // the third, and index 5 picks the filter style.
        int sevenDayNo = (int) data[0];
        int thirtyDayNo = (int) data[1];
        int dailyNo = (int) data[2];
        int sevenDaySyend = (int) data[3];
        int thiryDaySyend = (int) data[4];
        boolean isFilter = (boolean) data[5];
        //今日新增
        tvItem0.setText(String.valueOf(dailyNo));
        //本周就诊
        tvItem1.setText(String.valueOf(thiryDaySyend));
        //本月就诊
        tvItem2.setText(String.valueOf(sevenDayNo));

        // Both branches set the icon and the label colour, so each call fully restyles the control
        // and a reused header never keeps the look from an earlier call.
        if (isFilter) {
            llFilterIv.setBackgroundResource(R.mipmap.icon_patien_manager_header_filter_yes);
            llFilterTv.setTextColor(context.getResources().getColor(R.color.gray_4385F5));
        } else {
            llFilterIv.setBackgroundResource(R.mipmap.icon_patien_manager_header_filter_no);
            llFilterTv.setTextColor(context.getResources().getColor(R.color.black_333333));
        }

        // 有报告地址时才显示苏可欣入口
        if (TextUtils.isEmpty(skxReportUrl)) {
            viewSpace.setVisibility(View.GONE);
            rlSukexin.setVisibility(View.GONE);
        } else {
            viewSpace.setVisibility(View.VISIBLE);
            rlSukexin.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_more_item0, R.id.tv_more_item0, R.id.ll_item0, R.id.tv_item0, R.id.ll_item1, R.id.tv_item1, R.id.ll_item2, R.id.tv_item2, R.id.ll_filter, R.id.et_search, R.id.ll_patient_filter, R.id.iv_sukexin})
    public void onViewClicked(View view) {
        // Each tile binds both its container and its inner text view, so a tap on either part runs
        // the same branch.
        switch (view.getId()) {
            case R.id.et_search:
            case R.id.ll_patient_filter:
                SendSensorsDataUtils.getInstance().sendEvent("searchClick", "医生端患者页");
                ((BaseActivity) context).start(PatientSearchFragment.newInstance(""));
                break;

            case R.id.iv_more_item0:
            case R.id.tv_more_item0: //添加用户

                SendSensorsDataUtils.getInstance().sendEvent("addPatient", "医生端患者页");
                JumpUtils.jumpInvistPatientPage(context);
                break;
            case R.id.ll_filter:
                SendSensorsDataUtils.getInstance().sendEvent("screenClick", "医生端患者页");
                // Posting the event lets whichever subscriber handles this event type react,
                // without this holder referencing it; the "2" payload is passed along unchanged.
                EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeDressingByScreening, "2"));
                break;

            case R.id.iv_sukexin:
                // With no report address the tap does nothing, matching the hidden entry from
                // setViewData.
                if (!TextUtils.isEmpty(skxReportUrl)) {
                    JumpUtils.showWebViewDetail(context, "苏可欣患者近况分析", skxReportUrl);
                }
                break;
            // All three tiles open PatientAddFragment, each with its own argument string: "3"
            // here, "2" for the second tile and "0" for the third.
            case R.id.ll_item0:
            case R.id.tv_item0: //今日新增的记录
                SendSensorsDataUtils.getInstance().sendEvent("dmsgnewClick", "医生端患者页");
                ((BaseActivity) context).start(PatientAddFragment.newInstance("3"));
                break;
            case R.id.ll_item1:
            case R.id.tv_item1://本周就诊的记录
                SendSensorsDataUtils.getInstance().sendEvent("thisWeekPatientsClick", "医生端患者页");
                ((BaseActivity) context).start(PatientAddFragment.newInstance("2"));
                break;
            case R.id.ll_item2://本月就诊的记录
            case R.id.tv_item2:
                SendSensorsDataUtils.getInstance().sendEvent("thisMonthPatientsClick", "医生端患者页");
                ((BaseActivity) context).start(PatientAddFragment.newInstance("0"));
                break;
            default:
        }
    }

}
