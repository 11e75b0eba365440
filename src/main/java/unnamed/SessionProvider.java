/*
 * Abstract provider whose subclasses must return a JobHandle from getState.
 */
package unnamed;

public abstract class SessionProvider extends ProviderBase {
    public abstract JobHandle getState();
}
