package com.velnovel.youyibang.views.patientmanager;

public class RichTextEditor extends android.widget.ScrollView {
  public RichTextEditor(android.content.Context c) { super(c); }
  public RichTextEditor(android.content.Context c, android.util.AttributeSet a) { super(c); }
}
