package unnamed

/**
 * The transaction lists, details, claim form and file downloads; each call gives [ConnectSuccess]
 * with its value or [FailureResult2] with the error.
 */
interface MyTransactionsRepository {
    suspend fun getDetails(url: String?): ConnectResult2

    suspend fun getBuyerProtectionPlusClaimFormUrl(url: String?): ConnectResult2

    suspend fun getFileDownloadInfo(url: String?): ConnectResult2
}
