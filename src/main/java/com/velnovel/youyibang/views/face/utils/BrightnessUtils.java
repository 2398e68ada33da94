package com.velnovel.youyibang.views.face.utils;

public class BrightnessUtils {
  public BrightnessUtils(android.content.Context c) {  }
  public BrightnessUtils(android.content.Context c, android.util.AttributeSet a) {  }
}
