/*
 * Tests the transactions repository end to end from JSON to model, using real mappers and a real
 * credential store on two temporary preference DataStores. The service decodes each URL's JSON
 * from answers. The executor turns a value into ConnectSuccess and an exception into
 * FailureResult2. The auth fake records each refresh and writes a new token pair into the store.
 * After each test, stop cancels the store's coroutine scope and deletes the temporary directory.
 */
package at.syrodor.data.repositories.mytransactions

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import at.syrodor.network_new.services.MyTransactionsService
import at.syrodor.stores.impl.UserCredentialStoreImpl
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.Headers.Companion.headersOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import unnamed.AuthRepository
import unnamed.BoughtListMapper
import unnamed.BoughtListResponseDto
import unnamed.BuyerProtectionPlusClaimResponseDto
import unnamed.ChatConversationData
import unnamed.ChatInformationMapper
import unnamed.ConnectResult2
import unnamed.ConnectSuccess
import unnamed.ContactInfoMapper
import unnamed.ContextLinkMapper2
import unnamed.DetailsModel2
import unnamed.DetailsPageMapper
import unnamed.DetailsResponseDto
import unnamed.ErrorMessageModel
import unnamed.EventMapper
import unnamed.FailureResult2
import unnamed.FileDownloadInfo
import unnamed.InvoiceMapper
import unnamed.MapperImpl
import unnamed.NetworkCallExecutor
import unnamed.PaginationConverter
import unnamed.SoldListModel
import unnamed.SoldListResponseDto
import unnamed.StateMapper
import unnamed.TokenDeserializer
import unnamed.TpdToUpdMapper
import unnamed.TransactionFilterMapper
import unnamed.TransactionItemMapper
import unnamed.WhExceptionWrapper

@RunWith(RobolectricTestRunner::class)
class MyTransactionsRepositoryImplTest {
    /**
     * The SupervisorJob keeps one failing child coroutine from cancelling the rest. Dispatchers.IO
     * suits the file writes of both DataStores.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Each test instance gets its own directory, so stored tokens never leak between tests.
     */
    private val dir = Files.createTempDirectory("tokens").toFile()
    /**
     * The two DataStores are backed by separate files in the temporary directory. They must be
     * distinct files, because one file must not be opened by two active DataStores.
     */
    private val store = UserCredentialStoreImpl(
        PreferenceDataStoreFactory.create(scope = scope) { File(dir, "user.preferences_pb") },
        PreferenceDataStoreFactory.create(scope = scope) { File(dir, "tokens.preferences_pb") },
        TokenDeserializer(),
    )
    /**
     * Unknown keys are skipped, so the answers may hold fields that the DTOs don't declare.
     */
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * Maps a request URL to its JSON. getValue throws NoSuchElementException for an unknown URL,
     * and the executor turns that into a FailureResult2.
     */
    private val answers = HashMap<String, String>()

    /** The service as Retrofit gives it: each url's JSON decoded into its response. */
    private val service = object : MyTransactionsService {
        override suspend fun getSoldList(url: String) = json.decodeFromString<SoldListResponseDto>(answers.getValue(url))
        override suspend fun getBoughtList(url: String) = json.decodeFromString<BoughtListResponseDto>(answers.getValue(url))
        override suspend fun getDetails(url: String) = json.decodeFromString<DetailsResponseDto>(answers.getValue(url))
        // The claim DTO just echoes the requested URL.
        override suspend fun getBuyerProtectionPlusClaim(url: String) = BuyerProtectionPlusClaimResponseDto(url)
        // The fixed header carries a file name with a parent-path prefix, a percent sign and a
        // hash, plus a size parameter after it. The download test relies on this header.
        override suspend fun getFileDownloadInfo(url: String): Response<Unit> =
            Response.success(Unit, headersOf("Content-Disposition", "attachment; filename=\"../in%voice#1.pdf\"; size=3"))
    }

