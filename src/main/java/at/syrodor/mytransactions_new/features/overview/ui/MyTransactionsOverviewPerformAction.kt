/*
 * Exposes the view model's performAction method as a plain function value for callbacks.
 */
package at.syrodor.mytransactions_new.features.overview.ui

import at.syrodor.mytransactions_new.features.overview.MyTransactionsOverviewViewModel

internal val MyTransactionsOverviewViewModel.performAction: (MyTransactionsOverviewAction) -> Unit
    get() = this::performAction
