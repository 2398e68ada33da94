package com.velnovel.youyibang.views;

public class ProDialoging extends android.app.Dialog {
  public ProDialoging(android.content.Context c) { super(c); }
  public ProDialoging(android.content.Context c, android.util.AttributeSet a) { super(c); }
}
