/*
 * Lets the user build a list of diagnoses, each an illness name with its id, shown as removable
 * chips in a flex layout. Entries come from the patient's current illnesses and a common-illness
 * list loaded at start, or from a keyword search typed into the input field. Whether a "tag" extra
 * is present picks the mode: with it, the "patientdata" extra is an existing prescription's sick
 * info and confirming saves the lists and posts them before returning result 110; without it, the
 * extra is a new-prescription item and confirming opens PrescribingMedicineActivity. illnessArr,
 * illnessIDArr and cleartextviewArr are changed together by addbox, each chip's clear callback and
 * the delete key, and initNextBtn enables confirm only while illnessArr is non-empty.
 */
package com.velnovel.youyibang.prescription;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.DrugsSearch.flex.FlexboxLayout;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.DiseaseDiagnosisCorrectBean;
import com.velnovel.youyibang.beans.PreHomeDataItemBean;
import com.velnovel.youyibang.beans.PrescribingDetailBean;
import com.velnovel.youyibang.beans.SearchIllBean;
import com.velnovel.youyibang.beans.Searchilllistbean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.prescription.Adappter.SearchIllnessAdapter;
import com.velnovel.youyibang.prescription.Adappter.UsedDseaseCorrectAdapter;
import com.velnovel.youyibang.views.ClearEditText;
import com.velnovel.youyibang.views.ClearEditTextPreDD;
import com.velnovel.youyibang.views.XListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

/**
 * The activity is its own click handler and its search field's TextWatcher; the list's refresh and
 * load-more callbacks do nothing.
 */
public class DiseaseDiagnosisCorrectActivity extends BaseActivity implements View.OnClickListener, TextWatcher, XListView.IXListViewListener {

    ImageView iv_back;
    XListView xlv_illnesslist;
    Button btn_pre_dd_next;
    ClearEditText cet_inputill;
    /**
     * 整个流布局
     */
    FlexboxLayout mFlexboxLayout;
    ClearEditTextPreDD mclearet;
    /**
     * Names and ids of the chosen diagnoses at matching indices, joined with commas when the
     * screen is left.
     */
    List<String> illnessArr = new ArrayList<>();
    List<String> illnessIDArr = new ArrayList<>();
    /**
     * Chips in the order they were created, used for duplicate replacement and delete-key removal.
     */
    List<ClearEditTextPreDD> cleartextviewArr = new ArrayList<>();
    /**
     * Only one of these two beans is set, depending on whether the "tag" extra was present.
     */
    PrescribingDetailBean.SickInfoBean mDataListBeanUpdate;
    PreHomeDataItemBean mDataListBean;
    /**
     * Page number sent with each search; reset to 0 whenever the query text changes, with 20 rows
     * requested per page.
     */
    private int page_index = 0;
    private int pageCount = 20;
    private boolean issearch = false;
    /**
     * Common illnesses returned by getUserillness, shown whenever the search field is empty.
     */
    List<DiseaseDiagnosisCorrectBean.CommonIllInfosBean> searchResults = new ArrayList<>();
    List<Searchilllistbean> searchillnessResults = new ArrayList<>();
    private UsedDseaseCorrectAdapter searchResultAdapter;
    private SearchIllnessAdapter searchillnessResultAdapter;
    private String tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initmView, since every view lookup there needs it.
        setContentView(initLayout());

        initmView();

