package com.velnovel.youyibang.views.patientmanager.picker;

public class FullyGridLayoutManager extends androidx.recyclerview.widget.GridLayoutManager {
  public FullyGridLayoutManager(android.content.Context c) { super(c); }
  public FullyGridLayoutManager(android.content.Context c, android.util.AttributeSet a) { super(c); }
}
