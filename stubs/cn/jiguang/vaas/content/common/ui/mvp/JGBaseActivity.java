// Stand-in for the JG content SDK's core (not served): the base of the content activities with a presenter.
package cn.jiguang.vaas.content.common.ui.mvp;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.jiguang.vaas.content.ui.UIBaseActivity;

import java.util.List;

public abstract class JGBaseActivity<P> extends UIBaseActivity {
    protected P presenter;

    public abstract View onCreateContentView(android.view.LayoutInflater inflater);

    public abstract void initView(View root);

    /** Whether a swipe from the edge closes the page; no swipe-back here. */
    protected boolean isSwipeEnabled() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = JGBasePresenter.create(this);
        View root = onCreateContentView(getLayoutInflater());
        setContentView(root);
        initView(root);
        if (presenter instanceof JGBasePresenter) {
            ((JGBasePresenter<?>) presenter).onViewCreated();
        }
    }

    /** The newest shown fragment that takes the press wins; else the page closes. */
    @Override
    public void onBackPressed() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof JGBaseFragment && !fragment.isHidden() && ((JGBaseFragment<?>) fragment).onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter instanceof JGBasePresenter) {
            ((JGBasePresenter<?>) presenter).onDestroy();
        }
    }
}
