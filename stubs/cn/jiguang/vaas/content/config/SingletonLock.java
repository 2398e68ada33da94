// Stand-in for the JG content SDK's core (not served): the lock the SDK's singletons are made under.
package cn.jiguang.vaas.content.config;

public final class SingletonLock {
    private SingletonLock() {
    }
}
