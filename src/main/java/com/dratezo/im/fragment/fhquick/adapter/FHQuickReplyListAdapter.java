/*
 * Shows quick-reply texts in a RecyclerView and reports each tap to a listener as a type code plus
 * a row position. onBindViewHolder writes the current position into each clickable view's tag, and
 * the click handlers, created once per holder, read it back. The public edit flag is read both
 * when binding and in the content click handler: edit mode shows the delete and edit controls and
 * stops content taps from selecting a reply. The handlers call the listener directly, so
 * setOnItemReplyItemClickListener must be called before rows can be tapped.
 */
package com.dratezo.im.fragment.fhquick.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.im.R;
import com.dratezo.im.fragment.fhquick.model.FHQuickReplyListBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class FHQuickReplyListAdapter extends RecyclerView.Adapter<FHQuickReplyListAdapter.FHReplyViewHolder> {
  private Context context;
  /**
   * Type codes sent as the first argument of FHOnItemReplyItemClickListener.onClick, one for each
   * clickable control in a row.
   */
  protected final int TYPE_SELECTED = 0;
  protected final int TYPE_DELETE = 1;
  protected final int TYPE_EDIT = 2;
  private FHOnItemReplyItemClickListener onItemReplyItemClickListener;
  private List<FHQuickReplyListBean.ListBean> replyList;

  /**
   * Edit-mode flag. Change it through toEdit so that rows already on screen are rebound to match.
   */
  public boolean edit;

  public FHQuickReplyListAdapter(Context context, List<FHQuickReplyListBean.ListBean> replyList) {
    this.context = context;
    this.replyList = replyList;
  }


  /**
   * Rebinds every row, because a visible row only picks up the new flag in onBindViewHolder.
   */
  public void toEdit(boolean edit) {
    this.edit = edit;
    notifyDataSetChanged();
  }

  /**
   * Keeps the reference it is given and redraws every row; a null list is allowed and shows an
   * empty list.
   */
  public void updateData(List<FHQuickReplyListBean.ListBean> replyList) {
    this.replyList = replyList;
    notifyDataSetChanged();
  }


  /**
   * @return
   * @description 获取adapter的数据条目
   */
  @Override
  public int getItemCount() {
    // A null list counts as zero rows, so onBindViewHolder is never called with a null list.
    if (replyList == null) {
      return 0;
    }
    return replyList.size();
  }

  @Override
  public FHReplyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.im_item_quick_reply, parent, false);
    FHReplyViewHolder viewHolder = new FHReplyViewHolder(view);
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(FHReplyViewHolder holder, final int position) {
    // Both branches set visibility because holders are recycled: a holder last bound in edit mode
    // would otherwise keep showing its controls.
    if (edit) {
      holder.ivDeleteReply.setVisibility(View.VISIBLE);
      holder.tvEditReply.setVisibility(View.VISIBLE);
    } else {
      holder.ivDeleteReply.setVisibility(View.GONE);
      holder.tvEditReply.setVisibility(View.GONE);
    }

    holder.tvReplyContent.setText(replyList.get(position).getContent());

    // The position is rewritten on every bind, so a recycled holder reports its current row. For
    // example, tapping delete on row 3 sends onClick(1, 3).
    holder.ivDeleteReply.setTag(position);
    holder.tvEditReply.setTag(position);
    holder.tvReplyContent.setTag(position);
  }

  public class FHReplyViewHolder extends RecyclerView.ViewHolder {
    ImageView ivDeleteReply;
    TextView tvReplyContent;
    TextView tvEditReply;

    public FHReplyViewHolder(View itemView) {
      super(itemView);
      ivDeleteReply = (ImageView) itemView.findViewById(R.id.im_iv_delete_reply);
      tvReplyContent = (TextView) itemView.findViewById(R.id.im_tv_reply_content);
      tvEditReply = (TextView) itemView.findViewById(R.id.im_tv_edit_reply);

      ivDeleteReply.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          onItemReplyItemClickListener.onClick(TYPE_DELETE, (int) view.getTag());
          SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
      });
      tvReplyContent.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // In edit mode a tap on the text selects nothing, but it is still passed to the
          // analytics tracker.
          if (!edit) {
            onItemReplyItemClickListener.onClick(TYPE_SELECTED, (int) view.getTag());
          }
          SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
      });

      tvEditReply.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          onItemReplyItemClickListener.onClick(TYPE_EDIT, (int) view.getTag());
          SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
      });
    }
  }

  public void setOnItemReplyItemClickListener(FHOnItemReplyItemClickListener onItemReplyItemClickListener) {
    this.onItemReplyItemClickListener = onItemReplyItemClickListener;
  }

  /**
   * Receives the row taps: type is one of the TYPE_ constants, and position is the adapter index
   * taken from the tapped view's tag.
   */
  public interface FHOnItemReplyItemClickListener {
    /**
     * @param type     select,edit,delete
     * @param position 位置
     */
    void onClick(int type, int position);
  }


}
