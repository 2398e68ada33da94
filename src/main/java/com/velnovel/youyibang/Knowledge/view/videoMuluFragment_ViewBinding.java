/*
 * Connects the fragment's recycler_video_mulu field to the view with that id. Unbind clears the
 * field, and because target is nulled on the first call, a second call throws
 * IllegalStateException.
 */
package com.velnovel.youyibang.Knowledge.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class videoMuluFragment_ViewBinding implements Unbinder {
  private videoMuluFragment target;

  public videoMuluFragment_ViewBinding(videoMuluFragment target, View source) {
    this.target = target;

    target.recycler_video_mulu = Utils.findRequiredViewAsType(source, R.id.recycler_video_mulu, "field 'recycler_video_mulu'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    videoMuluFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_video_mulu = null;
  }
}
