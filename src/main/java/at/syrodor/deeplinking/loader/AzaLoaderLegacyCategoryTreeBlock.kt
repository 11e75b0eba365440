/*
 * Reads the AzaData currently held in the reference cell and passes it to the dispatcher's
 * loadBapDetails, returning the category-tree response.
 */
package at.syrodor.deeplinking.loader

import at.syrodor.models.aza.AzaData
import kotlin.jvm.internal.Ref
import unnamed.AzaBapGetCategoryTreeWithAttributesResponseData

internal suspend fun AzaLoaderLegacy.goToAzaCategoryTree(azaData: Ref.ObjectRef<AzaData>): AzaBapGetCategoryTreeWithAttributesResponseData {
    return dispatcher.value.loadBapDetails(azaData.element)
}
