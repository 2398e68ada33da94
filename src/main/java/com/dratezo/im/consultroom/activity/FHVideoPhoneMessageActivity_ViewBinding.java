/*
 * Binds FHVideoPhoneMessageActivity's five view fields and routes back-button taps to its
 * onViewClicked. The one-argument constructor searches the activity's decor view, so the content
 * view must already be set. unbind nulls the fields and removes the click listener, which is why
 * the back view is also held here.
 */
package com.dratezo.im.consultroom.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.liaoinstan.springview.widget.SpringView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dratezo.im.R;
import androidx.annotation.UiThread;

/** The bindings butterknife's processor makes from FHVideoPhoneMessageActivity's @BindView and @OnClick. */
public class FHVideoPhoneMessageActivity_ViewBinding implements Unbinder {
  private FHVideoPhoneMessageActivity target;

  /**
   * This view is kept only so unbind can remove the listener set on it.
   */
  private View viewiv_back;

  @UiThread
  public FHVideoPhoneMessageActivity_ViewBinding(FHVideoPhoneMessageActivity target) {
    // The whole window is searched, so every id below must be in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public FHVideoPhoneMessageActivity_ViewBinding(final FHVideoPhoneMessageActivity target, View source) {
    this.target = target;
    View view;
    // The back view is looked up once, then both cast for the field and given the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewiv_back = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.springViewItem = Utils.findRequiredViewAsType(source, R.id.spring_view_item, "field 'springViewItem'", SpringView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rlEmptyHint = Utils.findRequiredViewAsType(source, R.id.rl_empty_hint, "field 'rlEmptyHint'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FHVideoPhoneMessageActivity target = this.target;
    // unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.springViewItem = null;
    target.recyclerView = null;
    target.rlEmptyHint = null;

    // The listener holds target, so removing it stops the view from calling into a cleared
    // activity.
    viewiv_back.setOnClickListener(null);
    viewiv_back = null;
  }
}
