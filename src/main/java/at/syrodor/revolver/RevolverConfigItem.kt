/*
 * Holds an ad stack entry's name, probability and timeout, mapping the name to a
 * WHAdViewStackItem.
 */
package at.syrodor.revolver

import at.syrodor.models.advertising.WHAdViewStackItem

data class RevolverConfigItem(val stackItem: String, val probability: Int, val timeOut: Long) {

    /**
     * Only the exact APP_NEXUS string matches; any other name yields UNDEFINED.
     */
    val wHAdViewStackItem: WHAdViewStackItem
        get() = if (stackItem == WHAdViewStackItem.APP_NEXUS.toString()) WHAdViewStackItem.APP_NEXUS else WHAdViewStackItem.UNDEFINED
}
