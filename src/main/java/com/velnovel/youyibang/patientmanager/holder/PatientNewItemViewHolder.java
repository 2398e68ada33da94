/*
 * Binds one patient row in a list: name, sex, age and relation time, plus the patient's tag names
 * laid out as wrapping chips in a nested RecyclerView. initLayoutData runs only from the (Context,
 * ViewGroup) constructor. It builds the tag adapter around the items list and installs touch
 * handlers on the tag area. setViewData later refills that same list and sets the selection
 * indicator from selectMode and from the selectItems or unSelectItems lists, matched by user id.
 * Taps on the row or the content area, and taps on the tag area when the Localstr.isInDM branch is
 * not taken, all end in onClick, which opens the patient detail screen only when Localstr.isInDM
 * is false.
 */
package com.velnovel.youyibang.patientmanager.holder;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.ToastUtil;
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
import com.velnovel.youyibang.chatModule.PatientInfo.PatientInfoGroupActivity;
import com.velnovel.youyibang.chatModule.PatientInfo.PatientinfoDetailActivity;
import com.velnovel.youyibang.patientmanager.adapter.FlowTagAdapter;
import com.dratezo.im.chat.view.Divider;
import com.velnovel.youyibang.patientmanager.tagmanager.batch.PatientBatchSelectFragment;

import java.util.ArrayList;
import java.util.List;

