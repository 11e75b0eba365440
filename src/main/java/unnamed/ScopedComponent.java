/*
 * An ItemTransformer subtype that adds no members and serves as a separate type.
 */
package unnamed;

public interface ScopedComponent extends ItemTransformer {
}
