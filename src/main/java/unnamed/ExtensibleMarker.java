/*
 * Marks a Node subtype and adds no members of its own.
 */
package unnamed;

public interface ExtensibleMarker extends Node {
}
