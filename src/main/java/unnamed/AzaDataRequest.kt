package unnamed

import at.syrodor.models.aza.AzaData

/**
 * The ad insertion's form data of an advert being edited, whose pictures the aza data repository
 * loads.
 */
data class AzaDataRequest(val azaData: AzaData)
