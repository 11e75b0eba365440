package unnamed

/**
 * Holds one rental advert's listing data. Every field is nullable, so consumers must handle a
 * missing id, price, size or date.
 */
data class RentalAdvertModel(
    val adId: Long?,
    val adUuid: String?,
    val title: String?,
    val postCode: String?,
    val postalName:String?,
    val advertStatus: AdStatusModel?,
    val priceForDisplay: String?,
    val contactName: String?,
    val contactCompanyName: String?,
    val imageUrl: String?,
    val nrOfRooms: String?,
    val livingAreaSize:String?,
    val endDate: String?,
)
