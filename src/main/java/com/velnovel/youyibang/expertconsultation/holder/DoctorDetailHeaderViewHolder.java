/*
 * Holds the views of the doctor detail header layout, found through the @BindView ids, together
 * with the context, an optional list of patient tags and the last bound DepartmentManagerBean. The
 * two Context-taking constructors inflate item_doctor_detail_header and then call initLayoutData,
 * while setViewData only records its first argument in itemBean.
 */
package com.velnovel.youyibang.expertconsultation.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.DepartmentManager.Adapter.DepartmentManagerFunctionsAdapter;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.departmentmanager.DepartmentManagerBean;
import com.velnovel.youyibang.beans.patientmanager.PatientTagBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class DoctorDetailHeaderViewHolder extends BaseViewHolder {

    @BindView(R.id.iv_user_logo)
    CircleImageView ivUserLogo;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.iv_is_expert)
    ImageView ivIsExpert;
    @BindView(R.id.tv_department_name)
    TextView tvDepartmentName;
    @BindView(R.id.tv_hospital_name)
    TextView tvHospitalName;
    @BindView(R.id.iv_doctor_qrcode)
    ImageView ivDoctorQrcode;
    @BindView(R.id.ll_use_detail)
    LinearLayout llUseDetail;
    @BindView(R.id.tv_department_manager_message_tip)
    TextView tvDepartmentManagerMessageTip;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_department_manager_message_tip)
    LinearLayout llDepartmentManagerMessageTip;
    @BindView(R.id.ll_department_notice)
    LinearLayout llDepartmentNotice;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tv_introduce_context)
    TextView tvIntroduceContext;
    @BindView(R.id.tv_good_at_context)
    TextView tvGoodAtContext;
    @BindView(R.id.recycler_meet_plan)
    RecyclerView recyclerMeetPlan;
    @BindView(R.id.recycler_patient_evaluation)
    RecyclerView recyclerPatientEvaluation;
    @BindView(R.id.ll_doctor_talk)
    LinearLayout llDoctorTalk;


    private DepartmentManagerFunctionsAdapter adapter;

    private Context context;
    private DepartmentManagerBean itemBean;
    private List<PatientTagBean> selectTagItems;

    /**
     * Wraps a view the caller already has; context and selectTagItems stay null with this
     * constructor.
     */
    public DoctorDetailHeaderViewHolder(View itemView) {
        super(itemView);
    }

    public DoctorDetailHeaderViewHolder(Context context) {
        // With a null root the top view's layout_* attributes have no parent to resolve against,
        // so the row's size is set by whoever adds it.
        super(View.inflate(context, R.layout.item_doctor_detail_header, null));
        this.context = context;
        initLayoutData();
    }

    public DoctorDetailHeaderViewHolder(Context context, ViewGroup parent, List<PatientTagBean> selectTagItems) {
        // Inflating against parent with attachToRoot false builds layout params suited to that
        // parent but leaves adding the view to the RecyclerView.
        super(LayoutInflater.from(context).inflate(R.layout.item_doctor_detail_header, parent, false));
        this.context = context;
        // Only the reference is stored, so later changes the caller makes to that list are seen
        // through this field.
        this.selectTagItems = selectTagItems;
        initLayoutData();
    }


    @Override
    public void setViewData(Context context, Object... objects) {
        // A null or empty argument array leaves itemBean as it was, and so does a first argument
        // that is not a DepartmentManagerBean, because the failed cast is caught before any
        // assignment happens.
        if (objects != null && objects.length > 0) {
            try {
                itemBean = (DepartmentManagerBean) objects[0];
            } catch (Exception e) {

            }
        }
    }

    private void initLayoutData() {


    }


}
