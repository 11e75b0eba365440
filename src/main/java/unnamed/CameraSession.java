/*
 * Holds a phase name and a settings contract in public final fields, each assigned once by the
 * constructor.
 */
package unnamed;

public final class CameraSession {
    public final PhaseName phaseName;
    public final SettingsContract settingsContract;

    public CameraSession(PhaseName phaseName, SettingsContract settingsContract) {
        this.phaseName = phaseName;
        this.settingsContract = settingsContract;
    }
}
