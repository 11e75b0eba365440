/*
 * Gets the product group list by running resultLoader's value through runSuspendAction.
 */
package at.syrodor.deeplinking.loader

import at.syrodor.models.aza.ProductGroupList
import unnamed.runSuspendAction

internal suspend fun AzaLoaderLegacy.loadProductGroupsFromResource(): ProductGroupList {
    return runSuspendAction(resultLoader.value)
}
