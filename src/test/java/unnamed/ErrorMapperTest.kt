/*
 * Checks how ErrorMapper builds messages: a fixed offline message, a message read from a JSON
 * error body, and a generic message with debug text when the body can't be parsed.
 */
package unnamed

import android.app.Application
import at.syrodor.network_core.error.OfflineException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ErrorMapperTest {
    @Test
    fun offlineBodyAndOtherFailuresGiveTheirMessages() {
        val application = RuntimeEnvironment.getApplication() as Application
        val mapper = ErrorMapper(application)

        // The offline message carries its own title and the offline flag.
        val offline = mapper.offlineError()
        assertEquals("You are offline", offline.title)
        assertTrue(offline.isOfflineErrorMessage)
        // An OfflineException maps to an equal message, so both paths give the same result.
        assertEquals(offline, mapper.mapError(OfflineException()))

        // Title and message are both read from the JSON body.
        val fromBody = mapper.buildMessage(application, IllegalStateException(), """{"title":"Ad gone","message":"It was deleted"}""")
        assertEquals("Ad gone", fromBody.title)
        assertEquals("It was deleted", fromBody.message)

        // a body without a title: the message becomes the title
        val untitled = mapper.buildMessage(application, IllegalStateException(), """{"message":"Try later"}""")
        assertEquals("Try later", untitled.title)

        // A body that isn't JSON falls back to the generic title, and the exception's message goes
        // into debugText.
        val unreadable = mapper.buildMessage(application, IllegalStateException("boom"), "<html>")
        assertEquals("Something went wrong", unreadable.title)
        // The !! makes a missing debugText fail with a NullPointerException.
        assertTrue(unreadable.debugText!!.contains("boom"))
    }
}
