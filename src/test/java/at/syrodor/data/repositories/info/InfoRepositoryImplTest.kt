/*
 * Checks that the info screen lists one item per InfoItemType entry, in the enum's order, and that
 * each item has the expected URL. The my-data link depends on the login state, and a failing login
 * check counts as logged out. Links answers all four of its link lookups with the same given
 * result. User answers authentication from a lambda that may return, or may throw. items builds a
 * fresh repository for each call and runs getInfoItems blocking, so the cases don't share state.
 */
package at.syrodor.data.repositories.info

import at.syrodor.data.repositories.user.UserCredentialRepository
import at.syrodor.models_new.info.InfoItemType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AdDetailConfig
import unnamed.AdInsertionRouter
import unnamed.ConnectResult2
import unnamed.ConnectSuccess
import unnamed.InfoItemModel

// The failing login check is logged through android.util.Log.
@RunWith(RobolectricTestRunner::class)
class InfoRepositoryImplTest {

    private class Links(private val links: ConnectResult2) : AdInsertionRouter {
        /**
         * Throws if it is touched, so any use of the data store by getInfoItems would fail the
         * test loudly.
         */
        override val dataStore: AdDetailConfig get() = throw UnsupportedOperationException()
        override suspend fun getRootContextLinks() = links
        override suspend fun getArticleContextLinks() = links
        override suspend fun getApplicationData() = links
        override suspend fun getApplicationLinks() = links
    }

    private class User(private val authenticated: () -> Boolean) : UserCredentialRepository {
        /**
         * These flows are inert. Only isUserAuthenticated drives the outcomes checked here.
         */
        override val dataContext = MutableSharedFlow<Boolean>()
        override val loginStateFlow = emptyFlow<Boolean>()
        override suspend fun getCurrentUserId(): String? = null
        override suspend fun getUserEmail(): String? = null
        override suspend fun getUserFirstName(): String? = null
        override suspend fun getUserLastName(): String? = null
        override suspend fun isUserAuthenticated() = authenticated()
    }

    /**
     * Each key maps to a short marker value, so an assertion shows which key an item's URL was
     * taken from.
     */
    private val links = ConnectSuccess(
        mapOf("website_help" to "help", "website_about_me" to "me", "website_about_me_login_apps" to "me-login")
    )

    private fun items(links: ConnectResult2, authenticated: () -> Boolean): List<InfoItemModel> =
        runBlocking { InfoRepositoryImpl(Links(links), User(authenticated)).getInfoItems() }

    @Test
    fun everyTypeInOrderWithItsLinkAndMyDataByLoginState() {
        val loggedOut = items(links) { false }
        assertEquals(InfoItemType.entries, loggedOut.map { it.type })
        assertEquals("help", loggedOut.first { it.type == InfoItemType.HELP }.url)
        // This address is in none of the link values, so the test expects it to be fixed rather
        // than looked up. The JOBS item is expected to have no URL at all.
        assertEquals("https://tech.marketplace.example/", loggedOut.first { it.type == InfoItemType.TECH_BLOG }.url)
        assertNull(loggedOut.first { it.type == InfoItemType.JOBS }.url)
        assertEquals("me", loggedOut.first { it.type == InfoItemType.MY_DATA }.url)

        // When logged in, the test expects the login-apps key to be used instead of the plain
        // about-me key.
        assertEquals("me-login", items(links) { true }.first { it.type == InfoItemType.MY_DATA }.url)
        // a failing login check counts as logged out
        assertEquals("me", items(links) { throw IllegalStateException() }.first { it.type == InfoItemType.MY_DATA }.url)
    }

    @Test
    fun noLinksGiveNoItems() {
        // A bare ConnectResult2 that is neither a ConnectSuccess nor a FailureResult2 stands in
        // for unavailable links. The test expects an empty list even when the user is logged in.
        assertTrue(items(object : ConnectResult2() {}) { true }.isEmpty())
    }
}
