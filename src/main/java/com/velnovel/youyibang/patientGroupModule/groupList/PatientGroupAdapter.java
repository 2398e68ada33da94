/*
 * Two-level list of patient groups, each group row opening onto its patients, built on
 * SecondaryListAdapter. The data is a list of DataTree objects, each pairing a group with its
 * patients. Group and patient rows are reached by the group's index and the patient's index within
 * it. The set of expanded group indices is kept here so each group's arrow shows the right
 * rotation when the row is rebound. A patient tap is passed on with both indices.
 */
package com.velnovel.youyibang.patientGroupModule.groupList;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velnovel.youyibang.beans.PatientGroupRootBean;
import com.velnovel.youyibang.databinding.ItemAddSickListBinding;
import com.velnovel.youyibang.databinding.ItemGroupParentBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The patient groups: one row per group (name and member count), opening onto its patients; a tap
 * on a patient is reported with the group's and the patient's index.
 */
public class PatientGroupAdapter extends SecondaryListAdapter<PatientGroupAdapter.GroupHolder, PatientGroupAdapter.SickUserHolder> {
    protected final Context context;
    /**
     * Starts empty so that binding before setData finds no rows rather than a null list.
     */
    protected List<DataTree<PatientGroupRootBean.GroupsBean, PatientGroupRootBean.GroupsBean.SickUsersBean>> datas = new ArrayList<>();
    /**
     * Holds the indices of the groups currently open. It decides whether a group row's arrow is
     * drawn turned (90 degrees) or flat.
     */
    private final Set<Integer> expandedGroups = new HashSet<>();
    private OnPatientItemClickListener onPatientItemClickListener;

    public interface OnPatientItemClickListener {
        void onPatientItemClick(int groupItemIndex, int subItemIndex);
    }

    public PatientGroupAdapter(Context context) {
        this.context = context;
    }

    public void setOnPatientItemClickListener(OnPatientItemClickListener onPatientItemClickListener) {
        this.onPatientItemClickListener = onPatientItemClickListener;
    }

    public void setData(List<DataTree<PatientGroupRootBean.GroupsBean, PatientGroupRootBean.GroupsBean.SickUsersBean>> datas) {
        this.datas = datas;
        notifyNewData(datas, false);
    }

    @Override
    public RecyclerView.ViewHolder groupItemViewHolder(ViewGroup parent) {
        return new GroupHolder(ItemGroupParentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public RecyclerView.ViewHolder subItemViewHolder(ViewGroup parent) {
        SickUserHolder holder = new SickUserHolder(ItemAddSickListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        // The plain list hides the check box. The picking subclass makes its own rows with the
        // check box shown.
        holder.binding.cbSelect.setVisibility(View.GONE);
        return holder;
    }

    @Override
    public void onGroupItemBindViewHolder(RecyclerView.ViewHolder holder, int groupItemIndex) {
        PatientGroupRootBean.GroupsBean group = datas.get(groupItemIndex).getGroupItem();
        ItemGroupParentBinding binding = ((GroupHolder) holder).binding;
        // Shows the group name with its member count in full-width brackets, for example
        // "Diabetes（12）".
        binding.tvGroupName.setText(group.getGroup_name() + "（" + group.getGroup_member_num() + "）");
        binding.icArrowExpand.setRotation(expandedGroups.contains(groupItemIndex) ? 90 : 0);
    }

    @Override
    public void onSubItemBindViewHolder(RecyclerView.ViewHolder holder, int groupItemIndex, int subItemIndex) {
        bindSickUser(context, ((SickUserHolder) holder).binding, datas.get(groupItemIndex).getSubItems().get(subItemIndex));
    }

    @Override
    public void onGroupItemClick(Boolean isExpand, GroupHolder holder, int groupItemIndex) {
        // isExpand is the state before the tap. A tap on an open group closes it and turns the
        // arrow back to 0, and a tap on a closed group opens it and turns the arrow to 90.
        if (isExpand) {
            expandedGroups.remove(groupItemIndex);
        } else {
            expandedGroups.add(groupItemIndex);
        }
        holder.binding.icArrowExpand.setRotation(isExpand ? 0 : 90);
    }

    @Override
    public void onSubItemClick(SickUserHolder holder, int groupItemIndex, int subItemIndex) {
        if (onPatientItemClickListener != null) {
            onPatientItemClickListener.onPatientItemClick(groupItemIndex, subItemIndex);
        }
    }

    /**
     * A patient row: photo, name, "sex age illnesses", and when the patient joined.
     */
    static void bindSickUser(Context context, ItemAddSickListBinding binding, PatientGroupRootBean.GroupsBean.SickUsersBean user) {
        binding.tvChatName.setText(user.getSick_user_name());
        // Joins the non-empty parts with spaces. For example, sex "F", age "30" and illnesses A
        // and B give "F 30 A B", while an empty sex gives "30 A B". trim drops the trailing space.
        StringBuilder info = new StringBuilder();
        if (!TextUtils.isEmpty(user.getSick_user_sex())) {
            info.append(user.getSick_user_sex()).append(' ');
        }
        if (!TextUtils.isEmpty(user.getSick_user_age())) {
            info.append(user.getSick_user_age()).append(' ');
        }
        if (user.getSick_user_illness() != null) {
            for (PatientGroupRootBean.GroupsBean.SickUsersBean.SickUserIllnessBean illness : user.getSick_user_illness()) {
                info.append(illness.getIllness_name()).append(' ');
            }
        }
        binding.tvPatientInfo.setText(info.toString().trim());
        binding.tvChatLastTime.setText(user.getAdd_time());
        Glide.with(context).load(user.getUser_headimgurl()).into(binding.ivHeadImg);
    }

    public static class GroupHolder extends RecyclerView.ViewHolder {
        public final ItemGroupParentBinding binding;

        public GroupHolder(ItemGroupParentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class SickUserHolder extends RecyclerView.ViewHolder {
        public final ItemAddSickListBinding binding;

        public SickUserHolder(ItemAddSickListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
