/*
 * Pairs a category tree with attributes and its AzaData as one value with data-class equality.
 */
package unnamed

import at.syrodor.models.aza.AzaData
import at.syrodor.aza.bapAza.model.AzaCategoryTreeWithAttributes

data class AzaBapGetCategoryTreeWithAttributesResponseData(
    val categoryTreeWithAttributes: AzaCategoryTreeWithAttributes,
    val azaData: AzaData,
)
