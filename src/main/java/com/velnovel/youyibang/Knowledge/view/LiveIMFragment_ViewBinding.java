/*
 * Connects LiveIMFragment's view fields and its onViewClicked handler to the inflated layout, and
 * undoes both in unbind. The constructor looks up each id in source and fails if a view is missing
 * or has the wrong type. The three clickable views also get a DebouncingOnClickListener that
 * forwards to onViewClicked. Those views are kept in this object's own fields, so unbind can
 * remove their listeners after it nulls the fragment's fields. That nulling is why the fragment's
 * callbacks check springView and layoutKeyboard for null.
 */
package com.velnovel.youyibang.Knowledge.view;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public class LiveIMFragment_ViewBinding implements Unbinder {
  private LiveIMFragment target;

  /**
   * These references to the clickable views let unbind clear their listeners independently of the
   * fragment's fields, which are nulled first.
   */
  private View etCommentInputView;

  private View tvSendCommentView;

  private View layoutKeyboardView;

  public LiveIMFragment_ViewBinding(final LiveIMFragment target, View source) {
    this.target = target;

    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    target.list_video_comment = Utils.findRequiredViewAsType(source, R.id.list_video_comment, "field 'list_video_comment'", RecyclerView.class);
    View view;
    // findRequiredView and castView are used separately here because the view is needed both as a
    // typed field and as a plain View for the listener.
    view = Utils.findRequiredView(source, R.id.et_comment_input, "field 'et_comment_input' and method 'onViewClicked'");
    target.et_comment_input = Utils.castView(view, R.id.et_comment_input, "field 'et_comment_input'", TextView.class);
    etCommentInputView = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a quick double
    // tap does not reach onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_comment, "field 'tv_send_comment' and method 'onViewClicked'");
    target.tv_send_comment = Utils.castView(view, R.id.tv_send_comment, "field 'tv_send_comment'", TextView.class);
    tvSendCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_video_collection = Utils.findRequiredViewAsType(source, R.id.rl_video_collection, "field 'rl_video_collection'", RelativeLayout.class);
    target.iv_collection_star = Utils.findRequiredViewAsType(source, R.id.iv_collection_star, "field 'iv_collection_star'", ImageView.class);
    target.rl_comment_bottom = Utils.findRequiredViewAsType(source, R.id.rl_comment_bottom, "field 'rl_comment_bottom'", RelativeLayout.class);
    target.tvSendComment1 = Utils.findRequiredViewAsType(source, R.id.tv_send_comment1, "field 'tvSendComment1'", TextView.class);
    target.tvCollectionShow = Utils.findRequiredViewAsType(source, R.id.tv_collection_show, "field 'tvCollectionShow'", TextView.class);
    target.rlComment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rlComment'", RelativeLayout.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.layoutInputComment = Utils.findRequiredViewAsType(source, R.id.layout_input_comment_, "field 'layoutInputComment'", LinearLayout.class);
    // The keyboard panel is both a field used by resetInputLayout and a click target that hides
    // the panel and the keyboard.
    view = Utils.findRequiredView(source, R.id.layout_keyboard, "field 'layoutKeyboard' and method 'onViewClicked'");
    target.layoutKeyboard = Utils.castView(view, R.id.layout_keyboard, "field 'layoutKeyboard'", FrameLayout.class);
    layoutKeyboardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveIMFragment target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments any fragment code that touches the views must check for null, as
    // fillVideoComments and onCommentListFailed do with springView.
    target.springView = null;
    target.list_video_comment = null;
    target.et_comment_input = null;
    target.tv_send_comment = null;
    target.rl_video_collection = null;
    target.iv_collection_star = null;
    target.rl_comment_bottom = null;
    target.tvSendComment1 = null;
    target.tvCollectionShow = null;
    target.rlComment = null;
    target.etComment = null;
    target.layoutInputComment = null;
    target.layoutKeyboard = null;

    // Listeners are detached through the saved views, because the matching fragment fields were
    // nulled just above.
    etCommentInputView.setOnClickListener(null);
    etCommentInputView = null;
    tvSendCommentView.setOnClickListener(null);
    tvSendCommentView = null;
    layoutKeyboardView.setOnClickListener(null);
    layoutKeyboardView = null;
  }
}
