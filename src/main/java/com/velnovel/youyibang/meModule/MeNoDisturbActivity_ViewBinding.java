/*
 * Binds the one FrameLayout container of MeNoDisturbActivity to its field in the ButterKnife
 * style, and clears that field again in unbind.
 */
package com.velnovel.youyibang.meModule;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class MeNoDisturbActivity_ViewBinding implements Unbinder {
  private MeNoDisturbActivity target;

  public MeNoDisturbActivity_ViewBinding(MeNoDisturbActivity target) {
    // The window's decor view is used as the root so the lookup covers the activity's whole view
    // tree; the content view must already be set, or the required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public MeNoDisturbActivity_ViewBinding(MeNoDisturbActivity target, View source) {
    this.target = target;

    target.mainActivityContainer = Utils.findRequiredViewAsType(source, R.id.main_activity_container, "field 'mainActivityContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MeNoDisturbActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainActivityContainer = null;
  }
}
