/*
 * Shows a full-screen dialog that pages through pictures, given as strings for the image loader or
 * as drawable resource ids, and starts at a chosen index. Each public constructor stores one
 * source array with the start index. onCreate sets the layout and stretches the window, then init
 * derives the page count and attaches the adapter. The adapter inflates one PhotoView page per
 * position with an "n/total" label, and tapping a photo closes the dialog.
 */
package com.velnovel.youyibang.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.utils.MyImageLoader;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 图片预览
 */
public class ShowImageDialog extends Dialog implements View.OnClickListener {
    private EXViewPager vp;
    private int size;
    private int current;
    private String[] images;
    private int[] ids;

    /**
     * This constructor is private, so callers must supply images or ids through the public ones,
     * which fix the scale-animation theme.
     */
    private ShowImageDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public ShowImageDialog(Context context, String[] images, int current) {
        this(context, R.style.MMTheme_AnimScaleDialog);
        this.images = images;
        this.current = current;
    }

    public ShowImageDialog(Context context, int[] ids, int current) {
        this(context, R.style.MMTheme_AnimScaleDialog);
        this.ids = ids;
        this.current = current;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_show_image);
        // -1 for both arguments makes the dialog window match the parent's width and height.
        getWindow().setLayout(-1, -1);
        init();
        setListener();
    }

    private void init() {
        assignViews();
        // The page count comes from whichever array is set; if both are null, size stays 0 and the
        // pager is empty.
        if (images != null) {
            size = images.length;
        }
        if (ids != null) {
            size = ids.length;
        }

        vp.setAdapter(new PhotoPagerAdapter());
        // An out-of-range start index is ignored, leaving the first page shown; for example, 3
        // images with current 5 open on page 0.
        if (current < size) {
            vp.setCurrentItem(current);
        }

    }

    private void assignViews() {
        vp = findViewById(R.id.vp);
    }

    @Override
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void setListener() {
    }


    /**
     * The adapter reads size, images and ids directly from the enclosing dialog.
     */
    class PhotoPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return size;
        }

        @Override
        public View instantiateItem(ViewGroup container, final int position) {
            View inflate = View.inflate(getContext(), R.layout.item_show_photo, null);
            final PhotoView pv = inflate.findViewById(R.id.pv);
            if (images != null) {
                MyImageLoader.loadNormalImg(images[position], pv);
            }
            // With ids the count is refreshed and the picture is loaded from the ids array.
            if (ids != null) {
                size = ids.length;
                pv.setImageResource(ids[position]);
            }

            // Tapping the photo closes the whole dialog, not just the page.
            pv.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    dismiss();
                }
            });

            final TextView tv_current = inflate.findViewById(R.id.tv_current);
            // The label is 1-based: position 0 of 3 pages shows "1/3".
            tv_current.setText((position + 1) + "/" + size);
            container.addView(inflate);
            return inflate;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page key is the inflated view itself, so identity comparison is enough.
            return view == object;
        }
    }
}
