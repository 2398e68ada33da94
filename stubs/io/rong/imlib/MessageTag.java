// Stand-in for RongCloud IMLib's message type annotation (commercial SDK, not served).
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    int NONE = 0;
    int ISPERSISTED = 1;
    int ISCOUNTED = 2;

    /** Object name carried on the wire, e.g. "MC:TxtMsg". */
    String value();

    int flag();
}
