/*
 * Connects a VideoAllRecordFragment to its layout. The constructor finds each required view in the
 * source view by id and stores it in the matching fragment field, then routes taps on the back
 * icon to onViewClicked through a debouncing listener. unbind undoes all of this in reverse: it
 * clears the fields, detaches the click listener and drops the held view.
 */
package com.velnovel.youyibang.VideoConsultation;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public class VideoAllRecordFragment_ViewBinding implements Unbinder {
  private VideoAllRecordFragment target;

  /**
   * Holds the back icon so unbind can detach its listener after the fragment reference is gone.
   */
  private View view2131362788;

  public VideoAllRecordFragment_ViewBinding(final VideoAllRecordFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_knowledge_default_item, "field 'recyclerView'", RecyclerView.class);
    target.springViewItem = Utils.findRequiredViewAsType(source, R.id.springView_item, "field 'springViewItem'", SpringView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.milatro.jsbridge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    // findRequiredView throws when the id is absent, and this description names the method in that
    // error.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131362788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VideoAllRecordFragment target = this.target;
    // A second unbind fails fast here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.springViewItem = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.appbarLayout = null;

    view2131362788.setOnClickListener(null);
    view2131362788 = null;
  }
}
