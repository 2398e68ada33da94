/*
 * Shows a list of service packages in a focusable popup, with one row marked. Tapping a row moves
 * the mark and reports that row. Confirm reports the marked row, and every dismissal, cancel or
 * outside touch, reaches the listener. The popup and its inner adapter share the items list and
 * the position field, so setItems, setPosition and row taps all redraw the whole list.
 */
package com.dratezo.im.chat.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.im.R;
import com.dratezo.im.chat.model.FHServerpackInfoBean;

import java.util.List;

/**
 * Bottom popup listing the doctor's service packages: a tap selects one, confirm reports the
 * selected position, cancel closes it.
 */
public class FHSelectChatServicePackagePopupWindow extends PopupWindow {
    private final Context context;
    private final TextView tvTitle;
    private final PackageAdapter adapter = new PackageAdapter();
    private List<FHServerpackInfoBean> items;
    /**
     * This is the marked row; -1 means none, and then confirm does nothing.
     */
    private int position = -1;
    /**
     * The listener is optional, and every callback checks it for null first.
     */
    private Listener listener;

    public interface Listener {
        void onOKBtnClickListener(int position);

        void onpluseClickListener(int position);

        void onPopupWindowDismissListener();
    }

    public FHSelectChatServicePackagePopupWindow(Context context) {
        // The last argument makes the popup focusable, so it takes touches and the back key; it
        // spans the full width and wraps its height to the list.
        super(LayoutInflater.from(context).inflate(R.layout.im_layout_fh_select_service_package, null, false),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.context = context;
        View contentView = getContentView();
        setBackgroundDrawable(new ColorDrawable(0));
        // Together with focus, outside-touchable lets a tap outside close the popup, and that goes
        // through the dismiss listener below.
        setOutsideTouchable(true);
        tvTitle = contentView.findViewById(R.id.tv_title);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss fires the dismiss listener, so cancel reaches the caller only as
                // onPopupWindowDismissListener.
                dismiss();
            }
        });
        contentView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm with no row marked is ignored, and confirm never closes the popup
                // itself; closing is left to the listener.
                if (listener != null && position >= 0) {
                    listener.onOKBtnClickListener(position);
                }
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onPopupWindowDismissListener();
                }
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /** The preselected row; -1 for none. */
    public void setPosition(int position) {
        this.position = position;
        // The whole list is redrawn so the old mark clears; a position past the end of the list
        // marks no row.
        adapter.notifyDataSetChanged();
    }

    public void setItems(List<FHServerpackInfoBean> items) {
        // The list reference is kept as given, so later changes to it show only after another
        // setItems or redraw.
        this.items = items;
        adapter.notifyDataSetChanged();
    }

    private class PackageAdapter extends RecyclerView.Adapter<PackageHolder> {
        @NonNull
        @Override
        public PackageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PackageHolder(LayoutInflater.from(context).inflate(R.layout.im_item_fh_select_chat_service_package, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PackageHolder holder, int index) {
            // items can't be null here, because getItemCount returns 0 for null; a null entry
            // shows an empty title.
            FHServerpackInfoBean bean = items.get(index);
            holder.tvTitle.setText(bean == null ? "" : bean.getServerPackName());
            holder.ivStatus.setSelected(index == position);
            // The separator is hidden on the last row only.
            holder.viewSep.setVisibility(index == getItemCount() - 1 ? View.GONE : View.VISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time rather than from the bound index, which can
                    // be stale after the list changes; it is NO_POSITION (-1) for a row being
                    // removed, and that clears the mark.
                    position = holder.getAdapterPosition();
                    notifyDataSetChanged();
                    if (listener != null) {
                        // A tap is reported at once, but onOKBtnClickListener still comes only
                        // from confirm.
                        listener.onpluseClickListener(position);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }
    }

    private static class PackageHolder extends RecyclerView.ViewHolder {
        final ImageView ivStatus;
        final TextView tvTitle;
        final View viewSep;

        PackageHolder(View itemView) {
            super(itemView);
            ivStatus = itemView.findViewById(R.id.iv_status);
            tvTitle = itemView.findViewById(R.id.tv_title);
            viewSep = itemView.findViewById(R.id.view_sep);
        }
    }
}
