// Stand-in for the JG content SDK's core (not served): the video cache settings; the stand-in player reads no files, so nothing is cached.
package cn.jiguang.vaas.content.media.cache;

public class CacheBuilder {
    public CacheBuilder setMaxCount(int maxCount) {
        return this;
    }

    public CacheBuilder setExpireTime(long expireTime) {
        return this;
    }

    public CacheBuilder setMaxSize(long maxSize) {
        return this;
    }

    public CacheBuilder setCacheDir(String cacheDir) {
        return this;
    }

    public void build() {
    }
}
