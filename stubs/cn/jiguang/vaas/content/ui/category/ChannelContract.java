// Stand-in for the JG content SDK's core (not served): the channel page and its presenter.
package cn.jiguang.vaas.content.ui.category;

import cn.jiguang.vaas.content.data.entity.Channel;
import cn.jiguang.vaas.content.uibase.ui.widget.LoadingView;

import java.util.List;

public interface ChannelContract {

    interface ChannelView {
        void setPresenter(ChannelPresenter presenter);

        void showToast(String msg);

        void setViewPager(List<Channel> channels);

        void showError(LoadingView.Type type);
    }

    interface ChannelPresenter {
        void loadChannels();

        void retry();
    }
}
