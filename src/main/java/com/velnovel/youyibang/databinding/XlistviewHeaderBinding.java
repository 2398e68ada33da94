/*
 * Gives typed access to the views of the xlistview_header layout. Either inflate method builds the
 * view tree from R.layout.xlistview_header and passes its root to bind. bind looks up six child
 * views by ID and stores them, with the root, in a new instance. bind can also wrap a tree
 * inflated elsewhere, but the root must be a LinearLayout and all six IDs must be present beneath
 * it, or bind throws.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class XlistviewHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView xlistviewHeaderArrow;

  @NonNull
  public final RelativeLayout xlistviewHeaderContent;

  @NonNull
  public final TextView xlistviewHeaderHintTextview;

  @NonNull
  public final ProgressBar xlistviewHeaderProgressbar;

  @NonNull
  public final LinearLayout xlistviewHeaderText;

  @NonNull
  public final TextView xlistviewHeaderTime;

  /**
   * Private, so bind is the only path to an instance and every field is set from a lookup that
   * already passed its null check.
   */
  private XlistviewHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView xlistviewHeaderArrow, @NonNull RelativeLayout xlistviewHeaderContent,
      @NonNull TextView xlistviewHeaderHintTextview, @NonNull ProgressBar xlistviewHeaderProgressbar,
      @NonNull LinearLayout xlistviewHeaderText, @NonNull TextView xlistviewHeaderTime) {
    this.rootView = rootView;
    this.xlistviewHeaderArrow = xlistviewHeaderArrow;
    this.xlistviewHeaderContent = xlistviewHeaderContent;
    this.xlistviewHeaderHintTextview = xlistviewHeaderHintTextview;
    this.xlistviewHeaderProgressbar = xlistviewHeaderProgressbar;
    this.xlistviewHeaderText = xlistviewHeaderText;
    this.xlistviewHeaderTime = xlistviewHeaderTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlistviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlistviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself here: parent only supplies layout parameters and the
    // addView below does the attaching. So attachToParent true with a null parent fails there with
    // a NullPointerException.
    View root = inflater.inflate(R.layout.xlistview_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlistviewHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID being looked up, so
    // the message below names the first missing view. For example, if the arrow is found but the
    // content view is not, id is R.id.xlistview_header_content when the block exits.
    missingId: {
      id = R.id.xlistview_header_arrow;
      ImageView xlistviewHeaderArrow = rootView.findViewById(id);
      if (xlistviewHeaderArrow == null) {
        break missingId;
      }

      id = R.id.xlistview_header_content;
      RelativeLayout xlistviewHeaderContent = rootView.findViewById(id);
      if (xlistviewHeaderContent == null) {
        break missingId;
      }

      id = R.id.xlistview_header_hint_textview;
      TextView xlistviewHeaderHintTextview = rootView.findViewById(id);
      if (xlistviewHeaderHintTextview == null) {
        break missingId;
      }

      id = R.id.xlistview_header_progressbar;
      ProgressBar xlistviewHeaderProgressbar = rootView.findViewById(id);
      if (xlistviewHeaderProgressbar == null) {
        break missingId;
      }

      id = R.id.xlistview_header_text;
      LinearLayout xlistviewHeaderText = rootView.findViewById(id);
      if (xlistviewHeaderText == null) {
        break missingId;
      }

      id = R.id.xlistview_header_time;
      TextView xlistviewHeaderTime = rootView.findViewById(id);
      if (xlistviewHeaderTime == null) {
        break missingId;
      }

      return new XlistviewHeaderBinding((LinearLayout) rootView, xlistviewHeaderArrow,
          xlistviewHeaderContent, xlistviewHeaderHintTextview, xlistviewHeaderProgressbar,
          xlistviewHeaderText, xlistviewHeaderTime);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
