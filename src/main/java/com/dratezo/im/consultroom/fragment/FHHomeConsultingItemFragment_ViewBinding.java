/*
 * Binds FHHomeConsultingItemFragment's spring view, empty hint and list from the fragment's view,
 * and makes a tap on the empty hint call onViewClicked; unbind undoes both. The empty hint view is
 * held in a field so its listener can be removed later.
 */
package com.dratezo.im.consultroom.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.liaoinstan.springview.widget.SpringView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dratezo.im.R;

/** The bindings butterknife's processor makes from FHHomeConsultingItemFragment's @BindView and @OnClick. */
public class FHHomeConsultingItemFragment_ViewBinding implements Unbinder {
  private FHHomeConsultingItemFragment target;

  /**
   * This reference exists only so unbind can detach the click listener.
   */
  private View viewrl_empty_hint;

  public FHHomeConsultingItemFragment_ViewBinding(final FHHomeConsultingItemFragment target, View source) {
    this.target = target;
    View view;
    target.springView = Utils.findRequiredViewAsType(source, R.id.spring_view, "field 'springView'", SpringView.class);
    // The empty hint is both a field and a click target, so it is found once and cast from that
    // same view.
    view = Utils.findRequiredView(source, R.id.rl_empty_hint, "field 'rlEmptyHint' and method 'onViewClicked'");
    target.rlEmptyHint = Utils.castView(view, R.id.rl_empty_hint, "field 'rlEmptyHint'", RelativeLayout.class);
    viewrl_empty_hint = view;
    // The debouncing listener lets a quick double tap call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FHHomeConsultingItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.springView = null;
    target.rlEmptyHint = null;
    target.recyclerView = null;

    // The listener holds the fragment, so it is removed before the reference is dropped.
    viewrl_empty_hint.setOnClickListener(null);
    viewrl_empty_hint = null;
  }
}
