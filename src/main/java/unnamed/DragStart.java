/*
 * An empty Loadable implementation with no state and no behaviour of its own.
 */
package unnamed;

public final class DragStart implements Loadable {}
