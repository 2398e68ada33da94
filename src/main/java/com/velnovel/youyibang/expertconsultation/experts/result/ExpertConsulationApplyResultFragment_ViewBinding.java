/*
 * Connects an ExpertConsulationApplyResultFragment to the views of its layout. The constructor
 * finds each required view by id under source, casts it and stores it in a target field. For six
 * clickable views it also keeps the view in a view... field and installs a debounced listener that
 * forwards the click to target.onViewClicked. unbind undoes all of this in one pass: it clears
 * every target field and then removes the six listeners. It may run only once, because it nulls
 * target and a second call throws IllegalStateException.
 */
package com.velnovel.youyibang.expertconsultation.experts.result;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

import pl.droidsonroids.gif.GifImageView;

public class ExpertConsulationApplyResultFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to mean the bindings are already
   * gone.
   */
  private ExpertConsulationApplyResultFragment target;

  /**
   * Each view... field keeps one clickable view only so that unbind can detach its listener later;
   * the number in the name is used as it stands.
   */
  private View view2131298879;

  private View view2131297222;

  private View view2131298258;

  private View view2131297941;

  private View view2131297864;

  private View view2131299018;

  /**
   * The lookup and cast helpers fail with an exception quoting the field text when the id is
   * absent under source or the view has another class, so every id listed here must exist in the
   * layout with a matching view type.
   */
  public ExpertConsulationApplyResultFragment_ViewBinding(
      final ExpertConsulationApplyResultFragment target, View source) {
    this.target = target;

    // Reused as a temporary for each clickable view: found as a plain View, cast into the target
    // field, remembered in a view... field, then given its listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    // The two-step lookup is used here instead of findRequiredViewAsType because the uncast View
    // is also needed for the listener and the view... field.
    view = Utils.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow' and method 'onViewClicked'");
    target.ivArrow = Utils.castView(view, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    view2131297222 = view;
    // DebouncingOnClickListener ignores repeat clicks until it re-enables itself, so a burst of
    // taps reaches onViewClicked once. Every listener here passes the clicked view p0, so the
    // fragment must tell the six views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIllnessAbstract = Utils.findRequiredViewAsType(source, R.id.tv_illness_abstract, "field 'tvIllnessAbstract'", TextView.class);
    target.tvTreatmentContext = Utils.findRequiredViewAsType(source, R.id.tv_treatment_context, "field 'tvTreatmentContext'", TextView.class);
    target.llIsshowDetail = Utils.findRequiredViewAsType(source, R.id.ll_isshow_detail, "field 'llIsshowDetail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_input_voice_1, "field 'llInputVoice1' and method 'onViewClicked'");
    target.llInputVoice1 = Utils.castView(view, R.id.ll_input_voice_1, "field 'llInputVoice1'", LinearLayout.class);
    view2131298258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etConsultationSuggest = Utils.findRequiredViewAsType(source, R.id.et_consultation_suggest, "field 'etConsultationSuggest'", EditText.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_draft, "field 'tvDraft' and method 'onViewClicked'");
    target.tvDraft = Utils.castView(view, R.id.tv_draft, "field 'tvDraft'", TextView.class);
    view2131297941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view2131297864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInputSoundTip = Utils.findRequiredViewAsType(source, R.id.tv_input_sound_tip, "field 'tvInputSoundTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close_sound_to_word, "field 'ivCloseSoundToWord' and method 'onViewClicked'");
    target.ivCloseSoundToWord = Utils.castView(view, R.id.iv_close_sound_to_word, "field 'ivCloseSoundToWord'", ImageView.class);
    view2131299018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivInputSoundGif = Utils.findRequiredViewAsType(source, R.id.iv_input_sound_gif, "field 'ivInputSoundGif'", GifImageView.class);
    target.ivDistinguishSoundGif = Utils.findRequiredViewAsType(source, R.id.iv_distinguish_sound_gif, "field 'ivDistinguishSoundGif'", GifImageView.class);
    // Cast to ImageView, unlike the two GifImageView lookups just above, so the target field only
    // has to accept an ImageView.
    target.ivDistinguishFailGif = Utils.findRequiredViewAsType(source, R.id.iv_distinguish_fail_gif, "field 'ivDistinguishFailGif'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_input_sound_complete, "field 'tvInputSoundComplete' and method 'onViewClicked'");
    target.tvInputSoundComplete = Utils.castView(view, R.id.tv_input_sound_complete, "field 'tvInputSoundComplete'", TextView.class);
    view2131298879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSoundToWord = Utils.findRequiredViewAsType(source, R.id.rl_sound_to_word, "field 'rlSoundToWord'", RelativeLayout.class);
    // Cast to LinearLayout, so the element with this id must be a LinearLayout or a subclass, or
    // the cast throws during construction.
    target.rlVoiceInput = Utils.findRequiredViewAsType(source, R.id.rl_voice_input, "field 'rlVoiceInput'", LinearLayout.class);
    target.llOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'llOperate'", LinearLayout.class);
  }

  /**
   * Must be called at most once per binding; the guard below turns a second call into an
   * IllegalStateException instead of a silent no-op.
   */
  @Override
  public void unbind() {
    ExpertConsulationApplyResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields so that any later call, even one made after a failure below,
    // hits the guard above.
    this.target = null;

    // Nulling the fragment's view fields lets the old view hierarchy be released while the
    // fragment object itself stays alive.
    target.tvTitle = null;
    target.toolbar = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvAge = null;
    target.ivArrow = null;
    target.tvIllnessAbstract = null;
    target.tvTreatmentContext = null;
    target.llIsshowDetail = null;
    target.llInputVoice1 = null;
    target.etConsultationSuggest = null;
    target.recycler = null;
    target.tvDraft = null;
    target.tvConfirm = null;
    target.tvInputSoundTip = null;
    target.ivCloseSoundToWord = null;
    target.ivInputSoundGif = null;
    target.ivDistinguishSoundGif = null;
    target.ivDistinguishFailGif = null;
    target.tvInputSoundComplete = null;
    target.rlSoundToWord = null;
    target.rlVoiceInput = null;
    target.llOperate = null;

    // Removing each listener also drops the anonymous listener's captured reference to the
    // fragment; this block must run after the constructor, since the view... fields are only set
    // there.
    view2131297222.setOnClickListener(null);
    view2131297222 = null;
    view2131298258.setOnClickListener(null);
    view2131298258 = null;
    view2131297941.setOnClickListener(null);
    view2131297941 = null;
    view2131297864.setOnClickListener(null);
    view2131297864 = null;
    view2131299018.setOnClickListener(null);
    view2131299018 = null;
    view2131298879.setOnClickListener(null);
    view2131298879 = null;
  }
}
