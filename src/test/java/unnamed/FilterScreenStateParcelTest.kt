/*
 * Round-trips several Parcelable screen states through a Parcel under Robolectric and compares
 * each with its original. This relies on value equality for each type and on readers that follow
 * the write order. A final test covers FormElementValuesDto's JSON form, where an empty string
 * becomes JSON null.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.ad_detail.contact.DismissEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FilterScreenStateParcelTest {
    /**
     * Writes the value, rewinds to position 0, and reads it with the given CREATOR. The Parcel is
     * recycled even when reading throws.
     */
    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun screenStatesReadBackTheirNestedListsInWriteOrder() {
        // One group has an option and a null title; the other has a title and no options. Together
        // they cover both nulls and empty lists.
        val single = SingleSelectFilterScreenState(
            "Fuel",
            listOf(
                SingleSelectFilterOptionGroupState("g1", null, listOf(SingleSelectFilterOptionState("1", "Diesel", "(3)"))),
                SingleSelectFilterOptionGroupState("g2", "More", emptyList()),
            ),
            null,
        )
        assertEquals(single, roundTrip(single, SingleSelectFilterScreenState.CREATOR))

        val option = RadiusLocationSuggestionOptionState("Wien", "Wien 1010", null, listOf(RadiusLocationQueryParameterState("areaId", "900")), null)
        // The two options differ only in their label.
        val group = SuggestionGroupState(null, mutableListOf(option, option.copy(label = "Graz")))
        assertEquals(group, roundTrip(group, SuggestionGroupState.CREATOR))

        // Both a holder carrying a pending DismissEvent and an empty holder built with no
        // arguments must read back equal.
        val pending = ConversationStateHolder(DismissEvent)
        assertEquals(pending, roundTrip(pending, ConversationStateHolder.CREATOR))
        assertEquals(ConversationStateHolder(), roundTrip(ConversationStateHolder(), ConversationStateHolder.CREATOR))
    }

    @Test
    fun formValuesSendEmptyEntriesAsJsonNull() {
        // name keeps its string, while phone, given as an empty string, becomes a JSON null in the
        // Gson object.
        val json = FormElementValuesDto(mapOf("name" to "Anna", "phone" to "")).toJsonObject()
        assertEquals("Anna", json.get("name").asString)
        assertEquals(true, json.get("phone").isJsonNull)
    }
}
