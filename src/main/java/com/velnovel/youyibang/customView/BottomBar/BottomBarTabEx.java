package com.velnovel.youyibang.customView.BottomBar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * One tab of {@link BottomBar}: a Lottie icon (from assets) or a drawable icon, its title and an unread badge.
 */
public class BottomBarTabEx extends FrameLayout {

    private static final int COLOR_SELECTED = 0xFF2173F9;
    private static final int COLOR_NORMAL = 0xFF909090;

    private final TextView title;
    private final TextView badge;
    private LottieAnimationView lottieIcon;
    private ImageView icon;
    private final boolean center;

    /** A tab whose icon is the Lottie animation jsonName, with its images in imageFolder. */
    public BottomBarTabEx(Context context, String jsonName, String imageFolder, String title) {
        super(context);
        this.center = false;
        lottieIcon = new LottieAnimationView(context);
        lottieIcon.setImageAssetsFolder(imageFolder);
        // a missing or broken animation leaves the icon empty rather than failing the page
        lottieIcon.setFailureListener(error -> lottieIcon.setVisibility(View.INVISIBLE));
        lottieIcon.setAnimation(jsonName);
        this.title = new TextView(context);
        this.badge = new TextView(context);
        build(lottieIcon, 24, title);
    }

    /** A tab with a drawable icon; the centre tab is larger and may bulge above the bar. */
    public BottomBarTabEx(Context context, int iconRes, String title, boolean isCenter) {
        super(context);
        this.center = isCenter;
        icon = new ImageView(context);
        icon.setImageResource(iconRes);
        this.title = new TextView(context);
        this.badge = new TextView(context);
        build(icon, isCenter ? 40 : 24, title);
    }

    private void build(View iconView, int iconDp, String text) {
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = dp(4);
        column.setPadding(0, pad, 0, pad);
        column.addView(iconView, new LinearLayout.LayoutParams(dp(iconDp), dp(iconDp)));
        title.setText(text);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(COLOR_NORMAL);
        column.addView(title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(column, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));

        GradientDrawable round = new GradientDrawable();
        round.setColor(Color.RED);
        round.setCornerRadius(dp(8));
        badge.setBackground(round);
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        badge.setGravity(Gravity.CENTER);
        badge.setMinWidth(dp(16));
        badge.setPadding(dp(3), 0, dp(3), 0);
        badge.setVisibility(GONE);
        LayoutParams badgeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(16), Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        badgeParams.leftMargin = dp(iconDp);
        addView(badge, badgeParams);
    }

    void setBulge(boolean bulge) {
        if (bulge && icon != null) {
            icon.setTranslationY(-dp(12));
            // the raised part lies outside the column's padding and the tab, so neither may clip it
            setClipChildren(false);
            ((LinearLayout) icon.getParent()).setClipChildren(false);
            ((LinearLayout) icon.getParent()).setClipToPadding(false);
        }
    }

    boolean isCenter() {
        return center;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        title.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
        if (lottieIcon != null) {
            if (selected) {
                lottieIcon.playAnimation();
            } else {
                lottieIcon.cancelAnimation();
                lottieIcon.setProgress(0f);
            }
        }
    }

    /** Shows count on the badge; 0 or less hides it, above 99 shows "99+". */
    public void setUnreadCount(int count) {
        if (count <= 0) {
            badge.setVisibility(GONE);
        } else {
            badge.setText(count > 99 ? "99+" : String.valueOf(count));
            badge.setVisibility(VISIBLE);
        }
    }

    /** Replaces the tab's Lottie animation, e.g. for the cloud-HIS doctors' tabs. */
    public void setTabJsonName(String jsonName) {
        if (lottieIcon != null) {
            lottieIcon.setVisibility(VISIBLE);
            lottieIcon.setAnimation(jsonName);
            if (isSelected()) lottieIcon.playAnimation();
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
