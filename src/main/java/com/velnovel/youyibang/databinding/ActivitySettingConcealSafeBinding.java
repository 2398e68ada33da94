/*
 * Binds the activity_setting_conceal_safe layout, a LinearLayout root holding one SwitchButton.
 * inflate builds the tree and bind looks up st_msg_voice. bind returns a binding exposing the
 * switch and the root, or throws a NullPointerException naming st_msg_voice if the layout lacks
 * it.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.customView.SwitchButton;

public final class ActivitySettingConcealSafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton stMsgVoice;

  private ActivitySettingConcealSafeBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton stMsgVoice) {
    this.rootView = rootView;
    this.stMsgVoice = stMsgVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingConcealSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingConcealSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation. attachToParent true requires a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_setting_conceal_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingConcealSafeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The single lookup means a missing st_msg_voice is the only way to reach the throw. A view of
    // another class under that id fails with ClassCastException instead.
    missingId: {
      id = R.id.st_msg_voice;
      SwitchButton stMsgVoice = rootView.findViewById(id);
      if (stMsgVoice == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, which getRoot returns.
      return new ActivitySettingConcealSafeBinding((LinearLayout) rootView, stMsgVoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
