/*
 * initData reads the three extras, turning null or "null" into empty, publishes form in
 * Localstr.planid, clears the picture map and registers with EventBus. initView then either builds
 * an empty plan or fetches one, and showPlan hands the plan to PatientFollowFlanAdapter. Rows ask
 * for articles and pictures through EventBus events, and onMessageEvent answers by adding items to
 * planBean's entries through addToEntry. Saving serialises the whole planBean to JSON with
 * GsonTools and posts it, and a successful answer toasts and closes the screen. onDestroy
 * unregisters and empties Localstr.planid.
 */
package com.velnovel.youyibang.chatModule.PatientInfo;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.utils.picture.GlideEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.dratezo.common.beans.BaseResponseBean;
import com.velnovel.youyibang.beans.chat.PatientFollowFlanItemmBean;
import com.velnovel.youyibang.beans.patientmanager.MassArticleBean;
import com.velnovel.youyibang.chatModule.PatientInfo.adapter.PatientFollowFlanAdapter;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.patientmanager.massassistant.articleselect.MassAssistantArticleSelectActivity;
import com.velnovel.youyibang.utils.gson.GsonTools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A follow-up plan ("planId"; empty for a new one): its name, start date and timed entries, each
 * with things to send (articles, visits, reminders, notices, pictures, report uploads). Saved as a
 * plan of the doctor's, added to the doctor's own plans ("form" addMyFollowPlan), or, for a
 * patient ("inquirerId", form confirmFollowPlan), shown read-only to be confirmed.
 */
public class PatientFollowFlanActivity extends BaseActivity {
    private static final String FORM_CONFIRM = "confirmFollowPlan";
    private static final String FORM_ADD_MINE = "addMyFollowPlan";

    /**
     * Pictures picked for picture notices, keyed "entry-item".
     */
    public static Map<String, LocalMedia> tempLocalMedias = new HashMap<>();

    TextView tvTitle;
    Toolbar toolbar;
    EditText etTitle;
    RecyclerView recyclerView;
    TextView tvSave;
    LinearLayout llSave;
    TextView tvTitleName;
    TextView tvTime;
    LinearLayout llChooseTime;
    TextView tvCorrectFinish;
    TextView tvCorrectSave;
    LinearLayout llCorrectSave;

    /**
     * Empty for a new plan; set only from the intent, never from a save response.
     */
    private String planId;
    private String inquirerId;
    private String form;
    private PatientFollowFlanItemmBean planBean;
    private PatientFollowFlanAdapter adapter;
    /**
     * Index of the entry waiting for an article, or -1 when none waits, so an article selected
     * with no earlier request is ignored.
     */
    private int articleEntry = -1;

    @Override
    public int initLayout() {
        return R.layout.activity_patient_follow_flan;
    }

    @Override
    public void initData() {
        planId = valueOf(getIntent().getStringExtra("planId"));
        inquirerId = valueOf(getIntent().getStringExtra("inquirerId"));
        form = valueOf(getIntent().getStringExtra("form"));
        // Shares form through Localstr.planid for as long as this screen lives; onDestroy resets
        // it to empty.
        Localstr.planid = form;
        // Drops pictures left from an earlier screen, since the map is static.
        tempLocalMedias.clear();
        // Must be matched by the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        // The confirm form hides the save bar, shows confirm and close instead, and locks the name
        // field and the date picker.
        boolean confirm = FORM_CONFIRM.equals(form);
        // No planId gives the new-plan title whatever the form; otherwise the confirm form gets
        // its own title.
        tvTitle.setText(TextUtils.isEmpty(planId) ? "新建随访计划" : (confirm ? "确认随访计划" : "随访计划"));
        tvTitleName.setText("计划名称");
        tvSave.setText(FORM_ADD_MINE.equals(form) ? "添加到我的随访计划" : "保存");
        tvCorrectSave.setText("确认");
        tvCorrectFinish.setText("关闭");
        llSave.setVisibility(confirm ? View.GONE : View.VISIBLE);
        llCorrectSave.setVisibility(confirm ? View.VISIBLE : View.GONE);
        etTitle.setEnabled(!confirm);
        toolbar.setNavigationOnClickListener(v -> finish());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (TextUtils.isEmpty(planId)) {
            // A new plan starts with no entries, so save refuses it until one is added; its date
            // is the current time.
            PatientFollowFlanItemmBean bean = new PatientFollowFlanItemmBean();
            bean.setPlanDetail(new ArrayList<>());
            bean.setDiagnoseDate(System.currentTimeMillis());
            showPlan(bean);
        } else {
            loadPlan(confirm);
        }
    }

