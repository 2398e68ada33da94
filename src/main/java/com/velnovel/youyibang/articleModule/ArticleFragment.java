/*
 * Shows one article's detail screen. It reads the article id from its arguments and asks the
 * presenter for the article; when the article arrives it builds a list whose adapter shows a row
 * at position 0 followed by the paged comments. Presenter callbacks update the shared article bean
 * and comment list, then notify the adapter. Bottom-bar clicks toggle like and collect, open a
 * share dialog, open a comment box with the soft keyboard, or open a quiz page whose URL comes
 * from a separate request. Scroll events record the furthest read depth, and onDestroyView passes
 * depth, reading time and speed to sendSensorsData before unregistering from EventBus.
 */
package com.velnovel.youyibang.articleModule;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.FreshFootHeader.AliFooter;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.dratezo.common.customView.customDialog.ShareDialog;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.HtmlUtils;
import com.dratezo.common.utils.KeyBoardUtils;
import com.dratezo.common.utils.RomUtil;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.ToastUtil;
import com.dratezo.common.utils.keyboard.KeyboardVisibleEvent;
import com.google.android.material.appbar.AppBarLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.CommentListRootBean;
import com.velnovel.youyibang.beans.IsShowAnswerBean;
import com.velnovel.youyibang.beans.articleBean.ArticleDetailRootBean;
import com.velnovel.youyibang.mainPage.WebViewFragment;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.MyImageLoader;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ArticleFragment extends BaseBackFragment implements ArticleContract.ArticleFragmentView, SpringView.OnFreshListener {
    @BindView(com.milatro.jsbridge.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_collet_count)
    TextView tvColletCount;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @BindView(R.id.recyclerView_article)
    RecyclerView recyclerViewArticle;
    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.tv_input_btn)
    TextView tvInputBtn;
    @BindView(R.id.layout_article_comment)
    LinearLayout layoutArticleComment;
    @BindView(R.id.iv_zan)
    ImageView ivZan;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.iv_share_article)
    ImageView ivShareArticle;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.tv_send_comment)
    TextView tvSendComment;
    @BindView(R.id.layout_keyboard)
    FrameLayout layoutKeyboard;
    @BindView(R.id.tv_zan_count)
    TextView tvZanCount;
    @BindView(R.id.fl_share_article)
    FrameLayout fl_share_article;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.rl_zan_article)
    RelativeLayout rl_zan_article;
    @BindView(R.id.rl_collect_article)
    RelativeLayout rl_collect_article;
    @BindView(R.id.layout_input_comment_)
    LinearLayout layoutInputComment;
    @BindView(R.id.iv_anwser)
    ImageView iv_anwser;
    @BindView(R.id.tv_dati_jifen)
    TextView tv_dati_jifen;

    /**
     * Created in initData; every article, comment, like and collect request goes through it, so
     * the click handlers and onLoadmore assume initData has already run.
     */
    private ArticleContract.ArticleFragmentPresenter articleFragmentPresenter;
    /**
     * Read from the "articleID" argument in onCreate and sent with every presenter request and
     * with the quiz lookup.
     */
    String articleID;
    /**
     * Quiz page URL, set only by a successful showAnswerBtn response that carries one; while it is
     * null or empty, the quiz click opens nothing.
     */
    private String anwser_url;
    /**
     * Offset for the next comment page; after each successful page it becomes the number of
     * comments held, e.g. 20 after two pages of 10.
     */
    int startIndex;
    /**
     * Backs the adapter's comment rows; created in onArticleLoadSucc, then cleared and extended in
     * place so the adapter keeps seeing the same list.
     */
    List<CommentListRootBean.CommentListBean> comment_list;
    /**
     * Stops onLoadmore from issuing a second page request while one is in flight; both comment
     * callbacks clear it.
     */
    boolean isLoading;
    /**
     * Set on the first onResume; until then onBackPressedSupport swallows back presses.
     */
    boolean isResumed;
    ArticleDetailAdapter articleDetailAdapter;
    /**
     * Shared article state; the like and collect callbacks change its flags and counts in place
     * and redraw from it.
     */
    ArticleDetailRootBean articleDetailRootBean;
    int commentCount;
    /**
     * Built on the first share click that finds a loaded article, then reused.
     */
    ShareDialog shareDialog;
    private long startMillis;//开始阅读文章的时间戳（只算用户在文章详情可打开的页面上停留的时长）
    private long endMillis;//阅读文章结束的时间戳
    /**
     * Stays -1 until a scroll measurement exists; values are fractions of item 0's height, so 0.5
     * means halfway down.
     */
    private float readSchedule = -1;//阅读到的百分比

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the bundle built by newInstance; a fragment created any other way has no arguments
        // here.
        articleID = getArguments().getString("articleID");
        pageName = "文章详情页";
        setSwipeBackEnable(false);
        // Pairs with the unregister in the finally block of onDestroyView.
        EventBus.getDefault().register(this);
    }


    @Override
    public int initLayout() {
        return R.layout.layout_article;
    }

    public static ArticleFragment newInstance(String articleID) {
        Bundle bundle = new Bundle();
        bundle.putString("articleID", articleID);
        ArticleFragment articleFragment = new ArticleFragment();
        articleFragment.setArguments(bundle);
        return articleFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    public void initView(View view) {

        // Returns early when view binding produced no views, leaving the toolbar and scroll
        // listener unset.
        if (tvToolbarTitle == null) {
            return;
        }
        tvToolbarTitle.setText("详情");
        initToolbarNav(toolbar);
        // The bottom-bar buttons stay inert until onArticleLoadSucc re-enables them, because the
        // zan and collect handlers read articleDetailRootBean, which is null before then.
        setClickable(false);

        // Depth is sampled each time the scroll state changes, so readSchedule updates when a drag
        // or fling starts and settles, not on every pixel.
        recyclerViewArticle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView == null) {
                    return;
                }
                if (recyclerView.getLayoutManager() != null) {
                    getPositionAndOffset();
                }
            }
        });
    }

    /**
     * Measures how far down item 0 the bottom of the viewport reaches and keeps the largest value
     * seen in readSchedule.
     */
    private void getPositionAndOffset() {
        if (recyclerViewArticle == null) {
            return;
        }
        if (recyclerViewArticle.getLayoutManager() != null) {
            // The cast requires the layout manager installed in onArticleLoadSucc to be a
            // LinearLayoutManager.
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerViewArticle.getLayoutManager();//获得LinearLayoutManager
            View firstVisibleChild = linearLayoutManager.getChildAt(0);//获取可视的第一个view
            if (null != firstVisibleChild) {
                int lastOffset = Math.abs(firstVisibleChild.getTop());//根据Rect恒为负值 去绝对值
                View lastFirstPosition =
                        recyclerViewArticle.getLayoutManager().findViewByPosition(0);
                // Item 0 serves as the article's length; once it is recycled off screen,
                // findViewByPosition returns null and no new depth is recorded.
                if (lastFirstPosition != null) {
                    int height = lastFirstPosition.getHeight();
                    // Example: scrolled 300 px into item 0 with a 1200 px visible extent and a
                    // 3000 px tall item 0 gives (300 + 1200) / 3000 = 0.5.
                    float curReadSchedule = (lastOffset + recyclerViewArticle.computeVerticalScrollExtent()) * 1.0f / height;
                    // Only grows, so scrolling back up never lowers the reported depth.
                    if (curReadSchedule > readSchedule) {
                        readSchedule = curReadSchedule;
                    }
                }

                int lastPosition = linearLayoutManager.getPosition(firstVisibleChild);
                LogUtils.i("========================:lastOffset:" + lastOffset + ",lastPosition:" + lastPosition + ",scrollCent:" + readSchedule);
            }
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Before the first onResume, the back press is consumed by returning true, so nothing is
        // popped.
        if (!isResumed) {
            return true;
        }
        return super.onBackPressedSupport();
    }

    /**
     * Touches only the four bottom-bar views, which must already be bound when this is called.
     */
    private void setClickable(boolean clickable) {
        ivZan.setClickable(clickable);
        ivCollect.setClickable(clickable);
        ivShareArticle.setClickable(clickable);
        tvInputBtn.setClickable(clickable);
    }

    @Override
    public void initData() {
        // Reading time runs from here to initReadFinish in onDestroyView.
        startMillis = System.currentTimeMillis();
        articleFragmentPresenter = new ArticleFragmentPresenterImp(getContext(), this);
        // The result arrives in onArticleLoadSucc or onArticleLoadFailed.
        articleFragmentPresenter.toGetArticleDetail(articleID);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadmore() {
        // Pages are requested from startIndex; the flag is set before the call, so repeated footer
        // pulls during the request are ignored.
        if (!isLoading) {
            isLoading = true;
            articleFragmentPresenter.toGetArticleCommentList(articleID, startIndex);
        }
    }

    @Override
    public void onArticleLoadSucc(ArticleDetailRootBean articleDetailRootBean) {
        // Returns when the view was destroyed before the response arrived.
        if (ivZan == null) {
            return;
        }
        setClickable(true);
        // Only pull-up loading is used: the header is off and the footer drives onLoadmore.
        springView.setEnableHeader(false);
        springView.setFooter(new AliFooter(getContext(), true));
        springView.setListener(this);
        this.articleDetailRootBean = articleDetailRootBean;
        recyclerViewArticle.setLayoutManager(new SmoothScrollLayoutManager(getContext()));
        // The adapter holds this same list, so the later clear and addAll calls reach it through
        // the notify calls.
        comment_list = new ArrayList<>();
        articleDetailAdapter = new ArticleDetailAdapter(this.articleDetailRootBean, comment_list, getActivity());
        articleDetailAdapter.setItemClickListener(onItemClickListener);
        // Turning off change animations makes notifyItemChanged after a like rebind the row
        // without a cross-fade; the cast assumes the recycler's animator is a SimpleItemAnimator.
        RecyclerView.ItemAnimator animator = recyclerViewArticle.getItemAnimator();
        ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        recyclerViewArticle.setAdapter(articleDetailAdapter);
        // Requests the first comment page; startIndex is still 0 on the first load.
        articleFragmentPresenter.toGetArticleCommentList(articleID, startIndex);

        setView(this.articleDetailRootBean);
        // Set after the first page is requested, so onLoadmore cannot ask for the same page again
        // before onArticleCommentLoadSucc clears it.
        isLoading = true;

        // Runs on each global layout change of the view tree, so it follows the soft keyboard as
        // it opens and closes.
        etComment.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (layoutKeyboard == null) {
                    return;
                }
                //r will be populated with the coordinates of your view that area still visible.
                Rect r = new Rect();
                _mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);//表示该Activity全屏显示的highdpi区域的可见横纵坐标范围。
                // Height of the root view below the visible frame; e.g. a 2000 px root whose
                // visible frame ends at 1200 gives 800, which shows the input layout, while any
                // difference under 200 hides it.
                int heightDiff = _mActivity.getWindow().getDecorView().getRootView().getHeight() - r.bottom;
                if (layoutKeyboard != null) {
                    if (heightDiff < 200) {
                        layoutKeyboard.setVisibility(View.GONE);
                    } else {
                        layoutKeyboard.setVisibility(View.VISIBLE);
                    }
                }

                if (heightDiff > 0) {
                    if (checkDeviceHasNavigationBar(_mActivity)) {
                        getNavigationBarHeight();
                        RomUtil.isEmui();
                    } else {
                        getNavigationBarHeight();
                    }
                } else {
                    //键盘收起
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutKeyboard.getLayoutParams();
                    // Setting the params asks for a new layout, which calls this listener again: only when a margin is left.
                    if (layoutParams.leftMargin != 0 || layoutParams.topMargin != 0 || layoutParams.rightMargin != 0 || layoutParams.bottomMargin != 0) {
                        layoutParams.setMargins(0, 0, 0, 0);
                        layoutKeyboard.setLayoutParams(layoutParams);
                    }
                }
            }
        });

        // The quiz button is looked up only after the article loaded; the item type "3" is passed
        // through as given.
        showAnswerBtn(articleID, "3");
    }

    /**
     * Draws the like and collect icons and counts from the bean; a count of 0 hides its text
     * instead of showing "0".
     */
    private void setView(ArticleDetailRootBean articleDetailRootBean) {
        if (ivZan != null) {
            MyImageLoader.loadImgRes(articleDetailRootBean.isIs_cur_doc_zan() ? R.mipmap.zan_big_selected : R.mipmap.zan_big, ivZan);
        }
        if (tvZanCount != null) {
            if (articleDetailRootBean.getArticle_zan() > 0) {
                tvZanCount.setVisibility(View.VISIBLE);
            } else {
                tvZanCount.setVisibility(View.GONE);
            }
            tvZanCount.setText(articleDetailRootBean.getArticle_zan() + "");
        }
        if (ivCollect != null) {
            MyImageLoader.loadImgRes(articleDetailRootBean.isIs_cur_doc_fav() ? R.mipmap.ic_collect_selected : R.mipmap.ic_collect_star, ivCollect);
        }
        if (tvColletCount != null) {
            if (articleDetailRootBean.getArticle_favours() > 0) {
                tvColletCount.setVisibility(View.VISIBLE);
            } else {
                tvColletCount.setVisibility(View.GONE);
            }
            tvColletCount.setText(articleDetailRootBean.getArticle_favours() + "");
        }
    }

    @Override
    public void onArticleLoadFailed(String msg) {
        // Only shows the message; the buttons stay disabled and no adapter is set.
        showToast(msg);
    }

    @Override
    public void onArticleCommentLoadSucc(CommentListRootBean commentListRootBean, int start_idx) {
        // Returns when the view is gone.
        if (springView == null) {
            return;
        }
        List<CommentListRootBean.CommentListBean> comment_list = commentListRootBean.getComment_list();
        // An empty or missing page leaves the list untouched but still ends loading, so startIndex
        // stays put and the next pull asks from the same offset.
        if (comment_list != null && comment_list.size() > 0) {
            if (start_idx == 0) { //如果是刷新状态，成功后为了优化体验，才清除原来的老数据
                // Comment rows start at adapter position 1, so 10 old comments mean removing
                // positions 1 to 10.
                int length = this.comment_list.size();
                this.comment_list.clear();
                articleDetailAdapter.notifyItemRangeRemoved(1, length);
            }
            // Example: with 10 comments held and a batch of 10, the list grows to 20 and rows are
            // inserted from 20 - 10 + 1 = 11, the +1 skipping the row at position 0.
            this.comment_list.addAll(comment_list);
            // The server's total goes to the adapter and is separate from how many comments are
            // loaded.
            articleDetailAdapter.setCommentCount(commentListRootBean.getTotal_comments());
            // The second argument is the size of the inserted batch.
            articleDetailAdapter.notifyItemRangeInserted(this.comment_list.size() - comment_list.size() + 1, comment_list.size());
        }
        // The next page starts after everything loaded; a reload from offset 0 resets it to the
        // new list size.
        startIndex = this.comment_list.size();
        springView.onFinishFreshAndLoadDelay();
        isLoading = false;
    }

    @Override
    public void onArticleCommentLoadFailed(String errorMsg) {
        if (springView == null) {
            return;
        }
        showToast(errorMsg);
        springView.onFinishFreshAndLoadDelay();
        isLoading = false;
    }

    @Override
    public void onArticleOrCommentZanSucc(int position, String type, String target) {
        // Target "2" updates the comment at this list index and any other target updates the
        // article; type "1" adds a like and any other type removes one.
        if (target.equals("2")) {
            if (type.equals("1")) {
                comment_list.get(position).setHas_zan(1);
                comment_list.get(position).setZan_num(comment_list.get(position).getZan_num() + 1);
            } else {
                comment_list.get(position).setHas_zan(0);
                comment_list.get(position).setZan_num(comment_list.get(position).getZan_num() - 1);
            }
            // Adds 1 to map the list index to the adapter row.
            articleDetailAdapter.notifyItemChanged(position + 1);
        } else {
            if (type.equals("1")) {
                articleDetailRootBean.setIs_cur_doc_zan(true);
                articleDetailRootBean.setArticle_zan(articleDetailRootBean.getArticle_zan() + 1);
            } else {
                articleDetailRootBean.setIs_cur_doc_zan(false);
                articleDetailRootBean.setArticle_zan(articleDetailRootBean.getArticle_zan() - 1);
            }
            // Redraws the icon and count text from the updated bean.
            MyImageLoader.loadImgRes(articleDetailRootBean.isIs_cur_doc_zan() ? R.mipmap.zan_big_selected : R.mipmap.zan_big, ivZan);
            tvZanCount.setText(articleDetailRootBean.getArticle_zan() + "");
        }
    }

    @Override
    public void onCollectArticleSucc(String type) {
        // A type of "1" means collect and anything else means uncollect. The count text, its
        // visibility and the icon are refreshed.
        if (type.equals("1")) {
            articleDetailRootBean.setIs_cur_doc_fav(true);
            articleDetailRootBean.setArticle_favours(articleDetailRootBean.getArticle_favours() + 1);
        } else {
            articleDetailRootBean.setIs_cur_doc_fav(false);
            articleDetailRootBean.setArticle_favours(articleDetailRootBean.getArticle_favours() - 1);
        }
        tvColletCount.setVisibility(articleDetailRootBean.getArticle_favours() > 0 ? View.VISIBLE : View.GONE);
        tvColletCount.setText(articleDetailRootBean.getArticle_favours() + "");
        MyImageLoader.loadImgRes(articleDetailRootBean.isIs_cur_doc_fav() ? R.mipmap.ic_collect_selected : R.mipmap.ic_collect_star, ivCollect);
    }

    /**
     * Reloads with offset 0, so onArticleCommentLoadSucc clears and replaces the list and the new
     * comment appears in the order the server returns.
     */
    @Override
    public void onSendCommentSucc() {
        articleFragmentPresenter.toGetArticleCommentList(articleID, 0);
        etComment.setText("");
        showToast("发表成功");
    }

    /**
     * Gets the comment's list index; an existing like (has_zan 1) sends type "2", otherwise "1",
     * always with target "2", matching onArticleOrCommentZanSucc.
     */
    ArticleDetailAdapter.OnItemClickListener onItemClickListener = new ArticleDetailAdapter.OnItemClickListener() {
        @Override
        public void onItemZanClick(int position) {
            sendSensorsData("commentLikeClick");
            if (comment_list.get(position).getHas_zan() == 1) {
                articleFragmentPresenter.toZanArticleOrComment(position, articleID, comment_list.get(position).getComment_id() + "", "2", "2");//已经点过赞
            } else {
                articleFragmentPresenter.toZanArticleOrComment(position, articleID, comment_list.get(position).getComment_id() + "", "2", "1");
            }
        }
    };

    @OnClick({R.id.tv_input_btn, R.id.iv_zan, R.id.iv_collect, R.id.iv_share_article, R.id.layout_keyboard, R.id.tv_send_comment, R.id.iv_anwser})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_anwser://答题按钮
                // Opens the quiz page only if showAnswerBtn stored a URL; the analytics event is
                // sent either way.
                if (!TextUtils.isEmpty(anwser_url)) {
                    start(WebViewFragment.newInstance(anwser_url));
                }
                sendSensorsData("examClick", "doctorName", Localstr.HOME_DOCTOR_NAME, "doctorClass", Localstr.HOME_DOCTOR_ClASS, "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL);
                break;
            case R.id.tv_input_btn:
                if (layoutArticleComment != null) {
                    layoutArticleComment.setVisibility(View.GONE);
                }
                if (layoutKeyboard != null) {
                    layoutKeyboard.setVisibility(View.VISIBLE);
                }
                if (null != etComment) {
                    // The keyboard opens at once and focus is requested after 500 ms; the delayed
                    // task checks etComment again because the view may be unbound by then.
                    KeyBoardUtils.openKeybord(etComment, _mActivity);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (etComment == null) {
                                return;
                            }
                            etComment.setFocusable(true);
                            etComment.setFocusableInTouchMode(true);
                            etComment.requestFocus();
                        }
                    }, 500);
                }
                break;
            case R.id.iv_zan:
                // Sends type "2" when the article is already liked, otherwise "1"; the screen
                // changes only in onArticleOrCommentZanSucc. The reported likeNumber is the count
                // shown before the toggle, read from tvZanCount, with empty text sent as 0.
                articleFragmentPresenter.toZanArticleOrComment(0, articleID, "", "1", articleDetailRootBean.isIs_cur_doc_zan() ? "2" : "1");
                if (TextUtils.isEmpty(tvZanCount.getText().toString()))
                {
                    sendSensorsData("likeClick","likeNumber",0);
                }else
                {
                    sendSensorsData("likeClick","likeNumber",Integer.parseInt(tvZanCount.getText().toString()));
                }
                break;
            case R.id.iv_collect:  //收藏文章
                // Same toggle rule for collecting; the icon and count change in
                // onCollectArticleSucc.
                articleFragmentPresenter.toCollectArticle(articleID, articleDetailRootBean.isIs_cur_doc_fav() ? "2" : "1");
                sendSensorsData("collectClick");
                break;
            case R.id.tv_send_comment://发表评论
                sendComment();
                break;
            case R.id.iv_share_article:
                if (shareDialog == null && articleDetailRootBean != null) {
                    // Built from the first share_infos entry; before the article loads, no dialog
                    // is created and the click does nothing.
                    ArticleDetailRootBean.ShareBean.ShareInfosBean shareInfosBean = articleDetailRootBean.getShare().getShare_infos().get(0);
                    shareDialog = new ShareDialog(getActivity(), "article", shareInfosBean.getShare_title(), shareInfosBean.getShare_describe(), shareInfosBean.getShare_image(), shareInfosBean.getShare_link());
                }
                if (shareDialog != null) {
                    shareDialog.show();
                }
                break;
            case R.id.layout_keyboard: //软键盘外围区域点击事件
                // A tap outside the input closes the input and the keyboard and brings back the
                // bottom bar.
                if (null != layoutKeyboard) {
                    layoutKeyboard.setVisibility(View.GONE);
                }
                if (null != layoutArticleComment) {
                    layoutArticleComment.setVisibility(View.VISIBLE);
                }
                hideSoftInput();
                break;
            default:
                break;
        }

    }

    /**
     * Empty text only shows a prompt; otherwise the input and keyboard close before the presenter
     * sends the text exactly as typed, so text of only spaces still counts as non-empty.
     */
    private void sendComment() {
        String sourceData = "";
        if (null != etComment) {
            sourceData = etComment.getText().toString();
        }
        if (TextUtils.isEmpty(sourceData)) {
            ToastUtil.show(_mActivity, "请输入评论内容");
        } else {
            if (null != layoutKeyboard) {
                layoutKeyboard.setVisibility(View.GONE);
            }
            if (null != layoutArticleComment) {
                layoutArticleComment.setVisibility(View.VISIBLE);
            }
            hideSoftInput();

            if (null != articleFragmentPresenter) {
                articleFragmentPresenter.toSendComment(articleID, sourceData, "1", "");
            }
            sendSensorsData("commentSubmit");
        }
    }

    @Override
    public void onDestroyView() {
        // Reporting runs inside a try, so any exception there still reaches the unregister and
        // super.onDestroyView.
        try {
            sendSensorsData("backClick");
            initReadFinish();
        } catch (Exception e) {} finally {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * Gathers the article's id, plain-text content and title, plus depth, whole seconds read and
     * speed, and sends them as one readFinish event; without a loaded article, the id, content and
     * title stay empty strings.
     */
    private void initReadFinish(){
        //文章阅读信息 深度、时间等
        endMillis = System.currentTimeMillis();
        String doctorId = (String) SharePreferenceUtils.get(_mActivity, Localstr.mUserID, "");
        String contentID = "";
        String contentDetail = "";
        String contentTitle = "";
        if (articleDetailRootBean != null) {
            contentID = articleDetailRootBean.getArticle_id()+"";
            contentDetail = HtmlUtils.getInstance().html2Text(articleDetailRootBean.getArticle_content());
            contentTitle = articleDetailRootBean.getArticle_title();
        }

        //文章阅读深度
        if (readSchedule == -1) {
            // If the user never scrolled, depth comes from the initial viewport: visible extent
            // divided by item 0's height.
            if (recyclerViewArticle != null && recyclerViewArticle.getLayoutManager() != null) {
                View visibleChild = recyclerViewArticle.getLayoutManager().findViewByPosition(0);//获取可视的第一个view
                // This assumes item 0 is still attached. If it is not, the NullPointerException is
                // swallowed by the catch in onDestroyView.
                int height = visibleChild.getHeight();
                readSchedule = (recyclerViewArticle.computeVerticalScrollExtent()) * 1.0f / height;
            }
        }
        //文章阅读时长
        int seconds =(int)((endMillis - startMillis)/1000);
        //阅读的平均速度
        int speed = 0;
        if(!TextUtils.isEmpty(contentDetail) && seconds>0) //平均速度计算公式：（实际阅读的百分比*总字数）/ 阅读这么多内容所用的时间
        {
            // Example: depth 0.5 over 4000 characters in 100 seconds gives 0.5 * 4000 / 100 = 20;
            // speed stays 0 for empty text or less than one second.
            speed = (int)((readSchedule *contentDetail.length())/seconds);
        }

        // A depth still at -1 is reported as 0, and is20per is true only when depth exceeds 0.2.
        sendSensorsData("readFinish",
                "pageName","文章详情页",
                "doctorName",Localstr.HOME_DOCTOR_NAME,
                "doctorClass",Localstr.HOME_DOCTOR_ClASS,
                "doctorHospital",Localstr.HOME_DOCTOR_HOSPITAL,
                "readDepth",readSchedule < 0 ? 0 : readSchedule,
                "readAverage",speed,
                "is20per",readSchedule > 0.2 ? true :false,
                "contentID",contentID,
                "doctorID",doctorId,
                "contentTitle",contentTitle
        );
    }

    /**
     * Looks up the framework dimension by name; if no such resource exists, the id is 0 and
     * getDimensionPixelSize throws Resources.NotFoundException.
     */
    private int getNavigationBarHeight() {
        Resources resources = _mActivity.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

    /**
     * Starts from the framework config_showNavigationBar flag, then lets the qemu.hw.mainkeys
     * system property override it, read by reflection since SystemProperties is hidden API: "1"
     * means no bar and "0" means a bar. Any reflection failure keeps the resource value.
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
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

    /**
     * Acts only on a response with code 0 and non-null data; errors and other codes leave the quiz
     * views as they were.
     */
    public void showAnswerBtn(String ref_id, String item_type) {
        HttpRequestUtils.getInstance().showAnswerBtn(_mActivity, ref_id, item_type, new BaseCallback<IsShowAnswerBean>() {

            @Override
            public void onResponse(BaseResponseBean<IsShowAnswerBean> response, int id) {
                if (response.getCode() == 0) {
                    if (response.getData() == null) return;
                    IsShowAnswerBean isShowAnswerBean = response.getDataParse(IsShowAnswerBean.class);
                    // A show value of 1 reveals the button and the num text; any other value hides
                    // both, while anwser_url keeps any earlier value.
                    if (isShowAnswerBean.getShow() == 1) {
                        if (iv_anwser != null) {
                            iv_anwser.setVisibility(View.VISIBLE);
                        }
                        if (tv_dati_jifen != null) {
                            tv_dati_jifen.setVisibility(View.VISIBLE);
                            tv_dati_jifen.setText(isShowAnswerBean.getNum() + "");
                        }
                        // A null URL keeps any previously stored one.
                        if (isShowAnswerBean.getUrl() != null) {
                            anwser_url = isShowAnswerBean.getUrl();
                        }

                    } else {

                        if (tv_dati_jifen != null) {
                            tv_dati_jifen.setVisibility(View.GONE);
                        }
                        if (iv_anwser != null) {
                            iv_anwser.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Delivered on the main thread; only a hide event acts, closing the input layout and restoring
     * the bottom bar, while show events change nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(KeyboardVisibleEvent event) {
        if (!event.isVisible) {
            if (null != layoutKeyboard) {
                layoutKeyboard.setVisibility(View.GONE);
            }
            if (null != layoutArticleComment) {
                layoutArticleComment.setVisibility(View.VISIBLE);
            }
        }
    }
}
