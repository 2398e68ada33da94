package com.velnovel.youyibang.views.patientmanager;

public class CloseEditText extends android.widget.EditText {
  public CloseEditText(android.content.Context c) { super(c); }
  public CloseEditText(android.content.Context c, android.util.AttributeSet a) { super(c); }
}
