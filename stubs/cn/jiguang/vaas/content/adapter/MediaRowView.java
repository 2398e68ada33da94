// Stand-in for the JG content SDK's core (not served): the cover, title and creator of a video, as the list rows show them.
package cn.jiguang.vaas.content.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.vaas.content.common.util.DensityUtil2;
import cn.jiguang.vaas.content.data.entity.MediaInfo;
import cn.jiguang.vaas.content.image.ImageLoader2;

public class MediaRowView extends LinearLayout {
    public final FrameLayout coverBox;
    public final ImageView cover;
    public final TextView title;
    public final TextView creator;
    private float ratio;

    /** ratio: cover height over width, e.g. 9/16f. */
    public MediaRowView(Context context, float ratio) {
        super(context);
        this.ratio = ratio;
        setOrientation(VERTICAL);
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int pad = DensityUtil2.dp2px(4);
        setPadding(pad, pad, pad, pad);
        coverBox = new FrameLayout(context);
        cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cover.setBackgroundColor(0xFFDDDDDD);
        coverBox.addView(cover, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        title = new TextView(context);
        creator = new TextView(context);
        addView(coverBox, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        addView(title);
        addView(creator);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    /** The cover keeps its ratio at the row's width. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        coverBox.getLayoutParams().height = width > 0 ? (int) ((width - getPaddingLeft() - getPaddingRight()) * ratio) : 0;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void bind(MediaInfo media) {
        title.setText(media.getTitle());
        creator.setText(media.getProvider() != null ? media.getProvider().getName() : "");
        ImageLoader2.load(cover, media.getImage(), 0);
    }
}
