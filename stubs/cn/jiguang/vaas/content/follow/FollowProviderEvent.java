// Stand-in for the JG content SDK's core (not served): a creator was followed or unfollowed.
package cn.jiguang.vaas.content.follow;

import cn.jiguang.vaas.content.data.entity.Provider;

public class FollowProviderEvent {
    private final Provider provider;

    public FollowProviderEvent(Provider provider) {
        this.provider = provider;
    }

    public Provider getProvider() {
        return provider;
    }
}
