package at.syrodor.deeplinking.loader

import at.syrodor.models.aza.AzaData
import kotlin.jvm.internal.Ref
import unnamed.AZAGetCategorytreeResponse

/**
 * Reads the current AzaData from the Ref at call time and fetches its category tree.
 */
internal suspend fun AzaLoaderLegacy.goToAzaCategoryTree(azaData: Ref.ObjectRef<AzaData>): AZAGetCategorytreeResponse {
    return dispatcher.value.fetch(azaData.element)
}
