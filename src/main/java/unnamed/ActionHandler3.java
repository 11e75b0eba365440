/*
 * Marker subtype of ItemTransformer that adds no members of its own.
 */
package unnamed;

public interface ActionHandler3 extends ItemTransformer {
}
