/*
 * Marker interface that adds nothing to what ItemTransformer declares.
 */
package unnamed;

public interface AdvertDetailListener extends ItemTransformer {
}
