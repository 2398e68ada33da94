/*
 * Binds the views of an article-editing layout. Its FrameLayout root holds a title EditText, a
 * CustomRichText content editor and a ScrollView, along with voice-input and sound-to-text panels
 * that use GifImageView animations, and a save Button. inflate builds the tree from
 * R.layout.layout_patient_mass_assistant_article_content_add and passes it to bind; bind can also
 * be applied to a tree that already exists. bind resolves all seventeen child views by id in
 * declaration order and stops at the first one missing, throwing a NullPointerException that names
 * it. So any binding it returns has every field non-null.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.patientmanager.CustomRichText;

import pl.droidsonroids.gif.GifImageView;

public final class LayoutPatientMassAssistantArticleContentAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentNew;

  /**
   * Typed as the app's CustomRichText; the element declared under et_new_content must be that
   * class or a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final CustomRichText etNewContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivCloseSoundToWord;

  @NonNull
  public final ImageView ivDistinguishFailGif;

  /**
   * GifImageView comes from the pl.droidsonroids.gif library; the layout must declare this element
   * with that class for the cast in bind to succeed, and the same holds for ivInputSoundGif.
   */
  @NonNull
  public final GifImageView ivDistinguishSoundGif;

  @NonNull
  public final GifImageView ivInputSoundGif;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final LinearLayout llSubtitle;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final RelativeLayout rlSoundToWord;

  @NonNull
  public final RelativeLayout rlVoiceInput;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvInputSoundComplete;

  @NonNull
  public final TextView tvInputSoundTip;

  /**
   * This field is a Button despite the tv prefix, matching the cast in bind; if the element under
   * tv_save is only a TextView, that cast throws ClassCastException.
   */
  @NonNull
  public final Button tvSave;

  /**
   * Private so that only bind creates instances, after all seventeen lookups have returned
   * non-null; the references are stored as given.
   */
  private LayoutPatientMassAssistantArticleContentAddBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentNew, @NonNull CustomRichText etNewContent,
      @NonNull EditText etTitle, @NonNull ImageView ivCloseSoundToWord,
      @NonNull ImageView ivDistinguishFailGif, @NonNull GifImageView ivDistinguishSoundGif,
      @NonNull GifImageView ivInputSoundGif, @NonNull LinearLayout llImage,
      @NonNull LinearLayout llOperate, @NonNull LinearLayout llSubtitle,
      @NonNull LinearLayout llVoice, @NonNull RelativeLayout rlSoundToWord,
      @NonNull RelativeLayout rlVoiceInput, @NonNull ScrollView svContent,
      @NonNull TextView tvInputSoundComplete, @NonNull TextView tvInputSoundTip,
      @NonNull Button tvSave) {
    this.rootView = rootView;
    this.contentNew = contentNew;
    this.etNewContent = etNewContent;
    this.etTitle = etTitle;
    this.ivCloseSoundToWord = ivCloseSoundToWord;
    this.ivDistinguishFailGif = ivDistinguishFailGif;
    this.ivDistinguishSoundGif = ivDistinguishSoundGif;
    this.ivInputSoundGif = ivInputSoundGif;
    this.llImage = llImage;
    this.llOperate = llOperate;
    this.llSubtitle = llSubtitle;
    this.llVoice = llVoice;
    this.rlSoundToWord = rlSoundToWord;
    this.rlVoiceInput = rlVoiceInput;
    this.svContent = svContent;
    this.tvInputSoundComplete = tvInputSoundComplete;
    this.tvInputSoundTip = tvInputSoundTip;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPatientMassAssistantArticleContentAddBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root element's layout_ attributes produce no
    // LayoutParams until the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPatientMassAssistantArticleContentAddBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams for the root; attachToRoot is always false so
    // the inflater returns the layout's root, and attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_patient_mass_assistant_article_content_add, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPatientMassAssistantArticleContentAddBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failed id survives the break and can be turned into a
    // resource name for the error.
    int id;
    // Any null lookup breaks out here and skips the return, so the code after the block runs only
    // when a required view is absent.
    missingId: {
      id = R.id.content_new;
      // findViewById also checks rootView itself, not only its children; a match of the wrong
      // class throws ClassCastException rather than reaching the missing-view path.
      LinearLayout contentNew = (LinearLayout) rootView.findViewById(id);
      if (contentNew == null) {
        break missingId;
      }

      id = R.id.et_new_content;
      CustomRichText etNewContent = (CustomRichText) rootView.findViewById(id);
      if (etNewContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = (EditText) rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_close_sound_to_word;
      ImageView ivCloseSoundToWord = (ImageView) rootView.findViewById(id);
      if (ivCloseSoundToWord == null) {
        break missingId;
      }

      id = R.id.iv_distinguish_fail_gif;
      ImageView ivDistinguishFailGif = (ImageView) rootView.findViewById(id);
      if (ivDistinguishFailGif == null) {
        break missingId;
      }

      id = R.id.iv_distinguish_sound_gif;
      GifImageView ivDistinguishSoundGif = (GifImageView) rootView.findViewById(id);
      if (ivDistinguishSoundGif == null) {
        break missingId;
      }

      id = R.id.iv_input_sound_gif;
      GifImageView ivInputSoundGif = (GifImageView) rootView.findViewById(id);
      if (ivInputSoundGif == null) {
        break missingId;
      }

      id = R.id.ll_image;
      LinearLayout llImage = (LinearLayout) rootView.findViewById(id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.ll_operate;
      LinearLayout llOperate = (LinearLayout) rootView.findViewById(id);
      if (llOperate == null) {
        break missingId;
      }

      id = R.id.ll_subtitle;
      LinearLayout llSubtitle = (LinearLayout) rootView.findViewById(id);
      if (llSubtitle == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      LinearLayout llVoice = (LinearLayout) rootView.findViewById(id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.rl_sound_to_word;
      RelativeLayout rlSoundToWord = (RelativeLayout) rootView.findViewById(id);
      if (rlSoundToWord == null) {
        break missingId;
      }

      id = R.id.rl_voice_input;
      RelativeLayout rlVoiceInput = (RelativeLayout) rootView.findViewById(id);
      if (rlVoiceInput == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = (ScrollView) rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_input_sound_complete;
      TextView tvInputSoundComplete = (TextView) rootView.findViewById(id);
      if (tvInputSoundComplete == null) {
        break missingId;
      }

      id = R.id.tv_input_sound_tip;
      TextView tvInputSoundTip = (TextView) rootView.findViewById(id);
      if (tvInputSoundTip == null) {
        break missingId;
      }

      id = R.id.tv_save;
      Button tvSave = (Button) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The root is cast to FrameLayout at this point, after all lookups, so a wrong root type is
      // reported only once every child id has been found.
      return new LayoutPatientMassAssistantArticleContentAddBinding((FrameLayout) rootView,
          contentNew, etNewContent, etTitle, ivCloseSoundToWord, ivDistinguishFailGif,
          ivDistinguishSoundGif, ivInputSoundGif, llImage, llOperate, llSubtitle, llVoice,
          rlSoundToWord, rlVoiceInput, svContent, tvInputSoundComplete, tvInputSoundTip, tvSave);
    }
    // Example: if sv_content is absent, the break leaves id at R.id.sv_content, and
    // getResourceName turns it into a package-qualified name ending in id/sv_content for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
