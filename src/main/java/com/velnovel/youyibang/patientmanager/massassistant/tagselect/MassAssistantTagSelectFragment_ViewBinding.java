/*
 * Connects the fragment's annotated fields and click method to the inflated layout. The
 * constructor finds each view by id, assigns it to the target's fields, and attaches debouncing
 * click listeners to the select-all and confirm views that call onViewClicked. unbind reverses
 * this by nulling every field and detaching both listeners. It can run only once: a second call
 * throws IllegalStateException, because target was already cleared.
 */
package com.velnovel.youyibang.patientmanager.massassistant.tagselect;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;

import io.rong.imkit.R;

public class MassAssistantTagSelectFragment_ViewBinding implements Unbinder {
  /**
   * Set until unbind; null marks the bindings as released.
   */
  private MassAssistantTagSelectFragment target;

  /**
   * Kept only so that unbind can detach the click listener from the select-all view.
   */
  private View view2131362113;

  /**
   * Kept only so that unbind can detach the click listener from the confirm view.
   */
  private View view2131364812;

  public MassAssistantTagSelectFragment_ViewBinding(final MassAssistantTagSelectFragment target,
      View source) {
    this.target = target;

    View view;
    // Fails if the id is missing or the view has another type, naming the quoted field in the
    // error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.milatro.jsbridge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerPatientManager = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.recycler_patient_manager, "field 'recyclerPatientManager'", RecyclerView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.springview = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.springview, "field 'springview'", SpringView.class);
    // The select-all view is looked up once and serves as both the field and the click source.
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.cb_select, "field 'cbSelect' and method 'onViewClicked'");
    target.cbSelect = Utils.castView(view, com.velnovel.youyibang.R.id.cb_select, "field 'cbSelect'", TextView.class);
    view2131362113 = view;
    // The debouncing listener suppresses rapid repeat taps, so one burst of clicks reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dratezo.im.R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, com.dratezo.im.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view2131364812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSelectedCount = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_selected_count, "field 'tvSelectedCount'", TextView.class);
  }

  @Override
  public void unbind() {
    MassAssistantTagSelectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.recyclerPatientManager = null;
    target.llTitle = null;
    target.springview = null;
    target.cbSelect = null;
    target.tvConfirm = null;
    target.tvSelectedCount = null;

    // Detached so that neither view keeps calling into the fragment after unbinding.
    view2131362113.setOnClickListener(null);
    view2131362113 = null;
    view2131364812.setOnClickListener(null);
    view2131364812 = null;
  }
}
