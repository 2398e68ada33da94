/*
 * Shows the header row of the department-manager list: patient counters, department and hospital
 * names, a notice line and a grid of function buttons, all filled from a DepartmentManagerBean.
 * Taps on the header's tiles open other screens. The Context constructors inflate the layout and
 * stop the search box from taking focus. setViewData then stores the bean, fills the views and
 * builds the grid adapter on the first bind that has buttons. onViewClicked reads the stored bean
 * and the selected tag list, and casts the stored context to BaseActivity for every navigation, so
 * that context must be a BaseActivity.
 */
package com.velnovel.youyibang.DepartmentManager.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovel.youyibang.DepartmentManager.Adapter.DepartmentManagerFunctionsAdapter;
import com.velnovel.youyibang.DepartmentManager.Fragment.DepartmentDoctorPatientNumListFragment;
import com.velnovel.youyibang.DepartmentManager.Fragment.DepartmentMessageFragment;
import com.velnovel.youyibang.DepartmentManager.Fragment.DepartmentNoticeFragment;
import com.velnovel.youyibang.R;
import com.dratezo.common.base.BaseActivity;
import com.velnovel.youyibang.beans.departmentmanager.DepartmentManagerBean;
import com.velnovel.youyibang.beans.patientmanager.PatientTagBean;
import com.velnovel.youyibang.homeModule.BaseViewHolder;
import com.velnovel.youyibang.patientmanager.massassistant.PatientMassAssistantFragment;
import com.velnovel.youyibang.patientmanager.patientfilter.PatientFilterFragment;
import com.velnovel.youyibang.patientmanager.patientsearch.PatientSearchFragment;
import com.velnovel.youyibang.patientmanager.tagmanager.PatientTagManagerFragment;
import com.velnovel.youyibang.patientmanager.tagmanager.batch.PatientBatchSelectFragment;
import com.velnovel.youyibang.shareQrCodeModule.ShareQrCodeFragment;
import com.velnovel.youyibang.utils.MyImageLoader;
import com.dratezo.common.utils.ObjectCopyUtil;
import com.velnovel.youyibang.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.views.ClearEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.List;

public class DepartmentManagerHeaderViewHolder extends BaseViewHolder {

