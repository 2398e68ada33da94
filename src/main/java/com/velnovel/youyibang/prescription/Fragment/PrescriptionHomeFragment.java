/*
 * Shows a paged list of patient entries under a header that holds a search field and three
 * shortcut rows. All views are wired in onLazyInitView, which also requests the first page.
 * getHomedata turns page_index into a request offset, and each successful response is appended to
 * searchResults through setData. onLoadMore advances page_index and fetches again. Row and header
 * taps record an analytics event through sendSensorsData and the SensorsData auto-track helper,
 * then open the matching activity. The toolbar back icon and the system back key both open the
 * main screen and finish the host activity.
 */
package com.velnovel.youyibang.prescription.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratezo.common.base.BaseFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.PreHomeDataBean;
import com.velnovel.youyibang.beans.PreHomeDataItemBean;
import com.velnovel.youyibang.homeModule.PatientPrescription.PatientPrescriptionCheckActivity;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.prescription.Adappter.PreHomeAdapter;
import com.velnovel.youyibang.prescription.PrescriptionHistoryListTitleActivity;
import com.velnovel.youyibang.prescription.PrescriptionPatientInfoActivity;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.views.XListView;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;

import okhttp3.Call;

/**
 * Listens to the list for load-more and to the back icon and search field for clicks. iv_back and
 * xlv_painterlist are filled by PrescriptionHomeFragment_ViewBinding; the other views are looked
 * up by hand in the inflated header.
 */
public class PrescriptionHomeFragment extends BaseFragment implements View.OnClickListener, XListView.IXListViewListener {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    private LinearLayout ll_prescribing_history, ll_prescribing_ill_buy_history, ll_prescribing_use_phone;
    TextView tv_search;
    /**
     * page_index is the zero-based page last requested and pageCount is the page size; getHomedata
     * sends page_index * pageCount as the offset.
     */
    private int page_index = 0, pageCount = 20;

    private PreHomeAdapter searchResultAdapter;
    /**
     * The list handed to the adapter. setData only appends to it and nothing here clears it, so
     * pages build up for the fragment's lifetime.
     */
    private ArrayList<PreHomeDataItemBean> searchResults = new ArrayList<>();
    @BindView(R.id.xlv_painterlist)
    XListView xlv_painterlist;


    /**
     * Left empty; pull-to-refresh is turned off in onLazyInitView, so only load-more drives
     * requests.
     */
    @Override
    public void onRefresh() {

    }

