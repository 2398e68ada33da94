/*
 * Extends the patient-group list with a check box per patient, for picking members. The picks live
 * in a map owned by the caller, keyed by the patient's open id as a string. Each patient's
 * selected flag is recomputed from that map by syncSelection after every change. A patient who
 * sits in several groups is therefore one entry, and is checked or unchecked in all their groups
 * together. The current members passed to the constructor start picked. The picks taken over from
 * the search page and the tap handler report back through this class's own listener.
 */
package com.velnovel.youyibang.patientGroupModule.groupAddList;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velnovel.youyibang.beans.GroupManagerDetail;
import com.velnovel.youyibang.beans.PatientGroupRootBean;
import com.velnovel.youyibang.databinding.ItemAddSickListBinding;
import com.velnovel.youyibang.patientGroupModule.groupList.PatientGroupAdapter;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Picking patients for a group: the patient groups with a check box per patient. The picks live
 * in the caller's map, keyed by the patient's open id, so a patient in several groups is picked
 * once; the patients already in the group start picked.
 */
public class PatientGroupAddAdapter extends PatientGroupAdapter implements Serializable {
    /**
     * Shared with the caller, who reads the final picks from it. This adapter only adds and
     * removes entries.
     */
    private final transient Map<String, GroupManagerDetail.GroupSickUserListBean> selectedMap;
    private transient OnPatientItemClickListener onPatientItemClickListener;
    /**
     * Tells the first setData call, which goes through notifyNewData, apart from later ones, which
     * only refresh the rows.
     */
    private boolean dataSet;

    public interface OnPatientItemClickListener {
        void onPatientItemClick(int groupItemIndex, int subItemIndex);

        void onSetSelectedCount(int count);
    }

    public PatientGroupAddAdapter(Context context, List<GroupManagerDetail.GroupSickUserListBean> selectedList, Map<String, GroupManagerDetail.GroupSickUserListBean> selectedMap) {
        super(context);
        this.selectedMap = selectedMap;
        if (selectedList != null) {
            for (GroupManagerDetail.GroupSickUserListBean bean : selectedList) {
                // Pre-picks the current members before any patient list is set. Their check boxes
                // appear once setData syncs.
                selectedMap.put(String.valueOf(bean.getSick_openid()), bean);
            }
        }
    }

    public void setOnPatientItemClickListener(OnPatientItemClickListener onPatientItemClickListener) {
        this.onPatientItemClickListener = onPatientItemClickListener;
    }

    @Override
    public void setData(List<DataTree<PatientGroupRootBean.GroupsBean, PatientGroupRootBean.GroupsBean.SickUsersBean>> datas) {
        this.datas = datas;
        // Sync first so the rows bound by the notification already show the map's state.
        syncSelection();
        if (dataSet) {
            notifyDataSetChanged();
        } else {
            dataSet = true;
            notifyNewData(datas, false);
        }
    }

    public void setAllSelected(boolean selected) {
        if (!selected) {
            // Unselecting clears the whole map, including picks for patients not in the current
            // list. Selecting adds every listed patient.
            selectedMap.clear();
        }
        for (DataTree<PatientGroupRootBean.GroupsBean, PatientGroupRootBean.GroupsBean.SickUsersBean> tree : datas) {
            for (PatientGroupRootBean.GroupsBean.SickUsersBean user : tree.getSubItems()) {
                if (selected) {
                    selectedMap.put(String.valueOf(user.getSick_openid()), toGroupSickUser(user));
                }
                user.setSelected(selected);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Takes over the picks made on the search page: every patient flagged selected there is
     * picked here, every other one unpicked.
     */
    public void reFreshGroup(HashMap<String, PatientGroupRootBean.GroupsBean.SickUsersBean> usersBeanMap) {
        for (Map.Entry<String, PatientGroupRootBean.GroupsBean.SickUsersBean> entry : usersBeanMap.entrySet()) {
            if (entry.getValue().isSelected()) {
                // Entries from the search page overwrite or remove picks by key. Patients it did
                // not include keep their current state.
                selectedMap.put(entry.getKey(), toGroupSickUser(entry.getValue()));
            } else {
                selectedMap.remove(entry.getKey());
            }
        }
        syncSelection();
        if (onPatientItemClickListener != null) {
            // Reports the new total, which counts each patient once however many groups they are
            // in.
            onPatientItemClickListener.onSetSelectedCount(selectedMap.size());
        }
    }

    @Override
    public RecyclerView.ViewHolder subItemViewHolder(ViewGroup parent) {
        // Unlike the base class, this row keeps its check box visible.
        return new SickUserHolder(ItemAddSickListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onSubItemBindViewHolder(RecyclerView.ViewHolder holder, int groupItemIndex, int subItemIndex) {
        super.onSubItemBindViewHolder(holder, groupItemIndex, subItemIndex);
        PatientGroupRootBean.GroupsBean.SickUsersBean user = datas.get(groupItemIndex).getSubItems().get(subItemIndex);
        ItemAddSickListBinding binding = ((SickUserHolder) holder).binding;
        // The check box does not take taps itself. A tap on the row goes through onSubItemClick,
        // so the map stays the only source of the checked state.
        binding.cbSelect.setClickable(false);
        binding.cbSelect.setChecked(user.isSelected());
    }

    @Override
    public void onSubItemClick(SickUserHolder holder, int groupItemIndex, int subItemIndex) {
        PatientGroupRootBean.GroupsBean.SickUsersBean user = datas.get(groupItemIndex).getSubItems().get(subItemIndex);
        String key = String.valueOf(user.getSick_openid());
        // Toggles by key. For example, a patient listed in groups A and B who is tapped in A
        // becomes picked, and after the sync below their row in B is checked too.
        if (selectedMap.containsKey(key)) {
            selectedMap.remove(key);
        } else {
            selectedMap.put(key, toGroupSickUser(user));
        }
        syncSelection();
        notifyDataSetChanged();
        if (onPatientItemClickListener != null) {
            onPatientItemClickListener.onPatientItemClick(groupItemIndex, subItemIndex);
        }
    }

    private void syncSelection() {
        for (DataTree<PatientGroupRootBean.GroupsBean, PatientGroupRootBean.GroupsBean.SickUsersBean> tree : datas) {
            for (PatientGroupRootBean.GroupsBean.SickUsersBean user : tree.getSubItems()) {
                user.setSelected(selectedMap.containsKey(String.valueOf(user.getSick_openid())));
            }
        }
    }

    /**
     * Only the open id, name and head image URL are carried over into the picked entry.
     */
    private static GroupManagerDetail.GroupSickUserListBean toGroupSickUser(PatientGroupRootBean.GroupsBean.SickUsersBean user) {
        GroupManagerDetail.GroupSickUserListBean bean = new GroupManagerDetail.GroupSickUserListBean();
        bean.setSick_openid(String.valueOf(user.getSick_openid()));
        bean.setSick_user_name(user.getSick_user_name());
        bean.setUser_headimgurl(user.getUser_headimgurl());
        return bean;
    }
}
