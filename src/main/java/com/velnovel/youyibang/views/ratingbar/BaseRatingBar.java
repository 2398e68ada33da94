/*
 * Draws a horizontal row of numStars star glyphs as TextViews and colours the first ceil(rating)
 * of them; the rating is a float clamped to 0..numStars. setNumStars rebuilds the children, while
 * setRating only recolours them. A touch maps its x position to a whole star count, calls
 * setRating and then the listener. A setRating call made from code does not notify the listener.
 */
package com.velnovel.youyibang.views.ratingbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A row of whole stars: a tap or drag on the row sets the rating (at least one star) and tells the listener. */
public class BaseRatingBar extends LinearLayout {
    /** Told when the user changes the rating. */
    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating);
    }

    private int numStars = 5;
    private float rating;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        buildStars();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    public void setNumStars(int numStars) {
        // Values below 1 become 1, so there is always at least one star.
        this.numStars = Math.max(1, numStars);
        buildStars();
    }

    public int getNumStars() {
        return numStars;
    }

    public void setRating(float rating) {
        // Clamped, so setRating(7) on a five-star bar stores 5, and a negative value stores 0.
        this.rating = Math.max(0, Math.min(numStars, rating));
        paintStars();
    }

    public float getRating() {
        return rating;
    }

    private void buildStars() {
        removeAllViews();
        for (int i = 0; i < numStars; i++) {
            TextView star = new TextView(getContext());
            star.setText("★");
            star.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            star.setPadding(4, 0, 4, 0);
            addView(star);
        }
        paintStars();
    }

    /**
     * A star at index i is lit when i < rating, so a rating of 2.5 lights indices 0, 1 and 2.
     */
    private void paintStars() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i < rating ? Color.parseColor("#FFB400") : Color.parseColor("#DDDDDD"));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false before layout (width 0) avoids a division by zero in the mapping below
        // and lets the touch pass to the parent; a disabled bar ignores touches.
        if (!isEnabled() || getWidth() == 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP) {
            // Maps x to a star count by proportion and rounds up. On a 500 px wide five-star bar,
            // x = 230 gives 230/500*5 = 2.3, which becomes 3 stars. x = 0 gives 0, which the next
            // line lifts to 1, and x beyond the width is capped at numStars.
            int stars = (int) Math.ceil(event.getX() / getWidth() * numStars);
            stars = Math.max(1, Math.min(numStars, stars));
            // The rating is reset and the listener notified only when the star count changes, so a
            // drag within one star reports once.
            if (stars != rating) {
                setRating(stars);
                if (listener != null) {
                    listener.onRatingChange(this, rating);
                }
            }
        }
        // Returning true for the gesture, including ACTION_DOWN, keeps the MOVE and UP events
        // coming to this view.
        return true;
    }
}
