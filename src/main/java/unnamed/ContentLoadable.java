/*
 * Marker interface that extends Node and adds no members.
 */
package unnamed;

public interface ContentLoadable extends Node {
}
