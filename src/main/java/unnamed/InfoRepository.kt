package unnamed

/**
 * The entries of the info screen with their links.
 */
interface InfoRepository {
    suspend fun getInfoItems(): List<InfoItemModel>
}
