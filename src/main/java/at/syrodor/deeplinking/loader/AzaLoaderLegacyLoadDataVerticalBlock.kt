/*
 * Obtains the vertical selection list by passing productLoader's value to runSuspendAction.
 */
package at.syrodor.deeplinking.loader

import at.syrodor.models.aza.VerticalSelectionList
import unnamed.runSuspendAction

internal suspend fun AzaLoaderLegacy.loadVerticalSelection(): VerticalSelectionList {
    return runSuspendAction(productLoader.value)
}
