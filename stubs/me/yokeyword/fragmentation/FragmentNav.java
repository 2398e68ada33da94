// Part of the FragmentationX stand-in (not served): the fragment transactions behind load, start, show/hide, popTo and back presses.
package me.yokeyword.fragmentation;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

final class FragmentNav {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** Pops asked for and not yet run: as in the library's action queue, a start asked for after one runs after it. */
    private static int queued;

    private FragmentNav() {
    }

    /** Runs the action after the queued pops (true), or leaves it to the caller when none is queued (false). */
    static boolean afterQueued(Runnable action) {
        if (queued == 0) {
            return false;
        }
        enqueue(action);
        return true;
    }

    private static void enqueue(Runnable action) {
        queued++;
        MAIN.post(() -> {
            queued--;
            action.run();
        });
    }

    static String tag(Object fragment) {
        return fragment.getClass().getName();
    }

    static void loadRoot(FragmentManager fm, int containerId, ISupportFragment to) {
        Fragment f = (Fragment) to;
        fm.beginTransaction().add(containerId, f, tag(f)).commitAllowingStateLoss();
    }

    static void loadMultipleRoot(FragmentManager fm, int containerId, int showPosition, ISupportFragment... fragments) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment f = (Fragment) fragments[i];
            ft.add(containerId, f, tag(f));
            if (i != showPosition) {
                ft.hide(f);
            }
        }
        ft.commitAllowingStateLoss();
    }

    static void showHide(FragmentManager fm, ISupportFragment show, ISupportFragment hide) {
        if (show == hide) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction().show((Fragment) show);
        if (hide != null) {
            ft.hide((Fragment) hide);
        }
        ft.commitAllowingStateLoss();
    }

    /** Pushes a page: adds it over the current one, hides the current one, and records it on the back stack. */
    static void start(FragmentManager fm, int containerId, Fragment from, ISupportFragment to, SupportActivity host) {
        Fragment f = (Fragment) to;
        FragmentAnimator animator = null;
        if (to instanceof SupportFragment) {
            SupportFragment page = (SupportFragment) to;
            page.startedPage = true;
            page.pendingHost = host;
            animator = page.onCreateFragmentAnimator();
        }
        FragmentTransaction ft = fm.beginTransaction();
        if (animator != null) {
            ft.setCustomAnimations(animator.getEnter(), animator.getPopExit(), animator.getPopEnter(), animator.getExit());
        }
        ft.add(containerId, f, tag(f));
        if (from != null) {
            ft.hide(from);
        }
        ft.addToBackStack(tag(f)).commitAllowingStateLoss();
    }

    /** Queued, as the library does: what the caller does next still runs on the page it pops. */
    static void popTo(FragmentManager fm, Class<?> target, boolean includeTarget) {
        enqueue(() -> {
            if (!fm.isDestroyed()) {
                popNowTo(fm, target, includeTarget);
            }
        });
    }

    private static void popNowTo(FragmentManager fm, Class<?> target, boolean includeTarget) {
        String name = target.getName();
        for (int i = fm.getBackStackEntryCount() - 1; i >= 0; i--) {
            if (name.equals(fm.getBackStackEntryAt(i).getName())) {
                fm.popBackStackImmediate(name, includeTarget ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
                return;
            }
        }
        // The target is the root page, which is not on the back stack: pop everything above it.
        if (!includeTarget && fm.getBackStackEntryCount() > 0 && fm.findFragmentByTag(name) != null) {
            fm.popBackStackImmediate(fm.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /** The page the user sees on top in this manager: the last added one that is shown. */
    static SupportFragment top(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof SupportFragment && f.isAdded() && !f.isHidden() && f.getUserVisibleHint()) {
                return (SupportFragment) f;
            }
        }
        return null;
    }

    /** Offers a back press to the top page, its children first; a child stack pops itself. */
    static boolean dispatchBack(FragmentManager fm, boolean child) {
        SupportFragment top = top(fm);
        if (top == null) {
            return false;
        }
        if (dispatchBack(top.getChildFragmentManager(), true) || top.onBackPressedSupport()) {
            return true;
        }
        if (child && fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    static <T> T find(FragmentManager fm, Class<T> cls) {
        Fragment byTag = fm.findFragmentByTag(cls.getName());
        if (cls.isInstance(byTag)) {
            return (T) byTag;
        }
        for (Fragment f : fm.getFragments()) {
            if (f.getClass() == cls) {
                return (T) f;
            }
        }
        return null;
    }
}
