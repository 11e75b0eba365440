package unnamed

/**
 * The transaction lists, details, claim form and file downloads; each call gives [ConnectSuccess]
 * with its value or [FailureResult2] with the error.
 */
interface MyTransactionsRepository {
    /** The first page's URL of the bought transactions, or null when the user's links lack it. */
    suspend fun getInitialBuyerOverviewUrl(): String?

    /** The first page's URL of the sold transactions, or null when the user's links lack it. */
    suspend fun getInitialSellerOverviewUrl(): String?

    /** A page of bought transactions: [ConnectSuccess] with a [BoughtListModel]. */
    suspend fun getBoughtList(url: String?): ConnectResult2

    /** A page of sold transactions: [ConnectSuccess] with a [SoldListModel]. */
    suspend fun getSoldList(url: String?): ConnectResult2

    suspend fun getDetails(url: String?): ConnectResult2

    suspend fun getBuyerProtectionPlusClaimFormUrl(url: String?): ConnectResult2

    suspend fun getFileDownloadInfo(url: String?): ConnectResult2
}
