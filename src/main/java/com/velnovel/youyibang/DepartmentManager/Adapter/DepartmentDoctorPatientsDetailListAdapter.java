/*
 * Renders a department doctor's patients as RecyclerView rows showing name, sex, age and relation
 * time, each with a nested flexbox list of tag names filled through FlowTagAdapter. Binding wires
 * the tag list to open PatientInfoGroupActivity for that row's patient when a touch ends. This
 * happens only while Localstr.isInDM is true and the stored departmentRole is "admin" or
 * "archiater". Because holders are recycled, each bind replaces the earlier touch listeners and
 * reuses the existing divider instead of stacking new ones.
 */
package com.velnovel.youyibang.DepartmentManager.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseBackFragment;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.departmentmanager.DepartmentDoctorPatientDetailBean;
import com.velnovel.youyibang.chatModule.PatientInfo.PatientInfoGroupActivity;
import com.velnovel.youyibang.patientmanager.adapter.FlowTagAdapter;
import com.dratezo.im.chat.view.Divider;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

public class DepartmentDoctorPatientsDetailListAdapter extends RecyclerView.Adapter {
    private SupportActivity baseActivity;
    private List<DepartmentDoctorPatientDetailBean.PatientsBean> datas;
    private Context context;
    private BaseBackFragment baseBackFragment;
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 1;
    /**
     * Points at the tag adapter made by the most recent bind. Each row gets its own instance, so
     * this field does not track any one row.
     */
    private FlowTagAdapter adapter;
    /**
     * Tag names of the most recently bound row, rebuilt as a fresh list on every bind.
     */
    private List<String> items;

    public DepartmentDoctorPatientsDetailListAdapter(Context context, SupportActivity baseActivity, List<DepartmentDoctorPatientDetailBean.PatientsBean> datas) {
        this.context = context;
        this.baseActivity = baseActivity;
        this.datas = datas;
        initLayoutData();
    }

    private void initLayoutData() {
    }

    /**
     * Every row is TYPE_NORMAL, so TYPE_HEADER is never produced and onCreateViewHolder ignores
     * viewType.
     */
    @Override
    public int getItemViewType(int position) {
        return TYPE_NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_department_patient_mananger_detail_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // The listeners below capture this bean, so a tap opens the patient this holder was bound
        // to at that time.
        DepartmentDoctorPatientDetailBean.PatientsBean listBean = datas.get(index);
        holder.tv_name.setText(listBean.getUserName());
        holder.tv_sex.setText(listBean.getUserSex());
        holder.tv_age.setText(listBean.getUserAge());
        holder.tv_date.setText(listBean.getRelationTime());

        // A tap on the info area only reports the click through SensorsDataAutoTrackHelper; it
        // starts no screen.
        holder.ll_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // A new flexbox layout manager is set on every bind, replacing the recycled one. Wrapping
        // lets tags flow onto more lines.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        //方向 主轴为水平方向，起点在左端
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setAlignItems(AlignItems.STRETCH);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        holder.rv_tag.setLayoutManager(layoutManager);
        // setOnTouchListener replaces any listener from an earlier bind, so no removal is needed
        // here. Returning true consumes each event that reaches it, so the nested list's own touch
        // handling is skipped.
        holder.rv_tag.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Acting on ACTION_UP alone means one launch per tap rather than one per event.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (Localstr.isInDM) {
                        // The role is read from shared preferences at touch time, so a stored role
                        // change applies without rebinding.
                        String role = SharePreferenceUtils.getString(App.getAppContext(), "departmentRole", "");
                        if (role.equals("admin") || role.equals("archiater")) {
                            Intent intent = new Intent(context, PatientInfoGroupActivity.class);
                            // The user id is turned into a string; a null bean would send an empty
                            // string.
                            intent.putExtra("userOpenId", listBean != null ? listBean.getUserId() + "" : "");
                            context.startActivity(intent);
                        }
                    }
                }
                return true;
            }
        });
        // addOnItemTouchListener accumulates listeners, so the one from the previous bind is
        // removed first. Otherwise a recycled holder would launch the activity once per stale
        // listener, including for patients bound earlier.
        if (holder.tagTouchListener != null) {
            holder.rv_tag.removeOnItemTouchListener(holder.tagTouchListener);
        }
        holder.tagTouchListener = new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_UP) {
                    if (Localstr.isInDM) {
                        String role = SharePreferenceUtils.getString(App.getAppContext(), "departmentRole", "");
                        if (role.equals("admin") || role.equals("archiater")) {
                            Intent intent = new Intent(context, PatientInfoGroupActivity.class);
                            intent.putExtra("userOpenId", listBean != null ? listBean.getUserId() + "" : "");
                            context.startActivity(intent);
                        }
                    }
                }
                // Returning true for every event claims the gesture for this listener, so the tag
                // views inside do not receive it.
                return true;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        };
        holder.rv_tag.addOnItemTouchListener(holder.tagTouchListener);
        // recycled holders already carry the divider
        if (holder.rv_tag.getItemDecorationCount() == 0) {
            holder.rv_tag.addItemDecoration(Divider.builder()
                    .color(context.getResources().getColor(R.color.white_FFFFFFFF))
                    .height((int) context.getResources().getDimension(R.dimen.dp6))
                    .build());
        }
        // A fresh FlowTagAdapter per bind holds only this row's tags, so a recycled row never
        // shows another patient's tags.
        adapter = new FlowTagAdapter(context);
        holder.rv_tag.setAdapter(adapter);
        /**
         * 添加到列表中
         */
        List<DepartmentDoctorPatientDetailBean.PatientsBean.TagsBean> tags = listBean.getTags();
        // A null or empty tag list leaves items empty, which gives a row with no tags.
        items = new ArrayList<>();
        if (tags != null && tags.size() > 0) {
            for (int a = 0; a < tags.size(); a++) {
                DepartmentDoctorPatientDetailBean.PatientsBean.TagsBean bean = tags.get(a);
                items.add(bean.getTagName());
            }
        }

        adapter.setList(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_name, tv_sex, tv_age, tv_date;
        private RecyclerView rv_tag;
        private LinearLayout ll_info;
        /**
         * Kept on the holder so the next bind can remove exactly the listener it added.
         */
        private RecyclerView.OnItemTouchListener tagTouchListener;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_name = itemView.findViewById(R.id.tv_name);
            tv_sex = itemView.findViewById(R.id.tv_sex);
            tv_age = itemView.findViewById(R.id.tv_age);
            tv_date = itemView.findViewById(R.id.tv_date);
            rv_tag = itemView.findViewById(R.id.rv_tag);
            ll_info = itemView.findViewById(R.id.ll_info);
        }
    }
}
