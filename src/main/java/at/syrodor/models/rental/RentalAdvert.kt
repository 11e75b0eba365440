/*
 * Holds one rental listing's summary fields, all nullable, with price, room count, living area and
 * end date kept as plain strings.
 */
package at.syrodor.models.rental

import at.syrodor.models.common.AdStatus

data class RentalAdvert(
    val adId: String?,
    val adUuid: String?,
    val title: String?,
    val postCode: String?,
    val postalName: String?,
    val advertStatus: AdStatus?,
    val priceForDisplay: String?,
    val contactName: String?,
    val contactCompanyName: String?,
    val imageUrl: String?,
    val nrOfRooms: String?,
    val livingAreaSize: String?,
    val endDate: String?
)
