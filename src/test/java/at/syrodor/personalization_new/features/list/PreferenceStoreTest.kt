/*
 * Checks that PreferenceStore.updatePreference flips the enabled flag only on the element with the
 * given xmlName, and keeps the list's order.
 */
package at.syrodor.personalization_new.features.list

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.UserFilterPreferenceSummary2

@RunWith(RobolectricTestRunner::class)
class PreferenceStoreTest {
    private fun preference(xmlName: String, enabled: Boolean) =
        UserFilterPreferenceSummary2("T $xmlName", "D", xmlName, emptyList(), enabled, "On", "Edit", emptyMap())

    @Test
    fun onlyThePreferenceWithTheXmlNameIsToggled() {
        val store = PreferenceStore(RuntimeEnvironment.getApplication())
        // The state is seeded directly with two loaded preferences: cars off, flats on.
        store.state.value = store.state.value.copy(
            isLoading = false,
            elements = listOf(preference("cars", false), preference("flats", true)),
        )

        store.updatePreference("cars", true)
        // An xmlName that matches no element leaves the list as it is and does not throw.
        store.updatePreference("unknown", false)

        // Cars goes from false to true, and flats stays true.
        assertEquals(listOf(true, true), store.state.value.elements.map { it.enabled })
        assertEquals(listOf("cars", "flats"), store.state.value.elements.map { it.xmlName })
    }
}
