// Stand-in for SpringView's AutoFooter (com.liaoinstan.springview, not served): a scroll footer showing a spinner while more can load, or a bottom line once the list has ended.
package com.liaoinstan.springview.container;

import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.liaoinstan.springview.utils.DensityUtil;

public class AutoFooter extends BaseScrollFooter {

    private boolean inProgress = true;
    private ProgressBar progress;
    private TextView bottomLine;

    @Override
    public View getView(LayoutInflater inflater, ViewGroup viewGroup) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setGravity(Gravity.CENTER);
        int pad = DensityUtil.dip2px(inflater.getContext(), 10);
        root.setPadding(0, pad, 0, pad);
        progress = new ProgressBar(inflater.getContext());
        int size = DensityUtil.dip2px(inflater.getContext(), 24);
        root.addView(progress, new LinearLayout.LayoutParams(size, size));
        bottomLine = new TextView(inflater.getContext());
        bottomLine.setText("没有更多了");
        bottomLine.setTextColor(Color.GRAY);
        bottomLine.setTextSize(13);
        root.addView(bottomLine);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        apply();
        return root;
    }

    public boolean isInProgress() {
        return inProgress;
    }

    public void showBottomLine() {
        inProgress = false;
        apply();
    }

    private void apply() {
        if (progress != null) {
            progress.setVisibility(inProgress ? View.VISIBLE : View.GONE);
            bottomLine.setVisibility(inProgress ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onScrollBottom() {
    }

    @Override
    public void onScreenFull(View rootView, boolean screenFull) {
        if (rootView != null) {
            rootView.setVisibility(screenFull ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onFooterMove(View rootView, int dy) {
    }

    @Override
    public void onScrollOut() {
    }
}
