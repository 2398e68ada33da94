package com.velnovel.youyibang.views.face;

public class BaiDuFaceView extends android.widget.FrameLayout {
  public BaiDuFaceView(android.content.Context c) { super(c); }
  public BaiDuFaceView(android.content.Context c, android.util.AttributeSet a) { super(c); }
}