    /** The executor's contract: the value as a ConnectSuccess, an exception as a FailureResult2. */
    private val executor = object : NetworkCallExecutor {
        override suspend fun <T> makeApiCall(block: suspend () -> T): ConnectResult2 =
            try { ConnectSuccess(block()) } catch (e: Exception) { FailureResult2(WhExceptionWrapper(e, ErrorMessageModel(message = e.toString(), title = "Error"))) }
    }

    private val refreshed = ArrayList<String>()
    private val auth = object : AuthRepository {
        // The method doesn't suspend, so the new tokens are stored blocking. They are in the store
        // before the method returns.
        override fun refreshAccessToken(refreshToken: String) {
            refreshed += refreshToken
            runBlocking { store.storeAccessAndRefreshToken("new-access", "new-refresh") }
        }
    }

    /**
     * One ContextLinkMapper2, one TransactionItemMapper and one EventMapper are shared by the
     * bought-list and details mappers. Each of those mappers gets its own PaginationConverter.
     */
    private val repository = run {
        val links = ContextLinkMapper2()
        val items = TransactionItemMapper(MapperImpl(), ContactInfoMapper())
        val filters = EventMapper(TransactionFilterMapper())
        MyTransactionsRepositoryImpl(
            service, executor, store, auth,
            BoughtListMapper(links, items, PaginationConverter(), filters),
            DetailsPageMapper(links, filters, items, PaginationConverter(), TpdToUpdMapper()),
            InvoiceMapper(links, StateMapper(), ChatInformationMapper(), MapperImpl(), ContactInfoMapper()),
        )
    }

    @After
    fun stop() {
        // The scope is cancelled before the files are deleted, so the DataStores stop writing
        // first.
        scope.cancel()
        dir.deleteRecursively()
    }

    /**
     * Builds context-link JSON whose description repeats its id.
     */
    private fun link(id: String, uri: String) = """{"id": "$id", "description": "$id", "uri": "$uri"}"""

    @Test
    fun soldPageMapsItsRowsSummaryPaginationFiltersAndHelpLink() = runBlocking {
        // A sold page with one row, a summary, pagination with a next link, one time filter and
        // one status filter, and a help context link.
        answers["https://example.org/sold"] = """{
            "items": [{"sectionTitle": "May", "currentTransactionState": {"description": "Paid", "type": "PAID"},
                "adTitle": "Bike", "adPrice": "10 €", "adImageUrl": null, "detailsLink": ${link("details", "https://example.org/d/1")},
                "buyerProtectionPlus": {"label": "Plus", "description": "Protected"}}],
            "transactionsSummary": {"totalSum": "10 €", "totalTransactions": 1},
            "pagination": {"totalResults": 31, "prev": null, "next": "https://example.org/sold?page=2"},
            "filters": {"timeFilter": [{"id": "2024", "description": "2024", "uri": "https://example.org/sold?year=2024", "selected": true}],
                "statusFilter": [{"id": "ALL", "description": "All", "uri": "https://example.org/sold", "selected": false}]},
            "contextLinks": [${link("detailsPageHelp", "https://example.org/help")}]}"""

        val page = (repository.getSoldList("https://example.org/sold") as ConnectSuccess<*>).value as SoldListModel

        val row = page.items.single()
        // The test expects the state's type rather than its description, the details URL taken
        // from the detailsLink's uri, and the protection label.
        assertEquals(listOf("May", "PAID", "Bike", "https://example.org/d/1", "Plus"),
            listOf(row.sectionTitle, row.currentTransactionState.type, row.adTitle, row.detailsUrl, row.buyerProtectionPlus?.label))
        assertEquals(1, page.transactionsSummary.totalTransactions)
        assertEquals("https://example.org/sold?page=2", page.pagination.next)
        // The filter item is cast to the mytransactions Filter model to read the uri it keeps.
        assertEquals("https://example.org/sold?year=2024", (page.filters.timeFilter.single() as at.syrodor.models.mytransactions.Filter).uri)
        // The help URL is expected to come from the detailsPageHelp context link.
        assertEquals("https://example.org/help", page.helpUrl)
    }

