/*
 * Connects a VideoConsultationFragment to its layout. It fills the list, spring view, back icon
 * and title fields from the source view, and routes back-icon taps to onViewClicked through a
 * debouncing listener. unbind clears those fields and the listener, and throws if called a second
 * time.
 */
package com.velnovel.youyibang.VideoConsultation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public class VideoConsultationFragment_ViewBinding implements Unbinder {
  private VideoConsultationFragment target;

  /**
   * Keeps the back icon so unbind can remove its click listener.
   */
  private View view2131362788;

  public VideoConsultationFragment_ViewBinding(final VideoConsultationFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_knowledge_default_item, "field 'recyclerView'", RecyclerView.class);
    target.springViewItem = Utils.findRequiredViewAsType(source, R.id.springView_item, "field 'springViewItem'", SpringView.class);
    // One lookup serves both the ivBack field and the click binding, so the id must exist and be
    // an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131362788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoConsultationFragment target = this.target;
    // The first unbind nulls target, so any later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.springViewItem = null;
    target.ivBack = null;
    target.tvTitle = null;

    view2131362788.setOnClickListener(null);
    view2131362788 = null;
  }
}
