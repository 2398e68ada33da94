// Stand-in for the JG content SDK's core (not served): loads the channels of the content source for the channel page.
package cn.jiguang.vaas.content.ui.category;

import cn.jiguang.vaas.content.data.entity.Channel;
import cn.jiguang.vaas.content.data.net.ResponseCallback;
import cn.jiguang.vaas.content.repository.ContentRepository;
import cn.jiguang.vaas.content.uibase.ui.widget.LoadingView;

import java.util.List;

public class ChannelPresenterImpl implements ChannelContract.ChannelPresenter {
    private final ChannelContract.ChannelView view;

    public ChannelPresenterImpl(ChannelContract.ChannelView view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void loadChannels() {
        ContentRepository.instance.getChannels(new ResponseCallback<List<Channel>>() {
            @Override
            public void onSuccess(List<Channel> channels) {
                view.setViewPager(channels);
            }

            @Override
            public void onError(int code, String message, String debugMessage) {
                view.showError(LoadingView.Type.NONET);
            }
        });
    }

    @Override
    public void retry() {
        loadChannels();
    }
}
