/*
 * Shows and posts comments for the item identified by ref_id and type, and toggles its favourite
 * state. After lazy init, the SpringView refresh calls getCommentList, whose callback fills
 * commentListBeans through fillVideoComments and posts the total count on EventBus, while
 * load-more pages forward through start_idx. A comment sent from the inline bar or from
 * KnowledgeInputPopupWindow goes through sentComment, and on success a message to handler clears
 * the input and reloads from offset 0. Favourite and like taps send the opposite of the current
 * state, and hasCollection or the comment's has_zan and zan_num change only after the server
 * answers with code 0.
 */
package com.velnovel.youyibang.Knowledge.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.dratezo.common.base.BaseFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.FreshFootHeader.AliFooter;
import com.dratezo.common.customView.FreshFootHeader.AliHeader;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.KeyBoardUtils;
import com.dratezo.common.utils.SoftKeyBoardListener;
import com.dratezo.common.utils.ToastUtil;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.Knowledge.adapter.VideoCommentAdapter;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.PlayVideoInfoBean;
import com.velnovel.youyibang.beans.VideoCommentBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.views.knowledge.KnowledgeInputPopupWindow;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own SpringView refresh listener and as the input popup's listener, so pull gestures
 * and popup sends both come back into the request methods below.
 */
public class VideoIMFragment extends BaseFragment implements SpringView.OnFreshListener, KnowledgeInputPopupWindow.OnInputClickListener {

