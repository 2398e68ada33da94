/*
 * Fills one list row per drug line of a doctor-list prescription entry, showing the drug's name
 * joined with its form and the count after a "×". The rows reuse the shared prescription-history
 * item layout through view binding.
 */
package com.velnovel.youyibang.prescription.Adappter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.velnovel.youyibang.beans.PrescriptionHistoryDoctorListBean;
import com.velnovel.youyibang.databinding.ItemPrescriptionHistoryListItemBinding;

import java.util.List;

/**
 * The drugs of one past prescription: name (and form) with the prescribed count.
 */
public class PrescriptionHistoryDoctorListItemAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Held by reference, so changes a caller makes to this list show up after the adapter is
     * notified.
     */
    private final List<PrescriptionHistoryDoctorListBean.ListBean.RpInfoDetailsBean> drugs;

    public PrescriptionHistoryDoctorListItemAdapter(Context context, List<PrescriptionHistoryDoctorListBean.ListBean.RpInfoDetailsBean> drugs) {
        this.context = context;
        this.drugs = drugs;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list draws no rows.
        return drugs == null ? 0 : drugs.size();
    }

    @Override
    public Object getItem(int position) {
        return drugs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is bound again rather than inflated, which saves inflating a layout per
        // scroll step.
        ItemPrescriptionHistoryListItemBinding binding = convertView == null
                ? ItemPrescriptionHistoryListItemBinding.inflate(LayoutInflater.from(context), parent, false)
                : ItemPrescriptionHistoryListItemBinding.bind(convertView);
        PrescriptionHistoryDoctorListBean.ListBean.RpInfoDetailsBean drug = drugs.get(position);
        // A null name becomes "" so the text never reads "null".
        String name = drug.getDrugName() == null ? "" : drug.getDrugName();
        // An empty or null form shows the name alone; for example, name "Amoxicillin" with form
        // "capsule" shows "Amoxicillin capsule", and with no form just "Amoxicillin".
        binding.tvTitle.setText(TextUtils.isEmpty(drug.getForm()) ? name : name + " " + drug.getForm());
        // Prefixes the count with a multiplication sign, so a count of 2 reads "×2".
        binding.tvNum.setText("×" + drug.getCount());
        return binding.getRoot();
    }
}
