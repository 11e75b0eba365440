/*
 * Declares a subtype of ItemTransformer that adds no members.
 */
package unnamed;

public interface ContentMarker2 extends ItemTransformer {
}
