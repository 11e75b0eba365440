/*
 * Marker subinterface of Effect that adds no members of its own.
 */
package unnamed;

public interface ScopedEffect extends Effect {
}
