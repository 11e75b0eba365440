/*
 * Holds a PressStart as delegate to present it as a SettingsSource.
 */
package unnamed;

public final class FocusLost implements SettingsSource {
    public final PressStart delegate;

    public FocusLost(PressStart pressStart) {
        this.delegate = pressStart;
    }
}