    /**
     * The arguments bundle is empty and nothing in this fragment reads it.
     */
    public static PrescriptionHomeFragment newInstance() {

        Bundle args = new Bundle();

        PrescriptionHomeFragment fragment = new PrescriptionHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public int initLayout() {
        return R.layout.fragment_precriptionhome;
    }

    @Override
    protected void setPageName() {
        pageName = "电子处方页";
    }

    @Override
    public void initView(View view) {
        // Sets the host activity's fragment transitions to horizontal slides.
        _mActivity.setFragmentAnimator(new DefaultHorizontalAnimator());
    }

    @Override
    public void initData() {
    }

    /**
     * Wiring happens here rather than in initView and ends with the first page request, so the
     * list fills when the fragment is first lazily shown.
     */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        iv_back.setOnClickListener(this);

        xlv_painterlist.setXListViewListener(this);
        searchResultAdapter = new PreHomeAdapter(_mActivity, searchResults);
        xlv_painterlist.setAdapter(searchResultAdapter);

        LayoutInflater inflater = (LayoutInflater) _mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated against the list with attachToRoot false, then attached only through
        // addHeaderView, so the header scrolls with the rows.
        View view = inflater.inflate(R.layout.fragment_precriptionhome_headview_new, xlv_painterlist, false);
        ll_prescribing_history = (LinearLayout) view.findViewById(R.id.ll_prescribing_history);
        ll_prescribing_ill_buy_history = (LinearLayout) view.findViewById(R.id.ll_prescribing_ill_buy_history);
        ll_prescribing_use_phone = (LinearLayout) view.findViewById(R.id.ll_prescribing_use_phone);
        tv_search = (TextView) view.findViewById(R.id.tv_search);
        xlv_painterlist.addHeaderView(view);

        tv_search.setOnClickListener(this);

        xlv_painterlist.setPullRefreshEnable(false);
        xlv_painterlist.setPullLoadEnable(true);
        xlv_painterlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Position 1 is skipped. Any other tap logs a patientClick event before the null
                // check, then passes the tapped item to PatientPrescriptionCheckActivity as the
                // serializable "patientdata" extra.
                if (position != 1) {
                    sendSensorsData("patientClick", "doctorName", Localstr.HOME_DOCTOR_NAME, "doctorClass", Localstr.HOME_DOCTOR_ClASS, "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL);
                    if (adapterView != null) {
                    PreHomeDataItemBean preHomeDataItemBean = (PreHomeDataItemBean) adapterView.getItemAtPosition(position);
                    Intent intent = new Intent(_mActivity, PatientPrescriptionCheckActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("patientdata", preHomeDataItemBean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    showToast("数据异常");
                }
                }
                // Runs for every tap, including position 1.
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
            }
        });

        ll_prescribing_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both history shortcuts start the same activity with identical intents. This
                // static field, "1" here and "2" below, is the only difference between the two
                // launches, so it must be set before startActivity.
                Localstr.Prescription_history_Stsate = "1";
                sendSensorsData("tabClick", "doctorName", Localstr.HOME_DOCTOR_NAME, "doctorClass", Localstr.HOME_DOCTOR_ClASS, "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL, "tabName", "处方记录");
                startActivity(new Intent(_mActivity, PrescriptionHistoryListTitleActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ll_prescribing_ill_buy_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Localstr.Prescription_history_Stsate = "2";
                sendSensorsData("tabClick", "doctorName", Localstr.HOME_DOCTOR_NAME, "doctorClass", Localstr.HOME_DOCTOR_ClASS, "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL, "tabName", "患者自购记录");
                startActivity(new Intent(_mActivity, PrescriptionHistoryListTitleActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ll_prescribing_use_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the two history shortcuts, this launch sets no shared state first.
                sendSensorsData("tabClick", "doctorName", Localstr.HOME_DOCTOR_NAME, "doctorClass", Localstr.HOME_DOCTOR_ClASS, "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL, "tabName", "手机号开处方");
                startActivity(new Intent(_mActivity, PrescriptionPatientInfoActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // First request, made while page_index is still 0, so it asks for offset "0" and count
        // "20".
        getHomedata("");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Same exit as onBackPressedSupport: open the main screen, then finish the host
                // activity.
                JumpUtils.startMainActionNoramal(_mActivity);
                getActivity().finish();
                break;
            case R.id.tv_search:
                sendSensorsData("searchClick", "doctorName", Localstr.HOME_DOCTOR_NAME, "doctorClass", Localstr.HOME_DOCTOR_ClASS, "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL);
                JumpUtils.startPreSearchPatientAction(_mActivity);
                break;
        }

        // Tracked after the switch, so it fires for any view routed here, whether or not its id
        // matched.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true consumes the back press so the fragment stack is not popped.
        JumpUtils.startMainActionNoramal(_mActivity);
        getActivity().finish();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onLoadMore() {
        // Example: after two load-mores page_index is 2, so the request asks for offset "40" and
        // count "20"; if that request fails, onError steps page_index back to 1.
        page_index++;
        getHomedata("");
        // The footer stops right after the request is sent, not when it returns; new rows appear
        // later, when setData notifies the adapter.
        xlv_painterlist.stopLoadMore();
        searchResultAdapter.notifyDataSetChanged();
    }

    private void setData(List<PreHomeDataItemBean> phd_list) {
        // Appends in response order without checking for duplicates.
        searchResults.addAll(phd_list);
        searchResultAdapter.notifyDataSetChanged();
    }

    public void getHomedata(String patient_phone) {
        // Offset and count are sent as decimal strings; patient_phone is passed through unchanged.
        HttpRequestUtils.getInstance().getPreHomeInfo(_mActivity, page_index * pageCount + "", pageCount + "", patient_phone, new BaseCallback<PreHomeDataBean>() {
            // On a network error a toast is shown and page_index steps back, so the next
            // load-more asks for the same page again.
            @Override
            public void onError(Call call, Exception e, int id) {
                if (page_index > 0) {
                    page_index--;
                }
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<PreHomeDataBean> response, int id) {
                // Only a response with code 0 and non-null data is used. Any other response, or an
                // empty sicklist, leaves the list as it is, shows no message and does not roll
                // back page_index.
                if (response != null && response.getCode() == 0) {
                    if (response.getData() != null) {
                        PreHomeDataBean dataParse = response.getDataParse(PreHomeDataBean.class);
                        if (dataParse.getSicklist().size() > 0) {
                            setData(dataParse.getSicklist());
                        }
                    }

                }
            }
        });

    }


}
