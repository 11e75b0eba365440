/*
 * Overview model for a single-select filter holding a title, an optional reset button and an
 * optional selected option label. copyWithoutSelection gives a cleared copy, and value equality
 * covers all three fields.
 */
package unnamed

class SingleSelectFilterOverviewModel(
    val resetButton: SimpleActionModel?,
    val title: String,
    val selectedOptionLabel: String?,
) : FilterOverviewModel {
    // Returns a copy of this model with no selected option chosen
    fun copyWithoutSelection(): SingleSelectFilterOverviewModel {
        // The copy shares the same resetButton reference as the original.
        return SingleSelectFilterOverviewModel(
            resetButton = resetButton,
            title = title,
            selectedOptionLabel = null,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SingleSelectFilterOverviewModel) return false

        if (title != other.title) return false
        if (selectedOptionLabel != other.selectedOptionLabel) return false
        if (resetButton != other.resetButton) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + (selectedOptionLabel?.hashCode() ?: 0)
        // A null label or reset button adds 0, so when both are null the hash is title.hashCode()
        // * 961.
        result = 31 * result + (resetButton?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SingleSelectFilterOverviewModel(title=$title, selectedOptionLabel=$selectedOptionLabel, resetButton=$resetButton)"
    }
}
