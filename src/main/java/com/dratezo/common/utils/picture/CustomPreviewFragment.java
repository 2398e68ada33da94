package com.dratezo.common.utils.picture;

import com.luck.picture.lib.PictureSelectorPreviewFragment;

/**
 * The picture picker's preview page as the app opens it, under its own fragment tag.
 */
public class CustomPreviewFragment extends PictureSelectorPreviewFragment {

    public static final String TAG = CustomPreviewFragment.class.getSimpleName();

    public static CustomPreviewFragment newInstance() {
        return new CustomPreviewFragment();
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }
}
