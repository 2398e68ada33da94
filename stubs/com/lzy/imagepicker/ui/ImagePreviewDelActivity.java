// Stand-in for ImagePicker's ImagePreviewDelActivity (com.lzy.imagepicker, not served): previews the picked images with a delete button; going back returns what is left under RESULT_CODE_BACK.
package com.lzy.imagepicker.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lzy.imagepicker.ImagePicker;

public class ImagePreviewDelActivity extends ImagePreviewBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        btnDel.setVisibility(View.VISIBLE);
        btnDel.setOnClickListener(v -> confirmDelete());
    }

    private void confirmDelete() {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("要删除这张照片吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (mCurrentPosition < 0 || mCurrentPosition >= mImageItems.size()) {
                        return;
                    }
                    mImageItems.remove(mCurrentPosition);
                    if (mImageItems.isEmpty()) {
                        onBackPressed();
                        return;
                    }
                    mCurrentPosition = Math.min(mCurrentPosition, mImageItems.size() - 1);
                    mAdapter.setData(mImageItems);
                    mAdapter.notifyDataSetChanged();
                    mViewPager.setCurrentItem(mCurrentPosition, false);
                    showCount();
                })
                .show();
    }

    @Override
    public void onBackPressed() {
        Intent result = new Intent();
        result.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, mImageItems);
        setResult(ImagePicker.RESULT_CODE_BACK, result);
        finish();
    }

    @Override
    public void onImageSingleTap() {
        topBar.setVisibility(topBar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
