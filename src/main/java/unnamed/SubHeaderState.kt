/*
 * Groups the optional result info, sorting menu and filter bubble states of a sub-header; any of
 * the three may be null.
 */
package unnamed

/**
 * As a data class, its explicit equals, hashCode and toString replace the generated ones, but copy
 * and the componentN functions are still generated from the three constructor properties.
 */
data class SubHeaderState(
    val resultInfo: ResultInfoState?,
    val sortOptions: SortingMenuState?,
    val filterBubbleContainer: FilterBubbleContainer?
) {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (!(other is SubHeaderState)) {
                return false;
            } else {
                if (this.resultInfo == other.resultInfo) {
                    if ((this.sortOptions == other.sortOptions) && (this.filterBubbleContainer == other.filterBubbleContainer)) {
                        return true;
                    }
                    return false;
                } else {
                    return false;
                }
            }
        } else {
            return true;
        }
    }

    override fun hashCode(): Int {
        val i = 31;
        var result = (this.resultInfo?.hashCode() ?: 0) * i;
        result = (result + (this.sortOptions?.hashCode() ?: 0)) * i;
        // Nulls add 0 in place: with only filterBubbleContainer set, the hash is that property's
        // own hash; with only resultInfo set, it is that hash * 961.
        return result + (this.filterBubbleContainer?.hashCode() ?: 0);
    }

    override fun toString(): String {
        val builder = StringBuilder();
        builder.append("SubHeaderState(resultInfo=");
        builder.append(this.resultInfo);
        builder.append(", sortOptions=");
        builder.append(this.sortOptions);
        builder.append(", filterBubbleContainer=");
        builder.append(this.filterBubbleContainer);
        builder.append(')');
        return builder.toString();
    }
}
