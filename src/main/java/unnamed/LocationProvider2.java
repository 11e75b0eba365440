/*
 * Marker subtype of ItemTransformer that adds no members of its own.
 */
package unnamed;

public interface LocationProvider2 extends ItemTransformer {
}
