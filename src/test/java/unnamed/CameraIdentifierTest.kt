/*
 * Checks CameraIdentifier's rules: it needs at least one id, only a single camera has an internal
 * id, equality follows the ordered id list, and toString lists the ids joined by commas.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class CameraIdentifierTest {
    @Test
    fun onlyASingleCameraHasAnInternalIdAndOrderCountsForEquality() {
        assertEquals("0", CameraIdentifier(arrayListOf("0"), null).internalId)

        val pair = CameraIdentifier(arrayListOf("0", "1"), null)
        // With two ids, reading internalId throws IllegalArgumentException rather than picking one
        // of them.
        assertEquals(IllegalArgumentException::class.java, runCatching { pair.internalId }.exceptionOrNull()?.javaClass)
        // The constructor refuses an empty list.
        assertEquals(IllegalArgumentException::class.java, runCatching { CameraIdentifier(arrayListOf(), null) }.exceptionOrNull()?.javaClass)
        assertEquals(CameraIdentifier(arrayListOf("0", "1"), null), pair)
        // The same ids in reverse order are not equal, so order matters.
        assertNotEquals(CameraIdentifier(arrayListOf("1", "0"), null), pair)
        assertEquals("CameraIdentifier{cameraIds=0,1}", pair.toString())
    }
}
