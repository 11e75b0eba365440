/*
 * Immutable model of a keyword search filter. It holds the field's texts, the query parameter
 * name, the URL to search against, the current selection and an optional reset action.
 * `withSelection` swaps only the selection. `equals` and `hashCode` cover all eight properties, so
 * a copy with the same selection equals the original.
 */
package unnamed

public class KeywordSearchFilter(
    override val id: String,
    public val label: String,
    public val placeholder: String,
    public val queryParameterName: String,
    public val searchUrl: String,
    public val selectedValue: String?,
    public val selectedValueLabel: String?,
    public val resetButton: SimpleActionModel?,
) : FilterModel {
    /**
     * Builds a new instance that keeps the other six properties and takes both selection values
     * from the arguments; the receiver is left untouched, and passing null for both clears the
     * selection.
     */
    public fun withSelection(selectedValue: String?, selectedValueLabel: String?): KeywordSearchFilter {
        return KeywordSearchFilter(
            id,
            label,
            placeholder,
            queryParameterName,
            searchUrl,
            selectedValue,
            selectedValueLabel,
            resetButton,
        )
    }

    /**
     * Compares the same eight properties that `hashCode` mixes, so equal filters always hash
     * alike; a null selection equals only another null selection.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeywordSearchFilter) return false
        return id == other.id &&
            label == other.label &&
            placeholder == other.placeholder &&
            queryParameterName == other.queryParameterName &&
            searchUrl == other.searchUrl &&
            selectedValue == other.selectedValue &&
            selectedValueLabel == other.selectedValueLabel &&
            resetButton == other.resetButton
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 before adding the next hash, so field order
        // matters; Int overflow wraps silently, and null nullable fields contribute 0.
        var result = id.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + placeholder.hashCode()
        result = 31 * result + queryParameterName.hashCode()
        result = 31 * result + searchUrl.hashCode()
        result = 31 * result + (selectedValue?.hashCode() ?: 0)
        result = 31 * result + (selectedValueLabel?.hashCode() ?: 0)
        result = 31 * result + (resetButton?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "KeywordSearchFilterModel(id=$id, label=$label, placeholder=$placeholder, " +
            "queryParameterName=$queryParameterName, searchUrl=$searchUrl, " +
            "selectedValue=$selectedValue, selectedValueLabel=$selectedValueLabel, " +
            "resetButton=$resetButton)"
    }
}
