/*
 * Shows a horizontal, scrolling row of courses on the home page, with a "more" link. The
 * two-argument constructor inflates the item layout inside a parent and runs initLayoutView. That
 * method sets up the list's animator, horizontal layout manager, divider and adapter, and wires
 * the "more" click. setViewData then feeds the course list from its first data argument into that
 * adapter and keeps the bean in a field.
 */
package com.velnovel.youyibang.homeModule.viewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.velnovel.youyibang.Knowledge.adapter.CoursesHeaderAdapter;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.KnowLedgeHomeListNewBean;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.velnovel.youyibang.homeModule.BaseViewHolder;
import com.dratezo.im.chat.view.Divider;
import com.velnovel.youyibang.utils.SendSensorsDataUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeUserHQCoursesViewHolder extends BaseViewHolder {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_more)
    TextView tvMore;
    private Context context;
    private KnowLedgeHomeListNewBean knowLedgeHomeListBean;
    private CoursesHeaderAdapter adapter;

    public HomeUserHQCoursesViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Inflates without a parent and does not run initLayoutView, so no adapter is created and
     * setViewData leaves the list as it is.
     */
    public HomeUserHQCoursesViewHolder(Context context) {
        super(View.inflate(context,R.layout.item_home_user_hq_courses_item,null));
        this.context=context;

    }

    public HomeUserHQCoursesViewHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.item_home_user_hq_courses_item, parent,false));
        this.context=context;

        initLayoutView();

    }

    /**
     * The list setup is skipped entirely when recycler is null and the "more" click when tvMore is
     * null; the adapter is created only while the field is still null, so the list keeps a single
     * adapter.
     */
    private void initLayoutView() {
        if ( recycler!= null) {
            //使用高性能的默认动画，启用局部刷新
            recycler.setItemAnimator(new DefaultItemAnimator());

            SmoothScrollLayoutManager linearLayoutManager = new SmoothScrollLayoutManager(context);
            //定义 recycler 横向显示
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            if ( recycler!= null)
                recycler.setLayoutManager(linearLayoutManager);


            // The divider is white, dp15 wide, with dp15 of left padding, which puts a fixed white
            // gap between items.
            if ( recycler!= null)
                recycler.addItemDecoration(Divider.builder()
                        .color(context.getResources().getColor(R.color.white_FFFFFFFF))
                        .width((int) context.getResources().getDimension(R.dimen.dp15))
                        .paddingLeft((int) context.getResources().getDimension(R.dimen.dp15))
                        .build());

            if (adapter == null) {
                adapter = new CoursesHeaderAdapter(context);
                if ( recycler != null){
                    recycler.setAdapter(adapter);
                }
            }
        }

        if( tvMore!= null ) {
            tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records the click for analytics, then posts a jump-to-web-page event
                    // carrying "course" on the default EventBus; the page change happens in
                    // whichever subscriber handles that event type, not here.
                    SendSensorsDataUtils.getInstance().sendEvent("moreCourseClick", "医生端首页");
                    EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeJumpWebViewMore, "course"));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public void setViewData(Context context, Object... data) {
        // Expects data[0] to be a KnowLedgeHomeListNewBean, or the cast throws ClassCastException;
        // null or empty data, a null bean or a bean without a course section leave the list
        // unchanged.
        if ( data!= null && data.length> 0){
            knowLedgeHomeListBean= (KnowLedgeHomeListNewBean)data[0];
            if ( knowLedgeHomeListBean != null && knowLedgeHomeListBean.getCourse()!= null){
                List<KnowLedgeHomeListNewBean.CourseBean.CourseListBean> courseList
                        = knowLedgeHomeListBean.getCourse().getCourseList();

                if ( adapter!= null){
                    adapter.setList(courseList);
                }
            }
        }
    }
}
