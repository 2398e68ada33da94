/*
 * Shows a swipeable preview of a list of images on top of the image-picker preview base, and lets
 * the user remove the image on screen. The intent extras "frompatient" and "fromdepartment" choose
 * the mode. The delete button appears only outside patient mode and only for the stored roles
 * "archiater" or "admin". In department mode a delete goes to the server and the item is dropped
 * locally only after a response with code 0; otherwise a confirm dialog drops it locally.
 * mCurrentPosition, kept current by the page listener, is the index shared by the counter and both
 * delete paths, and leaving returns the remaining list under "extra_image_items" with result code
 * 1005.
 */
package com.velnovel.youyibang.DepartmentManager.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.lzy.imagepicker.ui.ImagePreviewBaseActivity;
import com.lzy.imagepicker.util.NavigationBarChangeListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;
import com.dratezo.common.beans.BaseResponseBean;
import com.velnovel.youyibang.beans.departmentmanager.DepartmentTeamBean;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;

import okhttp3.Call;

public class ImagePreviewDelsActivity extends ImagePreviewBaseActivity implements View.OnClickListener {


    /**
     * Only whether this is null matters. When set, the delete button stays hidden and a single tap
     * closes the preview with a result.
     */
    private String frompatient;
    /**
     * Set by the pictures grid adapter. When it is non-null, delete calls the server instead of
     * showing the local confirm dialog.
     */
    private String fromdepartment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first, because the base sets up topBar, mViewPager, mTitleCount, mImageItems
        // and mCurrentPosition, which are all used below.
        super.onCreate(savedInstanceState);
        //del图标
        frompatient = getIntent().getStringExtra("frompatient");
        fromdepartment = getIntent().getStringExtra("fromdepartment");
        ImageView btnDel = ((ImageView) findViewById(R.id.btn_del));
        btnDel.setOnClickListener(this);
        // This visibility is provisional; the role check at the end of onCreate makes the final
        // decision.
        btnDel.setVisibility(View.VISIBLE);
        View btnBack = topBar.findViewById(R.id.btn_back);
        btnBack.setOnClickListener(this);

