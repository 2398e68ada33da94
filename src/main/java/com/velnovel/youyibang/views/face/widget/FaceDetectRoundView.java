package com.velnovel.youyibang.views.face.widget;

public class FaceDetectRoundView extends android.view.View {
  public FaceDetectRoundView(android.content.Context c) { super(c); }
  public FaceDetectRoundView(android.content.Context c, android.util.AttributeSet a) { super(c); }
}
