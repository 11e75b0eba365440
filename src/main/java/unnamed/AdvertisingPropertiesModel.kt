/*
 * Immutable pairing of AdDebugPrefs and AdData whose equality, hash and text all come from both
 * fields, with adDebugPrefs weighted by 31 in the hash.
 */
package unnamed

import at.syrodor.models.advertising.AdData
import at.syrodor.models.advertising.AdDebugPrefs

class AdvertisingPropertiesModel(
    val adDebugPrefs: AdDebugPrefs, val adData: AdData,
) {
    override fun equals(other: Any?): Boolean =
        this === other || (other is AdvertisingPropertiesModel && adDebugPrefs == other.adDebugPrefs && adData == other.adData)

    override fun hashCode(): Int = 31 * adDebugPrefs.hashCode() + adData.hashCode()
    override fun toString(): String = "AdvertisingPropertiesModel(adDebugPrefs=$adDebugPrefs, adData=$adData)"
}
