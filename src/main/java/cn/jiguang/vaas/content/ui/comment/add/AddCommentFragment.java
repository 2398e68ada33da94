/*
 * Shows a bottom-anchored dialog with one text field for posting either a top-level comment on a
 * video or a reply to an existing comment. A factory method fills the arguments. onActivityCreated
 * styles the window, wires the views and reads those arguments into videoId, commentType and
 * replyId. onClick sends them through the comment repository once the text is non-empty and the
 * user is logged in. On success handleCommentResult stores the returned comment, dismisses the
 * dialog and posts an AddCommentEvent, and onDismiss then hands the comment type, the replied-to
 * comment and the new comment to the dismiss listener.
 */
package cn.jiguang.vaas.content.ui.comment.add;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.jiguang.vaas.content.R;
import cn.jiguang.vaas.content.keyboard.KeyboardUtils;
import cn.jiguang.vaas.content.common.event.EventBus2;
import cn.jiguang.vaas.content.common.net.CommentResponseCallback;
import cn.jiguang.vaas.content.common.util.AppContextProvider;
import cn.jiguang.vaas.content.common.util.ToastUtil2;
import cn.jiguang.vaas.content.data.entity.comment.AddCommentEntity;
import cn.jiguang.vaas.content.data.entity.comment.VideoCommentEntity;
import cn.jiguang.vaas.content.data.user.JGUser;
import cn.jiguang.vaas.content.repository.CommentRepository;
import cn.jiguang.vaas.content.ui.configs.FeedConfig;
import cn.jiguang.vaas.content.ui.configs.LittleVideoConfig;
import cn.jiguang.vaas.content.ui.configs.callback.CommentCallback;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.Serializable;

public class AddCommentFragment extends DialogFragment implements View.OnClickListener {

    private View sendButton;

    private EditText inputField;

    private String videoId;

    /**
     * Set in onAttach and used for toasts and string lookup, so it is only valid once the fragment
     * is attached.
     */
    private Context context;

    /**
     * 1 for a comment on the video, 2 for a reply to editingComment; stays 0 if the arguments
     * carry neither.
     */
    private int commentType;

    /**
     * Passed to the repository as the parent id: "0" for a top-level comment, otherwise the id of
     * the comment being replied to.
     */
    private String replyId;

    /**
     * The comment being replied to; null for a top-level comment, and passed unchanged to the
     * dismiss listener.
     */
    private VideoCommentEntity editingComment;

    /**
     * Filled only after a successful send and before the dialog is dismissed, so the dismiss
     * listener sees it; null if nothing was posted.
     */
    private VideoCommentEntity newComment;

    private View rootView;

