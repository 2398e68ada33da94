/*
 * Constructing this object assigns the fragment's list_tuijian RecyclerView and springView
 * SpringView from the source view. unbind clears both fields and drops the target so the views can
 * be released.
 */
package com.velnovel.youyibang.Knowledge.view;

import android.view.View;

import butterknife.Unbinder;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import com.dratezo.common.base.BaseFragment;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

/** Binds the views of TuiJianFragment by id, as butterknife's processor would. */
public class TuiJianFragment_ViewBinding implements Unbinder {
  private TuiJianFragment target;

  public TuiJianFragment_ViewBinding(final TuiJianFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, if the id is missing from
    // source or the view found is of another type.
    target.list_tuijian = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.list_tuijian, "field 'list_tuijian'", RecyclerView.class);
    target.springView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
  }

  @Override
  public void unbind() {
    TuiJianFragment target = this.target;
    // A second unbind call fails with an exception instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_tuijian = null;
    target.springView = null;
  }
}
