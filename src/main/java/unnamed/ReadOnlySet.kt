/*
 * Marker subtype of Set, covariant in its element type, that adds no members.
 */
package unnamed

public interface ReadOnlySet<out E> : Set<E>
