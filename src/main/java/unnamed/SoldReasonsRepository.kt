package unnamed

/**
 * Marks ads as sold (by the action URL of the screen's arguments) and sends the reason chosen for
 * the sale (SoldReasonsRepositoryImpl). Marking answers ConnectSuccess or FailureResult2.
 */
interface SoldReasonsRepository {
    suspend fun getSendSoldReasonUrl(adIds: List<Long>): String

    suspend fun sendSoldReason(adIds: List<Long>, soldReasonId: Int?, description: String, playAnimation: Boolean)

    suspend fun markAdAsSold(url: String): ConnectResult2
}
