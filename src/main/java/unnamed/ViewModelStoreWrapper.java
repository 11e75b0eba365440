/*
 * Wraps a Settings2 instance as a SettingsSource, exposing it as store.
 */
package unnamed;

public final class ViewModelStoreWrapper implements SettingsSource {
    public final Settings2 store;

    public ViewModelStoreWrapper(Settings2 store) {
        this.store = store;
    }
}
