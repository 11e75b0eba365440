/*
 * Marker interface with no members of its own; its only role is to add the DataObjectMarker
 * supertype.
 */
package unnamed;

public interface FavoriteAdsApi extends DataObjectMarker {
}
