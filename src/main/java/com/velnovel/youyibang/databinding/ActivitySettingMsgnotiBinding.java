/*
 * Binds the message-notification settings layout to typed fields, either by inflating the layout
 * and then binding it or by binding a root that already exists. Every successful path ends in the
 * private constructor with all six child views found. The root must be a LinearLayout. Any
 * required child that findViewById cannot reach makes bind throw, so no partial binding is
 * returned.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.customView.SwitchButton;

public final class ActivitySettingMsgnotiBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout so callers need no cast.
   */
  private final LinearLayout rootView;

  public final RelativeLayout rlMsgShock;

  public final RelativeLayout rlMsgVoice;

  public final SwitchButton stMsgShock;

  public final SwitchButton stMsgVoice;

  public final TextView tvMsgShocktext;

  public final TextView tvMsgnotisfy;

  private ActivitySettingMsgnotiBinding(LinearLayout rootView, RelativeLayout rlMsgShock,
      RelativeLayout rlMsgVoice, SwitchButton stMsgShock, SwitchButton stMsgVoice,
      TextView tvMsgShocktext, TextView tvMsgnotisfy) {
    this.rootView = rootView;
    this.rlMsgShock = rlMsgShock;
    this.rlMsgVoice = rlMsgVoice;
    this.stMsgShock = stMsgShock;
    this.stMsgVoice = stMsgVoice;
    this.tvMsgShocktext = tvMsgShocktext;
    this.tvMsgnotisfy = tvMsgnotisfy;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySettingMsgnotiBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static ActivitySettingMsgnotiBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from that parent
    // without adding it; if attachToParent is true, parent must not be null, because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.activity_setting_msgnoti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySettingMsgnotiBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's ID, so the code
    // below reports the first missing child; for example, a missing st_msg_shock leaves id as
    // R.id.st_msg_shock, and the message ends in a name like package:id/st_msg_shock.
    missingId: {
      id = R.id.rl_msg_shock;
      RelativeLayout rlMsgShock = rootView.findViewById(id);
      if (rlMsgShock == null) {
        break missingId;
      }

      id = R.id.rl_msg_voice;
      RelativeLayout rlMsgVoice = rootView.findViewById(id);
      if (rlMsgVoice == null) {
        break missingId;
      }

      id = R.id.st_msg_shock;
      SwitchButton stMsgShock = rootView.findViewById(id);
      if (stMsgShock == null) {
        break missingId;
      }

      id = R.id.st_msg_voice;
      SwitchButton stMsgVoice = rootView.findViewById(id);
      if (stMsgVoice == null) {
        break missingId;
      }

      id = R.id.tv_msg_shocktext;
      TextView tvMsgShocktext = rootView.findViewById(id);
      if (tvMsgShocktext == null) {
        break missingId;
      }

      id = R.id.tv_msgnotisfy;
      TextView tvMsgnotisfy = rootView.findViewById(id);
      if (tvMsgnotisfy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after every
      // lookup has succeeded.
      return new ActivitySettingMsgnotiBinding((LinearLayout) rootView, rlMsgShock, rlMsgVoice,
          stMsgShock, stMsgVoice, tvMsgShocktext, tvMsgnotisfy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
