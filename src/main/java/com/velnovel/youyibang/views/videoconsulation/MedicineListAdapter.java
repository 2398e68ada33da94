/*
 * Binds a list of DrugsBean to rows inflated from ItemMedicineListBinding; each row shows the name
 * and quantity, plus a mark that is visible when the drug's forbid state is 1. The adapter keeps
 * one list reference, which refreshData fills in place. A tapped row reads that list at the
 * holder's current position before calling the listener.
 */
package com.velnovel.youyibang.views.videoconsulation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velnovel.youyibang.beans.Prescribing.PrescribingVideoDetailBean;
import com.velnovel.youyibang.databinding.ItemMedicineListBinding;

import java.util.ArrayList;
import java.util.List;

/** The video consultation's drug list: one row per drug ("name  quantity unit"), a tap reports the drug and its position. */
public class MedicineListAdapter extends RecyclerView.Adapter<MedicineListAdapter.Holder> {
    /** Told which drug row was tapped. */
    public interface MedicineListItemClickListener {
        void onItemClickListener(PrescribingVideoDetailBean.DrugsBean content, int position);
    }

    private final LayoutInflater inflater;
    private final List<PrescribingVideoDetailBean.DrugsBean> datas;
    private MedicineListItemClickListener listener;

    public MedicineListAdapter(Context context, List<PrescribingVideoDetailBean.DrugsBean> datas) {
        this.inflater = LayoutInflater.from(context);
        // A given list is used directly, not copied, so changes the caller makes to it show up
        // after the next notify; null becomes an empty list.
        this.datas = datas != null ? datas : new ArrayList<>();
    }

    public void setMedicineListItemClickListener(MedicineListItemClickListener listener) {
        this.listener = listener;
    }

    /** Shows these drugs in place of the current ones. */
    public void refreshData(List<PrescribingVideoDetailBean.DrugsBean> newDatas) {
        // Skips the clear when the new list is the adapter's own list, since clearing it before
        // addAll would empty it and lose every row; the same list is then just re-notified.
        if (newDatas != datas) {
            datas.clear();
            if (newDatas != null) {
                datas.addAll(newDatas);
            }
        }
        // Notifies the whole set, so every visible row rebinds.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemMedicineListBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        PrescribingVideoDetailBean.DrugsBean drug = datas.get(position);
        // Prefers the common name and falls back to the name. With commonName null, name "X", num
        // 2 and unit "box", the text is "X  2box": two spaces between the name and the amount, and
        // none before the unit.
        String name = drug.getCommonName() != null ? drug.getCommonName() : drug.getName();
        String unit = drug.getUnitName() == null ? "" : drug.getUnitName();
        holder.binding.tvContent.setText((name == null ? "" : name) + "  " + drug.getNum() + unit);
        holder.binding.ivMark.setVisibility(drug.getForbidState() == 1 ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            // Reads the position at click time rather than the bound one, so a row that has moved
            // reports its current drug; NO_POSITION, given for a row being removed, is ignored.
            int index = holder.getAdapterPosition();
            if (listener != null && index != RecyclerView.NO_POSITION) {
                listener.onItemClickListener(datas.get(index), index);
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItemMedicineListBinding binding;

        Holder(ItemMedicineListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
