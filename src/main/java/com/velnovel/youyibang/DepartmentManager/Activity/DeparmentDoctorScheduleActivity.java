/*
 * Shows a department doctor's schedule as a week calendar above a list of 24 hourly rows.
 * initTimeData rebuilds the rows. Scheduled dates reach the calendar from a JSON intent extra or
 * from initWeekData. getScheduleTimeListByDate fetches one day's slots, flags the matching hour
 * rows and hands the rows and that day's messages to the adapter. Clicking a calendar date resets
 * the rows before fetching that date, so flags from an earlier day do not carry over. The
 * recyclerBeans and time lists are shared by all of these steps and by the adapter.
 */
package com.velnovel.youyibang.DepartmentManager.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.TimeUtil;
import com.dratezo.common.utils.ToastUtil;
import com.google.gson.Gson;
import com.loonggg.weekcalendar.view.WeekCalendar;
import com.velnovel.youyibang.DepartmentManager.Adapter.DeparmentDoctorScheduleAdapter;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.schedule.HomeDeparmentScheduleInfoBetweenDateBean;
import com.velnovel.youyibang.beans.schedule.HomeDeparmentScheduleRecyclerBean;
import com.velnovel.youyibang.beans.schedule.HomeDeparmentScheduleTimeListByDateBean;
import com.velnovel.youyibang.net.HttpRequestUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Describe: 科室医生 排班安排界面
 */
public class DeparmentDoctorScheduleActivity extends BaseActivity {

    /**
     * Marks the dates that have schedules, and reports date clicks and the shown year and month
     * back to this screen.
     */
    @BindView(R.id.week_calendar)
    WeekCalendar weekCalendar;
    @BindView(R.id.iv_recyclerView)
    RecyclerView recyclerView;
    /**
     * Shows the tip text that arrives with the scheduled-dates data.
     */
    @BindView(R.id.tv_item)
    TextView tvItem;
    /**
     * Clicking it returns the week calendar to today's week.
     */
    @BindView(R.id.tv_item0)
    TextView tvItem0;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Title showing the year and month; its id comes from the io.rong.imkit resource class rather
     * than this app's R.
     */
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;

    private DeparmentDoctorScheduleAdapter adapter;
    /**
     * One bean per hour of the day, with the index equal to the hour, so index 8 is the 08:00 row;
     * initTimeData rebuilds it and getScheduleTimeListByDate flags rows in place.
     */
    private List<HomeDeparmentScheduleRecyclerBean> recyclerBeans = new ArrayList<>();
    /**
     * Schedule messages for the selected day: replaced by the server's list when a slot matches,
     * and emptied by initTimeData.
     */
    private List<String> time = new ArrayList<>();
    /**
     * Week data parsed from the chatHistoryBean intent extra, if one was given.
     */
    private HomeDeparmentScheduleInfoBetweenDateBean chatHistoryBean;


    /**
     * Builds the 24 hour rows before creating the adapter over the same list, so the adapter
     * starts with every hour present.
     */
    @Override
    public void initView() {
        //初始化时间
        initTimeData();
        layoutManager = new SmoothScrollLayoutManager(this);
        if (recyclerView != null) {
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setLayoutManager(layoutManager);
        }
        // The adapter is created once over recyclerBeans; later changes reach it through
        // updateDataSource.
        if (adapter == null) {
            adapter = new DeparmentDoctorScheduleAdapter(this,recyclerBeans);
            recyclerView.setAdapter(adapter);
        }
        if (layoutManager != null) {
            //默认定位在8点
            layoutManager.scrollToPositionWithOffset(8, 0);
        }


    }

    private SmoothScrollLayoutManager layoutManager;

    /**
     * 初始化时间显示
     */
    private void initTimeData() {
        // Both lists are cleared in place rather than replaced, so the recyclerBeans object passed
        // to the adapter's constructor is reused.
        if (time == null) {
            time = new ArrayList<>();
        } else if (time.size() != 0) {
            time.clear();
        }
        if (recyclerBeans.size() != 0) {
            recyclerBeans.clear();
        }

        String scheduleTime;
        // Creates rows for hours 0 to 23, adding a leading zero below 10, so i = 7 gives "07:00"
        // and i = 15 gives "15:00".
        for (int i = 0; i < 24; i++) {
            HomeDeparmentScheduleRecyclerBean item = new HomeDeparmentScheduleRecyclerBean();
            scheduleTime = String.valueOf(i < 10 ? "0" + i : i);
            item.setTime(String.valueOf(scheduleTime + ":00"));
            recyclerBeans.add(item);
        }
    }

