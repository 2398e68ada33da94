package com.velnovel.youyibang.views.ratingbar;

public class ScaleRatingBar extends android.widget.LinearLayout {
  public ScaleRatingBar(android.content.Context c) { super(c); }
  public ScaleRatingBar(android.content.Context c, android.util.AttributeSet a) { super(c); }
}
