/*
 * Builds a list row from common_item_view with these parts: a main label, a secondary text with a
 * hint, a notice text, a left image, a right arrow, a star marker, a dot and a bottom divider. The
 * constructor inflates the row into itself, caches the child views, and then reads the
 * CommonItemView XML attributes into fields. Those fields reach the children only in
 * onFinishInflate, which the framework calls after inflating this view from XML. The getters and
 * the show methods let callers change the row afterwards.
 */
package com.velnovel.youyibang.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velnovel.youyibang.R;

public class CommonItemView extends RelativeLayout {
    private TextView mMajorText;
    private TextView mMinorText;
    private TextView mTvNotice;
    private TextView tvStar;
    private ImageView mImageItem;
    private ImageView mRightArrow;
    private ImageView ivStart;
    private View mBottomLineView;
    private View view_dot;
    /**
     * Used by init to inflate the row layout.
     */
    private Context mContext;
    /**
     * Text sizes are stored in pixels as returned by getDimension. 0 means the attribute was
     * absent and the layout's own size is kept.
     */
    private int mMajorTextSize;
    private int mMinorTextSize;
    private int mNoticeTextSize;

    private CharSequence mMajorStr;
    private CharSequence mMinorStr;
    private CharSequence mNoticeStr;
    private CharSequence mMinorHint;

    private int mMajorStrColor;
    private int mMinorStrColor;
    private int mNoticeStrColor;

    /**
     * Image size in pixels, applied only when both values are non-zero.
     */
    private int mDrawableWidth;
    private int mDrawableHeight;

    private Drawable mDrawableLeft;

    /**
     * Attribute defaults show the arrow and the divider and hide the star and the dot.
     */
    private boolean mShowRightArrow;
    private boolean mShowBottomLine;
    private boolean mShowStart;
    private boolean mShowDot;

    public CommonItemView(Context context) {
        this(context, null);
    }

    public CommonItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Inflation runs before the attributes are read, so the child fields are already set when
        // onFinishInflate applies the values.
        init();

        // 0 as defStyleRes means no default style resource is used.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonItemView, defStyleAttr, 0);

        mMajorStr = typedArray.getText(R.styleable.CommonItemView_major_str);
        mMinorStr = typedArray.getText(R.styleable.CommonItemView_minor_str);
        mNoticeStr = typedArray.getText(R.styleable.CommonItemView_notice_str);
        mMinorHint=typedArray.getText(R.styleable.CommonItemView_minor_hint);
        mDrawableLeft = typedArray.getDrawable(R.styleable.CommonItemView_drawable_left);
        // The attribute named show_right_array controls the right arrow.
        mShowRightArrow = typedArray.getBoolean(R.styleable.CommonItemView_show_right_array, true);
        mShowBottomLine = typedArray.getBoolean(R.styleable.CommonItemView_show_bottom_line, true);
        mShowStart = typedArray.getBoolean(R.styleable.CommonItemView_show_star, false);
        mShowDot=typedArray.getBoolean(R.styleable.CommonItemView_show_dot,false);

        // Each color falls back to an app color resource when its attribute is missing.
        mMajorStrColor = typedArray.getColor(R.styleable.CommonItemView_major_str_color, getResources().getColor(R.color.black_202020));
        mMinorStrColor = typedArray.getColor(R.styleable.CommonItemView_minor_str_color, getResources().getColor(R.color.black_909090));
        mNoticeStrColor = typedArray.getColor(R.styleable.CommonItemView_notice_str_color, getResources().getColor(R.color.black_909090));

        // getDimension converts to pixels and the cast truncates. For example, 15dp at density
        // 2.75 is 41.25, stored as 41.
        mDrawableWidth = (int) typedArray.getDimension(R.styleable.CommonItemView_drawable_width, 0);
        mDrawableHeight = (int) typedArray.getDimension(R.styleable.CommonItemView_drawable_height, 0);
        mMajorTextSize = (int) typedArray.getDimension(R.styleable.CommonItemView_major_str_size, 0);
        mMinorTextSize = (int) typedArray.getDimension(R.styleable.CommonItemView_minor_str_size, 0);
        mNoticeTextSize= (int) typedArray.getDimension(R.styleable.CommonItemView_notice_str_size, 0);

