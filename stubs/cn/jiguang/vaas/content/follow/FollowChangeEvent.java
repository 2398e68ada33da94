// Stand-in for the JG content SDK's core (not served): the set of followed creators changed.
package cn.jiguang.vaas.content.follow;

import cn.jiguang.vaas.content.data.entity.Provider;

public class FollowChangeEvent {
    private final Provider provider;

    public FollowChangeEvent() {
        this(null);
    }

    public FollowChangeEvent(Provider provider) {
        this.provider = provider;
    }

    public Provider getProvider() {
        return provider;
    }
}
