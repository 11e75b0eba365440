package unnamed

import at.syrodor.models.upselling.UpsellingProductGroup

/**
 * Compares the user's upselling choice with the selection that the loaded product list holds.
 */
object UpsellingSelectionHelper {

    /**
     * True when the products marked selected in [groups] are exactly [selectedIds], so that no
     * update needs to be sent. A missing list counts as no selection.
     */
    fun isSelectionUnchanged(groups: List<UpsellingProductGroup>?, selectedIds: Collection<Int>): Boolean {
        val current = groups.orEmpty()
            .flatMap { it.upsellingProducts }
            .filter { it.selected }
            .map { it.productId }
            .toSet()
        return current == selectedIds.toSet()
    }
}
