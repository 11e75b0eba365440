/*
 * Names a further ItemTransformer type without adding members of its own.
 */
package unnamed;

public interface ExtensionSpec extends ItemTransformer {
}
