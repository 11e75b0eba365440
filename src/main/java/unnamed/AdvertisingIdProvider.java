/*
 * Marker interface that extends ItemTransformer and adds no members.
 */
package unnamed;

public interface AdvertisingIdProvider extends ItemTransformer {
}
