/*
 * Shows a list of illness tags followed by one text input row in a RecyclerView. The adapter holds
 * a reference to the caller's list and, on a delete tap, removes the entry from it, refreshes the
 * rows and posts the whole list on EventBus. The last row's input reports every text change to the
 * listener set with setOnSearchKeyWordChangeListener. That listener must be set before the user
 * types, because the text watcher calls it without a null check.
 */
package com.velnovel.youyibang.patientGroupModule;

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
import com.velnovel.youyibang.beans.PatientinfoDetailBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Raw adapter: holders are told apart by instanceof in onBindViewHolder and by the position rule
 * in getItemViewType.
 */
public class GroupIllTagSelectedAdapter1 extends RecyclerView.Adapter {

    /**
     * The caller's own list. Deletes change it in place, so the caller sees the removals as well.
     */
    private List<PatientinfoDetailBean.IllnessListBean> dataListBeans;

    /**
     * The view type ids returned by getItemViewType and read back in onCreateViewHolder. Only the
     * input type is tested explicitly; every other value inflates a tag row.
     */
    private final int typeSelectedTag = 0;
    private final int typeInputTag = 1;

   private OnSearchKeyWordChangeListener onSearchKeyWordChangeListener;

    /**
     * A null list is accepted: getItemCount then reports a single input row and no tags.
     */
    public GroupIllTagSelectedAdapter1(List<PatientinfoDetailBean.IllnessListBean> dataListBeans) {
        this.dataListBeans = dataListBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == typeInputTag) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ill_tag_input, parent, false);

            return new GroupIllTagInputViewHolder(view);

        } else {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ill_tag_selected, parent, false);
            return new GroupIllTagSelectedViewHolder(view);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // Tag rows map one-to-one onto list indices, because the input row is always at the last
        // position, one past the list.
        if (holder instanceof GroupIllTagSelectedViewHolder) {

            PatientinfoDetailBean.IllnessListBean bean = dataListBeans.get(position);

            GroupIllTagSelectedViewHolder tagSelectedViewHolder = (GroupIllTagSelectedViewHolder) holder;

            tagSelectedViewHolder.tvIllTagName.setText(dataListBeans.get(position).getIllnessName());

            // A canDelete value of 1 hides the delete icon. Any other value shows it and attaches
            // a delete handler.
            if (bean.getCanDelete() == 1) {
                ((GroupIllTagSelectedViewHolder) holder).ivDeleteIllTag.setVisibility(View.GONE);
            } else {
                ((GroupIllTagSelectedViewHolder) holder).ivDeleteIllTag.setVisibility(View.VISIBLE);
                ((GroupIllTagSelectedViewHolder) holder).ivDeleteIllTag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the holder's current adapter position rather than the one captured
                        // at bind time.
                        int currentPosition = holder.getAdapterPosition();
                        // NO_POSITION comes back when the holder is no longer tied to a row, for
                        // example during a removal animation. Acting on it would call remove(-1).
                        if (currentPosition == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // With tags [A, B, C], deleting B removes index 1, and C moves to index 1.
                        dataListBeans.remove(currentPosition);
                        notifyItemRemoved(currentPosition);
                        // Rebinds the rows from the removed index onward, so their click handlers
                        // and contents match their new indices.
                        notifyItemRangeChanged(currentPosition, dataListBeans.size());

                        // Sends the same list object, already shortened, to EventBus subscribers
                        // of typeSetIllTag.
                        EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeSetIllTag, dataListBeans));

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);

                    }
                });
            }

        } else if (holder instanceof GroupIllTagInputViewHolder) {

            ((GroupIllTagInputViewHolder) holder).etIllTag.setText("");
            ((GroupIllTagInputViewHolder) holder).etIllTag.setHint("输入疾病");

            // Recycled input holders keep their old watcher. Removing it before adding a new one
            // stops watchers from piling up and firing several times per change.
            if (((GroupIllTagInputViewHolder) holder).illTagWatcher != null) {
                ((GroupIllTagInputViewHolder) holder).etIllTag.removeTextChangedListener(((GroupIllTagInputViewHolder) holder).illTagWatcher);
            }
            ((GroupIllTagInputViewHolder) holder).illTagWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Passes the field's full current text, not only the changed span, so the
                    // listener always gets the whole search word.
                    onSearchKeyWordChangeListener.onTextChanged(((GroupIllTagInputViewHolder) holder).etIllTag.getText().toString());

                    // The clear icon is shown while the field holds any text.
                    if (s.length() > 0) {
                        ((GroupIllTagInputViewHolder) holder).ivClearIllInput.setVisibility(View.VISIBLE);
                    } else {
                        ((GroupIllTagInputViewHolder) holder).ivClearIllInput.setVisibility(View.GONE);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {


                }
            };
            ((GroupIllTagInputViewHolder) holder).etIllTag.addTextChangedListener(((GroupIllTagInputViewHolder) holder).illTagWatcher);

            ((GroupIllTagInputViewHolder) holder).ivClearIllInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((GroupIllTagInputViewHolder) holder).etIllTag.setText("");

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }

    }

    /**
     * Must be called before the input row can receive text, since onTextChanged dereferences this
     * field.
     */
    public void setOnSearchKeyWordChangeListener(OnSearchKeyWordChangeListener onSearchKeyWordChangeListener) {
        this.onSearchKeyWordChangeListener = onSearchKeyWordChangeListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the input row. With three tags the count is 4, and position
        // 3 is the input.
        if (position == getItemCount() - 1) {
            return typeInputTag;
        } else {
            return typeSelectedTag;
        }
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the trailing input row. A null list still yields that single row.
        if (dataListBeans != null) {
            return dataListBeans.size() + 1;
        }
        return 1;
    }

    public class GroupIllTagSelectedViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_ill_tag_name)
        TextView tvIllTagName;
        @BindView(R.id.iv_delete_ill_tag)
        ImageView ivDeleteIllTag;

        public GroupIllTagSelectedViewHolder(@NonNull View itemView) {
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
         * The watcher currently attached to etIllTag, kept so the next bind can remove it.
         */
        TextWatcher illTagWatcher;

        public GroupIllTagInputViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Receives the input row's whole text after each change.
     */
    public interface OnSearchKeyWordChangeListener {
        void onTextChanged(String charSequence);
    }

}
