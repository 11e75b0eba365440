/*
 * Marker interface declaring nothing beyond what ExtraMarker2 already requires.
 */
package unnamed;

public interface ScopedExtraMarker extends ExtraMarker2 {
}
