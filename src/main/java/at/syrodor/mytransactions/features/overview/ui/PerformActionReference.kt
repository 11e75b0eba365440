/*
 * Exposes the view model's performAction as a bound function reference, so the UI can send actions
 * without holding the view model.
 */
package at.syrodor.mytransactions.features.overview.ui

import at.syrodor.mytransactions.features.overview.MyTransactionsOverviewViewModel

fun performActionReference(receiver: MyTransactionsOverviewViewModel): (MyTransactionsOverviewViewModel.Action) -> Unit =
    receiver::performAction
