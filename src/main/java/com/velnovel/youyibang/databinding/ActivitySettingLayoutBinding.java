/*
 * Holds typed references to the views of the settings screen layout, so callers can use them
 * without repeated lookups. A caller gets an instance through inflate, which inflates
 * R.layout.activity_setting_layout and passes the root to bind, or by calling bind directly on a
 * view that is already inflated. bind looks up each required child by ID in a fixed order and
 * hands them all to the private constructor, which stores them in final fields. getRoot returns
 * the LinearLayout root. If any lookup fails, no instance is created and a NullPointerException
 * names the first missing ID.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

/**
 * Each public field is final and non-null once construction succeeds, because bind calls the
 * constructor only after every lookup has returned a view. Callers can therefore read any field
 * without a null check.
 */
public final class ActivitySettingLayoutBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout. getRoot returns it, and llContainer
   * refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout attestation;

  @NonNull
  public final ImageView ivAddressSettingarrow;

  @NonNull
  public final ImageView ivBindWxarrow;

  @NonNull
  public final ImageView ivCancelAccountarrow;

  @NonNull
  public final ImageView ivComplaintArrow;

  @NonNull
  public final ImageView ivCurVersionarrow;

  @NonNull
  public final ImageView ivDocAgreementarrow;

  @NonNull
  public final ImageView ivMsgnotisfyRightarrow;

  @NonNull
  public final ImageView ivNoDisturbarrow;

  @NonNull
  public final ImageView ivPrivacyPolicyarrow;

  @NonNull
  public final ImageView ivPrivacyPolicyarrow1;

  @NonNull
  public final ImageView ivSetPasswordarrow;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so llContainer and getRoot() are
   * the same LinearLayout instance.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout rlAddressSetting;

  @NonNull
  public final RelativeLayout rlBindWx;

  @NonNull
  public final RelativeLayout rlCancelAccount;

  @NonNull
  public final RelativeLayout rlComplaint;

  @NonNull
  public final RelativeLayout rlCurVersion;

  @NonNull
  public final RelativeLayout rlDocAgreement;

  @NonNull
  public final RelativeLayout rlMsgNotisfy;

  @NonNull
  public final RelativeLayout rlNoDisturb;

  @NonNull
  public final RelativeLayout rlPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlPrivacyPolicy1;

  @NonNull
  public final RelativeLayout rlSetPassword;

  @NonNull
  public final RelativeLayout status;

  /**
   * Typed as the androidx Toolbar, so the view found under the toolbar ID must be that class or a
   * subclass. Otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAddressSetting;

  @NonNull
  public final TextView tvAddressSettingtext;

  @NonNull
  public final TextView tvBindWx;

  @NonNull
  public final TextView tvBindWxtext;

  @NonNull
  public final TextView tvCancelAccountSubtitle;

  @NonNull
  public final TextView tvCancelAccountTitle;

  @NonNull
  public final TextView tvComplaintSubtitle;

  @NonNull
  public final TextView tvComplaintTitle;

  @NonNull
  public final TextView tvCurVersion;

  @NonNull
  public final TextView tvCurVersiontext;

  @NonNull
  public final TextView tvDocAgreement;

  @NonNull
  public final TextView tvDocAgreementtext;

  @NonNull
  public final TextView tvLogoutcout;

  @NonNull
  public final TextView tvMsgnotisfy;

  @NonNull
  public final TextView tvMsgnotisfyDetial;

  @NonNull
  public final TextView tvNoDisturb;

  @NonNull
  public final TextView tvNoDisturbtext;

  @NonNull
  public final TextView tvPrivacyPolicySubtitle;

  @NonNull
  public final TextView tvPrivacyPolicySubtitle1;

  @NonNull
  public final TextView tvPrivacyPolicyTitle;

  @NonNull
  public final TextView tvPrivacyPolicyTitle1;

  @NonNull
  public final TextView tvSetPassword;

  @NonNull
  public final TextView tvSetPasswordtext;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatus1;

  /**
   * Filled from an ID declared in another library's R class, like toolbar. Its lookup therefore
   * depends on the merged resource name rather than this app's own R.
   */
  @NonNull
  public final TextView tvTitle;

  private ActivitySettingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout attestation, @NonNull ImageView ivAddressSettingarrow,
      @NonNull ImageView ivBindWxarrow, @NonNull ImageView ivCancelAccountarrow,
      @NonNull ImageView ivComplaintArrow, @NonNull ImageView ivCurVersionarrow,
      @NonNull ImageView ivDocAgreementarrow, @NonNull ImageView ivMsgnotisfyRightarrow,
      @NonNull ImageView ivNoDisturbarrow, @NonNull ImageView ivPrivacyPolicyarrow,
      @NonNull ImageView ivPrivacyPolicyarrow1, @NonNull ImageView ivSetPasswordarrow,
      @NonNull LinearLayout llContainer, @NonNull RelativeLayout rlAddressSetting,
      @NonNull RelativeLayout rlBindWx, @NonNull RelativeLayout rlCancelAccount,
      @NonNull RelativeLayout rlComplaint, @NonNull RelativeLayout rlCurVersion,
      @NonNull RelativeLayout rlDocAgreement, @NonNull RelativeLayout rlMsgNotisfy,
      @NonNull RelativeLayout rlNoDisturb, @NonNull RelativeLayout rlPrivacyPolicy,
      @NonNull RelativeLayout rlPrivacyPolicy1, @NonNull RelativeLayout rlSetPassword,
      @NonNull RelativeLayout status, @NonNull Toolbar toolbar, @NonNull TextView tv,
      @NonNull TextView tvAddressSetting, @NonNull TextView tvAddressSettingtext,
      @NonNull TextView tvBindWx, @NonNull TextView tvBindWxtext,
      @NonNull TextView tvCancelAccountSubtitle, @NonNull TextView tvCancelAccountTitle,
      @NonNull TextView tvComplaintSubtitle, @NonNull TextView tvComplaintTitle,
      @NonNull TextView tvCurVersion, @NonNull TextView tvCurVersiontext,
      @NonNull TextView tvDocAgreement, @NonNull TextView tvDocAgreementtext,
      @NonNull TextView tvLogoutcout, @NonNull TextView tvMsgnotisfy,
      @NonNull TextView tvMsgnotisfyDetial, @NonNull TextView tvNoDisturb,
      @NonNull TextView tvNoDisturbtext, @NonNull TextView tvPrivacyPolicySubtitle,
      @NonNull TextView tvPrivacyPolicySubtitle1, @NonNull TextView tvPrivacyPolicyTitle,
      @NonNull TextView tvPrivacyPolicyTitle1, @NonNull TextView tvSetPassword,
      @NonNull TextView tvSetPasswordtext, @NonNull TextView tvStatus, @NonNull TextView tvStatus1,
      @NonNull TextView tvTitle) {
    // Assignments follow parameter order, and since the fields are final this is the only place
    // they are set. Adding a view means adding a field, a parameter here, a lookup in bind and an
    // argument in bind's constructor call, all in matching order. Many parameters share a type, so
    // swapping two TextViews would still compile.
    this.rootView = rootView;
    this.attestation = attestation;
    this.ivAddressSettingarrow = ivAddressSettingarrow;
    this.ivBindWxarrow = ivBindWxarrow;
    this.ivCancelAccountarrow = ivCancelAccountarrow;
    this.ivComplaintArrow = ivComplaintArrow;
    this.ivCurVersionarrow = ivCurVersionarrow;
    this.ivDocAgreementarrow = ivDocAgreementarrow;
    this.ivMsgnotisfyRightarrow = ivMsgnotisfyRightarrow;
    this.ivNoDisturbarrow = ivNoDisturbarrow;
    this.ivPrivacyPolicyarrow = ivPrivacyPolicyarrow;
    this.ivPrivacyPolicyarrow1 = ivPrivacyPolicyarrow1;
    this.ivSetPasswordarrow = ivSetPasswordarrow;
    this.llContainer = llContainer;
    this.rlAddressSetting = rlAddressSetting;
    this.rlBindWx = rlBindWx;
    this.rlCancelAccount = rlCancelAccount;
    this.rlComplaint = rlComplaint;
    this.rlCurVersion = rlCurVersion;
    this.rlDocAgreement = rlDocAgreement;
    this.rlMsgNotisfy = rlMsgNotisfy;
    this.rlNoDisturb = rlNoDisturb;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlPrivacyPolicy1 = rlPrivacyPolicy1;
    this.rlSetPassword = rlSetPassword;
    this.status = status;
    this.toolbar = toolbar;
    this.tv = tv;
    this.tvAddressSetting = tvAddressSetting;
    this.tvAddressSettingtext = tvAddressSettingtext;
    this.tvBindWx = tvBindWx;
    this.tvBindWxtext = tvBindWxtext;
    this.tvCancelAccountSubtitle = tvCancelAccountSubtitle;
    this.tvCancelAccountTitle = tvCancelAccountTitle;
    this.tvComplaintSubtitle = tvComplaintSubtitle;
    this.tvComplaintTitle = tvComplaintTitle;
    this.tvCurVersion = tvCurVersion;
    this.tvCurVersiontext = tvCurVersiontext;
    this.tvDocAgreement = tvDocAgreement;
    this.tvDocAgreementtext = tvDocAgreementtext;
    this.tvLogoutcout = tvLogoutcout;
    this.tvMsgnotisfy = tvMsgnotisfy;
    this.tvMsgnotisfyDetial = tvMsgnotisfyDetial;
    this.tvNoDisturb = tvNoDisturb;
    this.tvNoDisturbtext = tvNoDisturbtext;
    this.tvPrivacyPolicySubtitle = tvPrivacyPolicySubtitle;
    this.tvPrivacyPolicySubtitle1 = tvPrivacyPolicySubtitle1;
    this.tvPrivacyPolicyTitle = tvPrivacyPolicyTitle;
    this.tvPrivacyPolicyTitle1 = tvPrivacyPolicyTitle1;
    this.tvSetPassword = tvSetPassword;
    this.tvSetPasswordtext = tvSetPasswordtext;
    this.tvStatus = tvStatus;
    this.tvStatus1 = tvStatus1;
    this.tvTitle = tvTitle;
  }

  /**
   * Satisfies ViewBinding by returning the same object that was passed to bind. It is narrowed to
   * LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent: the root is inflated without parent layout params and is
   * not attached anywhere, so the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView on
   * it directly. When attachToParent is false, parent may be null and only supplies layout params
   * for the inflated root.
   */
  @NonNull
  public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so LayoutInflater returns the inflated
    // root rather than the parent. That root is what bind needs, while a non-null parent still
    // lets the inflater build matching LayoutParams for it.
    View root = inflater.inflate(R.layout.activity_setting_layout, parent, false);
    // Attaching is done by hand after inflation, so the same root object is both added to parent
    // and bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view surfaces here as a NullPointerException from bind, and by then the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy holds every required ID, not just one freshly inflated from
   * activity_setting_layout, but the root itself must be a LinearLayout or the casts fail.
   * findViewById checks the root and all of its descendants, so with a duplicate ID the lookup
   * returns whichever match the search reaches first.
   */
  @NonNull
  public static ActivitySettingLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives a single exit for every failed lookup. Each step writes the ID into
    // id before searching, so when a break leaves the block, id still holds the ID that was not
    // found. Lookups stop at the first failure, so later views are never checked.
    missingId: {
      id = R.id.attestation;
      // findViewById has a generic return type, so each assignment casts the found view to the
      // local's declared type. A view of the wrong class under a correct ID therefore throws
      // ClassCastException instead of taking the missing-ID path.
      RelativeLayout attestation = rootView.findViewById(id);
      if (attestation == null) {
        break missingId;
      }

      id = R.id.iv_address_settingarrow;
      ImageView ivAddressSettingarrow = rootView.findViewById(id);
      if (ivAddressSettingarrow == null) {
        break missingId;
      }

      id = R.id.iv_bind_wxarrow;
      ImageView ivBindWxarrow = rootView.findViewById(id);
      if (ivBindWxarrow == null) {
        break missingId;
      }

      id = R.id.iv_cancel_accountarrow;
      ImageView ivCancelAccountarrow = rootView.findViewById(id);
      if (ivCancelAccountarrow == null) {
        break missingId;
      }

      id = R.id.iv_complaint_arrow;
      ImageView ivComplaintArrow = rootView.findViewById(id);
      if (ivComplaintArrow == null) {
        break missingId;
      }

      id = R.id.iv_cur_versionarrow;
      ImageView ivCurVersionarrow = rootView.findViewById(id);
      if (ivCurVersionarrow == null) {
        break missingId;
      }

      id = R.id.iv_doc_agreementarrow;
      ImageView ivDocAgreementarrow = rootView.findViewById(id);
      if (ivDocAgreementarrow == null) {
        break missingId;
      }

      id = R.id.iv_msgnotisfy_rightarrow;
      ImageView ivMsgnotisfyRightarrow = rootView.findViewById(id);
      if (ivMsgnotisfyRightarrow == null) {
        break missingId;
      }

      id = R.id.iv_no_disturbarrow;
      ImageView ivNoDisturbarrow = rootView.findViewById(id);
      if (ivNoDisturbarrow == null) {
        break missingId;
      }

      id = R.id.iv_privacy_policyarrow;
      ImageView ivPrivacyPolicyarrow = rootView.findViewById(id);
      if (ivPrivacyPolicyarrow == null) {
        break missingId;
      }

      id = R.id.iv_privacy_policyarrow1;
      ImageView ivPrivacyPolicyarrow1 = rootView.findViewById(id);
      if (ivPrivacyPolicyarrow1 == null) {
        break missingId;
      }

      id = R.id.iv_set_passwordarrow;
      ImageView ivSetPasswordarrow = rootView.findViewById(id);
      if (ivSetPasswordarrow == null) {
        break missingId;
      }

      // No lookup and no null check: the root is reused as llContainer. This step cannot fail on a
      // missing ID, only on a root that is not a LinearLayout.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.rl_address_setting;
      RelativeLayout rlAddressSetting = rootView.findViewById(id);
      if (rlAddressSetting == null) {
        break missingId;
      }

      id = R.id.rl_bind_wx;
      RelativeLayout rlBindWx = rootView.findViewById(id);
      if (rlBindWx == null) {
        break missingId;
      }

      id = R.id.rl_cancel_account;
      RelativeLayout rlCancelAccount = rootView.findViewById(id);
      if (rlCancelAccount == null) {
        break missingId;
      }

      id = R.id.rl_complaint;
      RelativeLayout rlComplaint = rootView.findViewById(id);
      if (rlComplaint == null) {
        break missingId;
      }

      id = R.id.rl_cur_version;
      RelativeLayout rlCurVersion = rootView.findViewById(id);
      if (rlCurVersion == null) {
        break missingId;
      }

      id = R.id.rl_doc_agreement;
      RelativeLayout rlDocAgreement = rootView.findViewById(id);
      if (rlDocAgreement == null) {
        break missingId;
      }

      id = R.id.rl_msg_notisfy;
      RelativeLayout rlMsgNotisfy = rootView.findViewById(id);
      if (rlMsgNotisfy == null) {
        break missingId;
      }

      id = R.id.rl_no_disturb;
      RelativeLayout rlNoDisturb = rootView.findViewById(id);
      if (rlNoDisturb == null) {
        break missingId;
      }

      id = R.id.rl_privacy_policy;
      RelativeLayout rlPrivacyPolicy = rootView.findViewById(id);
      if (rlPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.rl_privacy_policy1;
      RelativeLayout rlPrivacyPolicy1 = rootView.findViewById(id);
      if (rlPrivacyPolicy1 == null) {
        break missingId;
      }

      id = R.id.rl_set_password;
      RelativeLayout rlSetPassword = rootView.findViewById(id);
      if (rlSetPassword == null) {
        break missingId;
      }

      id = R.id.status;
      RelativeLayout status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // This ID comes from the R class of the com.milatro.jsbridge package, not from this
      // app's R. The lookup only succeeds if the layout's toolbar uses that same ID name in the
      // merged resources. Renaming it in the layout breaks bind() at runtime, not at compile time.
      id = com.milatro.jsbridge.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_address_setting;
      TextView tvAddressSetting = rootView.findViewById(id);
      if (tvAddressSetting == null) {
        break missingId;
      }

      id = R.id.tv_address_settingtext;
      TextView tvAddressSettingtext = rootView.findViewById(id);
      if (tvAddressSettingtext == null) {
        break missingId;
      }

      id = R.id.tv_bind_wx;
      TextView tvBindWx = rootView.findViewById(id);
      if (tvBindWx == null) {
        break missingId;
      }

      id = R.id.tv_bind_wxtext;
      TextView tvBindWxtext = rootView.findViewById(id);
      if (tvBindWxtext == null) {
        break missingId;
      }

      id = R.id.tv_cancel_account_subtitle;
      TextView tvCancelAccountSubtitle = rootView.findViewById(id);
      if (tvCancelAccountSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel_account_title;
      TextView tvCancelAccountTitle = rootView.findViewById(id);
      if (tvCancelAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_complaint_subtitle;
      TextView tvComplaintSubtitle = rootView.findViewById(id);
      if (tvComplaintSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_complaint_title;
      TextView tvComplaintTitle = rootView.findViewById(id);
      if (tvComplaintTitle == null) {
        break missingId;
      }

      id = R.id.tv_cur_version;
      TextView tvCurVersion = rootView.findViewById(id);
      if (tvCurVersion == null) {
        break missingId;
      }

      id = R.id.tv_cur_versiontext;
      TextView tvCurVersiontext = rootView.findViewById(id);
      if (tvCurVersiontext == null) {
        break missingId;
      }

      id = R.id.tv_doc_agreement;
      TextView tvDocAgreement = rootView.findViewById(id);
      if (tvDocAgreement == null) {
        break missingId;
      }

      id = R.id.tv_doc_agreementtext;
      TextView tvDocAgreementtext = rootView.findViewById(id);
      if (tvDocAgreementtext == null) {
        break missingId;
      }

      id = R.id.tv_logoutcout;
      TextView tvLogoutcout = rootView.findViewById(id);
      if (tvLogoutcout == null) {
        break missingId;
      }

      id = R.id.tv_msgnotisfy;
      TextView tvMsgnotisfy = rootView.findViewById(id);
      if (tvMsgnotisfy == null) {
        break missingId;
      }

      id = R.id.tv_msgnotisfy_detial;
      TextView tvMsgnotisfyDetial = rootView.findViewById(id);
      if (tvMsgnotisfyDetial == null) {
        break missingId;
      }

      id = R.id.tv_no_disturb;
      TextView tvNoDisturb = rootView.findViewById(id);
      if (tvNoDisturb == null) {
        break missingId;
      }

      id = R.id.tv_no_disturbtext;
      TextView tvNoDisturbtext = rootView.findViewById(id);
      if (tvNoDisturbtext == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy_subtitle;
      TextView tvPrivacyPolicySubtitle = rootView.findViewById(id);
      if (tvPrivacyPolicySubtitle == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy_subtitle1;
      TextView tvPrivacyPolicySubtitle1 = rootView.findViewById(id);
      if (tvPrivacyPolicySubtitle1 == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy_title;
      TextView tvPrivacyPolicyTitle = rootView.findViewById(id);
      if (tvPrivacyPolicyTitle == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy_title1;
      TextView tvPrivacyPolicyTitle1 = rootView.findViewById(id);
      if (tvPrivacyPolicyTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_set_password;
      TextView tvSetPassword = rootView.findViewById(id);
      if (tvSetPassword == null) {
        break missingId;
      }

      id = R.id.tv_set_passwordtext;
      TextView tvSetPasswordtext = rootView.findViewById(id);
      if (tvSetPasswordtext == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status1;
      TextView tvStatus1 = rootView.findViewById(id);
      if (tvStatus1 == null) {
        break missingId;
      }

      // As with toolbar, this ID comes from another library's R class rather than this app's. A
      // layout edit that drops tv_title still compiles, but the lookup then fails at runtime.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null. The root is cast again here and passed
      // alongside llContainer, which is the same object, so the constructor receives the root
      // twice under two names.
      return new ActivitySettingLayoutBinding((LinearLayout) rootView, attestation,
          ivAddressSettingarrow, ivBindWxarrow, ivCancelAccountarrow, ivComplaintArrow,
          ivCurVersionarrow, ivDocAgreementarrow, ivMsgnotisfyRightarrow, ivNoDisturbarrow,
          ivPrivacyPolicyarrow, ivPrivacyPolicyarrow1, ivSetPasswordarrow, llContainer,
          rlAddressSetting, rlBindWx, rlCancelAccount, rlComplaint, rlCurVersion, rlDocAgreement,
          rlMsgNotisfy, rlNoDisturb, rlPrivacyPolicy, rlPrivacyPolicy1, rlSetPassword, status,
          toolbar, tv, tvAddressSetting, tvAddressSettingtext, tvBindWx, tvBindWxtext,
          tvCancelAccountSubtitle, tvCancelAccountTitle, tvComplaintSubtitle, tvComplaintTitle,
          tvCurVersion, tvCurVersiontext, tvDocAgreement, tvDocAgreementtext, tvLogoutcout,
          tvMsgnotisfy, tvMsgnotisfyDetial, tvNoDisturb, tvNoDisturbtext, tvPrivacyPolicySubtitle,
          tvPrivacyPolicySubtitle1, tvPrivacyPolicyTitle, tvPrivacyPolicyTitle1, tvSetPassword,
          tvSetPasswordtext, tvStatus, tvStatus1, tvTitle);
    }
    // getResourceName turns the stored ID into its full resource name, in the form
    // package:id/entry. For example, if tv_bind_wx was absent, id still equals R.id.tv_bind_wx and
    // the message ends in :id/tv_bind_wx. If the ID had no resource name, getResourceName would
    // itself throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: the caller gets either a fully filled instance or this
    // exception, whose message is the only place the missing ID appears.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
