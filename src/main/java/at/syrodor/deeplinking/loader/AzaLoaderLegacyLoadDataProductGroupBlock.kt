/*
 * Loads the product group list by running the stateHolder action through runSuspendAction.
 */
package at.syrodor.deeplinking.loader

import at.syrodor.models.aza.ProductGroupList
import unnamed.runSuspendAction

internal suspend fun AzaLoaderLegacy.loadProductGroups(): ProductGroupList {
    return runSuspendAction(stateHolder.value)
}
