/*
 * Inflates or wraps the ranking list layout and exposes two ImageViews, a RelativeLayout, two
 * TextViews and a WebView found by id. Both inflate overloads lead into bind, which checks the six
 * children in declaration order. bind runs the private constructor only when all six are found, so
 * no field of a returned binding is null. Otherwise bind throws naming the first missing id. The
 * root must be a LinearLayout.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class FragmentRankinglistHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrorChoose;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlToolbarRankinglistHome;

  @NonNull
  public final TextView tvBackgroundAlpha;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wvRankinglist;

  private FragmentRankinglistHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrorChoose, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlToolbarRankinglistHome, @NonNull TextView tvBackgroundAlpha,
      @NonNull TextView tvTitle, @NonNull WebView wvRankinglist) {
    this.rootView = rootView;
    this.ivArrorChoose = ivArrorChoose;
    this.ivBack = ivBack;
    this.rlToolbarRankinglistHome = rlToolbarRankinglistHome;
    this.tvBackgroundAlpha = tvBackgroundAlpha;
    this.tvTitle = tvTitle;
    this.wvRankinglist = wvRankinglist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankinglistHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankinglistHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root itself. A supplied parent
    // shapes only its layout params before the separate addView.
    View root = inflater.inflate(R.layout.fragment_rankinglist_home, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankinglistHomeBinding bind(@NonNull View rootView) {
    // The id of the last lookup names the missing view in the exception below.
    @SuppressWarnings("unused")
    int id;
    missingId: {
      // The first lookup sets id, so even the earliest failure reports a real searched id.
      id = R.id.iv_arror_choose;
      ImageView ivArrorChoose = rootView.findViewById(id);
      if (ivArrorChoose == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_toolbar_rankinglist_home;
      RelativeLayout rlToolbarRankinglistHome = rootView.findViewById(id);
      if (rlToolbarRankinglistHome == null) {
        break missingId;
      }

      id = R.id.tv_backgroundAlpha;
      TextView tvBackgroundAlpha = rootView.findViewById(id);
      if (tvBackgroundAlpha == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // As with each lookup, a view with this id that is not a WebView throws a ClassCastException
      // at assignment instead of taking the missing-view path.
      id = R.id.wv_rankinglist;
      WebView wvRankinglist = rootView.findViewById(id);
      if (wvRankinglist == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all six lookups pass, so a wrong root type
      // surfaces here and not as a missing view.
      return new FragmentRankinglistHomeBinding((LinearLayout) rootView, ivArrorChoose, ivBack,
          rlToolbarRankinglistHome, tvBackgroundAlpha, tvTitle, wvRankinglist);
    }
    // For example, if the first five views exist but wv_rankinglist does not, id holds
    // R.id.wv_rankinglist and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
