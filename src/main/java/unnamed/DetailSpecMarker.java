/*
 * Marker interface that adds no members to ResultCallback2.
 */
package unnamed;

public interface DetailSpecMarker extends ResultCallback2 {
}
