/*
 * Three separate, stateless instances that differ only in identity, so comparisons must use
 * reference equality.
 */
package unnamed;

public final class Marker4 extends FailureReason {
    public static final Marker4 NONE = new Marker4();
    public static final Marker4 LOADING = new Marker4();
    public static final Marker4 ERROR = new Marker4();
}
