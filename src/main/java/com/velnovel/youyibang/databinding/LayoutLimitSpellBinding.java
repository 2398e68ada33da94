/*
 * Binds the layout_limit_spell layout: a LinearLayout root holding two LinearLayout containers and
 * nine TextViews, five of them named for day, hour, minute, second and dot-second parts of a time
 * readout. inflate creates the tree, and bind resolves all eleven children by id in declaration
 * order. bind stops at the first absent child and throws a NullPointerException with its resource
 * name. Fields are final and set once in the private constructor, so a binding cannot be
 * re-pointed at other views.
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

public final class LayoutLimitSpellBinding implements ViewBinding {
  /**
   * Only field for the root; none of the eleven child fields aliases it, so each child comes from
   * a findViewById lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSpellLimit;

  @NonNull
  public final LinearLayout llSpellLimitTime;

  @NonNull
  public final TextView tvSpellCount;

  @NonNull
  public final TextView tvSpellLimitCount;

  @NonNull
  public final TextView tvSpellNowPrice;

  /**
   * Day, dot-second, hour, minute and second are separate TextViews, so each part of the readout
   * is set on its own view.
   */
  @NonNull
  public final TextView tvSpellTimeDay;

  @NonNull
  public final TextView tvSpellTimeDotSecond;

  @NonNull
  public final TextView tvSpellTimeHour;

  @NonNull
  public final TextView tvSpellTimeMinute;

  @NonNull
  public final TextView tvSpellTimeSecond;

  @NonNull
  public final TextView tvSpellYuanPrice;

  /**
   * Parameter order matches the call in bind. All arguments are non-null because bind reaches the
   * constructor only after every lookup succeeds.
   */
  private LayoutLimitSpellBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSpellLimit, @NonNull LinearLayout llSpellLimitTime,
      @NonNull TextView tvSpellCount, @NonNull TextView tvSpellLimitCount,
      @NonNull TextView tvSpellNowPrice, @NonNull TextView tvSpellTimeDay,
      @NonNull TextView tvSpellTimeDotSecond, @NonNull TextView tvSpellTimeHour,
      @NonNull TextView tvSpellTimeMinute, @NonNull TextView tvSpellTimeSecond,
      @NonNull TextView tvSpellYuanPrice) {
    this.rootView = rootView;
    this.llSpellLimit = llSpellLimit;
    this.llSpellLimitTime = llSpellLimitTime;
    this.tvSpellCount = tvSpellCount;
    this.tvSpellLimitCount = tvSpellLimitCount;
    this.tvSpellNowPrice = tvSpellNowPrice;
    this.tvSpellTimeDay = tvSpellTimeDay;
    this.tvSpellTimeDotSecond = tvSpellTimeDotSecond;
    this.tvSpellTimeHour = tvSpellTimeHour;
    this.tvSpellTimeMinute = tvSpellTimeMinute;
    this.tvSpellTimeSecond = tvSpellTimeSecond;
    this.tvSpellYuanPrice = tvSpellYuanPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller adds getRoot() to a container later.
   */
  @NonNull
  public static LayoutLimitSpellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at parent.addView with a NullPointerException.
   */
  @NonNull
  public static LayoutLimitSpellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_limit_spell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLimitSpellBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks to the throw after the block, while success returns
    // from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.ll_spell_limit;
      LinearLayout llSpellLimit = rootView.findViewById(id);
      if (llSpellLimit == null) {
        break missingId;
      }

      id = R.id.ll_spell_limit_time;
      LinearLayout llSpellLimitTime = rootView.findViewById(id);
      if (llSpellLimitTime == null) {
        break missingId;
      }

      id = R.id.tv_spell_count;
      TextView tvSpellCount = rootView.findViewById(id);
      if (tvSpellCount == null) {
        break missingId;
      }

      id = R.id.tv_spell_limit_count;
      TextView tvSpellLimitCount = rootView.findViewById(id);
      if (tvSpellLimitCount == null) {
        break missingId;
      }

      id = R.id.tv_spell_now_price;
      TextView tvSpellNowPrice = rootView.findViewById(id);
      if (tvSpellNowPrice == null) {
        break missingId;
      }

      // The time views are looked up in the order day, dot_second, hour, minute, second. If
      // several are absent, only the first in this order is reported.
      id = R.id.tv_spell_time_day;
      TextView tvSpellTimeDay = rootView.findViewById(id);
      if (tvSpellTimeDay == null) {
        break missingId;
      }

      id = R.id.tv_spell_time_dot_second;
      TextView tvSpellTimeDotSecond = rootView.findViewById(id);
      if (tvSpellTimeDotSecond == null) {
        break missingId;
      }

      id = R.id.tv_spell_time_hour;
      TextView tvSpellTimeHour = rootView.findViewById(id);
      if (tvSpellTimeHour == null) {
        break missingId;
      }

      id = R.id.tv_spell_time_minute;
      TextView tvSpellTimeMinute = rootView.findViewById(id);
      if (tvSpellTimeMinute == null) {
        break missingId;
      }

      id = R.id.tv_spell_time_second;
      TextView tvSpellTimeSecond = rootView.findViewById(id);
      if (tvSpellTimeSecond == null) {
        break missingId;
      }

      id = R.id.tv_spell_yuan_price;
      TextView tvSpellYuanPrice = rootView.findViewById(id);
      if (tvSpellYuanPrice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type throws
      // ClassCastException, and only once every child has been found.
      return new LayoutLimitSpellBinding((LinearLayout) rootView, llSpellLimit, llSpellLimitTime,
          tvSpellCount, tvSpellLimitCount, tvSpellNowPrice, tvSpellTimeDay, tvSpellTimeDotSecond,
          tvSpellTimeHour, tvSpellTimeMinute, tvSpellTimeSecond, tvSpellYuanPrice);
    }
    // For example, if tv_spell_time_hour is absent, id holds that id when the block is left, and
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
