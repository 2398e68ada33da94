// Stand-in for TransformersLayout (com.github.zaaach:TransformersLayout, JitPack only): item click callback.
package com.zaaach.transformerslayout.listener;

public interface OnTransformersItemClickListener {

    void onItemClick(int position);
}
