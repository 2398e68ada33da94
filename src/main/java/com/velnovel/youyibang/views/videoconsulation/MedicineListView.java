/*
 * A white card-like LinearLayout that shows a vertical list of prescribed drugs and forwards its
 * button clicks and list item clicks to one MedicineListViewListener. Every constructor runs
 * initView, which inflates the layout into this view, finds the child views, wires the click
 * handlers and then builds the adapter over the shared datas list. New data reaches the screen
 * only through refreshData, which hands it to the adapter. onMeasure forces the width to three
 * quarters of the screen and sums the heights of wrapped child rows unless the parent fixes the
 * height.
 */
package com.velnovel.youyibang.views.videoconsulation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.Prescribing.PrescribingVideoDetailBean;
import com.velnovel.youyibang.beans.videoconsulation.VideoConsultationMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述 药品列表界面
 */
public class MedicineListView extends LinearLayout implements View.OnClickListener, MedicineListAdapter.MedicineListItemClickListener {

    private RecyclerView recyclerView;
    private TextView tvListing;//按列表开药
    private TextView tvDrug;//按药品开药
    private TextView tvCancel;//撤销处方
    private TextView tvNeg;//撤销处方
    private TextView tvPos;//按列表开药

    /**
     * Starts empty and is passed to the adapter when it is created, so the list shows nothing
     * until refreshData supplies drugs.
     */
    private List<PrescribingVideoDetailBean.DrugsBean> datas = new ArrayList<>();

    private MedicineListAdapter adapter;
    private Context context;
    private VideoConsultationMessage videoConsultationMessage;
    private MedicineListViewListener medicineListViewListener;

