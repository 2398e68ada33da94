// Stand-in for the JG content SDK's core (not served): the recycler kit's item builder, the adapter kit's with its own types.
package cn.jiguang.vaas.content.recycler;

import cn.jiguang.vaas.content.data.entity.MediaInfo;
import cn.jiguang.vaas.content.listener.OnItemClickListener2;

import java.util.List;

public class AdapterItemBuilder<T> extends cn.jiguang.vaas.content.adapter.AdapterItemBuilder<T> {
    private Config config;

    public AdapterItemBuilder<T> setHolderFactory(ViewHolderFactory<T> factory) {
        super.setHolderFactory(factory);
        return this;
    }

    @Override
    public AdapterItemBuilder<T> setOnItemClickListener(OnItemClickListener2<T> listener) {
        super.setOnItemClickListener(listener);
        return this;
    }

    public AdapterItemBuilder<T> setItemEventListener(ItemEventListener listener) {
        super.setItemEventListener(listener);
        return this;
    }

    public AdapterItemBuilder<T> setConfig(Config config) {
        this.config = config;
        return this;
    }

    @Override
    public void setData(List items) {
        if (config != null && items != null) {
            for (Object item : items) {
                if (item instanceof MediaInfo) {
                    ((MediaInfo) item).setReferpage(config.referPage);
                }
            }
        }
        super.setData(items);
    }

    /** What the list's videos are reported as coming from. */
    public static final class Config {
        final String referPage;

        public Config(String referPage) {
            this.referPage = referPage;
        }
    }
}
