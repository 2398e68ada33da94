/*
 * Lists patient self-purchase prescriptions (source flag "2"), fetching 20 rows per request and
 * appending each page to one list that outlives the view. onCreateView binds the views, attaches
 * an adapter over that list and requests the first page if nothing is loaded yet. onLoadMore
 * advances the page and requests again. The response callback appends rows, switches between the
 * list and the empty tip, and lowers the page number when a request fails or its response cannot
 * be shown.
 */
package com.velnovel.youyibang.prescription.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dratezo.common.base.BaseFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.PrescriptionHistoryDoctorListBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.prescription.Adappter.PrescriptionHistoryIllbuyDrugsListAdapter;
import com.velnovel.youyibang.views.XListView;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;

import okhttp3.Call;

/*
* 处方记录--病人自购
* */
public class PrescriptionHistoryListIllBuyDrugsFragment extends BaseFragment implements View.OnClickListener, XListView.IXListViewListener{

    @BindView(R.id.xlv_prescription_history_list)
    XListView xlvPrescriptionHistoryList;
    @BindView(R.id.search_empty_tip)
    TextView search_empty_tip;

    private PrescriptionHistoryIllbuyDrugsListAdapter drugsSearchAdapter;
    /**
     * Backing list of the adapter; this class only appends to it, so rows accumulate across pages
     * and view recreations.
     */
    private ArrayList<PrescriptionHistoryDoctorListBean.ListBean> searchResults = new ArrayList<>();

    /**
     * Zero-based page number; the request offset is page_index * pageCount.
     */
    private int page_index = 0;
    //每页取值
    private int pageCount = 20;

    /**
     * Sent with each request to select prescriptions of this source.
     */
    private String presFlag = "2";//处方来源：病人自购处方
    Gson gson;
    Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void setPageName() {

    }

    public static PrescriptionHistoryListIllBuyDrugsFragment newInstance() {
        Bundle args = new Bundle();
        PrescriptionHistoryListIllBuyDrugsFragment fragment = new PrescriptionHistoryListIllBuyDrugsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates the layout itself instead of calling the inherited onCreateView.
        View view = inflater.inflate(initLayout(), container, false);
        unbinder=ButterKnife.bind(this, view);

        initlistener();
        // Page 0 is requested only while nothing has been loaded. searchResults outlives the
        // view, so on recreation the rows already loaded are shown again without a request.
        if (searchResults.isEmpty()) {
            getPrescriptionHistoryList();
        }
        return view;
    }


    @Override
    public int initLayout() {
        return R.layout.fragment_prescription_history_page;
    }

    @Override
    public void initView(View view) {
        _mActivity.setFragmentAnimator(new DefaultHorizontalAnimator());
    }

    @Override
    public void initData() {
    }

    public void initlistener() {

        // A new adapter is made for each view but wraps the same searchResults list, so rows
        // already loaded reappear.
        drugsSearchAdapter = new PrescriptionHistoryIllbuyDrugsListAdapter(getActivity(),searchResults);
        xlvPrescriptionHistoryList.setAdapter(drugsSearchAdapter);
        xlvPrescriptionHistoryList.setXListViewListener(this);
        // Pull-to-refresh is off, which leaves the empty onRefresh unused; only load-more at the
        // bottom fetches pages.
        xlvPrescriptionHistoryList.setPullRefreshEnable(false);
        xlvPrescriptionHistoryList.setPullLoadEnable(true);

    }

    /**
     * Appends a page of rows and shows the list instead of the empty tip.
     */
    private void setData(List<PrescriptionHistoryDoctorListBean.ListBean> doctor_list) {
        searchResults.addAll(doctor_list);//列表数据填充
        drugsSearchAdapter.notifyDataSetChanged();
        xlvPrescriptionHistoryList.setVisibility(View.VISIBLE);
        search_empty_tip.setVisibility(View.GONE);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // The page number rises before the request; it goes back only when the request fails
        // or its response cannot be shown.
        page_index += 1;
        getPrescriptionHistoryList();
        // The load-more indicator stops right after the request is sent, not when its response
        // arrives.
        xlvPrescriptionHistoryList.stopLoadMore();
        drugsSearchAdapter.notifyDataSetChanged();
    }

    public void getPrescriptionHistoryList() {
        // Offset and count go as strings: page_index 2 gives offset "40" and count "20".
        HttpRequestUtils.getInstance().getPresList(getActivity(),page_index * pageCount + "", pageCount + "", presFlag,
                new BaseCallback<PrescriptionHistoryDoctorListBean>() {
                    @Override
                    public void onResponse(BaseResponseBean<PrescriptionHistoryDoctorListBean> response, int id) {
                        // A null list field means the view was unbound; the rows are dropped and
                        // the page goes back so the next load asks for it again.
                        if (xlvPrescriptionHistoryList == null) {
                            if (page_index > 0) page_index -= 1;
                            return;
                        }
                        if (response.getCode() == 0 && response.getData() != null) {

                            PrescriptionHistoryDoctorListBean prescriptionHistoryDoctorListBean = response.getDataParse(PrescriptionHistoryDoctorListBean.class);

                            if (prescriptionHistoryDoctorListBean != null) {
                                List<PrescriptionHistoryDoctorListBean.ListBean> doctor_list = prescriptionHistoryDoctorListBean.getList();//列表数据填充

                                // A non-empty page is appended. An empty page shows the tip only
                                // when nothing has been loaded; later empty pages leave the list
                                // as it is.
                                if (doctor_list != null && doctor_list.size() > 0) {
                                    xlvPrescriptionHistoryList.setVisibility(View.VISIBLE);
                                    search_empty_tip.setVisibility(View.GONE);
                                    setData(doctor_list);
                                } else {

                                    if(searchResults.size() == 0){
                                        xlvPrescriptionHistoryList.setVisibility(View.GONE);
                                        search_empty_tip.setVisibility(View.VISIBLE);
                                    }

                                }
                            }
                        } else {
                            // A non-zero code or missing data lowers the page and shows the
                            // server's message.
                            if (page_index > 0) page_index -= 1;
                            showToast(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network failure the page is lowered at once; the toast appears only
                        // while the view is still bound.
                        if (page_index > 0) page_index -= 1;
                        if (xlvPrescriptionHistoryList != null) {
                            showToast("网络错误");
                        }
                    }
                });


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the view fields to null, which the response callbacks check before
        // touching views.
        unbinder.unbind();
    }
}
