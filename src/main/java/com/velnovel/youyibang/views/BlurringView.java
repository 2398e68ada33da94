package com.velnovel.youyibang.views;

public class BlurringView extends android.view.View {
  public BlurringView(android.content.Context c) { super(c); }
  public BlurringView(android.content.Context c, android.util.AttributeSet a) { super(c); }
}
