/*
 * An ad-insertion action that carries the model used to present product variations.
 */
package unnamed;

public final class ShowProductVariations implements AdInsertionAction {
    public final AdInsertionPresentProductVariationsActionModel action;

    public ShowProductVariations(AdInsertionPresentProductVariationsActionModel action) {
        super();
        this.action = action;
    }

    /**
     * Equality compares the wrapped models with equals rather than by identity. The action must be
     * non-null for equals and hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof ShowProductVariations)) {
                return false;
            }
            if(!this.action.equals(((ShowProductVariations) other).action)) {
                return false;
            }
            return true;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.action.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowProductVariations(action=" + this.action + ")";
    }
}
