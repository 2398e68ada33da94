/*
 * Displays text with a clear icon in the right compound-drawable slot. Tapping that icon empties
 * the text, hides the view and calls OnClickCallBackListener. rightDrawableIsShow records whether
 * the icon is showing. While it is hidden, the next finger-up calls OnfirstClickListener and shows
 * the icon instead of clearing.
 */
package com.velnovel.youyibang.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.velnovel.youyibang.R;

public class ClearEditTextPreDD extends TextView {
    private Drawable mClearDrawable;
    private boolean rightDrawableIsShow = false;
    private boolean hasFoucs = false;
    private OnClickCallBackListener callBackListener;
    private OnfirstClickListener firstClickListener;

    public ClearEditTextPreDD(Context context) {
        this(context, null);
    }

    public ClearEditTextPreDD(Context context, AttributeSet attrs) {
        // Uses the platform edit-text style as the default, so the view is styled like an input
        // field even though it extends TextView.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditTextPreDD(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Index 2 is the right slot in the left, top, right, bottom array. An icon set in XML
        // takes precedence over the default drawable.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(R.drawable.clear_search_alpha);
        }
        // setCompoundDrawables draws each drawable with its existing bounds. Without setting them
        // to the intrinsic size, the icon would have zero size and not appear.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        // The icon starts visible, so the first-click branch only runs after a caller hides it
        // with setClearIconVisible(false).
        setClearIconVisible(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // With the icon hidden, finger-up returns false without calling super, so TextView
                // click handling does not run for that gesture.
                if (!rightDrawableIsShow) {
                    if (firstClickListener != null) {
                        firstClickListener.OnClickTextview();
                    }
                    setClearIconVisible(true);
                    return false;
                }
                if (getCompoundDrawables()[2] != null) {

                    // Tests only the horizontal band from the right drawable's left edge to the
                    // inner right padding. For example, width 300, total right padding 60 and
                    // right padding 10 give 240 < x < 290. Vertical position is not checked.
                    boolean isInnerWidth = (event.getX() > (getWidth() - getTotalPaddingRight())) && (event.getX() < (getWidth() - getPaddingRight()));

                    if (isInnerWidth) {
                        this.setText("");
                        this.setVisibility(View.GONE);
                        if (this.callBackListener != null) {
                            this.callBackListener.OnClickButton();
                        }
                    }
                }
        }
        // Other actions, and finger-up while the icon shows, fall through to TextView handling,
        // including right after clearing.
        return super.onTouchEvent(event);
    }

    public void setClearIconVisible(boolean visible) {
        rightDrawableIsShow = visible;
        // The other three slots are passed back unchanged.
        Drawable right = visible ? mClearDrawable : null;
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    public void setCallBackListener(ClearEditTextPreDD.OnClickCallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    public void setfirstClickListener(ClearEditTextPreDD.OnfirstClickListener firstClickListener) {
        this.firstClickListener = firstClickListener;
    }
    public interface OnClickCallBackListener {
        void OnClickButton();
    }

    public interface OnfirstClickListener {
        void OnClickTextview();
    }
}
