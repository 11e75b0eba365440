package unnamed

import at.syrodor.network_usecases.application.ApplicationTokenRequestDataWrapper
import backend.StandInBackend
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ApplicationTokenSignerTest {

    /** The app signs with the signing values on its classpath (the stand-in's, ahead of its own empty ones). */
    @Test
    fun theStandInTakesTheAppsSignatureAndRefusesAWrongOne() = StandInBackend().use { backend ->
        val request = Gson().toJsonTree(ApplicationTokenRequestDataWrapper.create().applicationTokenRequest) as JsonObject
        assertTrue(backend.signed(request))
        request.addProperty("signature", ApplicationTokenSigner.sign("20200101000000"))
        assertFalse(backend.signed(request))
    }
}
