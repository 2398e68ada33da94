package com.velnovel.youyibang.views;

public class CenterCropRoundCornerTransform extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {
  public CenterCropRoundCornerTransform(android.content.Context c) { super(c); }
  public CenterCropRoundCornerTransform(android.content.Context c, android.util.AttributeSet a) { super(c); }
}
