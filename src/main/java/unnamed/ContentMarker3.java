/*
 * Adds no members to ItemTransformer; it only gives implementing types a distinct type.
 */
package unnamed;

public interface ContentMarker3 extends ItemTransformer {
}
