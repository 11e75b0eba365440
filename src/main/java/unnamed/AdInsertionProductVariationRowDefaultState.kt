/*
 * Carries an id, a label, an optional body, icon and badge, and a tap action as one
 * AdInsertionProductVariationRowState. Equality, hashing and the text form all use the same six
 * fields, so two rows with equal field values behave as one key in hashed collections.
 */
package unnamed

class AdInsertionProductVariationRowDefaultState(
    public val id: String,
    public val label: String,
    public val body: String?,
    public val icon: ImageConfig?,
    public val badge: BadgeModel?,
    public val onTapAction: AdInsertionPresentProductVariationsActionModel
) : AdInsertionProductVariationRowState {
    /**
     * Fields are compared in declaration order and the first mismatch returns false; a nullable
     * field matches only when both sides are null or both are equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is AdInsertionProductVariationRowDefaultState) {
                return false
            } else {
                val state: AdInsertionProductVariationRowDefaultState = other
                if (this.id != state.id) {
                    return false
                } else if (this.label != state.label) {
                    return false
                } else if (this.body != state.body) {
                    return false
                } else if (this.icon != state.icon) {
                    return false
                } else if (this.badge != state.badge) {
                    return false
                } else {
                    return this.onTapAction == state.onTapAction
                }
            }
        } else {
            return true
        }
    }

    public override fun hashCode(): Int {
        val idHash = this.id.hashCode() * 31
        val label = this.label
        // Folds the six hashes with the multiply-by-31 scheme and counts a null body, icon or
        // badge as 0; e.g. with every non-null hash 1 and all three optional fields null the
        // result is 32*31^4+1 = 29552673.
        val result: Int = ((((idHash + label.hashCode()) * 31 + (if (this.body == null) 0 else this.body.hashCode())) * 31 + (if (this.icon == null) 0 else this.icon.hashCode())) * 31 + (if (this.badge == null) 0 else this.badge.hashCode())) * 31 + this.onTapAction.hashCode()
        return result
    }

    public override fun toString(): String {
        return "AdInsertionProductVariationRowDefaultState(id=" + this.id + ", label=" + this.label + ", body=" + this.body + ", icon=" + this.icon + ", badge=" + this.badge + ", onTapAction=" + this.onTapAction + ")"
    }
}
