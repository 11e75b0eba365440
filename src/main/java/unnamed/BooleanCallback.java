/*
 * Single-method callback that is handed a boolean enabled flag.
 */
package unnamed;

public interface BooleanCallback {
    void onEnabledChanged(boolean enabled);
}
