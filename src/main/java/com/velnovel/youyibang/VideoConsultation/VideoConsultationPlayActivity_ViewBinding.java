/*
 * Connects the activity's view fields and click handler to views found under a root view. The
 * single-argument constructor uses the window's decor view as that root. The other constructor
 * looks up each view by id, throws if a required view is missing or of the wrong type, and routes
 * clicks on the back and play views to onViewClicked through a debouncing listener. unbind clears
 * the fields and listeners and may run only once.
 */
package com.velnovel.youyibang.VideoConsultation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class VideoConsultationPlayActivity_ViewBinding implements Unbinder {
  private VideoConsultationPlayActivity target;

  private View ivBackView;

  private View ivPlayView;

  public VideoConsultationPlayActivity_ViewBinding(VideoConsultationPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoConsultationPlayActivity_ViewBinding(final VideoConsultationPlayActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted description is used in the exception message when the view is missing or has
    // another type.
    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzvdStd'", MyJzvdStd.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so unbind can detach this view's click listener.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.startLayout = Utils.findRequiredViewAsType(source, R.id.start_layout_video, "field 'startLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_play_video, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_play_video, "field 'ivPlay'", ImageView.class);
    ivPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time_video, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoConsultationPlayActivity target = this.target;
    // A second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jzvdStd = null;
    target.ivBack = null;
    target.startLayout = null;
    target.ivPlay = null;
    target.tvTime = null;

    // Removing the listeners stops later clicks from reaching the released activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
  }
}
