/*
 * Holds AzaData together with the product and ad type ids of one request.
 */
package unnamed

import at.syrodor.models.aza.AzaData

data class AzaGetInitAdvertRequestData(
    val azaData: AzaData,
    val productId: Int,
    val adTypeId: Int
)
