/*
 * Footer item state holding only a validate-action onTap; equality, hash and text are all derived
 * from it.
 */
package unnamed;

public final class FooterItemStateValue implements FooterItemState {

    public final AdInsertionMultiPageFormValidateActionState onTap;

    public FooterItemStateValue(AdInsertionMultiPageFormValidateActionState adInsertionMultiPageFormValidateActionState) {
        this.onTap = adInsertionMultiPageFormValidateActionState;
    }

    public final boolean equals(Object obj) {
        // The same instance is equal at once. Another FooterItemStateValue compares by onTap, and
        // any other type, null included, is unequal.
        if (this != obj) {
            if (obj instanceof FooterItemStateValue) {
                return this.onTap.equals(((FooterItemStateValue) obj).onTap);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.onTap.hashCode();
    }

    public final String toString() {
        return "ValidateFooterItemState(onTap=" + this.onTap + ")";
    }
}
