/*
 * Registrar that accepts any listener event and does nothing with it.
 */
package unnamed;

public final class NoOpListener implements ListenerRegistrar {

    @Override
    public void register(ListenerEvent listenerBuilder) {
    }
}