        Intent intent = getIntent();
        if (intent != null) {
            //更新回来的数据
            tag = intent.getStringExtra("tag");
            if (tag != null) {
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    mDataListBeanUpdate = (PrescribingDetailBean.SickInfoBean) bundle.getSerializable("patientdata");
                }
                if (mDataListBeanUpdate != null) {
                    getUserillness(1);
                }
            } else {
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    mDataListBean = (PreHomeDataItemBean) bundle.getSerializable("patientdata");
                }
                if (mDataListBean != null) {
                    getUserillness(0);
                }
            }
        }
    }

    @Override
    public void initView() {

    }

    private void initmView() {
        mFlexboxLayout = findViewById(R.id.flexbox_layout);
        iv_back = findViewById(R.id.iv_back);
        xlv_illnesslist = findViewById(R.id.xlv_diseasediagnosis);
        btn_pre_dd_next = findViewById(R.id.btn_pre_dd_next);
        cet_inputill = findViewById(R.id.crt_inputill);
        cet_inputill.addTextChangedListener(this);

        btn_pre_dd_next.setOnClickListener(this);
        iv_back.setOnClickListener(this);

        xlv_illnesslist.setXListViewListener(this);
        searchResultAdapter = new UsedDseaseCorrectAdapter(DiseaseDiagnosisCorrectActivity.this, searchResults);
        xlv_illnesslist.setAdapter(searchResultAdapter);

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated against the list for its layout params but not attached, then added as a
        // header, which shifts the item positions passed to the click listener.
        View headView = inflater.inflate(R.layout.activity_pre_diseasediagnosis_xlvheadview, xlv_illnesslist, false);
        xlv_illnesslist.addHeaderView(headView);

        // Pull-to-refresh is turned off, and the load-more callback is enabled but does nothing.
        xlv_illnesslist.setPullRefreshEnable(false);
        xlv_illnesslist.setPullLoadEnable(true);

        xlv_illnesslist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                String drugname = "";
                String id = "";
                // The item type follows the adapter currently set; rows without an item are ignored.
                Object item = adapterView.getItemAtPosition(i);
                // The row type depends on which adapter is set: search results while text is
                // typed, common illnesses otherwise.
                if (item instanceof Searchilllistbean) {
                    Searchilllistbean itemAtPosition = (Searchilllistbean) item;
                    drugname = itemAtPosition.getIllname();
                    id = "" + itemAtPosition.getId();
                } else if (item instanceof DiseaseDiagnosisCorrectBean.CommonIllInfosBean) {
                    DiseaseDiagnosisCorrectBean.CommonIllInfosBean bean = (DiseaseDiagnosisCorrectBean.CommonIllInfosBean) item;
                    drugname = bean.getIllName();
                    id = "" + bean.getId();
                } else {
                    return;
                }

                // addbox replaces any chip with the same name before appending, so picking an
                // already chosen illness does not duplicate it.
                addbox(drugname, id);
                initNextBtn();
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
            }
        });

        btn_pre_dd_next.setText("确定");//设置文本
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the field directly and trims, so input made only of spaces counts as empty and
        // shows the common list again.
        String targetStr = cet_inputill.getText().toString().trim();
        if (targetStr.length() > 0) {
            page_index = 0;
            // Old results are cleared at once, so the list stays empty until the new query's reply
            // arrives.
            searchillnessResults.clear();
            if (searchillnessResultAdapter != null) searchillnessResultAdapter.notifyDataSetChanged();
            issearch = true;
            // One request is sent per edit; only a reply for the current query replaces the
            // shown results.
            searchIllness(targetStr);
        } else {
            issearch = false;
            // Passing searchResults itself means setusedData adds nothing and only reinstalls the
            // common-illness adapter.
            setusedData(searchResults);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.btn_pre_dd_next) {
            if (tag != null) {
                SharePreferenceUtils.putString(DiseaseDiagnosisCorrectActivity.this, "PRE_ILLNESSARR", listToString(illnessArr));
                SharePreferenceUtils.putString(DiseaseDiagnosisCorrectActivity.this, "PRE_ILLNESSIDARR", listToString(illnessIDArr));
                // The activity closes only after this request succeeds.
                getRpInfoByUpdateIllInfo(listToString(illnessIDArr), listToString(illnessArr));
            } else {
                // New-prescription mode hands the joined names and ids to the next screen and
                // leaves this one at once.
                Intent intent = new Intent(DiseaseDiagnosisCorrectActivity.this, PrescribingMedicineActivity.class);
                intent.putExtra(Localstr.Pre_illnesArr, listToString(illnessArr));
                intent.putExtra(Localstr.Pre_illnesIDArr, listToString(illnessIDArr));
                startActivity(intent);
                finish();
            }
        }
        // Reached for every click, including the back button after finish has been called.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * updataFlag 0 reads from mDataListBean and 1 from mDataListBeanUpdate; any other value sends
     * all empty strings. Updatedis carries the flag as "0" or "1".
     */
    public void getUserillness(int updataFlag) {
        String insId = "";
        String sickName = "";
        String sickSex = "";
        String sickAge = "";
        String Sickopenid = "";
        String Rpfrom = "";
        String Updatedis = "";
        String illysid = "";
        String Illname = "";

        if (updataFlag == 0) {
            insId = "" + mDataListBean.getInsid();
            sickName = mDataListBean.getSickname();
            sickSex = mDataListBean.getSicksex();
            sickAge = "" + mDataListBean.getSickage();
            Sickopenid = mDataListBean.getSickopenid();
            Rpfrom = "" + mDataListBean.getRptype();
            Updatedis = "" + updataFlag;
            illysid = mDataListBean.getIllids();
            Illname = mDataListBean.getIllname();
        } else if (updataFlag == 1) {
            insId = "" + mDataListBeanUpdate.getInsId();
            sickName = mDataListBeanUpdate.getSickName();
            sickSex = mDataListBeanUpdate.getSickSex();
            sickAge = "" + mDataListBeanUpdate.getSickAge();
            Sickopenid = mDataListBeanUpdate.getSickOpenid();
            Rpfrom = "" + mDataListBeanUpdate.getRpType();
            Updatedis = "1";
            illysid = mDataListBeanUpdate.getIllIds();
            Illname = mDataListBeanUpdate.getIllName();
        }

        HttpRequestUtils.getInstance().getDiseaseDiagnosis(DiseaseDiagnosisCorrectActivity.this, insId, sickName, sickSex, sickAge, Sickopenid, Rpfrom, Updatedis, illysid, Illname, new BaseCallback<DiseaseDiagnosisCorrectBean>() {
            @Override
            public void onResponse(BaseResponseBean<DiseaseDiagnosisCorrectBean> baseResponseBean, int i) {
                if (baseResponseBean.getCode() == 0 && baseResponseBean.getData() != null) {
                    DiseaseDiagnosisCorrectBean data = baseResponseBean.getDataParse(DiseaseDiagnosisCorrectBean.class);
                    DiseaseDiagnosisCorrectBean.SickInfoBean sickInfo = data.getSickInfo();
                    // Names and ids are split on commas and paired by index, so IllIds needs at
                    // least as many entries as IllName; for example "A,B" with "1,2" gives chips
                    // A(1) and B(2), with B shown first.
                    if (!TextUtils.isEmpty(sickInfo.getIllName())) {
                        illnessArr = getStringArr(sickInfo.getIllName());
                        illnessIDArr = getStringArr(sickInfo.getIllIds());
                        for (int j = 0; j < illnessArr.size(); j++) {
                            initFlexboxLayout(illnessArr.get(j), illnessIDArr.get(j));
                        }
                    }
                    // Replaces the list reference with the server's list, so the identity check in
                    // setusedData skips a second add.
                    searchResults = data.getCommonIllInfos();
                    if (searchResults.size() > 0) {
                        setusedData(searchResults);
                    }
                }
                // Runs even when the response code is not 0, so the button always matches
                // illnessArr after loading.
                initNextBtn();
            }

            @Override
            public void onError(Call call, Exception e, int i) {

            }
        });
    }

    public void searchIllness(String searchkey) {
        HttpRequestUtils.getInstance().getIllnessSearch(DiseaseDiagnosisCorrectActivity.this, searchkey, "" + page_index, "" + pageCount, new BaseCallback<SearchIllBean>() {
            @Override
            public void onResponse(BaseResponseBean<SearchIllBean> baseResponseBean, int i) {
                // Replies for a query the user has since changed are dropped, so only the latest
                // text's results are shown.
                if (!searchkey.equals(cet_inputill.getText().toString().trim())) {
                    return;
                }
                if (baseResponseBean.getCode() == 0 && baseResponseBean.getData() != null) {
                    SearchIllBean data = baseResponseBean.getDataParse(SearchIllBean.class);
                    // 取出列表
                    List<Searchilllistbean> list = data.getList();
                    // An empty result leaves the list as afterTextChanged cleared it.
                    if (list.size() > 0) {
                        // Cleared again so a repeat reply for the same query replaces the rows
                        // instead of appending to them.
                        searchillnessResults.clear();
                        setillnessData(list);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {

            }
        });
    }

    public void getRpInfoByUpdateIllInfo(String illysid, String Illname) {
        HttpRequestUtils.getInstance().getRpInfoByUpdateIllInfo(DiseaseDiagnosisCorrectActivity.this, "" + illysid, "" + Illname, new BaseCallback<SearchIllBean>() {
            @Override
            public void onResponse(BaseResponseBean<SearchIllBean> baseResponseBean, int i) {
                if (baseResponseBean.getCode() == 0) {
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("illnessArr", listToString(illnessArr));
                    // Only the joined names go back to the caller; the ids were saved to
                    // preferences before this request.
                    setResult(110, resultIntent);
                    finish();
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {

            }
        });
    }


    /**
     * Copied into an ArrayList because Arrays.asList is fixed-size, and later add and remove calls
     * would throw on it. Trailing empty parts are dropped by split, so "a,b," gives [a, b], while
     * an empty string gives one empty entry.
     */
    public List<String> getStringArr(String str) {
        List<String> arrList = Arrays.asList(str.split(","));
        return new ArrayList<>(arrList);
    }

    public void initFlexboxLayout(final String illnessnames, final String illnessId) {
        ClearEditTextPreDD mclearet = new ClearEditTextPreDD(this);
        mclearet.setBackground(getResources().getDrawable(R.drawable.bg_prescription_diseasegiagnosis));
        mclearet.setText(illnessnames);
        mclearet.setTextColor(getResources().getColor(R.color.white));
        mclearet.setTextSize(15);
        mclearet.setGravity(Gravity.CENTER);

        mclearet.setCompoundDrawablePadding(6);
        // Converts dp to pixels for 15dp side padding, 7dp vertical padding and top margin, and a
        // 32dp height; at density 2.0, 15dp becomes 30px, and casting truncates any fraction.
        int td = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        int d = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7, getResources().getDisplayMetrics());

        int dd = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
        mclearet.setPadding(td, d, td, d);
        mclearet.setHeight(dd);

        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        int L = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        params.leftMargin = L;
        params.topMargin = d;
        mclearet.setLayoutParams(params);
        // Inserted at index 0, so the newest chip is shown first but is last in cleartextviewArr.
        mFlexboxLayout.addView(mclearet, 0);

        mclearet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // When a chip reports its first click, the clear icon on every chip is hidden.
        mclearet.setfirstClickListener(new ClearEditTextPreDD.OnfirstClickListener() {
            @Override
            public void OnClickTextview() {
                initalltFlexbox();
            }
        });

        // Removes the first list entries equal to this chip's name and id, then drops the chip
        // from cleartextviewArr.
        mclearet.setCallBackListener(new ClearEditTextPreDD.OnClickCallBackListener() {
            @Override
            public void OnClickButton() {
                illnessArr.remove(illnessnames);
                illnessIDArr.remove(illnessId);
                cleartextviewArr.remove(mclearet);
                initNextBtn();
            }
        });
        cleartextviewArr.add(mclearet);
    }

    public void initalltFlexbox() {
        for (ClearEditTextPreDD et : cleartextviewArr) {
            et.setClearIconVisible(false);
        }
    }

    /**
     * An existing chip with the same name is hidden and removed with its list entries before the
     * new one is appended; for example, choosing "Cold" twice leaves a single "Cold" entry.
     */
    public void addbox(String illstr, String illID) {
        for (int i = 0; i < cleartextviewArr.size(); i++) {
            String tmpillname = cleartextviewArr.get(i).getText().toString();
            if (illstr.equals(tmpillname)) {
                illnessArr.remove(tmpillname);
                illnessIDArr.remove(illID);
                cleartextviewArr.get(i).setVisibility(View.GONE);
                cleartextviewArr.remove(cleartextviewArr.get(i));
            }
        }
        illnessArr.add(illstr);
        illnessIDArr.add(illID);
        initFlexboxLayout(illstr, illID);
    }

    //设置数据
    private void setusedData(List<DiseaseDiagnosisCorrectBean.CommonIllInfosBean> phd_list) {
        // An identity check, so passing searchResults itself adds nothing, while any other list is
        // appended to it.
        if (phd_list != searchResults) {
            searchResults.addAll(phd_list);
        }
        xlv_illnesslist.setVisibility(View.VISIBLE);
        // A new adapter is created and set on every call, which also swaps the list back from
        // search results.
        searchResultAdapter = new UsedDseaseCorrectAdapter(DiseaseDiagnosisCorrectActivity.this, searchResults);
        xlv_illnesslist.setAdapter(searchResultAdapter);
    }

    //设置数据
    private void setillnessData(List<Searchilllistbean> phd_list) {
        // Appends to the search results; callers clear the list first when a new query starts.
        searchillnessResults.addAll(phd_list);
        xlv_illnesslist.setVisibility(View.VISIBLE);
        searchillnessResultAdapter = new SearchIllnessAdapter(DiseaseDiagnosisCorrectActivity.this, searchillnessResults);
        xlv_illnesslist.setAdapter(searchillnessResultAdapter);
    }

    /**
     * Confirm is usable only while at least one diagnosis is chosen, shown blue when enabled and
     * grey when disabled.
     */
    public void initNextBtn() {
        if (illnessArr.size() > 0) {
            btn_pre_dd_next.setEnabled(true);
            btn_pre_dd_next.setBackgroundColor(Color.parseColor("#3F54D4"));
        } else {
            btn_pre_dd_next.setEnabled(false);
            btn_pre_dd_next.setBackgroundColor(Color.parseColor("#DEDEDE"));
        }
    }

    /**
     * Joins with commas and no spaces: null gives null, an empty list gives "", and ["a", "b"]
     * gives "a,b".
     */
    public static String listToString(List<String> list) {  // 用逗号拼接StringBuilder
        //判断集合是否为null
        if (list == null) {
            return null;
        }
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            String s = list.get(i);
            if (i == 0) {
                result.append(s);
            } else {
                result.append(",").append(s);
            }
        }
        return result.toString();
    }

    @Override
    public int initLayout() {
        return R.layout.activity_pre_diseasediagnosis;
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // A delete key press or repeat, while the search field is empty, removes the newest
        // diagnosis instead of editing text.
        if (event.getKeyCode() == KeyEvent.KEYCODE_DEL && event.getAction() != KeyEvent.ACTION_UP) {
            if (cet_inputill.getText().length() == 0) {
                if (cleartextviewArr.size() > 0) {
                    // Drops the last entry from each of the three lists and hides the matching
                    // chip, which is the one shown first.
                    illnessArr.remove(illnessArr.size() - 1);
                    illnessIDArr.remove(illnessIDArr.size() - 1);
                    cleartextviewArr.get(cleartextviewArr.size() - 1).setVisibility(View.GONE);
                    cleartextviewArr.remove(cleartextviewArr.size() - 1);
                    initNextBtn();
                }
                // Consumed even when no chips remain, so the empty field never receives the key.
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }
}
