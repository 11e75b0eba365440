package unnamed;

/**
 * Marker type; it adds nothing beyond ProtobufList.
 */
public interface TrackingConfig extends ProtobufList {
}
