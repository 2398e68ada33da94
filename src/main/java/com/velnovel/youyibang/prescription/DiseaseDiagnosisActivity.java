/*
 * Lets a doctor build a patient's diagnosis as a row of removable illness tags, picked from a list
 * of commonly used illnesses, from keyword search results, or added as a new illness name.
 * onCreate reads the patient source from the intent extras, and whichever source is present
 * chooses the loader: getUserillness or recipelCommonIll. Both loaders echo any diagnosis the
 * server already holds as tags and fill the common list. The name list illnessArr, the ID list
 * illnessIDArr and the tag views in cleartextviewArr are changed together by addbox, by each tag's
 * clear button and by the delete key. Typing flips issearch and swaps the list adapter between
 * search results and common illnesses. Confirm either posts the lists to a listener and finishes,
 * or opens the add-drug page, or submits through dockerAddDiagnosis, whose response picks the next
 * screen.
 */
package com.velnovel.youyibang.prescription;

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
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.livebus.LiveDataBus;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.DrugsSearch.flex.FlexboxLayout;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.ChatHistoryBean;
import com.velnovel.youyibang.beans.DDCommonillinfos;
import com.velnovel.youyibang.beans.DDSickinfo;
import com.velnovel.youyibang.beans.DiseaseDiagnosisBean;
import com.velnovel.youyibang.beans.PreHomeDataItemBean;
import com.velnovel.youyibang.beans.PrescriptionBottomInfo;
import com.velnovel.youyibang.beans.SearchIllBean;
import com.velnovel.youyibang.beans.Searchilllistbean;
import com.velnovel.youyibang.beans.prescription.Ill;
import com.velnovel.youyibang.beans.videoconsulation.VideoConsultationMessage;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.prescription.Adappter.SearchIllnessAdapter;
import com.velnovel.youyibang.prescription.Adappter.UsedDseaseAdapter;
import com.velnovel.youyibang.prescription.chat.PrescriptionChatActivity;
import com.velnovel.youyibang.prescription.chat.fragment.PrescriptionModel;
import com.velnovel.youyibang.prescription.video.PrescriptionAddDrugActivity;
import com.velnovel.youyibang.utils.log.KLog;
import com.velnovel.youyibang.views.ClearEditText;
import com.velnovel.youyibang.views.ClearEditTextPreDD;
import com.velnovel.youyibang.views.XListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 疾病诊断
 */
public class DiseaseDiagnosisActivity extends BaseActivity implements View.OnClickListener, TextWatcher, XListView.IXListViewListener {
    /**
     * Chosen illness names in the order they were picked; comma-joined by listToString for submit,
     * intents and preferences. The echo paths replace it with a fresh ArrayList from getStringArr,
     * which is why it must stay mutable.
     */
    List<String> illnessArr = new ArrayList<>();
    /**
     * Chosen illness IDs; the echo loops and the delete key remove the same index here as in
     * illnessArr. addbox appends an ID only when it is not already present, so a repeated ID under
     * a different name leaves this list shorter than the names.
     */
    List<String> illnessIDArr = new ArrayList<>();
    ImageView iv_back;
    XListView xlv_illnesslist;
    TextView tv_confirm;
    View FootView;
    //添加新疾病 按钮
    RelativeLayout rl_addnew_Rpill;
    TextView tv_newRpill;
    //诊断疾病布局容器
    FlexboxLayout mFlexboxLayout;
    //输入框
    ClearEditText cet_inputill;
    //已添加的疾病标签控件
    List<ClearEditTextPreDD> cleartextviewArr = new ArrayList<>();


    private UsedDseaseAdapter searchResultAdapter;
    private SearchIllnessAdapter searchillnessResultAdapter;
    /**
     * Always reset to 0 before a search, so each keyword asks for the first page of pageCount (40)
     * rows.
     */
    private int page_index = 0;
    private int pageCount = 40;
    /**
     * Decides whether a clicked row is cast to Searchilllistbean (search mode) or DDCommonillinfos
     * (common list).
     */
    private boolean issearch = false;
    /**
     * Common illnesses from the last loader response; setusedData always builds its adapter from
     * this field.
     */
    List<DDCommonillinfos> searchResults = new ArrayList<>();
    List<Searchilllistbean> searchillnessResults = new ArrayList<>();
    /**
     * Exactly which of these three sources is non-null picks both the loader in onCreate and the
     * request fields in getUserillness.
     */
    PreHomeDataItemBean mDataListBean;
    ChatHistoryBean.ChatOtherInfoBean.SickInfoBean sickInfoForEpBean;
    /**
     * When true, confirm skips the server and hands the diagnosis back through LiveDataBus under
     * "diagnosis_list".
     */
    private boolean getResult = false;
    private boolean isOnlyAddDiagnosis = false;//诊断模式
    private VideoConsultationMessage videoConsultationMessage;//视频通话

