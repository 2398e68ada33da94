package com.velnovel.youyibang.views.patientmanager.picker.adapter;

public class GridImageAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
  public GridImageAdapter(android.content.Context c) { super(c); }
  public GridImageAdapter(android.content.Context c, android.util.AttributeSet a) { super(c); }
}
