/*
 * Gives typed access to the views of the fragment_edit_reply layout: an EditText, a FrameLayout
 * named line, and two TextViews under a RelativeLayout root. inflate loads the layout and calls
 * bind, which looks up the four children in order and returns a fully populated holder, or throws
 * a NullPointerException naming the first id it could not find.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

/**
 * Unlike the other bindings in this package, the root here is a RelativeLayout, so getRoot returns
 * that type.
 */
public final class FragmentEditReplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etEditReply;

  @NonNull
  public final FrameLayout line;

  @NonNull
  public final TextView tvBtnSave;

  @NonNull
  public final TextView tvCountInput;

  private FragmentEditReplyBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etEditReply, @NonNull FrameLayout line, @NonNull TextView tvBtnSave,
      @NonNull TextView tvCountInput) {
    this.rootView = rootView;
    this.etEditReply = etEditReply;
    this.line = line;
    this.tvBtnSave = tvBtnSave;
    this.tvCountInput = tvCountInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and addView attaches the
    // root when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditReplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed check breaks to the code after this block, where id identifies the view that
    // could not be found.
    missingId: {
      id = R.id.et_edit_reply;
      EditText etEditReply = rootView.findViewById(id);
      if (etEditReply == null) {
        break missingId;
      }

      id = R.id.line;
      FrameLayout line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_btn_save;
      TextView tvBtnSave = rootView.findViewById(id);
      if (tvBtnSave == null) {
        break missingId;
      }

      id = R.id.tv_count_input;
      TextView tvCountInput = rootView.findViewById(id);
      if (tvCountInput == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentEditReplyBinding((RelativeLayout) rootView, etEditReply, line, tvBtnSave,
          tvCountInput);
    }
    // For example, if et_edit_reply is found but line is not, id still holds R.id.line and the
    // message reports that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
