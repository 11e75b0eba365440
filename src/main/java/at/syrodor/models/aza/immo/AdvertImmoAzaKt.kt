/*
 * Defines the ownage and category code strings that azaDisplayTitle matches, along with the German
 * category labels it shows for each category code.
 */
@file:JvmName("AdvertImmoAzaKt")

package at.syrodor.models.aza.immo

const val ESTATE_BUY_XML_CODE = "KAUF"

const val ESTATE_RENT_XML_CODE = "MIETE"

const val ESTATE_DEMISE_XML_CODE = "PACHT"

const val ESTATE_FLAT_XML_CODE = "WOHNUNG"

const val ESTATE_LEISURE_XML_CODE = "FERIENIMMOBILIE"

const val ESTATE_HOUSE_XML_CODE = "HAUS"

const val ESTATE_PLOT_XML_CODE = "GRUNDSTUECK"

const val ESTATE_MISC_XML_CODE = "SONSTIGEIMMOBILIEN"

const val ESTATE_BUISINESS_XML_CODE = "GEWERBEIMMOBILIE"

/**
 * Each label pairs with the category code of the same suffix above.
 */
const val CATEGORY_ESTATE_FLAT = "Wohnung"

const val CATEGORY_ESTATE_LEISURE = "Ferienimmobilie"

const val CATEGORY_ESTATE_HOUSE = "Haus"

const val CATEGORY_ESTATE_PLOT = "Grundstück"

const val CATEGORY_ESTATE_MISC = "Sonstige Immobilie"

const val CATEGORY_ESTATE_BUISINESS = "Gewerbeimmobilie"
