/*
 * Adds no members to ItemTransformer and only gives that contract a second type.
 */
package unnamed;

public interface ContentSource3 extends ItemTransformer {
}
