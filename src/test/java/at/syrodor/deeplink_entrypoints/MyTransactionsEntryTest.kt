/*
 * Writes a MyTransactionsEntry into a Parcel and reads it back through CREATOR, checking that both
 * a set tab and a null tab come back equal.
 */
package at.syrodor.deeplink_entrypoints

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyTransactionsEntryTest {
    private fun roundTrip(entry: MyTransactionsEntry): MyTransactionsEntry {
        val parcel = Parcel.obtain()
        try {
            entry.writeToParcel(parcel, 0)
            // Reading starts where writing ended unless the position is rewound to the start.
            parcel.setDataPosition(0)
            return MyTransactionsEntry.CREATOR.createFromParcel(parcel)
        } finally {
            // Returns the parcel to the pool even when an assertion or read throws.
            parcel.recycle()
        }
    }

    @Test
    fun tabAndMissingTabSurviveTheParcel() {
        assertEquals(MyTransactionsEntry(MyTransactionsEntry.Tab.SELLER), roundTrip(MyTransactionsEntry(MyTransactionsEntry.Tab.SELLER)))
        assertEquals(MyTransactionsEntry(null), roundTrip(MyTransactionsEntry(null)))
    }
}
