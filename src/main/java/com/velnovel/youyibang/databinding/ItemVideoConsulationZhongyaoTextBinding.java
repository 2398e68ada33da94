/*
 * Binds the item_video_consulation_zhongyao_text layout, holding its root LinearLayout and three
 * TextViews in final fields. inflate builds the view tree and passes it to bind. bind looks up
 * tv_item0, tv_item1 and tv_item2 in that order and constructs the binding only when all three are
 * found, so a returned instance never has a null field.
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

public final class ItemVideoConsulationZhongyaoTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItem0;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  private ItemVideoConsulationZhongyaoTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItem0, @NonNull TextView tvItem1, @NonNull TextView tvItem2) {
    this.rootView = rootView;
    this.tvItem0 = tvItem0;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoConsulationZhongyaoTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoConsulationZhongyaoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value as the layout root itself, which bind casts;
    // attaching happens afterwards, and only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_consulation_zhongyao_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoConsulationZhongyaoTextBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_item2;
      TextView tvItem2 = rootView.findViewById(id);
      if (tvItem2 == null) {
        break missingId;
      }

      return new ItemVideoConsulationZhongyaoTextBinding((LinearLayout) rootView, tvItem0, tvItem1,
          tvItem2);
    }
    // Example: if tv_item0 and tv_item1 are found but tv_item2 is not, id still holds
    // R.id.tv_item2 when the break leaves the block, so the message names tv_item2 in the
    // resources' package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
