package com.velnovel.youyibang.views.wheelview.adapter;

public class ArrayWheelAdapter {
  public ArrayWheelAdapter(android.content.Context c) {  }
  public ArrayWheelAdapter(android.content.Context c, android.util.AttributeSet a) {  }
}
