/*
 * Tests the trust repository and NumberFormatter: a fetch must request the given link once and map
 * the response into a TrustSignalsModel, and the score text must use a dot, no grouping and at
 * most one fraction digit whatever the default locale.
 */
package at.syrodor.data.repositories.trust

import at.syrodor.network_new.services.TrustService
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.ConnectResult2
import unnamed.ConnectSuccess
import unnamed.ErrorMessageModel
import unnamed.FailureResult2
import unnamed.NetworkCallExecutor
import unnamed.NumberFormatter
import unnamed.TrustSignalsModel
import unnamed.TrustSignalsResponse
import unnamed.WhExceptionWrapper

class TrustRepositoryImplTest {
    private val urls = mutableListOf<String>()
    private val service = object : TrustService {
        override suspend fun getTrustSignals(url: String): TrustSignalsResponse {
            urls += url
            // Label, count 12 and score 4.25; the fetch test expects the score as "4.2" and the
            // two fields between as null.
            return TrustSignalsResponse("Sehr gut", 12, 4.25)
        }
    }
    private val executor = object : NetworkCallExecutor {
        override suspend fun <T> makeApiCall(block: suspend () -> T): ConnectResult2 =
            try { ConnectSuccess(block()) } catch (e: Exception) { FailureResult2(WhExceptionWrapper(e, ErrorMessageModel(message = e.toString(), title = "Error"))) }
    }

    /** The seller's signals are fetched from their link and mapped, the score with at most one fraction digit. */
    @Test
    fun loadsAndMapsTheSignalsAtTheLink() = runBlocking {
        val result = TrustRepositoryImpl(service, executor, NumberFormatter()).getTrustSignals("https://api.example/trust/7")

        assertEquals(ConnectSuccess(TrustSignalsModel("Sehr gut", null, null, 12, "4.2")), result)
        assertEquals(listOf("https://api.example/trust/7"), urls)
    }

    /** The score shows with a dot whatever the device locale, without grouping or a bare ".0"; a missing score shows nothing. */
    @Test
    fun formatsTheScoreTheSameInEveryLocale() {
        val default = Locale.getDefault()
        // A locale that uses a comma separator and dot grouping, so a locale-dependent format
        // would fail the assertions.
        Locale.setDefault(Locale.GERMANY)
        try {
            val formatter = NumberFormatter()
            fun rating(score: Double?) = (formatter.transform(TrustSignalsResponse(null, null, score)) as TrustSignalsModel).ratingText
            // 1234.56 becomes "1234.6" with no grouping, 4.0 becomes "4" without a ".0", and a
            // null score gives a null text.
            assertEquals("1234.6", rating(1234.56))
            assertEquals("4", rating(4.0))
            assertEquals(null, rating(null))
        } finally {
            // Restores the locale in finally so later tests see the original default.
            Locale.setDefault(default)
        }
    }
}
