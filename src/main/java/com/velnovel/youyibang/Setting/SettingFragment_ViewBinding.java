/*
 * Binds the settings screen's views to fields of a SettingFragment and later clears them, through
 * ButterKnife's Unbinder contract. The constructor looks up each view by resource id in the given
 * root view and writes it straight into the fragment's fields, so those fields must not be
 * private. Most settings rows follow one pattern: an arrow ImageView, one or two TextViews and the
 * RelativeLayout that holds them. unbind() must run at most once per binding, after the view is
 * gone, and releases every view reference the constructor stored.
 */
package com.velnovel.youyibang.Setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.rong.imkit.R;

/**
 * Holds no click listeners, so unlike a binding that wires clicks, its only work is assigning
 * fields in the constructor and nulling them in unbind().
 */
public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; set to null by unbind() and used there as the marker
   * that the binding is already cleared.
   */
  private SettingFragment target;

  /**
   * Must be given the root view of the inflated settings layout; each lookup below searches inside
   * source, so a view from another layout makes the first missing id fail.
   */
  public SettingFragment_ViewBinding(SettingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted field text goes into that error message; tv_title is resolved through the imported
    // io.rong.imkit.R, so changing that import changes which id class supplies it.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The toolbar id comes from com.milatro.jsbridge.R rather than from the app's own R class used
    // for every later lookup.
    target.toolbar = Utils.findRequiredViewAsType(source, com.milatro.jsbridge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // From here ids come from com.velnovel.youyibang.R; each row is bound as arrow image, then
    // texts, then its RelativeLayout, and adding a row to SettingFragment means adding a lookup
    // here and a matching null in unbind().
    target.ivMsgnotisfyRightarrow = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.iv_msgnotisfy_rightarrow, "field 'ivMsgnotisfyRightarrow'", ImageView.class);
    // The field and id names keep their spelling as written; renaming one side alone breaks the
    // match between layout, binding and fragment.
    target.tvMsgnotisfyDetial = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_msgnotisfy_detial, "field 'tvMsgnotisfyDetial'", TextView.class);
    target.tvMsgnotisfy = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_msgnotisfy, "field 'tvMsgnotisfy'", TextView.class);
    target.rlMsgNotisfy = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.rl_msg_notisfy, "field 'rlMsgNotisfy'", RelativeLayout.class);
    target.ivSetPasswordarrow = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.iv_set_passwordarrow, "field 'ivSetPasswordarrow'", ImageView.class);
    target.tvSetPassword = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_set_password, "field 'tvSetPassword'", TextView.class);
    target.tvSetPasswordtext = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_set_passwordtext, "field 'tvSetPasswordtext'", TextView.class);
    target.rlSetPassword = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.rl_set_password, "field 'rlSetPassword'", RelativeLayout.class);
    target.ivNoDisturbarrow = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.iv_no_disturbarrow, "field 'ivNoDisturbarrow'", ImageView.class);
    target.tvNoDisturb = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_no_disturb, "field 'tvNoDisturb'", TextView.class);
    target.tvNoDisturbtext = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_no_disturbtext, "field 'tvNoDisturbtext'", TextView.class);
    target.rlNoDisturb = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.rl_no_disturb, "field 'rlNoDisturb'", RelativeLayout.class);
    target.ivAddressSettingarrow = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.iv_address_settingarrow, "field 'ivAddressSettingarrow'", ImageView.class);
    target.tvAddressSetting = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_address_setting, "field 'tvAddressSetting'", TextView.class);
    target.tvAddressSettingtext = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_address_settingtext, "field 'tvAddressSettingtext'", TextView.class);
    target.rlAddressSetting = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.rl_address_setting, "field 'rlAddressSetting'", RelativeLayout.class);
    target.ivBindWxarrow = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.iv_bind_wxarrow, "field 'ivBindWxarrow'", ImageView.class);
    target.tvBindWx = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_bind_wx, "field 'tvBindWx'", TextView.class);
    target.tvBindWxtext = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_bind_wxtext, "field 'tvBindWxtext'", TextView.class);
    target.rlBindWx = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.rl_bind_wx, "field 'rlBindWx'", RelativeLayout.class);
    target.ivCurVersionarrow = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.iv_cur_versionarrow, "field 'ivCurVersionarrow'", ImageView.class);
    target.tvCurVersion = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_cur_version, "field 'tvCurVersion'", TextView.class);
    target.tvCurVersiontext = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_cur_versiontext, "field 'tvCurVersiontext'", TextView.class);
    target.rlCurVersion = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.rl_cur_version, "field 'rlCurVersion'", RelativeLayout.class);
    target.ivDocAgreementarrow = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.iv_doc_agreementarrow, "field 'ivDocAgreementarrow'", ImageView.class);
    target.tvDocAgreement = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_doc_agreement, "field 'tvDocAgreement'", TextView.class);
    target.tvDocAgreementtext = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_doc_agreementtext, "field 'tvDocAgreementtext'", TextView.class);
    target.rlDocAgreement = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.rl_doc_agreement, "field 'rlDocAgreement'", RelativeLayout.class);
    // attestation is bound only as a RelativeLayout, with no arrow or text views looked up inside
    // it.
    target.attestation = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.attestation, "field 'attestation'", RelativeLayout.class);
    // Two privacy-policy rows exist; the second uses the same ids with a trailing 1, so the two
    // sets must not be swapped when editing.
    target.ivPrivacyPolicyarrow = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.iv_privacy_policyarrow, "field 'ivPrivacyPolicyarrow'", ImageView.class);
    target.tvPrivacyPolicyTitle = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_privacy_policy_title, "field 'tvPrivacyPolicyTitle'", TextView.class);
    target.tvPrivacyPolicySubtitle = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_privacy_policy_subtitle, "field 'tvPrivacyPolicySubtitle'", TextView.class);
    target.rlPrivacyPolicy = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.rl_privacy_policy, "field 'rlPrivacyPolicy'", RelativeLayout.class);
    target.ivPrivacyPolicyarrow1 = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.iv_privacy_policyarrow1, "field 'ivPrivacyPolicyarrow1'", ImageView.class);
    target.tvPrivacyPolicyTitle1 = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_privacy_policy_title1, "field 'tvPrivacyPolicyTitle1'", TextView.class);
    target.tvPrivacyPolicySubtitle1 = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_privacy_policy_subtitle1, "field 'tvPrivacyPolicySubtitle1'", TextView.class);
    target.rlPrivacyPolicy1 = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.rl_privacy_policy1, "field 'rlPrivacyPolicy1'", RelativeLayout.class);
    target.ivCancelAccountarrow = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.iv_cancel_accountarrow, "field 'ivCancelAccountarrow'", ImageView.class);
    target.tvCancelAccountTitle = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_cancel_account_title, "field 'tvCancelAccountTitle'", TextView.class);
    target.tvCancelAccountSubtitle = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_cancel_account_subtitle, "field 'tvCancelAccountSubtitle'", TextView.class);
    target.rlCancelAccount = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.rl_cancel_account, "field 'rlCancelAccount'", RelativeLayout.class);
    target.ivComplaintArrow = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.iv_complaint_arrow, "field 'ivComplaintArrow'", ImageView.class);
    target.tvComplaintTitle = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_complaint_title, "field 'tvComplaintTitle'", TextView.class);
    target.tvComplaintSubtitle = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_complaint_subtitle, "field 'tvComplaintSubtitle'", TextView.class);
    target.rlComplaint = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.rl_complaint, "field 'rlComplaint'", RelativeLayout.class);
    // status is a RelativeLayout, while tvStatus below is a separate TextView looked up by its own
    // id.
    target.status = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.status, "field 'status'", RelativeLayout.class);
    target.tvLogoutcout = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_logoutcout, "field 'tvLogoutcout'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_status, "field 'tvStatus'", TextView.class);
    // The container LinearLayout is bound last; lookup order does not matter for the result, but
    // the first missing id stops the constructor and leaves later fields unset.
    target.llContainer = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local first so the field can be cleared before the individual views
    // are released.
    SettingFragment target = this.target;
    // A second call, or a call after the binding was cleared, fails fast here instead of silently
    // nulling a fragment's fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind() hit the check above.
    this.target = null;

    // Each view field is nulled so the fragment no longer keeps the destroyed view tree in memory;
    // code in SettingFragment that touches these fields after unbinding will see null.
    target.tvTitle = null;
    target.toolbar = null;
    target.ivMsgnotisfyRightarrow = null;
    target.tvMsgnotisfyDetial = null;
    target.tvMsgnotisfy = null;
    target.rlMsgNotisfy = null;
    target.ivSetPasswordarrow = null;
    target.tvSetPassword = null;
    target.tvSetPasswordtext = null;
    target.rlSetPassword = null;
    target.ivNoDisturbarrow = null;
    target.tvNoDisturb = null;
    target.tvNoDisturbtext = null;
    target.rlNoDisturb = null;
    target.ivAddressSettingarrow = null;
    target.tvAddressSetting = null;
    target.tvAddressSettingtext = null;
    target.rlAddressSetting = null;
    target.ivBindWxarrow = null;
    target.tvBindWx = null;
    target.tvBindWxtext = null;
    target.rlBindWx = null;
    target.ivCurVersionarrow = null;
    target.tvCurVersion = null;
    target.tvCurVersiontext = null;
    target.rlCurVersion = null;
    target.ivDocAgreementarrow = null;
    target.tvDocAgreement = null;
    target.tvDocAgreementtext = null;
    target.rlDocAgreement = null;
    target.attestation = null;
    target.ivPrivacyPolicyarrow = null;
    target.tvPrivacyPolicyTitle = null;
    target.tvPrivacyPolicySubtitle = null;
    target.rlPrivacyPolicy = null;
    target.ivPrivacyPolicyarrow1 = null;
    target.tvPrivacyPolicyTitle1 = null;
    target.tvPrivacyPolicySubtitle1 = null;
    target.rlPrivacyPolicy1 = null;
    target.ivCancelAccountarrow = null;
    target.tvCancelAccountTitle = null;
    target.tvCancelAccountSubtitle = null;
    target.rlCancelAccount = null;
    target.ivComplaintArrow = null;
    target.tvComplaintTitle = null;
    target.tvComplaintSubtitle = null;
    target.rlComplaint = null;
    // The order of nulling mirrors the constructor; every field bound there must also be cleared
    // here.
    target.status = null;
    target.tvLogoutcout = null;
    target.tvStatus = null;
    target.llContainer = null;
  }
}
