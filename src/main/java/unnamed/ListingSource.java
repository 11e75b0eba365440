/*
 * Declares no members beyond those inherited from ItemTransformer.
 */
package unnamed;

public interface ListingSource extends ItemTransformer {
}
