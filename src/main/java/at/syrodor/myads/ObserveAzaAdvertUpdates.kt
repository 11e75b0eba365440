/*
 * Consumes each AdActionResult from azaAdvertUm.stateChannel in turn and turns it into a reaction
 * on the screen. Completed data goes to onAzaDataReady, a URL opens the ad insertion flow, and ad
 * data opens an editor chosen by category. Errors show their message, and progress shows the
 * loader only when showProgress is true. Every result except error and progress first calls
 * clearNavigation. If screenNavigator is not a SearchNavigator, the cast throws.
 */
package at.syrodor.myads

import at.syrodor.models.aza.AzaData
import at.syrodor.myads.parcel.AdActionResult
import at.syrodor.stores.impl.AzaStoreImpl
import unnamed.SearchNavigator
import unnamed.getStringResource

private suspend fun MyAdsScreen.observeAzaAdvertUpdates() {
    for (result in azaAdvertUm.stateChannel) {
        when (result) {
            is AdActionResult.AdActionCompleted -> {
                clearNavigation()
                onAzaDataReady(result.azaDataWrapper.azaData)
            }
            is AdActionResult.AdActionUrl -> {
                clearNavigation()
                (screenNavigator as SearchNavigator)
                    .openAdInsertionFlow(host, result.url, false)
            }
            is AdActionResult.AdActionData -> {
                clearNavigation()

                val azaDataWrapper = result.azaDataWrapper
                val azaData = azaDataWrapper.azaData
                val markupWrapper = azaDataWrapper.markupWrapper

                // The title follows the ad's action: EDIT and FINISH each get their own string,
                // and any other action falls back to the generic edit string. The immo branch
                // never uses this title.
                val screenTitle = when (azaData.action) {
                    AzaData.Action.EDIT -> getStringResource(R.string.edit_title)
                    AzaData.Action.FINISH -> getStringResource(R.string.finish_ad)
                    else -> getStringResource(R.string.edit)
                }

                when {
                    // The branches are checked in order, so an ad flagged both BAP and motor opens
                    // as BAP. An ad matching no branch, or an immo ad without markup, opens
                    // nothing. The BAP branch first stores the wrapper's categories in the
                    // AzaStoreImpl behind navigationHelper, which must be that type or the cast
                    // throws.
                    azaData.isBapAza -> {
                        (navigationHelper.value as AzaStoreImpl).categoryTree =
                            azaDataWrapper.categories

                        (screenNavigator as SearchNavigator).openBapAza(
                            hostCallbacks,
                            azaData,
                            screenTitle,
                            false
                        )
                    }
                    azaData.isMotorAza -> (screenNavigator as SearchNavigator).openMotorAza(
                        hostCallbacks, azaData, screenTitle
                    )
                    // Immo ads can only be opened together with their markup
                    azaData.isImmoAza && markupWrapper != null -> (screenNavigator as SearchNavigator).openImmoAza(
                        hostCallbacks, azaData, markupWrapper
                    )
                }
            }
            is AdActionResult.AdActionError -> showError(result.errorMessage)
            is AdActionResult.AdActionProgress -> if (result.showProgress) showLoader(null)
        }
    }
}
