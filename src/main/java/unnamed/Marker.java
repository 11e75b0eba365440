/*
 * Names a subtype of ItemTransformer that adds no members.
 */
package unnamed;

public interface Marker extends ItemTransformer {
}
