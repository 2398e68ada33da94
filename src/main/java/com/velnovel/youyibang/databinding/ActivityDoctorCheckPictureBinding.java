/*
 * Binds the views of the layout activity_doctor_check_picture to typed, final fields so callers
 * can reach each view without their own lookups. Control runs from either inflate overload into
 * bind, which finds every required view by its resource id and only then calls the private
 * constructor. If any view is absent, no instance is made and bind throws a NullPointerException
 * naming the missing id. An instance holds no state beyond these view references, set once and
 * never changed.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.PersonScrollView;

/**
 * Each instance wraps exactly one inflated view tree, and every public field points into that
 * tree; a second inflate or bind gives an independent instance over a different or the same tree.
 */
public final class ActivityDoctorCheckPictureBinding implements ViewBinding {
  /**
   * The top-level view handed to bind, kept as a LinearLayout because bind casts to that type;
   * getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field below is filled from the local of the same name in bind, found under the id
   * spelled in snake case, for example btnDoctorSubmitcer from R.id.btn_doctor_submitcer.
   */
  @NonNull
  public final Button btnDoctorSubmitcer;

  @NonNull
  public final ImageView ivCerback;

  /**
   * The three close icons are found under ids with a capital C, iv_Certificate01_close to
   * iv_Certificate03_close, so a renamed id in the layout must keep that casing or bind fails.
   */
  @NonNull
  public final ImageView ivCertificate01Close;

  @NonNull
  public final ImageView ivCertificate02Close;

  @NonNull
  public final ImageView ivCertificate03Close;

  /**
   * The certificate image slots numbered 01 to 03 map to ids iv_doctor_Certificate01 to
   * iv_doctor_Certificate03, and ivDoctorCertificateAdd to iv_doctor_Certificate_add.
   */
  @NonNull
  public final ImageView ivDoctorCertificate01;

  @NonNull
  public final ImageView ivDoctorCertificate02;

  @NonNull
  public final ImageView ivDoctorCertificate03;

  @NonNull
  public final ImageView ivDoctorCertificateAdd;

  @NonNull
  public final ImageView ivDoctorHeadimg;

  @NonNull
  public final ImageView ivDoctorId01;

  @NonNull
  public final ImageView ivDoctorId02;

  @NonNull
  public final ImageView ivDoctorProfessional01;

  @NonNull
  public final ImageView ivDoctorProfessional02;

  @NonNull
  public final ImageView ivDoctorProfessional03;

  @NonNull
  public final ImageView ivDoctorQualification01;

  @NonNull
  public final ImageView ivDoctorQualification02;

  @NonNull
  public final ImageView ivDoctorQualification03;

  @NonNull
  public final ImageView ivHeadimgClose;

  /**
   * ivId02Close comes from R.id.iv_id02_close, while ivIdClose below comes from R.id.iv_id_close,
   * with no number in the id.
   */
  @NonNull
  public final ImageView ivId02Close;

  @NonNull
  public final ImageView ivIdClose;

  @NonNull
  public final ImageView ivProfessional02Close;

  @NonNull
  public final ImageView ivProfessional03Close;

  /**
   * ivProfessionalClose is looked up under R.id.iv_professional_close, which has no number, beside
   * the 02 and 03 variants above.
   */
  @NonNull
  public final ImageView ivProfessionalClose;

  @NonNull
  public final ImageView ivQualification02Close;

  @NonNull
  public final ImageView ivQualification03Close;

  /**
   * Found under R.id.iv_Qualification_close; as with the 02 and 03 ids above, the Q is upper case.
   */
  @NonNull
  public final ImageView ivQualificationClose;

  @NonNull
  public final RelativeLayout rlDoctorName;

  @NonNull
  public final RelativeLayout rlDoctorPhoto;

