// Stand-in for the JG content SDK's core (not served): the threads work can be sent to.
package cn.jiguang.vaas.content.common.executor;

public enum Dispatcher {
    MAIN,
    IO
}
