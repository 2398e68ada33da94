package com.velnovel.youyibang.views.ratingbar;

public class BaseRatingBar extends android.widget.LinearLayout {
  public BaseRatingBar(android.content.Context c) { super(c); }
  public BaseRatingBar(android.content.Context c, android.util.AttributeSet a) { super(c); }
}
