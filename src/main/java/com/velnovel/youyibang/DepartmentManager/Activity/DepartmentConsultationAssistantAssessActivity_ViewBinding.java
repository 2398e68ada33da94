/*
 * Connects a DepartmentConsultationAssistantAssessActivity to its views. Each required view is
 * found under a root, cast and stored in the matching activity field, and the back icon gets a
 * debounced listener. That icon's view is kept here so unbind can later remove its listener. The
 * recyclers, the SpringView and the empty hint receive no listeners.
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

public class DepartmentConsultationAssistantAssessActivity_ViewBinding implements Unbinder {
  private DepartmentConsultationAssistantAssessActivity target;

  private View viewIvBack;

  public DepartmentConsultationAssistantAssessActivity_ViewBinding(
      DepartmentConsultationAssistantAssessActivity target) {
    // Searches the whole window through its decor view; a missing required id makes the lookup
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  public DepartmentConsultationAssistantAssessActivity_ViewBinding(
      final DepartmentConsultationAssistantAssessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.velnovel.youyibang.R.id.ivBack, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's handler takes no arguments, so the clicked view p0 is not passed on.
        target.onViewClicked();
      }
    });
    // This id comes from the imported io.rong.imkit R class, the others from the app's R.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recycler1 = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.recycler1, "field 'recycler1'", RecyclerView.class);
    target.recycler2 = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.recycler2, "field 'recycler2'", RecyclerView.class);
    target.springViewItem = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.springView_item, "field 'springViewItem'", SpringView.class);
    target.rlEmptyHint = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.rl_empty_hint, "field 'rlEmptyHint'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DepartmentConsultationAssistantAssessActivity target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.recycler1 = null;
    target.recycler2 = null;
    target.springViewItem = null;
    target.rlEmptyHint = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
