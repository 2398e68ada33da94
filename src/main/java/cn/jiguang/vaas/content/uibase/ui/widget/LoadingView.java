/*
 * Shows a full-area status panel in one of several states. It can display a progress bar, or an
 * icon with a hint for the no-data, network-error and too-frequent states. It can also switch to a
 * separate empty layout with configurable text and image, or hide itself. The black_style
 * attribute is read in the constructor before init, because init uses it to pick the icon and hint
 * colour. setType records the state and shows or hides the children, and setEmpty and
 * setEmptyDrawable only store values that a later setType(EMPTY) applies.
 */
package cn.jiguang.vaas.content.uibase.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jiguang.vaas.content.R;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class LoadingView extends LinearLayout {
    private RetryListener retryListener;
    private ImageView icon;
    private TextView hintText;
    /**
     * Starts as LOADING, so a click before any setType call does nothing.
     */
    private Type type = Type.LOADING;

    private View loadingLayout;
    private ImageView emptyImage;
    private TextView emptyText;
    /**
     * Drawable resource id for the empty state; 0 means the image from the layout is left
     * unchanged.
     */
    private int emptyDrawable;
    /**
     * Holds the same string NODATA uses until setEmpty replaces it.
     */
    private String emptyHint;

    private View progressBar;
    private View emptyLayout;
    private boolean blackStyle;


    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Read before init because init depends on blackStyle; the typed array is recycled right
        // after.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.jg_loading_view);

        blackStyle = typedArray.getBoolean(R.styleable.jg_loading_view_black_style,false);

        typedArray.recycle();

        init(context);
        initRetryClick();
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.jg_ub_layout_loading, this);
        icon = (ImageView) findViewById(R.id.icon);
        hintText = (TextView) findViewById(R.id.hint);
        // In black style the default icon and hint colour are replaced with the dark variants.
        // NONET and FREQUENTLY still set their own icons later.
        if(blackStyle){
            icon.setImageResource(R.drawable.jg_ub_ic_black_style_no_net);
            hintText.setTextColor(context.getResources().getColor(R.color.jg_color_6));
        }
        emptyLayout = findViewById(R.id.layout_empty);
        emptyImage = (ImageView) findViewById(R.id.image_empty);
        progressBar = findViewById(R.id.progress);
        loadingLayout = findViewById(R.id.loading_layout);
        emptyText = (TextView) findViewById(R.id.tv_empty);
        emptyHint = context.getString(R.string.jg_ub_net_data);
    }

    private void initRetryClick() {
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry fires only in the NONET, NODATA and FREQUENTLY states. LOADING, EMPTY and
                // DISMISS ignore the click, but it is still reported for analytics.
                if (type != null && retryListener != null) {
                    switch (type) {
                        case NONET:
                        case NODATA:
                        case FREQUENTLY:
                            retryListener.onRetry();
                            break;
                        default:
                            break;
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }


    public void showLoading() {
        setType(Type.LOADING);
    }

    public void setType(Type type) {
        // Null falls back to LOADING. The view is made visible before the switch so that an
        // earlier hide() is undone; DISMISS then hides it again.
        if (type == null) type = Type.LOADING;
        setVisibility(View.VISIBLE);
        this.type = type;
        switch (type) {
            case LOADING:
                loadingLayout.setVisibility(VISIBLE);
                emptyLayout.setVisibility(GONE);
                icon.setVisibility(GONE);
                progressBar.setVisibility(VISIBLE);
                hintText.setText(R.string.jg_ub_loading);
                break;
            case NODATA:
                loadingLayout.setVisibility(VISIBLE);
                emptyLayout.setVisibility(GONE);
                icon.setVisibility(VISIBLE);
                progressBar.setVisibility(GONE);
                hintText.setText(R.string.jg_ub_net_data);
                break;
            case NONET:
                loadingLayout.setVisibility(VISIBLE);
                emptyLayout.setVisibility(GONE);
                icon.setVisibility(VISIBLE);
                icon.setImageResource(R.drawable.jg_ub_ic_loading_error);
                progressBar.setVisibility(GONE);
                hintText.setText(R.string.jg_ub_net_error);
                break;
            case FREQUENTLY:
                loadingLayout.setVisibility(VISIBLE);
                emptyLayout.setVisibility(GONE);
                icon.setVisibility(VISIBLE);
                icon.setImageResource(R.drawable.jg_icon_frequently);
                progressBar.setVisibility(GONE);
                hintText.setText(R.string.jg_ub_net_frequently);
                break;
            // Swaps the loading layout for the empty layout and applies the stored hint text. The
            // stored image is applied only when one was set.
            case EMPTY:
                loadingLayout.setVisibility(GONE);
                emptyLayout.setVisibility(VISIBLE);
                emptyText.setText(emptyHint);
                if (emptyDrawable != 0)
                    emptyImage.setImageResource(emptyDrawable);
                break;
            case DISMISS:
                hide();
                break;
        }
    }

    public void hide() {
        this.setVisibility(View.GONE);
    }

    public Type getType() {
        return type;
    }

    public void setEmpty(String hint) {
        this.emptyHint = hint;
    }

    public void setEmptyDrawable(int id_res) {
        this.emptyDrawable = id_res;
    }

    public void setOnRetryListener(RetryListener retryListener) {
        this.retryListener = retryListener;
    }


    public enum Type {
        LOADING, NODATA, NONET, EMPTY, DISMISS, FREQUENTLY

    }

    public  interface RetryListener {
        void onRetry();
    }


}
