/*
 * Bridges a target object to a listener API that takes java.util.function.Consumer, without
 * compiling against that API. subscribe builds a dynamic Consumer proxy from the supplied class
 * loader, registers it on the target reflectively, and returns a ListenerSubscription holding that
 * same proxy with the matching remove method.
 */
package unnamed;

import android.app.Activity;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class WindowLayoutListenerBridge {
    public final ClassLoader classLoader;

    public WindowLayoutListenerBridge(ClassLoader classLoader, int i) {
        // Only mode 1 skips the null check. Every other mode first fails with NullPointerException
        // on a null class loader.
        switch (i) {
            case 1:
                this.classLoader = classLoader;
                return;
            default:
                classLoader.getClass();
                this.classLoader = classLoader;
                return;
        }
    }

    // Registers a java.util.function.Consumer proxy on the window component via reflection.
    public ListenerSubscription subscribe(Object target, kotlin.reflect.d kClass, Activity activity, kotlin.jvm.functions.k consumer) {
        try {
            kClass.getClass();
            Object[] args = new Object[2];
            args[0] = activity;
            ConsumerProxyHandler handler = new ConsumerProxyHandler(kClass, consumer);
            Class[] parameterTypes = new Class[2];
            parameterTypes[0] = Activity.class;
            Class[] proxyInterfaces = new Class[1];
            ClassLoader classLoader = this.classLoader;
            // Consumer is loaded through the stored loader here and below, so the proxy's
            // interface and both reflected parameter types refer to the same Class. getMethod
            // needs an exact type match.
            proxyInterfaces[0] = classLoader.loadClass("java.util.function.Consumer");
            Object consumerProxy = Proxy.newProxyInstance(classLoader, proxyInterfaces, handler);
            Class targetClass = target.getClass();
            parameterTypes[1] = classLoader.loadClass("java.util.function.Consumer");
            args[1] = consumerProxy;
            // The target must have a public addWindowLayoutInfoListener(Activity, Consumer)
            // method, or getMethod throws and the error is rethrown unchanged.
            targetClass.getMethod("addWindowLayoutInfoListener", parameterTypes).invoke(target, args);
            Class removeTargetClass = target.getClass();
            Class consumerClass = classLoader.loadClass("java.util.function.Consumer");
            Method removeMethod = removeTargetClass.getMethod("removeWindowLayoutInfoListener", consumerClass);
            // Removal has to pass this exact proxy instance, so the subscription stores it
            // alongside the method and target.
            return new ListenerSubscription(removeMethod, target, consumerProxy);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
