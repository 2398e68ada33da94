// Stand-in for FragmentationX's SupportActivity (me.yokeyword:fragmentationx, not served): loads root pages, starts pages on a back stack through the FragmentManager, and routes back presses to the top page's onBackPressedSupport.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivity extends AppCompatActivity implements ISupportActivity {

    private FragmentAnimator fragmentAnimator = new DefaultHorizontalAnimator();

    @Override
    public FragmentAnimator getFragmentAnimator() {
        return fragmentAnimator.copy();
    }

    @Override
    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        this.fragmentAnimator = fragmentAnimator == null ? new DefaultHorizontalAnimator() : fragmentAnimator;
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        FragmentNav.loadRoot(getSupportFragmentManager(), containerId, toFragment);
    }

    /** Starts a page over the top page (the one left after any queued pop); with no page shown yet it goes over the whole content. */
    public void start(ISupportFragment toFragment) {
        if (FragmentNav.afterQueued(() -> start(toFragment))) {
            return;
        }
        SupportFragment top = FragmentNav.top(getSupportFragmentManager());
        if (top != null && top.getId() != 0) {
            top.start(toFragment);
        } else {
            FragmentNav.start(getSupportFragmentManager(), android.R.id.content, top, toFragment, this);
        }
    }

    @Override
    public void onBackPressed() {
        if (!FragmentNav.dispatchBack(getSupportFragmentManager(), false)) {
            onBackPressedSupport();
        }
    }

    /** No page took the back press: pop the last started page, or leave the activity. */
    @Override
    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }
}
