// Stand-in for ImagePicker's ImageLoader (com.lzy.imagepicker, not served): how the picker's grid and preview load an image into a view.
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

public interface ImageLoader {

    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
}
