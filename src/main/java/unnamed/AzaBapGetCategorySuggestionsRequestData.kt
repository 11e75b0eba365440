/*
 * Pairs a title with an advert as the input for a category suggestions request.
 */
package unnamed

import at.syrodor.models.aza.Advert

internal data class AzaBapGetCategorySuggestionsRequestData(val title: String, val advert: Advert)
