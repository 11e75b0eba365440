/*
 * One info screen entry: its item type, title and optional URL.
 */
package unnamed

import at.syrodor.models_new.info.InfoItemType

data class InfoScreenItem(
    val type: InfoItemType,
    val title: String,
    val url: String?
)
