/*
 * Lets a doctor in a video consultation choose the diseases for a prescription, shown as removable
 * tags above a list of diseases. onCreate fills the selected list tempDiseases from the launch
 * extras. It uses the passed list when tag is "1", and otherwise rebuilds it from the
 * VideoConsultationMessage. It then adds a tag per entry and requests the frequently used diseases
 * for the list. Typing switches the list to server search results, and tapping a row or adding a
 * typed custom name appends to tempDiseases and adds a tag, while a tag's clear button removes its
 * entry. initNextBtn enables the next button when tempDiseases is non-empty, and that button
 * either returns the selection to the caller or opens PrescriptionAddDrugActivity with it.
 */
package com.velnovel.youyibang.prescription.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.dratezo.common.utils.ToastHelper;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.DrugsSearch.flex.FlexboxLayout;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.DDSickinfo;
import com.velnovel.youyibang.beans.DiseaseDiagnosisBean;
import com.velnovel.youyibang.beans.PreHomeDataItemBean;
import com.velnovel.youyibang.beans.Prescribing.PrescribingUsedDiseaseBean;
import com.velnovel.youyibang.beans.Prescribing.PrescribingVideoDetailBean;
import com.velnovel.youyibang.beans.PrescriptionBottomInfo;
import com.velnovel.youyibang.beans.videoconsulation.PatientIllness;
import com.velnovel.youyibang.beans.videoconsulation.VideoConsultationMessage;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.prescription.Adappter.SearchIllnessVideoAdapter;
import com.velnovel.youyibang.prescription.Adappter.UsedDseaseVideoAdapter;
import com.velnovel.youyibang.video.LoadStatus;
import com.velnovel.youyibang.views.ClearEditText;
import com.velnovel.youyibang.views.ClearEditTextPreDD;
import com.velnovel.youyibang.views.XListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import pl.droidsonroids.gif.GifImageView;

/**
 * The activity is its own click listener, search-box text watcher and XListView listener. Its
 * refresh and load-more callbacks are left empty because initmView turns both pull gestures off.
 */
public class DiseaseDiagnosisVideoActivity extends BaseActivity implements View.OnClickListener, TextWatcher, XListView.IXListViewListener {

    /**
     * Load-state views are bound by ButterKnife, and the show*Layout methods null-check each one
     * before changing its visibility.
     */
    @BindView(R.id.ll_content_container)
    LinearLayout llContentContainer;
    @BindView(R.id.loading_progress)
    GifImageView loadingProgress;
    @BindView(R.id.rl_load_layout)
    RelativeLayout rlLoadLayout;
    @BindView(R.id.rl_load_error)
    RelativeLayout rlLoadError;
    /**
     * These view fields are looked up by findViewById in initmView rather than bound by
     * annotation.
     */
    TextView tv_title;
    ImageView iv_back;
    FlexboxLayout mFlexboxLayout;
    XListView xlv_illnesslist;
    Button btn_pre_dd_next;
    ClearEditText cet_inputill;
    RelativeLayout rl_addnew_Rpill;
    /**
     * The flag is true while the search box holds trimmed text. Then a list click reads search
     * results and may route to clickAddRpDocill; while false, the list shows frequently used
     * diseases.
     */
    private boolean issearch;
    TextView tv_newRpill, tv_bottom_content, tv_add_bottomnew_illness;

    /**
     * When non-null, getUserillness takes patient fields from this bean in preference to
     * videoConsultationMessage.
     */
    PreHomeDataItemBean mDataListBean;
    /**
     * This footer row is built by setNewSearchBottom and kept in a field so it can be removed
     * before a new one is added or when the search text is cleared.
     */
    View FootView;
    ClearEditTextPreDD mclearet;
    /**
     * illnessArr and illnessIDArr are parallel lists filled by getUserillness from comma-separated
     * names and ids. Their indices must stay aligned, which is why every removal below takes the
     * same index from both.
     */
    List<String> illnessArr = new ArrayList<>();//疾病名称
    List<String> illnessIDArr = new ArrayList<>();
    private UsedDseaseVideoAdapter searchResultAdapter;
    private SearchIllnessVideoAdapter searchillnessResultAdapter;
    /**
     * The tag views are kept in the order they were inserted into mFlexboxLayout. The list size is
     * the insertion index for the next tag, so tags fill the first positions of the flexbox ahead
     * of any other children.
     */
    List<ClearEditTextPreDD> cleartextviewArr = new ArrayList<>();
    /**
     * getCommonDiseases sends page_index times pageCount as the start index, while searchIllness
     * sends page_index itself. Both ask for pageCount rows, and afterTextChanged resets page_index
     * to 0 for every new search.
     */
    private int page_index = 0;
    private int pageCount = 40;
    private VideoConsultationMessage videoConsultationMessage;
    /**
     * This is the backing list of the search adapter; setillnessData clears and refills it in
     * place.
     */
    List<PrescribingVideoDetailBean.DiseasesBean> searchillnessResults = new ArrayList<>();//搜索到的疾病
    /**
     * The current selection. Its size drives the limit of five, the next button state and the
     * "illnessArr" extra handed on.
     */
    private List<PrescribingVideoDetailBean.DiseasesBean> tempDiseases = new ArrayList<>();//已选择的疾病
    /**
     * Each common-disease response replaces this reference with a freshly parsed list, so
     * setusedData binds a new adapter instead of notifying the old one.
     */
    private List<PrescribingVideoDetailBean.DiseasesBean> searchResults = new ArrayList<>();//常用疾病
    /**
     * When tag is "1" the selection is returned to the caller through setResult; any other value
     * forwards to the drug page.
     */
    private String tag;
    /**
     * The disease type is sent with both the common-disease and search queries, and onCreate may
     * overwrite it from the first selected disease.
     */
    private String diseaseType;

