package com.velnovel.youyibang.views.tabtitle;

public class CustomPagerTitleView extends android.widget.TextView {
  public CustomPagerTitleView(android.content.Context c) { super(c); }
  public CustomPagerTitleView(android.content.Context c, android.util.AttributeSet a) { super(c); }
}
