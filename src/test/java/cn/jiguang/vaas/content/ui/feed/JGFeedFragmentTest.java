/*
 * Robolectric tests for the feed. One hosts the channel fragment in a bare activity and checks
 * that the current channel's feed shows its first page, then loads the rest when scrolled to the
 * end. The other checks that the player pop-up selector can be shown again after it was dismissed.
 */
package cn.jiguang.vaas.content.ui.feed;

import static cn.jiguang.vaas.content.Screens.settle;
import static cn.jiguang.vaas.content.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.vaas.content.R;
import cn.jiguang.vaas.content.player.ylplayer.ui.PgcPopSelector;
import cn.jiguang.vaas.content.player.ylplayer.ui.PopItem;
import cn.jiguang.vaas.content.ui.category.ChannelFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JGFeedFragmentTest {

    @Test
    public void feedListsTheChannelsVideosAndLoadsMoreAtTheEnd() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        ChannelFragment channels = new ChannelFragment();
        // commitNow runs the transaction at once, so the fragment and its child feed exist before
        // settle and the cast below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, channels).commitNow();
        settle();

        // Takes the fragment of the channel now shown; the cast assumes that the first channel is
        // backed by a feed fragment.
        JGFeedFragment feed = (JGFeedFragment) channels.getCurrentFragment();
        RecyclerView list = feed.requireView().findViewById(R.id.rv_video);
        // First channel (推荐): its first page of 6 of 10 videos, then the footer.
        assertEquals(7, list.getAdapter().getItemCount());
        assertTrue(texts(list).contains("五分钟读懂血压"));

        // Scrolls in two steps, first to the footer at index 6 and then to the new last item, so
        // the end is reached and the next page loads: 6 shown plus the 4 remaining videos plus the
        // footer gives 11.
        list.scrollToPosition(6);
        settle();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        assertEquals(11, list.getAdapter().getItemCount());
        assertTrue(texts(list).contains("膝盖保护训练"));
    }

    @Test
    public void playerPopUpShowsAgainAfterItWasDismissed() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        ViewGroup content = activity.findViewById(android.R.id.content);
        PgcPopSelector<PopItem> selector = new PgcPopSelector<>(activity);
        selector.show(content);
        settle();
        selector.dismiss();
        settle();
        // Dismissing must detach the selector from the container; an Android view that still has a
        // parent cannot be added again.
        assertNull(selector.getParent());

        selector.show(content);
        settle();
        // The second show puts it back into the same container.
        assertSame(content, selector.getParent());
    }
}
