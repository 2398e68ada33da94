/*
 * Draws a horizontal row of page indicator marks and paints the mark at the current index in the
 * selected color. XML attributes override the black defaults that init sets, giving the colors,
 * the mark size in dp and a gravity code. Callers set the count first, then call
 * setCurrentIndicator, whose Handler message invalidates the view so onDraw repaints.
 */
package com.velnovel.youyibang.homeModule.view.pageMenu;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.liaoinstan.springview.utils.DensityUtil;
import com.velnovel.youyibang.R;

public class PageSlideIndicatorView extends View {
    private Context mContext;

    /**
     * Pixel width of one mark, which is also the gap between marks and the height of the drawn
     * rectangle.
     */
    private int indicatorWidth = 0;
    /**
     * Used only through its half, as the radius and vertical center of the circles.
     */
    private int indicatorHeight = 0;

    private int indicatorColor;
    private int indicatorColorSelected;

    private int gravity = 0;

    private int indicatorCount = 0;

    /**
     * This index is not range checked, so a value outside 0..count-1 leaves every mark in the
     * normal color.
     */
    private int currentIndicator = 0;

    private Paint mPaint;

    public PageSlideIndicatorView(Context context) {
        this(context, null);
    }

    public PageSlideIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageSlideIndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init();
        if (attrs != null) {
            // Width and height are taken as plain ints in dp and converted to px.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PageSlideIndicatorView);
            indicatorColor = typedArray.getColor(R.styleable.PageSlideIndicatorView_indicatorColor, Color.rgb(0,0,0));
            indicatorColorSelected = typedArray.getColor(R.styleable.PageSlideIndicatorView_indicatorColorSelected, Color.rgb(0,0,0));
            indicatorWidth = DensityUtil.dp2px(typedArray.getInt(R.styleable.PageSlideIndicatorView_indicatorWidth, 0));
            indicatorHeight = DensityUtil.dp2px(typedArray.getInt(R.styleable.PageSlideIndicatorView_indicatorHeight, 0));
            gravity = typedArray.getInt(R.styleable.PageSlideIndicatorView_gravity, 0);
            typedArray.recycle();
        }
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        indicatorColor = Color.rgb(0,0,0);
        indicatorColorSelected = Color.rgb(0,0,0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final int width = getWidth();
        final int height = getHeight();

        // Marks plus the gaps between them, each one width wide: 3 marks of 10px span 3*10 + 2*10
        // = 50px.
        int contentWidth = indicatorWidth * ((indicatorCount*2)-1);

        if (indicatorCount > 0) {
            for (int i = 0; i < indicatorCount; i++) {
                if (i == currentIndicator) {
                    mPaint.setColor(indicatorColorSelected);
                } else {
                    mPaint.setColor(indicatorColor);
                }
                int centerX = 0;
                int left = 0;
                int top = (height-indicatorWidth) / 2;
                int right = 0;
                int bottom = 0;

                int offsetX = (width - contentWidth)/2;
                // With a view width of 200 and contentWidth 50 the offset is 75, so mark 1 gets 75
                // + 20 + 5 = 100.
                centerX = offsetX + ((i*2)*indicatorWidth) + (indicatorWidth/2);

                // Marks are a two-width step apart. Gravity 0 (center) keeps the centered position
                // computed above, 1 starts the row at the left, 2 pushes it to the right edge.
                switch (gravity){
                    case 1:
                        centerX = (i*2)*indicatorWidth;
                        break;
                    case 2:
                        // Shifts the row so it ends at the right edge, giving 200 - 50 + 20 = 170
                        // for mark 1.
                        centerX = (width - contentWidth) + ((i*2)*indicatorWidth);
                        break;
                }

                left = centerX;
                right = left + indicatorWidth;
                bottom = top + indicatorWidth;

                RectF rectF = new RectF(left,top,right,bottom);

                // The circle centers use r as their y coordinate, measured from the top of the
                // view rather than from top.
                int r = indicatorHeight/2;
                // Index 0 draws one circle, and index 1 draws a rectangle with a circle 2px inside
                // each end. Other indices only set the paint color.
                if (i==0){
                    canvas.drawCircle(left+2, r, r, mPaint);
                }
                if (i==1){
                    canvas.drawRect(rectF, mPaint);
                    canvas.drawCircle(left+2, r, r, mPaint);
                    canvas.drawCircle(right-2, r, r, mPaint);
                }
            }
        }
    }

    /**
     * Does not invalidate, so the new count appears on the next redraw, such as the one
     * setCurrentIndicator triggers.
     */
    public void setIndicatorCount(int count) {
        this.indicatorCount = count;
    }

    public void setCurrentIndicator(int current) {
        this.currentIndicator = current;
        handler.sendEmptyMessage(18);
    }

    /**
     * Built with no Looper argument, so it runs on the Looper of the thread that constructs the
     * view. Messages other than 18 are ignored.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 18){
                invalidate();
            }
        }
    };

}
