// Stand-in for the JG content SDK's core (not served): one-line fragment transactions.
package cn.jiguang.vaas.content.common.util;

import android.animation.ObjectAnimator;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class FragmentHelper {
    public static final FragmentHelper INSTANCE = new FragmentHelper();

    private FragmentHelper() {
    }

    public Ops transaction(FragmentManager fm) {
        return new Ops(fm);
    }

    public static void animateAlpha(View view, float from, float to, long duration) {
        ObjectAnimator.ofFloat(view, "alpha", from, to).setDuration(duration).start();
    }

    public static final class Factory {
        public static Ops of(FragmentManager fm) {
            return new Ops(fm);
        }
    }

    public static final class Companion {
        public static Ops with(FragmentManager fm) {
            return new Ops(fm);
        }
    }

    /** Each call commits its own transaction, allowing state loss. */
    public static final class Ops {
        private final FragmentManager fm;
        private boolean animated;

        Ops(FragmentManager fm) {
            this.fm = fm;
        }

        public Ops animated() {
            animated = true;
            return this;
        }

        public Ops beginTransaction() {
            return this;
        }

        private FragmentTransaction begin() {
            FragmentTransaction ft = fm.beginTransaction();
            if (animated) {
                ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
            }
            return ft;
        }

        public void add(int containerId, Fragment fragment) {
            begin().add(containerId, fragment).commitAllowingStateLoss();
        }

        public void replace(int containerId, Fragment fragment) {
            begin().replace(containerId, fragment).commitAllowingStateLoss();
        }

        public void show(Fragment fragment) {
            begin().show(fragment).commitAllowingStateLoss();
        }

        public void hide(Fragment fragment) {
            begin().hide(fragment).commitAllowingStateLoss();
        }

        public void hideAll() {
            FragmentTransaction ft = begin();
            for (Fragment fragment : fm.getFragments()) {
                ft.hide(fragment);
            }
            ft.commitAllowingStateLoss();
        }
    }
}
