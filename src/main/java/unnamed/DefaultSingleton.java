/*
 * Exposes INSTANCE, one shared DefaultSingleton created when the class loads.
 */
package unnamed;

public final class DefaultSingleton extends UseCaseEvent {
    public final static DefaultSingleton INSTANCE = new DefaultSingleton();
}
