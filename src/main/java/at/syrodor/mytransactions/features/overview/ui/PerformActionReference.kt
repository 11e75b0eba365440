package at.syrodor.mytransactions.features.overview.ui

import at.syrodor.mytransactions.features.overview.MyTransactionsOverviewViewModel
import unnamed.OverviewUserAction

/**
 * Returns a bound reference, so the returned function holds on to this view model.
 */
internal fun performActionReference(receiver: MyTransactionsOverviewViewModel): (OverviewUserAction) -> Unit =
    receiver::performAction
