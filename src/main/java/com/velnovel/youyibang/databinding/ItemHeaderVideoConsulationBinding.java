/*
 * Binds the four views of the item_header_video_consulation layout to typed fields, so callers
 * reach them without their own lookups. Both inflate overloads end in bind, which is the only
 * caller of the private constructor; bind can also be called directly on a view inflated
 * elsewhere. bind either finds every required view and returns a binding, or throws a
 * NullPointerException naming the first ID it could not find, so a returned binding never holds a
 * null view.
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

public final class ItemHeaderVideoConsulationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llVideoConsulationSetting;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvVideoConsulationSwitch;

  private ItemHeaderVideoConsulationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llVideoConsulationSetting,
      @NonNull TextView tvEmpty, @NonNull TextView tvVideoConsulationSwitch) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.llVideoConsulationSetting = llVideoConsulationSetting;
    this.tvEmpty = tvEmpty;
    this.tvVideoConsulationSwitch = tvVideoConsulationSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderVideoConsulationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderVideoConsulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // done by addView below; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_header_video_consulation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderVideoConsulationBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported below by its ID.
    int id;
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_video_consulation_setting;
      LinearLayout llVideoConsulationSetting = rootView.findViewById(id);
      if (llVideoConsulationSetting == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_video_consulation_switch;
      TextView tvVideoConsulationSwitch = rootView.findViewById(id);
      if (tvVideoConsulationSwitch == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new ItemHeaderVideoConsulationBinding((LinearLayout) rootView, llEmpty,
          llVideoConsulationSetting, tvEmpty, tvVideoConsulationSwitch);
    }
    // id still holds the ID whose lookup returned null, because each step sets it just before its
    // findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
