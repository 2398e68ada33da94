/*
 * Lets the user search hospitals by keyword and pick one, or supply a new hospital name, and
 * returns the choice under result code 2. Each edit resets paging and, for a non-empty keyword,
 * calls searchHospitals. Its callback ignores replies for outdated keywords and feeds hits to
 * setData, which replaces or appends rows in searchResults behind the shared adapter. Load-more
 * requests arrive at onLoadMore and fetch further pages of 20. An empty first page shows a create
 * option that returns the typed name at once or registers it on the server first, according to the
 * "from" extra.
 */
package com.velnovel.youyibang.Certification;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.ShopMall.view.Utils;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.DoctorHospitalBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.views.ClearEditText;
import com.velnovel.youyibang.views.XListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class getHospitalActivity extends BaseActivity implements View.OnClickListener, TextWatcher, XListView.IXListViewListener {
    /**
     * Caller tag from the intent; "baseinfo" makes setNewHospital return the typed name without a
     * server request.
     */
    private String from;
    private ClearEditText etSearch;
    private ImageView ivCancel;
    private XListView xlv_hospital;
    /**
     * Zero-based page number; searchHospitals multiplies it by pageCount to form the row offset.
     */
    private int page_index = 0;
    private int pageCount = 20;
    private ArrayList<DoctorHospitalBean> searchResults = new ArrayList<DoctorHospitalBean>();
    private HospitalAdapter searchResultAdapter;
    private ScrollView sv_content;
    /**
     * Keyword whose rows are in searchResults; setData compares against it to decide between
     * replacing and appending.
     */
    private String preSearchKey = "";
    private TextView iv_setnew_hospital;
    /**
     * Hidden at start and whenever results arrive; initSetNewHospital changes only the create
     * button and the tip, leaving this panel as it is.
     */
    private RelativeLayout rl_setnew_department;
    private TextView search_empty_tip;


    @Override
    public int initLayout() {
        return R.layout.activity_sethospital;
    }

    @Override
    public void initView() {

    }


    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initLayout());
        if (getIntent() != null) {
            from = getIntent().getStringExtra("from");
        }
        // No search is sent on open, so the list stays empty until text is typed.
        initlistener();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The window keeps the soft keyboard visible, so it is hidden explicitly when the screen
        // is paused.
        Utils.hideKeyBoard(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void initlistener() {
        etSearch = (ClearEditText) findViewById(R.id.keyword);
        ivCancel = (ImageView) findViewById(R.id.back);
        xlv_hospital = (XListView) findViewById(R.id.xlv_hospital);
        sv_content = (ScrollView) findViewById(R.id.sv_content);
        iv_setnew_hospital = (TextView) findViewById(R.id.iv_setnew_hospital);
        rl_setnew_department = (RelativeLayout) findViewById(R.id.rl_setnew_department);
        search_empty_tip = (TextView) findViewById(R.id.search_empty_tip);
        // The create button and its panel start hidden, so only the search box shows before the
        // first search.
        iv_setnew_hospital.setVisibility(View.INVISIBLE);
        rl_setnew_department.setVisibility(View.INVISIBLE);
        iv_setnew_hospital.setOnClickListener(this);
        xlv_hospital.setXListViewListener(this);
        ivCancel.setOnClickListener(this);
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        etSearch.addTextChangedListener(this);

        searchResultAdapter = new HospitalAdapter(getHospitalActivity.this, searchResults, etSearch.getText().toString().trim());
        xlv_hospital.setAdapter(searchResultAdapter);
        xlv_hospital.setPullRefreshEnable(false);
        // Load-more is on while refresh stays off; load-more requests go to the onLoadMore
        // registered through setXListViewListener above.
        xlv_hospital.setPullLoadEnable(true);
        xlv_hospital.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Sends back the tapped hospital's id and name under result code 2 and closes the
                // screen.
                DoctorHospitalBean hospitalBean = (DoctorHospitalBean) parent.getItemAtPosition(position);
                Intent intent = new Intent();
                intent.putExtra(Localstr.HOSPITALID, hospitalBean.getId());
                intent.putExtra(Localstr.HOSPITALNAME, hospitalBean.getName());
                setResult(2, intent);
                finish();
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_setnew_hospital:
                setNewHospital();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void setNewHospital() {
        String hospitaoname = etSearch.getText().toString().trim();
        // "baseinfo" callers get "-99" and the typed name at once; others have the name registered
        // on the server first.
        if (!TextUtils.isEmpty(from) && "baseinfo".equals(from)) {
            Intent intent = new Intent();
            intent.putExtra(Localstr.HOSPITALID, "-99");
            intent.putExtra(Localstr.HOSPITALNAME, hospitaoname);
            setResult(2, intent);
            finish();
        } else {
            requestSetNewHospitals(hospitaoname);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String key = etSearch.getText().toString().trim();
        // Each edit starts again at page 0 with an empty list before any request is sent, so rows
        // for an old keyword never mix with the new one.
        page_index = 0;
        searchResults.clear();
        searchResultAdapter.notifyDataSetChanged();
        if (key.length() > 0) {
            Localstr.Doc_SearchKey = key;
            searchHospitals(key);
        } else {
            search_empty_tip.setVisibility(View.VISIBLE);
            iv_setnew_hospital.setVisibility(View.INVISIBLE);
            return;
        }
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        // Advances one page before the request; onError steps it back if that request fails.
        page_index += 1;
        searchHospitals(etSearch.getText().toString().trim());
        // Called as soon as the request is sent, before its rows arrive.
        xlv_hospital.stopLoadMore();
        searchResultAdapter.notifyDataSetChanged();
    }

    public void searchHospitals(final String searchKey) {
        // Row offset sent to the server: page_index 3 with pageCount 20 gives "60". Kept final so
        // the callback knows which page it answered.
        final int pageIndex = page_index * pageCount;
        HttpRequestUtils.getInstance().searchHospitals(this, pageIndex + "", pageCount + "", searchKey, new BaseCallback<DoctorHospitalBean>() {
            @Override
            public void onResponse(BaseResponseBean<DoctorHospitalBean> response, int id) {
                // Ignores a reply whose keyword no longer matches the search box, so late answers
                // for earlier text are dropped.
                if (!searchKey.equals(etSearch.getText().toString().trim())) {
                    return;
                }
                // Requires code 0 and non-null data before parsing; any other reply shows the
                // server message.
                if (response.getCode() == 0 && response.getData() != null) {
                    ArrayList<DoctorHospitalBean> doctor_list = (ArrayList<DoctorHospitalBean>) response.jsonStringToList(DoctorHospitalBean.class);
                    if (doctor_list.size() > 0) {
                        xlv_hospital.setVisibility(View.VISIBLE);
                        setData(searchKey, doctor_list);
                        return;
                    } else if (pageIndex == 0 && etSearch.getText().toString().trim().length() > 0) {
                        xlv_hospital.setVisibility(View.GONE);
                        //展示新的医院信息（展示调用后台post设置医院的按钮,以及提示信息）
                        initSetNewHospital(searchKey);

                    }
                } else {
                    showToast(response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A positive offset means a later page failed, so the increment from onLoadMore is
                // undone.
                if (pageIndex > 0 && page_index > 0) {
                    page_index -= 1;
                }
                showToast("网络异常，请稍后重试");
            }
        });
    }

    private void setData(String searchKey, List<DoctorHospitalBean> doctor_list) {
        // A changed keyword resets paging and replaces the rows; the same keyword appends the next
        // page's rows.
        if (!preSearchKey.equals(searchKey)) {
            preSearchKey = searchKey;
            page_index = 0;
            searchResults.clear();
        }
        searchResults.addAll(doctor_list);
        searchResultAdapter.notifyDataSetChanged();
        xlv_hospital.setVisibility(View.VISIBLE);
        iv_setnew_hospital.setVisibility(View.INVISIBLE);
        rl_setnew_department.setVisibility(View.INVISIBLE);
        search_empty_tip.setVisibility(View.INVISIBLE);
    }

    private String initSetNewHospital(String searchKey) {
        iv_setnew_hospital.setVisibility(View.VISIBLE);
        search_empty_tip.setVisibility(View.VISIBLE);
        String tipTxt = getResources().getString(R.string.string_set_new_hospital);

        // Puts the keyword plus one space where the resource holds the literal "%2$s" token, by
        // plain text replacement.
        String mTokenStr = tipTxt.replace("%2$s", searchKey + " ");
        SpannableString spannableString = new SpannableString(mTokenStr);
        ForegroundColorSpan nsSpan = new ForegroundColorSpan(Color.parseColor("#3F54D4"));
        // Colors characters 0 up to key length plus one, e.g. the first four characters for "协和医".
        spannableString.setSpan(nsSpan, 0, searchKey.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        iv_setnew_hospital.setText(spannableString);
        iv_setnew_hospital.setMaxLines(1);
        // One line cut at the start keeps the end of the message readable when the keyword is
        // long.
        iv_setnew_hospital.setEllipsize(TextUtils.TruncateAt.START);
        return mTokenStr;
    }

    //设置新增医院时
    public void requestSetNewHospitals(final String hospitaoname) {
        // With no saved token no request is sent and no message appears.
        String mToken = SharePreferenceUtils.getString(getHospitalActivity.this, Localstr.mTokenTAG);
        if (!TextUtils.isEmpty(mToken)) {
            HttpRequestUtils.getInstance().setNewHospital(this, mToken, hospitaoname, new BaseCallback<String>() {
                @Override
                public void onResponse(BaseResponseBean<String> response, int id) {
                    if (response.isSuccess()) {
                        showToast("设置新医院成功");
                        Intent intent = new Intent();
                        // "-99" goes back as the hospital id together with the name the server
                        // just accepted.
                        intent.putExtra(Localstr.HOSPITALID, "-99");
                        intent.putExtra(Localstr.HOSPITALNAME, hospitaoname);
                        setResult(2, intent);
                        finish();
                    } else {
                        showToast(response.getMsg());
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    showToast("网络异常，请稍后重试");
                }
            });
        }
    }
}
