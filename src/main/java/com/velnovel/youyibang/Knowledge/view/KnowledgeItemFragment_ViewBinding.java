/*
 * Binds the item fragment's list and its pull-to-refresh container from source into the fragment's
 * fields, and both ids are required. unbind nulls the two fields and throws on a second call,
 * because the first call clears target.
 */
package com.velnovel.youyibang.Knowledge.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public class KnowledgeItemFragment_ViewBinding implements Unbinder {
  private KnowledgeItemFragment target;

  public KnowledgeItemFragment_ViewBinding(KnowledgeItemFragment target, View source) {
    this.target = target;

    // The fragment declares these fields package-private so that this class can assign them
    // directly.
    target.listKnowledgeDefaultItem = Utils.findRequiredViewAsType(source, R.id.list_knowledge_default_item, "field 'listKnowledgeDefaultItem'", RecyclerView.class);
    target.springViewItem = Utils.findRequiredViewAsType(source, R.id.springView_item, "field 'springViewItem'", SpringView.class);
  }

  @Override
  public void unbind() {
    KnowledgeItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listKnowledgeDefaultItem = null;
    target.springViewItem = null;
  }
}
