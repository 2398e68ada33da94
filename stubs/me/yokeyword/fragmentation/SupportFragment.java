// Stand-in for FragmentationX's SupportFragment (me.yokeyword:fragmentationx, not served): a page that starts, pops, loads and shows/hides pages through the FragmentManager, and reports lazy init, visibility and enter-end to its subclasses.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragment extends Fragment implements ISupportFragment {

    protected SupportActivity _mActivity;

    boolean startedPage;
    SupportActivity pendingHost;
    private boolean supportVisible;
    private boolean lazyDone;
    private boolean enterEndPending;
    private boolean enterEndDue;
    private Bundle savedState;

    @Override
    public void onAttach(Context context) {
        // A host that is not a SupportActivity leaves _mActivity null here and attaching goes on,
        // whereas FragmentationX throws on attach when the host does not implement
        // ISupportActivity.
        if (context instanceof SupportActivity) {
            _mActivity = (SupportActivity) context;
        }
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (startedPage && view.getBackground() == null) {
            // A started page covers the one below it.
            TypedArray a = view.getContext().getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
            int background = a.getResourceId(0, 0);
            a.recycle();
            if (background != 0) {
                view.setBackgroundResource(background);
            } else {
                view.setBackgroundColor(0xFFFFFFFF);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (isShownNow()) {
            // After onActivityCreated has finished in the subclasses too, which set up what their lazy init uses.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (isAdded() && isShownNow()) {
                    lazyInit();
                }
            });
        }
        // FragmentationX calls onEnterAnimationEnd when the page's enter animation ends; this stub
        // has no animation, so it comes on a later main-loop pass after onActivityCreated, and
        // only once lazy init has run, since fireEnterEnd waits for both.
        enterEndPending = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            enterEndDue = true;
            fireEnterEnd();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisibility();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            updateVisibility();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        supportVisible = false;
        lazyDone = false;
        enterEndPending = false;
        enterEndDue = false;
    }

    /** Shown, with every parent shown: not hidden and the current pager page. */
    private boolean isShownNow() {
        if (!isAdded() || isHidden() || !getUserVisibleHint()) {
            return false;
        }
        for (Fragment p = getParentFragment(); p != null; p = p.getParentFragment()) {
            if (p.isHidden() || !p.getUserVisibleHint()) {
                return false;
            }
        }
        return true;
    }

    private void updateVisibility() {
        dispatchVisible(isResumed() && isShownNow());
    }

    private void dispatchVisible(boolean visible) {
        if (visible == supportVisible) {
            return;
        }
        supportVisible = visible;
        if (visible) {
            // A page that turns visible later hears of it before its lazy init (PMPageFragment reads its type there).
            onSupportVisible();
            lazyInit();
        } else {
            onSupportInvisible();
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment) {
                    ((SupportFragment) child).updateVisibility();
                }
            }
        }
    }

    private void lazyInit() {
        if (!lazyDone) {
            lazyDone = true;
            onLazyInitView(savedState);
            fireEnterEnd();
        }
    }

    private void fireEnterEnd() {
        if (enterEndPending && enterEndDue && lazyDone && isAdded()) {
            enterEndPending = false;
            onEnterAnimationEnd(savedState);
        }
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
    }

    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSupportInvisible() {
    }

    @Override
    public boolean isSupportVisible() {
        return supportVisible;
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    @Override
    public void onNewBundle(Bundle args) {
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        SupportActivity host = _mActivity != null ? _mActivity : pendingHost;
        return host != null ? host.getFragmentAnimator() : new DefaultHorizontalAnimator();
    }

    /** Starts a page in this page's container, over this page. */
    public void start(ISupportFragment toFragment) {
        SupportActivity host = _mActivity != null ? _mActivity : (SupportActivity) getActivity();
        FragmentNav.start(getParentFragmentManager(), getId(), this, toFragment, host);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        FragmentNav.popTo(getParentFragmentManager(), targetFragmentClass, includeTargetFragment);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        FragmentNav.loadRoot(getChildFragmentManager(), containerId, toFragment);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentNav.loadMultipleRoot(getChildFragmentManager(), containerId, showPosition, toFragments);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        Fragment shown = (Fragment) showFragment;
        FragmentNav.showHide(shown.isAdded() ? shown.getParentFragmentManager() : getChildFragmentManager(), showFragment, hideFragment);
    }

    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return FragmentNav.find(getChildFragmentManager(), fragmentClass);
    }

    public void hideSoftInput() {
        if (getActivity() == null) {
            return;
        }
        View focus = getActivity().getCurrentFocus();
        View v = focus != null ? focus : getView();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public void showSoftInput(final View view) {
        if (view == null || getActivity() == null) {
            return;
        }
        view.requestFocus();
        final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        view.post(() -> imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT));
    }
}
