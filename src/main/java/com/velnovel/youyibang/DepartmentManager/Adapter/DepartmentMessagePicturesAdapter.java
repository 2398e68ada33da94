/*
 * Feeds a grid with the department's style pictures, each loaded through MyImageLoader. A tap
 * converts the whole list into image-picker items and opens ImagePreviewDelsActivity at the tapped
 * position. The list is held by reference, and setDateResource replaces it without notifying, so
 * callers must call notifyDataSetChanged afterwards for the grid to change.
 */
package com.velnovel.youyibang.DepartmentManager.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lzy.imagepicker.bean.ImageItem;
import com.velnovel.youyibang.DepartmentManager.Activity.ImagePreviewDelsActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.departmentmanager.DepartmentStyleBean;
import com.velnovel.youyibang.utils.MyImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the department's style pictures. Tapping one opens the delete-capable preview on it.
 */
public class DepartmentMessagePicturesAdapter extends BaseAdapter {
    private final Activity activity;
    private List<DepartmentStyleBean.MediaListBean> images;

    public DepartmentMessagePicturesAdapter(Activity activity, List<DepartmentStyleBean.MediaListBean> images) {
        this.activity = activity;
        this.images = images;
    }

    public void setDateResource(List<DepartmentStyleBean.MediaListBean> images) {
        this.images = images;
    }

    @Override
    public int getCount() {
        // A null list counts as empty. getItem and getView index the list directly and rely on
        // being called only while getCount is above zero.
        return images == null ? 0 : images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its view, but the image and click listener are set again on every
        // call, so it never keeps the previous picture or position.
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_gridview_image, null);
        }
        ImageView imageView = convertView.findViewById(R.id.iv);
        MyImageLoader.loadNormalCropImg(images.get(position).getUrl(), 3, imageView);
        imageView.setOnClickListener(view -> {
            ArrayList<ImageItem> items = new ArrayList<>();
            for (DepartmentStyleBean.MediaListBean media : images) {
                ImageItem item = new ImageItem();
                // Ids and urls are turned into text with + "", so a null url becomes "null"
                // instead of failing.
                item.name = media.getId() + "";
                item.path = media.getUrl() + "";
                items.add(item);
            }
            Intent intent = new Intent(activity, ImagePreviewDelsActivity.class);
            intent.putExtra("extra_image_items", items);
            // The preview opens on the tapped picture, because the converted list keeps the
            // adapter's order and size.
            intent.putExtra("selected_image_position", position);
            intent.putExtra("extra_from_items", true);
            intent.putExtra("fromdepartment", "123");
            activity.startActivity(intent);
        });
        return convertView;
    }
}
