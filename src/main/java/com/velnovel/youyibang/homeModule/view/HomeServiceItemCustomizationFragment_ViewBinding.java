/*
 * Binds HomeServiceItemCustomizationFragment's list, refresh container and empty-hint fields to
 * their views, and the empty hint also forwards taps to onViewClicked. unbind undoes both and may
 * run only once.
 */
package com.velnovel.youyibang.homeModule.view;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

/**
 * Binds HomeServiceItemCustomizationFragment's views (its @BindView fields) and routes the empty hint's tap to onViewClicked.
 */
public class HomeServiceItemCustomizationFragment_ViewBinding implements Unbinder {
  private HomeServiceItemCustomizationFragment target;

  private View viewRlEmptyHint;

  public HomeServiceItemCustomizationFragment_ViewBinding(final HomeServiceItemCustomizationFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    // rl_empty_hint is found once as a View and then cast to RelativeLayout for the field, so the
    // field and the click handler share one lookup. castView throws, naming the field, if the view
    // has another class.
    view = Utils.findRequiredView(source, R.id.rl_empty_hint, "field 'rlEmptyHint' and method 'onViewClicked'");
    target.rlEmptyHint = Utils.castView(view, R.id.rl_empty_hint, "field 'rlEmptyHint'", RelativeLayout.class);
    viewRlEmptyHint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HomeServiceItemCustomizationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.springView = null;
    target.rlEmptyHint = null;

    // Detaching the listener stops the old view from calling into the fragment after its fields
    // are nulled.
    viewRlEmptyHint.setOnClickListener(null);
    viewRlEmptyHint = null;
  }
}
