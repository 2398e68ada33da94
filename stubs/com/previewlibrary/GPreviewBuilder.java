// Stand-in for ZoomPreviewPicture (com.github.yangchaojiang:ZoomPreviewPicture, JitPack only): opens the full-screen preview of a list of images at a given one.
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

public final class GPreviewBuilder {

    public enum IndicatorType {
        Dot,
        Number
    }

    private final Activity activity;
    private final Intent intent;

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
        this.intent = new Intent(activity, GPreviewActivity.class);
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    /**
     * Only each item's URL goes into the intent here; the library passes the items themselves,
     * with their thumbnail bounds, to its preview activity.
     */
    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> data) {
        ArrayList<String> urls = new ArrayList<>();
        for (T item : data) {
            urls.add(item.getUrl());
        }
        intent.putStringArrayListExtra(GPreviewActivity.EXTRA_URLS, urls);
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int index) {
        intent.putExtra(GPreviewActivity.EXTRA_INDEX, index);
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        intent.putExtra(GPreviewActivity.EXTRA_TYPE, type.name());
        return this;
    }

    public void start() {
        activity.startActivity(intent);
    }
}
