/*
 * Marker type that adds no members to ScreenListener.
 */
package unnamed;

public interface ScreenCallback extends ScreenListener {}
