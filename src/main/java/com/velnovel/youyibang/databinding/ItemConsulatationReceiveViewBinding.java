/*
 * Binds the item_consulatation_receive_view layout: a LinearLayout root holding one LinearLayout
 * under ll_item0 and six TextViews under tv_item0 to tv_item5. Both inflate overloads inflate the
 * layout and pass the root to bind. bind resolves the seven ids in order and throws at the first
 * missing one, naming it. It builds the binding only when none is absent.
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

public final class ItemConsulatationReceiveViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under ll_item0 and cast to LinearLayout, so that id must belong to a LinearLayout or a
   * subclass.
   */
  @NonNull
  public final LinearLayout llItem0;

  @NonNull
  public final TextView tvItem0;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvItem4;

  @NonNull
  public final TextView tvItem5;

  private ItemConsulatationReceiveViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem0, @NonNull TextView tvItem0, @NonNull TextView tvItem1,
      @NonNull TextView tvItem2, @NonNull TextView tvItem3, @NonNull TextView tvItem4,
      @NonNull TextView tvItem5) {
    this.rootView = rootView;
    this.llItem0 = llItem0;
    this.tvItem0 = tvItem0;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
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
  public static ItemConsulatationReceiveViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsulatationReceiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching is done by hand below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_consulatation_receive_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsulatationReceiveViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go in field order, so a layout missing both ll_item0 and tv_item5 reports
      // ll_item0.
      id = R.id.ll_item0;
      LinearLayout llItem0 = (LinearLayout) rootView.findViewById(id);
      if (llItem0 == null) {
        break missingId;
      }

      id = R.id.tv_item0;
      TextView tvItem0 = (TextView) rootView.findViewById(id);
      if (tvItem0 == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      TextView tvItem1 = (TextView) rootView.findViewById(id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item2;
      TextView tvItem2 = (TextView) rootView.findViewById(id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item3;
      TextView tvItem3 = (TextView) rootView.findViewById(id);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.tv_item4;
      TextView tvItem4 = (TextView) rootView.findViewById(id);
      if (tvItem4 == null) {
        break missingId;
      }

      // Last of the seven lookups; once it passes, every field is non-null.
      id = R.id.tv_item5;
      TextView tvItem5 = (TextView) rootView.findViewById(id);
      if (tvItem5 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found, so a root of another
      // type fails here with ClassCastException.
      return new ItemConsulatationReceiveViewBinding((LinearLayout) rootView, llItem0, tvItem0,
          tvItem1, tvItem2, tvItem3, tvItem4, tvItem5);
    }
    // id still holds the id of the failed lookup, for example tv_item3 when the four lookups
    // before it succeeded; getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
