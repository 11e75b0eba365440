package unnamed;

/**
 * A change in the set of cameras: one became available or unavailable, or their priorities changed.
 */
public abstract class CameraEvent {
}
