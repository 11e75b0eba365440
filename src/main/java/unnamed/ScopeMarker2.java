/*
 * Marker subtype of ItemTransformer that declares no members of its own.
 */
package unnamed;

public interface ScopeMarker2 extends ItemTransformer {
}
