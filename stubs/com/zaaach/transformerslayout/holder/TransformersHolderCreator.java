// Stand-in for TransformersLayout (com.github.zaaach:TransformersLayout, JitPack only): makes the holder of an item layout.
package com.zaaach.transformerslayout.holder;

import android.view.View;

public interface TransformersHolderCreator<T> {

    Holder<T> createHolder(View itemView);

    int getLayoutId();
}
