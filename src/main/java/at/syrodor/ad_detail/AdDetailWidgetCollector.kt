/*
 * Reads ad detail load results from the screen's state channel until it closes. Each result is
 * stored on the screen and the detail view is rebuilt from it. An ad detail view is tracked only
 * for a result that arrives while the detail state is still empty.
 */
package at.syrodor.ad_detail

import at.syrodor.ad_detail.contact.AdDetailLoadResult
import unnamed.EmptyAdDetailItem

class AdDetailWidgetCollector(private val screen: AdvertDetailScreen) {

        suspend fun collect() {
            with(screen) {
                for (loadResult in adDetailWidgetUseCaseModel.stateChannel) {
                    loadResult as AdDetailLoadResult
                    // Only a loaded result that arrives while adDetailState2 is still
                    // EmptyAdDetailItem counts as the initial load.
                    val initialLoad = adDetailState2 is EmptyAdDetailItem && loadResult is AdDetailLoadResult.AdDetailLoaded
                    adDetailLoadResult = loadResult
                    setupAdDetail()
                    if (initialLoad) {
                        adDetailTracker.trackAdDetailView((loadResult as AdDetailLoadResult.AdDetailLoaded).adDetailWidgets, advertScreenModel2?.adDetailTitle, hasPaylivery())
                    }
                }
            }
        }
    }
