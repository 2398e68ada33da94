/*
 * Shows the doctor's prescription history as a paged list, with a header holding four counts:
 * today, this week, this month and last month. onCreate binds the views, builds the header and
 * adapter in initlistener, and then requests the first page. Each load-more call advances
 * page_index and requests again. The response callback fills both the count header and the shared
 * searchResults list. While no rows have been received, an empty-tip view takes the list's place.
 */
package com.velnovel.youyibang.prescription;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.PrescriptionHistoryListBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.prescription.Adappter.PrescriptionHistoryListAdapter;
import com.velnovel.youyibang.views.XListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class PrescriptionHistoryListActivity extends BaseActivity implements View.OnClickListener, XListView.IXListViewListener
{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.xlv_prescription_history_list)
    XListView xlvPrescriptionHistoryList;
    @BindView(R.id.search_empty_tip)
    TextView search_empty_tip;

    /**
     * Zero-based page number. The request offset is page_index * pageCount.
     */
    private int page_index = 0;
    private int pageCount = 20;
    /**
     * Sent unchanged with every request, because nothing here reassigns it.
     */
    private String timekey = "noTimeKey";
    /**
     * Holds the rows of every page received so far. It is handed to the adapter, and its size
     * decides whether the empty tip is shown.
     */
    private ArrayList<PrescriptionHistoryListBean.RpListBean> searchResults = new ArrayList<>();
    private PrescriptionHistoryListAdapter drugsSearchAdapter;
    /**
     * These header count views are looked up by hand in initlistener, because they belong to the
     * separately inflated header layout rather than the activity layout.
     */
    TextView tvTodayCount;
    TextView tvWeekCount;
    TextView tvMonthCount;
    TextView tvLastMonthCount;
    Gson gson;

    @Override
    public int initLayout()
    {
        return R.layout.activity_prescription_history_list;
    }

    @Override
    public void initView()
    {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(initLayout());
        // Binding has to happen before initlistener, which uses the bound ivBack and
        // xlvPrescriptionHistoryList.
        ButterKnife.bind(this);
        initlistener();
        // The first request goes out with page_index 0, that is, skip "0".
        getPrescriptionHistoryList();
    }

    public void initlistener()
    {
        LayoutInflater mInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The header is inflated with the list as parent but not attached (false), so it gets the
        // list's layout params and is then added through addHeaderView.
        View headView = mInflater.inflate(R.layout.activity_prescription_history_list_head, xlvPrescriptionHistoryList, false);
        tvTodayCount = (TextView) headView.findViewById(R.id.tv_today_count);
        tvWeekCount = (TextView) headView.findViewById(R.id.tv_week_count);
        tvLastMonthCount = (TextView) headView.findViewById(R.id.tv_last_month_count);
        tvMonthCount = (TextView) headView.findViewById(R.id.tv_month_count);
        xlvPrescriptionHistoryList.addHeaderView(headView);
        drugsSearchAdapter = new PrescriptionHistoryListAdapter(this, searchResults);
        xlvPrescriptionHistoryList.setAdapter(drugsSearchAdapter);
        xlvPrescriptionHistoryList.setXListViewListener(this);
        // Pull-to-refresh is turned off to match the empty onRefresh. Only pulling up for more
        // pages is enabled.
        xlvPrescriptionHistoryList.setPullRefreshEnable(false);
        xlvPrescriptionHistoryList.setPullLoadEnable(true);

        ivBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onLoadMore()
    {
        // The page is advanced before the request, so an empty response still moves on to the next
        // offset. A network failure steps it back in onError.
        page_index++;

        getPrescriptionHistoryList();
        xlvPrescriptionHistoryList.stopLoadMore();
        drugsSearchAdapter.notifyDataSetChanged();
    }

    /**
     * 获得处方历史列表
     */
    public void getPrescriptionHistoryList()
    {
        // The offset is counted in rows. For example, page_index 2 with pageCount 20 gives skip
        // "40" and limit "20", which requests rows 40 to 59.
        String skip = "" + page_index * pageCount;
        String limit = "" + pageCount;
        HttpRequestUtils.getInstance().getPrescriptionHistoryList(this, skip, limit, timekey, new BaseCallback<PrescriptionHistoryListBean>()
        {
            @Override
            public void onResponse(BaseResponseBean<PrescriptionHistoryListBean> response, int id)
            {
                // Success needs both code 0 and a non-null data payload, which getDataParse then
                // converts into the bean.
                if (response.getCode() == 0 && response.getData() != null)
                {
                    PrescriptionHistoryListBean historyListBean = response.getDataParse(PrescriptionHistoryListBean.class);
                    if (historyListBean != null)
                    {
                        int rpTodayCount = historyListBean.getRpTodayCount();//今天处方的数目
                        int rpCurWeekCount = historyListBean.getRpCurWeekCount();//这周处方数目
                        int rpCurMonthCount = historyListBean.getRpCurMonthCount();//本月处方数目
                        int rpLastMonthCount = historyListBean.getRpLastMonthCount();//上月处方数目
                        // The counts are rewritten on every successful page response, so the
                        // header shows the latest figures from the server.
                        tvTodayCount.setText(rpTodayCount + "");
                        tvWeekCount.setText(rpCurWeekCount + "");
                        tvMonthCount.setText(rpCurMonthCount + "");
                        tvLastMonthCount.setText(rpLastMonthCount + "");

                        List<PrescriptionHistoryListBean.RpListBean> rpList = historyListBean.getRpList();
                        // A page that has rows is appended. An empty page hides the list only if
                        // nothing has been loaded before, so reaching the end after earlier pages
                        // keeps the existing rows visible.
                        if (rpList != null && rpList.size() > 0)
                        {
                            xlvPrescriptionHistoryList.setVisibility(View.VISIBLE);
                            search_empty_tip.setVisibility(View.GONE);
                            setData(rpList, historyListBean.getAllCount());
                        } else if (searchResults.size() == 0)
                        {
                            xlvPrescriptionHistoryList.setVisibility(View.GONE);
                            search_empty_tip.setVisibility(View.VISIBLE);
                        }
                    }
                } else
                {
                    // Errors reported by the server are shown as a toast. Network failures are
                    // handled in onError.
                    showToast(response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id)
            {
                // Undoes the increment made in onLoadMore, so the next load-more retries the same
                // offset. The guard keeps the first page at 0, so a failed initial load leaves
                // page_index at 0.
                if (page_index > 0)
                {
                    page_index--;
                }
                // If no rows have been shown yet, the empty tip replaces the list.
                if (searchResults.size() == 0)
                {
                    xlvPrescriptionHistoryList.setVisibility(View.GONE);
                    search_empty_tip.setVisibility(View.VISIBLE);
                }
                showToast("网络错误");
            }
        });
    }

    @Override
    public void onRefresh()
    {

    }

    @Override
    public void initData()
    {

    }

    private void setData(List<PrescriptionHistoryListBean.RpListBean> doctor_list, int total)
    {
        // Rows are appended and never cleared, so pages build up in the order their responses
        // arrive.
        searchResults.addAll(doctor_list);
        drugsSearchAdapter.notifyDataSetChanged();
        xlvPrescriptionHistoryList.setVisibility(View.VISIBLE);
        search_empty_tip.setVisibility(View.GONE);
    }
}
