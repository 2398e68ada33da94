/*
 * Robolectric tests that post a reply to a video comment through AddCommentFragment and then read
 * what CommentDetailFragment lists. setUp signs out, loads the comments for video "v01" from
 * CommentRepository, and takes the last one as the comment to reply to. The helpers show each
 * fragment, let the main looper run through settle, and read the shown texts. The tests depend on
 * the repository giving "讲得很清楚" as the last comment of that page.
 */
package cn.jiguang.vaas.content.ui.comment;

import static cn.jiguang.vaas.content.Screens.settle;
import static cn.jiguang.vaas.content.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import cn.jiguang.vaas.content.R;
import cn.jiguang.vaas.content.data.entity.comment.VideoCommentEntity;
import cn.jiguang.vaas.content.data.net.ResponseCallback;
import cn.jiguang.vaas.content.data.user.JGUser;
import cn.jiguang.vaas.content.repository.CommentRepository;
import cn.jiguang.vaas.content.ui.comment.add.AddCommentFragment;
import cn.jiguang.vaas.content.ui.comment.detail.CommentDetailFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddCommentFragmentTest {
    private FragmentActivity activity;
    private VideoCommentEntity comment;

    @Before
    public void setUp() {
        // Each test starts signed out and decides the user itself; signedOutCommentIsRefused
        // relies on this.
        JGUser.getInstance().logout();
        activity = Robolectric.setupActivity(FragmentActivity.class);
        final List<VideoCommentEntity> comments = new ArrayList<>();
        CommentRepository.getInstance().getComments("v01", "0", 1, 10, new ResponseCallback<List<VideoCommentEntity>>() {
            @Override
            public void onSuccess(List<VideoCommentEntity> data) {
                comments.addAll(data);
            }

            @Override
            public void onError(int code, String message, String debugMessage) {
            }
        });
        // Lets the repository callback run on the main looper; without it comments stays empty and
        // the get on the next line throws.
        settle();
        comment = comments.get(comments.size() - 1);
        assertEquals("讲得很清楚", comment.getContent());
    }

    private void reply(String text) {
        AddCommentFragment add = AddCommentFragment.createForComment(comment);
        add.show(activity.getSupportFragmentManager(), "add");
        settle();
        ((EditText) add.requireView().findViewById(R.id.et_content)).setText(text);
        // The click goes to send after the text is set, and the settle that follows lets the
        // posting and its toast run.
        add.requireView().findViewById(R.id.tv_send).performClick();
        settle();
    }

    private List<String> commentList() {
        CommentDetailFragment detail = CommentDetailFragment.newInstance(comment);
        detail.show(activity.getSupportFragmentManager(), "detail");
        settle();
        // Collects only the visible texts inside the detail's R.id.rv_video list, in layout order.
        List<String> shown = texts(detail.requireView().findViewById(R.id.rv_video));
        // Dismissing before returning means each call shows a fresh detail fragment built from the
        // current data.
        detail.dismiss();
        settle();
        return shown;
    }

    @Test
    public void commentAddedOnAVideoShowsInItsList() {
        // Logs in under the name that later appears beside the reply; settle lets any login work
        // posted to the main thread finish.
        JGUser.getInstance().login("小王", "", "", "u1");
        settle();
        assertTrue(commentList().containsAll(List.of("讲得很清楚", "同意")));

        reply("说得对");

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.jg_comment_success), ShadowToast.getTextOfLatestToast());
        List<String> shown = commentList();
        // The new reply is checked together with the original comment and the existing reply "同意",
        // by containment rather than by order.
        assertTrue(shown.containsAll(List.of("讲得很清楚", "小王", "说得对", "同意")));
    }

    @Test
    public void signedOutCommentIsRefused() {
        reply("说得对");

        // Signed out, the latest toast is the must-login message, and the reply does not appear in
        // the list.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.jg_comment_must_login), ShadowToast.getTextOfLatestToast());
        assertFalse(commentList().contains("说得对"));
    }
}