    /**
     * Maps null and the literal "null" to empty, so every later isEmpty check covers all three.
     */
    private static String valueOf(String extra) {
        return extra == null || "null".equals(extra) ? "" : extra;
    }

    private void loadPlan(boolean confirm) {
        BaseCallback<PatientFollowFlanItemmBean> callback = new BaseCallback<PatientFollowFlanItemmBean>() {
            @Override
            public void onResponse(BaseResponseBean<PatientFollowFlanItemmBean> response, int id) {
                // A failed response, or one whose data cannot be parsed, leaves bean null; the
                // toast then shows the server message, or a fixed text when there is no response
                // at all.
                PatientFollowFlanItemmBean bean = response != null && response.isSuccess() ? response.getDataParse(PatientFollowFlanItemmBean.class) : null;
                if (bean == null) {
                    showToast(response == null ? "获取随访计划失败" : response.getMsg());
                    return;
                }
                // A plan without entries gets an empty list, so save and addToEntry can call
                // isEmpty and size on it.
                if (bean.getPlanDetail() == null) {
                    bean.setPlanDetail(new ArrayList<>());
                }
                showPlan(bean);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }
        };
        // The patient-specific detail call is used only in the confirm form with an inquirerId;
        // the confirm form without one falls back to the plain plan detail.
        if (confirm && !TextUtils.isEmpty(inquirerId)) {
            HttpRequestUtils.getInstance().getPlanConfirmDetail(this, inquirerId, planId, callback);
        } else {
            HttpRequestUtils.getInstance().getPlanDetail(this, planId, callback);
        }
    }

    private void showPlan(PatientFollowFlanItemmBean bean) {
        planBean = bean;
        // With etTitle unbound, the bean is kept but nothing is drawn.
        if (etTitle == null) {
            return;
        }
        etTitle.setText(bean.getPlanName());
        showDate();
        // A new adapter for each shown plan; it works on the same bean that addToEntry later
        // changes, so a refresh shows the added items.
        adapter = new PatientFollowFlanAdapter(this, bean, FORM_CONFIRM.equals(form));
        recyclerView.setAdapter(adapter);
    }

    private void showDate() {
        long date = planBean.getDiagnoseDate();
        // 0 or less means no date and shows the prompt; otherwise the date is formatted as
        // year-month-day.
        tvTime.setText(date > 0 ? new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(date)) : "请选择");
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        // Every button is ignored until a plan is shown, since each one reads planBean.
        if (planBean == null) {
            return;
        }
        if (id == R.id.ll_choose_time) {
            if (FORM_CONFIRM.equals(form)) {
                return;
            }
            Calendar calendar = Calendar.getInstance();
            // The picker opens on the plan's date if it has one, otherwise on today.
            if (planBean.getDiagnoseDate() > 0) {
                calendar.setTimeInMillis(planBean.getDiagnoseDate());
            }
            new DatePickerDialog(this, (picker, year, month, day) -> {
                Calendar picked = Calendar.getInstance();
                // The picker's month is 0-based like Calendar's, so it passes straight through;
                // the day is stored at local midnight with milliseconds zeroed, so the saved value
                // has no time of day.
                picked.set(year, month, day, 0, 0, 0);
                picked.set(Calendar.MILLISECOND, 0);
                planBean.setDiagnoseDate(picked.getTimeInMillis());
                showDate();
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        } else if (id == R.id.tv_save) {
            save();
        } else if (id == R.id.tv_correct_save) {
            // Confirming sends the plan as loaded, without the name and entry checks that save
            // makes.
            HttpRequestUtils.getInstance().getConfirmVisitPlan(this, GsonTools.createGsonString(planBean), saveCallback("确认成功"));
        } else if (id == R.id.tv_correct_finish) {
            finish();
        }
    }

    private void save() {
        // Trimmed, so a name of spaces alone counts as empty.
        String name = etTitle.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入计划名称");
            return;
        }
        if (planBean.getPlanDetail().isEmpty()) {
            showToast("请添加随访内容");
            return;
        }
        // Written into planBean only after both checks pass, so a refused save leaves the bean
        // untouched.
        planBean.setPlanName(name);
        String json = GsonTools.createGsonString(planBean);
        // The JSON is the same either way; form only picks the endpoint and the toast text.
        if (FORM_ADD_MINE.equals(form)) {
            HttpRequestUtils.getInstance().addToMyVisitPlan(this, json, saveCallback("添加成功"));
        } else {
            HttpRequestUtils.getInstance().setSaveVisitPlan(this, json, saveCallback("保存成功"));
        }
    }

