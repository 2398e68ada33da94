// Stand-in for BadgeView's QBadgeView (q.rorbin.badgeview, not served): draws a rounded count/text badge in a corner of its target view, over the target's overlay.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

public class QBadgeView extends View implements Badge {

    private View target;
    private int number;
    private String text;
    private int gravity = Gravity.END | Gravity.TOP;
    private float offsetX, offsetY;
    private final Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Drawable badge = new Drawable() {
        @Override
        public void draw(Canvas canvas) {
            drawBadge(canvas, getBounds());
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    };
    private final View.OnLayoutChangeListener follow = (v, l, t, r, b, ol, ot, or, ob) -> badge.setBounds(0, 0, r - l, b - t);

    public QBadgeView(Context context) {
        super(context);
        background.setColor(0xFFE84E40);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(px(11, TypedValue.COMPLEX_UNIT_SP));
        offsetX = offsetY = px(1, TypedValue.COMPLEX_UNIT_DIP);
    }

    private float px(float value, int unit) {
        return TypedValue.applyDimension(unit, value, getResources().getDisplayMetrics());
    }

    @Override
    public Badge bindTarget(View targetView) {
        if (target != null) {
            target.getOverlay().remove(badge);
            target.removeOnLayoutChangeListener(follow);
        }
        target = targetView;
        if (target != null) {
            badge.setBounds(0, 0, target.getWidth(), target.getHeight());
            target.getOverlay().add(badge);
            target.addOnLayoutChangeListener(follow);
        }
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNum) {
        number = badgeNum;
        text = badgeNum > 99 ? "99+" : badgeNum > 0 ? String.valueOf(badgeNum) : badgeNum < 0 ? "" : null;
        refresh();
        return this;
    }

    @Override
    public int getBadgeNumber() {
        return number;
    }

    @Override
    public Badge setBadgeText(String badgeText) {
        text = badgeText;
        refresh();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        textPaint.setTextSize(isSpValue ? px(size, TypedValue.COMPLEX_UNIT_SP) : size);
        refresh();
        return this;
    }

    @Override
    public Badge setBadgeTextColor(int color) {
        textPaint.setColor(color);
        refresh();
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        background.setColor(color);
        refresh();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.gravity = gravity;
        refresh();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = isDpValue ? px(offsetX, TypedValue.COMPLEX_UNIT_DIP) : offsetX;
        this.offsetY = isDpValue ? px(offsetY, TypedValue.COMPLEX_UNIT_DIP) : offsetY;
        refresh();
        return this;
    }

    /**
     * Ignores the flag, so no shadow is ever drawn, unlike BadgeView's QBadgeView, which draws the
     * badge with a shadow by default and lets this call turn it off or on.
     */
    @Override
    public Badge setShowShadow(boolean showShadow) {
        return this;
    }

    /**
     * The animate flag is ignored and the badge goes at once, unlike BadgeView, whose hide(true)
     * first plays an exploding animation.
     */
    @Override
    public void hide(boolean animate) {
        number = 0;
        text = null;
        refresh();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        refresh();
    }

    /** The text the badge shows now; null when it shows nothing. */
    private String getShownText() {
        return getVisibility() == VISIBLE ? text : null;
    }

    private void refresh() {
        badge.invalidateSelf();
        if (target != null) {
            target.invalidate();
        }
    }

    private void drawBadge(Canvas canvas, Rect bounds) {
        String shown = getShownText();
        if (shown == null || target == null) {
            return;
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float pad = textPaint.getTextSize() * 0.3f;
        float height = shown.isEmpty() ? px(8, TypedValue.COMPLEX_UNIT_DIP) : fm.descent - fm.ascent + pad;
        float width = shown.isEmpty() ? height : Math.max(height, textPaint.measureText(shown) + pad * 2);
        Rect out = new Rect();
        Gravity.apply(gravity, (int) width, (int) height, bounds, (int) offsetX, (int) offsetY, out, target.getLayoutDirection());
        RectF r = new RectF(out);
        canvas.drawRoundRect(r, height / 2, height / 2, background);
        if (!shown.isEmpty()) {
            canvas.drawText(shown, r.centerX(), r.centerY() - (fm.ascent + fm.descent) / 2, textPaint);
        }
    }
}