    private void initViews() {

        sendButton = rootView.findViewById(R.id.tv_send);

        inputField = rootView.findViewById(R.id.et_content);

        // Posted so that focus and the soft keyboard are requested after the view is attached to
        // the dialog window rather than during setup.
        inputField.post(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.setFocus(inputField, true);
                //showSoftInput
                KeyboardUtils.showSoftInput(inputField);
            }
        });

    }

    private void bindListeners() {
        sendButton.setOnClickListener(this);
        // Hides the keyboard whenever the field loses focus, so it is not left open over other
        // content.
        inputField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // 关闭键盘
                    KeyboardUtils.hideSoftInput(inputField);

                }
            }
        });
    }

    private CommentDismissListener dismissListener;

    /**
     * Stores the id under "id"; onActivityCreated reads it back as a string and treats an empty id
     * as absent.
     */
    public static AddCommentFragment createForVideo(String videoId) {

        AddCommentFragment addCommentFragment = new AddCommentFragment();

        Bundle bundle = new Bundle();

        bundle.putSerializable("id", videoId);

        addCommentFragment.setArguments(bundle);

        return addCommentFragment;
    }

    /**
     * Stores the comment under "data"; its video id and comment id become the target of the reply.
     */
    public static AddCommentFragment createForComment(VideoCommentEntity comment) {

        AddCommentFragment addCommentFragment = new AddCommentFragment();

        Bundle bundle = new Bundle();

        bundle.putSerializable("data", comment);

        addCommentFragment.setArguments(bundle);

        return addCommentFragment;
    }

    public void setDismissListener(CommentDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Window styling is done here because the dialog and its window exist by this point:
        // transparent background, full width, content height, anchored to the bottom, with a
        // custom animation style.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        getDialog().getWindow().setGravity(Gravity.BOTTOM);

        getDialog().getWindow().getAttributes().windowAnimations = R.style.JGFragmentDialogAnimation;

        initViews();

        bindListeners();

        // Both argument keys are checked in turn; if a bundle carries both, the reply branch runs
        // second and wins, setting commentType 2 and taking the video id from the comment.
        Bundle bundle = getArguments();

        this.videoId = null;

        if (bundle != null) {

            String videoId = bundle.getString("id", "");

            Serializable comment = bundle.getSerializable("data");

            if (!TextUtils.isEmpty(videoId)) {
                this.videoId = videoId;
                commentType = 1;
                replyId = "0";
            }

            if (comment != null) {
                commentType = 2;
                this.editingComment = (VideoCommentEntity) comment;
                this.videoId = this.editingComment.getVideoId();
                replyId = this.editingComment.getComment_id();
                // The hint shows "回复@" followed by the nickname, marking the field as a reply.
                inputField.setHint("回复@" + this.editingComment.getNickname());
                inputField.requestFocus();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;

    }

    @Override
    public void onClick(View view) {

        // Three outcomes: empty text shows a prompt, a logged-out user is told to log in,
        // otherwise the comment is sent; the click is tracked in every case.
        if (TextUtils.isEmpty(inputField.getText().toString())) {
            ToastUtil2.showToast(context, R.string.jg_input_empty_comment);
        } else if (JGUser.getInstance().isLogin()) {

            // Only one callback is told of the send: the feed config's callback takes precedence
            // over the little-video config's, and neither one stops the request.
            if (FeedConfig.getInstance().getCommentCallback() != null) {

                FeedConfig.getInstance().getCommentCallback().onCommentSend(videoId);

            } else if (LittleVideoConfig.getInstance().getCommentCallback() != null) {

                LittleVideoConfig.getInstance().getCommentCallback().onCommentSend(videoId);

            }

            // Sends the text with the replyId and commentType taken from the arguments. The result
            // arrives asynchronously and goes to handleCommentResult, while onError shows a
            // generic failure toast through the application context.
            CommentRepository.getInstance().addComment(videoId, inputField.getText().toString(), 1, replyId, commentType, new CommentResponseCallback<AddCommentEntity>() {
                @Override
                public void onSuccess(AddCommentEntity entity) {
                    handleCommentResult(entity);
                }

                @Override
                public void onError(int i, String s, String s1) {
                    ToastUtil2.showToast(AppContextProvider.getContext(), R.string.jg_comment_fail);
                }

                @Override
                public void onErrorWithInfo(int i, String s, String s1, String s2, String s3) {

                }

            });
        } else {
            ToastUtil2.showToast(context, R.string.jg_comment_must_login);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void handleCommentResult(AddCommentEntity entity) {
        // Only retcode 200 counts as success. Any other code shows the failure text with the code
        // appended; for example, code 500 gives the fail message followed by 500. A null entity
        // shows nothing.
        if (entity != null && entity.getRetcode() == 200) {
            ToastUtil2.showToast(AppContextProvider.getContext(), R.string.jg_comment_success);
            newComment = entity.getData();
            // The video id is set on the returned comment before it reaches the dismiss listener.
            newComment.setVideoId(videoId);
            //定义成功，关闭键盘
            KeyboardUtils.hideSoftInput(inputField);
            // Uses the state-loss-tolerant dismiss because this runs from a network callback,
            // possibly after the host has saved its state; dismissing triggers onDismiss, which
            // reports newComment.
            dismissAllowingStateLoss();
            // The event is posted after dismissal and carries only the success flag and the video
            // id.
            AddCommentEvent event = new AddCommentEvent();
            event.setSuccess(true);
            event.setVideoId(videoId);
            EventBus2.getInstance().post(event);
        } else if (entity != null) {
            ToastUtil2.showToastText(AppContextProvider.getContext(), context.getString(R.string.jg_comment_fail) + entity.getRetcode());
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // cancel is overridden so that back presses and other cancels hide the soft keyboard
        // before the dialog closes; the check skips this when the fragment has no activity or
        // view.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void cancel() {
                if (getActivity() != null && getView() != null) {
                    InputMethodManager im = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    im.hideSoftInputFromWindow(getView().getWindowToken(), 0);
                }
                super.cancel();
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the window layout set in onActivityCreated decides the size.
        rootView = inflater.inflate(R.layout.jg_fragment_add_comment, null);
        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal, including cancel and after a successful send; newComment is
        // null unless a send succeeded.
        super.onDismiss(dialog);

        if (dismissListener != null) {
            dismissListener.onCommentDismiss(commentType, editingComment, newComment);
        }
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

    /**
     * Receives commentType as set from the arguments, the replied-to comment (null for a video
     * comment) and the posted comment (null when nothing was posted).
     */
    public interface CommentDismissListener {
        void onCommentDismiss(int commentType, VideoCommentEntity originComment, VideoCommentEntity
                newComment);
    }

}
