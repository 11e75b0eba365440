/*
 * Pairs an optional label and title; toString names the label selectedFiltersLabel.
 */
package unnamed

public data class WithTitle(
    override val label: String?,
    public val title: String?,
) : Labeled3 {
    override fun toString(): String = "WithTitle(selectedFiltersLabel=$label, title=$title)"
}