        // The counter is 1-based: index 0 of 5 images shows as 1 and 5 in the
        // ip_preview_image_count format.
        mTitleCount.setText(getString(R.string.ip_preview_image_count, mCurrentPosition + 1, mImageItems.size()));
        // 滑动ViewPager事件监听
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeping mCurrentPosition in step with the pager is what makes both delete paths
                // remove the page the user is actually looking at.
                mCurrentPosition = position;
                mTitleCount.setText(getString(R.string.ip_preview_image_count, mCurrentPosition + 1, mImageItems.size()));
            }
        });

        // Pads the right side of topBar by the navigation bar height while that bar is shown, so
        // its buttons are not covered, and drops the padding when the bar hides.
        NavigationBarChangeListener.with(this, 2)
                .setListener(new NavigationBarChangeListener.OnSoftInputStateChangeListener() {
                    @Override
                    public void onNavigationBarShow(int orientation, int height) {
                        topBar.setPadding(0, 0, height, 0);
                    }

                    @Override
                    public void onNavigationBarHide(int orientation) {
                        topBar.setPadding(0, 0, 0, 0);
                    }
                });

        // Patient mode always hides the delete button; the role check below keeps it hidden.
        if (frompatient != null) {
            btnDel.setVisibility(View.GONE);
        }
        // Defaults to an empty string, so the equals calls below never run on null. The match is
        // exact and case-sensitive.
        String departmentRole = SharePreferenceUtils.getString(App.getAppContext(), "departmentRole", "");
        // This check overrides every earlier visibility setting. For example, a department role of
        // "admin" with frompatient null gives VISIBLE, while any other role gives GONE.
        if (frompatient == null && (departmentRole.equals("archiater") || departmentRole.equals("admin"))) {
            btnDel.setVisibility(View.VISIBLE);
        } else {
            btnDel.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_del:
                // The server identifies the picture by the current item's name, which the grid
                // adapter fills with the picture id.
                if (fromdepartment != null) {
                    SendSensorsDataUtils.getInstance().sendEvent("deleteClick ", "删除点击");
                    // Falls back to an empty string when no department detail id has been stored.
                    String depDetailId = SharePreferenceUtils.getString(App.getAppContext(), "depDetailId", "");
                    getdepartmentDeleteMultimedia(depDetailId, mImageItems.get(mCurrentPosition).name);
                } else {
                    // 删除图片操作
                    showDeleteDialog();
                }
                break;
            case R.id.btn_back:
                // 返回键
                onBackPressed();
                break;
            default:
                break;
        }
        // Runs after every branch, including default, so each click is reported to analytics.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Sends the delete request. A null response shows nothing, a non-zero code shows the server's
     * message, and a network error shows a toast; in each of these cases the list is left
     * unchanged.
     */
    private void getdepartmentDeleteMultimedia(String depDetailId, String resource) {
        HttpRequestUtils.getInstance().getdepartmentDeleteMultimedia(this, depDetailId, resource, new BaseCallback<DepartmentTeamBean.AdminListBean>() {

            @Override
            public void onResponse(BaseResponseBean<DepartmentTeamBean.AdminListBean> response, int id) {
                if (response == null || response.getCode() != 0) {
                    if (response != null) {
                        showToast(response.getMsg());
                    }
                } else {
                    showToast("删除成功");
                    // The item is removed only after the server reports success, so a failed
                    // request leaves the preview matching the server.
                    mImageItems.remove(mCurrentPosition);
                    // The index is kept, so the next image slides into the same slot. Deleting the
                    // second of four images (index 1) leaves index 1 showing the former third
                    // image, with the counter reading 2 and 3.
                    if (mImageItems.size() > 0) {
                        mAdapter.setData(mImageItems);
                        mAdapter.notifyDataSetChanged();
                        mTitleCount.setText(getString(R.string.ip_preview_image_count, mCurrentPosition + 1, mImageItems.size()));
                    } else {
                        // Deleting the final image leaves through onBackPressed, which hands an
                        // empty list back to the caller.
                        onBackPressed();
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("删除失败");
            }
        });
    }

    // 删除图片操作
    private void showDeleteDialog() {
        // This path removes the image locally only, with no server call. The negative button has a
        // null listener, so it just dismisses the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("要删除这张照片吗？");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mImageItems.remove(mCurrentPosition);
                if (mImageItems.size() > 0) {
                    mAdapter.setData(mImageItems);
                    mAdapter.notifyDataSetChanged();
                    mTitleCount.setText(getString(R.string.ip_preview_image_count, mCurrentPosition + 1, mImageItems.size()));
                } else {
                    onBackPressed();
                }
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        }).show();
    }

    /**
     * Reports the back event, then returns the possibly shortened list under "extra_image_items"
     * with result code 1005, so the caller can see which images remain.
     */
    @Override
    public void onBackPressed() {
        // 点击返回按钮事件
        SendSensorsDataUtils.getInstance().sendEvent("backClick ", "返回点击");
        Intent intent = new Intent();
        intent.putExtra("extra_image_items", mImageItems);
        setResult(1005, intent);
        finish();
        super.onBackPressed();
    }

    /**
     * In patient mode a tap returns the list and finishes. In every mode it then toggles topBar
     * with a slide animation and switches the status bar tint between 0 and the primary dark
     * color.
     */
    @Override
    public void onImageSingleTap() {
        // 图片的单击事件
        if (frompatient != null) {
            Intent intent = new Intent();
            intent.putExtra("extra_image_items", mImageItems);
            setResult(1005, intent);
            finish();
        }

        if (topBar.getVisibility() == View.VISIBLE) {
            topBar.setAnimation(AnimationUtils.loadAnimation(this, R.anim.top_out));
            topBar.setVisibility(View.GONE);
            tintManager.setStatusBarTintResource(0);//通知栏所需颜色
        } else {
            topBar.setAnimation(AnimationUtils.loadAnimation(this, R.anim.top_in));
            topBar.setVisibility(View.VISIBLE);
            tintManager.setStatusBarTintResource(R.color.ip_color_primary_dark);//通知栏所需颜色
        }
    }
}
