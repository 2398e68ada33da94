// Stand-in for the JG content SDK's core (not served): a screen's presenter, made for its view by the base screens.
package cn.jiguang.vaas.content.common.ui.mvp;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class JGBasePresenter<V> {
    protected final V view;

    protected JGBasePresenter(V view) {
        this.view = view;
    }

    /** The view is built: load what it shows. */
    public void onViewCreated() {
    }

    public void onDestroy() {
    }

    /** The presenter named by the host's type argument (JGBaseFragment<P>), given the host; null for Object. */
    static <P> P create(Object host) {
        Type type = host.getClass().getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (!(arg instanceof Class) || arg == Object.class) {
            return null;
        }
        try {
            for (Constructor<?> constructor : ((Class<?>) arg).getDeclaredConstructors()) {
                Class<?>[] params = constructor.getParameterTypes();
                if (params.length == 1 && params[0].isInstance(host)) {
                    constructor.setAccessible(true);
                    return (P) constructor.newInstance(host);
                }
            }
            throw new IllegalStateException(arg + " takes no " + host.getClass());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
