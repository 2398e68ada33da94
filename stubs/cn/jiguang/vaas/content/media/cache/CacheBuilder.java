// Stand-in for the JG content SDK's core (not served): the video cache settings; the stand-in player reads no files.
package cn.jiguang.vaas.content.media.cache;

public class CacheBuilder {
    private int maxCount;
    private long expireTime;
    private long maxSize;
    private String cacheDir;

    public CacheBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public CacheBuilder setExpireTime(long expireTime) {
        this.expireTime = expireTime;
        return this;
    }

    public CacheBuilder setMaxSize(long maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    public CacheBuilder setCacheDir(String cacheDir) {
        this.cacheDir = cacheDir;
        return this;
    }

    public void build() {
    }
}
