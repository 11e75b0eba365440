/*
 * Writes a nested Bundle through CompressedBundle into a Parcel and reads it back through CREATOR.
 * It checks that every value, including the inner bundle's long array, comes back. It also checks
 * that the written parcel is smaller than the raw data, which a long repeated string makes easy to
 * see.
 */
package at.syrodor.multistackscreenflow.state

import android.os.Bundle
import android.os.Parcel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CompressedBundleTest {
    @Test
    fun aBundleComesBackWholeThroughItsCompressedParcelAndTakesLessRoom() {
        val state = Bundle().apply {
            putString("STATE", "x".repeat(2000))
            putInt("TAB", 3)
            putBundle("INNER", Bundle().apply { putLongArray("IDS", longArrayOf(1, 2, 3)) })
        }
        val parcel = Parcel.obtain()
        CompressedBundle(state).writeToParcel(parcel, 0)
        // The size is taken before rewinding, while the parcel holds exactly what writeToParcel
        // wrote.
        val size = parcel.dataSize()
        // Reading through CREATOR must start from position 0.
        parcel.setDataPosition(0)
        val restored = CompressedBundle.CREATOR.createFromParcel(parcel).bundle
        parcel.recycle()

        assertEquals("x".repeat(2000), restored.getString("STATE"))
        assertEquals(3, restored.getInt("TAB"))
        assertArrayEquals(longArrayOf(1, 2, 3), restored.getBundle("INNER")!!.getLongArray("IDS"))
        // 2000 repeated characters take 4000 bytes marshalled; deflated they take far less.
        assert(size < 1000) { "compressed parcel took $size bytes" }
    }
}
