package com.velnovel.youyibang.views.NePlayer;

public class NEVideoView extends android.widget.FrameLayout {
  public NEVideoView(android.content.Context c) { super(c); }
  public NEVideoView(android.content.Context c, android.util.AttributeSet a) { super(c); }
}
