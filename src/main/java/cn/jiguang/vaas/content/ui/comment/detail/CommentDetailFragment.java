/*
 * Shows a fixed-height bottom dialog listing the comments loaded for one comment passed in the
 * arguments, with paging, retry, like and delete. onActivityCreated creates the
 * CommentDetailPresenter first, because initViews hands the presenter's comment list to the
 * adapter. It then wires the listeners, initialises the presenter and requests the first load. The
 * presenter answers through the CommentListView callbacks, which refresh the load-more wrapper,
 * while item actions come back through the CommentPageCallback methods. The wrapper asks
 * hasMoreData and isDataEmpty to decide its state and calls onLoadMore to fetch further pages.
 */
package cn.jiguang.vaas.content.ui.comment.detail;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.vaas.content.R;
import cn.jiguang.vaas.content.ad.CommentPageCallback;
import cn.jiguang.vaas.content.common.util.DensityUtil2;
import cn.jiguang.vaas.content.common.util.ToastUtil2;
import cn.jiguang.vaas.content.data.entity.comment.VideoCommentEntity;
import cn.jiguang.vaas.content.data.user.JGUser;
import cn.jiguang.vaas.content.uibase.ui.adapter.CommentListAdapter;
import cn.jiguang.vaas.content.uibase.ui.adapter.LoadMoreAdapterWrapper;
import cn.jiguang.vaas.content.uibase.ui.adapter.LoadMoreView;
import cn.jiguang.vaas.content.uibase.ui.widget.ConfirmDialogBuilder;
import cn.jiguang.vaas.content.uibase.ui.widget.LoadingView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class CommentDetailFragment extends DialogFragment implements CommentPageCallback, CommentListContract.CommentListView {

    /**
     * Set in onAttach; onCreateDialog and the dialogs built here depend on it already being set.
     */
    private Context context;

    private View rootView;

    private RecyclerView recyclerView;

    private LoadingView loadingView;

    private View closeButton;

    /**
     * Wraps the comment adapter and adds the loadMoreView footer; all change notifications go
     * through the wrapper rather than the inner adapter.
     */
    private LoadMoreAdapterWrapper loadMoreAdapter;

    private LoadMoreView loadMoreView;

    private CommentDetailPresenter presenter;

    private CommentListAdapter adapter;

    /**
     * The comment from the arguments; it is read after presenter.init and reused for every load
     * call.
     */
    private VideoCommentEntity comment;

    /**
     * Stores the comment under "data", the key onActivityCreated reads back.
     */
    public static CommentDetailFragment newInstance(VideoCommentEntity comment) {

        CommentDetailFragment commentDetailFragment = new CommentDetailFragment();

        Bundle bundle = new Bundle();

        bundle.putSerializable("data", comment);

        commentDetailFragment.setArguments(bundle);

        return commentDetailFragment;
    }

    /**
     * 初始化View
     */
    private void initViews() {
        closeButton = rootView.findViewById(R.id.ic_close_comment);

        recyclerView = rootView.findViewById(R.id.rv_video);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        loadingView = rootView.findViewById(R.id.loading_view);

        // The empty-state text reads "没有评论" (no comments) and has its own image. The view starts
        // hidden, and initViews ends by showing the loading state.
        loadingView.setEmpty("没有评论");

        loadingView.setEmptyDrawable(R.drawable.jg_ui_comment_empty);

        loadingView.hide();

        adapter = new CommentListAdapter();

        // Gives the item listener this fragment as its callback, so onLikeClick, onDeleteClick and
        // the related methods below receive item actions.
        CommentActionListener commentActionListener = new CommentActionListener();
        commentActionListener.setCommentCallback(this);

        adapter.register(commentActionListener);

        loadMoreView = new LoadMoreView(context);

        loadMoreAdapter = new LoadMoreAdapterWrapper(adapter, loadMoreView);

        // Starts the footer in state 2, which onStateChanged shows as no data, until the wrapper
        // moves it.
        loadMoreAdapter.setState(2);

        // Requires the presenter to exist already, which is why onActivityCreated builds it before
        // calling initViews.
        adapter.setItems(presenter.getComments());

        recyclerView.setAdapter(loadMoreAdapter);

        loadingView = rootView.findViewById(R.id.loading_view);

        loadingView.showLoading();
    }

    /**
     * 绑定事件
     */
    private void bindListeners() {

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Full-page retry after a failed first load: shows the spinner again and repeats the same
        // load call.
        loadingView.setOnRetryListener(new LoadingView.RetryListener() {
            @Override
            public void onRetry() {
                loadingView.showLoading();
                presenter.loadComments(comment);
            }
        });

        loadMoreAdapter.setStateListener(new LoadMoreAdapterWrapper.AdapterStateListener() {

            @Override
            public void onLoadMore() {
                // The same presenter.loadComments(comment) call serves the first load, the retries
                // and later pages.
                presenter.loadComments(comment);
            }

            @Override
            public void onStateChanged(int state) {

                // State codes: 1 shows the footer spinner, 2 shows the no-data footer and 3 hides
                // the footer; any other value leaves it unchanged.
                switch (state) {
                    case 1:
                        loadMoreView.setType(LoadMoreView.Type.LOADING);
                        break;
                    case 2:
                        loadMoreView.setType(LoadMoreView.Type.NODATA);
                        break;
                    case 3:
                        loadMoreView.hide();
                        break;
                }
            }

            @Override
            public boolean hasMoreData() {
                return presenter.hasMoreData();
            }

            @Override
            public boolean isDataEmpty() {
                // A null list counts as empty.
                return presenter.getComments() == null || presenter.getComments().size() <= 0;
            }

        });

        // Footer retry after a failed page: shows the footer spinner and reloads, leaving the
        // loaded items in place.
        loadMoreView.setClickLisener(new LoadMoreView.OnRetryListener() {
            @Override
            public void onRetry() {
                loadMoreView.setType(LoadMoreView.Type.LOADING);
                presenter.loadComments(comment);
            }
        });

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Order matters here: the presenter must exist before initViews, and the listeners are
        // bound before the first load so its callbacks reach a ready view.
        presenter = new CommentDetailPresenter(context, this);

        initViews();

        bindListeners();

        presenter.init();

        Bundle bundle = getArguments();

        if (bundle != null) {
            comment = (VideoCommentEntity) bundle.getSerializable("data");
        }

        presenter.loadComments(comment);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Height is fixed at 420 dp, and the width is the smaller screen side, so it matches the
        // portrait width in either orientation. For example, on a 1080 x 2340 screen the width is
        // 1080 in both portrait and landscape.
        Dialog dialog = new Dialog(context, R.style.BottomSheet);
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = DensityUtil2.dp2px(420);
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        lp.width = Math.min(DensityUtil2.getScreenWidth(), DensityUtil2.getScreenHeight());
        window.setAttributes(lp);
        // Touching outside the dialog closes it.
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without a parent; the size comes from the window attributes set in
        // onCreateDialog.
        rootView = inflater.inflate(R.layout.jg_fragment_comment_detail, null);

        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // These lifecycle and visibility overrides only forward events to the analytics
        // auto-tracking helper.
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public void onCommentsLoaded() {
        // Hides the full-page loader, shows the list and refreshes every row through the wrapper.
        loadingView.hide();
        recyclerView.setVisibility(View.VISIBLE);
        loadMoreAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCommentChanged(int position) {
        // The position goes straight to the wrapper, so it must match the wrapper's row index.
        loadMoreAdapter.notifyItemChanged(position);
    }

    @Override
    public void onCommentRemoved(int oldPosition, VideoCommentEntity response) {
        // Only notifies the removal; the removed comment passed in is not used here.
        loadMoreAdapter.notifyItemRemoved(oldPosition);
    }

    @Override
    public void onLikeClick(VideoCommentEntity entity, int position) {

        // Liking needs a logged-in user; otherwise a toast asks the user to log in and nothing
        // reaches the presenter.
        if (!JGUser.getInstance().isLogin()) {
            ToastUtil2.showToast(context, R.string.jg_like_comment_must_login);
            return;
        }

        presenter.likeComment(entity, position);
    }

    @Override
    public void onReplyClick(VideoCommentEntity entity, int position) {

    }

    @Override
    public void onUserClick(VideoCommentEntity entity, int position) {

    }

    @Override
    public void onLoadFailed(LoadingView.Type type) {
        // When comments are already shown, a failure only switches the footer to no data and keeps
        // the list. When none are loaded, the full-page loader shows the failure type, which its
        // retry listener answers.
        loadingView.hide();
        List list = presenter.getComments();
        if (!(list).isEmpty()) {
            loadMoreView.setType(LoadMoreView.Type.NODATA);
        } else {
            loadingView.setType(type);
        }
    }

    @Override
    public void onDeleteClick(VideoCommentEntity entity, int position) {
        confirmDeleteComment(entity, position);
    }


    /**
     * Asks for confirmation first; only onConfirm passes the comment and its position to the
     * presenter, after closing the dialog. Cancel just closes it, with a null check on the dialog
     * handle.
     */
    private void confirmDeleteComment(final VideoCommentEntity comment, final int position) {
        ConfirmDialogBuilder confirmDialogBuilder = new ConfirmDialogBuilder(context);
        confirmDialogBuilder.setTitle(context.getString(R.string.jg_del_comment)).setMessage(null)
                .setPositiveText(context.getString(R.string.jg_ok))
                .setNegativeText(context.getString(R.string.jg_cancel))
                .setListener(new ConfirmDialogBuilder.ConfirmDialogListener() {
                    @Override
                    public void onConfirm(DialogInterface dialog) {
                        // 确认删除
                        dialog.cancel();
                        presenter.deleteComment(comment, position);
                    }

                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (dialog != null) {
                            dialog.cancel();
                        }
                    }
                }).show();
    }
}
