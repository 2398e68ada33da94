package com.velnovel.youyibang.views;

public class FloatLayout extends android.widget.FrameLayout {
  public FloatLayout(android.content.Context c) { super(c); }
  public FloatLayout(android.content.Context c, android.util.AttributeSet a) { super(c); }
}
