/*
 * Carries only an id as an AdFormComponent, compared by value.
 */
package unnamed

data class AdInsertionHorizontalDividerState(
    val id: String,
) : AdFormComponent