    @Test
    fun detailsTakeTheTrackingPageTheDownloadAndClaimLinksAndTheChatWithThePartner() = runBlocking {
        // If partnerUuid is null, the string template prints null, so the JSON gets a literal null
        // instead of a quoted id.
        fun details(partnerUuid: String?, shipping: String) = """{
            "shippingInformation": $shipping,
            "currentTransactionState": {"description": "Sent", "type": "SENT"},
            "adInformation": {"adId": 5, "adUuid": "ad-uuid", "adTitle": "Bike", "price": "10 €", "adImageUrl": null, "subHeadingText": "Code 5"},
            "chatInformation": {"heading": "Seller", "partnerName": "Ann", "partnerUuid": ${partnerUuid?.let { "\"$it\"" }}},
            "contextLinks": [${link("invoiceDownloadLink", "https://example.org/invoice")}, ${link("buyerProtectionPlusClaimLink", "https://example.org/claim")}],
            "buyerProtectionPlus": null}"""
        // The first detail has a shipment and a partner. The second has neither, with shipping
        // passed as the JSON literal null.
        answers["https://example.org/d/1"] = details("partner-uuid",
            """{"externalTrackingPage": "https://example.org/track", "carrier": "Post", "carrierLogoUrl": "https://example.org/post.png"}""")
        answers["https://example.org/d/2"] = details(null, "null")

        val shipped = (repository.getDetails("https://example.org/d/1") as ConnectSuccess<*>).value as DetailsModel2
        assertEquals("5", shipped.adSyrodorCode)
        assertEquals("Post", shipped.shipmentInformation?.carrierName)
        // The tracking URL is expected from the shipping's externalTrackingPage, and the carrier
        // name from its carrier field.
        assertEquals("https://example.org/track", shipped.shipmentTrackingUrl)
        assertEquals("https://example.org/invoice", shipped.invoiceDownloadUrl)
        // No print-label link is present, so that URL stays null.
        assertNull(shipped.printLabelDownloadUrl)
        assertEquals("https://example.org/claim", shipped.buyerProtectionPlusClaim?.url)
        // The conversation pairs the ad's UUID with the partner's UUID.
        assertEquals(ChatConversationData("ad-uuid", "partner-uuid"), shipped.chatConversationData)
        assertEquals("Ann", shipped.chatInformation.partnerName)

        // Without a partner id there is no conversation, without a shipment no tracking page.
        val unshipped = (repository.getDetails("https://example.org/d/2") as ConnectSuccess<*>).value as DetailsModel2
        // This expects a null partner UUID to yield no conversation, and a null shipment to yield
        // no tracking URL.
        assertNull(unshipped.chatConversationData)
        assertNull(unshipped.shipmentTrackingUrl)
        // A missing url fails the request rather than asking for nothing.
        assert(repository.getDetails(null) is FailureResult2)
    }

    @Test
    fun downloadRefreshesTheTokenAndNamesTheFileFromTheCleanedHeader() = runBlocking {
        // Seeds old tokens, so the refresh can be checked to use the stored refresh token.
        store.storeAccessAndRefreshToken("old-access", "old-refresh")

        val info = (repository.getFileDownloadInfo("https://example.org/invoice") as ConnectSuccess<*>).value as FileDownloadInfo

        // Exactly one refresh happens, and it uses the stored refresh token.
        assertEquals(listOf("old-refresh"), refreshed)
        // The URL is unchanged. The file name "../in%voice#1.pdf" is expected as "invoice1.pdf":
        // the dots and slash, the percent sign and the hash are removed, and the size parameter is
        // ignored. The token is the new access token, so it is read after the refresh.
        assertEquals(FileDownloadInfo("https://example.org/invoice", "invoice1.pdf", "new-access"), info)
    }
}