        // Every value has been copied into a field, so the TypedArray can be recycled here.
        typedArray.recycle();
    }

    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.common_item_view, this);
        initView(view);
    }

    @Override
    protected void onFinishInflate() {
        // This runs only for XML inflation. A row created in code with new never applies the
        // attribute fields and keeps the layout's own visibility, text and colors.
        super.onFinishInflate();
        initDefaultView();
    }

    private void initDefaultView() {
        // Only the three text views are null-checked. The image, arrow, divider, star and dot are
        // used directly, so the layout must contain them.
        if (null != mMajorText) {
            mMajorText.setTextColor(mMajorStrColor);
            mMajorText.setText(mMajorStr);
        }

        if (null != mMinorText) {
            mMinorText.setTextColor(mMinorStrColor);
            mMinorText.setText(mMinorStr);
            mMinorText.setHint(mMinorHint);
        }

        if (null != mTvNotice) {
            mTvNotice.setTextColor(mNoticeStrColor);
            mTvNotice.setText(mNoticeStr);
        }

        // Without a drawable attribute, the image from the layout stays.
        if (null != mDrawableLeft) {
            mImageItem.setImageDrawable(mDrawableLeft);
        }

        mRightArrow.setVisibility(mShowRightArrow ? VISIBLE : GONE);

        mBottomLineView.setVisibility(mShowBottomLine ? VISIBLE : GONE);

        // show_star controls tvStar. ivStart is looked up in initView but is not changed here.
        tvStar.setVisibility(mShowStart ? VISIBLE : GONE);

        // A single non-zero dimension is ignored. For example, a width without a height leaves
        // both layout sizes as they are.
        if (0 != mDrawableHeight && 0 != mDrawableWidth) {
            ViewGroup.LayoutParams params = mImageItem.getLayoutParams();
            params.height = mDrawableHeight;
            params.width = mDrawableWidth;
            mImageItem.setLayoutParams(params);
        }

        if (0 != mMajorTextSize) {
            // The unit is COMPLEX_UNIT_PX because the stored value is already in pixels; passing
            // it as sp would scale it a second time.
            mMajorText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mMajorTextSize);
        }

        if (0 != mMinorTextSize) {
            mMinorText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mMinorTextSize);
        }

        if (0 != mNoticeTextSize) {
            mTvNotice.setTextSize(TypedValue.COMPLEX_UNIT_PX, mNoticeTextSize);
        }

        // This can only turn the dot on. When the attribute is false, the dot keeps the layout's
        // visibility, and showDot(false) hides it.
        if (mShowDot){
            view_dot.setVisibility(VISIBLE);
        }
    }

    private void initView(View view) {
        // Each of these ids must exist in common_item_view.
        mMajorText = view.findViewById(R.id.major_text);
        mMinorText = view.findViewById(R.id.minor_text);
        mImageItem = view.findViewById(R.id.iv_img_item_member);
        mRightArrow = view.findViewById(R.id.right_array);
        mBottomLineView = view.findViewById(R.id.common_item_divider);
        ivStart=view.findViewById(R.id.iv_start);
        tvStar=view.findViewById(R.id.tv_star);
        mTvNotice=view.findViewById(R.id.tv_notice);
        view_dot=view.findViewById(R.id.view_dot);
    }

    public TextView getMajorText() {
        return mMajorText;
    }

    public TextView getMinorText() {
        return mMinorText;
    }

    public ImageView getImageItem() {
        return mImageItem;
    }

    public ImageView getRightArrow() {
        return mRightArrow;
    }

    public View getDivider() {
        // Looks up the same divider view that is cached in mBottomLineView.
        return findViewById(R.id.common_item_divider);
    }

    public TextView getmTvNotice() {
        return mTvNotice;
    }

    /**
     * 显示指示点
     * @param show
     */
    public void showDot(boolean show){
        // Uses GONE rather than INVISIBLE, so a hidden dot takes no space in the row.
        if (show){
            view_dot.setVisibility(VISIBLE);
        }else {
            view_dot.setVisibility(GONE);
        }
    }

    /**
     * 显示底部分割线
     * @param show
     */
    public void showBottomLineView(boolean show){
        mBottomLineView.setVisibility(show?View.VISIBLE:View.GONE);
    }
}