    public MedicineListView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public MedicineListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public MedicineListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public MedicineListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView();
    }

    public void setVideoConsultationMessage(VideoConsultationMessage videoConsultationMessage) {
        this.videoConsultationMessage = videoConsultationMessage;
    }

    /**
     * The views must be looked up before initEventListener runs, because it calls
     * setOnClickListener on each of them and would throw on a null view.
     */
    private void initView() {
        //设置背景色
        if (getBackground() == null) {
            // Applied only when no background came from XML attributes or a style, so a background
            // set in a layout file is kept.
            setBackgroundColor(Color.parseColor("#FFFFFFFF"));
        }
        //初始化布局
        View view = View.inflate(context, R.layout.layout_medicine_list_view, this);
        //列表控件
        recyclerView = view.findViewById(R.id.recyclerview);
        tvListing = view.findViewById(R.id.tv_listing);
        tvDrug = view.findViewById(R.id.tv_drug);
        // This id comes from the com.dratezo.im R class rather than the app's own, so the inflated
        // layout must contain a view with that exact id.
        tvCancel = view.findViewById(com.dratezo.im.R.id.tv_cancel);
        tvNeg = view.findViewById(R.id.tv_med_neg);
        tvPos = view.findViewById(R.id.tv_med_pos);


        //监听
        initEventListener();
        //初始化适配器
        initAdapter();

    }

    private void initAdapter() {
        // The adapter is created only once, while the layout manager and adapter are attached on
        // every call.
        if (adapter == null) {
            adapter = new MedicineListAdapter(context, datas);
            adapter.setMedicineListItemClickListener(this);
        }
        //设置布局目前给的是东西就是默认纵向的
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

    }

    //刷新数据
    public void refreshData(List<PrescribingVideoDetailBean.DrugsBean> tempDatas) {
        // Replaces what the list shows by delegating to the adapter; if the adapter does not exist
        // yet, the call does nothing.
        if (adapter != null) {
            adapter.refreshData(tempDatas);
        }
    }

    //事件监听
    private void initEventListener() {
        tvListing.setOnClickListener(this);
        tvDrug.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvNeg.setOnClickListener(this);
        tvPos.setOnClickListener(this);

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // For example, a 1080 px wide screen gives 810 px.
        int maxWidth = (int) (ScreenUtils.getScreenWidth() * 0.75);
        // EXACTLY makes the parent's width request irrelevant, and each child is measured against
        // the 810 px limit.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY);

        // Measures the view with these specs first, so a measured size exists even when there
        // are no children and the loop never calls setMeasuredDimension.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 获得它的父容器为它设置的测量模式和大小
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // 记录每一行的宽度，width不断取最大宽度
        int width = 0;
        int height = 0;

        int lineWidth = 0;
        int lineHeight = 0;

        int cCount = getChildCount();

        for (int i = 0; i < cCount; i++) {
            View childView = this.getChildAt(i);
            // 测量每一个child的宽和高
            this.measureChild(childView, widthMeasureSpec, heightMeasureSpec);
            // 得到child的lp
            MarginLayoutParams lp = (MarginLayoutParams) childView
                    .getLayoutParams();
            // 当前子空间实际占据的宽度
            int childWidth = childView.getMeasuredWidth() + lp.leftMargin
                    + lp.rightMargin;
            // 当前子空间实际占据的高度
            int childHeight = childView.getMeasuredHeight() + lp.topMargin
                    + lp.bottomMargin;
            /**
             * 如果加入当前child，则超出最大宽度，则的到目前最大宽度给width，类加height 然后开启新行
             */
            if (lineWidth + childWidth > widthSize - getPaddingLeft() - getPaddingRight()) {
                width = Math.max(width, lineWidth);// 取最大的
                height += lineHeight;

                lineWidth = childWidth; // 重新开启新行，开始记录
                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
            // 如果是最后一个，则将当前记录的最大宽度和当前lineWidth做比较
            if (i == cCount - 1) {
                width = Math.max(width, lineWidth);
                height += lineHeight;
            }
            // 宽度固定为屏幕宽度的3/4
            setMeasuredDimension(maxWidth,

                    heightMode == MeasureSpec.EXACTLY ? heightSize
                            :  height + getPaddingTop()
                            + getPaddingBottom());

        }
    }

    @Override
    public void onClick(View v) {
        // Two pairs of buttons share actions: tv_cancel and tv_med_neg both cancel the
        // prescription, and tv_listing and tv_med_pos both prescribe by list.
        switch (v.getId()) {
            case R.id.tv_listing:
                prescriptionByList();
                break;
            case R.id.tv_drug:
                prescriptionByDrugs();

                break;
            case com.dratezo.im.R.id.tv_cancel:
                cancelPrescription();
                break;
            case R.id.tv_med_neg:
                cancelPrescription();
                break;
            case R.id.tv_med_pos:
                prescriptionByList();
                break;
            default:
                break;
        }
        // Runs for every click after dispatch, including ids that match no case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    //移除处方
    private void cancelPrescription() {
        // Clicks that arrive before a listener is set are silently dropped. The same rule applies
        // to the other forwarding methods.
        if (medicineListViewListener != null) {
            medicineListViewListener.cancelPrescription();
        }
    }

    //按药品开药
    private void prescriptionByDrugs() {
        if (medicineListViewListener != null) {
            medicineListViewListener.prescriptionByDrugs();
        }
    }

    //按列表开药
    private void prescriptionByList() {
        if (medicineListViewListener != null) {
            medicineListViewListener.prescriptionByList();
        }
    }

    @Override//药品列表适配器点击监听回调
    public void onItemClickListener(PrescribingVideoDetailBean.DrugsBean content, int position) {
        if (medicineListViewListener != null) {
            medicineListViewListener.onItemClickListener(content, position);
        }
    }

    /**
     * Implemented by the hosting screen to receive the three button actions and the drug item
     * clicks.
     */
    public interface MedicineListViewListener {
        //注销处方,解除处方
        void cancelPrescription();
        //按药品开药
        void prescriptionByDrugs();
        //按列表开药
        void prescriptionByList();
        //药品列表点击事件
        void onItemClickListener(PrescribingVideoDetailBean.DrugsBean content, int position);
    }

    //设置接口监听
    public void setMedicineListViewListener(MedicineListViewListener medicineListViewListener) {
        // Holds only one listener, so each call replaces the previous one, and passing null turns
        // the forwarding off.
        this.medicineListViewListener = medicineListViewListener;
    }
}
