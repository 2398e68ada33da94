/*
 * Shows the chosen illness tags as removable chips, followed by one text input row whose every
 * change is passed to a listener. The constructor keeps the list by reference, so the fragment and
 * this adapter edit one list: the fragment adds tags and calls notifyDataSetChanged, and a delete
 * tap here removes an entry and posts the list on EventBus. The input row always comes after the
 * last tag, so positions below the tag count map straight onto list indexes.
 */
package com.velnovel.youyibang.patientGroupModule.groupIllnessTag;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.GroupManagerDetail;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GroupIllTagSelectedAdapter extends RecyclerView.Adapter{
    /**
     * Chosen tags. The list may be null, and then only the input row is shown.
     */
    private List<GroupManagerDetail.GroupIllnessListBean> dataListBeans;
    /**
     * Receives the input row's full text on each change. It must be set before the user can type,
     * since the watcher calls it with no null check.
     */
    private OnSearchKeyWordChangeListener onSearchKeyWordChangeListener;
    /**
     * View type codes used by getItemViewType and onCreateViewHolder; any type other than
     * typeInputTag builds a tag chip row.
     */
    private final int typeSelectedTag = 0;
    private final int typeInputTag = 1;
    public GroupIllTagSelectedAdapter(List<GroupManagerDetail.GroupIllnessListBean> dataListBeans) {
        this.dataListBeans = dataListBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType==typeInputTag){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ill_tag_input, parent, false);
            return new GroupIllTagInputViewHolder(view);
        }else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ill_tag_selected, parent, false);
            return new GroupIllTagSelectedViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Tag rows show the name at the same list index; the input row has no list entry.
        if (holder instanceof GroupIllTagSelectedViewHolder){
            GroupIllTagSelectedViewHolder groupIllTagSelectedViewHolder=(GroupIllTagSelectedViewHolder) holder;
            groupIllTagSelectedViewHolder.tvIllTagName.setText(dataListBeans.get(position).getIllness_name());
            // The click listener reads the holder's current adapter position, not the one it was
            // bound at, so a tap before the rows are rebound removes the tapped tag.
            groupIllTagSelectedViewHolder.ivDeleteIllTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int currentPosition = holder.getAdapterPosition();
                    if (currentPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The entry is removed before the notifications, so getItemCount already
                    // matches. Example: with three tags, deleting index 1 leaves size 2, and the
                    // range update refreshes positions 1 and 2, the shifted last tag and the input
                    // row.
                    dataListBeans.remove(currentPosition);
                    notifyItemRemoved(currentPosition);
                    notifyItemRangeChanged(currentPosition,dataListBeans.size());
                    // The event carries the same list object the adapter edits.
                    EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeSetIllTag,dataListBeans));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }else if (holder instanceof GroupIllTagInputViewHolder){
            GroupIllTagInputViewHolder groupIllTagInputViewHolder = (GroupIllTagInputViewHolder) holder;
            // Each bind resets the field to empty and shows the hint, so text typed before a
            // rebind is lost.
            groupIllTagInputViewHolder.etIllTag.setText("");
            groupIllTagInputViewHolder.etIllTag.setHint("输入疾病");
            // The watcher of an earlier bind is removed, so a rebound input row holds one watcher.
            if (groupIllTagInputViewHolder.illTagWatcher != null) {
                groupIllTagInputViewHolder.etIllTag.removeTextChangedListener(groupIllTagInputViewHolder.illTagWatcher);
            }
            groupIllTagInputViewHolder.illTagWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The listener gets the field's whole current text, not just the changed span,
                    // so the fragment can start a new search from it.
                    onSearchKeyWordChangeListener.onTextChanged(((GroupIllTagInputViewHolder) holder).etIllTag.getText().toString());
                    // The clear icon follows the field length, not the number of characters just
                    // inserted, so it stays shown while any text remains.
                    if (s.length()>0){
                        ((GroupIllTagInputViewHolder)holder).ivClearIllInput.setVisibility(View.VISIBLE);
                    }else{
                        ((GroupIllTagInputViewHolder)holder).ivClearIllInput.setVisibility(View.GONE);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            groupIllTagInputViewHolder.etIllTag.addTextChangedListener(groupIllTagInputViewHolder.illTagWatcher);
            // Setting empty text goes through the watcher, which then hides this icon and reports
            // an empty keyword to the listener.
            groupIllTagInputViewHolder.ivClearIllInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((GroupIllTagInputViewHolder) holder).etIllTag.setText("");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    public void setOnSearchKeyWordChangeListener(OnSearchKeyWordChangeListener onSearchKeyWordChangeListener) {
        this.onSearchKeyWordChangeListener = onSearchKeyWordChangeListener;
    }

    /**
     * The last position is always the input row. Example: two tags give a count of 3, so positions
     * 0 and 1 are tags and position 2 is the input; with a null list the only position, 0, is the
     * input.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType=typeSelectedTag;
        if (position==(getItemCount()-1)){
            viewType=typeInputTag;
        }
        return viewType;
    }

    @Override
    public int getItemCount() {
        return dataListBeans != null ? dataListBeans.size()+1 : 1;
    }

    public class GroupIllTagSelectedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ill_tag_name)
        TextView tvIllTagName;
        @BindView(R.id.iv_delete_ill_tag)
        ImageView ivDeleteIllTag;

        public GroupIllTagSelectedViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class GroupIllTagInputViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.et_ill_tag)
        EditText etIllTag;
        @BindView(R.id.iv_clear_ill_input)
        ImageView ivClearIllInput;

        /**
         * The watcher added by the latest bind, kept so the next bind of this holder can remove
         * it.
         */
        TextWatcher illTagWatcher;

        public GroupIllTagInputViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The fragment implements this and chooses between common tags and search results depending on
     * whether the text is empty.
     */
    public interface OnSearchKeyWordChangeListener{
        void onTextChanged(String s);
    }
}
