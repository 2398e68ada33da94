/*
 * Shows the doctor's prescription history as a paged XListView. The first page is requested from
 * onCreateView only while nothing is loaded, and later pages are requested from pull-up load-more.
 * Each request asks for pageCount rows from offset page_index * pageCount with flag presFlag.
 * Successful pages are appended to searchResults, which the adapter reads directly. page_index is
 * shared between onLoadMore and the response callbacks, and the empty tip appears only when no
 * rows exist at all.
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
import com.velnovel.youyibang.prescription.Adappter.PrescriptionHistoryDoctorListAdapter;
import com.velnovel.youyibang.views.XListView;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;

import okhttp3.Call;

/**
 * 我的历史处方列表
 */

public class PrescriptionHistoryListDoctorFragment extends BaseFragment implements View.OnClickListener, XListView.IXListViewListener {


	Gson gson;
	@BindView(R.id.xlv_prescription_history_list)
	XListView xlvPrescriptionHistoryList;
	@BindView(R.id.search_empty_tip)
	TextView search_empty_tip;

	Unbinder unbinder;
	/**
	 * Zero-based page number; with 20 per page, page 2 requests offset 40.
	 */
	private int page_index = 0;
	private int pageCount = 20;
	/**
	 * Passed to getPresList unchanged as the prescription filter.
	 */
	private String presFlag = "1";
	/**
	 * Backing list shared by reference with the adapter; rows are only appended, never cleared, in
	 * this class.
	 */
	private ArrayList<PrescriptionHistoryDoctorListBean.ListBean> searchResults = new ArrayList<>();
	private PrescriptionHistoryDoctorListAdapter drugsSearchAdapter;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	public static PrescriptionHistoryListDoctorFragment newInstance() {
		Bundle args = new Bundle();
		PrescriptionHistoryListDoctorFragment fragment = new PrescriptionHistoryListDoctorFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflates the layout itself instead of using the base class, so binding and listener
		// setup happen here.
		View inflate = inflater.inflate(initLayout(), container, false);
		unbinder = ButterKnife.bind(this, inflate);
		// Must come after binding because it uses the bound list view.
		initlistener();
		// Page 0 is requested only while nothing has been loaded. searchResults outlives the
		// view, so on recreation the rows already loaded are shown again without a request.
		if (searchResults.isEmpty()) {
			getPrescriptionHistoryList();
		}

		return inflate;
	}

	@Override
	public void initView(View view) {

		_mActivity.setFragmentAnimator(new DefaultHorizontalAnimator());
	}


	/**
	 * Builds the adapter over searchResults; pull-down refresh is switched off and pull-up
	 * load-more is on.
	 */
	public void initlistener() {
		drugsSearchAdapter = new PrescriptionHistoryDoctorListAdapter(getActivity(), searchResults);
		xlvPrescriptionHistoryList.setAdapter(drugsSearchAdapter);
		xlvPrescriptionHistoryList.setXListViewListener(this);
		xlvPrescriptionHistoryList.setPullRefreshEnable(false);// 不显示下拉刷新
		xlvPrescriptionHistoryList.setPullLoadEnable(true);// 显示上拉加载

	}

	@Override
	public void onClick(View v) {
		// No ids are handled; every click only reaches the tracking call.
		switch (v.getId()) {

		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

    @Override
    public void onRefresh() {

	}

    @Override
    public void onLoadMore() {
		// The page number advances before the request and is rolled back if the request fails
		// or its response cannot be shown; an empty load still advances it.
		page_index++;
		getPrescriptionHistoryList();

		// The footer stops as soon as the request is sent, not when it returns; new rows appear
		// later through setData's notify.
		xlvPrescriptionHistoryList.stopLoadMore();
		drugsSearchAdapter.notifyDataSetChanged();
	}

    public void getPrescriptionHistoryList() {
		// Offset and count go as strings; page_index 1 with pageCount 20 sends "20" and "20".
		HttpRequestUtils.getInstance().getPresList(getActivity(), (page_index * pageCount) + "", pageCount + "", presFlag, new BaseCallback<PrescriptionHistoryDoctorListBean>() {
			@Override
			public void onResponse(BaseResponseBean<PrescriptionHistoryDoctorListBean> response, int id) {
				// The view was unbound before the reply; the page is rolled back so the next load
				// asks for it again.
				if (xlvPrescriptionHistoryList == null) {
					if (page_index > 0) {
						page_index--;
					}
					return;
				}
				if (response != null) {
					// An empty page leaves page_index advanced and shows the empty tip only if no
					// rows were ever loaded.
					if (response.isSuccess()) {
						PrescriptionHistoryDoctorListBean prescriptionHistoryBean = response.getDataParse(PrescriptionHistoryDoctorListBean.class);
						if (prescriptionHistoryBean != null) {
							List<PrescriptionHistoryDoctorListBean.ListBean> doctor_list = prescriptionHistoryBean.getList();
							if (doctor_list != null && doctor_list.size() > 0) {
								xlvPrescriptionHistoryList.setVisibility(View.VISIBLE);
								search_empty_tip.setVisibility(View.GONE);
								setData(doctor_list);
							} else {
								if (searchResults.size() == 0) {
									xlvPrescriptionHistoryList.setVisibility(View.GONE);
									search_empty_tip.setVisibility(View.VISIBLE);
								}
							}
						}
					} else {
						// Server failure rolls the page back and shows the server's message; a
						// null response changes nothing.
						if (page_index > 0) {
							page_index--;
						}
						showToast(response.getMsg());
					}
				}

			}

			// Network errors show a message and leave the list as it was.
			@Override
			public void onError(Call call, Exception e, int id) {
				if (page_index > 0) {
					page_index--;
				}
				// The error toast is shown only while the view is still bound.
				if (xlvPrescriptionHistoryList != null) {
					showToast("网络错误");
				}
			}
		});
	}

	/**
	 * Appends a page and refreshes the adapter; visibility is set again so the list shows after an
	 * earlier empty state.
	 */
	private void setData(List<PrescriptionHistoryDoctorListBean.ListBean> doctor_list) {


		searchResults.addAll(doctor_list);
		drugsSearchAdapter.notifyDataSetChanged();

		xlvPrescriptionHistoryList.setVisibility(View.VISIBLE);
		search_empty_tip.setVisibility(View.GONE);


	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Nulls the bound views; response callbacks check xlvPrescriptionHistoryList against this.
		unbinder.unbind();
	}


	@Override
	protected void setPageName() {

	}

	@Override
	public void initData() {

	}

	@Override
	public int initLayout() {
		return R.layout.fragment_prescription_history_page;
	}
}
