/*
 * Groups a list of labeled locations under one display label.
 */
package unnamed

data class AdInsertionSearchAustriaLocationGroupModel(
    val label: String,
    val locations: ArrayList<LabeledLocation>
)
