/*
 * Binds the assistant name text view inside each assistant list row and clears it on unbind.
 */
package com.velnovel.youyibang.Certification;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class SelectAssistanceActivity$AssistantAdapter$AssistantViewHolder_ViewBinding implements Unbinder {
  private SelectAssistanceActivity.AssistantAdapter.AssistantViewHolder target;

  /**
   * Here the source is the inflated row view passed in by the holder's constructor.
   */
  public SelectAssistanceActivity$AssistantAdapter$AssistantViewHolder_ViewBinding(
      SelectAssistanceActivity.AssistantAdapter.AssistantViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout has no view with this id or it is not a TextView.
    target.tv_assistance_name = Utils.findRequiredViewAsType(source, R.id.tv_assistance_name, "field 'tv_assistance_name'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectAssistanceActivity.AssistantAdapter.AssistantViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_assistance_name = null;
  }
}
