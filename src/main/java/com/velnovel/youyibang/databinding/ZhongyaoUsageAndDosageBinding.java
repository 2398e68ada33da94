/*
 * Gives typed access to the eighteen named child views of the zhongyao_usage_and_dosage layout,
 * plus its LinearLayout root. The inflate methods inflate R.layout.zhongyao_usage_and_dosage and
 * hand the root to bind. bind looks each ID up under that root in declaration order and builds the
 * instance only when all of them resolve. The class holds references only; it sets no listeners or
 * text, so nothing here links the add and delete views to their EditText fields.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.MyHeightScrollView;

public final class ZhongyaoUsageAndDosageBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to this type, so a root of any other
   * class ends in a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dosageItem0;

  @NonNull
  public final RecyclerView dosageRecycler;

  @NonNull
  public final LinearLayout llDosage;

  @NonNull
  public final LinearLayout llUsage;

  /**
   * Typed as MyHeightScrollView, so the view at R.id.myScrollView must be that class or a
   * subclass, or the assignment from findViewById fails with a ClassCastException.
   */
  @NonNull
  public final MyHeightScrollView myScrollView;

  /**
   * usageDosisNumber, usageEachDoseNumber and usageNumber are the layout's three EditText views,
   * each declared with an Add and a Delete TextView beside it; the binding stores the references
   * and keeps no value of its own.
   */
  @NonNull
  public final EditText usageDosisNumber;

  @NonNull
  public final TextView usageDosisNumberAdd;

  @NonNull
  public final TextView usageDosisNumberDelete;

  @NonNull
  public final EditText usageEachDoseNumber;

  @NonNull
  public final TextView usageEachDoseNumberAdd;

  @NonNull
  public final TextView usageEachDoseNumberDelete;

  @NonNull
  public final ImageView usageItem0;

  @NonNull
  public final EditText usageNumber;

  @NonNull
  public final TextView usageNumberAdd;

  @NonNull
  public final TextView usageNumberDelete;

  @NonNull
  public final TextView usageTvItem0;

  @NonNull
  public final TextView usageTvItem1;

  /**
   * Declared as plain View, so whatever widget carries R.id.view is accepted without a cast to a
   * narrower type.
   */
  @NonNull
  public final View view;

  /**
   * Private; bind passes the views in the same order as the fields are declared. Adding a view
   * means changing the fields, this parameter list, the assignments and bind together.
   */
  private ZhongyaoUsageAndDosageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dosageItem0, @NonNull RecyclerView dosageRecycler,
      @NonNull LinearLayout llDosage, @NonNull LinearLayout llUsage,
      @NonNull MyHeightScrollView myScrollView, @NonNull EditText usageDosisNumber,
      @NonNull TextView usageDosisNumberAdd, @NonNull TextView usageDosisNumberDelete,
      @NonNull EditText usageEachDoseNumber, @NonNull TextView usageEachDoseNumberAdd,
      @NonNull TextView usageEachDoseNumberDelete, @NonNull ImageView usageItem0,
      @NonNull EditText usageNumber, @NonNull TextView usageNumberAdd,
      @NonNull TextView usageNumberDelete, @NonNull TextView usageTvItem0,
      @NonNull TextView usageTvItem1, @NonNull View view) {
    this.rootView = rootView;
    this.dosageItem0 = dosageItem0;
    this.dosageRecycler = dosageRecycler;
    this.llDosage = llDosage;
    this.llUsage = llUsage;
    this.myScrollView = myScrollView;
    this.usageDosisNumber = usageDosisNumber;
    this.usageDosisNumberAdd = usageDosisNumberAdd;
    this.usageDosisNumberDelete = usageDosisNumberDelete;
    this.usageEachDoseNumber = usageEachDoseNumber;
    this.usageEachDoseNumberAdd = usageEachDoseNumberAdd;
    this.usageEachDoseNumberDelete = usageEachDoseNumberDelete;
    this.usageItem0 = usageItem0;
    this.usageNumber = usageNumber;
    this.usageNumberAdd = usageNumberAdd;
    this.usageNumberDelete = usageNumberDelete;
    this.usageTvItem0 = usageTvItem0;
    this.usageTvItem1 = usageTvItem1;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhongyaoUsageAndDosageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout attributes are not
    // matched to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhongyaoUsageAndDosageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation; when it is true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.zhongyao_usage_and_dosage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhongyaoUsageAndDosageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order, and the first one that returns null breaks out with id left
    // at that view's ID. For example, if every view through ll_usage is found but myScrollView is
    // not, the exception names R.id.myScrollView even if later views are missing too.
    missingId: {
      id = R.id.dosage_item0;
      // findViewById searches rootView and its descendants, so an ID used twice in the layout
      // binds to whichever match the search reaches first.
      TextView dosageItem0 = rootView.findViewById(id);
      if (dosageItem0 == null) {
        break missingId;
      }

      id = R.id.dosage_recycler;
      RecyclerView dosageRecycler = rootView.findViewById(id);
      if (dosageRecycler == null) {
        break missingId;
      }

      id = R.id.ll_dosage;
      LinearLayout llDosage = rootView.findViewById(id);
      if (llDosage == null) {
        break missingId;
      }

      id = R.id.ll_usage;
      LinearLayout llUsage = rootView.findViewById(id);
      if (llUsage == null) {
        break missingId;
      }

      id = R.id.myScrollView;
      MyHeightScrollView myScrollView = rootView.findViewById(id);
      if (myScrollView == null) {
        break missingId;
      }

      id = R.id.usage_dosis_number;
      EditText usageDosisNumber = rootView.findViewById(id);
      if (usageDosisNumber == null) {
        break missingId;
      }

      id = R.id.usage_dosis_number_add;
      TextView usageDosisNumberAdd = rootView.findViewById(id);
      if (usageDosisNumberAdd == null) {
        break missingId;
      }

      id = R.id.usage_dosis_number_delete;
      TextView usageDosisNumberDelete = rootView.findViewById(id);
      if (usageDosisNumberDelete == null) {
        break missingId;
      }

      id = R.id.usage_each_dose_number;
      EditText usageEachDoseNumber = rootView.findViewById(id);
      if (usageEachDoseNumber == null) {
        break missingId;
      }

      id = R.id.usage_each_dose_number_add;
      TextView usageEachDoseNumberAdd = rootView.findViewById(id);
      if (usageEachDoseNumberAdd == null) {
        break missingId;
      }

      id = R.id.usage_each_dose_number_delete;
      TextView usageEachDoseNumberDelete = rootView.findViewById(id);
      if (usageEachDoseNumberDelete == null) {
        break missingId;
      }

      id = R.id.usage_item0;
      ImageView usageItem0 = rootView.findViewById(id);
      if (usageItem0 == null) {
        break missingId;
      }

      id = R.id.usage_number;
      EditText usageNumber = rootView.findViewById(id);
      if (usageNumber == null) {
        break missingId;
      }

      id = R.id.usage_number_add;
      TextView usageNumberAdd = rootView.findViewById(id);
      if (usageNumberAdd == null) {
        break missingId;
      }

      id = R.id.usage_number_delete;
      TextView usageNumberDelete = rootView.findViewById(id);
      if (usageNumberDelete == null) {
        break missingId;
      }

      id = R.id.usage_tv_item0;
      TextView usageTvItem0 = rootView.findViewById(id);
      if (usageTvItem0 == null) {
        break missingId;
      }

      id = R.id.usage_tv_item1;
      TextView usageTvItem1 = rootView.findViewById(id);
      if (usageTvItem1 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded, so no field of the new instance is null.
      return new ZhongyaoUsageAndDosageBinding((LinearLayout) rootView, dosageItem0, dosageRecycler,
          llDosage, llUsage, myScrollView, usageDosisNumber, usageDosisNumberAdd,
          usageDosisNumberDelete, usageEachDoseNumber, usageEachDoseNumberAdd,
          usageEachDoseNumberDelete, usageItem0, usageNumber, usageNumberAdd, usageNumberDelete,
          usageTvItem0, usageTvItem1, view);
    }
    // The numeric ID is turned back into its package:type/entry name so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
