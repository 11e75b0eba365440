/*
 * Tests the tenant profile repository against a reflective proxy service that records every call's
 * method name, URL and body and answers with a fixed profile. Context links are written into a
 * real credential store as JSON before each action, and the repository derives its request URLs
 * from them. The tests check which endpoint a save chooses for a known and for a new profile, how
 * the exchange placeholder is filled, and that a missing link or placeholder gives a
 * FailureResult2 without sending anything. Each instance keeps its DataStores in a temporary
 * directory that stop removes.
 */
package at.syrodor.data.repositories.tenantprofile

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import at.syrodor.models.user.UserContextLinks
import at.syrodor.network_new.services.TenantProfileService
import at.syrodor.stores.impl.UserCredentialStoreImpl
import com.google.gson.Gson
import java.io.File
import java.lang.reflect.Proxy
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppCoroutineScope
import unnamed.ConnectResult2
import unnamed.ConnectSuccess
import unnamed.ContextLinkMapper2
import unnamed.CreateTenantProfileFromChatRequestDto
import unnamed.ErrorMessageModel
import unnamed.FailureResult2
import unnamed.NetworkCallExecutor
import unnamed.TenantProfileExchangeListPageMapper
import unnamed.TenantProfileExpandedMapper
import unnamed.TenantProfileMapper
import unnamed.TenantProfileModel
import unnamed.MoneyMapper
import unnamed.RentalPeriodMapper
import unnamed.RentalRequestMapper
import unnamed.TimeRangeMapper
import unnamed.TenantProfileResponseDto
import unnamed.TokenDeserializer
import unnamed.WhExceptionWrapper

@RunWith(RobolectricTestRunner::class)
class TenantProfileRepositoryImplTest {
    /**
     * Runs both DataStores; cancelled in stop before the directory is deleted.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val dir = Files.createTempDirectory("tenant").toFile()
    /**
     * Two preferences files, one for user data and one for tokens, both under the temporary
     * directory.
     */
    private val store = UserCredentialStoreImpl(
        PreferenceDataStoreFactory.create(scope = scope) { File(dir, "user.preferences_pb") },
        PreferenceDataStoreFactory.create(scope = scope) { File(dir, "tokens.preferences_pb") },
        TokenDeserializer(),
    )

    /** The requests sent, as "METHOD url", with the bodies beside them. */
    private val sent = mutableListOf<String>()
    /**
     * Holds null for a call without a body, so indices line up with sent.
     */
    private val bodies = mutableListOf<Any?>()

    /** Answers every request at once: the saved profile with the id "p9", or nothing. */
    private val service = Proxy.newProxyInstance(
        TenantProfileService::class.java.classLoader, arrayOf(TenantProfileService::class.java),
    ) { _, method, args ->
        sent += "${method.name} ${args[0]}"
        // A proxied suspend function receives its continuation as the last argument, so only a
        // call with more than two arguments has a body at index 1.
        bodies += args.getOrNull(1)?.takeIf { args.size > 2 }
        // Methods returning void or named delete or revoke answer Unit; every other method answers
        // the profile with id "p9".
        if (method.returnType == Void.TYPE || method.name.startsWith("delete") || method.name.startsWith("revoke")) Unit
        else TenantProfileResponseDto("p9", "t1", null, "Anna", null, null, null, null, null, null, null, null, null, null, null)
    } as TenantProfileService

    /** The repositories' executor: a request's value as a ConnectSuccess, its error as a FailureResult2. */
    private val executor = object : NetworkCallExecutor {
        override suspend fun <T> makeApiCall(block: suspend () -> T): ConnectResult2 = try {
            ConnectSuccess(block())
        } catch (e: Exception) {
            // Uses the exception's message, or the empty string when it has none.
            FailureResult2(WhExceptionWrapper(e, ErrorMessageModel(message = e.message.orEmpty(), title = "Error")))
        }
    }

    /**
     * The first TenantProfileMapper is the plain one; the expanded mapper gets its own instance
     * alongside a context link mapper.
     */
    private val repository = TenantProfileRepositoryImpl(
        service, executor, store, AppCoroutineScope(), TenantProfileMapper(), RentalRequestMapper(TimeRangeMapper(), RentalPeriodMapper(), MoneyMapper()),
        TenantProfileExpandedMapper(TenantProfileMapper(), ContextLinkMapper2()), TenantProfileExchangeListPageMapper(),
    )

    private fun links(vararg links: Pair<String, String>) {
        // For "a" to "u" this builds {"contextLink":[{"id":"a","uri":"u"}]}; with no arguments it
        // builds {"contextLink":[]}, clearing every link.
        val json = links.joinToString(",", "{\"contextLink\":[", "]}") { "{\"id\":\"${it.first}\",\"uri\":\"${it.second}\"}" }
        // Replaces all stored context links, so each call overrides the previous set.
        store.userContextLinks = Gson().fromJson(json, UserContextLinks::class.java)
    }

    private fun profile(profileUuid: String?) =
        TenantProfileModel(profileUuid, "t1", null, "Anna", null, 2, 0, null, true, null, null, null, null, null, null)

    @After
    fun stop() {
        scope.cancel()
        dir.deleteRecursively()
    }

    @Test
    fun savesAKnownProfileAtItsOwnUrlAndANewOneFromAChatAtTheChatLink() = runBlocking {
        links(
            "editTenantProfile" to "https://api.example.org/tenantprofiles?tenantUuid=t1",
            "editTenantProfileBff" to "https://api.example.org/bff/tenantprofiles",
        )

        // A known id "p1" goes to the editTenantProfile link with the tenantUuid query dropped and
        // "/p1" appended to the path.
        val updated = repository.upsertTenantProfile(profile("p1"), null)
        // Without an id but with exchange "e7", the save goes to the BFF link as a
        // create-from-chat request.
        val created = repository.upsertTenantProfile(profile(null), "e7")

        assertEquals(
            listOf("updateTenantProfile https://api.example.org/tenantprofiles/p1", "createTenantProfileFromChat https://api.example.org/bff/tenantprofiles"),
            sent,
        )
        // The create body is the second recorded body and carries the exchange id.
        assertEquals("e7", (bodies[1] as CreateTenantProfileFromChatRequestDto).exchangeUuid)
        // The result is the service's answer, so its id is "p9", not the "p1" that was sent.
        assertEquals("p9", ((updated as ConnectSuccess<*>).value as TenantProfileModel).profileUuid)
        assertTrue(created is ConnectSuccess<*>)
    }

    @Test
    fun revokesAccessAtTheExchangesLinkAndFailsUnsentWithoutItsPlaceholder() = runBlocking {
        // ":exchangeUuid" in the link is replaced by the exchange id, giving
        // ".../exchanges/e7/access".
        links("tenantProfileAccess" to "https://api.example.org/exchanges/:exchangeUuid/access")
        assertTrue(repository.revokeTenantProfileLessorAccess("e7") is ConnectSuccess<*>)

        // A link without the placeholder gives FailureResult2, and no request is recorded for it.
        links("tenantProfileAccess" to "https://api.example.org/exchanges/access")
        assertTrue(repository.revokeTenantProfileLessorAccess("e7") is FailureResult2)
        // No links at all: the expanded profile also fails without a request, leaving sent with
        // the single revoke.
        links()
        assertTrue(repository.getTenantProfileExpanded() is FailureResult2)

        assertEquals(listOf("revokeTenantProfileLessorAccess https://api.example.org/exchanges/e7/access"), sent)
    }
}
