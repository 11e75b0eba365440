/*
 * Holds an ad row's price, old price, attribute texts and context notes.
 */
package unnamed

data class AdRowTextSectionConfig(
    val price: String?,
    val oldPrice: String?,
    val attributes: List<String>,
    val contextNotes: List<String>,
)
