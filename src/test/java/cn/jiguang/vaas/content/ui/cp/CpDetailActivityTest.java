/*
 * Robolectric test that opens the detail page of provider p2 and checks its header and video list.
 * It then checks that tapping follow raises the follower count by one and adds the creator to the
 * follow-list screen. followList builds a new follow-list activity on each call, so it reads the
 * follow state stored at that moment.
 */
package cn.jiguang.vaas.content.ui.cp;

import static cn.jiguang.vaas.content.Screens.settle;
import static cn.jiguang.vaas.content.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.vaas.content.R;
import cn.jiguang.vaas.content.data.entity.Provider;
import cn.jiguang.vaas.content.repository.ContentRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CpDetailActivityTest {

    /**
     * Builds a fresh follow-list activity and lets pending work settle before reading its texts,
     * so before and after the click give separate readings.
     */
    private static List<String> followList() {
        CpFollowActivity follows = Robolectric.setupActivity(CpFollowActivity.class);
        settle();
        return texts(follows.findViewById(R.id.recycle_view));
    }

    @Test
    public void creatorPageShowsTheirVideosAndFollowingThemChangesTheFollowList() {
        Provider creator = ContentRepository.instance.getProvider("p2");
        // The detail page takes the provider object and its type from these two extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CpDetailActivity.class)
                .putExtra("Provider", creator).putExtra("VideoType", creator.getType());
        CpDetailActivity activity = Robolectric.buildActivity(CpDetailActivity.class, intent).setup().get();
        settle();

        RecyclerView list = activity.findViewById(R.id.recycle_view);
        // Header, the 5 videos of 医学讲堂, footer.
        assertEquals(7, list.getAdapter().getItemCount());
        List<String> shown = texts(list);
        assertTrue(shown.containsAll(List.of("医学讲堂", "860粉丝", "关注", "心脏是怎样工作的")));
        // Checked before the click, so the later assertion shows that the click itself added the
        // creator.
        assertFalse(followList().contains("医学讲堂"));

        list.findViewById(R.id.iv_follow).performClick();
        settle();

        // The count moves from 860 to 861 and the button text changes, both read from the same
        // list.
        assertTrue(texts(list).containsAll(List.of("861粉丝", "已关注")));
        assertTrue(followList().contains("医学讲堂"));
    }
}
