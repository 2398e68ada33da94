/*
 * Shows a footer row under a list in one of four states: a spinner with a loading hint, a
 * network-error hint, a no-more-data hint, or nothing. Callers drive it through setType, which
 * records the state and shows or hides the inflated children. A click calls the OnRetryListener
 * only while the recorded state is NONET. setNoDataText only changes what a later setType(NODATA)
 * displays.
 */
package cn.jiguang.vaas.content.uibase.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jiguang.vaas.content.R;
import cn.jiguang.vaas.content.common.util.DensityUtil2;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class LoadMoreView extends LinearLayout implements View.OnClickListener {


    /**
     * States accepted by setType; GONE hides both the inner layout and this view itself.
     */
    public enum Type {
        GONE,
        LOADING,
        NODATA,
        NONET
    }

    private TextView hint;
    private View progress;
    private LinearLayout loadMoreLayout;
    /**
     * Last state passed to setType; it stays null until the first call, so clicks before then
     * never trigger a retry.
     */
    private Type type;
    private OnRetryListener listener;

    /**
     * Custom text for the NODATA state; null or empty falls back to the default no-more-data
     * string.
     */
    private String noDataText;

    public LoadMoreView(Context context) {
        this(context, null);
    }

    public LoadMoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        initView(context, null);
    }

    /**
     * Inflates the layout into this view, then sizes it to the full screen width with wrapping
     * height when no params are given, which is always the case when called from init.
     */
    private void initView(Context context, LayoutParams params) {
        LayoutInflater.from(context).inflate(R.layout.jg_ub_layout_load_more, this);
        if (params == null) {
            params = new LayoutParams(DensityUtil2.getScreenWidth(), LayoutParams.WRAP_CONTENT);
        }
        setLayoutParams(params);
        loadMoreLayout = findViewById(R.id.ll_load_more);
        hint = findViewById(R.id.tip);
        progress = findViewById(R.id.progress);
        setOnClickListener(this);
    }

    public void hide(){
        loadMoreLayout.setVisibility(GONE);
        setVisibility(View.GONE);
    }


    /**
     * A null type is treated as GONE. The view is made visible first so that an earlier hide() is
     * undone; GONE then hides it again through hide().
     */
    public void setType(Type type) {
        if (type == null) {
            type = Type.GONE;
        }
        this.type = type;
        setVisibility(VISIBLE);
        switch (type) {
            case LOADING:
                loadMoreLayout.setVisibility(VISIBLE);
                hint.setVisibility(VISIBLE);
                progress.setVisibility(VISIBLE);
                hint.setText(R.string.jg_ub_loading);
                break;

            case NONET:
                loadMoreLayout.setVisibility(VISIBLE);
                hint.setVisibility(VISIBLE);
                progress.setVisibility(GONE);
                hint.setText(R.string.jg_ub_net_error);
                break;

            case NODATA:
                loadMoreLayout.setVisibility(VISIBLE);
                hint.setVisibility(VISIBLE);
                progress.setVisibility(GONE);
                if (!TextUtils.isEmpty(noDataText))
                    hint.setText(noDataText);
                else
                    hint.setText(R.string.jg_ub_no_more_data);
                break;

            case GONE:
                hide();
                break;
        }
    }

    public TextView getmHint() {
        return hint;
    }

    @Override
    public void onClick(View view) {
        // Only the network-error state retries; the click is reported for analytics in every
        // state.
        if (Type.NONET.equals(type)) {
            if (listener != null) listener.onRetry();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public interface OnRetryListener {
        void onRetry();
    }

    public void setClickLisener(OnRetryListener listener) {
        this.listener = listener;
    }

    public void setNoDataText(String text){
        this.noDataText = text;
    }
}
