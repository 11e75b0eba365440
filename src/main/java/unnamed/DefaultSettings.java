/*
 * Builds one shared BeanRegistry at class load by running a TaskDispatcher created with mode 23
 * over it, then publishes it.
 */
package unnamed;

public abstract class DefaultSettings {
    public static final BeanRegistry DEFAULT_CONFIG;

    static {
        TaskDispatcher taskDispatcher = new TaskDispatcher(23);
        BeanRegistry beanRegistry = new BeanRegistry();
        taskDispatcher.invoke(beanRegistry);
        DEFAULT_CONFIG = beanRegistry;
    }
}