  /**
   * Typed as the app's PersonScrollView, so the view under R.id.sv_doctor_cer must be that class
   * or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final PersonScrollView svDoctorCer;

  @NonNull
  public final TextView tvDoctorCertificateExample;

  @NonNull
  public final TextView tvDoctorCertificateshow;

  @NonNull
  public final TextView tvDoctorHeadIMGExample;

  @NonNull
  public final TextView tvDoctorHeadIMGshow;

  @NonNull
  public final TextView tvDoctorId;

  @NonNull
  public final TextView tvDoctorIdExample;

  @NonNull
  public final TextView tvDoctorNameshow;

  @NonNull
  public final TextView tvDoctorProfessional;

  @NonNull
  public final TextView tvDoctorProfessionalExample;

  @NonNull
  public final TextView tvDoctorQualification;

  @NonNull
  public final TextView tvDoctorQualificationExample;

  /**
   * Unlike every other field, its id constant comes from io.rong.imkit.R rather than the app's R
   * class.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance; the constructor does no checks of its
   * own and relies on bind having rejected every null.
   */
  private ActivityDoctorCheckPictureBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDoctorSubmitcer, @NonNull ImageView ivCerback,
      @NonNull ImageView ivCertificate01Close, @NonNull ImageView ivCertificate02Close,
      @NonNull ImageView ivCertificate03Close, @NonNull ImageView ivDoctorCertificate01,
      @NonNull ImageView ivDoctorCertificate02, @NonNull ImageView ivDoctorCertificate03,
      @NonNull ImageView ivDoctorCertificateAdd, @NonNull ImageView ivDoctorHeadimg,
      @NonNull ImageView ivDoctorId01, @NonNull ImageView ivDoctorId02,
      @NonNull ImageView ivDoctorProfessional01, @NonNull ImageView ivDoctorProfessional02,
      @NonNull ImageView ivDoctorProfessional03, @NonNull ImageView ivDoctorQualification01,
      @NonNull ImageView ivDoctorQualification02, @NonNull ImageView ivDoctorQualification03,
      @NonNull ImageView ivHeadimgClose, @NonNull ImageView ivId02Close,
      @NonNull ImageView ivIdClose, @NonNull ImageView ivProfessional02Close,
      @NonNull ImageView ivProfessional03Close, @NonNull ImageView ivProfessionalClose,
      @NonNull ImageView ivQualification02Close, @NonNull ImageView ivQualification03Close,
      @NonNull ImageView ivQualificationClose, @NonNull RelativeLayout rlDoctorName,
      @NonNull RelativeLayout rlDoctorPhoto, @NonNull PersonScrollView svDoctorCer,
      @NonNull TextView tvDoctorCertificateExample, @NonNull TextView tvDoctorCertificateshow,
      @NonNull TextView tvDoctorHeadIMGExample, @NonNull TextView tvDoctorHeadIMGshow,
      @NonNull TextView tvDoctorId, @NonNull TextView tvDoctorIdExample,
      @NonNull TextView tvDoctorNameshow, @NonNull TextView tvDoctorProfessional,
      @NonNull TextView tvDoctorProfessionalExample, @NonNull TextView tvDoctorQualification,
      @NonNull TextView tvDoctorQualificationExample, @NonNull TextView tvTitle) {
    // Plain field assignments in declaration order; nothing here touches the views themselves.
    this.rootView = rootView;
    this.btnDoctorSubmitcer = btnDoctorSubmitcer;
    this.ivCerback = ivCerback;
    this.ivCertificate01Close = ivCertificate01Close;
    this.ivCertificate02Close = ivCertificate02Close;
    this.ivCertificate03Close = ivCertificate03Close;
    this.ivDoctorCertificate01 = ivDoctorCertificate01;
    this.ivDoctorCertificate02 = ivDoctorCertificate02;
    this.ivDoctorCertificate03 = ivDoctorCertificate03;
    this.ivDoctorCertificateAdd = ivDoctorCertificateAdd;
    this.ivDoctorHeadimg = ivDoctorHeadimg;
    this.ivDoctorId01 = ivDoctorId01;
    this.ivDoctorId02 = ivDoctorId02;
    this.ivDoctorProfessional01 = ivDoctorProfessional01;
    this.ivDoctorProfessional02 = ivDoctorProfessional02;
    this.ivDoctorProfessional03 = ivDoctorProfessional03;
    this.ivDoctorQualification01 = ivDoctorQualification01;
    this.ivDoctorQualification02 = ivDoctorQualification02;
    this.ivDoctorQualification03 = ivDoctorQualification03;
    this.ivHeadimgClose = ivHeadimgClose;
    this.ivId02Close = ivId02Close;
    this.ivIdClose = ivIdClose;
    this.ivProfessional02Close = ivProfessional02Close;
    this.ivProfessional03Close = ivProfessional03Close;
    this.ivProfessionalClose = ivProfessionalClose;
    this.ivQualification02Close = ivQualification02Close;
    this.ivQualification03Close = ivQualification03Close;
    this.ivQualificationClose = ivQualificationClose;
    this.rlDoctorName = rlDoctorName;
    this.rlDoctorPhoto = rlDoctorPhoto;
    this.svDoctorCer = svDoctorCer;
    this.tvDoctorCertificateExample = tvDoctorCertificateExample;
    this.tvDoctorCertificateshow = tvDoctorCertificateshow;
    this.tvDoctorHeadIMGExample = tvDoctorHeadIMGExample;
    this.tvDoctorHeadIMGshow = tvDoctorHeadIMGshow;
    this.tvDoctorId = tvDoctorId;
    this.tvDoctorIdExample = tvDoctorIdExample;
    this.tvDoctorNameshow = tvDoctorNameshow;
    this.tvDoctorProfessional = tvDoctorProfessional;
    this.tvDoctorProfessionalExample = tvDoctorProfessionalExample;
    this.tvDoctorQualification = tvDoctorQualification;
    this.tvDoctorQualificationExample = tvDoctorQualificationExample;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same object that was passed to bind, which is what satisfies the ViewBinding
   * contract.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorCheckPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere; the caller must add it to the screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorCheckPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, because
    // attaching here would make inflate return the parent instead of the layout's own root, and
    // bind needs that root. Passing parent still lets the root take layout params suited to it.
    View root = inflater.inflate(R.layout.activity_doctor_check_picture, parent, false);
    // Attaching by hand gives the same end state as attaching during inflation; attachToParent
    // true with a null parent makes the addView call below throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view is reported only once the root may
    // already sit inside parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one inflated here, provided its root is a LinearLayout and it
   * contains every required id. Lookups run in the fixed order below, so the error always names
   * the first missing view in that order: if both iv_cerback and tv_title are missing, only
   * iv_cerback is reported.
   */
  @NonNull
  public static ActivityDoctorCheckPictureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A labeled block lets each failed check jump straight to the error code after it; the success
    // path returns from inside the block, so the code following it is reached only through a
    // break.
    missingId: {
      // The id is stored before each lookup so that, on a break, it still holds the id of the view
      // that was just not found.
      id = R.id.btn_doctor_submitcer;
      // findViewById searches the root and all its descendants, so a view with this id anywhere in
      // the tree matches, and the first match found is taken if the id repeats.
      Button btnDoctorSubmitcer = rootView.findViewById(id);
      if (btnDoctorSubmitcer == null) {
        break missingId;
      }

      id = R.id.iv_cerback;
      ImageView ivCerback = rootView.findViewById(id);
      if (ivCerback == null) {
        break missingId;
      }

      id = R.id.iv_Certificate01_close;
      ImageView ivCertificate01Close = rootView.findViewById(id);
      if (ivCertificate01Close == null) {
        break missingId;
      }

      id = R.id.iv_Certificate02_close;
      ImageView ivCertificate02Close = rootView.findViewById(id);
      if (ivCertificate02Close == null) {
        break missingId;
      }

      id = R.id.iv_Certificate03_close;
      ImageView ivCertificate03Close = rootView.findViewById(id);
      if (ivCertificate03Close == null) {
        break missingId;
      }

      id = R.id.iv_doctor_Certificate01;
      ImageView ivDoctorCertificate01 = rootView.findViewById(id);
      if (ivDoctorCertificate01 == null) {
        break missingId;
      }

      id = R.id.iv_doctor_Certificate02;
      ImageView ivDoctorCertificate02 = rootView.findViewById(id);
      if (ivDoctorCertificate02 == null) {
        break missingId;
      }

      id = R.id.iv_doctor_Certificate03;
      ImageView ivDoctorCertificate03 = rootView.findViewById(id);
      if (ivDoctorCertificate03 == null) {
        break missingId;
      }

      id = R.id.iv_doctor_Certificate_add;
      ImageView ivDoctorCertificateAdd = rootView.findViewById(id);
      if (ivDoctorCertificateAdd == null) {
        break missingId;
      }

      id = R.id.iv_doctor_headimg;
      ImageView ivDoctorHeadimg = rootView.findViewById(id);
      if (ivDoctorHeadimg == null) {
        break missingId;
      }

      id = R.id.iv_doctor_id01;
      ImageView ivDoctorId01 = rootView.findViewById(id);
      if (ivDoctorId01 == null) {
        break missingId;
      }

      id = R.id.iv_doctor_id02;
      ImageView ivDoctorId02 = rootView.findViewById(id);
      if (ivDoctorId02 == null) {
        break missingId;
      }

      id = R.id.iv_doctor_professional01;
      ImageView ivDoctorProfessional01 = rootView.findViewById(id);
      if (ivDoctorProfessional01 == null) {
        break missingId;
      }

      id = R.id.iv_doctor_professional02;
      ImageView ivDoctorProfessional02 = rootView.findViewById(id);
      if (ivDoctorProfessional02 == null) {
        break missingId;
      }

      id = R.id.iv_doctor_professional03;
      ImageView ivDoctorProfessional03 = rootView.findViewById(id);
      if (ivDoctorProfessional03 == null) {
        break missingId;
      }

      id = R.id.iv_doctor_Qualification01;
      ImageView ivDoctorQualification01 = rootView.findViewById(id);
      if (ivDoctorQualification01 == null) {
        break missingId;
      }

      id = R.id.iv_doctor_Qualification02;
      ImageView ivDoctorQualification02 = rootView.findViewById(id);
      if (ivDoctorQualification02 == null) {
        break missingId;
      }

      id = R.id.iv_doctor_Qualification03;
      ImageView ivDoctorQualification03 = rootView.findViewById(id);
      if (ivDoctorQualification03 == null) {
        break missingId;
      }

      id = R.id.iv_headimg_close;
      ImageView ivHeadimgClose = rootView.findViewById(id);
      if (ivHeadimgClose == null) {
        break missingId;
      }

      id = R.id.iv_id02_close;
      ImageView ivId02Close = rootView.findViewById(id);
      if (ivId02Close == null) {
        break missingId;
      }

      id = R.id.iv_id_close;
      ImageView ivIdClose = rootView.findViewById(id);
      if (ivIdClose == null) {
        break missingId;
      }

      id = R.id.iv_professional02_close;
      ImageView ivProfessional02Close = rootView.findViewById(id);
      if (ivProfessional02Close == null) {
        break missingId;
      }

      id = R.id.iv_professional03_close;
      ImageView ivProfessional03Close = rootView.findViewById(id);
      if (ivProfessional03Close == null) {
        break missingId;
      }

      id = R.id.iv_professional_close;
      ImageView ivProfessionalClose = rootView.findViewById(id);
      if (ivProfessionalClose == null) {
        break missingId;
      }

      id = R.id.iv_Qualification02_close;
      ImageView ivQualification02Close = rootView.findViewById(id);
      if (ivQualification02Close == null) {
        break missingId;
      }

      id = R.id.iv_Qualification03_close;
      ImageView ivQualification03Close = rootView.findViewById(id);
      if (ivQualification03Close == null) {
        break missingId;
      }

      id = R.id.iv_Qualification_close;
      ImageView ivQualificationClose = rootView.findViewById(id);
      if (ivQualificationClose == null) {
        break missingId;
      }

      // The two RelativeLayout containers are required like every other view; if either is
      // missing, bind fails even when all image and text views are present.
      id = R.id.rl_doctor_name;
      RelativeLayout rlDoctorName = rootView.findViewById(id);
      if (rlDoctorName == null) {
        break missingId;
      }

      id = R.id.rl_doctor_photo;
      RelativeLayout rlDoctorPhoto = rootView.findViewById(id);
      if (rlDoctorPhoto == null) {
        break missingId;
      }

      id = R.id.sv_doctor_cer;
      PersonScrollView svDoctorCer = rootView.findViewById(id);
      if (svDoctorCer == null) {
        break missingId;
      }

      id = R.id.tv_doctor_CertificateExample;
      TextView tvDoctorCertificateExample = rootView.findViewById(id);
      if (tvDoctorCertificateExample == null) {
        break missingId;
      }

      id = R.id.tv_doctor_Certificateshow;
      TextView tvDoctorCertificateshow = rootView.findViewById(id);
      if (tvDoctorCertificateshow == null) {
        break missingId;
      }

      id = R.id.tv_doctor_headIMGExample;
      TextView tvDoctorHeadIMGExample = rootView.findViewById(id);
      if (tvDoctorHeadIMGExample == null) {
        break missingId;
      }

      id = R.id.tv_doctor_headIMGshow;
      TextView tvDoctorHeadIMGshow = rootView.findViewById(id);
      if (tvDoctorHeadIMGshow == null) {
        break missingId;
      }

      id = R.id.tv_doctor_id;
      TextView tvDoctorId = rootView.findViewById(id);
      if (tvDoctorId == null) {
        break missingId;
      }

      id = R.id.tv_doctor_idExample;
      TextView tvDoctorIdExample = rootView.findViewById(id);
      if (tvDoctorIdExample == null) {
        break missingId;
      }

      id = R.id.tv_doctor_nameshow;
      TextView tvDoctorNameshow = rootView.findViewById(id);
      if (tvDoctorNameshow == null) {
        break missingId;
      }

      id = R.id.tv_doctor_professional;
      TextView tvDoctorProfessional = rootView.findViewById(id);
      if (tvDoctorProfessional == null) {
        break missingId;
      }

      id = R.id.tv_doctor_professionalExample;
      TextView tvDoctorProfessionalExample = rootView.findViewById(id);
      if (tvDoctorProfessionalExample == null) {
        break missingId;
      }

      id = R.id.tv_doctor_Qualification;
      TextView tvDoctorQualification = rootView.findViewById(id);
      if (tvDoctorQualification == null) {
        break missingId;
      }

      id = R.id.tv_doctor_QualificationExample;
      TextView tvDoctorQualificationExample = rootView.findViewById(id);
      if (tvDoctorQualificationExample == null) {
        break missingId;
      }

      // This lookup uses the id constant from the io.rong.imkit library's R class, so the title
      // view in the layout must carry the id that resolves to that constant.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every local is non-null at this point. The cast throws ClassCastException if the root is
      // not a LinearLayout, which is a separate failure from the missing-view exception below.
      return new ActivityDoctorCheckPictureBinding((LinearLayout) rootView, btnDoctorSubmitcer,
          ivCerback, ivCertificate01Close, ivCertificate02Close, ivCertificate03Close,
          ivDoctorCertificate01, ivDoctorCertificate02, ivDoctorCertificate03,
          ivDoctorCertificateAdd, ivDoctorHeadimg, ivDoctorId01, ivDoctorId02, ivDoctorProfessional01,
          ivDoctorProfessional02, ivDoctorProfessional03, ivDoctorQualification01,
          ivDoctorQualification02, ivDoctorQualification03, ivHeadimgClose, ivId02Close, ivIdClose,
          ivProfessional02Close, ivProfessional03Close, ivProfessionalClose,
          ivQualification02Close, ivQualification03Close, ivQualificationClose, rlDoctorName,
          rlDoctorPhoto, svDoctorCer, tvDoctorCertificateExample, tvDoctorCertificateshow,
          tvDoctorHeadIMGExample, tvDoctorHeadIMGshow, tvDoctorId, tvDoctorIdExample,
          tvDoctorNameshow, tvDoctorProfessional, tvDoctorProfessionalExample,
          tvDoctorQualification, tvDoctorQualificationExample, tvTitle);
    }
    // Turns the numeric id back into its full resource name, in the form package:id/entry, for
    // example ending in id/iv_cerback when that view was missing; this throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised instead of returning null, so callers never receive a
    // binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
