/*
 * Shows the first-run guide screen: a ViewPager of four full-screen images with a row of indicator
 * dots, a login button, and a service-agreement dialog. onCreate builds the pager first, then the
 * dots sized from its page list, then the button. The shared "CurrentIsAgree" preference decides
 * the rest: while it is false, initView shows the agreement dialog. Once it is true, from an
 * earlier launch or from accepting the dialog, one-key login setup is queued to run when the main
 * thread goes idle. onPageSelected moves the highlighted dot to follow the current page.
 */
package com.velnovel.youyibang.Login;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.NetworkUtils;
import com.milatro.enviromentswitch.EnvManager;
import com.dratezo.common.base.BaseActivity;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.ToastUtil;
import com.dratezo.common.utils.config.AppStaticConfig;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.loginnew.LoginNewModel;
import com.velnovel.youyibang.mainPage.viewModel.DebugModeViewModel;
import com.velnovel.youyibang.utils.AppBadgeUtil;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import com.velnovel.youyibang.utils.YYBUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * 引导页
 *
 */

public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * One dot per guide page, indexed by page position; it is only filled when there is more than
     * one page.
     */
    private ImageView[] ivPointArray;
    private LinearLayout.LayoutParams layoutParams;
    private ImageView iv_point;
    private TextView btn_login;
    /**
     * Drawable ids of the guide images; their count also bounds the loop in onPageSelected.
     */
    private int[] imageIdArray;
    /**
     * Inflated page views handed to the adapter; initPoint relies on this list already being
     * filled.
     */
    private List<View> viewList;
    private ViewPager vp;
    private ViewGroup vg;
    private LoginNewModel loginNewModel;
    private final DebugModeViewModel debugModeViewModel = new DebugModeViewModel();


    @Override
    public int initLayout() {
        return R.layout.activity_guide;
    }

    @Override
    public void initData() {
        pageName = "登录注册页";
    }

    @Override
    public void initView() {
        initShowServiceAgree();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(initLayout());

        // Order matters: initPoint reads viewList, which only exists after initViewPager has run.
        initViewPager();
        initPoint();
        initBTN();

        boolean aBoolean = SharePreferenceUtils.getBool(this, "CurrentIsAgree", false);
        if (aBoolean) {
            // An IdleHandler that returns false is removed after one call, so one-key login setup
            // runs once, after the first layout work has drained.
            Looper.myQueue().addIdleHandler(() -> {
                LoginNewModel.Companion.initOneKeyLogin(this);
                return false;
            });
        }

        // The shake listener is only started in debug mode, while onDestroy stops it
        // unconditionally.
        if (EnvManager.getEnvManager().getDebugMode()) {
            debugModeViewModel.initShakeListener(this);
        }
        // Resets the launcher icon badge count to 0 when this screen opens.
        AppBadgeUtil.getBadgeUtil().setAppBadgeNum(this, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        debugModeViewModel.stopShakeListener();
    }

    private void initBTN() {



        btn_login = (TextView) findViewById(R.id.btn_login);
        // Every click is tracked, including the offline one that returns early with a toast
        // instead of calling doLogin.
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean connected = NetworkUtils.isConnected();
                if (!connected) {
                    ToastUtil.showToast(GuideActivity.this,"网络异常，请重试");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                LoginNewModel.Companion.doLogin(GuideActivity.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    private void initPoint() {
        vg = (ViewGroup) findViewById(R.id.guide_ll_point);
        // Example with four pages: four dots, the first shown enabled and each later one 20 px to
        // the right of the previous one; with a single page no dot is added.
        ivPointArray = new ImageView[viewList.size()];
        int size = viewList.size();

        //数量大于一才显示
        if (viewList.size() > 1) {
            for (int i = 0; i < size; i++) {
                iv_point = new ImageView(this);
                //把宽度和长度弄成一样
                int widthAndHeight = (int) getResources().getDimension(R.dimen.dp6);
                // Width and height both come from the dp6 dimension, so each dot is square.
                layoutParams = new LinearLayout.LayoutParams(widthAndHeight, widthAndHeight);

                //第一位置是选中的点
                if (i == 0)
                    iv_point.setBackgroundResource(R.mipmap.shape_bg_point_enable);
                else {
                    layoutParams.leftMargin = 20;
                    iv_point.setBackgroundResource(R.mipmap.shape_bg_point_disable);
                }
                iv_point.setLayoutParams(layoutParams);
                iv_point.setPadding(42,0,42,0);
                ivPointArray[i] = iv_point;
                vg.addView(ivPointArray[i]);
            }
        }
    }


    /**
     * Decodes a raw image resource with RGB_565, which uses 2 bytes per pixel instead of 4. The
     * stream is closed after decoding, and any close error is only printed.
     */
    public Bitmap readBitMap(int res) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inPurgeable = true;
        options.inInputShareable = true;

        InputStream is = getResources().openRawResource(res);

        Bitmap bitmap = BitmapFactory.decodeStream(is, null, options);
        if (is != null) {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }


    private void initViewPager() {
        vp = (ViewPager) findViewById(R.id.guide_vp);


        imageIdArray = new int[]{R.mipmap.guide1,
                R.mipmap.guide2,
                R.mipmap.guide3,R.mipmap.guide4};

        viewList = new ArrayList<>();// 将要分页显示的View装入数组中
        // The params are built but never applied to the inflated pages.
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
        int length = imageIdArray.length;
        for (int i = 0; i < length; i++) {
            View view = View.inflate(this, R.layout.item_guide, null);
            ImageView iv = (ImageView) view.findViewById(R.id.iv);
            iv.setImageBitmap(readBitMap(imageIdArray[i])) ;
            viewList.add(view);
        }

        vp.setAdapter(new GuidePageAdapter(viewList));

        // Registers this activity so that onPageSelected keeps the dots in step with the pager.
        vp.setOnPageChangeListener(this);
    }


    /**
     * 当滑动状态改变时调用
     *
     * @param state
     */
    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 当前页面被滑动时调用
     *
     * @param position
     * @param positionOffset
     * @param positionOffsetPixels
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * 当新的页面被选中时调用
     *
     * @param position
     */
    @Override
    public void onPageSelected(int position) {
        //设置图片滚动指示器背景
        int length = imageIdArray.length;
        // Highlights the dot at position and dims every other dot; for example, position 2 leaves
        // dots 0, 1 and 3 disabled.
        for (int i = 0; i < length; i++) {
            ivPointArray[position].setBackgroundResource(R.mipmap.shape_bg_point_enable);
            if (position != i) {
                ivPointArray[i].setBackgroundResource(R.mipmap.shape_bg_point_disable);
            }
        }
    }

    /**
     * 显示服务协议内容
     */
    private void initShowServiceAgree() {
        // Read again here because onCreate and initView may each run while the flag is still
        // unset.
        final boolean isAgree = SharePreferenceUtils.getBool(this, "CurrentIsAgree", false);

        if (!isAgree)
            showServiceAgreeDialog();

    }

    /**
     * 显示服务协议
     */
    private void showServiceAgreeDialog() {
        ShowCommonDialogUtil.showServiceAgreementDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Accepting persists the agreement first, so the next launch skips the dialog and
                // queues one-key login setup directly from onCreate.
                SharePreferenceUtils.putBool(GuideActivity.this, "CurrentIsAgree", true);
                ((App) App.getAppContext()).initConfig();
                Looper.myQueue().addIdleHandler(() -> {
                    LoginNewModel.Companion.initOneKeyLogin(GuideActivity.this);
                    return false;
                });
                checkSigin();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining closes the app instead of continuing without consent.
                exitAPP();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last two listeners open the service terms and privacy policy pages from the
                // current config, and they leave the dialog flow otherwise unchanged.
                JumpUtils.showServiceAgreeDetail(GuideActivity.this, AppStaticConfig.getCurrentConfig().getServiceUrl(), true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtils.showPrivacyPolicyDetail(GuideActivity.this, AppStaticConfig.getCurrentConfig().getPrivateUrl(), true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * 退出应用
     */
    private void exitAPP() {
        try {
            // Finishes every tracked activity. Any exception is swallowed, so a partial exit fails
            // silently.
            for (Activity activity : App.activities) {
                activity.finish();
            }
        } catch (Exception e) {
        }
    }

    /**
     * 检查签名信息
     */
    private void checkSigin() {
        YYBUtils.getInstance().checkSignInfo(GuideActivity.this);
    }
}
