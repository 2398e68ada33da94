/*
 * Gives typed access to the no-data image, back image, no-data container, two text views and the
 * list of the fragment_praise_layout layout. inflate builds the view tree and passes its root to
 * bind. bind finds the six views by id in field order and throws naming the first one it cannot
 * find. Callers use the public final fields and getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.XListView;

public final class FragmentPraiseLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's root type must stay LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNodata;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llNodataLayout;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvTitle;

  /**
   * Its type is a custom list widget, and bind casts the found view to it, so a view of another
   * class under this id throws ClassCastException instead of being reported as missing.
   */
  @NonNull
  public final XListView xlvPublicPraise;

  private FragmentPraiseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgNodata, @NonNull ImageView ivBack,
      @NonNull LinearLayout llNodataLayout, @NonNull TextView tvNodata,
      @NonNull TextView tvTitle, @NonNull XListView xlvPublicPraise) {
    this.rootView = rootView;
    this.imgNodata = imgNodata;
    this.ivBack = ivBack;
    this.llNodataLayout = llNodataLayout;
    this.tvNodata = tvNodata;
    this.tvTitle = tvTitle;
    this.xlvPublicPraise = xlvPublicPraise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPraiseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPraiseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the layout root for bind, while the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_praise_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPraiseLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Only the first missing view is reported. With img_nodata and xlv_public_praise both absent,
    // img_nodata is named because it is checked first.
    missingId: {
      id = R.id.img_nodata;
      ImageView imgNodata = rootView.findViewById(id);
      if (imgNodata == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_nodata_layout;
      LinearLayout llNodataLayout = rootView.findViewById(id);
      if (llNodataLayout == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.xlv_public_praise;
      XListView xlvPublicPraise = rootView.findViewById(id);
      if (xlvPublicPraise == null) {
        break missingId;
      }

      // Every lookup above returned non-null by this point, which is why each field can be marked
      // NonNull.
      return new FragmentPraiseLayoutBinding((LinearLayout) rootView, imgNodata, ivBack,
          llNodataLayout, tvNodata, tvTitle, xlvPublicPraise);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into a
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
