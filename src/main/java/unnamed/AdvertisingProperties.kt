/*
 * Pairs ad debug preferences with ad data in one immutable value.
 */
package unnamed

import at.syrodor.models.advertising.AdData
import at.syrodor.models.advertising.AdDebugPrefs

data class AdvertisingProperties(
    val adDebugPrefs: AdDebugPrefs,
    val adData: AdData
)
