/*
 * Connects the title holder's recycler1 field to the row's RecyclerView on construction and nulls
 * it on unbind. A missing or mistyped id fails at construction, with the field name in the
 * message.
 */
package com.velnovel.youyibang.homeModule.viewHolder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class HomeConsultationAssistantAssessTitle0Holder_ViewBinding implements Unbinder {
  private HomeConsultationAssistantAssessTitle0Holder target;

  public HomeConsultationAssistantAssessTitle0Holder_ViewBinding(
      HomeConsultationAssistantAssessTitle0Holder target, View source) {
    this.target = target;

    target.recycler1 = Utils.findRequiredViewAsType(source, R.id.recycler1, "field 'recycler1'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeConsultationAssistantAssessTitle0Holder target = this.target;
    // Guards against a second unbind by throwing once the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler1 = null;
  }
}
