/*
 * Connects the header holder to its inflated layout: it looks up each required view by id, stores
 * it in the holder's fields, and attaches click listeners that forward to the holder's
 * onViewClicked. The constructor does every lookup at once, so a layout missing any of these ids
 * fails at binding time rather than at first use. Views given a listener are also kept in private
 * fields here, because unbind still needs them after it has cleared the holder's own references.
 * unbind undoes this work exactly once: it drops the holder, nulls its view fields and removes
 * every listener it set.
 */
package com.velnovel.youyibang.patientmanager.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.ClearEditText;

public class PatientManagerHeaderViewHolder1_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here marks the binding as already released.
   */
  private PatientManagerHeaderViewHolder1 target;

  /**
   * Each view field below holds a view that received a click listener, kept only so unbind can
   * remove that listener.
   */
  private View viewTvMoreItem0;

  private View viewIvMoreItem0;

  private View viewTvItem0;

  private View viewLlItem0;

  private View viewTvItem1;

  private View viewLlItem1;

  private View viewTvItem2;

  private View viewLlItem2;

  private View viewEtSearch;

  private View viewLlFilter;

  private View viewLlPatientFilter;

  /**
   * The report image has no matching field in the holder, so this is the only reference to it that
   * unbind can use.
   */
  private View viewSkxReport;

  public PatientManagerHeaderViewHolder1_ViewBinding(final PatientManagerHeaderViewHolder1 target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that quotes the description string when the
    // id is absent from the layout; castView then checks the view against the holder's declared
    // field type.
    view = Utils.findRequiredView(source, R.id.tv_more_item0, "field 'tvMoreItem0' and method 'onViewClicked'");
    target.tvMoreItem0 = Utils.castView(view, R.id.tv_more_item0, "field 'tvMoreItem0'", TextView.class);
    viewTvMoreItem0 = view;
    // The debouncing listener ignores a click that comes right after one it has just delivered, so
    // a quick double tap does not open the same screen twice; it passes the clicked view on so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more_item0, "field 'ivMoreItem0' and method 'onViewClicked'");
    target.ivMoreItem0 = Utils.castView(view, R.id.iv_more_item0, "field 'ivMoreItem0'", ImageView.class);
    viewIvMoreItem0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item0, "field 'tvItem0' and method 'onViewClicked'");
    target.tvItem0 = Utils.castView(view, R.id.tv_item0, "field 'tvItem0'", TextView.class);
    viewTvItem0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item0, "field 'llItem0' and method 'onViewClicked'");
    target.llItem0 = Utils.castView(view, R.id.ll_item0, "field 'llItem0'", LinearLayout.class);
    viewLlItem0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item1, "field 'tvItem1' and method 'onViewClicked'");
    target.tvItem1 = Utils.castView(view, R.id.tv_item1, "field 'tvItem1'", TextView.class);
    viewTvItem1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item1, "field 'llItem1' and method 'onViewClicked'");
    target.llItem1 = Utils.castView(view, R.id.ll_item1, "field 'llItem1'", LinearLayout.class);
    viewLlItem1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item2, "field 'tvItem2' and method 'onViewClicked'");
    target.tvItem2 = Utils.castView(view, R.id.tv_item2, "field 'tvItem2'", TextView.class);
    viewTvItem2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item2, "field 'llItem2' and method 'onViewClicked'");
    target.llItem2 = Utils.castView(view, R.id.ll_item2, "field 'llItem2'", LinearLayout.class);
    viewLlItem2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search box gets a listener like the tiles; because the holder makes it non-focusable,
    // this click is what opens search.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    viewEtSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter, "field 'llFilter' and method 'onViewClicked'");
    target.llFilter = Utils.castView(view, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    viewLlFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling in the holder (filter icon and label, spacer, report container)
    // are only looked up and typed, with no listener and no field here.
    target.llFilterTv = Utils.findRequiredViewAsType(source, R.id.ll_filter_tv, "field 'llFilterTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_patient_filter, "field 'llPatientFilter' and method 'onViewClicked'");
    target.llPatientFilter = Utils.castView(view, R.id.ll_patient_filter, "field 'llPatientFilter'", LinearLayout.class);
    viewLlPatientFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFilterIv = Utils.findRequiredViewAsType(source, R.id.ll_filter_iv, "field 'llFilterIv'", ImageView.class);
    target.viewSpace = Utils.findRequiredView(source, R.id.view_space, "field 'viewSpace'");
    target.rlSukexin = Utils.findRequiredViewAsType(source, R.id.rl_sukexin, "field 'rlSukexin'", RelativeLayout.class);
    // Bound only for its click, so the holder reaches this image solely through the view argument
    // of onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_sukexin, "method 'onViewClicked'");
    viewSkxReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PatientManagerHeaderViewHolder1 target = this.target;
    // A second unbind throws because the first one nulled target; copying it into a local first
    // lets the rest of the method keep using the holder after the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the holder's fields drops its references to the layout's views, so any later use of
    // them fails with a NullPointerException instead of touching a released view.
    target.tvMoreItem0 = null;
    target.ivMoreItem0 = null;
    target.tvItem0 = null;
    target.llItem0 = null;
    target.tvItem1 = null;
    target.llItem1 = null;
    target.tvItem2 = null;
    target.llItem2 = null;
    target.etSearch = null;
    target.llFilter = null;
    target.llFilterTv = null;
    target.llPatientFilter = null;
    target.llFilterIv = null;
    target.viewSpace = null;
    target.rlSukexin = null;

    // Listeners are removed through this class's own copies, since the holder's fields were just
    // cleared and the report image never had one; this also drops each anonymous listener's
    // reference to the holder.
    viewTvMoreItem0.setOnClickListener(null);
    viewTvMoreItem0 = null;
    viewIvMoreItem0.setOnClickListener(null);
    viewIvMoreItem0 = null;
    viewTvItem0.setOnClickListener(null);
    viewTvItem0 = null;
    viewLlItem0.setOnClickListener(null);
    viewLlItem0 = null;
    viewTvItem1.setOnClickListener(null);
    viewTvItem1 = null;
    viewLlItem1.setOnClickListener(null);
    viewLlItem1 = null;
    viewTvItem2.setOnClickListener(null);
    viewTvItem2 = null;
    viewLlItem2.setOnClickListener(null);
    viewLlItem2 = null;
    viewEtSearch.setOnClickListener(null);
    viewEtSearch = null;
    viewLlFilter.setOnClickListener(null);
    viewLlFilter = null;
    viewLlPatientFilter.setOnClickListener(null);
    viewLlPatientFilter = null;
    viewSkxReport.setOnClickListener(null);
    viewSkxReport = null;
  }
}
