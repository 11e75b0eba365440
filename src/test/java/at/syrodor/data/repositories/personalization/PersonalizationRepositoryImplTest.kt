/*
 * Checks how the personalization repository loads filter preferences and toggles one. The router
 * answers root links from the mutable rootLinks, so a test can remove the preference link; its
 * other link methods throw, which would expose any unexpected use. The service records every
 * preference fetch as the URL with null, and every toggle as the URL with its request. This shows
 * which requests were sent and which failed before sending. The executor turns a value into
 * ConnectSuccess and an exception into FailureResult2.
 */
package at.syrodor.data.repositories.personalization

import at.syrodor.network_new.services.PersonalizationService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.AdDetailConfig
import unnamed.AdInsertionRouter
import unnamed.ConnectResult2
import unnamed.ConnectSuccess
import unnamed.ContextLinkDto
import unnamed.DisplayAttributeDto
import unnamed.DisplayAttributeModel
import unnamed.ErrorMessageModel
import unnamed.FailureResult2
import unnamed.NetworkCallExecutor
import unnamed.PersonalizationRepository
import unnamed.SaveUserAttributesPreferenceRequestDto
import unnamed.SuggestionsResponseMapper
import unnamed.TogglePreferenceRequestDto
import unnamed.UserAttributesPreferenceDto
import unnamed.UserAttributesPreferenceMapper
import unnamed.UserFilterPreferenceDto
import unnamed.UserFilterPreferenceHintDto
import unnamed.UserFilterPreferenceHintModel
import unnamed.UserFilterPreferenceModel
import unnamed.UserFilterPreferenceSummary2
import unnamed.UserFilterPreferenceSummaryDto
import unnamed.UserFilterPreferenceSummaryElementDto
import unnamed.UserFilterSummary
import unnamed.WhExceptionWrapper

class PersonalizationRepositoryImplTest {
    /**
     * The order in which requests reached the service, each as its URL and request; a fetch
     * records null as the request.
     */
    private val calls = ArrayList<Pair<String, Any?>>()
    /**
     * The link map the router returns. A test swaps it for an empty map to take away the
     * "UserFilterPreference" key.
     */
    private var rootLinks: Map<String, String>? = mapOf("UserFilterPreference" to "https://api.example/preferences")

    private val service = object : PersonalizationService {
        // The attribute-preference methods are inert stubs and are not exercised here.
        override suspend fun getUserAttributesPreference(url: String) = UserAttributesPreferenceDto(null, null)

        override suspend fun saveUserAttributesPreference(url: String, request: SaveUserAttributesPreferenceRequestDto) {}

        override suspend fun getUserFilterPreferences(url: String): UserFilterPreferenceDto {
            calls.add(url to null)
            // One element is filled in and one is mostly null, and the second summary is all null.
            // Together they probe the defaults. The link built with only "edit" has no uri.
            return UserFilterPreferenceDto(
                "Your preferences",
                listOf(
                    UserFilterPreferenceSummaryDto(
                        "Jobs",
                        listOf(
                            UserFilterPreferenceSummaryElementDto(
                                "Vienna", null, "area", listOf(DisplayAttributeDto("District", null)), null, "On", null,
                                listOf(ContextLinkDto("togglePreferenceStatus", uri = "https://api.example/toggle/1"), ContextLinkDto("edit")),
                            ),
                            UserFilterPreferenceSummaryElementDto(null, "all", null, null, true, null, "Edit", null),
                        ),
                        UserFilterPreferenceHintDto("Tip", null),
                    ),
                    UserFilterPreferenceSummaryDto(null, null),
                ),
            )
        }

        override suspend fun saveUserFilterPreference(url: String, request: TogglePreferenceRequestDto) {
            calls.add(url to request)
        }
    }

    /** The executor's contract: the value as a ConnectSuccess, an exception as a FailureResult2. */
    private val executor = object : NetworkCallExecutor {
        override suspend fun <T> makeApiCall(block: suspend () -> T): ConnectResult2 =
            try { ConnectSuccess(block()) } catch (e: Exception) { FailureResult2(WhExceptionWrapper(e, ErrorMessageModel(message = e.toString(), title = "Error"))) }
    }

    private val router = object : AdInsertionRouter {
        override val dataStore: AdDetailConfig get() = throw UnsupportedOperationException()
        override suspend fun getRootContextLinks(): ConnectResult2 = ConnectSuccess(rootLinks)
        override suspend fun getArticleContextLinks(): ConnectResult2 = throw UnsupportedOperationException()
        override suspend fun getApplicationData(): ConnectResult2 = throw UnsupportedOperationException()
        override suspend fun getApplicationLinks(): ConnectResult2 = throw UnsupportedOperationException()
    }

    /**
     * Both mappers are real, so the assertions cover the mapping too.
     */
    private val repository: PersonalizationRepository =
        PersonalizationRepositoryImpl(service, executor, router, SuggestionsResponseMapper(), UserAttributesPreferenceMapper())

    /**
     * The preferences come from the root links' link; an element's missing texts and attribute
     * values are empty, a missing enabled flag is off, a link without a uri is dropped, and the
     * summary keeps its hint (a summary without elements keeps none).
     */
    @Test
    fun loadsTheFilterPreferencesFromTheRootLink() = runBlocking {
        val result = repository.getUserFilterPreferences()

        // The service is expected to be called once, with the URL stored under
        // "UserFilterPreference".
        assertEquals(listOf("https://api.example/preferences" to null), calls)
        // Unlike element texts, which become empty strings, the summary's nulls and the hint's
        // null second field stay null. A null link list becomes an empty map. A given enabled flag
        // of true is kept.
        assertEquals(
            ConnectSuccess(UserFilterPreferenceModel(
                "Your preferences",
                listOf(
                    UserFilterSummary(
                        "Jobs",
                        listOf(
                            UserFilterPreferenceSummary2(
                                "Vienna", "", "area", listOf(DisplayAttributeModel("District", "")), false, "On", "",
                                mapOf("togglePreferenceStatus" to "https://api.example/toggle/1"),
                            ),
                            UserFilterPreferenceSummary2("", "all", "", emptyList(), true, "", "Edit", emptyMap()),
                        ),
                        UserFilterPreferenceHintModel("Tip", null),
                    ),
                    UserFilterSummary(null, null, null),
                ),
            )),
            result,
        )

        // Without the key, the fetch is expected to fail. calls still holds one entry, so no
        // request was sent.
        rootLinks = emptyMap()
        assertTrue(repository.getUserFilterPreferences() is FailureResult2)
        assertEquals(1, calls.size)
    }

    /** A preference is switched through its own toggle link; one without that link fails unsent. */
    @Test
    fun togglesAPreferenceThroughItsLink() = runBlocking {
        // The toggle is expected to send TogglePreferenceRequestDto(enable = true) to the
        // togglePreferenceStatus link. The service returns Unit, so the result is
        // ConnectSuccess(Unit).
        assertEquals(ConnectSuccess(Unit), repository.saveUserFilterPreference(mapOf("togglePreferenceStatus" to "https://api.example/toggle/1"), true))
        // This map has only an "edit" link, so the toggle is expected to fail without sending
        // anything.
        assertTrue(repository.saveUserFilterPreference(mapOf("edit" to "https://api.example/edit/1"), false) is FailureResult2)

        // Only the first toggle was sent, so calls holds just its URL and request.
        assertEquals(listOf("https://api.example/toggle/1" to TogglePreferenceRequestDto(enable = true)), calls)
    }
}
