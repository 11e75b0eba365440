/*
 * Round-trips a hierarchical filter state, a default toggle state and a special toggle state
 * through a Parcel under Robolectric, comparing each with its original by equality. Between them
 * they cover nested groups of options, null titles, empty lists and a nested error state.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.designsystem.color.ColorType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FilterStateFamilyParcelTest {
    /**
     * Writes the value, rewinds, and reads it with the given CREATOR. The Parcel is recycled in
     * finally whether or not reading succeeds.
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
    fun filterStatesReadBackInWriteOrder() {
        // One selected option and an unselected copy with value 2, plus an empty titled group,
        // cover nested lists, nulls and both flag values.
        val option = HierarchicalMultiSelectFilterOptionState("1", "Wien", true, "(12)", null, null)
        val filter = HierarchicalFilter(
            "area",
            HierarchicalMultiSelectFilterOverviewState("Area", listOf(HierarchicalMultiSelectFilterSelectedOptionState("Wien", "1010")), null),
            listOf(
                HierarchicalMultiSelectFilterOptionGroupState(null, listOf(option, option.copy(value = "2", isSelected = false))),
                HierarchicalMultiSelectFilterOptionGroupState("More", emptyList()),
            ),
            "areaId",
        )
        // The filter is wrapped with an index, two flags and a nested ErrorState, all of which
        // have to survive the round trip.
        val state = HierarchicalFilterState(filter, 1, false, true, HierarchicalFilterState.ErrorState("t", "m", true))
        assertEquals(state, roundTrip(state, HierarchicalFilterState.CREATOR))

        val toggle = DefaultToggleFilterState("new", "New only", true, "condition", "new")
        assertEquals(toggle, roundTrip(toggle, DefaultToggleFilterState.CREATOR))

        // the icon configuration is not parcelled: it comes back null
        val chip = SpecialToggleFilterState("s", null, ColorType.MAIN_PRIMARY, "Deals", "today", false, "deal", "1",
            ImageConfig(null, false, null, 1, null))
        // Comparing against the copy still checks every other field, including the colour and the
        // flags.
        assertEquals(chip.copy(iconConfig = null), roundTrip(chip, SpecialToggleFilterState.CREATOR))
    }
}
