/*
 * Grid adapter that shows a thumbnail for each PictureVideoListBean. Tapping any thumbnail opens
 * ImagePreviewDelsActivity on all of the pictures, starting at the tapped one, in department mode.
 * Each picture's id becomes the ImageItem name that the preview later sends when deleting.
 */
package com.velnovel.youyibang.DepartmentManager.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lzy.imagepicker.bean.ImageItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.DepartmentManager.Activity.ImagePreviewDelsActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.departmentmanager.DepartmentMessageBean;
import com.velnovel.youyibang.utils.MyImageLoader;
import com.velnovel.youyibang.utils.SendSensorsDataUtils;

import java.util.ArrayList;
import java.util.List;

public class DepartmentMessagePicturesListAdapter extends BaseAdapter {

    private Context mContext;
    private List<DepartmentMessageBean.PictureVideoListBean> images;

    /**
     * Keeps the caller's list itself rather than a copy, so the caller's later changes are what
     * getCount and getView see.
     */
    public DepartmentMessagePicturesListAdapter(Context mContext,List<DepartmentMessageBean.PictureVideoListBean> images) {
        this.images = new ArrayList<>();
        this.mContext = mContext;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates the cell once and stores its holder in the view tag, so recycled views skip
        // inflation and the findViewById lookup.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_gridview_image, null);
            holder = new ViewHolder();
            holder.imageView = convertView.findViewById(R.id.iv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MyImageLoader.loadNormalCropImg(images.get(position).getUrl(),3,holder.imageView);
        // The listener is replaced on every bind, so a recycled cell opens the position it
        // currently shows rather than an earlier one.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SendSensorsDataUtils.getInstance().sendEvent("pictureClick ", "图片点击");
                // Rebuilds the full list on each tap: name takes the picture id as text and path
                // takes the URL.
                List<ImageItem> selItem = new ArrayList<ImageItem>();
                for (int i = 0; i < images.size(); i++) {
                    ImageItem item = new ImageItem();
                    item.name = images.get(i).getId()+"";
                    item.path = images.get(i).getUrl()+"";
                    selItem.add(item);
                }
                Intent intent = new Intent(mContext, ImagePreviewDelsActivity.class);
                intent.putExtra("extra_image_items", new ArrayList<ImageItem>(selItem));
                // The preview opens at the tapped cell; for example, tapping the third thumbnail
                // passes 2.
                intent.putExtra("selected_image_position", position);
                intent.putExtra("extra_from_items", true);
                // The preview checks only whether this extra is present, which switches deletion
                // to the server path.
                intent.putExtra("fromdepartment", "123");
                // Started without requesting a result, so the list the preview returns with code
                // 1005 is not received here.
                mContext.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        return convertView;
    }

    private class ViewHolder {
        ImageView imageView;
    }
}
