/*
 * Connects the report list activity to its layout. The constructor finds the back icon, list,
 * SpringView and empty hint by id and stores them in the activity. It sends clicks on the back
 * icon and on iv_more to onViewClicked through debounced listeners. unbind clears the fields,
 * detaches both listeners, and refuses to run twice.
 */
package com.velnovel.youyibang.chatModule.PatientInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public class PatientinfoDetailReportActivity_ViewBinding implements Unbinder {
  private PatientinfoDetailReportActivity target;

  /**
   * These keep the two clickable views so unbind can remove their listeners.
   */
  private View view2131362788;

  private View view2131362950;

  public PatientinfoDetailReportActivity_ViewBinding(PatientinfoDetailReportActivity target) {
    // By default the window's decor view is used as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public PatientinfoDetailReportActivity_ViewBinding(final PatientinfoDetailReportActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131362788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.springViewItem = Utils.findRequiredViewAsType(source, R.id.springView_item, "field 'springViewItem'", SpringView.class);
    target.rlEmptyHint = Utils.findRequiredViewAsType(source, R.id.rl_empty_hint, "field 'rlEmptyHint'", RelativeLayout.class);
    // iv_more is looked up only for its click handler and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    view2131362950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PatientinfoDetailReportActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.recyclerView = null;
    target.springViewItem = null;
    target.rlEmptyHint = null;

    // Both listeners are removed so the views stop referring to the activity.
    view2131362788.setOnClickListener(null);
    view2131362788 = null;
    view2131362950.setOnClickListener(null);
    view2131362950 = null;
  }
}
