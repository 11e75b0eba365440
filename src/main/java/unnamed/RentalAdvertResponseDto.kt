/*
 * Serializable rental advert summary: ids, title, location, status, contact, image and details;
 * every field is nullable, and rooms, area and end date are strings.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RentalAdvertResponseDto(
        val adId: Long?,
        val adUuid: String?,
        val title: String?,
        val postCode: String?,
        val postalName: String?,
        val advertStatus: AdStatusDto?,
        val priceForDisplay: String?,
        val contactName: String?,
        val contactCompanyName: String?,
        val imageUrl: String?,
        val nrOfRooms: String?,
        val livingAreaSize: String?,
        val endDate: String?,
) {
    companion object
}
