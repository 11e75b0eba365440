/*
 * Marker subtype of ItemTransformer that declares no members of its own.
 */
package unnamed;

public interface ConnectionListener extends ItemTransformer {
}
