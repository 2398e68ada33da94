/*
 * HorizontalScrollView that reports each scroll position change to a single optional listener. The
 * view updates its own scroll state first and then calls the listener.
 */
package com.dratezo.im.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class FHObservableHorizontalScrollView extends HorizontalScrollView {
  /**
   * Holds at most one listener; setting a new one replaces the old one, and null stops
   * notifications.
   */
  private FHScrollViewListener FHScrollViewListener = null;

  public FHObservableHorizontalScrollView(Context context) {
    super(context);
  }

  public FHObservableHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public FHObservableHorizontalScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setScrollViewListener(FHScrollViewListener FHScrollViewListener) {
    this.FHScrollViewListener = FHScrollViewListener;
  }

  @Override
  protected void onScrollChanged(int x, int y, int oldX, int oldY) {
    // Super runs first so the view's own scroll handling is done before the listener sees the new
    // and old positions.
    super.onScrollChanged(x, y, oldX, oldY);
    if (FHScrollViewListener != null) {
      FHScrollViewListener.onScrollChanged(this, x, y, oldX, oldY);
    }
  }

  /**
   * Receives the view that scrolled together with its current and previous x and y offsets.
   */
  public static interface FHScrollViewListener {

    void onScrollChanged(FHObservableHorizontalScrollView scrollView, int x, int y, int oldX, int oldY);

  }
}
