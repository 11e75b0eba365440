/*
 * Serializable upsellings-screen state. advert is a var so it can be replaced, and tagging data
 * defaults to empty.
 */
package at.syrodor.screenmodels.aza

import at.syrodor.models.aza.Advert
import at.syrodor.models.aza.AzaData
import java.io.Serializable

data class AzaUpsellingsScreenModel (
    var advert: Advert,
    val openedFromMyAds: Boolean = false,
    val action: AzaData.Action,
    val taggingData: HashMap<String, String> = HashMap()
    ) : Serializable
