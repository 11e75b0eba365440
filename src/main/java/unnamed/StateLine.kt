package unnamed

import at.syrodor.mytransactions.features.shared.ui.TransactionStateIcon

/** A transaction's state as shown in a list row or on the detail screen: an icon and its text. */
data class StateLine(
    val icon: TransactionStateIcon,
    val text: String?,
)
