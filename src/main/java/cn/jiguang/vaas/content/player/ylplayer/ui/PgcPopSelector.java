/*
 * A full-size overlay that slides a vertical list of PopItem entries in from the right edge and
 * slides it out when an item, or the area outside the list, is tapped. show adds the list to the
 * overlay and the overlay to a parent ViewGroup, then starts the slide-in. dismiss animates the
 * list out; when that ends, it removes the overlay from its parent and the list from the overlay,
 * so show can add the list again. Picking an item leaves only that item selected, reports it to
 * the listener and dismisses. An item decoration stretches the rows to share the list height.
 */
package cn.jiguang.vaas.content.player.ylplayer.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.vaas.content.R;
import cn.jiguang.vaas.content.adapter.AdapterItemBuilder;
import cn.jiguang.vaas.content.adapter.BaseViewHolder3;
import cn.jiguang.vaas.content.adapter.ViewHolderFactory;
import cn.jiguang.vaas.content.common.util.DensityUtil2;
import cn.jiguang.vaas.content.listener.OnItemClickListener2;
import cn.jiguang.vaas.content.player.ylplayer.JGPlayerConfig;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class PgcPopSelector<T extends PopItem> extends RelativeLayout {
    private RecyclerView recyclerView;
    private AdapterItemBuilder<T> adapter;
    private OnItemSelectedListener<T> listener;
    /**
     * This list is handed to the adapter once, in init; setItems replaces its contents in place so
     * the adapter keeps reading the same list.
     */
    private List<T> items = new ArrayList<>();

    public void setListener(OnItemSelectedListener<T> listener) {
        this.listener = listener;
    }

    /**
     * Receives the tapped position and item after selection flags are updated and before the
     * dismiss slide starts.
     */
    public interface OnItemSelectedListener<T extends PopItem> {
        void onItemSelected(int position, T item);
    }

    public PgcPopSelector(Context context) {
        this(context, null);
    }

    public PgcPopSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Runs on every draw of the list and gives each visible row an equal share of the list
        // height minus 72dp, the same as the 36dp top and bottom padding set in show. For example,
        // a 600px list at 3px per dp with 4 rows gives (600-216)/4 = 96px per row. With no
        // children the loop body never runs, so it never divides by zero.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(c, parent, state);
                int childCount = parent.getChildCount();
                int contentHeight = parent.getHeight() - DensityUtil2.dp2px(72);
                for (int i = 0; i < childCount; i++) {
                    View child = parent.getChildAt(i);
                    ViewGroup.LayoutParams params = child.getLayoutParams();
                    params.height = contentHeight / childCount;
                    child.setLayoutParams(params);
                }
            }
        });

        // Every row uses the same holder inflated from jg_pop_item, whatever view type is
        // requested.
        adapter = new AdapterItemBuilder<T>()
                .setViewHolderFactory(new ViewHolderFactory<T>() {
                    @Override
                    public BaseViewHolder3<T> createViewHolder(Context context, ViewGroup viewGroup, int i) {
                        return new ItemHolder<>(context, R.layout.jg_pop_item);
                    }
                })
                .setOnItemClickListener(new OnItemClickListener2<T>() {
                    @Override
                    public void onItemClick(View view, int position, T item) {
                        // All items are cleared first, so only the tapped item stays selected.
                        for (PopItem data : items) {
                            data.setSelected(false);
                        }
                        item.setSelected(true);
                        if (listener != null) {
                            listener.onItemSelected(position, item);
                        }

                        dismiss();
                    }
                });
        adapter.setData(items);
        recyclerView.setAdapter(adapter);

        // A tap on the overlay outside the list dismisses it; the click is also passed to the
        // auto-tracking helper.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 从右滑入
     */
    private void slideIn() {
        // Posted so it runs after layout, when the list has a measured width to slide in from. The
        // list was made invisible in show and becomes visible in onAnimationEnd.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                int width = recyclerView.getMeasuredWidth();
                // The four-float constructor takes pixel deltas: x moves from the list's width to
                // 0, and y stays at 1px for the whole slide.
                TranslateAnimation animation = new TranslateAnimation(width, 0, 1, 1);
                animation.setDuration(300);
                animation.setInterpolator(new DecelerateInterpolator());
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        recyclerView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                recyclerView.startAnimation(animation);
            }
        });
    }

    /**
     * Detaches the overlay from its parent, then takes the list out of the overlay, so the next
     * show can add the list without it already having a parent.
     */
    private void removeSelf() {
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(PgcPopSelector.this);
        }
        removeView(recyclerView);
    }

    /**
     * 滑出消失
     */
    public void dismiss() {
        // Uses the list's current measured width as the slide distance. Removal waits for
        // onAnimationEnd, so the overlay stays attached for the 300 ms of the slide.
        int width = recyclerView.getMeasuredWidth();
        TranslateAnimation animation = new TranslateAnimation(0, width, 1, 1);
        animation.setDuration(300);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                removeSelf();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        recyclerView.startAnimation(animation);
    }

    /**
     * 显示
     */
    public void show(View parent) {
        // Nothing is shown when the parent is not a ViewGroup.
        if (!(parent instanceof ViewGroup)) {
            return;
        }

        // The overlay fills the parent. The list is right-aligned, wraps its content in width with
        // a 200dp minimum, and fills the height on a translucent black background.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        setLayoutParams(params);
        params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        recyclerView.setLayoutParams(params);
        recyclerView.setMinimumWidth(DensityUtil2.dp2px(200));
        recyclerView.setBackgroundColor(0xaa000000);
        recyclerView.setVisibility(INVISIBLE);
        // The list joins the overlay before the overlay joins the parent; removeSelf undoes the
        // two steps in reverse order.
        addView(recyclerView);

        recyclerView.setPadding(0, DensityUtil2.dp2px(36), 0, DensityUtil2.dp2px(36));

        ((ViewGroup) parent).addView(this);

        slideIn();
    }

    /**
     * Copies the given items into the list this class owns, so later changes to the caller's list
     * are not seen; items must not be null, since addAll would throw.
     */
    public void setItems(List<T> items) {
        this.items.clear();
        this.items.addAll(items);

        if (adapter != null) {
            adapter.refresh();
        }
    }

    /**
     * Binds one row: the item's title, colored with the theme color when selected and opaque white
     * otherwise.
     */
    public static class ItemHolder<T extends PopItem> extends BaseViewHolder3<T> {
        private TextView textView;

        public ItemHolder(Context context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        protected void initView() {
            textView = itemView.findViewById(R.id.item_text);
            // Rows start full width with wrapped height; the list decoration then overrides the
            // height when it draws.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        @Override
        public void bind(T data,List<T> datas) {
            textView.setText(data.getTitle());
            textView.setTextColor(data.isSelected() ? JGPlayerConfig.config().getThemeColor() : 0xffffffff);
        }
    }


}
