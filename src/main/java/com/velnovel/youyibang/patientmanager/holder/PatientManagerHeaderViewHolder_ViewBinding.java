/*
 * Attaches the patient list header's seventeen views to fields on a PatientManagerHeaderViewHolder
 * and sends taps from fifteen of them to that holder's onViewClicked. The constructor finds each
 * view under the given root, casts it to the holder's declared type, and for clickable ones keeps
 * a second reference here and attaches a debouncing listener. unbind reverses this: it clears the
 * holder's fields, then uses the references kept here to remove every listener. The constructor
 * must finish before unbind is called, and unbind may be called only once.
 */
package com.velnovel.youyibang.patientmanager.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.ClearEditText;

/**
 * Binds the patient list header's views and routes its buttons to onViewClicked.
 */
public class PatientManagerHeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the holder. unbind sets it to null, which is how a second unbind
   * call is detected and rejected.
   */
  private PatientManagerHeaderViewHolder target;

  /**
   * Each field holds a clickable view whose listener unbind must remove. They are needed because
   * unbind nulls the holder's matching fields before it detaches listeners. Without these, those
   * views could no longer be reached.
   */
  private View viewLlItem0;
  private View viewLlItem1;
  private View viewLlItem2;
  private View viewTvItem0;
  private View viewTvItem1;
  private View viewTvItem2;
  private View viewEtSearch;
  private View viewLlPatientFilter;
  private View viewTvMoreItem0;
  private View viewIvMoreItem0;
  private View viewLlInvitePatient;
  private View viewLlMassAssistant;
  private View viewLlTagManager;
  private View viewLlBatchTag;
  private View viewLlFilter;

  /**
   * source is the inflated header, and every id is searched beneath it. If an id is missing,
   * butterknife throws IllegalStateException with the quoted description in its message. Fields
   * and listeners set before that point stay set, and no binding object exists to unbind.
   */
  public PatientManagerHeaderViewHolder_ViewBinding(final PatientManagerHeaderViewHolder target, View source) {
    this.target = target;

    View view;
    // These two counters are display only. One call finds and casts each of them, and neither gets
    // a listener.
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvCurNum = Utils.findRequiredViewAsType(source, R.id.tv_cur_num, "field 'tvCurNum'", TextView.class);
    // A clickable view takes two steps. findRequiredView returns the plain View so the same
    // reference can receive a listener. castView then checks it is a LinearLayout and throws
    // IllegalStateException naming 'llFilter0' if the layout holds another type.
    view = Utils.findRequiredView(source, R.id.ll_item0, "field 'llFilter0' and method 'onViewClicked'");
    target.llFilter0 = Utils.castView(view, R.id.ll_item0, "field 'llFilter0'", LinearLayout.class);
    viewLlItem0 = view;
    // DebouncingOnClickListener ignores a click that arrives before the re-enable it posts to the
    // main thread has run. So a fast double tap reaches onViewClicked once. That guard is shared
    // across butterknife's debouncing listeners, so a tap here also briefly blocks the other
    // controls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures target, so the view keeps the holder reachable until unbind
        // removes this listener. p0 is the tapped view, the only thing that tells the single
        // handler which control fired.
        target.onViewClicked(p0);
      }
    });
    // The same find, cast, store and listen sequence repeats for each remaining control. Only the
    // id, the field and the expected class change.
    view = Utils.findRequiredView(source, R.id.ll_item1, "field 'llFilter1' and method 'onViewClicked'");
    target.llFilter1 = Utils.castView(view, R.id.ll_item1, "field 'llFilter1'", LinearLayout.class);
    viewLlItem1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item2, "field 'llFilter2' and method 'onViewClicked'");
    target.llFilter2 = Utils.castView(view, R.id.ll_item2, "field 'llFilter2'", LinearLayout.class);
    viewLlItem2 = view;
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
    view = Utils.findRequiredView(source, R.id.tv_item1, "field 'tvItem1' and method 'onViewClicked'");
    target.tvItem1 = Utils.castView(view, R.id.tv_item1, "field 'tvItem1'", TextView.class);
    viewTvItem1 = view;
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
    // etSearch is a ClearEditText, but taps on it go to onViewClicked like the buttons.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    viewEtSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_patient_filter, "field 'llPatientFilter' and method 'onViewClicked'");
    target.llPatientFilter = Utils.castView(view, R.id.ll_patient_filter, "field 'llPatientFilter'", LinearLayout.class);
    viewLlPatientFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_item0, "field 'tvMoreItem0' and method 'onViewClicked'");
    target.tvMoreItem0 = Utils.castView(view, R.id.tv_more_item0, "field 'tvMoreItem0'", TextView.class);
    viewTvMoreItem0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more_item0, "field 'ivMoreItem0' and method 'onViewClicked'");
    // This is the only header control that must be an ImageView. Declaring another type for
    // iv_more_item0 in the layout makes castView throw.
    target.ivMoreItem0 = Utils.castView(view, R.id.iv_more_item0, "field 'ivMoreItem0'", ImageView.class);
    viewIvMoreItem0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invite_patient, "field 'llInvitePatient' and method 'onViewClicked'");
    target.llInvitePatient = Utils.castView(view, R.id.ll_invite_patient, "field 'llInvitePatient'", LinearLayout.class);
    viewLlInvitePatient = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mass_assistant, "field 'llMassAssistant' and method 'onViewClicked'");
    target.llMassAssistant = Utils.castView(view, R.id.ll_mass_assistant, "field 'llMassAssistant'", LinearLayout.class);
    viewLlMassAssistant = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tag_manager, "field 'llTagManager' and method 'onViewClicked'");
    target.llTagManager = Utils.castView(view, R.id.ll_tag_manager, "field 'llTagManager'", LinearLayout.class);
    viewLlTagManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_batch_tag, "field 'llBatchTag' and method 'onViewClicked'");
    target.llBatchTag = Utils.castView(view, R.id.ll_batch_tag, "field 'llBatchTag'", LinearLayout.class);
    viewLlBatchTag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_filter is distinct from ll_item0 to ll_item2, even though those are bound to fields named
    // llFilter0 to llFilter2.
    view = Utils.findRequiredView(source, R.id.ll_filter, "field 'llFilter' and method 'onViewClicked'");
    target.llFilter = Utils.castView(view, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    viewLlFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the holder reachable for the clearing below after this.target is
    // nulled.
    PatientManagerHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seventeen holder fields are cleared before any listener is removed. The holder therefore
    // stops pointing at header views even if a later step throws.
    target.tvTotalNum = null;
    target.tvCurNum = null;
    target.llFilter0 = null;
    target.llFilter1 = null;
    target.llFilter2 = null;
    target.tvItem0 = null;
    target.tvItem1 = null;
    target.tvItem2 = null;
    target.etSearch = null;
    target.llPatientFilter = null;
    target.tvMoreItem0 = null;
    target.ivMoreItem0 = null;
    target.llInvitePatient = null;
    target.llMassAssistant = null;
    target.llTagManager = null;
    target.llBatchTag = null;
    target.llFilter = null;
    // Removing each listener drops the captured reference back to the holder, and then the stored
    // view reference is released. Each pair must run in this order, because clearing the field
    // first would leave no way to reach the view.
    viewLlItem0.setOnClickListener(null);
    viewLlItem0 = null;
    viewLlItem1.setOnClickListener(null);
    viewLlItem1 = null;
    viewLlItem2.setOnClickListener(null);
    viewLlItem2 = null;
    viewTvItem0.setOnClickListener(null);
    viewTvItem0 = null;
    viewTvItem1.setOnClickListener(null);
    viewTvItem1 = null;
    viewTvItem2.setOnClickListener(null);
    viewTvItem2 = null;
    viewEtSearch.setOnClickListener(null);
    viewEtSearch = null;
    viewLlPatientFilter.setOnClickListener(null);
    viewLlPatientFilter = null;
    viewTvMoreItem0.setOnClickListener(null);
    viewTvMoreItem0 = null;
    viewIvMoreItem0.setOnClickListener(null);
    viewIvMoreItem0 = null;
    viewLlInvitePatient.setOnClickListener(null);
    viewLlInvitePatient = null;
    viewLlMassAssistant.setOnClickListener(null);
    viewLlMassAssistant = null;
    viewLlTagManager.setOnClickListener(null);
    viewLlTagManager = null;
    viewLlBatchTag.setOnClickListener(null);
    viewLlBatchTag = null;
    viewLlFilter.setOnClickListener(null);
    viewLlFilter = null;
  }
}
