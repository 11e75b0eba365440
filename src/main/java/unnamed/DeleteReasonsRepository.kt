package unnamed

/**
 * Deletes ads (one by its action URL, or several in one bulk request) and sends the reason chosen
 * for the deletion. The delete calls answer ConnectSuccess or FailureResult2.
 */
interface DeleteReasonsRepository {
    suspend fun getSendDeleteReasonUrl(adIds: List<Long>): String

    suspend fun sendDeleteReason(adIds: List<Long>, reasonId: Int?, reasonText: String?, sendFeedback: Boolean)

    suspend fun deleteAd(url: String): ConnectResult2

    suspend fun bulkDeleteAds(adIds: List<Long>, bulkDeleteUrl: String): ConnectResult2
}
