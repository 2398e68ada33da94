/*
 * Binds and releases the single text view of the tag holder. The constructor finds tv_item1 in the
 * row and fails with the field name if it is missing or not a TextView; unbind clears it once.
 */
package com.velnovel.youyibang.homeModule.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class HomeConsultationAssistantAssessContentTagHolder_ViewBinding implements Unbinder {
  private HomeConsultationAssistantAssessContentTagHolder target;

  public HomeConsultationAssistantAssessContentTagHolder_ViewBinding(
      HomeConsultationAssistantAssessContentTagHolder target, View source) {
    this.target = target;

    target.tvItem1 = Utils.findRequiredViewAsType(source, R.id.tv_item1, "field 'tvItem1'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeConsultationAssistantAssessContentTagHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem1 = null;
  }
}
