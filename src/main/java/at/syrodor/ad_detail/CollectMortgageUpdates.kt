/*
 * Reacts to mortgage calculator events. A rate update is written into the first
 * MortgageWidgetBinder in widgetsAdapter, and that row is redrawn with a rate payload; an error is
 * shown as a message instead.
 */
package at.syrodor.ad_detail

import unnamed.MortgageError
import unnamed.MortgageRateUpdate
import unnamed.MortgageWidgetBinder
import unnamed.showErrorMessage

internal suspend fun AdvertDetailScreen.collectMortgageUpdates() {
    for (event in brandedMortgageCalculatorUseCaseModel.stateChannel) {
        when (event) {
            is MortgageRateUpdate -> {
                widgetsAdapter?.let { adapter ->
                    val mortgageWidget = adapter.items
                        .filterIsInstance<MortgageWidgetBinder>()
                        .firstOrNull()

                    if (mortgageWidget != null) {
                        mortgageWidget.model = event.model
                        // widgetsAdapter is read again here. indexOf returns -1 when the binder is
                        // no longer in the list, and takeIf then skips the notify.
                        widgetsAdapter?.let { currentAdapter ->
                            currentAdapter.items
                                .indexOf(mortgageWidget)
                                .takeIf { it > -1 }
                                ?.let {
                                    currentAdapter.notifyItemChanged(it, "PAYLOAD_RATE_UPDATE")
                                }
                        }
                    }
                }
            }
            is MortgageError -> {
                showErrorMessage(event.error)
            }
        }
    }
}
