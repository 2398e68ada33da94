/*
 * Runs the comment thread for a live item: a pull-to-refresh list of comments fetched in pages of
 * 20, a send box, and like toggles on each comment. onRefresh and onLoadmore call getCommentList,
 * which moves start_idx before the request. On success, fillVideoComments rebuilds or extends the
 * shared commentListBeans and the total count is posted on EventBus; on failure,
 * onCommentListFailed rolls the offset back. A comment from either the inline box or the popup
 * input goes through sentComment, whose success path runs through handler to clear the input and
 * reload from the start. The keyboard height from SoftKeyBoardListener is kept in keyboradHeight
 * and applied to layoutKeyboard on each layout pass of etComment.
 */
package com.velnovel.youyibang.Knowledge.view;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.Knowledge.adapter.VideoCommentAdapter;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.LiveVideoInfoBean;
import com.velnovel.youyibang.beans.VideoCommentBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.views.knowledge.KnowledgeInputPopupWindow;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class LiveIMFragment extends BaseFragment implements SpringView.OnFreshListener, KnowledgeInputPopupWindow.OnInputClickListener {


    LiveVideoInfoBean.LiveBean mLiveBean;
    String ref_id, type;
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
    @BindView(R.id.rl_comment_bottom)
    RelativeLayout rl_comment_bottom;
    @BindView(R.id.tv_send_comment1)
    TextView tvSendComment1;
    @BindView(R.id.tv_collection_show)
    TextView tvCollectionShow;

    @BindView(R.id.rl_comment)
    RelativeLayout rlComment;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.layout_input_comment_)
    LinearLayout layoutInputComment;
    @BindView(R.id.layout_keyboard)
    FrameLayout layoutKeyboard;

    /**
     * start_idx is the offset of the first comment asked for. It is set to 0 on refresh and grows
     * by page_size on each load-more, so two load-mores after a refresh ask for offset 40.
     */
    int start_idx = 0, page_size = 20;
    /**
     * The adapter is built on this same list, so changes made here become visible after
     * notifyDataSetChanged. The like handlers also find their comment in this list by index.
     */
    List<VideoCommentBean.CommentListBean> commentListBeans;
    VideoCommentAdapter videoCommentAdapter;
    private KnowledgeInputPopupWindow inputPopupWindow;
    /**
     * Keyboard height in pixels as reported by SoftKeyBoardListener, or 0 while the keyboard is
     * hidden.
     */
    private int keyboradHeight = 0;


    //动态传参的固定格式
    public static LiveIMFragment newInstance(LiveVideoInfoBean.LiveBean mLiveBean, String Ref_ID, String type) {
        // onCreate reads these three keys back, so the key strings here and there must match.
        Bundle bundle = new Bundle();
        bundle.putSerializable("LiveBean", mLiveBean);
        bundle.putString("ref_id", Ref_ID);
        bundle.putString("type", type);
        LiveIMFragment fragment = new LiveIMFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is used without a null check, so the fragment must be created through
        // newInstance.
        mLiveBean = (LiveVideoInfoBean.LiveBean) getArguments().getSerializable("LiveBean");
        ref_id = getArguments().getString("ref_id");
        type = getArguments().getString("type");
        commentListBeans = new ArrayList<>();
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
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        springView.setHeader(new AliHeader(getContext(), true));
        springView.setFooter(new AliFooter(getContext(), true));
        springView.setType(SpringView.Type.FOLLOW);
        // The footer stays off so no load-more can start before a first page arrives;
        // fillVideoComments turns it on.
        springView.setEnableFooter(false);
        springView.setListener(this);
        // Starts the header refresh, which calls onRefresh and loads the first page.
        springView.callFreshDelay();
        tv_send_comment.setVisibility(View.VISIBLE);
        rl_video_collection.setVisibility(View.GONE);
        tvSendComment1.setVisibility(View.VISIBLE);
        // The listener only records the height. resetInputLayout applies it on the next layout
        // pass.
        SoftKeyBoardListener.setListener(_mActivity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                keyboradHeight = height;
            }

            @Override
            public void keyBoardHide(int height) {
                keyboradHeight = 0;
            }
        });

        // A global layout pass runs whenever the window resizes, such as when the keyboard opens
        // or closes, so the panel always follows the latest keyboradHeight.
        etComment.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                resetInputLayout();
            }
        });
    }

    /**
     * Hides the panel for heights under 200 and offsets its bottom margin by the keyboard height
     * so it sits on top of the keyboard. For example, a height of 150 gives GONE but still a 150
     * px margin. The cast requires layoutKeyboard's parent to be a RelativeLayout.
     */
    private void resetInputLayout() {
        if (layoutKeyboard != null) {
            if (layoutKeyboard != null) {
                if (keyboradHeight < 200) {
                    layoutKeyboard.setVisibility(View.GONE);
                } else {
                    layoutKeyboard.setVisibility(View.VISIBLE);
                }
            }

            if (keyboradHeight > 0) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutKeyboard.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, keyboradHeight);
                layoutKeyboard.setLayoutParams(layoutParams);
            } else {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutKeyboard.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, 0);
                layoutKeyboard.setLayoutParams(layoutParams);
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.et_comment_input, R.id.tv_send_comment, R.id.layout_keyboard})
    public void onViewClicked(View view) {
        // Handles the three views wired in the binding: tapping the keyboard panel hides it and
        // the keyboard, the input field opens the popup, and the send button posts etComment's
        // text.
        switch (view.getId()) {
            case R.id.layout_keyboard:
                if (layoutKeyboard != null) {
                    layoutKeyboard.setVisibility(View.GONE);
                }

                if (etComment != null) {
                    KeyBoardUtils.closeKeybord(etComment, _mActivity);
                }

                break;
            case R.id.et_comment_input:
                showInput();
                break;

            case R.id.tv_send_comment:
                // The text is trimmed, so input made only of whitespace sends nothing.
                String s = etComment.getText().toString().trim();
                if (s.length() > 0) {
                    sentComment(ref_id, type, s, "1");
                }
                break;
        }
    }

    private void showInput() {
        // A new popup is created on each tap and anchored to the bottom of the fragment's root
        // view. Its send and dismiss callbacks come back to onSendClick and onDismiss.
        inputPopupWindow = new KnowledgeInputPopupWindow(_mActivity);
        inputPopupWindow.setOnInputClickListener(this);
        inputPopupWindow.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
    }

    public void getCommentList(String Ref_id, String TYPE, final boolean isLodMore) {
        // The offset is moved before the request. For example, a load-more with start_idx 20 asks
        // for "40" and "20". requestedIdx keeps the value this request used, so a failure can tell
        // whether a later call has moved start_idx since.
        if (isLodMore)
            start_idx = start_idx + page_size;
        else
            start_idx = 0;
        final int requestedIdx = start_idx;
        HttpRequestUtils.getInstance().getVideoCommentList(_mActivity, Ref_id, TYPE, "" + start_idx, "" + page_size, new BaseCallback<VideoCommentBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onCommentListFailed(isLodMore, requestedIdx);
            }

            @Override
            public void onResponse(BaseResponseBean<VideoCommentBean> response, int id) {
                // A response counts as success only with code 0 and non-null data; anything else
                // is handled like a network error.
                if (0 == response.getCode() && null != response.getData()) {
                    VideoCommentBean dataParse = response.getDataParse(VideoCommentBean.class);
                    fillVideoComments(dataParse.getComment_list(), isLodMore);
                    // The server's total comment count goes out on EventBus tagged
                    // typeVideoIMNumClick for any subscriber.
                    EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeVideoIMNumClick, dataParse.getTotal_comments()));
                } else {
                    onCommentListFailed(isLodMore, requestedIdx);
                }


            }
        });
    }

    /**
     * A failed load-more restores the offset only if nothing changed it since. For example, 20
     * moved to 40, the request failed, and start_idx is still 40, so it goes back to 20 and the
     * next load-more asks for 40 again. If a refresh reset it to 0 meanwhile, it is left alone.
     */
    private void onCommentListFailed(boolean isLodMore, int requestedIdx) {
        showToast("网络错误");
        if (isLodMore && start_idx == requestedIdx)
            start_idx = requestedIdx - page_size;
        // springView is null after unbind, because the callback may arrive after the view is gone.
        if (springView != null)
            springView.onFinishFreshAndLoad();
    }

    public void fillVideoComments(List<VideoCommentBean.CommentListBean> mCommentListBeans, boolean isLoadMore) {
        // A response that arrives after the view is destroyed is dropped here.
        if (springView == null) {
            return;
        }
        // Spinners stop and the footer is enabled whether or not the page has any comments.
        springView.onFinishFreshAndLoad();
        springView.setEnableFooter(true);
        // An empty page leaves the list and adapter as they were, so a refresh that returns
        // nothing keeps the old comments on screen.
        if (mCommentListBeans.size() > 0) {
            if (!isLoadMore)
                commentListBeans.clear();
            commentListBeans.addAll(mCommentListBeans);
            list_video_comment.setVisibility(View.VISIBLE);
            if (isLoadMore)
                videoCommentAdapter.notifyDataSetChanged();
            else {
                // A refresh rebuilds the layout manager and adapter around the cleared list, while
                // a load-more just appends and notifies.
                list_video_comment.setLayoutManager(new LinearLayoutManager(_mActivity));
                videoCommentAdapter = new VideoCommentAdapter(_mActivity, commentListBeans);
                list_video_comment.setAdapter(videoCommentAdapter);
            }
            // The like listener is set again after each fill, which covers the adapter that a
            // refresh just created.
            videoCommentAdapter.setZanClickListener(onCommentListZanClickListener);
            videoCommentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void onRefresh() {
        getCommentList(ref_id, type, false);
    }

    @Override
    public void onLoadmore() {
        getCommentList(ref_id, type, true);
    }

    /**
     * The parameter named type hides the field of the same name. TYPE carries the field's value,
     * and the last parameter is sent as its own argument.
     */
    public void sentComment(final String Ref_id, final String TYPE, String Content, String type) {
        HttpRequestUtils.getInstance().sendComment(_mActivity, Ref_id, TYPE, Content, type, new BaseCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");

            }

            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {
                if (0 == response.getCode()) {
                    showToast("发送成功");
                    // Success hands the reset to handler, which runs it on the looper of the
                    // thread that created the fragment.
                    handler.sendMessage(new Message());
                } else {
                    showToast("网络错误");
                }
            }
        });
    }

    /**
     * After a 100 ms delay this clears the input, hides the panel, sets Localstr.Has_Send_VideoIM
     * to "1", closes the keyboard and reloads comments from offset 0, so the new comment appears.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    etComment.setText("");
                    if (layoutKeyboard != null) {
                        layoutKeyboard.setVisibility(View.GONE);
                    }
                    Localstr.Has_Send_VideoIM = "1";

                    KeyBoardUtils.closeKeybord(etComment, _mActivity);

                    getCommentList(ref_id, type, false);
                }
            }, 100);
        }
    };

    public void ZanComment(String comment_id, String Zan_target, final String Zan_type, final int position) {
        // The bean itself is captured, not its position, so the callback can find it again after
        // the list has changed.
        final VideoCommentBean.CommentListBean bean = commentListBeans.get(position);
        HttpRequestUtils.getInstance().ZanComment(_mActivity, comment_id, Zan_target, Zan_type, new BaseCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {
                if (0 == response.getCode()) {
                    // A reload while the request ran brings the server's counts, so the like is not
                    // added again.
                    int index = commentListBeans.indexOf(bean);
                    if (index < 0)
                        return;
                    // Zan_type "1" adds a like; any other value removes one.
                    if (TextUtils.equals("1", Zan_type))
                        RefreashZan(true, index);
                    else
                        RefreashZan(false, index);
                } else {
                    showToast("网络错误");
                }
            }
        });
    }

    VideoCommentAdapter.OnCommentListZanClickListener onCommentListZanClickListener = new VideoCommentAdapter.OnCommentListZanClickListener() {
        @Override
        public void onClick(int position) {
            // A comment already liked (has_zan 1) sends type "2" to remove the like; otherwise it
            // sends "1" to add one.
            VideoCommentBean.CommentListBean bean = commentListBeans.get(position);
            String zan_type = "1";
            if (bean.getHas_zan() == 1)
                zan_type = "2";
            else
                zan_type = "1";
            ZanComment(bean.getComment_id() + "", "2", zan_type, position);
        }
    };

    /**
     * Updates the count locally by one instead of reading it from the server. For example, zan_num
     * 5 with isAdd gives has_zan 1 and zan_num 6, and removing gives has_zan 0 and zan_num 4.
     */
    public void RefreashZan(boolean isAdd, int position) {
        // position is looked up when the response arrives, so it matches the current list.
        int zannum = commentListBeans.get(position).getZan_num();
        int haszan = 0;
        if (isAdd) {
            haszan = 1;
            zannum = zannum + 1;
        } else {
            haszan = 0;
            zannum = zannum - 1;
        }
        commentListBeans.get(position).setHas_zan(haszan);
        commentListBeans.get(position).setZan_num(zannum);
        videoCommentAdapter.notifyDataSetChanged();

    }

    private int getNavigationBarHeight() {
        Resources resources = _mActivity.getResources();
        // getIdentifier returns 0 when the dimen is not found, and getDimensionPixelSize then
        // throws Resources.NotFoundException.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        //获取NavigationBar的高度
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

    private int getStatusBarHeight() {
        Resources resources = _mActivity.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        //获取状态栏的高度
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

    /**
     * Starts from the platform's config_showNavigationBar value, then lets the qemu.hw.mainkeys
     * system property override it: "1" gives false, "0" gives true, and any other value keeps the
     * config result.
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            // SystemProperties is not public API, so it is reached by reflection. Any exception is
            // swallowed, which keeps the config value.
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


    @Override
    public void onSendClick(String sentKey) {
        KeyBoardUtils.closeKeybord(etComment, _mActivity);
        if (rl_comment_bottom != null) {
            rl_comment_bottom.setVisibility(View.VISIBLE);
        }
        sentComment(ref_id, type, sentKey, "1");
    }

    @Override
    public void onDismiss() {
        KeyBoardUtils.closeKeybord(etComment, _mActivity);
        if (rl_comment_bottom != null) {
            rl_comment_bottom.setVisibility(View.VISIBLE);
        }
    }
}
