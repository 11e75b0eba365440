/*
 * Checks that trackImpression calls the tracking service's fireTrackingUrl with the given URL
 * through the executor and answers ConnectSuccess holding Unit.
 */
package at.syrodor.data.repositories.tracking

import at.syrodor.network_new.services.TrackingService
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.ConnectResult2
import unnamed.ConnectSuccess
import unnamed.NetworkCallExecutor
import unnamed.TrackingRepository

class TrackingRepositoryImplTest {

    /** An impression fires its URL through the executor, also when the service suspends on the way. */
    @Test
    fun trackImpressionFiresTheUrlThroughTheExecutor() = runBlocking {
        val fired = ArrayList<String>()
        val service = object : TrackingService {
            override suspend fun fireTrackingUrl(url: String) {
                // A real suspension before recording: the URL is in fired at the assertion only if
                // trackImpression waits for the service to resume.
                delay(1)
                fired.add(url)
            }
        }
        val executor = object : NetworkCallExecutor {
            // Does not catch, so a thrown exception fails the test instead of becoming a failure
            // result.
            override suspend fun <T> makeApiCall(block: suspend () -> T): ConnectResult2 = ConnectSuccess(block())
        }
        val repository: TrackingRepository = TrackingRepositoryImpl(service, executor)

        val result = repository.trackImpression("https://tracking.example/impression?id=7")

        assertEquals(listOf("https://tracking.example/impression?id=7"), fired)
        assertEquals(Unit, (result as ConnectSuccess<*>).value)
    }
}
