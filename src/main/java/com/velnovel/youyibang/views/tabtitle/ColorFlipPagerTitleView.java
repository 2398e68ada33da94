package com.velnovel.youyibang.views.tabtitle;

public class ColorFlipPagerTitleView extends android.widget.TextView {
  public ColorFlipPagerTitleView(android.content.Context c) { super(c); }
  public ColorFlipPagerTitleView(android.content.Context c, android.util.AttributeSet a) { super(c); }
}
