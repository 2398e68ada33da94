/*
 * Shows a course block: a two-column grid of courses plus a "more" link that opens a web page. The
 * (Context, ViewGroup) constructor inflates the row and calls initLayoutView, which sets up the
 * grid, its adapter and the click handler for the link. setViewData takes a KnowLedgeHomeListBean
 * as its first argument, keeps it for that handler and hands its course list to the adapter. The
 * other two constructors skip initLayoutView, so holders built through them have no adapter and do
 * not react to taps on the link.
 */
package com.velnovel.youyibang.Knowledge.viewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dratezo.common.R;
import com.dratezo.common.utils.DeviceUtils;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.Knowledge.TuiJianBaseViewHolder;
import com.velnovel.youyibang.Knowledge.adapter.HQCoursesAdapter;
import com.velnovel.youyibang.beans.KnowLedgeHomeListBean;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.views.patientmanager.picker.FullyGridLayoutManager;

import java.util.List;

public class TJHQCoursesViewHolder extends TuiJianBaseViewHolder {
    private Context context;
    /**
     * This id comes from the imported common-module R, while tv_more and the layout are named
     * through the app's own R.
     */
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(com.velnovel.youyibang.R.id.tv_more)
    TextView tvMore;
    private HQCoursesAdapter adapter;
    /**
     * Set by setViewData and read by the more-link handler, so a tap always uses the latest bound
     * data.
     */
    private KnowLedgeHomeListBean knowLedgeHomeListBean;


    /**
     * Inflating against the parent without attaching lets the root's layout params resolve while
     * leaving the attach to the RecyclerView.
     */
    public TJHQCoursesViewHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(com.velnovel.youyibang.R.layout.item_hq_courses_item, parent, false));
        this.context = context;
        initLayoutView();
    }

    private void initLayoutView() {
        if (recycler != null) {
            // Two columns, vertical, not reversed.
            FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(context, 2, RecyclerView.VERTICAL, false);
            recycler.setLayoutManager(layoutManager);
            // The 10 dp gap is converted to pixels for the device's density before it is passed to
            // the decoration.
            recycler.addItemDecoration(new GridSpacingItemDecoration(2, DeviceUtils.dip2px(context, 10), false));
            adapter = new HQCoursesAdapter(context);
            recycler.setAdapter(adapter);
        }
        if (tvMore!=null) {
            tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //更多
                    if (knowLedgeHomeListBean != null && knowLedgeHomeListBean.getCourse() != null) {
                        String url = knowLedgeHomeListBean.getCourse().getAllUrl();
                        JumpUtils.showWebViewDetail(context, "", url, false, 2);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }


    /**
     * This path inflates without a parent and does not call initLayoutView, so the grid gets no
     * adapter.
     */
    public TJHQCoursesViewHolder(Context context) {
        this(View.inflate(context, com.velnovel.youyibang.R.layout.item_hq_courses_item, null));
        this.context = context;
    }


    public TJHQCoursesViewHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void setViewData(Context context, Object... mViews) {
        // Null or empty arguments return early and keep the previously bound data and adapter
        // contents.
        if (mViews == null || mViews.length <= 0) {
            return;
        }
        // The first argument must be a KnowLedgeHomeListBean, or this cast throws. A null first
        // argument clears the stored bean, which turns the more link into a no-op.
        KnowLedgeHomeListBean knowLedgeHomeListBean = (KnowLedgeHomeListBean) mViews[0];
        this.knowLedgeHomeListBean = knowLedgeHomeListBean;
        if (knowLedgeHomeListBean!=null &&knowLedgeHomeListBean.getCourse()!=null) {
            List<KnowLedgeHomeListBean.CourseBean.CourseListBean> courseList = this.knowLedgeHomeListBean.getCourse().getCourseList();
            if (adapter!=null) {
                // When the grid was never set up, the adapter is null and the list is dropped.
                adapter.updateDataSource(courseList);
            }
        }
    }
}
