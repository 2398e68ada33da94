/*
 * Tracks whether a fragment is really on screen by combining four flags: resumed, its own
 * user-visible hint, the hints of all its ancestors, and not hidden. Lifecycle callbacks and hint
 * setters each update one flag, push hidden or parent-visibility changes down the child fragment
 * tree, then call checkShow, which fires onShow only when the combined result flips. Back presses
 * are offered to child fragments, newest first. Most callbacks also report to the analytics
 * auto-track helper.
 */
package cn.jiguang.vaas.content.common.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.jiguang.vaas.content.common.ui.mvp.JGBaseFragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class BaseV4Fragment extends Fragment {
    public static final String TAG = "JG_BaseFrag";
    protected boolean isResume = false;
    protected boolean isVisibleToUser = true;
    protected boolean isParentVisibleToUser = true;
    protected boolean isHidden = false;
    protected boolean isShow = false;

    /**
     * ANDs the user-visible hint of every ancestor up the parent chain, so one hidden ancestor
     * makes it false; with no parent it is true.
     */
    protected boolean isParentVisibleToUser() {
        Fragment parentFragment = this.getParentFragment();
        boolean result = true;
        for (; parentFragment != null; parentFragment = parentFragment.getParentFragment()) {
            result = result && parentFragment.getUserVisibleHint();
        }
        return result;
    }


    public boolean isShow() {
        return this.isResume && this.isVisibleToUser && this.isParentVisibleToUser && !this.isHidden;
    }

    /**
     * Walks child fragments from last to first and stops at the first JGBaseFragment that consumes
     * the press; other fragment types are skipped, and false means nobody handled it.
     */
    public boolean onBackPressed() {
        List<Fragment> fragments = this.getChildFragmentManager().getFragments();
        if (!fragments.isEmpty()) {
            for (int i = fragments.size() - 1; i >= 0; i--) {
                Fragment fragment = fragments.get(i);
                if (fragment instanceof JGBaseFragment) {
                    if (((JGBaseFragment) fragment).onBackPressed()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        // Clears the flags here so that isShow computes as false while no view exists;
        // onViewCreated re-reads the real state when a view is built again.
        this.isResume = false;
        this.isVisibleToUser = false;
        this.isHidden = true;
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The XOR makes this act only on a real change, so a repeated onHiddenChanged(true) skips
        // propagation and checkShow but is still tracked below.
        if (this.isHidden ^ hidden) {
            this.isHidden = hidden;
            // A null host means the fragment is not attached, and asking for the child fragment
            // manager then would throw.
            if (this.getHost() != null) {
                List<Fragment> fragments = this.getChildFragmentManager().getFragments();
                if (!fragments.isEmpty()) {
                    for (int i = fragments.size() - 1; i >= 0; i--) {
                        // Unlike the visibility hint, hidden state is forwarded to every child,
                        // whatever its class.
                        fragments.get(i).onHiddenChanged(hidden);
                    }
                }
            }
            this.checkShow();
        }

        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    protected void onShow(boolean show) {
    }

    /**
     * Only called by a parent's hint change; it recurses into BaseV4Fragment children and leaves
     * the child's own hint flag untouched.
     */
    private void setParentVisibleHint(boolean visibleToUser) {
        if (this.isParentVisibleToUser ^ visibleToUser) {
            this.isParentVisibleToUser = visibleToUser;
            if (this.getHost() != null) {
                List<Fragment> fragments = this.getChildFragmentManager().getFragments();
                if (!fragments.isEmpty()) {
                    for (int i = fragments.size() - 1; i >= 0; i--) {
                        Fragment fragment = fragments.get(i);
                        if (fragment instanceof BaseV4Fragment) {
                            ((BaseV4Fragment) fragment).setParentVisibleHint(visibleToUser);
                        }
                    }
                }
            }
            this.checkShow();
        }
    }

    protected void checkShow() {
        // Example: isShow false while resumed, visible, parent-visible and not hidden gives true
        // XOR false = true, so isShow becomes true and onShow(true) runs once; calling again with
        // the same flags does nothing.
        if (this.isShow ^ (this.isResume && this.isVisibleToUser && this.isParentVisibleToUser && !this.isHidden)) {
            this.isShow = (this.isResume && this.isVisibleToUser && this.isParentVisibleToUser && !this.isHidden);
            this.onShow(this.isShow);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.isResume) {
            this.isResume = false;
            this.checkShow();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!this.isResume) {
            this.isResume = true;
            this.checkShow();
        }

        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Rebuilds the flags from the fragment's current state, replacing the values forced by
        // onDestroyView.
        this.isVisibleToUser = this.getUserVisibleHint();
        this.isParentVisibleToUser = this.isParentVisibleToUser();

        this.isHidden = this.isHidden();
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        boolean isParentVisibleToUser = this.isParentVisibleToUser();

        // When neither the own hint nor ancestor visibility changed, nothing is propagated or
        // rechecked, but the analytics call still happens.
        if ((this.isVisibleToUser == isVisibleToUser) && (isParentVisibleToUser == this.isParentVisibleToUser)) {
            SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
            return;
        }
        this.isVisibleToUser = isVisibleToUser;
        this.isParentVisibleToUser = isParentVisibleToUser;
        if (this.getHost() != null) {
            List<Fragment> fragments = this.getChildFragmentManager().getFragments();
            if (!fragments.isEmpty()) {
                for (int i = fragments.size() - 1; i >= 0; i--) {
                    Fragment fragment = fragments.get(i);
                    if (fragment instanceof BaseV4Fragment) {
                        ((BaseV4Fragment) fragment).setParentVisibleHint(isVisibleToUser);
                    }
                }
            }
        }

        this.checkShow();

        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    public void removeSelf() {
        // Does nothing if the fragment is not in a manager; committing with state loss allowed
        // lets removal run even after the host saved its state.
        if (this.getFragmentManager() != null) {
            this.getFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE).remove(this).commitAllowingStateLoss();

        }
    }

    public void removeSelf(int exitAnim) {
        if (this.getFragmentManager() != null) {
            // setCustomAnimations(0, exitAnim) sets no enter animation and uses exitAnim for this
            // fragment leaving.
            this.getFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE).setCustomAnimations(0, exitAnim).remove(this).commitAllowingStateLoss();
        }
    }
}
