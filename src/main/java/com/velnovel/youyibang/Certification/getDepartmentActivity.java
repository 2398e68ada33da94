/*
 * Lets the user search the departments of one hospital and pick one, or supply a new name, and
 * returns the choice to the caller under result code 3. Typing calls searchDepartments. Its
 * callback drops replies for outdated keywords and passes hits to setData, which replaces or
 * appends rows in searchResults behind the shared adapter. When the first page comes back empty
 * for a typed keyword, initSetNewDepartment shows a create option. Tapping it returns the typed
 * name at once or registers it on the server first, depending on the "from" extra, while
 * page_index and preSearchKey carry paging state between requests.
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

public class getDepartmentActivity extends BaseActivity implements View.OnClickListener, TextWatcher, XListView.IXListViewListener {
    /**
     * Caller tag read from the intent; the value "baseinfo" makes a new department name go
     * straight back without a server request.
     */
    private String from;
    /**
     * Zero-based page number; searchDepartments multiplies it by pageCount to get the row offset
     * sent to the server.
     */
    private int page_index = 0;
    private int pageCount = 20;
    private String mHospitalId = "";
    /**
     * Backing list shared with searchResultAdapter and changed in place, so the adapter is
     * notified after each change.
     */
    private ArrayList<DoctorHospitalBean> searchResults = new ArrayList<>();
    private HospitalAdapter searchResultAdapter;
    /**
     * Keyword whose rows are currently in searchResults; setData compares against it to choose
     * between replacing and appending.
     */
    private String preSearchKey = "";
    private ClearEditText etSearch;
    private ImageView ivCancel;
    private XListView xlv_department;
    private ScrollView sv_content;
    private TextView tv_setnew_department;
    private RelativeLayout rl_setnew_department;
    private TextView search_empty_tip;

    @Override
    public int initLayout() {
        return R.layout.activity_setdepartment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initLayout());
        if (getIntent() != null) {
            from = getIntent().getStringExtra("from");
        }
        // Must run before the first search, because the request reads mHospitalId and the callback
        // reads etSearch and the list views set up there.
        initMyView();
        // Loads the first page with an empty keyword so departments appear before anything is
        // typed; the callback accepts it only while the search box is still empty.
        searchDepartments("", mHospitalId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The window keeps the soft keyboard visible, so it is hidden explicitly when the screen
        // leaves the foreground.
        Utils.hideKeyBoard(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    public void initMyView() {
        // Passed unchanged to every department request; it is null if the caller sent no
        // HospitalID extra.
        mHospitalId = getIntent().getStringExtra("HospitalID");
        etSearch = (ClearEditText) findViewById(R.id.keyword);
        ivCancel = (ImageView) findViewById(R.id.back);
        xlv_department = (XListView) findViewById(R.id.xlv_department);
        sv_content = (ScrollView) findViewById(R.id.sv_content);
        tv_setnew_department = (TextView) findViewById(R.id.tv_setnew_department);
        rl_setnew_department = (RelativeLayout) findViewById(R.id.rl_setnew_department);
        search_empty_tip = (TextView) findViewById(R.id.search_empty_tip);
        tv_setnew_department.setOnClickListener(this);
        xlv_department.setXListViewListener(this);
        ivCancel.setOnClickListener(this);
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        etSearch.addTextChangedListener(this);
        searchResultAdapter = new HospitalAdapter(this, searchResults, etSearch.getText().toString().trim());
        xlv_department.setAdapter(searchResultAdapter);
        xlv_department.setPullRefreshEnable(false);
        xlv_department.setPullLoadEnable(false);
        xlv_department.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Sends back the tapped department's id and name under result code 3 and closes
                // the screen.
                DoctorHospitalBean hospitalBean = (DoctorHospitalBean) parent.getItemAtPosition(position);
                Intent intent = new Intent();
                intent.putExtra(Localstr.DEPARTMENTID, hospitalBean.getId());
                intent.putExtra(Localstr.DEPARTMENTNAME, hospitalBean.getName());
                setResult(3, intent);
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
            case R.id.tv_setnew_department:
                setNewDepartment();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void setNewDepartment() {
        String deparetmentname = etSearch.getText().toString().trim();
        // Callers tagged "baseinfo" receive the typed name immediately; any other caller has it
        // registered on the server first, and it is returned only if that succeeds.
        if (!TextUtils.isEmpty(from) && "baseinfo".equals(from)) {
            backByNewDepartment(deparetmentname);
        } else {
            requestSetNewDepartment(deparetmentname);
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
        // Only a non-empty keyword resets paging and clears the list. Clearing the box keeps the
        // old rows but still searches with an empty key, and setData replaces them because ""
        // differs from preSearchKey.
        String key = etSearch.getText().toString().trim();
        if (key.length() > 0) {
            page_index = 0;
            searchResults.clear();
            searchResultAdapter.notifyDataSetChanged();
            // Stored in a static field of Localstr, where other classes can read the latest
            // keyword.
            Localstr.Doc_SearchKey = key;
        }
        searchDepartments(key, mHospitalId);
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        // Advances one page before the request; if it fails, onError steps page_index back so a
        // retry asks for the same page.
        page_index += 1;
        searchDepartments(etSearch.getText().toString().trim(), mHospitalId);
        // Called right after the request is sent, not when it completes, so the footer resets
        // before the new rows arrive.
        xlv_department.stopLoadMore();
        searchResultAdapter.notifyDataSetChanged();
    }

    public void searchDepartments(final String searchKey, String hospitalid) {
        // Row offset, not page number: page_index 2 with pageCount 20 sends offset "40" and count
        // "20". Kept final so the callback knows which page it answered.
        final int pageIndex = page_index * pageCount;
        HttpRequestUtils.getInstance().searchDepartments(this, pageIndex + "", pageCount + "", searchKey, hospitalid, new BaseCallback<DoctorHospitalBean>() {
            @Override
            public void onResponse(BaseResponseBean<DoctorHospitalBean> response, int id) {
                // Ignores a reply whose keyword no longer matches the box, so a slow answer for
                // "内" cannot overwrite the results for "内科".
                if (!searchKey.equals(etSearch.getText().toString().trim())) {
                    return;
                }
                if (response.isSuccess()) {
                    ArrayList<DoctorHospitalBean> doctor_list = (ArrayList<DoctorHospitalBean>) response.jsonStringToList(DoctorHospitalBean.class);
                    if (doctor_list.size() > 0) {
                        xlv_department.setVisibility(View.VISIBLE);
                        setData(searchKey, doctor_list);
                        return;
                    } else if (pageIndex == 0 && etSearch.getText().toString().trim().length() > 0) {
                        xlv_department.setVisibility(View.GONE);

                        initSetNewDepartment(searchKey);
                    } else {
                        rl_setnew_department.setVisibility(View.GONE);
                    }
                } else {
                    showToast(response.getMsg());
                }


            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A positive offset means this was a later page, so the increment from onLoadMore
                // is undone; a failed first page leaves page_index at 0.
                if (pageIndex > 0 && page_index > 0) {
                    page_index -= 1;
                }
                showToast("网络异常，请稍后重试");
            }
        });
    }

    private void setData(String searchKey, List<DoctorHospitalBean> departmentr_list) {
        // A new keyword resets paging and replaces the rows, while the same keyword appends: pages
        // 0 and 1 for "骨" give up to 40 rows.
        if (!preSearchKey.equals(searchKey)) {
            preSearchKey = searchKey;
            page_index = 0;
            searchResults.clear();
        }
        searchResults.addAll(departmentr_list);
        searchResultAdapter.notifyDataSetChanged();
        xlv_department.setVisibility(View.VISIBLE);
        // Hides the create controls and the empty tip because there are matches.
        tv_setnew_department.setVisibility(View.INVISIBLE);
        rl_setnew_department.setVisibility(View.INVISIBLE);
        search_empty_tip.setVisibility(View.INVISIBLE);
    }

    private String initSetNewDepartment(String searchKey) {
        tv_setnew_department.setVisibility(View.VISIBLE);
        rl_setnew_department.setVisibility(View.VISIBLE);
        search_empty_tip.setVisibility(View.VISIBLE);
        String tipTxt = getResources().getString(R.string.string_set_new_department);

        // Puts the keyword plus one space where the resource holds the literal "%2$s" token, by
        // plain text replacement rather than String.format.
        String mTokenStr = tipTxt.replace("%2$s", searchKey + " ");
        SpannableString spannableString = new SpannableString(mTokenStr);
        ForegroundColorSpan nsSpan = new ForegroundColorSpan(Color.parseColor("#3F54D4"));
        // Colors characters 0 up to key length plus one. For "眼科" that is the first three
        // characters, which are the key and its space when the token opens the text.
        spannableString.setSpan(nsSpan, 0, searchKey.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_setnew_department.setText(spannableString);
        tv_setnew_department.setMaxLines(1);
        // One line cut at the start keeps the end of the message visible when a long keyword
        // overflows.
        tv_setnew_department.setEllipsize(TextUtils.TruncateAt.START);
        return mTokenStr;
    }

    //设置新增科室时
    public void requestSetNewDepartment(final String deparetmentname) {
        // With no saved token nothing is sent and no message is shown, so the tap has no visible
        // effect.
        String mToken = SharePreferenceUtils.getString(getDepartmentActivity.this, Localstr.mTokenTAG);
        if (!TextUtils.isEmpty(mToken)) {
            HttpRequestUtils.getInstance().setNewDepartment(this, mToken, deparetmentname, new BaseCallback<String>() {
                @Override
                public void onResponse(BaseResponseBean<String> response, int id) {
                    if (response.isSuccess()) {
                        showToast("设置新科室成功");
                        // The name goes back to the caller only after the server accepts it.
                        backByNewDepartment(deparetmentname);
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

    private void backByNewDepartment(String deparetmentname) {
        Intent intent = new Intent();
        // Sends "-99" as the department id together with the typed name, under the same result
        // code 3 as a list pick.
        intent.putExtra(Localstr.DEPARTMENTID, "-99");
        intent.putExtra(Localstr.DEPARTMENTNAME, deparetmentname);
        setResult(3, intent);
        finish();
    }
}
