package unnamed

/**
 * Marks ads as sold (by the action URL of the screen's arguments) and sends the reason chosen for
 * the sale. Marking answers ConnectSuccess or FailureResult2.
 */
interface SoldReasonsRepository {
    suspend fun markAdAsSold(url: String): ConnectResult2

    suspend fun sendSoldReason(adIds: List<Long>, reasonId: Int, reasonText: String, soldOnPlatform: Boolean)
}
