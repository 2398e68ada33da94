/*
 * Binds the tab holder's name text and item frame to views found in its item layout, and clears
 * them on unbind. Each lookup fails if its view is missing or has the wrong type.
 */
package com.velnovel.youyibang.Knowledge.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class KnowledgeTabAdapter$knowledgeTabViewHolder_ViewBinding implements Unbinder {
  private KnowledgeTabAdapter.knowledgeTabViewHolder target;

  public KnowledgeTabAdapter$knowledgeTabViewHolder_ViewBinding(
      KnowledgeTabAdapter.knowledgeTabViewHolder target, View source) {
    this.target = target;

    target.tv_tag_name = Utils.findRequiredViewAsType(source, R.id.tv_tag_name, "field 'tv_tag_name'", TextView.class);
    target.fl_item_knowledge = Utils.findRequiredViewAsType(source, R.id.fl_item_knowledge, "field 'fl_item_knowledge'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    KnowledgeTabAdapter.knowledgeTabViewHolder target = this.target;
    // Calling unbind twice throws, since the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tag_name = null;
    target.fl_item_knowledge = null;
  }
}
