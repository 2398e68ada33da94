package com.velnovel.youyibang.views.roundprogressbar;

public class RxRoundProgressBar extends android.view.View {
  public RxRoundProgressBar(android.content.Context c) { super(c); }
  public RxRoundProgressBar(android.content.Context c, android.util.AttributeSet a) { super(c); }
}