    /**
     * Sets the title from the current date, loads the week's scheduled dates, then loads today's
     * hourly slots and installs the calendar listeners.
     */
    @Override
    public void initData() {
        String currentData = TimeUtil.getCurrentDate();
        String[] splitStr = currentData.split("-");
        // A date with three dash-separated parts gives a title of year + 年 + month + 月; any other
        // shape falls back to the fixed 排班管理 title.
        if(splitStr.length==3){
            tvTitle.setText(String.valueOf(splitStr[0] + "年" + splitStr[1] + "月"));
        }else{
            tvTitle.setText("排班管理");
        }

        String chatHistory = getIntent().getStringExtra("chatHistoryBean");
        // Week data comes from the JSON extra when present and it parses to a bean; otherwise
        // initWeekData requests it from the server.
        if (!TextUtils.isEmpty(chatHistory)) {
            //将json解析成对象
            chatHistoryBean = new Gson().fromJson(chatHistory, HomeDeparmentScheduleInfoBetweenDateBean.class);
            if (chatHistoryBean != null) {
                if (weekCalendar != null) {
                    // An empty date list leaves the calendar and tip text untouched; a parsed bean
                    // of any size skips the server request.
                    if (chatHistoryBean.getScheduleDateList().size() > 0) {
                        //设置周组件 本月排班情况
                        weekCalendar.setSelectDates(chatHistoryBean.getScheduleDateList());
                        tvItem.setText(String.valueOf(chatHistoryBean.getTipContent()));
                    }
                }

            } else {
                initWeekData();
            }
        } else {
            initWeekData();
        }

        // Today's slots are requested on every entry, whichever source supplied the week data.
        getScheduleTimeListByDate(String.valueOf(TimeUtil.getCurrentDate()));


        //选中某天事件回调显示应约情况
        if (weekCalendar != null) {

            weekCalendar.setOnDateClickListener(new WeekCalendar.OnDateClickListener() {
                @Override
                public void onDateClick(String monthDay) {
                    // Resets all rows and the message list before the request, so only the clicked
                    // day's slots end up flagged.
                    initTimeData();
                    getScheduleTimeListByDate(monthDay);
                }
            });


            //获取年月
            weekCalendar.setOnCurrentMonthDateListener(new WeekCalendar.OnCurrentMonthDateListener() {
                @Override
                public void onCallbackMonthDate(String year, String month) {
                    // Keeps the title in step as the calendar moves to another month.
                    tvTitle.setText(String.valueOf(year + "年" + month + "月"));
                }
            });
        }
    }


    /**
     * 查询某期间内用户已被安排的排班情况
     */
    private void initWeekData() {
        // On success with a non-empty date list, marks those dates and shows the tip; a failed
        // response shows its message, and a transport error shows a network-error toast.
        HttpRequestUtils.getInstance().getScheduleInfoBetweenDate(this, new BaseCallback<HomeDeparmentScheduleInfoBetweenDateBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(DeparmentDoctorScheduleActivity.this, "网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<HomeDeparmentScheduleInfoBetweenDateBean> response, int id) {
                if (response.isSuccess()) {
                    HomeDeparmentScheduleInfoBetweenDateBean homeScheduleBean = response.getDataParse(HomeDeparmentScheduleInfoBetweenDateBean.class);
                    if (weekCalendar != null) {
                        if (homeScheduleBean.getScheduleDateList().size() > 0) {
                            //设置周组件 本月排班情况
                            weekCalendar.setSelectDates(homeScheduleBean.getScheduleDateList());
                            tvItem.setText(String.valueOf(homeScheduleBean.getTipContent()));
                        }
                    }
                } else {
                    ToastUtil.show(DeparmentDoctorScheduleActivity.this, String.valueOf(response.getMsg()));
                }
            }
        });
    }

    /**
     * 查看医生自己这一天的排班数据
     *
     * @param myDate 要查询的那一天
     */
    private void getScheduleTimeListByDate(String myDate) {
        HttpRequestUtils.getInstance().getScheduleTimeListByDate(this, myDate, new BaseCallback<HomeDeparmentScheduleTimeListByDateBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(DeparmentDoctorScheduleActivity.this, "网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<HomeDeparmentScheduleTimeListByDateBean> response, int id) {
                if (response.isSuccess()) {
                    HomeDeparmentScheduleTimeListByDateBean scheduleBean = response.getDataParse(HomeDeparmentScheduleTimeListByDateBean.class);
                    //联动显示 换天排班起始时间
                    if (scheduleBean.getScheduleMsg() != null && scheduleBean.getScheduleMsg().size() > 0 && scheduleBean.getScheduleTimeByDateList() != null) {
                        for (int index = 0; index < scheduleBean.getScheduleTimeByDateList().size(); index++) {
                            //仅标记 scheduleFlag 为 1 的时段
                            if ((scheduleBean.getScheduleTimeByDateList().get(index).getStartTime().contains(":")) && (scheduleBean.getScheduleTimeByDateList().get(index).getScheduleFlag() == 1) && (scheduleBean.getScheduleTimeByDateList().get(index).getStartTime().split(":").length > 0)) {
                                // time is replaced only when a slot matches, so it keeps its
                                // previous contents when no slot has flag 1.
                                time = scheduleBean.getScheduleMsg();
                                // The hour before the colon picks the row: a start time of "09:30"
                                // parses to 9 and flags the 09:00 row. The hour must lie in 0–23,
                                // the index range initTimeData builds.
                                int selectDay = Integer.parseInt(scheduleBean.getScheduleTimeByDateList().get(index).getStartTime().split(":")[0]);
                                HomeDeparmentScheduleRecyclerBean item = recyclerBeans.get(selectDay);
                                item.setShow(true);
                                recyclerBeans.set(selectDay, item);
                            }
                        }
                    } else {
                        ToastUtil.show(DeparmentDoctorScheduleActivity.this, "当前日期暂无排班信息");
                        initTimeData();
                    }
                    // Both success branches hand the full row list and messages to the adapter,
                    // then scroll back to the 08:00 row.
                    adapter.updateDataSource(recyclerBeans, time);
                    if (layoutManager != null) {
                        layoutManager.scrollToPositionWithOffset(8, 0);
                    }
                } else {
                    ToastUtil.show(DeparmentDoctorScheduleActivity.this, String.valueOf(response.getMsg()));
                }
            }
        });
    }


    /**
     * Binds the annotated views and click handlers to this activity after the base class's
     * onCreate has run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Back closes the screen, and tv_item0 jumps the calendar back to the current week.
     */
    @OnClick({R.id.iv_back, R.id.tv_item0})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_item0:
                //重置当前周
                weekCalendar.showToday();
                break;
            default:
                break;
        }
    }


    /**
     * Supplies the layout resource that this screen inflates.
     */
    @Override
    public int initLayout() {
        return R.layout.activity_department_doctor_schedule;
    }

}
