/*
 * A marker interface that only narrows ScopeMarker and declares no members of its own.
 */
package unnamed;

public interface MarkerType extends ScopeMarker {
}
