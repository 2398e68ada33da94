/*
 * Gives typed access to the bottom text button and the WebView of the fragment_patientteach
 * layout. inflate creates the view tree and passes it to bind, which looks up both views by id and
 * throws naming the first one it cannot find.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class FragmentPatientteachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBtnBottom;

  @NonNull
  public final WebView webView;

  private FragmentPatientteachBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBtnBottom, @NonNull WebView webView) {
    this.rootView = rootView;
    this.tvBtnBottom = tvBtnBottom;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientteachBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientteachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built; attach stays false so bind receives
    // the layout root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_patientteach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientteachBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // tv_btn_bottom is checked before webView, so it is the one named when both are missing.
    missingId: {
      id = R.id.tv_btn_bottom;
      TextView tvBtnBottom = rootView.findViewById(id);
      if (tvBtnBottom == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentPatientteachBinding((LinearLayout) rootView, tvBtnBottom, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
