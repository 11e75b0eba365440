/*
 * ItemTransformer subtype that adds no members of its own.
 */
package unnamed;

public interface ScopedTarget extends ItemTransformer {

}
