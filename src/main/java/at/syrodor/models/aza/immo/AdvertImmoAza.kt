/*
 * Holds a real-estate advert's category code and ownage code, plus two maps for JSON keys that
 * have no declared field. It builds a German display title from the two codes.
 * AdvertImmoAzaDeserializer fills the maps from leftover top-level JSON keys, and
 * AdvertImmoAzaSerializer writes their entries back as top-level members.
 */
package at.syrodor.models.aza.immo

import at.syrodor.models.aza.Advert

class AdvertImmoAza : Advert() {
    var ownageTypeXmlCode: String? = null
    var categoryXmlCode: String? = null

    /**
     * Holds one string per key, taken from JSON primitives; customValueAttributes holds the lists
     * taken from compounds made only of primitives.
     */
    val treeAttributes = HashMap<String, String>()
    val customValueAttributes = HashMap<String, List<String>>()

    fun clearAttributes() {
        treeAttributes.clear()
        customValueAttributes.clear()
    }

    val azaDisplayTitle: String
        get() {
            // A null or unrecognised code yields an empty string, so the title still contains the
            // joining space. For example, "WOHNUNG" with "MIETE" gives "Wohnung vermieten", while
            // a null category with "MIETE" gives " vermieten".
            val categoryDisplay: String = when (categoryXmlCode) {
                ESTATE_FLAT_XML_CODE -> CATEGORY_ESTATE_FLAT
                ESTATE_LEISURE_XML_CODE -> CATEGORY_ESTATE_LEISURE
                ESTATE_HOUSE_XML_CODE -> CATEGORY_ESTATE_HOUSE
                ESTATE_PLOT_XML_CODE -> CATEGORY_ESTATE_PLOT
                ESTATE_MISC_XML_CODE -> CATEGORY_ESTATE_MISC
                ESTATE_BUISINESS_XML_CODE -> CATEGORY_ESTATE_BUISINESS
                else -> ""
            }
            val ownageTypeDisplay: String = when (ownageTypeXmlCode) {
                ESTATE_RENT_XML_CODE -> "vermieten"
                ESTATE_BUY_XML_CODE -> "verkaufen"
                ESTATE_DEMISE_XML_CODE -> "verpachten"
                else -> {
                    ""
                }
            }
            return "$categoryDisplay $ownageTypeDisplay"
        }
}
