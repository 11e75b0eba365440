/*
 * Instance factory that also reports whether it is active and its priority.
 */
package unnamed;

public interface ReadyState extends InstanceFactory {
    boolean isActive();
    int getPriority();
}
