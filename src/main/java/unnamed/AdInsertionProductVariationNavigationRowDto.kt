/*
 * A serializable row model that holds a title, optional description lines, a price, an optional
 * price type and the action run when the row is tapped. Its string form, hash and equality are
 * written out by hand and cover all five fields.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public final data class AdInsertionProductVariationNavigationRowDto(
    val title: String,
    val descriptions: List<String>?,
    val price: String,
    val priceType: String?,
    val onTapAction: NavigationAction
) {
    public override fun toString(): String {
        return "AdInsertionProductVariationNavigationRowDto(title=" + this.title + ", descriptions=" + this.descriptions + ", price=" + this.price + ", priceType=" + this.priceType + ", onTapAction=" + this.onTapAction + ")"
    }

    /**
     * Folds the fields in declaration order, multiplying by 31 at each step, and a null list or
     * price type adds 0. So a row without descriptions or price type hashes only the title, price
     * and action, with those positions zeroed.
     */
    public override fun hashCode(): Int {
        var result = this.title.hashCode()
        result = result * 31 + (this.descriptions?.hashCode() ?: 0)
        result = result * 31 + this.price.hashCode()
        result = result * 31 + (this.priceType?.hashCode() ?: 0)
        return result * 31 + this.onTapAction.hashCode()
    }

    /**
     * Stops at the first differing field. The descriptions lists match only if they hold equal
     * strings in the same order, and two null lists count as equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (!(other is AdInsertionProductVariationNavigationRowDto)) {
            return false
        }
        val rowDto = other
        if (this.title != rowDto.title) {
            return false
        }
        if (this.descriptions != rowDto.descriptions) {
            return false
        }
        if (this.price != rowDto.price) {
            return false
        }
        if (this.priceType != rowDto.priceType) {
            return false
        }
        if (this.onTapAction != rowDto.onTapAction) {
            return false
        }
        return true
    }
}
