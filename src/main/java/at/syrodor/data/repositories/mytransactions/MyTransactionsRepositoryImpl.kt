package at.syrodor.data.repositories.mytransactions

import at.syrodor.network_new.services.MyTransactionsService
import at.syrodor.stores.impl.UserCredentialStoreImpl
import okhttp3.HttpUrl.Companion.toHttpUrl
import unnamed.AuthRepository
import unnamed.BoughtListMapper
import unnamed.ConnectResult2
import unnamed.DetailsPageMapper
import unnamed.InvoiceMapper
import unnamed.MyTransactionsRepository
import unnamed.NetworkCallExecutor

/**
 * The transactions' repository: the first pages' links come from the user's context links, and
 * each request (the Load*.kt bodies) runs through the network call executor, which gives its value
 * as a ConnectSuccess or its error as a FailureResult2.
 */
class MyTransactionsRepositoryImpl(
    val myTransactionsService: MyTransactionsService,
    val networkCallExecutor: NetworkCallExecutor,
    val userCredentialStore: UserCredentialStoreImpl,
    val authenticationRepository: AuthRepository,
    val paginationHelper: BoughtListMapper,
    val buyerOverviewMapper: DetailsPageMapper,
    val detailsMapper: InvoiceMapper,
) : MyTransactionsRepository {
    override suspend fun getInitialBuyerOverviewUrl(): String? = loadInitialBuyerOverviewUrl()

    override suspend fun getInitialSellerOverviewUrl(): String? = loadInitialSellerOverviewUrl()

    override suspend fun getBoughtList(url: String?): ConnectResult2 =
        networkCallExecutor.makeApiCall { loadBoughtList(requireNotNull(url)) }

    override suspend fun getSoldList(url: String?): ConnectResult2 =
        networkCallExecutor.makeApiCall { loadSoldList(requireNotNull(url)) }

    override suspend fun getDetails(url: String?): ConnectResult2 =
        networkCallExecutor.makeApiCall { loadDetails(requireNotNull(url)) }

    override suspend fun getBuyerProtectionPlusClaimFormUrl(url: String?): ConnectResult2 =
        networkCallExecutor.makeApiCall { loadBuyerProtectionPlusClaimFormUrl(requireNotNull(url)) }

    override suspend fun getFileDownloadInfo(url: String?): ConnectResult2 =
        networkCallExecutor.makeApiCall { loadFileDownloadInfo(requireNotNull(url)) }

    companion object {
        // Returns the url with the "rows" query parameter added, or null if it can't be parsed
        fun buildPagedUrl(url: String?): String? {
            val httpUrl =
                url?.let {
                    try {
                        // OkHttp's parser, which throws on a malformed url
                        it.toHttpUrl()
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                }

            // A null or unparseable input gives null, so callers must handle a missing paged URL.
            if (httpUrl != null) {
                return httpUrl.newBuilder().apply {
                    addQueryParameter("rows", "30")
                }.build().toString()
            }

            return null
        }
    }
}
