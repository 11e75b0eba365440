/*
 * Adds no members; it is ActivityResultState under its own final type.
 */
package unnamed;

public final class DetailSectionView extends ActivityResultState {
}
