/*
 * Bundles one tenant exchange's data, note, optional rental advert and two optional URLs.
 */
package unnamed

data class TenantProfileExchangeItemModel(
    val exchangeTenantData: TenantProfileExchangeDataModel,
    val exchange: NoteInfo,
    val rentalAdvert: RentalAdvertModel?,
    val grantLessorAccessUrl: String?,
    val upsertExchangeNoteUrl: String?,
)
