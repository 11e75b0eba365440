/*
 * Immutable list-state item that holds one vertical name; equality, hashing and the debug string
 * all depend on that name alone.
 */
package unnamed;

public final class AdvertHeaderItem extends ListingState {
    public final String verticalName;

    public AdvertHeaderItem(String verticalName) {
        this.verticalName = verticalName;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdvertHeaderItem)) {
            return false;
        }
        AdvertHeaderItem advertHeaderItem = (AdvertHeaderItem) obj;
        return this.verticalName.equals(advertHeaderItem.verticalName);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Adds the hash of a constant false, equal for every instance, so only verticalName
        // changes the result.
        return Boolean.hashCode(false) + (this.verticalName.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // showPadding=false is fixed text, not read from any field.
        return "MyAdsAdvertHeaderItem(verticalName=" + this.verticalName + ", showPadding=false)";
    }
}
