/*
 * Tests the delete reasons repository against an in-memory service, a wrapping executor and a
 * router that answers root links from a mutable map. Each service call appends its URL and body to
 * calls, so a test checks the exact sequence of requests sent. The executor turns a returned value
 * into ConnectSuccess and a thrown exception into FailureResult2, as the repository's results
 * expect. Reassigning rootLinks during a test changes what the next root link lookup returns.
 */
package at.syrodor.data.repositories.reasons

import at.syrodor.network_new.services.DeleteReasonsService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.AdDetailConfig
import unnamed.AdInsertionRouter
import unnamed.BulkDeleteReasonsRequestDto
import unnamed.BulkDeleteReasonsResponseDto
import unnamed.ConnectResult2
import unnamed.ConnectSuccess
import unnamed.DeleteReasonsBulkDeleteResultModel
import unnamed.DeleteReasonsMapper
import unnamed.DeleteReasonsRepository
import unnamed.ErrorMessageModel
import unnamed.FailureResult2
import unnamed.NetworkCallExecutor
import unnamed.SendDeleteReasonRequestDto
import unnamed.WhExceptionWrapper

class DeleteReasonsRepositoryImplTest {
    /**
     * Requests in the order made; deleteAd has no body, so its entry carries null.
     */
    private val calls = ArrayList<Pair<String, Any?>>()
    /**
     * The router reads this var on each lookup, so replacing it affects only later calls; the key
     * is the link id the repository looks up.
     */
    private var rootLinks: Map<String, String>? = mapOf("DeleteReasonResource" to "https://api.example/reasons/delete")

    private val service = object : DeleteReasonsService {
        override suspend fun sendDeleteReason(url: String, requestBody: SendDeleteReasonRequestDto) {
            calls.add(url to requestBody)
        }

        override suspend fun deleteAd(url: String) {
            calls.add(url to null)
        }

        override suspend fun bulkDeleteAds(url: String, requestBody: BulkDeleteReasonsRequestDto): BulkDeleteReasonsResponseDto {
            calls.add(url to requestBody)
            // A response with a null list; the bulk test expects this to come back as an empty
            // result list.
            return BulkDeleteReasonsResponseDto(null)
        }
    }

    /** The executor's contract: the value as a ConnectSuccess, an exception as a FailureResult2. */
    private val executor = object : NetworkCallExecutor {
        override suspend fun <T> makeApiCall(block: suspend () -> T): ConnectResult2 =
            try { ConnectSuccess(block()) } catch (e: Exception) { FailureResult2(WhExceptionWrapper(e, ErrorMessageModel(message = e.toString(), title = "Error"))) }
    }

    private val router = object : AdInsertionRouter {
        // Only getRootContextLinks is answered; any other member throws, so a repository call to
        // it would fail the test.
        override val dataStore: AdDetailConfig get() = throw UnsupportedOperationException()
        override suspend fun getRootContextLinks(): ConnectResult2 = ConnectSuccess(rootLinks)
        override suspend fun getArticleContextLinks(): ConnectResult2 = throw UnsupportedOperationException()
        override suspend fun getApplicationData(): ConnectResult2 = throw UnsupportedOperationException()
        override suspend fun getApplicationLinks(): ConnectResult2 = throw UnsupportedOperationException()
    }

    /**
     * Built with the real mapper, so the assertions also cover the DTO-to-model mapping.
     */
    private val repository: DeleteReasonsRepository = DeleteReasonsRepositoryImpl(service, executor, DeleteReasonsMapper(), router)

    /** One ad is deleted through its own URL, several in one request with their ids; both answer the call's outcome. */
    @Test
    fun deletesOneAdOrSeveralInBulk() = runBlocking {
        assertEquals(ConnectSuccess(Unit), repository.deleteAd("https://api.example/ad/5"))

        // The ids go in as Longs; the expected request carries them as the strings "5" and "7".
        val bulk = repository.bulkDeleteAds(listOf(5L, 7L), "https://api.example/ads/bulk")

        assertEquals(ConnectSuccess(DeleteReasonsBulkDeleteResultModel(emptyList())), bulk)
        assertEquals(
            listOf("https://api.example/ad/5" to null, "https://api.example/ads/bulk" to BulkDeleteReasonsRequestDto(listOf("5", "7"))),
            calls,
        )
    }

    /** The reason goes to the root links' delete reason link with one adId parameter per ad; without the link nothing is sent. */
    @Test
    fun sendsTheReasonForEachDeletedAd() = runBlocking {
        // For ids 5 and 7 the delete link gets "?adId=5&adId=7" appended, and the reason id, text
        // and flag become the request body.
        repository.sendDeleteReason(listOf(5L, 7L), 3, "sold elsewhere", true)
        assertEquals(
            listOf("https://api.example/reasons/delete?adId=5&adId=7" to SendDeleteReasonRequestDto(3, "sold elsewhere", true)),
            calls,
        )

        // With no delete reason link, sendDeleteReason sends nothing (calls keeps its single
        // entry), while getSendDeleteReasonUrl throws IllegalArgumentException.
        rootLinks = emptyMap()
        repository.sendDeleteReason(listOf(5L), 3, null, false)
        assertEquals(1, calls.size)
        assertTrue(runCatching { repository.getSendDeleteReasonUrl(listOf(5L)) }.exceptionOrNull() is IllegalArgumentException)
    }
}
