package com.velnovel.youyibang.views.home;

public class DragView extends android.widget.FrameLayout {
  public DragView(android.content.Context c) { super(c); }
  public DragView(android.content.Context c, android.util.AttributeSet a) { super(c); }
}
