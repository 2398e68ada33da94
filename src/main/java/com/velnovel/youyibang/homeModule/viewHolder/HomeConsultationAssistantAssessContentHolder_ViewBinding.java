/*
 * Wires the assessment content holder's fields to views in its inflated row. The constructor looks
 * up five ids and casts each to the declared type, and unbind clears them again.
 * findRequiredViewAsType fails, naming the quoted field, when an id is absent or the view has
 * another type, so layout changes must keep these ids and types.
 */
package com.velnovel.youyibang.homeModule.viewHolder;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class HomeConsultationAssistantAssessContentHolder_ViewBinding implements Unbinder {
  private HomeConsultationAssistantAssessContentHolder target;

  public HomeConsultationAssistantAssessContentHolder_ViewBinding(
      HomeConsultationAssistantAssessContentHolder target, View source) {
    this.target = target;

    target.tvItem0 = Utils.findRequiredViewAsType(source, R.id.tv_item0, "field 'tvItem0'", TextView.class);
    target.ratingbarCurativeEffect = Utils.findRequiredViewAsType(source, R.id.ratingbar_curative_effect, "field 'ratingbarCurativeEffect'", RatingBar.class);
    target.tvItem1 = Utils.findRequiredViewAsType(source, R.id.tv_item1, "field 'tvItem1'", TextView.class);
    target.tvItem2 = Utils.findRequiredViewAsType(source, R.id.tv_item2, "field 'tvItem2'", TextView.class);
    // This id comes from the common module's R class, not the app's, so the row layout must use
    // that module's recycler id.
    target.recycler = Utils.findRequiredViewAsType(source, com.dratezo.common.R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeConsultationAssistantAssessContentHolder target = this.target;
    // The target reference doubles as the bound flag: null means unbind already ran, and a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem0 = null;
    target.ratingbarCurativeEffect = null;
    target.tvItem1 = null;
    target.tvItem2 = null;
    target.recycler = null;
  }
}