    @Override
    public void initData() {
        pageName = "疾病诊断页";

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Resize mode makes the window shrink above the soft keyboard instead of panning over the
        // list and next button.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            try {
                videoConsultationMessage = bundle.getParcelable("VideoConsultationMessage");
                tag = bundle.getString("tag");
                diseaseType = bundle.getString("diseaseType");
                // This is an unchecked cast of the serializable extra, and the result can be null.
                List<PrescribingVideoDetailBean.DiseasesBean> illnessListArr = (List<PrescribingVideoDetailBean.DiseasesBean>) bundle.getSerializable("patientdata");
                // Clearing first means the selection holds only the diseases delivered with this
                // launch.
                tempDiseases.clear();

                // With tag "1" the caller's list is copied as-is. Otherwise diseases are rebuilt
                // from the consultation message, and if neither source exists the selection stays
                // empty.
                if ("1".equals(tag)) {
                    if (illnessListArr != null) {
                        tempDiseases.addAll(illnessListArr);
                    }
                } else if (videoConsultationMessage != null) {
                    resetDiseases();
                }

                // When Localstr.rpType is 1 and a diseaseType was passed, the first selected
                // disease's illType overrides it. For example, illType 2 turns diseaseType into
                // "B" for both queries, and an illType other than 1 or 2 keeps the passed value.
                if (Localstr.rpType == 1 && !TextUtils.isEmpty(diseaseType)) {
                    if (tempDiseases != null && tempDiseases.size() > 0) {
                        int illType = tempDiseases.get(0).getIllType();
                        if (illType == 1) {
                            diseaseType = "A";
                        } else if (illType == 2) {
                            diseaseType = "B";
                        }
                    }
                }

            } catch (Exception e) {
            }

        }

        // The views must exist before initExistDisease inserts tags into mFlexboxLayout and before
        // the request callbacks touch the list.
        initmView();

        // These are static fields of PrescriptionBottomInfo, so the values outlive this activity.
        // orderId keeps its previous value when no consultation message arrived.
        PrescriptionBottomInfo.isFromVideoConsultation = true;
        if (videoConsultationMessage != null) {
            PrescriptionBottomInfo.orderId = videoConsultationMessage.getId();
        }

        initExistDisease();

        getCommonDiseases();

    }

    /**
     * The source list is chosen by the message's rpType. A value of 1 takes confirmEvidence, 2
     * takes confirmDisease followed by confirmEvidence, and anything else takes
     * patientApplyIllness. Each PatientIllness is copied field by field (id, name, illType, ICD-10
     * code and name) into a new DiseasesBean appended to tempDiseases. The caller checks that
     * videoConsultationMessage is non-null before calling.
     */
    private void resetDiseases() {
        int rpType = videoConsultationMessage.getRpType();

        List<PatientIllness> reList = null;

        if (rpType == 1) {

            //证型
            List<PatientIllness> confirmEvidence = videoConsultationMessage.getConfirmEvidence();

            reList = new ArrayList<>();
            if (confirmEvidence != null && confirmEvidence.size() > 0) {
                reList.addAll(confirmEvidence);
            }

        } else if (rpType == 2) {

            //诊断疾病
            List<PatientIllness> confirmDisease = videoConsultationMessage.getConfirmDisease();
            //证型
            List<PatientIllness> confirmEvidence = videoConsultationMessage.getConfirmEvidence();

            reList = new ArrayList<>();
            if (confirmDisease != null && confirmDisease.size() > 0) {
                reList.addAll(confirmDisease);
            }
            if (confirmEvidence != null && confirmEvidence.size() > 0) {
                reList.addAll(confirmEvidence);
            }

        } else {

            // This list comes straight from the message and may be null, in which case the copy
            // loop below is skipped.
            reList = videoConsultationMessage.getPatientApplyIllness();
        }


        if (reList != null) {
            for (int i = 0; i < reList.size(); i++) {
                PatientIllness d = reList.get(i);
                PrescribingVideoDetailBean.DiseasesBean bean = new PrescribingVideoDetailBean.DiseasesBean();
                bean.setId(d.getId());
                bean.setName(d.getName());
                bean.setIllType(d.getIllType());
                bean.setIcd10Code(d.getIcd10Code());
                bean.setIcd10Name(d.getIcd10Name());

                tempDiseases.add(bean);
            }
        }

    }

    /**
     * Each preselected disease gets a tag; passing true marks it as present at start-up.
     */
    private void initExistDisease() {
        if (null != tempDiseases) {
            for (int i = 0; i < tempDiseases.size(); i++) {
                initFlexboxLayout(tempDiseases.get(i), true);
            }
        }
    }

    /*
     * 获取常用疾病
     * */
    private void getCommonDiseases() {
        // With the defaults, page 0 and 40 per page, the request asks for start index 0 and size
        // 40.
        int startIndex = page_index * pageCount;
        String openid = "";
        // openid stays an empty string when there is no consultation message.
        if (videoConsultationMessage != null) {
            openid = videoConsultationMessage.getBdyOpenid();
        }

        SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "疾病页，开始查询常用疾病 getFrequentlyDisease；入参：【openid=" + openid + ", startIdx=" + startIndex + ", size=" + pageCount + ", rpType=" + Localstr.rpType + "】");
        HttpRequestUtils.getInstance().getFrequentlyDisease(this, openid, startIndex + "", pageCount + "", Localstr.rpType, diseaseType, new BaseCallback<PrescribingUsedDiseaseBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request swaps the content for the error panel, whose retry button calls
                // onViewClicked.
                exchangeLoadStatus(LoadStatus.LOAD_ERROR_STATUS);
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "疾病页，获取常用疾病 getFrequentlyDisease；请求失败：" + (e != null ? e.getLocalizedMessage() : "未知错误"));
            }

            @Override
            public void onResponse(BaseResponseBean<PrescribingUsedDiseaseBean> response, int id) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "疾病页，获取常用疾病 getFrequentlyDisease；请求成功：" + (response != null ? GsonTools.createGsonString(response) : "数据异常"));
                if (response != null) {
                    if (response.isSuccess() && response.getData() != null) {
                        exchangeLoadStatus(LoadStatus.LOAD_SUCCESS_STATUS);
                        Gson gson = new Gson();
                        // The data is written back to JSON and parsed as a list of DiseasesBean,
                        // so the payload is read as that list whatever type the callback declares.
                        searchResults = gson.fromJson(GsonTools.createGsonString(response.getData()), new TypeToken<List<PrescribingVideoDetailBean.DiseasesBean>>() {
                        }.getType());
                        // A null or empty result skips setusedData and leaves the current adapter
                        // bound to the list.
                        if (null != searchResults && searchResults.size() > 0) {
                            setusedData();
                        }
                    } else {
                        exchangeLoadStatus(LoadStatus.LOAD_ERROR_STATUS);
                        ToastHelper.show(!TextUtils.isEmpty(response.getMsg()) ? response.getMsg() : "返回数据为空，请重试");
                    }
                } else {
                    exchangeLoadStatus(LoadStatus.LOAD_ERROR_STATUS);
                    ToastHelper.show("返回数据错误，请重试");
                }

                // The next button is refreshed after every response outcome, though not from
                // onError.
                initNextBtn();
            }
        });


    }

    private void initmView() {
        // The title id comes from the io.rong.imkit R class, not this app's R.
        tv_title = (TextView) this.findViewById(io.rong.imkit.R.id.tv_title);
        mFlexboxLayout = (FlexboxLayout) this.findViewById(R.id.flexbox_layout);
        iv_back = (ImageView) this.findViewById(R.id.iv_back);
        xlv_illnesslist = (XListView) this.findViewById(R.id.xlv_diseasediagnosis);
        btn_pre_dd_next = (Button) this.findViewById(R.id.btn_pre_dd_next);
        cet_inputill = (ClearEditText) this.findViewById(R.id.crt_inputill);
        rl_addnew_Rpill = (RelativeLayout) this.findViewById(R.id.rl_addnew_Rpill);
        tv_newRpill = (TextView) this.findViewById(R.id.tv_newRpill);

        cet_inputill.addTextChangedListener(this);
        btn_pre_dd_next.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        rl_addnew_Rpill.setOnClickListener(this);
        xlv_illnesslist.setXListViewListener(this);
        // The first adapter is bound to searchResults while it is still the initial empty list.
        searchResultAdapter = new UsedDseaseVideoAdapter(this, searchResults);
        xlv_illnesslist.setAdapter(searchResultAdapter);

        LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The header is inflated against the list for its layout params but not attached, then
        // added as a header row ahead of the disease items.
        View headView = layoutInflater.inflate(R.layout.activity_pre_diseasediagnosis_xlvheadview_video, xlv_illnesslist, false);
        xlv_illnesslist.addHeaderView(headView);

        // Both pull gestures are off, which is why onRefresh and onLoadMore have no work to do.
        xlv_illnesslist.setPullRefreshEnable(false);// 刷新
        xlv_illnesslist.setPullLoadEnable(false);// 加载
        xlv_illnesslist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The limit of five is checked before anything else, and the click is still
                // reported to tracking before the early return.
                if (tempDiseases.size() >= 5) {
                    ToastHelper.show("每次问诊最多添加5个疾病");
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }

                PrescribingVideoDetailBean.DiseasesBean phd = null;
                // In search mode, a position equal to the result count plus four goes to
                // clickAddRpDocill; for example, with 3 results position 7 does. Other rows are
                // resolved through the parent so header offsets are handled by the list's adapter.
                // Clearing the box then fires afterTextChanged, which switches the list back to
                // common diseases.
                if (issearch) {
                    if (position == searchillnessResults.size() + 4) {
                        clickAddRpDocill();
                    } else {
                        phd = (PrescribingVideoDetailBean.DiseasesBean) parent.getItemAtPosition(position);
                        cet_inputill.setText("");
                    }
                } else {
                    sendSensorsData("commonClick");
                    phd = (PrescribingVideoDetailBean.DiseasesBean) parent.getItemAtPosition(position);
                }

                // Every tag's clear icon is shown before the new tag is inserted.
                initalltFlexbox();
                // phd stays null when the add-custom row was chosen, because clickAddRpDocill adds
                // its disease asynchronously.
                if (null != phd) {
                    addbox(phd);
                }
                initNextBtn();
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        xlv_illnesslist.setOnScrollListener(new XListView.OnXScrollListener() {

            @Override
            public void onXScrolling(View view) {
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Any change of scroll state hides the keyboard so it does not cover the list.
                hideSoftInput();
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    /**
     * 隐藏软键盘
     */
    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The decor view's window token is used, so the keyboard closes whichever view holds
        // focus.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }


    @Override
    public int initLayout() {
        return R.layout.activity_pre_diseasediagnosis_video;
    }

    @Override
    public void initView() {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String str = "";

        // str stays empty when the box is empty; otherwise it is the trimmed text.
        if (!TextUtils.isEmpty(s)) {
            str = cet_inputill.getText().toString().trim();
        }
        // Every edit first shows the clear icon on all tags.
        initalltFlexbox();
        // Trimmed text of 1 to 24 characters starts a new search from page 0, after the old
        // results and their adapter are cleared. Text of 25 or more characters sends nothing and
        // leaves the previous results. Whitespace-only text trims to empty and takes the else
        // branch.
        if (str.length() > 0) {
            if (str.length() < 25) {
                page_index = 0;
                if (searchillnessResults != null) {
                    searchillnessResults.clear();
                }
                if (searchillnessResultAdapter != null) searchillnessResultAdapter.notifyDataSetChanged();
                issearch = true;
                searchIllness(str);
                // The add-new row shows the trimmed typed name, the one clickAddRpDocill would
                // submit.
                tv_newRpill.setText(cet_inputill.getText().toString().trim());
            }
        } else {
            // With empty text the add-new row is hidden, the common-disease list returns and any
            // search footer is dropped.
            rl_addnew_Rpill.setVisibility(View.GONE);
            issearch = false;
            setusedData();
            if (FootView != null) {
                xlv_illnesslist.removeFooterView(FootView);
            }
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // With tag "1" the selection goes back under "illnessArr" with RESULT_OK and this page
            // finishes. Otherwise PrescriptionAddDrugActivity opens with the consultation message
            // and the selection, and this page stays on the back stack. The Serializable cast
            // holds because tempDiseases is created as an ArrayList and never reassigned.
            case R.id.btn_pre_dd_next: {

                sendSensorsData("nextClick", "doctorName", Localstr.HOME_DOCTOR_NAME, "doctorClass", Localstr.HOME_DOCTOR_ClASS, "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL);
                hideSoftInput();

                if ("1".equals(tag)) {
                    SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "疾病页，修改疾病,返回上一个页面；illnessArr：" + (tempDiseases != null ? GsonTools.createGsonString(tempDiseases) : "数据为空"));
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("illnessArr", (Serializable) tempDiseases);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "疾病页，进入选择药品页；illnessArr：" + (tempDiseases != null ? GsonTools.createGsonString(tempDiseases) : "数据为空"));
                    Intent intent = new Intent(DiseaseDiagnosisVideoActivity.this, PrescriptionAddDrugActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("VideoConsultationMessage", videoConsultationMessage);
                    bundle.putSerializable("illnessArr", (Serializable) tempDiseases);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

            }
            break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_addnew_Rpill: {
                clickAddRpDocill();
            }
            break;
            default:

        }
        // The click is reported to tracking after the switch for every view id.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * 获取患者的疾病诊断信息
     */
    public void getUserillness(int UPDATA_FLAG) {
        // The flag is turned into text by appending it to an empty string; for example, 2 becomes
        // "2".
        String illtype = "";
        illtype += UPDATA_FLAG;

        String insId = "";
        String sickname = "";
        String sicksex = "";
        String sickage = "";
        String sickopenid = "";
        String rptype = "";
        String illids = "";
        String illname = "";
        // mDataListBean wins when set. Otherwise the message supplies name, sex, age and phone
        // with rptype "0", and insId, illids and illname stay empty.
        if (mDataListBean != null) {
            insId = "" + mDataListBean.getInsid();
            sickname = mDataListBean.getSickname();
            sicksex = mDataListBean.getSicksex();
            sickage = "" + mDataListBean.getSickage();
            sickopenid = mDataListBean.getSickopenid();
            rptype = "" + mDataListBean.getRptype();
            illids = mDataListBean.getIllids();
            illname = mDataListBean.getIllname();
        } else if (videoConsultationMessage != null) {
            sickname = videoConsultationMessage.getPatientName();
            sicksex = videoConsultationMessage.getPatientSex() != null ? videoConsultationMessage.getPatientSex() : "";
            sickage = "" + videoConsultationMessage.getPatientAge();
            sickopenid = videoConsultationMessage.getPatientTel() != null ? videoConsultationMessage.getPatientTel() : "";
            rptype = "0";
        }

        // These checks catch null values returned by the getters above; the empty-string defaults
        // pass them.
        if (insId == null) {
            ToastHelper.show("请补充健康档案");
            return;
        }
        if (sickname == null) {
            ToastHelper.show("请完善患者姓名");
            return;
        }
        if (sicksex == null) {
            ToastHelper.show("请完善患者性别");
            return;
        }
        if (sickage == null) {
            ToastHelper.show("请完善患者年龄");
            return;
        }
        if (sickopenid == null) {
            ToastHelper.show("请完善患者openID");
            return;
        }
        if (rptype == null) {
            ToastHelper.show("请完善短信处方类型");
            return;
        }
        if (illids == null || illname == null) {
            ToastHelper.show("请完善患者疾病");
            return;
        }
        HttpRequestUtils.getInstance().getDiseaseDiagnosis(this, insId, sickname, sicksex, sickage, sickopenid, rptype, illtype, illids, illname, new BaseCallback<DiseaseDiagnosisBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(BaseResponseBean<DiseaseDiagnosisBean> response, int id) {
                if (response != null && response.isSuccess() && response.getData() != null) {
                    // The response data is parsed as DiseaseDiagnosisBean, and its comma-separated
                    // names and ids are split into the two parallel lists.
                    DDSickinfo ddSickinfo = response.getDataParse(DiseaseDiagnosisBean.class).getSickinfo();
                    if (!TextUtils.isEmpty(ddSickinfo.getIllname())) {
                        illnessArr = getStringArr(ddSickinfo.getIllname());
                        illnessIDArr = getStringArr(ddSickinfo.getIllids());
                        // Entries named "其他" are removed from both lists at the same index, and m
                        // steps back so the element that slides into slot m is checked too. For
                        // example, ["a","其他","其他","b"] ends as ["a","b"].
                        for (int m = 0; m < illnessArr.size(); m++) {
                            if ("其他".equals(illnessArr.get(m))) {
                                illnessArr.remove(m);
                                illnessIDArr.remove(m);
                                m--;
                            }
                        }
                        for (int j = 0; j < illnessArr.size(); j++) {
                        }
                    }
                }

                // The next button is refreshed whether or not the diagnosis came back.
                initNextBtn();
            }
        });
    }


    public void searchIllness(final String searchkey) {
        String openid = "";
        if (videoConsultationMessage != null) {
            openid = videoConsultationMessage.getBdyOpenid();
        }
        // Unlike getCommonDiseases, page_index is sent directly as the start index.
        SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "疾病页，搜索疾病开始：入参【searchText=" + searchkey + ",openid=" + openid + ", startIdx=" + page_index + ", size=" + pageCount + ", rpType=" + Localstr.rpType + ", diseaseType=" + diseaseType + "】");
        HttpRequestUtils.getInstance().getDiseaseSearch(this, searchkey, openid, page_index + "", pageCount + "", Localstr.rpType, diseaseType, new BaseCallback<PrescribingUsedDiseaseBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The exception text, when present, is shown with a retry hint; otherwise a
                // generic message appears.
                if (e != null && !TextUtils.isEmpty(e.getLocalizedMessage())) {
                    ToastHelper.show(e.getLocalizedMessage() + "，请重试");
                } else {
                    ToastHelper.show("未知错误，请重试");
                }
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "疾病页，搜索疾病 searchIllness；请求失败：" + (e != null ? e.getLocalizedMessage() : "未知错误"));
            }

            @Override
            public void onResponse(BaseResponseBean<PrescribingUsedDiseaseBean> response, int id) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "疾病页，搜索疾病 searchIllness；请求成功：" + (response != null ? GsonTools.createGsonString(response) : "数据异常"));
                if (response != null) {
                    if (response.isSuccess() && response.getData() != null) {
                        List<PrescribingVideoDetailBean.DiseasesBean> phd_list = new Gson().fromJson(GsonTools.createGsonString(response.getData()), new TypeToken<List<PrescribingVideoDetailBean.DiseasesBean>>() {
                        }.getType());
                        // A null parse is treated as an empty result.
                        if (phd_list == null) {
                            phd_list = new ArrayList<>();
                        }
                        // Non-empty results show the list, hide the add-new row and replace the
                        // search adapter. Empty results hide the list and leave the add-new row as
                        // it was.
                        if (phd_list.size() > 0) {
                            xlv_illnesslist.setVisibility(View.VISIBLE);
                            rl_addnew_Rpill.setVisibility(View.GONE);
                            setillnessData(phd_list);
                        } else {
                            xlv_illnesslist.setVisibility(View.GONE);
                        }
                    } else {
                        ToastHelper.show(!TextUtils.isEmpty(response.getMsg()) ? response.getMsg() : "返回数据为空，请重试");
                    }
                } else {
                    ToastHelper.show("返回数据错误，请重试");
                }
            }
        });
    }


    /**
     * The name string is split on commas and copied into an ArrayList so callers can remove
     * entries. For example, "a,b" gives [a, b] and "" gives a single empty entry.
     */
    public List<String> getStringArr(String illstr) {
        List<String> list = Arrays.asList(illstr.split(","));
        return new ArrayList<>(list);
    }

    /**
     * 添加疾病标签以及点击事件
     *
     * @param diseases 要显示的疾病
     * @param b        是否为初始化时已有的疾病
     */
    public void initFlexboxLayout(final PrescribingVideoDetailBean.DiseasesBean diseases, boolean b) {
        // Each tag is a ClearEditTextPreDD filled with the disease name. Sizes are given in dp and
        // converted with the display density; for example, 15dp at density 2.0 becomes 30px of
        // horizontal padding on each side.
        ClearEditTextPreDD mclearet = new ClearEditTextPreDD(this);
        mclearet.setBackground(getResources().getDrawable(R.drawable.bg_prescription_diseasegiagnosis));
        mclearet.setText(diseases.getName());
        mclearet.setTextColor(getResources().getColor(R.color.white));
        mclearet.setTextSize(15);
        mclearet.setGravity(Gravity.CENTER_VERTICAL);
        mclearet.setCompoundDrawablePadding(6);
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        int top = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7, getResources().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
        int bottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7, getResources().getDisplayMetrics());
        mclearet.setPadding(left, top, left, bottom);
        FlexboxLayout.LayoutParams p = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        p.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        p.topMargin = top;
        mclearet.setLayoutParams(p);
        // Every branch inserts at cleartextviewArr.size(), which places the tag right after the
        // existing tags.
        if (b) {
            mFlexboxLayout.addView(mclearet, cleartextviewArr.size());
        } else {
            if (cleartextviewArr.size() > 0) {
                mFlexboxLayout.addView(mclearet, cleartextviewArr.size());
            } else {
                mFlexboxLayout.addView(mclearet, cleartextviewArr.size());
            }
        }
        mclearet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Tapping a tag shows the clear icons on all tags.
        mclearet.setfirstClickListener(new ClearEditTextPreDD.OnfirstClickListener() {
            @Override
            public void OnClickTextview() {
                initalltFlexbox();
            }
        });
        // The clear button removes this tag's own bean from tempDiseases and refreshes the next
        // button.
        mclearet.setCallBackListener(new ClearEditTextPreDD.OnClickCallBackListener() {
            @Override
            public void OnClickButton() {
                tempDiseases.remove(diseases);
                initNextBtn();
            }
        });
        // The view is recorded after insertion, so the index used above counted only the earlier
        // tags.
        cleartextviewArr.add(mclearet);
    }


    public void initalltFlexbox() {
        // Each tag is switched to show its clear icon.
        for (ClearEditTextPreDD m : cleartextviewArr) {
            m.setClearIconVisible(true);
        }
    }


    /**
     * 添加选中的疾病，已选择过的不再添加
     *
     * @param phd 选中的疾病
     */
    public void addbox(PrescribingVideoDetailBean.DiseasesBean phd) {
        // The chosen name is compared with every tag's text, and any match blocks the add. The
        // toast appears only when both strings are non-empty, and an empty name is not added. For
        // example, with tags "A" and "B", picking "B" shows the toast, while picking "C" appends
        // it to tempDiseases and creates its tag.
        boolean isseted = true;
        if (null != cleartextviewArr) {
            for (int i = 0; i < cleartextviewArr.size(); i++) {
                String savesymptom = cleartextviewArr.get(i).getText().toString();
                if (TextUtils.equals(savesymptom, phd.getName())) {
                    if (!TextUtils.equals("", savesymptom) && !TextUtils.equals("", phd.getName())) {
                        ToastHelper.show("已选择该疾病");
                    }
                    isseted = false;
                }
            }
        }

        if (isseted && phd.getName().length() > 0) {
            tempDiseases.add(phd);
            initFlexboxLayout(phd, false);
        }
    }

    //设置常用疾病列表
    private void setusedData() {
        // Each call binds a new adapter over the current searchResults, and exceptions are
        // swallowed.
        try {
            xlv_illnesslist.setVisibility(View.VISIBLE);
            searchResultAdapter = new UsedDseaseVideoAdapter(this, searchResults);
            xlv_illnesslist.setAdapter(searchResultAdapter);
        } catch (Exception e) {
        }
    }

    //设置搜索到的疾病 从接口获取数据用
    private void setillnessData(List<PrescribingVideoDetailBean.DiseasesBean> phd_list) {
        // The results are copied into searchillnessResults in place before a new search adapter is
        // bound.
        try {
            searchillnessResults.clear();
            searchillnessResults.addAll(phd_list);
            xlv_illnesslist.setVisibility(View.VISIBLE);
            searchillnessResultAdapter = new SearchIllnessVideoAdapter(this, searchillnessResults);
            xlv_illnesslist.setAdapter(searchillnessResultAdapter);
        } catch (Exception e) {
        }
    }

    //搜索结果中没有输入的疾病时，显示添加新疾病的底部栏
    private void setNewSearchBottom(List<PrescribingVideoDetailBean.DiseasesBean> phd_list) {
        // A footer naming the typed text is added when the trimmed input is non-empty and no
        // result name equals it exactly. An old footer is removed first, so the list carries at
        // most one. For example, input "flu" with results ["flu a"] gets a footer for "flu".
        String illness_name = "";
        boolean isnone = true;
        if (!TextUtils.isEmpty(cet_inputill.getText())) {
            illness_name = cet_inputill.getText().toString().trim();
        }
        for (int i = 0; i < phd_list.size(); i++) {
            if (TextUtils.equals(phd_list.get(i).getName(), illness_name)) {
                isnone = false;
                if (FootView != null) {
                    xlv_illnesslist.removeFooterView(FootView);
                }
                break;
            }
        }
        if (isnone && illness_name.length() > 0) {
            if (FootView != null) {
                xlv_illnesslist.removeFooterView(FootView);
            }
            LayoutInflater factory = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            FootView = factory.inflate(R.layout.diseasediagnosis_footitem_layout_video, xlv_illnesslist, false);
            if (FootView != null) {
                tv_bottom_content = (TextView) FootView.findViewById(R.id.tv_content);
                tv_add_bottomnew_illness = (TextView) FootView.findViewById(R.id.tv_add_new_illness);
                tv_bottom_content.setText(illness_name);
                xlv_illnesslist.addFooterView(FootView);
            }
        } else {
            if (FootView != null) {
                xlv_illnesslist.removeFooterView(FootView);
            }
        }
    }


    /**
     * 控制 下一步按钮的状态
     */
    public void initNextBtn() {
        // The button is enabled, focusable and blue while tempDiseases has entries, and disabled,
        // unfocusable and grey otherwise. The null checks let it run before the view lookup.
        if (tempDiseases.size() > 0) {
            if (null != btn_pre_dd_next) {
                btn_pre_dd_next.setEnabled(true);
                btn_pre_dd_next.setFocusable(true);
                btn_pre_dd_next.setBackgroundResource(R.drawable.view_rect_circle_round_bg_blue);
            }
        } else {
            if (null != btn_pre_dd_next) {
                btn_pre_dd_next.setEnabled(false);
                btn_pre_dd_next.setFocusable(false);
                btn_pre_dd_next.setBackgroundResource(R.drawable.view_rect_circle_round_bg_cccccc);
            }
        }
    }

    /**
     * list转String，逗号隔开
     */
    public static String listToString(List<String> illness_list) {
        // A null list gives null, an empty list gives "", and [a, b] gives "a,b".
        if (illness_list == null) {
            return null;
        }
        String identifierString = "";
        try {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < illness_list.size(); i++) {
                String sy = illness_list.get(i);
                if (i != 0)
                    sb.append(",");
                sb.append(sy);
            }
            identifierString = sb.toString();
        } catch (Exception e) {
        }
        return identifierString;
    }

    /**
     * edittext输入文字删除按键事件
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // A delete key event other than key-up, arriving while the search box is empty, is
        // consumed and not passed on. If cleartextviewArr, illnessArr and illnessIDArr are all
        // non-empty, their last entries are dropped and the last tag is hidden; initNextBtn then
        // re-reads tempDiseases.
        if (event.getKeyCode() == KeyEvent.KEYCODE_DEL && event.getAction() != KeyEvent.ACTION_UP && cet_inputill.getText().length() == 0) {
            if (cleartextviewArr.size() > 0 && illnessArr.size() > 0 && illnessIDArr.size() > 0) {
                illnessArr.remove(illnessArr.size() - 1);
                illnessIDArr.remove(illnessIDArr.size() - 1);
                cleartextviewArr.get(cleartextviewArr.size() - 1).setVisibility(View.GONE);
                cleartextviewArr.remove(cleartextviewArr.size() - 1);
                initNextBtn();
            }

            return true;
        } else
            return super.dispatchKeyEvent(event);
    }

    /**
     * The raw input text is compared with every tag's text; any match shows a toast and stops the
     * add. Otherwise the trimmed name is sent to the server.
     */
    public void clickAddRpDocill() {
        boolean isseted = true;
        for (int i = 0; i < cleartextviewArr.size(); i++) {
            String savesymptom = cleartextviewArr.get(i).getText().toString();
            if (cet_inputill.getText().toString().equals(savesymptom)) {
                ToastHelper.show("已选择该疾病");
                isseted = false;
            }
        }
        if (isseted) {
            addRpDocIll(cet_inputill.getText().toString().trim());
        }
    }

    /**
     * 自己添加的疾病用
     *
     * @param illname
     */
    public void addRpDocIll(final String illname) {

        String openid = "";
        if (videoConsultationMessage != null) {
            openid = videoConsultationMessage.getBdyOpenid();
        }
        // The custom name is registered with the server, and the new disease is built only from
        // the response.
        HttpRequestUtils.getInstance().addCustomDisease(this, openid, illname, Localstr.rpType, new BaseCallback<Object>() {
            @Override
            public void onError(Call call, Exception e, int id) {

                if (e != null && !TextUtils.isEmpty(e.getLocalizedMessage())) {
                    ToastHelper.show(e.getLocalizedMessage() + "，请重试");
                } else {
                    ToastHelper.show("未知错误，请重试");
                }
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "疾病页，添加疾病 addRpDocIll；请求失败：" + (e != null ? e.getLocalizedMessage() : "未知错误"));
            }

            @Override
            public void onResponse(BaseResponseBean<Object> response, int id) {

                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "疾病页，添加疾病 addRpDocIll；请求成功：" + (response != null ? GsonTools.createGsonString(response) : "数据异常"));

                if (response != null) {
                    if (response.isSuccess() && response.getData() != null) {
                        // The id is read from "customDiseaseId" and cast to double, so it has to
                        // arrive as a Double. For example, 123.0 becomes id 123, and a missing or
                        // null key leaves id 0.
                        Map<String, Object> map = (Map<String, Object>) response.getData();
                        double customDiseaseId = 0;
                        if (map != null && map.containsKey("customDiseaseId")) {
                            if (map.get("customDiseaseId") != null) {
                                customDiseaseId = (double) map.get("customDiseaseId");
                            }
                        }
                        PrescribingVideoDetailBean.DiseasesBean bean = new PrescribingVideoDetailBean.DiseasesBean();
                        bean.setId((int) customDiseaseId);
                        bean.setName(illname);

                        // The bean joins the selection and gets a tag. Clearing the box then
                        // returns the list to common diseases through afterTextChanged.
                        tempDiseases.add(bean);
                        initFlexboxLayout(bean, false);
                        cet_inputill.setText("");
                        ToastHelper.show("添加成功");
                        initNextBtn();
                    } else {
                        ToastHelper.show(!TextUtils.isEmpty(response.getMsg()) ? response.getMsg() : "返回数据为空，请重试");
                    }
                } else {
                    ToastHelper.show("返回数据错误，请重试");
                }
            }
        });
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    //重新加载
    @OnClick(R.id.btn_load_error)
    public void onViewClicked() {
        // The spinner is shown again before the common diseases are requested once more.
        exchangeLoadStatus(LoadStatus.LOADING_STATUS);
        getCommonDiseases();
    }

    private void exchangeLoadStatus(LoadStatus loadStatus) {

        // Each load status maps to exactly one of the three show methods; other values change
        // nothing.
        switch (loadStatus) {
            case LOAD_SUCCESS_STATUS: {
                showSuccessLayout();
                break;
            }
            case LOAD_ERROR_STATUS: {
                showErrorLayout();
                break;
            }
            case LOADING_STATUS: {
                showLoadingLayout();
                break;
            }
            default:
                break;
        }

    }

    /**
     * Success shows the content and hides the whole loading layer, including the error panel and
     * spinner inside it.
     */
    private void showSuccessLayout() {
        if (llContentContainer != null) {
            llContentContainer.setVisibility(View.VISIBLE);
        }
        if (rlLoadLayout != null) {
            rlLoadLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Error hides the content and shows the loading layer with its error panel but without the
     * spinner.
     */
    private void showErrorLayout() {
        if (llContentContainer != null) {
            llContentContainer.setVisibility(View.GONE);
        }
        if (rlLoadLayout != null) {
            rlLoadLayout.setVisibility(View.VISIBLE);
        }
        if (rlLoadError != null) {
            rlLoadError.setVisibility(View.VISIBLE);
        }
        if (loadingProgress != null) {
            loadingProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Loading hides the content and shows the loading layer with the spinner and without the error
     * panel.
     */
    private void showLoadingLayout() {
        if (llContentContainer != null) {
            llContentContainer.setVisibility(View.GONE);
        }
        if (rlLoadLayout != null) {
            rlLoadLayout.setVisibility(View.VISIBLE);
        }
        if (rlLoadError != null) {
            rlLoadError.setVisibility(View.GONE);
        }
        if (loadingProgress != null) {
            loadingProgress.setVisibility(View.VISIBLE);
        }
    }
}
