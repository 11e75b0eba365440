/*
 * Adds no members to ItemTransformer and only names that contract differently.
 */
package unnamed;

public interface ViewStateSource extends ItemTransformer {
}
