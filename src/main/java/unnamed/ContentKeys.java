/*
 * Exposes NodeSetters.DEFAULT_SHAPE to implementers under the name defaultShape.
 */
package unnamed;

public interface ContentKeys {
    NodeSetters defaultShape = NodeSetters.DEFAULT_SHAPE;
}
