/*
 * Extends the star row so that each setRating call, whether from a touch or from code, scales the
 * last lit star up to 1.2 over 100 ms and back to normal over another 100 ms.
 */
package com.velnovel.youyibang.views.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

/** The goods evaluation's star bar: a tapped star pops briefly as it is chosen. */
public class ScaleRatingBar extends BaseRatingBar {
    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setRating(float rating) {
        super.setRating(rating);
        // The index of the last lit star: a rating of 3 scales child 2, and a rating of 0 gives
        // -1, so nothing animates.
        int index = (int) Math.ceil(rating) - 1;
        if (index >= 0 && index < getChildCount()) {
            getChildAt(index).animate().scaleX(1.2f).scaleY(1.2f).setDuration(100)
                    .withEndAction(() -> getChildAt(index).animate().scaleX(1f).scaleY(1f).setDuration(100)).start();
        }
    }
}
