/*
 * Wraps a single BulkDeleteFavorites as request data, with equality, hash and text form all taken
 * from the wrapped value.
 */
package unnamed;

import at.syrodor.models.bulkchange.BulkDeleteFavorites;

public final class FavoriteBulkDeleteRequestData {
    public final BulkDeleteFavorites bulkDeleteFavorites;

    public FavoriteBulkDeleteRequestData(BulkDeleteFavorites bulkDeleteFavorites) {
        this.bulkDeleteFavorites = bulkDeleteFavorites;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FavoriteBulkDeleteRequestData) {
            // Equality delegates to the wrapped objects; if this instance holds null, both this
            // call and hashCode throw NullPointerException.
            return this.bulkDeleteFavorites.equals(((FavoriteBulkDeleteRequestData) obj).bulkDeleteFavorites);
        }
        return false;
    }

    @Override 
    public final int hashCode() {
        return this.bulkDeleteFavorites.hashCode();
    }

    public final String toString() {
        return "FavoriteBulkDeleteRequestData(bulkDeleteFavorites=" + this.bulkDeleteFavorites + ")";
    }

}
