/*
 * Shows one expert doctor's profile page. It reads the doctor passed in its arguments, requests
 * that doctor's details from the server, and fills the header, the price, the foldable
 * introduction and specialty texts, and three optional lists from the reply. initView prepares
 * layout managers and dividers for the three RecyclerViews, and initData starts the request. On
 * success, resetLayoutData attaches a fresh adapter to each list, or hides a list's section when
 * its data is null or empty. The two texts share one expand flag, toggled by the arrow icon, and
 * getLastIndexForLimit lays them out again each time; the date icon opens a calendar page with the
 * doctor's work dates.
 */
package com.velnovel.youyibang.expertconsultation.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.dratezo.common.net.BaseCallback;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.expertconsultation.ExpertBean;
import com.velnovel.youyibang.beans.expertconsultation.ExpertDetailBean;
import com.velnovel.youyibang.expertconsultation.adapter.ExpertCommentAdapter;
import com.velnovel.youyibang.expertconsultation.adapter.ExpertSchedulingAdapter;
import com.velnovel.youyibang.expertconsultation.adapter.ExpertTalkAdapter;
import com.velnovel.youyibang.expertconsultation.common.calendarselect.ExpertConsulationCalendarSelectFragment;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.dratezo.im.chat.view.Divider;
import com.velnovel.youyibang.utils.MyImageLoader;
import com.velnovel.youyibang.views.patientmanager.calendar.SepcCalendarRangePicker;
import com.velnovel.youyibang.views.patientmanager.picker.FullyGridLayoutManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DoctorDetailsFragment extends BaseBackFragment {

    @BindView(com.milatro.jsbridge.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_meet_plan)
    RecyclerView recyclerMeetPlan;  //会诊排期
    @BindView(R.id.recycler_patient_evaluation)
    RecyclerView recyclerPatientEvaluation; //病患评价
    @BindView(R.id.ll_meet_play)
    LinearLayout llMeetPlay;
    @BindView(R.id.ll_patent_evalution)
    LinearLayout llPatentEvalution;
    @BindView(R.id.iv_select_date)
    ImageView ivSelectDate;
    @BindView(R.id.iv_is_expert)
    ImageView ivIsExpert;
    @BindView(R.id.recycler_consulting)
    RecyclerView recyclerConsulting;
    @BindView(R.id.iv_user_logo)
    CircleImageView ivUserLogo;
    @BindView(R.id.iv_doctor_qrcode)
    ImageView ivDoctorQrcode;
    @BindView(R.id.ll_doctor_talk)
    LinearLayout llDoctorTalk;  //医生说
    @BindView(R.id.ll_use_detail)
    LinearLayout llUseDetail;

    @BindView(R.id.iv_expand)
    ImageView ivExpand;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_department_name)
    TextView tvDepartmentName;
    @BindView(R.id.tv_hospital_name)
    TextView tvHospitalName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_introduce_context)
    TextView tvIntroduceContext;
    @BindView(R.id.tv_good_at_context)
    TextView tvGoodAtContext;
    @BindView(R.id.ll_department_manager_message_tip)
    LinearLayout llDepartmentManagerMessageTip;
    @BindView(R.id.tv_department_manager_message_tip)
    TextView tvDepartmentManagerMessageTip;
    @BindView(R.id.ll_department_notice)
    LinearLayout llDepartmentNotice;
    @BindView(R.id.ll_meet_apply)
    LinearLayout llMeetApply;

    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;
    /**
     * Raised by getLastIndexForLimit when a text needs more than four lines, and read by
     * resetLayoutData to decide whether the arrow is shown.
     */
    private boolean isShowExpand;

    /**
     * False until the arrow is tapped, so both texts start folded. The introduction and the
     * specialty text share this one flag.
     */
    private boolean isExpand;

    /**
     * Null until the detail request succeeds. The date click handler checks it before reading work
     * dates.
     */
    private ExpertDetailBean expertDetailBean;
    private ExpertBean expertBean;

    private int maxLine = 4; //最大展示行数
    /**
     * The labelled texts are kept so an arrow click can lay them out again without another
     * request.
     */
    private String detailInfo;
    private String goodAtInfo;
    /**
     * Full and truncated styled versions of the last text that overflowed. Both are rebuilt on
     * each overflowing call.
     */
    private SpannableString notElipseString;
    private SpannableString elipseString;


    /**
     * The key must match the one onCreate reads back. The bean travels as a Serializable, so it
     * has to stay serializable.
     */
    public static DoctorDetailsFragment newInstance(ExpertBean expertBean) {
        Bundle bundle = new Bundle();
        DoctorDetailsFragment fragment = new DoctorDetailsFragment();
        bundle.putSerializable("ExpertBean", expertBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //注册事件监听
        EventBus.getDefault().register(this);
        //获取参数
        if (getArguments() != null) {
            // Without arguments expertBean stays null, and getDoctorDetail then sends an empty
            // doctor id.
            expertBean = (ExpertBean) getArguments().getSerializable("ExpertBean");
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //反注册事件监听
        if (EventBus.getDefault().isRegistered(this)) {
            // Paired with the register call in onCreate.
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEventBean baseEventBean) {

    }

    @Override
    public void initView(View view) {
        // 设置toolbar
        if (toolbar != null) {
            // Back navigation goes through the activity's back handling, and the click is then
            // reported to the tracking helper.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    _mActivity.onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        // Each list is configured only when its view binding is not null.
        if (recyclerConsulting != null) {
            recyclerConsulting.setItemAnimator(new DefaultItemAnimator());
            SmoothScrollLayoutManager smoothScrollLayoutManager = new SmoothScrollLayoutManager(this.getContext());
            recyclerConsulting.setLayoutManager(smoothScrollLayoutManager);
            // A thin gray divider, 0.5dp high, separates the talk rows.
            recyclerConsulting.addItemDecoration(Divider.builder().color(getResources().getColor(R.color.gray_ECECEC)).height((int) getResources().getDimension(R.dimen.dp0_5)).build());
        }

        if (recyclerMeetPlan != null) {
            // Four columns per row. With the 12-date limit in resetLayoutData, the schedule fills
            // at most three rows.
            FullyGridLayoutManager fullyGridLayoutManager = new FullyGridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false);
            recyclerMeetPlan.setLayoutManager(fullyGridLayoutManager);
            // A white divider acts as spacing: 8dp between columns and 10dp between rows.
            recyclerMeetPlan.addItemDecoration(Divider.builder().color(getResources().getColor(R.color.white_FFFFFFFF)).width((int) getResources().getDimension(R.dimen.dp8)).height((int) getResources().getDimension(R.dimen.dp10)).build());
        }

        if (recyclerPatientEvaluation != null) {
            recyclerPatientEvaluation.setItemAnimator(new DefaultItemAnimator());
            SmoothScrollLayoutManager smoothScrollLayoutManager = new SmoothScrollLayoutManager(this.getContext());
            recyclerPatientEvaluation.setLayoutManager(smoothScrollLayoutManager);
            recyclerPatientEvaluation.addItemDecoration(Divider.builder().color(getResources().getColor(R.color.gray_ECECEC)).height((int) getResources().getDimension(R.dimen.dp0_5)).build());
        }


        initAdapter();

    }

    private void initAdapter() {

    }

    protected void setPageName() {
        // A label meaning "doctor details", stored in the base class field pageName.
        pageName = "医生详情";
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_doctor_detail;
    }

    @Override
    public void initData() {
        getDoctorDetail();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reapplied each time the page becomes visible, so returning to this page applies its blue
        // status bar and dark status text again.
        initImmersionBar();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                .titleBar(toolbar,false)
                .statusBarColor(R.color.color_blue_2173F9)
                .init();

    }


    /**
     * 获取医生详情
     */
    public void getDoctorDetail() {

        // The doctor id is sent as text, and a missing bean sends an empty id. Only a successful
        // reply replaces expertDetailBean and redraws the page.
        HttpRequestUtils.getInstance().getSpecialistInfo(_mActivity, expertBean != null ? "" + expertBean.getDoctorId() : "", new BaseCallback<ExpertDetailBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failure only shows a toast; the page keeps whatever it showed before.
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<ExpertDetailBean> response, int id) {
                if (response != null && response.isSuccess()) {
                    expertDetailBean = response.getDataParse(ExpertDetailBean.class);
                    resetLayoutData();
                } else {
                    // Shows the server's message, or a generic failure text when no reply object
                    // came back.
                    showToast(response != null ? response.getMsg() : "请求失败");
                }
            }
        });
    }

    //重设页面数据
    private void resetLayoutData() {
        // Nothing is touched until a successful reply has set the bean.
        if (null != expertDetailBean) {
            MyImageLoader.loadRealCircleImg(expertDetailBean.getDocPhoto(), ivUserLogo);
            tvDoctorName.setText(expertDetailBean.getName());
            // Title and department are joined with a bar, for example "Chief Physician |
            // Cardiology".
            tvDepartmentName.setText(expertDetailBean.getPositional() + " | " + expertDetailBean.getDepartment());
            tvHospitalName.setText(expertDetailBean.getHospital());
            // The price is shown as its plain string form, with no currency formatting.
            tvPrice.setText(expertDetailBean.getSpecialistPrice() + "");
            // The three-character label (two characters plus a full-width colon) is always
            // present, even for an empty value. getLastIndexForLimit relies on this when it styles
            // characters 0 to 3.
            detailInfo = "简介：" + (TextUtils.isEmpty(expertDetailBean.getDetailInfo()) ? "" : expertDetailBean.getDetailInfo());
            tvIntroduceContext.setText(detailInfo);
            // Replaces the plain text just set with a styled, possibly folded version, and may
            // raise isShowExpand.
            getLastIndexForLimit(tvIntroduceContext, 4, detailInfo, isExpand);
            goodAtInfo = "擅长：" + (!TextUtils.isEmpty(expertDetailBean.getGoodAt()) ? expertDetailBean.getGoodAt() : "");
            tvGoodAtContext.setText(goodAtInfo);
            getLastIndexForLimit(tvGoodAtContext, 4, goodAtInfo, isExpand);


            // Read after both layouts above, so the arrow appears if either text overflowed four
            // lines.
            ivExpand.setVisibility(isShowExpand ? View.VISIBLE : View.GONE);
            if (expertDetailBean.getWorkDateList() != null && expertDetailBean.getWorkDateList().size() > 0) {
                llMeetPlay.setVisibility(View.VISIBLE);
                List<String> workDateList = expertDetailBean.getWorkDateList();
                // Only the first 12 dates are shown here; for example, 20 dates become indices 0
                // to 11. subList gives a view backed by the bean's list rather than a copy.
                if (expertDetailBean.getWorkDateList().size() > 12) {
                    workDateList = expertDetailBean.getWorkDateList().subList(0, 12);
                }

                ExpertSchedulingAdapter expertSchedulingAdapter = new ExpertSchedulingAdapter(_mActivity, workDateList, true);
                recyclerMeetPlan.setAdapter(expertSchedulingAdapter);
            } else {
                llMeetPlay.setVisibility(View.GONE);
            }

            // Each section is visible only when its list has entries, so the no-data rows of the
            // scheduling and talk adapters never appear on this page.
            if (expertDetailBean.getSickCommentList() != null && expertDetailBean.getSickCommentList().size() > 0) {
                llPatentEvalution.setVisibility(View.VISIBLE);
                ExpertCommentAdapter expertCommentAdapter = new ExpertCommentAdapter(_mActivity, expertDetailBean.getSickCommentList(), true);
                recyclerPatientEvaluation.setAdapter(expertCommentAdapter);
            } else {
                llPatentEvalution.setVisibility(View.GONE);
            }

            if (expertDetailBean.getDoctorTalkList() != null && expertDetailBean.getDoctorTalkList().size() > 0) {
                llDoctorTalk.setVisibility(View.VISIBLE);
                ExpertTalkAdapter expertTalkAdapter = new ExpertTalkAdapter(_mActivity, expertDetailBean.getDoctorTalkList(), true);
                recyclerConsulting.setAdapter(expertTalkAdapter);
            } else {
                llDoctorTalk.setVisibility(View.GONE);
            }

        }

    }

    /**
     * 按最大行数设置文字的折叠或展开显示
     *
     * @param textView 控件
     * @param maxLine  最大行数
     * @param str      内容
     * @param allLine  true：剩下所有行
     */
    private void getLastIndexForLimit(TextView textView, final int maxLine, String str, final boolean allLine) {


        // Measures the text with the view's own paint at a computed width instead of waiting for
        // the view to lay out, so the fold can be decided right after setText.
        TextPaint paint = textView.getPaint();
        // Example: a 1080px screen at density 3.0 gives 1080 - 90 = 990px.
        int textWidth = (getResources().getDisplayMetrics().widthPixels - dip2px(_mActivity, 15 * 2)); // 屏幕宽度减去左右边距
        // Uses single line spacing with no extra spacing and no font padding.
        StaticLayout staticLayout = new StaticLayout(str, paint, textWidth,
                Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
        // Only text longer than maxLine lines gets a folded form. Shorter text takes the else
        // branch and is shown whole.
        if (staticLayout.getLineCount() > maxLine) {
            isShowExpand = true;
            notElipseString = new SpannableString(str);
            // Characters 0 to 3 are the label prefix, styled dark gray #202020, 16dp and bold.
            // This needs str to have at least three characters, which the callers' label prefix
            // provides.
            notElipseString.setSpan(new ForegroundColorSpan(Color.parseColor("#202020")), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            notElipseString.setSpan(new AbsoluteSizeSpan(16, true), 0, 3, Spanned
                    .SPAN_INCLUSIVE_EXCLUSIVE);
            notElipseString.setSpan(new StyleSpan(Typeface.BOLD), 0, 3, Spanned
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            // Cuts two characters before the start of line maxLine, the first hidden line, and
            // adds an ellipsis. Example: if that line starts at offset 120, characters 0 to 117
            // are kept, giving a 121-character string.
            String string4 = str.substring(0, staticLayout.getLineStart(maxLine) - 1 - 1) + "...";
            elipseString = new SpannableString(string4);
            elipseString.setSpan(new ForegroundColorSpan(Color.parseColor("#202020")), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            elipseString.setSpan(new AbsoluteSizeSpan(16, true), 0, 3, Spanned
                    .SPAN_INCLUSIVE_EXCLUSIVE);
            elipseString.setSpan(new StyleSpan(Typeface.BOLD), 0, 3, Spanned
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            // allLine comes from isExpand: true shows the full text, and false shows the folded
            // one.
            if (allLine) {
                textView.setText(notElipseString);
            } else {
                textView.setText(elipseString);
            }
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setSelected(true);
        } else {
            isShowExpand = isShowExpand;
            // This local copy shadows the field, so the stored full and folded strings keep their
            // values from an earlier overflowing text.
            SpannableString notElipseString = new SpannableString(str);
            notElipseString.setSpan(new ForegroundColorSpan(Color.parseColor("#202020")), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            notElipseString.setSpan(new AbsoluteSizeSpan(16, true), 0, 3, Spanned
                    .SPAN_INCLUSIVE_EXCLUSIVE);
            notElipseString.setSpan(new StyleSpan(Typeface.BOLD), 0, 3, Spanned
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(notElipseString);

        }
    }

    public static int dip2px(Context mContext, float dpValue) {
        float scale = mContext.getResources().getDisplayMetrics().density;
        // Rounds half up: 30dp at density 2.75 is 82.5, plus 0.5 gives 83.0, which is cast to 83.
        return (int) (dpValue * scale + 0.5f);
    }

    @OnClick({R.id.iv_expand, 2131363346, R.id.iv_select_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_expand:
                //设置展开和折叠图标及效果
                isExpand = !isExpand;
                // The icon follows the new state: expanded shows the down arrow, and folded shows
                // the up arrow.
                ivExpand.setImageDrawable(isExpand ? getResources().getDrawable(R.mipmap.icon_arrow_down_gay) : getResources().getDrawable(R.mipmap.icon_arrow_up_gay));
                // Both texts are redrawn from the stored strings with the new flag, without a new
                // request.
                getLastIndexForLimit(tvIntroduceContext, 4, detailInfo, isExpand);
                getLastIndexForLimit(tvGoodAtContext, 4, goodAtInfo, isExpand);
                break;
            case R.id.iv_select_date:

                //当前选中的日期

                List<String> selectDates = new ArrayList<>();
                // Both lists start empty and are filled from the full work-date list, not from the
                // 12-date slice shown on the page.
                if (expertDetailBean != null && expertDetailBean.getWorkDateList() != null) {
                    // A null work date list leaves the selection empty.
                    selectDates.addAll(expertDetailBean.getWorkDateList());
                }

                //界面上展示的时间
                List<String> showDates = new ArrayList<>();
                // A second, separate copy, so the two lists passed on are distinct objects.
                if (expertDetailBean != null && expertDetailBean.getWorkDateList() != null) {
                    showDates.addAll(expertDetailBean.getWorkDateList());
                }
                // Opens the calendar in SpecDateShow mode on the activity's fragment stack.
                _mActivity.start(ExpertConsulationCalendarSelectFragment.newInstance(selectDates, showDates, SepcCalendarRangePicker.SelectMode.SpecDateShow));
                break;
        }
    }

}
