package com.velnovel.youyibang.homeModule;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.home.MySection;
import com.velnovel.youyibang.homeModule.adapter.NewHomeSmallCoreAdapter;
import com.velnovel.youyibang.homeModule.model.HomeBoothsResource;
import com.velnovel.youyibang.homeModule.view.MoreActionsExFragment;
import com.velnovel.youyibang.mainPage.MainActivity;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.List;

import server.StandInServer;

/** The main page of the logged-in demo doctor, its tools tapped, and the page on top of it, for the home tools' flow tests. */
public final class ToolPages {

    public static MainActivity openMain(StandInServer server) throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppFlow.logIn(server)).setup().get();
        AppFlow.idle();
        return main;
    }

    /**
     * Taps the home page's common tool that carries the key (the server's booth for the doctor); a key that is no
     * booth tool is looked up in all functions (the booth's 全部功能) and tapped there.
     */
    public static void tap(MainActivity main, String key) throws InterruptedException {
        RecyclerView tools = boothTools(main);
        List<HomeBoothsResource> resources = ((NewHomeSmallCoreAdapter) tools.getAdapter()).getData();
        for (int i = 0; i < resources.size(); i++) {
            if (key.equals(resources.get(i).getJumpUrl())) {
                tapRow(tools, i);
                return;
            }
        }
        tap(main, "btnMore");
        MoreActionsExFragment page = started(main, MoreActionsExFragment.class);
        RecyclerView catalogue = view(page, R.id.rv_toolkit);
        AppFlow.waitUntil(() -> catalogue.getAdapter() != null && catalogue.getAdapter().getItemCount() > 0);
        List<?> rows = ((BaseQuickAdapter<?, ?>) catalogue.getAdapter()).getData();
        for (int i = 0; i < rows.size(); i++) {
            MySection row = (MySection) rows.get(i);
            if (!row.isHeader && key.equals(row.t.getCode())) {
                tapRow(catalogue, i);
                return;
            }
        }
        throw new AssertionError("no home tool or function " + key);
    }

    /** The list of the home page's common-tools booth, once the server's booths are shown. */
    public static RecyclerView boothTools(MainActivity main) throws InterruptedException {
        RecyclerView[] found = new RecyclerView[1];
        AppFlow.waitUntil(() -> (found[0] = shownBoothTools(main.getWindow().getDecorView())) != null);
        return found[0];
    }

    private static RecyclerView shownBoothTools(View view) {
        if (view.getId() == R.id.recycler_view_home_small_core && view.isShown()
                && ((RecyclerView) view).getAdapter() != null && ((RecyclerView) view).getAdapter().getItemCount() > 0) {
            return (RecyclerView) view;
        }
        if (view.getId() == R.id.rv_new_home_head_view && view.isShown()) {
            // a doctor without consultations has the booths as the page itself: a swipe brings the lower ones in
            view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getTop() + view.getMeasuredHeight());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView r = shownBoothTools(((ViewGroup) view).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** Scrolls a list to a row, as a swipe would, and taps it. */
    public static void tapRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull(row);
        row.itemView.performClick();
        AppFlow.idle();
    }

    /** The last page started over the main page, of the given type, with its view made. */
    public static <T extends Fragment> T started(MainActivity main, Class<T> type) throws InterruptedException {
        Object[] found = new Object[1];
        AppFlow.waitUntil(() -> (found[0] = find(main.getSupportFragmentManager(), type)) != null);
        // pages defer their first load a little after they show (MoreActionsExFragment by 300 ms)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return type.cast(found[0]);
    }

    private static Fragment find(FragmentManager fm, Class<?> type) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (type.isInstance(f) && f.getView() != null && !f.isHidden()) return f;
            Fragment child = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (child != null) return child;
        }
        return null;
    }

    public static <V extends View> V view(Fragment page, int id) {
        V v = page.requireView().findViewById(id);
        assertNotNull(v);
        return v;
    }

    /** Taps a view and lets the tap settle (butterknife's listeners take one tap per frame). */
    public static void click(Fragment page, int id) {
        view(page, id).performClick();
        AppFlow.idle();
    }

    private ToolPages() {
    }
}
