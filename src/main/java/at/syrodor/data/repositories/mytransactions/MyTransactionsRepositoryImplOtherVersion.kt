/*
 * Fetches the user's transactions through MyTransactionsService: the starting buyer and seller
 * overview links, paged bought and sold lists, details, a claim-form link and file download data.
 * Every method runs its body inside networkCallExecutor.makeApiCall. The list methods first pass
 * the incoming url through paginationHelper. Responses become models through buyerOverviewMapper,
 * sellerMapper or inline constructors. The two initial-url methods start from urlProvider's root
 * context links and return a plain nullable String, while the companion's buildPagedUrl is a
 * standalone helper that adds a rows parameter to a url.
 */
package at.syrodor.data.repositories.mytransactions

import at.syrodor.network_new.services.MyTransactionsService
import unnamed.BuyerOverviewMapper
import unnamed.ContentLoadable
import unnamed.ContextProvider
import unnamed.CookieStore
import unnamed.CredentialStore
import unnamed.HttpUrlBuilder
import unnamed.MyTransactionsRepository
import unnamed.NetworkCallExecutor
import unnamed.Result
import unnamed.SellerMapper

class MyTransactionsRepositoryImpl(
    val contextProvider: ContextProvider,
    val urlProvider: CredentialStore,
    val cookieStore: CookieStore,
    val myTransactionsService: MyTransactionsService,
    val networkCallExecutor: NetworkCallExecutor,
    val paginationHelper: ContentLoadable,
    val buyerOverviewMapper: BuyerOverviewMapper,
    val sellerMapper: SellerMapper,
) : MyTransactionsRepository {
    /**
     * Looks up the entry keyed "MyTransactions" among urlProvider's root context links through
     * getUrl; when it is null, the ?.let below skips addPath.
     */
    private fun getMyTransactionsUrl(): String? {
        return getUrl(urlProvider.getRootContextLinks(), "MyTransactions")
    }

    /**
     * Chains three getResultNonNull steps inside makeApiCall, each given the previous step's
     * result: the root context links, the MyTransactions url with addPath applied, the url again,
     * and finally the service's transaction link; getDataOrNull turns the executor's result into
     * the link or null.
     */
    override suspend fun getInitialBuyerOverviewUrl(): String? {
        return networkCallExecutor.makeApiCall {
            val purchasedLink =
                getResultNonNull(urlProvider.getRootContextLinks()) {
                    getMyTransactionsUrl()?.let { encodeUsing -> addPath(encodeUsing) }
                }
            val myTransactionsContextLinks = getResultNonNull(purchasedLink) { getMyTransactionsUrl() }
            getResultNonNull(myTransactionsContextLinks) { myTransactionsService.getTransactionLink() }
        }.getDataOrNull()
    }

    /**
     * Same chain as the buyer variant; only the last step differs, asking the service for the
     * seller transaction link.
     */
    override suspend fun getInitialSellerOverviewUrl(): String? {
        return networkCallExecutor.makeApiCall {
            val purchasedLink =
                getResultNonNull(urlProvider.getRootContextLinks()) {
                    getMyTransactionsUrl()?.let { encodeUsing -> addPath(encodeUsing) }
                }
            val myTransactionsContextLinks = getResultNonNull(purchasedLink) { getMyTransactionsUrl() }
            getResultNonNull(myTransactionsContextLinks) { myTransactionsService.getTransactionLinkSeller() }
        }.getDataOrNull()
    }

    /**
     * The paged URL is checked for null here and is then passed to the service call.
     */
    override suspend fun getBoughtList(url: String?): Result<PagedBuyerOverviewModel?> {
        return networkCallExecutor.makeApiCall {
            // The paging url built from the incoming url is the value the service receives as it,
            // and the response goes through buyerOverviewMapper.
            getResultNonNull(paginationHelper.buildUrlWithPagingParams(url)) {
                myTransactionsService.getBoughtTransactions(
                    it
                )
            }.mapNonNull { buyerOverviewMapper.map(it) }
        }
    }

    /**
     * Mirrors getBoughtList, using the sold-transactions endpoint and sellerMapper.
     */
    override suspend fun getSoldList(url: String?): Result<PagedSellerOverviewModel?> {
        return networkCallExecutor.makeApiCall {
            getResultNonNull(paginationHelper.buildUrlWithPagingParams(url)) {
                myTransactionsService.getSoldTransactions(
                    it
                )
            }.mapNonNull { sellerMapper.map(it) }
        }
    }

    override suspend fun getBuyerProtectionPlusClaimFormUrl(url: String?): Result<String?> {
        return networkCallExecutor.makeApiCall {
            // Only the url field of the returned form is kept.
            getResultNonNull(url) { myTransactionsService.getBuyerProtectionPlusClaimForm(it) }
                .mapNonNull { form -> form.url }
        }
    }

    override suspend fun getDetails(url: String?): Result<DetailsModel?> {
        return networkCallExecutor.makeApiCall {
            // The lambda yields null when the response has no details, so no DetailsModel is built
            // then.
            getResultNonNull(url) { myTransactionsService.getDetails(it) }
                .mapNonNull { dto -> dto.details?.let { DetailsModel(it) } }
        }
    }

    override suspend fun getFileDownloadInfo(url: String?): Result<FileDownloadModel?> {
        return networkCallExecutor.makeApiCall {
            // As with details, a response without fileDownloadDataModel gives null instead of a
            // FileDownloadModel.
            getResultNonNull(url) { myTransactionsService.getFileDownloadData(it) }
                .mapNonNull { dto -> dto.fileDownloadDataModel?.let { FileDownloadModel(it) } }
        }
    }

    companion object {
        // Returns the url with the "rows" query parameter added, or null if it can't be parsed
        fun buildPagedUrl(url: String?): String? {
            // A null url skips parsing and ends in the null return below; a parse that throws
            // IllegalArgumentException also gives null.
            val httpUrl =
                url?.let {
                    try {
                        val builder = HttpUrlBuilder()
                        builder.parse(null, it)
                        builder.build()
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                }

            if (httpUrl != null) {
                // On success the parsed url is rebuilt with one more query parameter, rows=30, and
                // returned as a string.
                return httpUrl.newBuilder().apply {
                    addQueryParameter("rows", "30")
                }.build().toString()
            }

            return null
        }
    }
}
