package com.velnovel.youyibang.views.precription;

public class AmountEditView extends android.widget.LinearLayout {
  public AmountEditView(android.content.Context c) { super(c); }
  public AmountEditView(android.content.Context c, android.util.AttributeSet a) { super(c); }
}
