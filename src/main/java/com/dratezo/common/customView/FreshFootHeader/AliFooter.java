/*
 * Builds the footer view in code: a centred row with a 20dp spinner and a grey 13sp hint.
 * SpringView calls getView to obtain it, then onStartAnim when loading begins and onFinishAnim
 * when it ends. These two calls show or hide the spinner and swap the hint between its idle and
 * loading texts. With showText false the hint stays GONE, though its text still changes.
 */
package com.dratezo.common.customView.FreshFootHeader;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.liaoinstan.springview.container.BaseFooter;

/**
 * The app's pull-to-refresh footer for SpringView: a spinner while working, with a hint text when showText is set.
 */
public class AliFooter extends BaseFooter {

    private final Context context;
    private final boolean showText;
    private ProgressBar progressBar;
    private TextView hint;

    /**
     * The one-argument form hides the hint.
     */
    public AliFooter(Context context) {
        this(context, false);
    }

    public AliFooter(Context context, boolean showText) {
        this.context = context;
        this.showText = showText;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup viewGroup) {
        // dp values become pixels by multiplying by density: at density 3, the 12dp padding is
        // 36px and the spinner is 60px square.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setGravity(Gravity.CENTER);
        int pad = (int) (12 * density);
        root.setPadding(0, pad, 0, pad);
        progressBar = new ProgressBar(context);
        int size = (int) (20 * density);
        // INVISIBLE keeps the spinner's space, so the row doesn't shift when loading starts.
        progressBar.setVisibility(View.INVISIBLE);
        root.addView(progressBar, new LinearLayout.LayoutParams(size, size));
        hint = new TextView(context);
        hint.setText("上拉加载更多");
        hint.setTextColor(Color.GRAY);
        hint.setTextSize(13);
        hint.setPadding((int) (8 * density), 0, 0, 0);
        // GONE rather than INVISIBLE, so without text the spinner sits centred on its own.
        hint.setVisibility(showText ? View.VISIBLE : View.GONE);
        root.addView(hint);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onStartAnim() {
        // The animation calls can come before getView, and the check skips them then. hint is
        // non-null whenever progressBar is, because getView sets both.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
            hint.setText("正在加载");
        }
    }

    @Override
    public void onFinishAnim() {
        // Puts back the idle state that getView built.
        if (progressBar != null) {
            progressBar.setVisibility(View.INVISIBLE);
            hint.setText("上拉加载更多");
        }
    }
}
