/*
 * Binds one patient row in a RecyclerView list: name with the saved "PatientSearch" term
 * highlighted, sex, age, illness, an avatar with a sex-based default, and tags shown as wrapping
 * chips in a nested RecyclerView. setViewData fills the row from a positional argument array, and
 * initTags refills the tag list that the chip adapter already holds. With selection on, checkbox
 * state comes from two caller-owned lists: in ALL mode a row is selected unless listed in
 * unSelectItems, otherwise only when listed in selectItems. Toggling edits those lists in place
 * and posts typePatientSelect; row taps pick, open details or toggle.
 */
package com.velnovel.youyibang.patientmanager.holder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.ToastUtil;
import com.dratezo.common.utils.config.AppStaticConfig;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.patientmanager.PatientManagerBean;
import com.velnovel.youyibang.beans.patientmanager.PatientTagBean;
import com.velnovel.youyibang.chatModule.PatientInfo.PatientInfoGroupActivity;
import com.velnovel.youyibang.patientmanager.adapter.FlowTagAdapter2;
import com.velnovel.youyibang.patientmanager.tagmanager.batch.PatientBatchSelectFragment;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.MyImageLoader;
import com.velnovel.youyibang.views.patientmanager.RichTextEditor;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PatientManagerItemViewHolder extends BaseViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.iv_me_head_img)
    CircleImageView ivMeHeadImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.v_sep1)
    View vSep1;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.v_sep2)
    View vSep2;
    @BindView(R.id.rv_tag)
    RecyclerView rvTag;
    @BindView(R.id.tv_jibing)
    TextView tvJibing;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.v_sep)
    View vSep;
    @BindView(R.id.cb_select)
    TextView cbSelect;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tvDate)
    TextView tvDate;
    private Context context;

    private FlowTagAdapter2 adapter;
    /**
     * Backing list for the tag chips; the adapter receives this same instance in initLayoutData,
     * so later binds must clear and refill it rather than assign a new list.
     */
    private List<String> items = new ArrayList<>();
    private PatientManagerBean.PatientsBean itemBean;
    private boolean isShowColor = false;
    /**
     * Read from the "PatientSearch" preference on each bind; when non-empty it is highlighted
     * inside the patient name.
     */
    private String search;
    /**
     * When true the bottom divider vSep is hidden.
     */
    private boolean isLastRow;
    /**
     * Handed to the chip adapter on every bind, before the adapter is notified.
     */
    private PatientTagBean selectTag;//选中的标签

    private boolean isSupportSelect;//是否支持选择

    public PatientBatchSelectFragment.SelectMode selectMode;//多选 单选模式
    /**
     * Owned by the caller and edited in place by onViewClicked; rows are matched against it by
     * userId.
     */
    private List<PatientManagerBean.PatientsBean> selectItems;//已选择的item
    /**
     * Exclusion list used in ALL mode: a row whose userId appears here is shown unselected while
     * every other row is shown selected.
     */
    private List<PatientManagerBean.PatientsBean> unSelectItems;

    /**
     * Zero-based adapter position from viewData[2]; analytics reports it as pos + 1, so the first
     * row is sent as "1".
     */
    private int pos;


    public PatientManagerItemViewHolder(Context context) {
        super(View.inflate(context, R.layout.item_patient_mananger_item, null));
        this.context = context;
        itemView.setOnClickListener(this);
    }

    public PatientManagerItemViewHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.item_patient_mananger_item, parent, false));
        this.context = context;
        itemView.setOnClickListener(this);
        initLayoutData();
    }

    /**
     * Keeps references to both lists rather than copies, so every toggle in onViewClicked is
     * visible to whoever passed them in.
     */
    public PatientManagerItemViewHolder(Context context, ViewGroup parent, boolean isSupportSelect, List<PatientManagerBean.PatientsBean> selectItems, List<PatientManagerBean.PatientsBean> unSelectItems, PatientBatchSelectFragment.SelectMode selectMode) {
        super(LayoutInflater.from(context).inflate(R.layout.item_patient_mananger_item, parent, false));
        this.context = context;
        itemView.setOnClickListener(this);
        this.isSupportSelect = isSupportSelect;
        this.selectItems = selectItems;
        this.unSelectItems = unSelectItems;
        this.selectMode = selectMode;
        initLayoutData();
    }

    /**
     * 选择患者时使用
     */
    public PatientManagerItemViewHolder(Context context, ViewGroup parent, boolean isSupportSelect, boolean isSelectPatient) {
        super(LayoutInflater.from(context).inflate(R.layout.item_patient_mananger_item, parent, false));
        this.context = context;
        itemView.setOnClickListener(this);
        this.isSupportSelect = isSupportSelect;
        // With isSelectPatient true, a row tap closes the current screen and hands the patient
        // back over EventBus instead of opening details.
        this.isSelectPatient = isSelectPatient;
        initLayoutData();
    }

    public PatientManagerItemViewHolder(View itemView) {
        super(itemView);
    }

    private void initLayoutData() {
        // The checkbox is only ever made visible here; with selection off it keeps the visibility
        // the layout gives it.
        if (cbSelect != null && isSupportSelect) {
            cbSelect.setVisibility(View.VISIBLE);
        }
        if (llContent != null) {
            llContent.setOnClickListener(this);
        }
        // Without selection the content gets R.dimen.dp15 padding on the left and right and none
        // on top and bottom; with selection the layout's own padding stays.
        if (llContent != null && !isSupportSelect) {
            int padding = (int) context.getResources().getDimension(R.dimen.dp15);
            llContent.setPadding(padding, 0, padding, 0);
        }

        if (adapter == null) {
            // Tags flow left to right, wrap onto new lines, start at the leading edge and stretch
            // across each line's height.
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            rvTag.setLayoutManager(flexboxLayoutManager);


            // Taps on the tag area count as taps on the row: returning true consumes every event,
            // and the work is done only on ACTION_UP.
            rvTag.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_UP:


                            // In DM with selection off, only a saved departmentRole of "admin" or
                            // "archiater" opens PatientInfoGroupActivity, keyed by the patient's
                            // user id as text; other roles get no action. Elsewhere the tap is
                            // forwarded through performClick to onClick.
                            if (Localstr.isInDM && !isSupportSelect) {//说明在DM中处理
                                String departmentRole = SharePreferenceUtils.getString(App.getAppContext(), "departmentRole", "");
                                if (departmentRole.equals("admin") || departmentRole.equals("archiater")) {
                                    Intent intent = new Intent(context, PatientInfoGroupActivity.class);
                                    intent.putExtra("userOpenId", itemBean != null ? "" + itemBean.getUserId() : "");
                                    context.startActivity(intent);
                                }
                            } else {
                                itemView.performClick();
                            }


                            break;
                    }
                    return true;
                }
            });


            // Intercepting returns true for every event, so the chip views themselves never
            // receive touches; ACTION_UP repeats the handling of the touch listener above.
            rvTag.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                    if (e.getAction() == MotionEvent.ACTION_UP) {
                        if (Localstr.isInDM && !isSupportSelect) {//说明在DM中处理
                            String departmentRole = SharePreferenceUtils.getString(App.getAppContext(), "departmentRole", "");
                            if (departmentRole.equals("admin") || departmentRole.equals("archiater")) {
                                Intent intent = new Intent(context, PatientInfoGroupActivity.class);
                                intent.putExtra("userOpenId", itemBean != null ? "" + itemBean.getUserId() : "");
                                context.startActivity(intent);
                            }
                        } else {
                            itemView.performClick();
                        }
                    }
                    return true;
                }

                @Override
                public void onTouchEvent(RecyclerView rv, MotionEvent e) {

                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

                }
            });


            // Created once per holder; setList passes the shared items list that initTags refills
            // on each bind.
            adapter = new FlowTagAdapter2(context);
            rvTag.setAdapter(adapter);
            adapter.setList(items);
        } else {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

    }


    @Override
    public void setViewData(Context context, Object... viewData) {
        // At least three entries are required: [0] patient bean, [1] SelectMode, [2] int position,
        // then optional [3] highlight flag, [4] selected tag, [5] last-row flag. When fewer are
        // passed, the later fields keep the values from this holder's previous bind.
        if (viewData == null || viewData.length <= 2) {
            return;
        }
        search = SharePreferenceUtils.getString(context, "PatientSearch");
        // A wrong type at any index throws ClassCastException, which is logged here; fields
        // assigned before the failing index stay updated and the row keeps its earlier content.
        try {
            if (viewData.length > 0) {
                itemBean = (PatientManagerBean.PatientsBean) viewData[0];
            }

            if (viewData.length > 1) {
                this.selectMode = (PatientBatchSelectFragment.SelectMode) viewData[1];
            }

            if (viewData.length > 2) {
                this.pos = (int) viewData[2];
            }

            if (viewData.length > 3) {
                isShowColor = (boolean) viewData[3];
            }

            if (viewData.length > 4) {
                this.selectTag = (PatientTagBean) viewData[4];
            }
            if (viewData.length > 5) {
                this.isLastRow = (boolean) viewData[5];
            }
            if (vSep != null) {
                vSep.setVisibility(isLastRow ? View.GONE : View.VISIBLE);
            }


            if (itemBean != null) {

                if (isShowColor) {//搜索情况
                    search = SharePreferenceUtils.getString(context, "PatientSearch");
                }

                if (TextUtils.isEmpty(search)) {
                    // String.valueOf turns a null name into the text "null" instead of throwing.
                    tvName.setText(String.valueOf(itemBean.getUserName()));
                } else {
                    SpannableStringBuilder builder = RichTextEditor.highlight(Color.parseColor("#4385F5"), String.valueOf(itemBean.getUserName()), search);
                    tvName.setText(builder);
                }


                if (!TextUtils.isEmpty(itemBean.getUserSex())) {
                    // Each separator is shown or hidden together with the field it precedes, so a
                    // missing sex or age leaves no stray divider.
                    vSep1.setVisibility(View.VISIBLE);
                    tvSex.setVisibility(View.VISIBLE);
                    tvSex.setText(itemBean.getUserSex());
                } else {
                    vSep1.setVisibility(View.GONE);
                    tvSex.setVisibility(View.GONE);
                }


                if (!TextUtils.isEmpty(itemBean.getUserAge())) {
                    vSep2.setVisibility(View.VISIBLE);
                    tvAge.setVisibility(View.VISIBLE);
                    tvAge.setText(itemBean.getUserAge());
                } else {
                    tvAge.setVisibility(View.GONE);
                    vSep2.setVisibility(View.GONE);
                }

                // The date field is always hidden in this row.
                tvDate.setVisibility(View.GONE);

                //设置疾病名称
                if (itemBean.getUserIllnessName() != null && !TextUtils.isEmpty(itemBean.getUserIllnessName())) {//用户疾病
                    tvJibing.setText(String.valueOf(itemBean.getUserIllnessName()));
                    tvJibing.setVisibility(View.VISIBLE);
                } else {
                    tvJibing.setText("");
                    tvJibing.setVisibility(View.GONE);
                }


                //设置头像
                if (!TextUtils.isEmpty(itemBean.getUserProfilePicture())) {
                    MyImageLoader.loadCircleImg(itemBean.getUserProfilePicture(), ivMeHeadImg);
                } else {
                    // With no picture URL the default avatar follows the sex text: "男" gives the
                    // man icon, "女" the woman icon, and anything else, null included, the unknown
                    // icon.
                    String gender = itemBean.getUserSex();
                    if ("男".equals(gender)) {
                        Glide.with(App.getAppContext()).load(R.mipmap.icon_pm_profile_man).into(ivMeHeadImg);
                    } else if ("女".equals(gender)) {
                        Glide.with(App.getAppContext()).load(R.mipmap.icon_pm_profile_woman).into(ivMeHeadImg);
                    } else {
                        Glide.with(App.getAppContext()).load(R.mipmap.icon_pm_profile_unknow).into(ivMeHeadImg);
                    }
                }


                //布局标签
                if (items != null) {
                    items.clear();
                } else {
                    items = new ArrayList<>();
                }
                initTags(itemBean);


                // The checkbox is only updated when a SelectMode was bound; otherwise it keeps its
                // previous state. Example: in ALL mode with user 42 in unSelectItems, row 42 shows
                // unselected and every other row selected.
                if (this.selectMode != null) {
                    //设置选中状态
                    if (this.selectMode == PatientBatchSelectFragment.SelectMode.ALL) {//多选模式和单选模式 表现方式不一样
                        cbSelect.setSelected(true);
                        if (this.unSelectItems != null && isContainItem(itemBean, this.unSelectItems) >= 0) {
                            cbSelect.setSelected(false);
                        }
                    } else {
                        if (this.selectItems != null && isContainItem(itemBean, this.selectItems) >= 0) {
                            cbSelect.setSelected(true);
                        } else {
                            cbSelect.setSelected(false);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.e("PatientManagerItemVH", "setViewData failed", e);
        }
    }


    /**
     * 判断选择的列表中是否包含该对象，返回其下标，不包含时返回-1
     */
    private int isContainItem(PatientManagerBean.PatientsBean itemBean, List<PatientManagerBean.PatientsBean> compareItems) {
        // Matches on userId rather than object identity and returns the first match; a null bean,
        // null list or empty list yields -1.
        if (itemBean != null && compareItems != null && compareItems.size() > 0) {
            for (int index = 0; index < compareItems.size(); index++) {
                PatientManagerBean.PatientsBean item = compareItems.get(index);
                if (itemBean.getUserId() == item.getUserId()) {
                    return index;
                }
            }
        }
        return -1;
    }

    @OnClick(R.id.cb_select)
    public void onViewClicked(View view) {
        // The new state is the inverse of the clicked view's state; onClick passes cbSelect
        // itself, so both paths flip the same checkbox.
        boolean selected = !view.isSelected();
        cbSelect.setSelected(selected);
        if (this.selectMode != null) {
            // Example in ALL mode: unticking patient 42 adds it to unSelectItems and ticking it
            // again removes that entry. In other modes ticking adds to selectItems and unticking
            // removes; the -1 checks keep duplicates out.
            if (this.selectMode == PatientBatchSelectFragment.SelectMode.ALL) {//多选模式和单选模式 表现方式不一样
                if (!selected) {
                    // The lists written here are the ones supplied to the six-argument
                    // constructor.
                    if (isContainItem(itemBean, this.unSelectItems) == -1) {
                        this.unSelectItems.add(itemBean);
                    }
                } else {
                    int index = isContainItem(itemBean, this.unSelectItems);
                    if (index >= 0) {
                        this.unSelectItems.remove(index);
                    }
                }

            } else {
                if (selected) {
                    if (isContainItem(itemBean, this.selectItems) == -1) {
                        this.selectItems.add(itemBean);
                    }
                } else {
                    int index = isContainItem(itemBean, this.selectItems);
                    if (index >= 0) {
                        this.selectItems.remove(index);
                    }
                }

            }
        }
        // Posted after every toggle, including when selectMode is null and no list changed.
        EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typePatientSelect));

    }


    private void initTags(PatientManagerBean.PatientsBean item) {

        if (item.getTags() != null && item.getTags().size() > 0) {
            for (int index = 0; index < item.getTags().size(); index++) {
                PatientManagerBean.PatientsBean.TagsBean bean = item.getTags().get(index);
                // Tag names are trimmed, and a tag with a null name is skipped.
                if (bean != null && bean.getTagName() != null) {
                    this.items.add(bean.getTagName().trim());
                }
            }
        }

        if (items.size() == 0) {//说明没有标签
            if (item.getUserIllnessName() != null && !TextUtils.isEmpty(item.getUserIllnessName())) {

            }
        }

        // The adapter reads the shared items list, so this notify is what redraws the chips after
        // the refill.
        if (adapter != null) {
            adapter.setSelectTag(this.selectTag);
            adapter.notifyDataSetChanged();
        }
        // Hidden when no tag survives the filter, for example when every tag name is null.
        if (items != null && items.size() > 0) {
            rvTag.setVisibility(View.VISIBLE);
        } else {
            rvTag.setVisibility(View.GONE);
        }

    }

    private boolean isSelectPatient;//是否为选择患者

    @Override
    public void onClick(View v) {
        // Goes back first, then posts typeSelectPatient carrying the bean; here and in the next
        // branch context must be a BaseActivity because of the casts.
        if (isSelectPatient) {//选择患者时返回并回传该患者
            ((BaseActivity) context).onBackPressed();
            EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeSelectPatient, itemBean));
        } else if (!isSupportSelect) {
            if (itemBean != null) {
                // The doctor id is read from preferences under the key in Localstr.mUserID,
                // defaulting to empty; it goes into both analytics events and the page URL.
                String doctorOpenId = SharePreferenceUtils.getString((BaseActivity) context, Localstr.mUserID, "");
                ((BaseActivity) context).sendSensorsData("click", "track_id", "20_003_005_002_01",
                        "track_name", "复星健康医生端APP_患者管理_患者分组_患者信息_点击", "doctor_id", doctorOpenId,
                        "patient_id", String.valueOf(itemBean.getUserId()));
                //添加神策
                SendSensorsDataUtils.getInstance().sendEvent("patientClick", "医生端患者页",
                        "pageSection", "患者列表",
                        "patientId", String.valueOf(itemBean.getUserId()),
                        "patientName", String.valueOf(itemBean.getUserName()),
                        "patientIndex", String.valueOf(pos + 1));

                // In DM the tap only records analytics. Outside DM the search preference is
                // cleared, so later binds show no highlight; the page opens with a query such as
                // "?isPlan=1&patientId=42&doctorId=d1&ownerId=7" for patient 42, doctor d1 and
                // owner 7; then typePatientDetailChange is posted.
                if (!Localstr.isInDM) {
                    SharePreferenceUtils.put(context, "PatientSearch", "");

                    JumpUtils.showWebViewDetail(context, "",
                            AppStaticConfig.getCurrentConfig().getDiseaseBookUrl() + "?" +
                                    "" + "isPlan=1&patientId=" + itemBean.getUserId()
                                    + "&doctorId=" + doctorOpenId + "&ownerId=" + itemBean.getPatientBelongId(), 5);
                    SharePreferenceUtils.put(context, "PatientSearch", "");
                    EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typePatientDetailChange));
                }
            } else {
                // Shown only when no patient bean was bound.
                ToastUtil.show(context, "Sick_openid为空");
            }
        } else {
            // With selection on, a tap anywhere on the row acts like a tap on the checkbox.
            onViewClicked(cbSelect);
        }
        // Runs for every branch above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unlike onViewClicked, this ignores selectMode and matches through the list's contains
        // and remove instead of by userId, and selectItems must be non-null.
        if (isChecked) {
            if (!selectItems.contains(itemBean)) {
                selectItems.add(itemBean);
            }
        } else {
            if (selectItems.contains(itemBean)) {
                selectItems.remove(itemBean);
            }
        }
        EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typePatientSelect));
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);

    }
}
