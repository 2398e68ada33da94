package com.velnovel.youyibang.views.dialog;

public class DalbevioBaseDialog extends android.app.Dialog {
  public DalbevioBaseDialog(android.content.Context c) { super(c); }
  public DalbevioBaseDialog(android.content.Context c, android.util.AttributeSet a) { super(c); }
}
