// Stand-in for the JG content SDK's core (not served): the base of the content screens' fragments, with their presenter.
package cn.jiguang.vaas.content.common.ui.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jiguang.vaas.content.common.event.EventBus2;
import cn.jiguang.vaas.content.common.ui.BaseV4Fragment;
import cn.jiguang.vaas.content.common.util.ToastUtil2;

public abstract class JGBaseFragment<P> extends BaseV4Fragment {
    protected P presenter;
    /** Last reported visibility parts, for the screens' logs. */
    protected boolean isVisible;
    protected boolean isParentVisible;

    public abstract View onCreateContentView(LayoutInflater inflater);

    public abstract void initView(View rootView);

    /** True to receive EventBus2 events while the fragment exists. */
    protected boolean useEvent() {
        return false;
    }

    protected void showToast(CharSequence msg) {
        ToastUtil2.show(getContext(), msg == null ? null : msg.toString());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = JGBasePresenter.create(this);
        if (useEvent()) {
            EventBus2.getInstance().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = onCreateContentView(inflater);
        initView(root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (presenter instanceof JGBasePresenter) {
            ((JGBasePresenter<?>) presenter).onViewCreated();
        }
    }

    @Override
    protected void onShow(boolean show) {
        isVisible = isVisibleToUser;
        isParentVisible = isParentVisibleToUser;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus2.getInstance().unregister(this);
        if (presenter instanceof JGBasePresenter) {
            ((JGBasePresenter<?>) presenter).onDestroy();
        }
    }
}
