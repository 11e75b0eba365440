/*
 * Declares a subtype of ItemTransformer that adds no members.
 */
package unnamed;

public interface ExtensionHandle extends ItemTransformer {
}
