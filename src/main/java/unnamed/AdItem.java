/*
 * Immutable value holding an id, a description and a flag, with equality and hashing computed over
 * all three fields.
 */
package unnamed;

public final class AdItem {
    public final int id;
    public final String description;
    public final boolean soldOnPlatform;

    public AdItem(String description, int id, boolean soldOnPlatform) {
        this.id = id;
        this.description = description;
        this.soldOnPlatform = soldOnPlatform;
    }

    @Override
    public final boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }
        // description is dereferenced directly, so equals and hashCode both need it to be
        // non-null.
        return object0 instanceof AdItem && this.id == ((AdItem)object0).id && this.description.equals(((AdItem)object0).description) && this.soldOnPlatform == ((AdItem)object0).soldOnPlatform;
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields with multiplier 31. For id 1, description "a" (hash 97) and
        // flag false it gives (1*31 + 97)*31 + 1237 = 5205.
        int hash = (Integer.hashCode(this.id) * 31 + this.description.hashCode()) * 31;
        return Boolean.hashCode(this.soldOnPlatform) + hash;
    }

    @Override
    public final String toString() {
        return "ReasonItemState(id=" + this.id + ", description=" + this.description + ", soldOnPlatform=" + this.soldOnPlatform + ")";
    }
}
