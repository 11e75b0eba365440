/*
 * Holds a CameraStreamConfig2 and an int position in final fields, with no behaviour.
 */
package unnamed;

public final class PositionedConfig {
    public final CameraStreamConfig2 config;
    public final int position;

    public PositionedConfig(CameraStreamConfig2 config, int position) {
        this.config = config;
        this.position = position;
    }
}