    @BindView(R.id.iv_user_logo)
    CircleImageView ivUserLogo;
    @BindView(R.id.ll_hospital_name)
    LinearLayout llHospitalName;
    @BindView(R.id.tv_department_name)
    TextView tvDepartmentName;
    @BindView(R.id.tv_hospital_name)
    TextView tvHospitalName;
    @BindView(R.id.ll_today_add_new)
    LinearLayout llTodayAddNew;
    @BindView(R.id.ll_today_treatment)
    LinearLayout llTodayTreatment;
    @BindView(R.id.ll_all_patients)
    LinearLayout llAllPatients;
    @BindView(R.id.ll_all_treatments)
    LinearLayout llAllTreatments;
    @BindView(R.id.tv_today_add_new)
    TextView tvTodayAddNew;
    @BindView(R.id.tv_today_treatment)
    TextView tvTodayTreatment;
    @BindView(R.id.tv_all_patients)
    TextView tvAllPatients;
    @BindView(R.id.tv_all_treatments)
    TextView tvAllTreatments;
    @BindView(R.id.tv_department_manager_message_tip)
    TextView tvDepartmentManagerMessageTip;
    @BindView(R.id.ll_department_manager_message_tip)
    LinearLayout llDepartmentManagerMessageTip;
    @BindView(R.id.recycler_department_manager)
    RecyclerView recyclerDepartmentManager;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_cur_num)
    TextView tvCurNum;
    @BindView(R.id.ll_patient_filter)
    LinearLayout llPatientFilter;
    @BindView(R.id.ll_mass_assistant)
    LinearLayout llMassAssistant;
    @BindView(R.id.ll_batch_tag)
    LinearLayout llBatchTag;
    @BindView(R.id.ll_tag_manager)
    LinearLayout llTagManager;
    @BindView(R.id.ll_department_notice)
    LinearLayout llDepartmentNotice;
    @BindView(R.id.ll_department_plan_work)
    LinearLayout llDepartmentPlanWork;
    @BindView(R.id.ll_department_meet)
    LinearLayout llDepartmentMeet;
    @BindView(R.id.ll_department_inside_learn)
    LinearLayout llDepartmentInsideLearn;
    @BindView(R.id.ll_department_patient_community)
    LinearLayout llDepartmentPatientCommunity;
    @BindView(R.id.iv_doctor_qrcode)
    ImageView ivDoctorQrcode;
    @BindView(R.id.ll_invite_patient)
    LinearLayout llInvitePatient;

    /**
     * Set only by the two inflating constructors. The grid and its adapter use the context passed
     * to setViewData, not this field; clicks use this field.
     */
    private Context context;

    /**
     * Built once, on the first bind whose toolbar list is non-empty. Later binds only call
     * notifyDataSetChanged, so the adapter keeps the list it was constructed with.
     */
    private DepartmentManagerFunctionsAdapter adapter;
    private DepartmentManagerBean itemBean;
    /**
     * Stays null unless the three-argument constructor is used. onViewClicked tests it to choose
     * which filter screen to open.
     */
    private List<PatientTagBean> selectTagItems;


    /**
     * Wraps an existing view and skips initLayoutData, leaving context and selectTagItems null.
     */
    public DepartmentManagerHeaderViewHolder(View view) {
        super(view);

    }

    public DepartmentManagerHeaderViewHolder(Context context) {
        // Inflating with a null root means the layout's own root layout params are dropped.
        super(View.inflate(context, R.layout.item_department_mananger_header, null));
        this.context = context;

        initLayoutData();
    }

    /**
     * @param context
     * @param parent             父布局
     * @param selectTagItems     选中的标签列表
     */
    public DepartmentManagerHeaderViewHolder(Context context, ViewGroup parent, List<PatientTagBean> selectTagItems) {
        // Inflating against the parent with attachToRoot false applies the parent's layout params
        // but leaves attaching to the RecyclerView.
        super(LayoutInflater.from(context).inflate(R.layout.item_department_mananger_header, parent, false));
        this.context = context;
        this.selectTagItems = selectTagItems;

        initLayoutData();
    }

    /**
     * The search box is made non-focusable, so a tap reaches the et_search click case and opens
     * the search screen instead of raising a keyboard here. The null check guards against the view
     * not being bound.
     */
    private void initLayoutData() {

        if (etSearch != null){
            etSearch.setFocusable(false);
            etSearch.setFocusableInTouchMode(false);
        }


    }

    @Override
    public void setViewData(Context context, Object... objects) {

        if (objects != null && objects.length > 0) {
            try {

                // The bean first, then the list's total and current counts. A non-bean value throws ClassCastException,
                // which the catch below swallows, and nothing is bound.
                itemBean = (DepartmentManagerBean) objects[0];

                if (itemBean != null) {


                    // A count of zero shows "--" instead of "0". For example, 0 gives "--" and 12
                    // gives "12". The same rule applies to all four counters.
                    if (itemBean.getTodayNewsPatients() == 0) {
                        tvTodayAddNew.setText("--");
                    } else {
                        tvTodayAddNew.setText(itemBean.getTodayNewsPatients() + "");
                    }

                    if (itemBean.getTodayAcceptPatients() == 0) {
                        tvTodayTreatment.setText("--");
                    } else {
                        tvTodayTreatment.setText(itemBean.getTodayAcceptPatients() + "");
                    }

                    if (itemBean.getCumulativePatients() == 0) {
                        tvAllPatients.setText("--");
                    } else {
                        tvAllPatients.setText(itemBean.getCumulativePatients() + "");
                    }

                    if (itemBean.getCumulativeAcceptPatients() == 0) {
                        tvAllTreatments.setText("--");
                    } else {
                        tvAllTreatments.setText(itemBean.getCumulativeAcceptPatients() + "");
                    }

                    // With no department, the logo and department name keep whatever they showed
                    // before.
                    if (itemBean.getDepartment() != null) {
                        MyImageLoader.loadNormalImg(itemBean.getDepartment().getHeadImage(), ivUserLogo);

                        tvDepartmentName.setText(itemBean.getDepartment().getName());
                    }

                    // The hospital is not null-checked. A null hospital throws, and the catch
                    // below skips the notice, the grid and both counters.
                    tvHospitalName.setText(itemBean.getHospital().getName());

                    // A null or empty notice shows the fixed placeholder text instead.
                    if (itemBean.getNotice() != null && !itemBean.getNotice().equals("")) {
                        tvDepartmentManagerMessageTip.setText(itemBean.getNotice());
                    } else {
                        tvDepartmentManagerMessageTip.setText("科室公告：暂无相关通知，请知悉");
                    }


                    // A null or empty toolbar leaves the grid untouched. With 4 columns, six
                    // buttons lay out as a row of 4 and a row of 2.
                    if (itemBean.getFunctionButtonToolbar() != null && itemBean.getFunctionButtonToolbar().size() > 0) {
                        if (adapter == null) {
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);

                            recyclerDepartmentManager.setLayoutManager(gridLayoutManager);

                            adapter = new DepartmentManagerFunctionsAdapter(context, itemBean.getFunctionButtonToolbar());

                            recyclerDepartmentManager.setAdapter(adapter);
                        } else if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }

                }


                // The list's counts (after 筛选, the patients it narrowed to) once the list has loaded,
                // the department bean's before; a null bean then throws here and is swallowed by the
                // empty catch, leaving both counters showing their previous values.
                boolean listed = objects.length > 2 && (int) objects[1] > 0;
                // Tracing three inputs: {bean, 30, 5} shows "30" and "5"; {bean, 0, 0} and {bean}
                // both fall back to the bean's total and current counts. A second value that is
                // not an Integer fails the cast and is swallowed.
                tvTotalNum.setText((listed ? objects[1] : itemBean.getTotalCount()) + "");
                tvCurNum.setText((listed ? objects[2] : itemBean.getCurrentCount()) + "");
            } catch (Exception e) {
            }
        }
    }

    /**
     * Every listed id navigates by casting the stored context to BaseActivity. A holder built with
     * the View-only constructor has a null context there.
     */
    @OnClick({R.id.ll_all_patients, R.id.ll_all_treatments, R.id.ll_department_inside_learn,
            R.id.ll_department_meet, R.id.ll_department_notice, R.id.ll_department_patient_community,
            R.id.ll_department_plan_work, R.id.et_search, R.id.ll_filter, R.id.ll_today_add_new,
            R.id.ll_today_treatment, R.id.ll_hospital_name, R.id.ll_batch_tag,
            R.id.ll_department_manager_message_tip, R.id.ll_invite_patient, R.id.ll_mass_assistant,
            R.id.ll_patient_filter, R.id.ll_tag_manager})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            // The string passed to newInstance picks the list shown: "4" here, "3" for all
            // patients, "1" for today's new patients and "2" for today's treatments.
            case R.id.ll_all_treatments:

                SendSensorsDataUtils.getInstance().sendEvent("totalOrderNumber ", "累计接诊");

                ((BaseActivity)context).start(DepartmentDoctorPatientNumListFragment.newInstance("4"));

                break;

            // The notice line and the notice tile run identical code. Before the first bind,
            // itemBean is null, so only the analytics event is sent.
            case R.id.ll_department_manager_message_tip:  //科室公告
                SendSensorsDataUtils.getInstance().sendEvent("noticeClick ", "科室公告点击");

                if (itemBean != null) {
                    ((BaseActivity) context).start(DepartmentNoticeFragment.newInstance(itemBean.getDepDetailId() + "", "科室公告", itemBean.getNotice(), itemBean.getDepartmentRole()));
                }
                break;
            // Passes the department detail id as a string, the title, the current notice text and
            // the department role from the bound bean.
            case R.id.ll_department_notice:  //科室公告
                SendSensorsDataUtils.getInstance().sendEvent("noticeClick ", "科室公告点击");

                if (itemBean != null) {
                    ((BaseActivity) context).start(DepartmentNoticeFragment.newInstance(itemBean.getDepDetailId() + "", "科室公告", itemBean.getNotice(), itemBean.getDepartmentRole()));
                }
                break;

            case R.id.ll_filter:  //打开筛选页面
                SendSensorsDataUtils.getInstance().sendEvent("screenClick ", "筛选点击");

                // The tags are deep-copied, so the filter screen works on separate objects rather
                // than this holder's list. If the copy fails, the stack trace is printed and no
                // screen opens. Without tags, the filter screen opens with no preselection.
                if (selectTagItems != null) {
                    try {
                        ((BaseActivity) context).start(PatientFilterFragment.newInstance(2, ObjectCopyUtil.deepCopy(selectTagItems)));
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    ((BaseActivity) context).start(PatientFilterFragment.newInstance(2));
                }
                break;
            // The search box and the patient-filter tile fall through to the same case and open
            // search with an empty keyword.
            case R.id.et_search:  //进入患者搜索页面
            case R.id.ll_patient_filter:
                SendSensorsDataUtils.getInstance().sendEvent("searchClick ", "搜索点击");
                ((BaseActivity) context).start(PatientSearchFragment.newInstance(""));
                break;

            case R.id.ll_all_patients:  //我的今日接诊

                SendSensorsDataUtils.getInstance().sendEvent("todayOrderNumber ", "今日接诊");

                ((BaseActivity)context).start(DepartmentDoctorPatientNumListFragment.newInstance("3"));

                break;
            case R.id.ll_today_add_new:  //我的今日患者

                SendSensorsDataUtils.getInstance().sendEvent("todayPatientNumber ", "今日患者");

                ((BaseActivity) context).start(DepartmentDoctorPatientNumListFragment.newInstance("1"));
                break;
            case R.id.ll_today_treatment: //累计患者

                SendSensorsDataUtils.getInstance().sendEvent("totalPatientClick ", "累计患者");

                ((BaseActivity) context).start(DepartmentDoctorPatientNumListFragment.newInstance("2"));

                break;
            case R.id.ll_hospital_name:  //点击跳转到科室信息页面
                SendSensorsDataUtils.getInstance().sendEvent("informationClick ", "科室信息点击");
                // The information screen opens only after a bind has supplied the department and
                // the hospital. Nothing from the bean is passed to it.
                if (itemBean != null && itemBean.getDepartment() != null && itemBean.getHospital() != null) {
                    ((BaseActivity) context).start(DepartmentMessageFragment.newInstance());
                }
                break;

            // This case and the three below send no analytics event and read nothing from the
            // bound bean.
            case R.id.ll_invite_patient:
                ((BaseActivity)context).start(ShareQrCodeFragment.newInstance());
                break;

            case R.id.ll_mass_assistant:
                ((BaseActivity)context).start(PatientMassAssistantFragment.newInstance());
                break;

            // Opens batch selection with false as its only argument.
            case R.id.ll_batch_tag:
                ((BaseActivity)context).start(PatientBatchSelectFragment.newInstance(false));
                break;

            // Opens the tag manager with a null argument, unlike the filter case, which passes the
            // selected tags.
            case R.id.ll_tag_manager:
                ((BaseActivity)context).start(PatientTagManagerFragment.newInstance(null));
                break;
        }
    }


}
