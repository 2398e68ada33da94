// Stand-in for BlurView 1.x (com.eightbitlab:blurview, not served): a plain FrameLayout that draws its children
// over the frame-clear drawable instead of a blurred copy of the root.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView setupWith(ViewGroup rootView, RenderScriptBlur algorithm) {
        return this;
    }

    public BlurView setFrameClearDrawable(Drawable drawable) {
        if (getBackground() == null && drawable != null && drawable.getConstantState() != null) {
            setBackground(drawable.getConstantState().newDrawable());
        }
        return this;
    }

    public BlurView setBlurRadius(float radius) {
        return this;
    }

    public BlurView setBlurAutoUpdate(boolean enabled) {
        return this;
    }
}
