/*
 * Image view for the editor that keeps a remote url next to the local path set through
 * setAbsolutePath.
 */
package com.velnovel.youyibang.views.patientmanager;

import android.content.Context;
import android.util.AttributeSet;

import com.sendtion.xrichtext.DataImageView;

public class DataImageExView extends DataImageView {

    /**
     * Stays null until setImgUrl is called; CustomRichText exports it as the image's value.
     */
    private String imgUrl;

    public DataImageExView(Context context) {
        super(context);
    }

    public DataImageExView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DataImageExView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
