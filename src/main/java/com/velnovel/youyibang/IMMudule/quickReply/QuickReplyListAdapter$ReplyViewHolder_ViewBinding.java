/*
 * Connects a ReplyViewHolder to the three tappable views of its item layout. Each view is looked
 * up by id in the source view, cast and stored in the holder, and given a click listener that
 * forwards to the holder's onViewClicked. The views are also kept here so that unbind can detach
 * those listeners. unbind clears both the holder fields and the listeners, and may be called only
 * once.
 */
package com.velnovel.youyibang.IMMudule.quickReply;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class QuickReplyListAdapter$ReplyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private QuickReplyListAdapter.ReplyViewHolder target;

  private View ivDeleteReplyView;

  private View tvReplyContentView;

  private View tvEditReplyView;

  @UiThread
  public QuickReplyListAdapter$ReplyViewHolder_ViewBinding(
      final QuickReplyListAdapter.ReplyViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, so the item layout must contain all three ids.
    view = Utils.findRequiredView(source, R.id.iv_delete_reply, "field 'ivDeleteReply' and method 'onViewClicked'");
    target.ivDeleteReply = Utils.castView(view, R.id.iv_delete_reply, "field 'ivDeleteReply'", ImageView.class);
    ivDeleteReplyView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reply_content, "field 'tvReplyContent' and method 'onViewClicked'");
    target.tvReplyContent = Utils.castView(view, R.id.tv_reply_content, "field 'tvReplyContent'", TextView.class);
    tvReplyContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_reply, "field 'tvEditReply' and method 'onViewClicked'");
    target.tvEditReply = Utils.castView(view, R.id.tv_edit_reply, "field 'tvEditReply'", TextView.class);
    tvEditReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickReplyListAdapter.ReplyViewHolder target = this.target;
    // A repeated call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDeleteReply = null;
    target.tvReplyContent = null;
    target.tvEditReply = null;

    // Removing the listeners drops their references to the holder, so the views no longer reach
    // it.
    ivDeleteReplyView.setOnClickListener(null);
    ivDeleteReplyView = null;
    tvReplyContentView.setOnClickListener(null);
    tvReplyContentView = null;
    tvEditReplyView.setOnClickListener(null);
    tvEditReplyView = null;
  }
}
