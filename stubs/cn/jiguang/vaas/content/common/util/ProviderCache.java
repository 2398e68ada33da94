// Stand-in for the JG content SDK's core (not served): the latest known state of each provider.
package cn.jiguang.vaas.content.common.util;

import cn.jiguang.vaas.content.data.entity.Provider;

import java.util.HashMap;
import java.util.Map;

public final class ProviderCache {
    private static final ProviderCache INSTANCE = new ProviderCache();
    private final Map<String, Provider> providers = new HashMap<>();

    public static ProviderCache getInstance() {
        return INSTANCE;
    }

    public void put(String id, Provider provider) {
        providers.put(id, provider);
    }

    public Provider get(String id) {
        return providers.get(id);
    }
}
