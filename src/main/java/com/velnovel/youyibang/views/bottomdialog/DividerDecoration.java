package com.velnovel.youyibang.views.bottomdialog;

public class DividerDecoration extends androidx.recyclerview.widget.RecyclerView.ItemDecoration {
  public DividerDecoration(android.content.Context c) { super(c); }
  public DividerDecoration(android.content.Context c, android.util.AttributeSet a) { super(c); }
}
