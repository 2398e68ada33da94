/*
 * Resolves a LinearLayout item holding an image, a RecyclerView and seven TextViews, so all nine
 * children are found when the binding is made. inflate builds
 * R.layout.item_service_customization_new and calls bind. bind looks up each id in declaration
 * order and throws on the first absent one. Nothing here configures the RecyclerView; setting its
 * layout manager and adapter is left to callers.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ItemServiceCustomizationNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvItem0;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  /**
   * tvItem20 is bound to R.id.tv_item2_0; the field name drops the underscore, so searching the
   * layout for tv_item20 finds nothing.
   */
  @NonNull
  public final TextView tvItem20;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvItem4;

  @NonNull
  public final TextView tvItem5;

  /**
   * Argument order follows the lookup order in bind, with tvItem20 between tvItem2 and tvItem3;
   * swapping two TextView arguments would compile but bind the wrong views.
   */
  private ItemServiceCustomizationNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull RecyclerView recycler, @NonNull TextView tvItem0,
      @NonNull TextView tvItem1, @NonNull TextView tvItem2, @NonNull TextView tvItem20,
      @NonNull TextView tvItem3, @NonNull TextView tvItem4, @NonNull TextView tvItem5) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.recycler = recycler;
    this.tvItem0 = tvItem0;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem20 = tvItem20;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceCustomizationNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceCustomizationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching turns the root's XML width and height into layout
    // params of that parent's type, while the actual addView is left to the flag.
    View root = inflater.inflate(R.layout.item_service_customization_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceCustomizationNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // The recycler id comes from com.dratezo.common.R, so the lookup matches only if the
      // layout's list carries that same id value.
      id = com.dratezo.common.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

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

      // The lookup order decides which id is reported: if both tv_item2_0 and tv_item3 were
      // missing, id would still hold tv_item2_0 when the block breaks.
      id = R.id.tv_item2_0;
      TextView tvItem20 = rootView.findViewById(id);
      if (tvItem20 == null) {
        break missingId;
      }

      id = R.id.tv_item3;
      TextView tvItem3 = rootView.findViewById(id);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.tv_item4;
      TextView tvItem4 = rootView.findViewById(id);
      if (tvItem4 == null) {
        break missingId;
      }

      id = R.id.tv_item5;
      TextView tvItem5 = rootView.findViewById(id);
      if (tvItem5 == null) {
        break missingId;
      }

      return new ItemServiceCustomizationNewBinding((LinearLayout) rootView, ivImage, recycler,
          tvItem0, tvItem1, tvItem2, tvItem20, tvItem3, tvItem4, tvItem5);
    }
    // getResourceName needs the id to exist in the resources; the message then reads like
    // package:id/tv_item5 when the last text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
