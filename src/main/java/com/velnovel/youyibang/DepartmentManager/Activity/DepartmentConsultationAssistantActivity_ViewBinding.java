/*
 * Connects a DepartmentConsultationAssistantActivity to its views. The constructor finds each
 * required view under a root view and casts it into the matching activity field. It gives the back
 * and more icons debounced click listeners, and both listeners pass the clicked view to the
 * activity's onViewClicked. Those two views are also kept here so unbind can remove their
 * listeners after the activity fields are cleared.
 */
package com.velnovel.youyibang.DepartmentManager.Activity;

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

public class DepartmentConsultationAssistantActivity_ViewBinding implements Unbinder {
  private DepartmentConsultationAssistantActivity target;

  private View viewIvBack;

  private View viewIvMore;

  public DepartmentConsultationAssistantActivity_ViewBinding(
      DepartmentConsultationAssistantActivity target) {
    // The window's decor view is the root, so ids are searched across the whole window. A required
    // view that is not found makes the lookup throw, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DepartmentConsultationAssistantActivity_ViewBinding(final DepartmentConsultationAssistantActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.velnovel.youyibang.R.id.ivBack, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_title is taken from the imported io.rong.imkit R class, while every other id here uses
    // the app's own R.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, com.velnovel.youyibang.R.id.iv_more, "field 'ivMore'", ImageView.class);
    viewIvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.springViewItem = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.springView_item, "field 'springViewItem'", SpringView.class);
    target.rlEmptyHint = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.rl_empty_hint, "field 'rlEmptyHint'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DepartmentConsultationAssistantActivity target = this.target;
    // Nulling target first means a second unbind throws here rather than touching the cleared
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivMore = null;
    target.recyclerView = null;
    target.springViewItem = null;
    target.rlEmptyHint = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvMore.setOnClickListener(null);
    viewIvMore = null;
  }
}
