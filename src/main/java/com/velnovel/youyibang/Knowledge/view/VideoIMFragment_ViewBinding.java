/*
 * Binds VideoIMFragment's annotated fields to views found under source and routes clicks on four
 * of them to onViewClicked. The constructor needs the fragment's layout already inflated, because
 * each required lookup fails when an id is missing or has the wrong type. unbind undoes the work
 * once: it clears every field, detaches the four listeners through the views kept in the view
 * fields, and drops target.
 */
package com.velnovel.youyibang.Knowledge.view;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public class VideoIMFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and unbind; null marks the binding as already
   * cleared.
   */
  private VideoIMFragment target;

  /**
   * Kept so unbind can remove the listener from the et_comment_input view; the next three fields
   * do the same for tv_send_comment, iv_collection_star and layout_keyboard.
   */
  private View view7f0a0218;

  private View view7f0a0e30;

  private View view7f0a03f8;

  private View view7f0a0512;

  @UiThread
  public VideoIMFragment_ViewBinding(final VideoIMFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is a different class, so
    // layout edits must keep these ids and types.
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    target.list_video_comment = Utils.findRequiredViewAsType(source, R.id.list_video_comment, "field 'list_video_comment'", RecyclerView.class);
    // Clickable views are looked up untyped first so the same instance can be cast for the field
    // and also given a listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.et_comment_input, "field 'et_comment_input' and method 'onViewClicked'");
    target.et_comment_input = Utils.castView(view, R.id.et_comment_input, "field 'et_comment_input'", TextView.class);
    view7f0a0218 = view;
    // The debouncing listener suppresses repeated clicks for a short moment, then passes the
    // clicked view to onViewClicked, whose id selects the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_comment, "field 'tv_send_comment' and method 'onViewClicked'");
    target.tv_send_comment = Utils.castView(view, R.id.tv_send_comment, "field 'tv_send_comment'", TextView.class);
    view7f0a0e30 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_video_collection = Utils.findRequiredViewAsType(source, R.id.rl_video_collection, "field 'rl_video_collection'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_collection_star, "field 'iv_collection_star' and method 'onViewClicked'");
    target.iv_collection_star = Utils.castView(view, R.id.iv_collection_star, "field 'iv_collection_star'", ImageView.class);
    view7f0a03f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_collection_show = Utils.findRequiredViewAsType(source, R.id.tv_collection_show, "field 'tv_collection_show'", TextView.class);
    target.rl_comment_bottom = Utils.findRequiredViewAsType(source, R.id.rl_comment_bottom, "field 'rl_comment_bottom'", RelativeLayout.class);
    target.rlComment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rlComment'", RelativeLayout.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.layoutInputComment = Utils.findRequiredViewAsType(source, R.id.layout_input_comment_, "field 'layoutInputComment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_keyboard, "field 'layoutKeyboard' and method 'onViewClicked'");
    target.layoutKeyboard = Utils.castView(view, R.id.layout_keyboard, "field 'layoutKeyboard'", FrameLayout.class);
    view7f0a0512 = view;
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
    VideoIMFragment target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code that still runs, such as late network callbacks, sees these fields
    // as null.
    target.springView = null;
    target.list_video_comment = null;
    target.et_comment_input = null;
    target.tv_send_comment = null;
    target.rl_video_collection = null;
    target.iv_collection_star = null;
    target.tv_collection_show = null;
    target.rl_comment_bottom = null;
    target.rlComment = null;
    target.etComment = null;
    target.layoutInputComment = null;
    target.layoutKeyboard = null;

    // Detaching the listeners stops the views from reaching the fragment through the anonymous
    // listeners.
    view7f0a0218.setOnClickListener(null);
    view7f0a0218 = null;
    view7f0a0e30.setOnClickListener(null);
    view7f0a0e30 = null;
    view7f0a03f8.setOnClickListener(null);
    view7f0a03f8 = null;
    view7f0a0512.setOnClickListener(null);
    view7f0a0512 = null;
  }
}
