/*
 * Connects PrescriptionAddDrugFragment's eight view fields to its layout. The back button and the
 * load-error layout both route clicks to the fragment's onViewClicked through debouncing
 * listeners, which ignore rapid repeat clicks. Those two views are also kept here, so unbind can
 * remove their listeners after clearing the fields.
 */
package com.velnovel.youyibang.prescription.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

import pl.droidsonroids.gif.GifImageView;

public class PrescriptionAddDrugFragment_ViewBinding implements Unbinder {
  private PrescriptionAddDrugFragment target;

  /**
   * Kept only so unbind can detach the back button's click listener.
   */
  private View view2131362788;

  /**
   * Kept only so unbind can detach the load-error layout's click listener.
   */
  private View view2131364179;

  public PrescriptionAddDrugFragment_ViewBinding(final PrescriptionAddDrugFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_knowledge_default_item, "field 'recyclerView'", RecyclerView.class);
    target.springViewItem = Utils.findRequiredViewAsType(source, R.id.springView_item, "field 'springViewItem'", SpringView.class);
    // Looks up the view once, then casts it for the field and attaches the listener to the same
    // view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131362788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llContentContainer = Utils.findRequiredViewAsType(source, R.id.ll_content_container, "field 'llContentContainer'", LinearLayout.class);
    target.loadingProgress = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'loadingProgress'", GifImageView.class);
    // Tapping the error layout reaches the same onViewClicked as the back button, which must tell
    // the two apart by view id.
    view = Utils.findRequiredView(source, R.id.rl_load_error, "field 'rlLoadError' and method 'onViewClicked'");
    target.rlLoadError = Utils.castView(view, R.id.rl_load_error, "field 'rlLoadError'", RelativeLayout.class);
    view2131364179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlLoadLayout = Utils.findRequiredViewAsType(source, R.id.rl_load_layout, "field 'rlLoadLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PrescriptionAddDrugFragment target = this.target;
    // A second unbind throws, so bind and unbind must stay paired one to one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.springViewItem = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.llContentContainer = null;
    target.loadingProgress = null;
    target.rlLoadError = null;
    target.rlLoadLayout = null;

    // Removing the listeners drops the anonymous listeners' references to the fragment.
    view2131362788.setOnClickListener(null);
    view2131362788 = null;
    view2131364179.setOnClickListener(null);
    view2131364179 = null;
  }
}