    private boolean notshowSend = false;//为true时只请求常用疾病

    ClearEditTextPreDD mclearet;
    TextView tv_add_bottomnew_illness;

    TextView tv_bottom_content;

    /**
     * Passed unchanged to getDiseaseDiagnosisEx; each may be null when the extra was not sent.
     */
    private String sickTrueName;
    private String sickTrueSex;
    private String sickTrueAge;

    @Override
    public int initLayout() {
        return R.layout.activity_pre_diseasediagnosis;
    }

    @Override
    public void initData() {
        // Sent as "$title" with the pageView analytics event in buriedPoint.
        pageName = "疾病诊断页";
    }

    @Override
    public void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        //键盘弹出方式
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // Any exception here, such as a failed cast, is swallowed; fields read before the
                // failure keep their values and the rest stay null or false.
                try {
                    mDataListBean = (PreHomeDataItemBean) bundle.getSerializable("patientdata");
                    isOnlyAddDiagnosis = bundle.getBoolean("IsOnlyAddDiagnosis");
                    sickInfoForEpBean = (ChatHistoryBean.ChatOtherInfoBean.SickInfoBean) bundle.getSerializable("Chatpatientdata");
                    videoConsultationMessage = bundle.getParcelable("VideoConsultationMessage");
                    sickTrueName = bundle.getString("sickTrueName");
                    sickTrueSex = bundle.getString("sickTrueSex");
                    sickTrueAge = bundle.getString("sickTrueAge");
                } catch (Exception e) {
                }
            }
            // Read outside the bundle check, and both default to false when the extra is missing.
            getResult = intent.getBooleanExtra("forResult", false);
            notshowSend = intent.getBooleanExtra("notshowSend", false);
        }
        // Views and listeners must exist before any loader runs, because the callbacks fill the
        // list and restyle the confirm button.
        initmView();
        // Checked in priority order. For example, when both mDataListBean and sickInfoForEpBean
        // are set, only getUserillness runs and initSelectedIlls is skipped.
        if (mDataListBean != null) {
            getUserillness(0);
        } else if (sickInfoForEpBean != null) {
            // Sets a class-level flag marking the chat entry before the common illnesses are
            // loaded.
            PrescriptionBottomInfo.isFromIM = true;
            recipelCommonIll();
            // Runs at once from the chat extras. The common-illness response arrives later; if it
            // carries its own illness names, it replaces illnessArr and inserts its own tags
            // without removing these.
            initSelectedIlls();
        } else if (videoConsultationMessage != null) {
            // Marks the video entry and records the consultation id before loading with the video
            // patient fields.
            PrescriptionBottomInfo.isFromVideoConsultation = true;
            PrescriptionBottomInfo.orderId = videoConsultationMessage.getId();
            getUserillness(0);
        } else if (notshowSend) {
            // With no patient source but notshowSend set, only the common illnesses are requested.
            recipelCommonIll();
        } else {
            getUserillness(0);
        }
        // Sends the event only when both Localstr.consultId and Localstr.patientId are non-empty.
        buriedPoint("pageView");
    }

    /**
     * 结果回显，初始化已选择的诊断疾病
     */
    private void initSelectedIlls() {
        // The names are checked for emptiness, but the IDs are split as they are, so the ID string
        // must be non-null and hold at least as many entries as the names.
        if (sickInfoForEpBean != null && !TextUtils.isEmpty(sickInfoForEpBean.getIllNames())) {
            illnessArr = getStringArr(sickInfoForEpBean.getIllNames());
            illnessIDArr = getStringArr(sickInfoForEpBean.getIllIds());
            // Removes every "其他" entry from both lists at the same index. The i-- re-checks the
            // element that slid into place. For example, [感冒, 其他, 其他, 咳嗽] removes index 1 twice
            // and leaves [感冒, 咳嗽].
            for (int i = 0; i < illnessArr.size(); i++) {
                if ("其他".equals(illnessArr.get(i))) {
                    illnessArr.remove(i);
                    illnessIDArr.remove(i);
                    i--;
                }
            }
            // Each tag is inserted at index 0, so the layout shows them in reverse: [A, B] appears
            // as B, A, while cleartextviewArr keeps A, B.
            for (int i = 0; i < illnessArr.size(); i++) {
                initFlexboxLayout(illnessArr.get(i), illnessIDArr.get(i), true);
            }
        }
    }

    private void initmView() {
        mFlexboxLayout = (FlexboxLayout) this.findViewById(R.id.flexbox_layout);
        iv_back = (ImageView) this.findViewById(R.id.iv_back);
        xlv_illnesslist = (XListView) this.findViewById(R.id.xlv_diseasediagnosis);
        // The confirm button's ID comes from another module's R class, and the onClick switch
        // matches the same constant.
        tv_confirm = (TextView) this.findViewById(com.dratezo.im.R.id.tv_confirm);

        cet_inputill = (ClearEditText) this.findViewById(R.id.crt_inputill);

        rl_addnew_Rpill = (RelativeLayout) this.findViewById(R.id.rl_addnew_Rpill);
        tv_newRpill = (TextView) this.findViewById(R.id.tv_newRpill);

        cet_inputill.addTextChangedListener(this);
        tv_confirm.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        rl_addnew_Rpill.setOnClickListener(this);
        xlv_illnesslist.setXListViewListener(this);
        // Starts with the still-empty common list; setusedData replaces the adapter once data
        // arrives.
        searchResultAdapter = new UsedDseaseAdapter(this, searchResults);
        xlv_illnesslist.setAdapter(searchResultAdapter);
        //add headView
        View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.activity_pre_diseasediagnosis_xlvheadview, xlv_illnesslist, false);

        // The header takes list position 0. Clicking it returns a null item, which leaves the name
        // empty so addbox adds nothing.
        xlv_illnesslist.addHeaderView(view);
        // Pull-to-refresh and load-more are both off, which is why onRefresh and onLoadMore are
        // empty.
        xlv_illnesslist.setPullRefreshEnable(false);
        xlv_illnesslist.setPullLoadEnable(false);
        xlv_illnesslist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    String illname = "";
                    String illIDstr = "";
                    if (issearch) {
                        // Clicking this row leaves illname empty, and addbox ignores empty names.
                        if (position == searchillnessResults.size() + 4) {

                        } else {
                            Searchilllistbean searchilllistbean = (Searchilllistbean) parent.getItemAtPosition(position);
                            if (searchilllistbean != null) {
                                illname = searchilllistbean.getIllname();
                                illIDstr = searchilllistbean.getId() + "";
                            }
                            // Clearing the input runs afterTextChanged synchronously with empty
                            // text, which sets issearch to false and shows the common list again
                            // before the tag is added.
                            cet_inputill.setText("");
                        }
                    } else {
                        sendSensorsData("commonClick");
                        DDCommonillinfos ddCommonillinfos = (DDCommonillinfos) parent.getItemAtPosition(position);
                        if (ddCommonillinfos != null) {
                            illname = ddCommonillinfos.getIllname();
                            illIDstr = ddCommonillinfos.getId() + "";
                        }
                    }
                    // Shows the clear icon on every existing tag before the new tag is added.
                    initalltFlexbox();
                    addbox(illname, illIDstr);
                    initNextBtn();
                } catch (Exception e) {
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        xlv_illnesslist.setOnScrollListener(new XListView.OnXScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Hides the soft keyboard whenever the list's scroll state changes.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(DiseaseDiagnosisActivity.this.getWindow().getDecorView().getWindowToken(), 0);
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }

            @Override
            public void onXScrolling(View view) {

            }
        });


        //仅修改诊断或需回传结果时，按钮显示为确定
        if (isOnlyAddDiagnosis || getResult) {
            tv_confirm.setText("确定");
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
        // The editor text is trimmed, so input made only of spaces counts as empty and returns to
        // the common list.
        String key_word = "";
        if (!TextUtils.isEmpty(s)) {
            key_word = cet_inputill.getText().toString().trim();
        }
        // Shows the clear icon on every tag on each text change.
        initalltFlexbox();
        if (key_word.length() > 0) {
            // Keywords of 25 or more characters send no request and leave the current list and
            // issearch unchanged. For example, a 30-character entry just keeps the last results.
            if (key_word.length() < 25) {
                page_index = 0;
                // Clears the previous results first, so the list is empty until the new response
                // arrives.
                if (searchillnessResults != null) searchillnessResults.clear();
                if (searchillnessResultAdapter != null) searchillnessResultAdapter.notifyDataSetChanged();
                issearch = true;
                // Chat entries search through recipelSearchIll; the other entries use
                // getIllnessSearch.
                if (sickInfoForEpBean != null) {
                    searchChatIllness(key_word);
                } else {
                    searchIllness(key_word);
                }
                // Fills the "add new illness" label ahead of time, in case the search comes back
                // empty.
                tv_newRpill.setText(cet_inputill.getText().toString().trim());
            }
        } else {
            rl_addnew_Rpill.setVisibility(View.GONE);
            issearch = false;
            // Back in common mode, the adapter is rebuilt from searchResults and any footer is
            // removed.
            setusedData(searchResults);
            if (FootView != null) {
                xlv_illnesslist.removeFooterView(FootView);
            }
        }
    }

    /**
     * 埋点上报，仅在consultId与patientId都存在时发送
     */
    public void buriedPoint(String eventName) {
        // Only pageView sends the page title. Other events send consultId and patientId with
        // their values.
        if ("pageView".equals(eventName)){
            if (!TextUtils.isEmpty(Localstr.consultId) && !TextUtils.isEmpty(Localstr.patientId)) {
                sendSensorsData(eventName, "consultId", Localstr.consultId, "patientId", Localstr.patientId,"$title", pageName);
            }
        } else {
            if (!TextUtils.isEmpty(Localstr.consultId) && !TextUtils.isEmpty(Localstr.patientId)) {
                sendSensorsData(eventName, "consultId", Localstr.consultId, "patientId", Localstr.patientId);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case com.dratezo.im.R.id.tv_confirm:
                // buriedPoint sends its event only when the consult and patient IDs exist;
                // nextClick with the doctor fields is always sent.
                buriedPoint("nextkyClick");
                sendSensorsData("nextClick", "doctorName", Localstr.HOME_DOCTOR_NAME, "doctorClass", Localstr.HOME_DOCTOR_ClASS, "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL);
                //需要回传结果时，通过LiveDataBus发送诊断列表
                if (getResult) {
                    // Builds the result from both lists and posts it with LiveData-style
                    // postValue, then closes without calling the server.
                    List<Ill> list = PrescriptionModel.Companion.combineIllList(illnessIDArr, illnessArr);
                    LiveDataBus.get().with("diagnosis_list").postValue(list);
                    finish();
                    // Tracked here because the return skips the shared tracking call at the end of
                    // onClick.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                //跳转到开方页面
                if (!isOnlyAddDiagnosis) {
                    //视频会诊
                    if (videoConsultationMessage != null) {
                        // A video consultation opens the add-drug page directly, without saving or
                        // submitting the diagnosis.
                        startActivity(new Intent(DiseaseDiagnosisActivity.this, PrescriptionAddDrugActivity.class));
                    } else {
                        // Saves the lists as comma-joined strings, for example [感冒, 咳嗽] becomes
                        // "感冒,咳嗽" and the IDs likewise, before submitting.
                        SharePreferenceUtils.putString(this, "PRE_ILLNESSARR", listToString(illnessArr));
                        SharePreferenceUtils.putString(this, "PRE_ILLNESSIDARR", listToString(illnessIDArr));
                        dockerAddDiagnosis(listToString(illnessIDArr), listToString(illnessArr));
                    }
                } else {
                    //发送通知到处方，对处方页的诊断更新
                    SharePreferenceUtils.putString(this, "PRE_ILLNESSARR", listToString(illnessArr));
                    SharePreferenceUtils.putString(this, "PRE_ILLNESSIDARR", listToString(illnessIDArr));
                    dockerAddDiagnosis(listToString(illnessIDArr), listToString(illnessArr));
                }

                break;
            case R.id.rl_addnew_Rpill:
                // The row is shown only after a search comes back empty, so the trimmed keyword is
                // what gets added.
                addRpDocIll(cet_inputill.getText().toString().trim());
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 添加新疾病：the server enters the typed name as an illness and answers it with its id, which
     * is then added as a tag like a picked search row.
     */
    public void addRpDocIll(final String illname) {
        // Network errors only show a toast, and the input and tags are left unchanged.
        HttpRequestUtils.getInstance().addRpDocIll(this, illname, new BaseCallback<Searchilllistbean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort("网络异常，请稍后重试");
            }

            @Override
            public void onResponse(BaseResponseBean<Searchilllistbean> response, int id) {
                // On failure or empty data, the server's message is shown and nothing is added.
                Searchilllistbean searchilllistbean = response.isSuccess() ? response.getDataParse(Searchilllistbean.class) : null;
                if (searchilllistbean == null) {
                    showToast(response.getMsg());
                    return;
                }
                // Clearing the input first switches the list back to common illnesses; the
                // returned name and ID are then added through the same path as a clicked row.
                cet_inputill.setText("");
                initalltFlexbox();
                addbox(searchilllistbean.getIllname(), searchilllistbean.getId() + "");
                initNextBtn();
            }
        });
    }

    /**
     * 提交诊断信息，成功后按入口跳转或通知处方页更新。
     *
     * @param illIds   疾病ID串
     * @param illNames 疾病名称串
     */
    public void dockerAddDiagnosis(String illIds, String illNames) {
        // Stays empty unless the page was opened from chat, in which case the chat record's
        // document id is sent.
        String documentId = "";
        if (sickInfoForEpBean != null)
            documentId = sickInfoForEpBean.getDocumentId() + "";
        HttpRequestUtils.getInstance().dockerAddDiagnosis(this, documentId + "", illIds + "", illNames + "", new BaseCallback<ChatHistoryBean.ChatOtherInfoBean.SickInfoBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort("网络异常，请稍后重试");
            }

            @Override
            public void onResponse(BaseResponseBean<ChatHistoryBean.ChatOtherInfoBean.SickInfoBean> response, int id) {
                // A failed response, or one with no data, does nothing and leaves the page open.
                if (response.isSuccess()){
                    ChatHistoryBean.ChatOtherInfoBean.SickInfoBean data = response.getDataParse(ChatHistoryBean.ChatOtherInfoBean.SickInfoBean.class);
                    if (data != null) {
                        // In diagnosis-only mode, an event tells the prescription detail to
                        // refresh, and the page closes.
                        if (isOnlyAddDiagnosis) {
                            EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeRefreshPrescritionDetail, new Object[]{}));
                            finish();
                        } else if (Localstr.consultOrderDetailBean != null && "ec0007".equals(Localstr.consultOrderDetailBean.getEntranceCode())) {
                            Intent intent = new Intent(DiseaseDiagnosisActivity.this, PrescribingDetailActivity.class);
                            intent.putExtra("sickInfoBean",sickInfoForEpBean);
                            intent.putExtra("source","chat");
                            startActivity(intent);
                        } else {
                            // In every other case the chat page gets the returned patient info and
                            // the comma-joined lists, the lists are saved again, and this page
                            // closes.
                            Intent intent = new Intent(DiseaseDiagnosisActivity.this, PrescriptionChatActivity.class);
                            intent.putExtra("source", "chatSource");
                            intent.putExtra("patientdata", mDataListBean);
                            intent.putExtra("sickInfoBean", data);
                            intent.putExtra(Localstr.Pre_illnesArr, listToString(illnessArr));
                            intent.putExtra(Localstr.Pre_illnesIDArr, listToString(illnessIDArr));
                            SharePreferenceUtils.putString(DiseaseDiagnosisActivity.this, "PRE_ILLNESSARR", listToString(illnessArr));
                            SharePreferenceUtils.putString(DiseaseDiagnosisActivity.this, "PRE_ILLNESSIDARR", listToString(illnessIDArr));
                            startActivity(intent);
                            finish();
                        }
                    }
                }
            }
        });
    }

    /**
     * 更新诊断信息后跳转到开药页
     *
     * @param illIds   疾病ID串
     * @param illNames 疾病名称串
     */
    public void getRpInfoByUpdateIllInfo(String illIds, String illNames) {
        // Errors are ignored. On success the drug page opens with the comma-joined lists, which
        // are also saved to preferences.
        HttpRequestUtils.getInstance().getRpInfoByUpdateIllInfo(this, "" + illIds, illNames + "", new BaseCallback<SearchIllBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(BaseResponseBean<SearchIllBean> response, int id) {
                if (response.isSuccess()) {
                    Intent intent = new Intent(DiseaseDiagnosisActivity.this, PrescribingMedicineActivity.class);
                    intent.putExtra(Localstr.Pre_illnesArr, listToString(illnessArr));
                    intent.putExtra(Localstr.Pre_illnesIDArr, listToString(illnessIDArr));
                    SharePreferenceUtils.putString(DiseaseDiagnosisActivity.this, "PRE_ILLNESSARR", listToString(illnessArr));
                    SharePreferenceUtils.putString(DiseaseDiagnosisActivity.this, "PRE_ILLNESSIDARR", listToString(illnessIDArr));
                    startActivity(intent);
                }
            }
        });
    }


    public void recipelCommonIll() {
        // Asks for page 1 with 200 rows of common illnesses, sent as strings.
        HttpRequestUtils.getInstance().recipelCommonIll(this, "" + 1, "" + 200, new BaseCallback<DiseaseDiagnosisBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(BaseResponseBean<DiseaseDiagnosisBean> response, int id) {
                if (response != null && response.isSuccess()){
                    DiseaseDiagnosisBean data = response.getDataParse(DiseaseDiagnosisBean.class);
                    // Even with no data, the confirm button is restyled from the current
                    // illnessArr.
                    if (data == null) {
                        initNextBtn();
                        return;
                    }
                    // Any sick info the server already has is
                    // echoed as tags, dropping "其他" entries as in initSelectedIlls.
                    DDSickinfo sickinfo = data.getSickinfo();
                    if (sickinfo != null) {
                        if (!TextUtils.isEmpty(sickinfo.getIllname())) {
                            illnessArr = getStringArr(sickinfo.getIllname());
                            illnessIDArr = getStringArr(sickinfo.getIllids());
                            for (int i = 0; i < illnessArr.size(); i++) {
                                if ("其他".equals(illnessArr.get(i))) {
                                    illnessArr.remove(i);
                                    illnessIDArr.remove(i);
                                    i--;
                                }
                            }
                            for (int i = 0; i < illnessArr.size(); i++) {
                                initFlexboxLayout(illnessArr.get(i), illnessIDArr.get(i), true);
                            }
                        }
                    }
                    // The field takes the server list as it is, possibly null; the adapter is
                    // rebuilt only when the list has rows.
                    searchResults = data.getCommonillinfos();
                    if (searchResults != null && searchResults.size() > 0) {
                        setusedData(searchResults);
                    }
                }
                // Runs after a failed response too, so the button reflects whatever tags exist.
                initNextBtn();
            }
        });
    }

    /**
     * istagdata is sent as text; every call shown passes 0.
     */
    public void getUserillness(int istagdata) {
        KLog.d("getUserillness:" + istagdata);
        String f_age = "";
        String f_INSID = "";
        String f_sickname = "";
        String f_sex = "";
        String f_sickopenid = "";
        String f_rptype = "";
        String f_illids = "";
        String f_illname = "";
        String f_istagdata = istagdata + "";
        // Maps the current source onto one set of request fields. The chat branch fixes rptype at
        // "0" and sends the illness IDs in the INSID field; the video branch sends the patient
        // phone as the openid.
        if (mDataListBean != null) {
            f_INSID = mDataListBean.getInsid() + "";
            f_sickname = mDataListBean.getSickname();
            f_sex = mDataListBean.getSicksex();
            f_age = mDataListBean.getSickage() + "";
            f_sickopenid = mDataListBean.getSickopenid();
            f_rptype = mDataListBean.getRptype() + "";
            f_illids = mDataListBean.getIllids();
            f_illname = mDataListBean.getIllname();
        } else if (sickInfoForEpBean != null) {
            f_INSID = sickInfoForEpBean.getIllIds() + "";
            f_sickname = sickInfoForEpBean.getIllNames() == null ? "" : sickInfoForEpBean.getIllNames();
            f_sex = sickInfoForEpBean.getSex() == null ? "" : sickInfoForEpBean.getSex();
            f_age = sickInfoForEpBean.getAge() + "";
            f_sickopenid = sickInfoForEpBean.getDocumentId() + "";
            f_sickopenid = f_sickopenid == null ? "" : f_sickopenid;
            f_rptype = "0";
            f_illids = sickInfoForEpBean.getIllIds();
            f_illname = sickInfoForEpBean.getIllNames();
        } else if (videoConsultationMessage != null) {
            f_sickname = videoConsultationMessage.getPatientName();
            f_sex = videoConsultationMessage.getPatientSex() == null ? "" : videoConsultationMessage.getPatientSex();
            f_age = videoConsultationMessage.getPatientAge() + "";
            f_sickopenid = videoConsultationMessage.getPatientTel() == null ? "" : videoConsultationMessage.getPatientTel();
            f_rptype = "0";
        }
        // Fields built with + "" become the text "null" rather than null, so only values copied
        // straight from getters can stop the request here. For example, a null getSickname() shows
        // 请完善患者姓名 and sends nothing.
        if (f_INSID == null) {
            ToastUtils.showShort("请补充健康档案");
            return;
        }

        if (f_sickname == null) {
            ToastUtils.showShort("请完善患者姓名");
            return;
        }
        if (f_sex == null) {
            ToastUtils.showShort("请完善患者性别");
            return;
        }
        if (f_age == null) {
            ToastUtils.showShort("请完善患者年龄");
            return;
        }
        if (f_sickopenid == null) {
            ToastUtils.showShort("请完善患者openID");
            return;
        }
        if (f_rptype == null) {
            ToastUtils.showShort("请完善短信处方类型");
            return;
        }

        // illids, illname and the sickTrue fields are not checked and may be sent as null.
        HttpRequestUtils.getInstance().getDiseaseDiagnosisEx(this, f_INSID + "", "" + f_sickname, "" + f_sex, "" + f_age, "" + f_sickopenid, "" + f_rptype,
                f_istagdata, f_illids, f_illname, sickTrueName, sickTrueSex, sickTrueAge,
                new BaseCallback<DiseaseDiagnosisBean>() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(BaseResponseBean<DiseaseDiagnosisBean> response, int id) {
                        KLog.d("getUserillness:" + new Gson().toJson(response));
                        // Success here means code 0 and non-null data, unlike the isSuccess check
                        // used by the other requests.
                        if (response.getCode() == 0 && response.getData() != null) {
                            DiseaseDiagnosisBean data = response.getDataParse(DiseaseDiagnosisBean.class);
                            DDSickinfo sickinfo = data.getSickinfo();
                            if (sickinfo != null) {
                                if (!TextUtils.isEmpty(sickinfo.getIllname())) {
                                    illnessArr = getStringArr(sickinfo.getIllname());
                                    illnessIDArr = getStringArr(sickinfo.getIllids());
                                    for (int i = 0; i < illnessArr.size(); i++) {
                                        if ("其他".equals(illnessArr.get(i))) {
                                            illnessArr.remove(i);
                                            illnessIDArr.remove(i);
                                            i--;
                                        }
                                    }
                                    for (int i = 0; i < illnessArr.size(); i++) {
                                        initFlexboxLayout(illnessArr.get(i), illnessIDArr.get(i), true);
                                    }
                                }
                            }
                            // A null or empty common list leaves the current adapter in place.
                            searchResults = data.getCommonillinfos();
                            if (searchResults != null && searchResults.size() > 0) {
                                setusedData(searchResults);
                            }
                        }
                        // Restyles the confirm button after every response, successful or not.
                        initNextBtn();
                    }

                });
    }

    /**
     * 诊断搜索病症
     */
    public void searchChatIllness(final String searchkey) {
        // Searches with the current page index, which afterTextChanged has just reset to 0.
        HttpRequestUtils.getInstance().recipelSearchIll(this, "" + searchkey, "" + page_index, "" + pageCount, new BaseCallback<SearchIllBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(BaseResponseBean<SearchIllBean> response, int id) {
                if (response.isSuccess()){
                    SearchIllBean data = response.getDataParse(SearchIllBean.class);
                    List<Searchilllistbean> list = null;
                    if (data != null) {
                        list = data.getList();
                    }
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    if (list.size() > 0) {
                        xlv_illnesslist.setVisibility(View.VISIBLE);
                        rl_addnew_Rpill.setVisibility(View.GONE);
                        setillnessData(list);
                    } else {
                        xlv_illnesslist.setVisibility(View.GONE);
                        // Chat entries never offer to add a new illness, so an empty result just
                        // hides the list.
                        if (sickInfoForEpBean == null) {
                            rl_addnew_Rpill.setVisibility(View.VISIBLE);
                            tv_newRpill.setText(cet_inputill.getText().toString().trim());
                        }
                    }
                } else {
                    // A failed response switches row clicks back to common-list handling, although
                    // the search list stays on screen.
                    issearch = false;
                }
            }

        });
    }

    /**
     * 通过输入关键字，搜索病症
     */
    public void searchIllness(final String searchkey) {
        HttpRequestUtils.getInstance().getIllnessSearch(this, searchkey, page_index + "", pageCount + "", new BaseCallback<SearchIllBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(BaseResponseBean<SearchIllBean> response, int id) {
                if (response.isSuccess()){
                    SearchIllBean data = response.getDataParse(SearchIllBean.class);
                    List<Searchilllistbean> list = null;
                    if (data != null) {
                        list = data.getList();
                    }
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    if (list.size() > 0) {
                        xlv_illnesslist.setVisibility(View.VISIBLE);
                        rl_addnew_Rpill.setVisibility(View.GONE);
                        setillnessData(list);
                    } else {
                        xlv_illnesslist.setVisibility(View.GONE);
                        rl_addnew_Rpill.setVisibility(View.VISIBLE);
                        tv_newRpill.setText(cet_inputill.getText().toString().trim());
                    }
                } else {
                    issearch = false;
                }
            }
        });
    }

    /**
     * Splits on commas and copies into an ArrayList, because the list from Arrays.asList is
     * fixed-size and the echo loops remove from it. Trailing empty parts are dropped, "" gives
     * [""], and a null value throws NullPointerException.
     */
    public List<String> getStringArr(String value) {
        String[] sourceStrArray = value.split(",");
        List<String> list = Arrays.asList(sourceStrArray);
        ArrayList<String> arrayList = new ArrayList<>(list);
        return arrayList;
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onRefresh() {
    }


    //初始化诊断框
    public void initFlexboxLayout(final String illnessnames, final String illnessID, boolean addbefor) {
        // Builds one removable tag; its clear button removes the name and ID by value, which drops
        // only the first equal entry of each.
        final ClearEditTextPreDD ClearEditTextView = new ClearEditTextPreDD(this);
        ClearEditTextView.setBackground(getResources().getDrawable(R.drawable.bg_prescription_diseasegiagnosis));
        ClearEditTextView.setText(illnessnames);
        ClearEditTextView.setTextColor(getResources().getColor(R.color.white));
        ClearEditTextView.setTextSize(15);
        ClearEditTextView.setGravity(Gravity.CENTER_VERTICAL);
        ClearEditTextView.setCompoundDrawablePadding(6);
        // Converts dp to pixels; at density 2, the 10dp side padding becomes 20px and the 6dp top
        // and bottom padding 12px.
        int crtPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        int crtpy = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        int crtiW = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
        ClearEditTextView.setPadding(crtPx, crtpy, crtPx, crtpy);

        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        layoutParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        ClearEditTextView.setLayoutParams(layoutParams);
        // Echoed tags go to the front. Picked tags go at index cleartextviewArr.size(), right
        // after the existing tags; for example, with 3 tags the new one goes at index 3.
        if (addbefor) {
            mFlexboxLayout.addView(ClearEditTextView, 0);
        } else {
            if (cleartextviewArr.size() > 0) {
                mFlexboxLayout.addView(ClearEditTextView, cleartextviewArr.size());
            } else {
                mFlexboxLayout.addView(ClearEditTextView, 0);
            }
        }
        ClearEditTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ClearEditTextView.setfirstClickListener(new ClearEditTextPreDD.OnfirstClickListener() {
            @Override
            public void OnClickTextview() {
                // Touching a tag's text shows the clear icon on every tag.
                initalltFlexbox();
            }
        });
        ClearEditTextView.setCallBackListener(new ClearEditTextPreDD.OnClickCallBackListener() {
            @Override
            public void OnClickButton() {
                illnessArr.remove(illnessnames);
                illnessIDArr.remove(illnessID);
                cleartextviewArr.remove(ClearEditTextView);
                mFlexboxLayout.removeView(ClearEditTextView);
                initNextBtn();
            }
        });

        // Registered last, so the count used for the insertion index above excludes this tag.
        cleartextviewArr.add(ClearEditTextView);
    }

    public void initalltFlexbox() {
        // Only turns icons on; nothing shown here hides them.
        for (ClearEditTextPreDD iclear : cleartextviewArr) {
            iclear.setClearIconVisible(true);
        }
    }

    public void addbox(String illstr, String illIDstr) {

        // Compares against tag texts. A match blocks the add and shows 已选择该疾病 unless the texts are
        // empty, so clicks that leave the name empty stay silent.
        boolean addbe = true;
        if (cleartextviewArr != null) {
            for (int i = 0; i < cleartextviewArr.size(); i++) {
                String tagillstr = cleartextviewArr.get(i).getText().toString();
                if (tagillstr.equals(illstr)) {
                    if (!"".equals(tagillstr) && !"".equals(illstr)) {
                        showToast("已选择该疾病");
                    }
                    addbe = false;
                }
            }
        }
        //不能传入""
        if (addbe && illstr.length() > 0) {
            // A name already in illnessArr without a matching tag still gets a tag but is not
            // added again; its ID is added only together with a new name.
            if (illnessArr != null && !illnessArr.contains(illstr)) {
                illnessArr.add(illstr);
                if (illnessIDArr != null && !illnessIDArr.contains(illIDstr)) {
                    illnessIDArr.add(illIDstr);
                }
            }
            initFlexboxLayout(illstr, illIDstr, false);
        }
    }

    private void setusedData(List<DDCommonillinfos> phd_list) {
        xlv_illnesslist.setVisibility(View.VISIBLE);
        // Ignores its parameter and rebinds a new adapter over the searchResults field.
        searchResultAdapter = new UsedDseaseAdapter(this, searchResults);
        xlv_illnesslist.setAdapter(searchResultAdapter);
    }

    private void setillnessData(List<Searchilllistbean> phd_list) {
        // Copies into the field so that onItemClick's position check sees the current result
        // count.
        searchillnessResults.clear();
        searchillnessResults.addAll(phd_list);
        xlv_illnesslist.setVisibility(View.VISIBLE);
        searchillnessResultAdapter = new SearchIllnessAdapter(this, searchillnessResults);
        xlv_illnesslist.setAdapter(searchillnessResultAdapter);
    }

    //初始化底部按钮样式
    public void initNextBtn() {
        // Confirm is enabled only when at least one illness name is chosen; otherwise it is
        // disabled and greyed.
        if (illnessArr.size() > 0) {
            tv_confirm.setEnabled(true);
            tv_confirm.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_297af8_23));
        } else {
            tv_confirm.setEnabled(false);
            tv_confirm.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_ececec_23));
        }
    }


    public static String listToString(List<String> list) {
        // Null gives null, an empty list gives "", and [A, B, C] gives "A,B,C". A name that
        // contains a comma splits into two entries when getStringArr reads it back.
        if (list == null) {
            return null;
        }
        StringBuilder result = new StringBuilder();
        boolean first = true;
        try {
            for (int i = 0; i < list.size(); i++) {
                String string = list.get(i);
                if (first) {
                    first = false;
                } else {
                    result.append(",");
                }
                result.append(string);
            }
            return result.toString();
        } catch (Exception e) {
        }

        return "";
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Handles delete key-downs, including repeats. With empty input the event is consumed even
        // when there are no tags, so it never reaches the editor.
        if (event.getKeyCode() == KeyEvent.KEYCODE_DEL && event.getAction() != KeyEvent.ACTION_UP) {
            if (cet_inputill.getText().length() == 0) {
                if (cleartextviewArr.size() > 0) {
                    if (illnessArr.size() > 0 && illnessIDArr.size() > 0) {
                        // Drops the last name, the last ID and the last tag, for example [A, B]
                        // becomes [A]; the view is hidden with GONE but stays in the layout.
                        illnessArr.remove(illnessArr.size() - 1);
                        illnessIDArr.remove(illnessIDArr.size() - 1);
                        cleartextviewArr.get(cleartextviewArr.size() - 1).setVisibility(View.GONE);
                        cleartextviewArr.remove(cleartextviewArr.size() - 1);
                        initNextBtn();
                    }
                }

                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the chat patient reference once the activity is destroyed.
        sickInfoForEpBean = null;
    }
}