public class PatientNewItemViewHolder extends BaseViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private Context context;
    /**
     * Patient stored by the latest setViewData; the click and touch handlers read it, so before
     * any bind they see null.
     */
    private PatientManagerBean.PatientsBean itemBean;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * Declared as a TextView, not a checkbox: selection is shown only through its selected state,
     * which setViewData sets.
     */
    @BindView(R.id.cb_select)
    TextView cbSelect;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;

    private FlowTagAdapter adapter;
    @BindView(R.id.rv_tag)
    RecyclerView rvTag;
    /**
     * Tag names shown by the chips; setViewData clears it in place, so it stays the same instance
     * that initLayoutData handed to adapter.setList.
     */
    private List<String> items;
    private boolean isSelectPatient;

    public PatientNewItemViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Inflates without a parent and skips initLayoutData, so this path sets up no tag adapter,
     * divider, tag touch handling or content-area click listener.
     */
    public PatientNewItemViewHolder(Context context) {
        super(View.inflate(context, R.layout.item_patient_mananger_item, null));
        this.context = context;
        itemView.setOnClickListener(this);
    }

    @BindView(R.id.v_sep)
    View vSep;

    public PatientNewItemViewHolder(Context context, ViewGroup parent) {
        // Inflating against the parent with attachToRoot false gives the root the parent's layout
        // params while leaving attachment to the RecyclerView.
        super(LayoutInflater.from(context).inflate(R.layout.item_patient_mananger_item, parent, false));
        this.context = context;
        itemView.setOnClickListener(this);
        initLayoutData();
    }

    //是否支持选择，即是批量选择调用
    private boolean isSupportSelect;
    /**
     * Set from the second setViewData argument; when a later bind passes only the bean, the
     * previous mode is kept.
     */
    public PatientBatchSelectFragment.SelectMode selectMode;

    /**
     * isSupportSelect is read here: when it is false the select indicator keeps its layout
     * visibility and the info block gets dp15 padding on its left and right instead.
     */
    private void initLayoutData() {
        if (cbSelect != null && isSupportSelect) {
            cbSelect.setVisibility(View.VISIBLE);
        }
        if (llContent != null) {
            llContent.setOnClickListener(this);
        }

        if (llInfo != null && !isSupportSelect) {
            int horizontalPadding = (int) (context.getResources().getDimension(R.dimen.dp15));
            llInfo.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        }

        // Only the first call builds the tag list, its layout manager and its touch handlers;
        // later calls just refresh the existing adapter.
        if (adapter == null) {
            // Wrap, row direction and start alignment place tags left to right and move them to a
            // new line when a row is full.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setAlignItems(AlignItems.STRETCH);
            layoutManager.setJustifyContent(JustifyContent.FLEX_START);
            rvTag.setLayoutManager(layoutManager);
            // Consumes every touch on the tag list by returning true, so the list does not scroll.
            // On ACTION_UP it either opens the group info screen or forwards the tap as a row
            // click through performClick, which runs onClick.
            rvTag.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int action = event.getAction(); //获取事件类型
                    if (action == MotionEvent.ACTION_UP) {
                        if (Localstr.isInDM && !isSupportSelect) {
                            // A missing role defaults to an empty string, which matches neither
                            // admin nor archiater, so nothing opens for other roles.
                            String userRole = SharePreferenceUtils.getString(App.getAppContext(), "departmentRole", "");
                            if (userRole.equals("admin") || userRole.equals("archiater")) {
                                Intent intent = new Intent(context, PatientInfoGroupActivity.class);
                                // With no patient bound the extra is an empty string rather than a
                                // user id.
                                intent.putExtra("userOpenId", itemBean != null ? itemBean.getUserId() + "" : "");
                                context.startActivity(intent);
                            }
                        } else {
                            PatientNewItemViewHolder.this.itemView.performClick();
                        }
                    }
                    return true;
                }
            });
            // Returning true from onInterceptTouchEvent claims every gesture over the tag chips,
            // so the chip views themselves never get touches; the ACTION_UP handling repeats the
            // listener above.
            rvTag.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                    int action = e.getAction(); //获取事件类型
                    if (action == MotionEvent.ACTION_UP) {
                        if (Localstr.isInDM && !isSupportSelect) {
                            String userRole = SharePreferenceUtils.getString(App.getAppContext(), "departmentRole", "");
                            if (userRole.equals("admin") || userRole.equals("archiater")) {
                                Intent intent = new Intent(context, PatientInfoGroupActivity.class);
                                intent.putExtra("userOpenId", itemBean != null ? itemBean.getUserId() + "" : "");
                                context.startActivity(intent);
                            }
                        } else {
                            PatientNewItemViewHolder.this.itemView.performClick();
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
            // White dividers dp6 high separate the tags in the flex layout.
            rvTag.addItemDecoration(Divider.builder()
                    .color(context.getResources().getColor(R.color.white_FFFFFFFF))
                    .height((int) context.getResources().getDimension(R.dimen.dp6)).build());

            adapter = new FlowTagAdapter(context);

            rvTag.setAdapter(adapter);

            // The list is created here and given to the adapter; setViewData only clears and
            // refills it.
            items = new ArrayList<>();
            adapter.setList((ArrayList<String>) items);
        } else {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setViewData(Context context, Object... viewData) {
        // viewData[0] must be a PatientsBean and the optional viewData[1] a SelectMode; a null or
        // empty array leaves the row unchanged.
        if (viewData == null || viewData.length <= 0) {
            return;
        }
        // Any exception, such as a failed cast, is swallowed, so the row may keep some values from
        // its previous bind.
        try {
            itemBean = (PatientManagerBean.PatientsBean) viewData[0];
            if (viewData.length > 1) {
                //选择模式
                selectMode = (PatientBatchSelectFragment.SelectMode) viewData[1];
            }
            if (itemBean != null) {
                tvName.setText(itemBean.getUserName());
                tvSex.setText(itemBean.getUserSex());
                tvAge.setText(itemBean.getUserAge());
                tvDate.setText(itemBean.getRelationTime());

                // Clearing before initTags stops tags from the previous patient from piling up
                // when the holder is recycled.
                if (items != null) {
                    items.clear();
                } else {
                    items = new ArrayList<>();
                }
                initTags(itemBean);
                // In ALL mode unSelectItems works as an exclusion list: if it holds user id 7, row
                // 7 shows unselected and every other row selected. In any other mode only ids
                // found in selectItems show selected.
                if (selectMode == PatientBatchSelectFragment.SelectMode.ALL) {
                    cbSelect.setSelected(true);
                    if (unSelectItems != null && isContainItem(itemBean, unSelectItems) >= 0) {
                        cbSelect.setSelected(false);
                    }
                } else {
                    if (selectItems != null && isContainItem(itemBean, selectItems) >= 0) {
                        cbSelect.setSelected(true);
                    } else {
                        cbSelect.setSelected(false);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 当前数据是否在对应数据中
     */
    private int isContainItem(PatientManagerBean.PatientsBean itemBean, List<PatientManagerBean.PatientsBean> compareItems) {
        // Returns the index of the first entry whose user id equals the bean's. It returns -1 for
        // a null bean, a null or empty list, or no match, and callers only test for >= 0.
        if (itemBean == null || compareItems == null || compareItems.size() <= 0) {
            return -1;
        }
        for (int i = 0; i < compareItems.size(); i++) {
            PatientManagerBean.PatientsBean tempBean = compareItems.get(i);
            if (itemBean.getUserId() == tempBean.getUserId()) {
                return i;
            }
        }
        return -1;

    }

    /**
     * Patients left out of the selection in ALL mode, and patients selected in other modes, both
     * compared by user id in setViewData.
     */
    private List<PatientManagerBean.PatientsBean> unSelectItems;
    private List<PatientManagerBean.PatientsBean> selectItems;

    /**
     * Appends tag names in their given order to items, which setViewData has already cleared. It
     * then refreshes the adapter even when there are no tags, so the previous patient's chips
     * disappear.
     */
    private void initTags(PatientManagerBean.PatientsBean itemBean) {
        if (itemBean.getTags() != null && itemBean.getTags().size() > 0) {
            for (int i = 0; i < itemBean.getTags().size(); i++) {
                PatientManagerBean.PatientsBean.TagsBean tagsBean = itemBean.getTags().get(i);
                items.add(tagsBean.getTagName());
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (itemBean != null) {
            SendSensorsDataUtils.getInstance().sendEvent("patientClick ", "患者管理");
            if (!Localstr.isInDM) {
                Intent intent = new Intent(context, PatientinfoDetailActivity.class);
                intent.putExtra("userOpenId", itemBean.getUserId() + "");
                context.startActivity(intent);
            }
        } else {
            ToastUtil.show(context, "Sick_openid为空");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }
}
