// Stand-in for ImagePicker's ImagePreviewBaseActivity (com.lzy.imagepicker, not served): pages through the images given in the intent, under a top bar with back, the page count and a (hidden) delete button.
package com.lzy.imagepicker.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.adapter.ImagePageAdapter;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.view.SystemBarTintManager;

import java.util.ArrayList;

public abstract class ImagePreviewBaseActivity extends AppCompatActivity {

    protected ImagePicker imagePicker;
    protected ArrayList<ImageItem> mImageItems;
    protected int mCurrentPosition;
    protected TextView mTitleCount;
    protected View topBar;
    protected ViewPager mViewPager;
    protected ImagePageAdapter mAdapter;
    protected SystemBarTintManager tintManager;
    View btnDel;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        imagePicker = ImagePicker.getInstance();
        // Only the list sent under EXTRA_IMAGE_ITEMS is read and EXTRA_FROM_ITEMS is never
        // checked, whereas the library takes the list from its shared holder of the current
        // folder's images when that flag is set.
        Object items = getIntent().getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
        mImageItems = items instanceof ArrayList ? (ArrayList<ImageItem>) items : new ArrayList<ImageItem>();
        mCurrentPosition = getIntent().getIntExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, 0);
        tintManager = new SystemBarTintManager(this);

        float density = getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        mViewPager = new ViewPager(this);
        mViewPager.setId(View.generateViewId());
        root.addView(mViewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0x99000000);
        TextView back = new TextView(this);
        back.setId(viewId("btn_back"));
        back.setText("返回");
        back.setTextColor(Color.WHITE);
        int pad = (int) (15 * density);
        back.setPadding(pad, 0, pad, 0);
        back.setOnClickListener(v -> onBackPressed());
        mTitleCount = new TextView(this);
        mTitleCount.setTextColor(Color.WHITE);
        mTitleCount.setTextSize(18);
        ImageView del = new ImageView(this);
        del.setId(viewId("btn_del"));
        del.setImageResource(android.R.drawable.ic_menu_delete);
        del.setPadding(pad, 0, pad, 0);
        del.setVisibility(View.GONE);
        btnDel = del;
        bar.addView(back, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        bar.addView(mTitleCount, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(del, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        topBar = bar;
        root.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density), Gravity.TOP));
        setContentView(root);

        mAdapter = new ImagePageAdapter(this, mImageItems);
        mAdapter.setOnTap(this::onImageSingleTap);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(mCurrentPosition, false);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrentPosition = position;
                showCount();
            }
        });
        showCount();
    }

    /** The app's id of this name, so callers can find the view by their R.id; a fresh id when there is none. */
    private int viewId(String name) {
        int id = getResources().getIdentifier(name, "id", getPackageName());
        return id != 0 ? id : View.generateViewId();
    }

    protected void showCount() {
        mTitleCount.setText((mCurrentPosition + 1) + "/" + mImageItems.size());
    }

    /** A tap on the image. */
    public abstract void onImageSingleTap();

    public void showToast(String toastText) {
        if (!TextUtils.isEmpty(toastText)) {
            Toast.makeText(this, toastText, Toast.LENGTH_SHORT).show();
        }
    }
}
