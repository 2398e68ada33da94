/*
 * Looks up the six views of the label chip row by id, casts them to their declared types and
 * stores them in the holder's fields; unbind nulls every field and the target. The lookup order
 * differs from the field declaration order without effect, since each lookup is independent. A
 * missing id or wrong view type fails at construction, quoting the field name.
 */
package com.velnovel.youyibang.homeModule.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class HomeConsultationAssistantAssessTitleHolder_ViewBinding implements Unbinder {
  private HomeConsultationAssistantAssessTitleHolder target;

  public HomeConsultationAssistantAssessTitleHolder_ViewBinding(
      HomeConsultationAssistantAssessTitleHolder target, View source) {
    this.target = target;

    target.ivItem0 = Utils.findRequiredViewAsType(source, R.id.iv_item0, "field 'ivItem0'", ImageView.class);
    target.tvItem0 = Utils.findRequiredViewAsType(source, R.id.tv_item0, "field 'tvItem0'", TextView.class);
    target.tvItem1 = Utils.findRequiredViewAsType(source, R.id.tv_item1, "field 'tvItem1'", TextView.class);
    target.tvItem2 = Utils.findRequiredViewAsType(source, R.id.tv_item2, "field 'tvItem2'", TextView.class);
    target.llItem0 = Utils.findRequiredViewAsType(source, R.id.ll_item0, "field 'llItem0'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeConsultationAssistantAssessTitleHolder target = this.target;
    // Unbinding twice throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItem0 = null;
    target.tvItem0 = null;
    target.tvItem1 = null;
    target.tvItem2 = null;
    target.llItem0 = null;
    target.ll = null;
  }
}
