/*
 * Popup that lists the addresses from GoodsDetailBean for selection. The constructor fixes the
 * list height at half the screen, builds an AddressListPopWindowAdapter with the preselected
 * position and a 50 dp row height, and makes item taps, the close button, the add-address link and
 * key presses all call dismiss. Every dismissal runs the one OnDismissListener, which restores the
 * host window's alpha and then tells the listener. The host activity is dimmed to 0.7 as soon as
 * the popup is constructed, not when it is shown.
 */
package com.velnovel.youyibang.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.ShopMall.Adapter.AddressListPopWindowAdapter;
import com.velnovel.youyibang.beans.mallbean.GoodsDetailBean;

import java.util.List;

public class AddressPopupWindow extends PopupWindow {
    private Activity mContext;
    private AddressListPopWindowAdapter mListPopupWindowAdapter;
    private AddressPopupWindowListener mListener;
    private int mSelectPosition;
    private ImageButton ibClose;
    private ListView listView;
    private TextView tvAddAdress;


    /**
     * The context must be an Activity, because its window manager is read directly and
     * setBackgroundAlpha casts it; selectPosition is passed to the adapter unchanged.
     */
    public AddressPopupWindow(final Activity context, List<GoodsDetailBean.AddrListBean> addressList, AddressPopupWindowListener listener, int selectPosition) {
        super(context);
        this.mContext = context;
        mListener = listener;
        mSelectPosition = selectPosition;

        DisplayMetrics metricsDpi = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(metricsDpi);
        float density = metricsDpi.density;   //屏幕密度（像素比例：0.75/1.0/1.5/2.0）
        int densityDpi = metricsDpi.densityDpi;  //屏幕密度dpi（120/160/240/320）
        // Row height in pixels is 50 dp times the density, e.g. 50 * 2.0 = 100 px on a screen with
        // density 2.0.
        float mItemHeight = 50 * density;//pop item高度

        //手机屏幕的高宽
        WindowManager wm = context.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int mListWidth = dm.widthPixels;//pop窗口宽
        // Half the screen height in pixels, e.g. 1920 * 0.5 = 960; it is applied to the ListView
        // below, which keeps the list at that height however many addresses there are.
        int mListHeight = (int) (dm.heightPixels * 0.5); //pop窗口高

        // 设置最外层布局属性
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.pop_adresslist_layout, null);
        setContentView(view);

        ibClose = (ImageButton) view.findViewById(R.id.ib_address_close);
        tvAddAdress = (TextView) view.findViewById(R.id.tv_add_address);
        listView = (ListView) view.findViewById(R.id.pop_list_layout_listview);
        // The cast requires the ListView's parent in pop_adresslist_layout to be a LinearLayout;
        // otherwise it throws ClassCastException.
        LinearLayout.LayoutParams linearParams1 = (LinearLayout.LayoutParams) listView.getLayoutParams();
        linearParams1.height = mListHeight;
        listView.setLayoutParams(linearParams1);

        if (mListPopupWindowAdapter != null) {
            mListPopupWindowAdapter = null;
        }

        mListPopupWindowAdapter = new AddressListPopWindowAdapter(context, addressList, mItemHeight,mSelectPosition);
        listView.setAdapter(mListPopupWindowAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // dismiss is called first, so the popup is already closing when the listener
                // receives the tapped position.
                dismiss();
                mListener.onItemClickListener(position);
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
            }
        });

        // Any key event that reaches the list, including key-up and keys other than back, closes
        // the popup and is reported as consumed.
        listView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                dismiss();
                return true;
            }
        });
        //关闭
        ibClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //消失时恢复背景透明度
        setOnDismissListener(new OnDismissListener() {
            public void onDismiss() {
                setBackgroundAlpha(1, mContext);
                if (mListener != null) {
                    mListener.onPopupWindowDismissListener();
                }
            }
        });

        // 触摸内容区域时取消pop的焦点，并消费该触摸事件
        getContentView().setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
                        setFocusable(false);
                        return true;
                    }
                });

        tvAddAdress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    mListener.onAddAddressClickListener();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // A focusable popup receives key events, and together with the background drawable set
        // below, it can be dismissed by touches outside it.
        setFocusable(true);//设置pop可获取焦点
        setAnimationStyle(R.style.AnimList);
        // A ColorDrawable of 0 is fully transparent, so the popup gets a background without a
        // visible frame.
        setBackgroundDrawable(new ColorDrawable(0));//设置pop的背景为透明，不然pop出现的边框有颜色
        setBackgroundAlpha(0.7f, mContext);//设置pop弹出时整个屏幕的透明度
        setTouchable(true);//设置ppwin可触摸
    }

    /**
     * 添加、取消背景灰色
     *
     * @param bgAlpha
     * @param mContext
     */
    public static void setBackgroundAlpha(float bgAlpha, Context mContext) {
        // Casts the context, so callers must pass an Activity. Lowering lp.alpha fades the whole
        // activity window, and FLAG_DIM_BEHIND is added on every call, including the restore to 1.
        Activity mActivity = (Activity) mContext;
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mActivity.getWindow().setAttributes(lp);
    }

    //pop回调
    public interface AddressPopupWindowListener {
        /**
         * pop消失监听回调
         */
        void onPopupWindowDismissListener();

        /**
         * @param position 点击item
         */
        void onItemClickListener(int position);

        /**
         * 点击添加地址
         */
        void onAddAddressClickListener();
    }

    /**
     * Replaces the listener given to the constructor; the dismiss and add-address paths skip the
     * callback when it is null.
     */
    public void setListener(AddressPopupWindowListener listener) {
        mListener = listener;
    }
}
