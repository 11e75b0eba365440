package unnamed;

/**
 * A part of a page view's tracking session that its controller owns.
 */
public interface PlaybackComponent {
}
