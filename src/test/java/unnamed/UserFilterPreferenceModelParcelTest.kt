/*
 * Round-trips UserFilterPreferenceModel through an Android Parcel under Robolectric and checks
 * equality. It covers nested summaries, elements, hints and maps, null fields at each level, and a
 * null list kept apart from an empty one.
 */
package unnamed

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserFilterPreferenceModelParcelTest {
    private fun roundTrip(model: UserFilterPreferenceModel): UserFilterPreferenceModel {
        val parcel = Parcel.obtain()
        try {
            model.writeToParcel(parcel, 0)
            // Writing leaves the position at the end, so reading must start again from the front.
            parcel.setDataPosition(0)
            return UserFilterPreferenceModel.CREATOR.createFromParcel(parcel)
        } finally {
            // The parcel goes back to the pool even when reading throws.
            parcel.recycle()
        }
    }

    @Test
    fun summariesElementsAndHintSurviveTheParcelAndNullsStayNull() {
        val element = UserFilterPreferenceSummary2(
            "Cars", "Your car search", "cars", listOf(DisplayAttributeModel("Brand", "Any")), true, "On", "Edit",
            mapOf("togglePreferenceStatus" to "https://example.org/toggle"),
        )
        val model = UserFilterPreferenceModel(
            "Preferences",
            listOf(
                UserFilterSummary("Mobility", listOf(element), UserFilterPreferenceHintModel("Hint", "Text")),
                UserFilterSummary(null, null, null),
            ),
        )
        assertEquals(model, roundTrip(model))
        // a null list is a single 0, which the reader must not take for an empty list
        assertEquals(UserFilterPreferenceModel(null, null), roundTrip(UserFilterPreferenceModel(null, null)))
        assertEquals(emptyList<UserFilterSummary>(), roundTrip(UserFilterPreferenceModel("t", emptyList())).summaries)
    }
}