    /**
     * These fields are filled by VideoIMFragment_ViewBinding, which also wires four of them to
     * onViewClicked and sets them all to null on unbind, so code that may run after unbind checks
     * some of them for null.
     */
    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.list_video_comment)
    RecyclerView list_video_comment;
    @BindView(R.id.et_comment_input)
    TextView et_comment_input;
    @BindView(R.id.tv_send_comment)
    TextView tv_send_comment;
    @BindView(R.id.rl_video_collection)
    RelativeLayout rl_video_collection;
    @BindView(R.id.iv_collection_star)
    ImageView iv_collection_star;
    @BindView(R.id.tv_collection_show)
    TextView tv_collection_show;
    @BindView(R.id.rl_comment_bottom)
    RelativeLayout rl_comment_bottom;
    @BindView(R.id.rl_comment)
    RelativeLayout rlComment;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.layout_input_comment_)
    LinearLayout layoutInputComment;
    @BindView(R.id.layout_keyboard)
    FrameLayout layoutKeyboard;

    /**
     * Backing list shared with VideoCommentAdapter: clearing or appending here changes what the
     * adapter shows, and positions reported by the adapter index straight into this list.
     */
    List<VideoCommentBean.CommentListBean> commentListBeans;
    VideoCommentAdapter videoCommentAdapter;
    /**
     * Offset of the latest page request; getCommentList moves it and onCommentListFailed may move
     * it back.
     */
    int start_idx = 0;
    int page_size = 20;
    public String ref_id;
    public String type;
    PlayVideoInfoBean mVideoBean;
    /**
     * Current favourite state; the star tap sends is_fav 2 when this is true and 1 when false, and
     * only RefreashCollection writes it.
     */
    public boolean hasCollection = false;

    /**
     * Packs the bean and identifiers into arguments so onCreate can read them back, also after the
     * fragment is recreated; the keys here must match the ones read in onCreate.
     */
    public static VideoIMFragment newInstance(PlayVideoInfoBean currentVideoInfoBean, String Ref_ID,String type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("VideoBean", currentVideoInfoBean);
        bundle.putString("ref_id", Ref_ID);
        bundle.putString("type", type);
        VideoIMFragment fragment = new VideoIMFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setPageName() {
        pageName = "直播讨论页";
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_video_comment;
    }

    @Override
    public void initView(View rootView) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is dereferenced directly, so the fragment has to be built through
        // newInstance.
        mVideoBean = (PlayVideoInfoBean) getArguments().getSerializable("VideoBean");
        ref_id = getArguments().getString("ref_id");
        type = getArguments().getString("type");
        commentListBeans = new ArrayList<>();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        // Runs once the views are bound: the footer stays off until a first page arrives, a
        // refresh is started, the favourite state is drawn from the passed bean, and keyboard
        // changes are tracked.
        super.onLazyInitView(savedInstanceState);
        //初始化刷新控件
        springView.setHeader(new AliHeader(getContext(), true));
        springView.setFooter(new AliFooter(getContext(), true));
        springView.setType(SpringView.Type.FOLLOW);
        springView.setEnableFooter(false);
        springView.setListener(this);
        // Starts a refresh from code, which ends in onRefresh and a first-page load at offset 0.
        springView.callFreshDelay();
        Refreashcollect(mVideoBean);
        // The listener keeps keyboard height for resetInputLayout and closes the input popup when
        // the keyboard hides, so hiding the keyboard also closes the popup.
        SoftKeyBoardListener.setListener(_mActivity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                keyboradHeight = height;
            }

            @Override
            public void keyBoardHide(int height) {
                keyboradHeight = 0;
                if (inputPopupWindow != null && inputPopupWindow.isShowing()) {
                    inputPopupWindow.dismiss();
                }
            }
        });
    }

    // 键盘高度
    private int keyboradHeight = 0;

    // 恢复评论区/键盘 自适应位置
    private void resetInputLayout() {
        // Places layoutKeyboard just above the keyboard: heights under 200 px hide it, and any
        // positive height becomes its bottom margin. For example a 700 px keyboard shows it with a
        // 700 px margin, while a 150 px height hides it yet still sets a 150 px margin; 0 clears
        // the margin.
        if (layoutKeyboard == null) {
            return;
        }
        if (layoutKeyboard != null) {
            if (keyboradHeight < 200) {
                layoutKeyboard.setVisibility(View.GONE);
            } else {
                layoutKeyboard.setVisibility(View.VISIBLE);
            }
        }
        if (keyboradHeight > 0) {
            // The cast requires layoutKeyboard to sit directly in a RelativeLayout; another parent
            // type would throw ClassCastException.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutKeyboard.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, keyboradHeight);
            layoutKeyboard.setLayoutParams(layoutParams);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutKeyboard.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            layoutKeyboard.setLayoutParams(layoutParams);
        }
    }

    /**
     * getMetrics on the default display gives the usable height, which can exclude system
     * decorations such as a navigation bar.
     */
    public static int getScreenHeight(@NonNull Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.et_comment_input, R.id.tv_send_comment, R.id.iv_collection_star, R.id.layout_keyboard})
    public void onViewClicked(View view) {
        // The clicked view's id picks the branch; only the four ids listed in the annotation reach
        // here.
        switch (view.getId()) {
            case R.id.et_comment_input:
                showInput();
                break;
            case R.id.tv_send_comment:
                // Text is trimmed first, so whitespace-only input shows the empty-content toast
                // and sends nothing.
                String et = etComment.getText().toString().trim();
                if (et.length() > 0) {
                    sentComment(ref_id, type, et, "1");
                } else {
                    ToastUtil.show(_mActivity, "请输入评论内容");
                }
                break;
            case R.id.iv_collection_star:
                // Sends 2 to remove the favourite and 1 to add it; collectVideo reads the same
                // code back to decide which state to draw.
                String is_fav = "1";
                if (hasCollection) {
                    is_fav = "2";
                } else {
                    is_fav = "1";
                }
                collectVideo(type, ref_id, is_fav);
                break;
            case R.id.layout_keyboard:
                if (layoutKeyboard != null) {
                    layoutKeyboard.setVisibility(View.GONE);
                }
                if (etComment != null) {
                    // 收起键盘
                    KeyBoardUtils.closeKeybord(etComment, _mActivity);
                }
                break;
        }
    }

    private KnowledgeInputPopupWindow inputPopupWindow;

    private void showInput() {
        // A new popup is created on each tap and kept in inputPopupWindow so the keyboard-hide
        // listener and the post-send reset can close it; getView must be non-null for
        // showAtLocation.
        inputPopupWindow = new KnowledgeInputPopupWindow(_mActivity);
        inputPopupWindow.setOnInputClickListener(this);
        inputPopupWindow.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
    }


    private void Refreashcollect(
            PlayVideoInfoBean videoInfo
    ) {
        // Only has_fav equal to 1 counts as favourited; any other value draws the unfavourited
        // state.
        if (videoInfo.getHas_fav() == 1) {
            RefreashCollection(true);
        } else {
            RefreashCollection(false);
        }
    }

    /**
     * Load-more moves the offset forward by a fixed 20, not by page_size, so the two must stay
     * equal. With page_size at 20, the offsets run 0, 20, 40 and so on. A refresh resets the
     * offset to 0. The offset is advanced before the request and moved back if a load-more fails.
     */
    public void getCommentList(String ref_id, String type, boolean isLoadMore) {
        if (isLoadMore) {
            start_idx = start_idx + 20;
        } else {
            start_idx = 0;
        }
        // Captured so a late failure can tell whether a newer request has moved start_idx since.
        final int requestedIdx = start_idx;
        HttpRequestUtils.getInstance().getVideoCommentList(_mActivity, ref_id, type, start_idx + "", page_size + "", new BaseCallback<VideoCommentBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onCommentListFailed(isLoadMore, requestedIdx);
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<VideoCommentBean> response, int id) {
                if (response.getCode() == 0 && response.getData() != null) {
                    VideoCommentBean dataParse = response.getDataParse(VideoCommentBean.class);
                    fillVideoComments(dataParse.getComment_list(), isLoadMore);
                    // Publishes the server's total comment count under typeVideoIMNumClick to
                    // EventBus subscribers, and only on code 0 with data present.
                    EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeVideoIMNumClick, dataParse.getTotal_comments()));
                } else {
                    onCommentListFailed(isLoadMore, requestedIdx);
                    showToast("网络错误");
                }
            }
        });
    }

    private void onCommentListFailed(boolean isLoadMore, int requestedIdx) {
        // Rolls back only while no newer request has changed the offset. Example: a load-more to
        // 40 fails while start_idx is still 40, so it returns to 20; if a refresh has reset it to
        // 0 meanwhile, it stays 0.
        if (isLoadMore && start_idx == requestedIdx) {
            start_idx = requestedIdx - 20;
        }
        if (springView != null) {
            springView.onFinishFreshAndLoad();
        }
    }

    public void fillVideoComments(List<VideoCommentBean.CommentListBean> mCommentListBeans, boolean isLoadMore) {

        // Returns early when the views are already unbound, since a response can arrive after
        // that.
        if (springView == null) {
            return;
        }
        springView.onFinishFreshAndLoad();
        // The footer is enabled even for an empty page; an empty result leaves the current list as
        // it is, including after a refresh.
        springView.setEnableFooter(true);
        if (mCommentListBeans.size() > 0) {
            if (!isLoadMore) {
                //刷新或者第一次进来 先清除数据
                commentListBeans.clear();
            }
            commentListBeans.addAll(mCommentListBeans);
            list_video_comment.setVisibility(View.VISIBLE);
            if (isLoadMore) {
                videoCommentAdapter.notifyDataSetChanged();
            } else {
                // A refresh builds a new adapter over the same commentListBeans list, while
                // load-more reuses the existing one, so load-more relies on a refresh having
                // created the adapter first.
                list_video_comment.setLayoutManager(new LinearLayoutManager(_mActivity));
                videoCommentAdapter = new VideoCommentAdapter(_mActivity, commentListBeans);
                list_video_comment.setAdapter(videoCommentAdapter);
            }
            // Reattached every time so a newly built adapter also gets the like listener.
            videoCommentAdapter.setZanClickListener(onCommentListZanClickListener);
            videoCommentAdapter.notifyDataSetChanged();
        }

    }

    public void sentComment(String ref_id, final String type, String comment_content, String comment_type) {
        HttpRequestUtils.getInstance().sendComment(_mActivity, ref_id, type, comment_content, comment_type, new BaseCallback<String>() {

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {
                if (response.getCode() == 0) {
                    showToast("发送成功");
                    // Posts an empty message; handler then waits 100 ms before clearing input,
                    // closing the popup and keyboard, and reloading.
                    handler.sendMessage(new Message());
                } else {
                    showToast("网络错误");
                }
            }
        });
    }

    /**
     * Any message triggers the same reset, ending with a first-page reload that also puts
     * start_idx back to 0.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    etComment.setText("");
                    if (layoutKeyboard != null) {
                        layoutKeyboard.setVisibility(View.GONE);
                    }
                    if (inputPopupWindow != null && inputPopupWindow.isShowing()) {
                        inputPopupWindow.dismiss();
                    }
                    KeyBoardUtils.closeKeybord(etComment, _mActivity);
                    getCommentList(ref_id, type, false);
                }
            }, 100);
        }
    };

    public void collectVideo(String type, String ref_id, String is_fav) {
        // The final copy tells the callback which direction was requested; the star changes only
        // on code 0, so a failed request keeps the old state.
        final String FinalisFav = is_fav;
        HttpRequestUtils.getInstance().collectVideo(_mActivity, type, ref_id, FinalisFav, new BaseCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {
                if (response.getCode() == 0) {
                    if (TextUtils.equals("1", FinalisFav)) {
                        RefreashCollection(true);
                        showToast("收藏成功");
                    } else {
                        RefreashCollection(false);
                        showToast("取消收藏成功");
                    }
                } else {
                    showToast("网络错误");
                }
            }
        });
    }

    public void RefreashCollection(boolean isCollection) {
        // Sole writer of hasCollection; it also makes rl_video_collection visible, so the
        // favourite area appears once this has first run.
        hasCollection = isCollection;
        rl_video_collection.setVisibility(View.VISIBLE);
        if (isCollection) {
            iv_collection_star.setImageResource(R.mipmap.video_collection_yes);
            tv_collection_show.setText("已收藏");
        } else {
            iv_collection_star.setImageResource(R.mipmap.video_collection_no);
            tv_collection_show.setText("收藏");
        }
    }

    /**
     * 评论列表的点赞与取消点赞回调
     */
    VideoCommentAdapter.OnCommentListZanClickListener onCommentListZanClickListener = new VideoCommentAdapter.OnCommentListZanClickListener() {
        @Override
        public void onClick(int position) {
            // position comes from the adapter and indexes commentListBeans; has_zan 1 means liked,
            // so the request sends 2 to unlike and 1 to like.
            VideoCommentBean.CommentListBean commentListBean = commentListBeans.get(position);
            String is_zan = "1";
            if (commentListBean.getHas_zan() == 1) {
                is_zan = "2";
            } else {
                is_zan = "1";
            }
            ZanComment(commentListBean.getComment_id() + "", "2", is_zan, position);
        }
    };

    /**
     * The comment is captured at request time; if the list is refreshed before the response
     * arrives, it is gone and the refreshed counts stand.
     */
    public void ZanComment(String comment_id, String zan_target, final String zan_type, final int position) {
        // Held by reference rather than by position so the response updates the same comment even
        // if the list shifted meanwhile.
        final VideoCommentBean.CommentListBean bean = commentListBeans.get(position);
        HttpRequestUtils.getInstance().ZanComment(_mActivity, comment_id, zan_target, zan_type, new BaseCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {
                if (response.getCode() == 0) {
                    // indexOf relies on the bean's equals; a negative result skips the local
                    // update.
                    int index = commentListBeans.indexOf(bean);
                    if (index < 0) {
                        return;
                    }
                    if (TextUtils.equals("1", zan_type)) {
                        RefreashZan(true, index);
                    } else {
                        RefreashZan(false, index);
                    }
                } else {
                    showToast("网络错误");
                }
            }
        });
    }

    /**
     * Adjusts the counts locally instead of reloading: zan_num 5 with isZan true becomes 6 and
     * has_zan 1, while false gives 4 and has_zan 0; the whole adapter is then redrawn.
     */
    public void RefreashZan(boolean isZan, int position) {
        int zan_num;
        zan_num = commentListBeans.get(position).getZan_num();

        int has_zan = 0;
        if (isZan) {
            has_zan = 1;
            zan_num++;
        } else {
            has_zan = 0;
            zan_num--;
        }
        commentListBeans.get(position).setHas_zan(has_zan);
        commentListBeans.get(position).setZan_num(zan_num);
        videoCommentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // Pull-down always restarts at offset 0.
        getCommentList(ref_id, type, false);
    }

    @Override
    public void onLoadmore() {
        // Pull-up advances the offset by one page before requesting.
        getCommentList(ref_id, type, true);
    }

    private int getNavigationBarHeight() {
        // getIdentifier returns 0 when the platform dimen is absent, and getDimensionPixelSize
        // then throws Resources.NotFoundException; the same holds for the status bar lookup below.
        Resources resources = _mActivity.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

    private int getStatusBarHeight() {
        Resources resources = _mActivity.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

    public static boolean checkDeviceHasNavigationBar(Context context) {
        // Starts from the platform config_showNavigationBar flag, then lets the qemu.hw.mainkeys
        // system property override it: 1 forces false, 0 forces true, and any other value or a
        // reflection failure keeps the config value. android.os.SystemProperties is hidden API, so
        // it is reached by reflection.
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {

        }

        return hasNavigationBar;
    }

    public int getVirtualBarHeight(Context context) {
        // Real display height minus usable height: 2340 real and 2210 usable gives 130. When
        // isMIUI is true the result is zeroed if isFullScreen is; otherwise it is kept only if
        // hasDeviceNavigationBar finds a size difference. A reflection failure leaves it at 0.
        int vh = 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        try {
            @SuppressWarnings("rawtypes")
            Class c = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked")
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            vh = dm.heightPixels - display.getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isMIUI()) {
            if (isFullScreen(context)) vh = 0;
        } else {
            vh = hasDeviceNavigationBar(context) ? vh : 0;
        }

        return vh;
    }

    @SuppressLint("NewApi")
    public boolean hasDeviceNavigationBar(@NonNull Context context) {
        boolean hasNavigationBar = false;
        if (Build.VERSION.SDK_INT >= 17) {
            // Casts context to Activity, so callers must pass an Activity.
            WindowManager windowManager = ((Activity) context).getWindowManager();
            Display d = windowManager.getDefaultDisplay();

            Point realDisplaySize = new Point();
            Point displaySize = new Point();

            d.getSize(displaySize);
            d.getRealSize(realDisplaySize);

            int realHeight = realDisplaySize.y;
            int displayHeight = displaySize.y;

            // A navigation bar is inferred whenever the real and usable heights differ.
            hasNavigationBar = realDisplaySize.y != displaySize.y;
        } else {
            // Below API 17, no permanent menu key and no back key is taken to mean on-screen
            // buttons.
            boolean menu = ViewConfiguration.get((Activity) context).hasPermanentMenuKey();
            boolean back = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);


            hasNavigationBar = (!menu && !back);
        }
        return hasNavigationBar;
    }

    public boolean isFullScreen(@NonNull Context context) {
        // A missing setting reads as the default 0 and counts as not full screen.
        return Settings.Global.getInt(context.getContentResolver(), "force_fsg_nav_bar", 0) != 0;
    }

    public boolean isMIUI() {
        boolean isMIUI = false;
        // Compares Build.MANUFACTURER case-insensitively with one vendor string.
        if ("xiaomi".equalsIgnoreCase(android.os.Build.MANUFACTURER)) {
            isMIUI = true;
        }
        return isMIUI;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSendClick(String sentKey) {
        // Called by the popup with its text; restores the bottom bar and sends as comment_type 1,
        // with no emptiness check here, unlike the inline send.
        KeyBoardUtils.closeKeybord(etComment, _mActivity);
        if (rl_comment_bottom != null) {
            rl_comment_bottom.setVisibility(View.VISIBLE);
        }
        sentComment(ref_id, type, sentKey, "1");
    }

    @Override
    public void onDismiss() {
        // The null check covers a dismiss that arrives after the views are unbound.
        KeyBoardUtils.closeKeybord(etComment, _mActivity);
        if (rl_comment_bottom != null) {
            rl_comment_bottom.setVisibility(View.VISIBLE);
        }
    }
}
