/*
 * Serializable screen state that holds the advert, the chosen action and tagging data.
 */
package at.syrodor.aza

import at.syrodor.aza.model.Advert
import at.syrodor.aza.model.AzaData
import java.io.Serializable
import java.util.HashMap

data class AzaUpsellingsScreenModel(
    var advert: Advert,
    val openedFromMyAds: Boolean = false,
    val action: AzaData.Action,
    val taggingData: HashMap<String, String> = HashMap()
) : Serializable
