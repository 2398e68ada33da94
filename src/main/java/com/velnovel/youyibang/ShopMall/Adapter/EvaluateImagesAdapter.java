/*
 * Fills a LinearLayout with one square image view per image URL, sized so three fit across, and
 * opens a ShowImageDialog at the tapped index. The constructor computes the size and builds the
 * views at once. The rebuild method is private, so views are built only from the constructor.
 */
package com.velnovel.youyibang.ShopMall.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dratezo.common.utils.DeviceUtils;
import com.liaoinstan.springview.utils.DensityUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.utils.MyImageLoader;
import com.velnovel.youyibang.views.ShowImageDialog;

import java.util.List;

public class EvaluateImagesAdapter {
    private Context context;
    private List<String> images;
    private LinearLayout llContent;
    private android.widget.LinearLayout.LayoutParams params;

    public EvaluateImagesAdapter(LinearLayout llContent,Context context,List<String> images) {
        this.context = context;
        this.llContent = llContent;
        this.images = images;
        // The first device-size value, minus two 6dp gaps and 15dp on each side, is split in
        // three. At density 3 with 1080px: (1080 - 36 - 90) / 3 = 318px.
        int imgWidth = (DeviceUtils.getDeviceSize(context)[0] - DensityUtil.dp2px(6)*2 - DensityUtil.dp2px(15)*2) / 3;
        params = new android.widget.LinearLayout.LayoutParams(imgWidth, imgWidth);
        notifyDataSetChanged();
    }

    private void notifyDataSetChanged() {
        llContent.removeAllViews();
        // The layout is cleared first so a rebuild never stacks views; a null or empty list leaves
        // it empty.
        if(images==null || images.size()==0)return ;
        for (int i = 0; i < images.size(); i++) {
            llContent.addView(getView(i));
        }
    }


    public View getView(final int position) {
        ImageView img = new ImageView(context);
        img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        //图片之间间距
        params.setMargins(0, 0, DensityUtil.dp2px(6), 0);
        // Every image shares this one params object, so all get the same size and the same 6dp
        // right margin.
        img.setLayoutParams(params);

        MyImageLoader.loadNormalImg(images.get(position), img);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click handler captures this view's own index, which is passed on to the
                // viewer.
                showImage(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return img;
    }

    private void showImage(int position) {
        // The dialog receives every URL as an array together with the tapped index.
        String[] img = images.toArray(new String[images.size()]);
        ShowImageDialog showImageDialog = new ShowImageDialog(context, img, position);
        showImageDialog.show();
    }
}
