// Stand-in for ImagePicker's ImagePageAdapter (com.lzy.imagepicker, not served): the preview pager's pages, one full-screen image each; a tap on a page is reported.
package com.lzy.imagepicker.adapter;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

public class ImagePageAdapter extends PagerAdapter {

    private final Activity activity;
    private ArrayList<ImageItem> images;
    private Runnable onTap;

    public ImagePageAdapter(Activity activity, ArrayList<ImageItem> images) {
        this.activity = activity;
        this.images = images;
    }

    public void setData(ArrayList<ImageItem> images) {
        this.images = images;
    }

    public void setOnTap(Runnable onTap) {
        this.onTap = onTap;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each page is a plain ImageView with no pinch or double-tap zoom, unlike the library's
        // pages, which are zoomable photo views reporting taps through their own listener.
        ImageView page = new ImageView(activity);
        page.setScaleType(ImageView.ScaleType.FIT_CENTER);
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        ImagePicker.getInstance().displayImage(activity, images.get(position).path, page, dm.widthPixels, dm.heightPixels);
        page.setOnClickListener(v -> {
            if (onTap != null) {
                onTap.run();
            }
        });
        container.addView(page);
        return page;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
