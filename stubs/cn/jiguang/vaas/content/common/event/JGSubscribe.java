// Stand-in for the JG content SDK's core (not served): marks an EventBus2 subscriber method.
package cn.jiguang.vaas.content.common.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface JGSubscribe {
    ThreadMode threadMode() default ThreadMode.POSTING;
}
