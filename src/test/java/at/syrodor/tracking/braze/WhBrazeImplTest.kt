/*
 * Drives WhBrazeImpl.associateUserWithPushToken against a recording proxy of the Braze wrapper and
 * a real preferences DataStore in a temporary directory. hasUserId answers from a local flag;
 * every other wrapper call is logged as its name plus its arguments. The asserts check that
 * changing the user, the login attribute, the first name and the content-card refresh are sent
 * only when the stored state differs.
 */
package at.syrodor.tracking.braze

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import at.syrodor.notifications.firebase.FireBasePushNotificationsImpl
import java.io.File
import java.lang.reflect.Proxy
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.BrazeWrapperContract

@RunWith(RobolectricTestRunner::class)
class WhBrazeImplTest {
    /**
     * Builds a JDK dynamic proxy for interface T and routes each call to answer with the method
     * name and arguments. The arguments are null for methods that take none, hence orEmpty below.
     */
    private inline fun <reified T> proxy(noinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    /**
     * Stands in for a dependency this path must not touch: any call throws, naming the method.
     */
    private inline fun <reified T> unused(): T = proxy { name, _ -> throw UnsupportedOperationException(name) }

    @Test
    fun theUserIsChangedAndLoggedInOrOutOnlyWhenTheStoredStateDiffers() = runBlocking {
        val dir = Files.createTempDirectory("braze").toFile()
        // Shared by the DataStore and WhBrazeImpl. It is cancelled in finally before the directory
        // is deleted.
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val calls = mutableListOf<String>()
        var hasUser = false
        // Other calls return null, which the proxy accepts for methods that return Unit.
        val wrapper = proxy<BrazeWrapperContract> { name, args ->
            if (name == "hasUserId") hasUser else { calls += "$name ${args.orEmpty().joinToString()}"; null }
        }
        try {
            val braze = WhBrazeImpl(
                PreferenceDataStoreFactory.create(scope = scope) { File(dir, "braze.preferences_pb") }, wrapper,
                RuntimeEnvironment.getApplication(), unused(), FireBasePushNotificationsImpl(unused()) { null },
                scope, unused(), unused(),
            )
            // The padded name and id arrive trimmed in the calls. A first login sends changeUser,
            // logged in true and the first name, then refreshes content cards with the token.
            braze.associateUserWithPushToken(" Anna ", " u1 ", "token")
            assertEquals(listOf("changeUser u1", "setCustomBooleanAttribute Is logged in, true", "setFirstName Anna",
                "requestContentCardsRefresh token"), calls)

            calls.clear()
            hasUser = true
            // Same user and name with no token: nothing is sent.
            braze.associateUserWithPushToken("Anna", "u1", null)
            // A new id only changes the user. A null name sends no first name, no token sends no
            // refresh, and the login attribute is not sent again.
            braze.associateUserWithPushToken(null, "u2", null)
            assertEquals(listOf("changeUser u2"), calls)

            // a blank id is a logout: logged out once, the stored id kept for a later restore
            calls.clear()
            braze.associateUserWithPushToken(null, " ", null)
            braze.associateUserWithPushToken(null, "", null)
            hasUser = false
            // With the wrapper reporting no user and a null id, the stored u2 is applied again
            // through changeUser, without a new logged-in attribute.
            braze.associateUserWithPushToken(null, null, null)
            assertEquals(listOf("setCustomBooleanAttribute Is logged in, false", "changeUser u2"), calls)
        } finally {
            scope.cancel()
            dir.deleteRecursively()
        }
    }
}
