/*
 * Binds item_video_perscribing_zhongyao_text, two TextViews under a LinearLayout root. inflate
 * produces the view tree and passes it to bind. bind checks tv_item0 and then tv_item1, and throws
 * naming the first absent id, so a caller holding a binding can use both fields without null
 * checks.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ItemVideoPerscribingZhongyaoTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItem0;

  @NonNull
  public final TextView tvItem1;

  private ItemVideoPerscribingZhongyaoTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItem0, @NonNull TextView tvItem1) {
    this.rootView = rootView;
    this.tvItem0 = tvItem0;
    this.tvItem1 = tvItem1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoPerscribingZhongyaoTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoPerscribingZhongyaoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation makes the returned view the layout's own top view rather than the
    // parent, which is what bind expects to cast.
    View root = inflater.inflate(R.layout.item_video_perscribing_zhongyao_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoPerscribingZhongyaoTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_item0;
      TextView tvItem0 = rootView.findViewById(id);
      if (tvItem0 == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      TextView tvItem1 = rootView.findViewById(id);
      if (tvItem1 == null) {
        break missingId;
      }

      return new ItemVideoPerscribingZhongyaoTextBinding((LinearLayout) rootView, tvItem0, tvItem1);
    }
    // Example: when tv_item0 is missing, the break happens before id is reassigned, so the message
    // names tv_item0 even if tv_item1 is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
