/*
 * Binds VideoPhoneMessageActivity's views and back-button click. The constructor looks up five
 * required views in the source view, assigns them to the activity's fields, and attaches a
 * debounced click on the back image that calls onViewClicked. unbind clears those fields and the
 * listener. The one-argument constructor uses the window's decor view as the source, so it must
 * run after the content view is set; otherwise findRequiredView throws for a missing id.
 */
package com.velnovel.youyibang.video.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;

import io.rong.imkit.R;

public class VideoPhoneMessageActivity_ViewBinding implements Unbinder {
  private VideoPhoneMessageActivity target;

  /**
   * Kept so unbind can still detach the click listener after the activity's ivBack field has been
   * nulled.
   */
  private View ivBackView;

  public VideoPhoneMessageActivity_ViewBinding(VideoPhoneMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoPhoneMessageActivity_ViewBinding(final VideoPhoneMessageActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.velnovel.youyibang.R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener swallows repeat taps until the current click has been dispatched, so
    // a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // tv_title resolves through the imported io.rong.imkit R class, while every other id here is
    // qualified with the app's own R.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.springViewItem = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.springView_item, "field 'springViewItem'", SpringView.class);
    target.rlEmptyHint = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.rl_empty_hint, "field 'rlEmptyHint'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VideoPhoneMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes a second unbind hit the check above and
    // throw instead of failing on null fields.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.springViewItem = null;
    target.rlEmptyHint = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
