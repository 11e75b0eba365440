/*
 * Immutable footer item value that holds only the validate action to run on tap. Equality, hash
 * code and string form all come from that one action, so two items holding equal actions are
 * interchangeable.
 */
package unnamed;

public final class AdInsertionValidateFooterItemModel implements AdInsertionFooterItemModel {

    public final AdInsertionMultiPageFormValidateActionModel onTap;

    public AdInsertionValidateFooterItemModel(AdInsertionMultiPageFormValidateActionModel onTap) {
        this.onTap = onTap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof AdInsertionValidateFooterItemModel) {
                AdInsertionValidateFooterItemModel other = (AdInsertionValidateFooterItemModel) obj;
                // Equality rests on onTap alone, and both equals and hashCode call methods on it,
                // so a null action makes them throw NullPointerException.
                return onTap.equals(other.onTap);
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return onTap.hashCode();
    }

    @Override
    public final String toString() {
        return "AdInsertionValidateFooterItemModel(onTap=" + onTap + ")";
    }
}
