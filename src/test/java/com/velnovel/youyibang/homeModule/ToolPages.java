package com.velnovel.youyibang.homeModule;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.router.DrateZoRouter;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.List;

import server.StandInServer;

/** The main page of the logged-in demo doctor, and the page on top of it, for the home tools' flow tests. */
public final class ToolPages {

    public static MainActivity openMain(StandInServer server) throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppFlow.logIn(server)).setup().get();
        AppFlow.idle();
        return main;
    }

    /** Opens a home-page key the way the home page's booths do (jump type 1, a native page). */
    public static void tap(MainActivity main, String key) {
        DrateZoRouter.routerAction(main, 1, key, null, true, true);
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