    /**
     * Shared by save, add-to-mine and confirm: success toasts the given text and closes the
     * screen, while failure keeps the screen open so the user can try again.
     */
    private BaseCallback<String> saveCallback(String successText) {
        return new BaseCallback<String>() {
            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {
                if (response != null && response.isSuccess()) {
                    showToast(successText);
                    finish();
                } else {
                    showToast(response == null ? "保存失败" : response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }
        };
    }

    /**
     * 73: an entry asks for an article (picked on the article page, answered by 74); 75: an entry
     * asks for a picture.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEventBean event) {
        // Events that arrive before a plan is shown are dropped.
        if (planBean == null) {
            return;
        }
        int type = event.getEventType();
        // Remembers the entry index sent with the request, since the article answer carries only
        // the article.
        if (type == EventTypeConstant.typeFollowPlanArticleToSelect && event.eventDetail instanceof Integer) {
            articleEntry = (Integer) event.eventDetail;
            startActivity(new Intent(this, MassAssistantArticleSelectActivity.class).putExtra("from", "followplan"));
        } else if (type == EventTypeConstant.typeFollowPlanArticleSelected && event.eventDetail instanceof MassArticleBean && articleEntry >= 0) {
            MassArticleBean article = (MassArticleBean) event.eventDetail;
            // Send type 1 carries the article's title as content and its URL as the link.
            addToEntry(articleEntry, 1, article.getTitle(), article.getUrl());
            articleEntry = -1;
        } else if (type == EventTypeConstant.typeFollowPlanToImageNotice && event.eventDetail instanceof Integer) {
            pickPicture((Integer) event.eventDetail);
        }
    }

    private void pickPicture(int entry) {
        // Opens the gallery for a single image, loaded through Glide.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result == null || result.isEmpty()) {
                            return;
                        }
                        LocalMedia media = result.get(0);
                        // Send type 5 carries the file name as content and the local path as the
                        // link; an entry already holding 1 item gives index 1, so the key is
                        // "entry-1".
                        int item = addToEntry(entry, 5, media.getFileName(), media.getAvailablePath());
                        // -1 means the entry index does not exist, so nothing is stored.
                        if (item >= 0) {
                            tempLocalMedias.put(entry + "-" + item, media);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Adds a thing to send to entry `entry`; returns its index there, or -1 for no such entry.
     */
    private int addToEntry(int entry, int sendType, String content, String urlLink) {
        List<PatientFollowFlanItemmBean.PlanDetailBean> details = planBean.getPlanDetail();
        // Guards indexes that come in through events; with 3 entries, only 0 to 2 are accepted.
        if (entry < 0 || entry >= details.size()) {
            return -1;
        }
        PatientFollowFlanItemmBean.PlanDetailBean detail = details.get(entry);
        // An entry can arrive from the server without an item list, so one is created on first
        // use.
        if (detail.getPlanDetailTypeList() == null) {
            detail.setPlanDetailTypeList(new ArrayList<>());
        }
        PatientFollowFlanItemmBean.PlanDetailBean.PlanDetailTypeListBean item = new PatientFollowFlanItemmBean.PlanDetailBean.PlanDetailTypeListBean();
        item.setPlanSendType(sendType);
        item.setContent(content);
        item.setUrlLink(urlLink);
        detail.getPlanDetailTypeList().add(item);
        // The adapter was built on this same bean, so a full refresh is enough to show the new
        // item.
        adapter.notifyDataSetChanged();
        // The new item is appended last, so its index is size-1.
        return detail.getPlanDetailTypeList().size() - 1;
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super, so no further events reach this screen.
        EventBus.getDefault().unregister(this);
        Localstr.planid = "";
        super.onDestroy();
    }
}
