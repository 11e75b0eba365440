/*
 * Marker interface that extends MarkerInterface and declares nothing more.
 */
package unnamed;

public interface MarkerInterface4 extends MarkerInterface {
}
