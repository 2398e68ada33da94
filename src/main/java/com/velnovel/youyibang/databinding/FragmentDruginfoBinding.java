/*
 * Gives typed access to the views of the fragment_druginfo layout: a header image and text labels,
 * a button row, a placeholder view and an XListView, all under a LinearLayout root. inflate
 * creates the layout and passes it to bind, while bind also accepts a root the caller already has.
 * bind finds the 13 required children in order and either returns a holder whose fields are all
 * set or throws a NullPointerException naming the first id it could not find.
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

/**
 * Every field is final and set once by the private constructor, which is only reached from bind
 * after all lookups succeed.
 */
public final class FragmentDruginfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDrugimg;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDrugtitle;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvNoGoods;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStateMark;

  /**
   * Held as a plain View, so any widget with the v_top01 id satisfies this lookup without a cast
   * failure.
   */
  @NonNull
  public final View vTop01;

  @NonNull
  public final XListView xlvDruginfo;

  /**
   * Private so callers cannot skip the null checks in bind.
   */
  private FragmentDruginfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDrugimg, @NonNull LinearLayout llBtn, @NonNull TextView tvAdd,
      @NonNull TextView tvCompany, @NonNull TextView tvDel, @NonNull TextView tvDrugtitle,
      @NonNull TextView tvFrom, @NonNull TextView tvNoGoods, @NonNull TextView tvSearch,
      @NonNull TextView tvStateMark, @NonNull View vTop01, @NonNull XListView xlvDruginfo) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDrugimg = ivDrugimg;
    this.llBtn = llBtn;
    this.tvAdd = tvAdd;
    this.tvCompany = tvCompany;
    this.tvDel = tvDel;
    this.tvDrugtitle = tvDrugtitle;
    this.tvFrom = tvFrom;
    this.tvNoGoods = tvNoGoods;
    this.tvSearch = tvSearch;
    this.tvStateMark = tvStateMark;
    this.vTop01 = vTop01;
    this.xlvDruginfo = xlvDruginfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDruginfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDruginfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false for attaching; parent only provides layout params, and
    // the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_druginfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDruginfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any check below leaves this block with id set to the view that was not found,
    // which the code after the block reports.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_drugimg;
      ImageView ivDrugimg = rootView.findViewById(id);
      if (ivDrugimg == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_drugtitle;
      TextView tvDrugtitle = rootView.findViewById(id);
      if (tvDrugtitle == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_no_goods;
      TextView tvNoGoods = rootView.findViewById(id);
      if (tvNoGoods == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_state_mark;
      TextView tvStateMark = rootView.findViewById(id);
      if (tvStateMark == null) {
        break missingId;
      }

      id = R.id.v_top01;
      View vTop01 = rootView.findViewById(id);
      if (vTop01 == null) {
        break missingId;
      }

      id = R.id.xlv_druginfo;
      // The lookup result is assigned to XListView, so a view with this id of another class fails
      // with a ClassCastException.
      XListView xlvDruginfo = rootView.findViewById(id);
      if (xlvDruginfo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a root of another class throws
      // ClassCastException here.
      return new FragmentDruginfoBinding((LinearLayout) rootView, ivBack, ivDrugimg, llBtn, tvAdd,
          tvCompany, tvDel, tvDrugtitle, tvFrom, tvNoGoods, tvSearch, tvStateMark, vTop01,
          xlvDruginfo);
    }
    // The message carries the resource entry name of id, for example the tv_del entry if that was
    // the first lookup to return null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
