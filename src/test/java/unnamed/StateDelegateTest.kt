package unnamed

import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StateDelegateTest {
    private class Form : SavedStateHolder2() {
        var name: String? by StateDelegate(this, "default")
        var count: Int by StateDelegate(this, 0)
        var untouched: Int by StateDelegate(this, 7)
    }

    @Test
    fun savedValuesComeBackAfterRestoreAndUntouchedOnesAreNotSaved() {
        val form = Form()
        form.name = "bike"
        form.count = 3
        val saved = Bundle()
        form.saveState(saved)

        // Only properties that were read or written go into the bundle.
        assertFalse(saved.containsKey("untouched"))

        val restored = Form()
        restored.restoreState(saved)
        assertEquals("bike", restored.name)
        assertEquals(3, restored.count)
        assertEquals(7, restored.untouched)

        // A value set after a read is read again from the restored bundle once state is applied.
        restored.count = 9
        restored.restoreState(saved)
        assertEquals(3, restored.count)
    }
}
