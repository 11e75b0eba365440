/*
 * Scrolls a LoadMoreDetector over a layout manager whose visible count, item count and first
 * visible position come from test fields. It counts how often the detector asks for more.
 */
package com.oblera.domain.messaging.ui.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoadMoreDetectorTest {
    private val context = RuntimeEnvironment.getApplication()
    private var visible = 5
    private var total = 20
    private var first = 0
    /**
     * The overrides feed the detector the test's numbers instead of a real layout.
     */
    private val layoutManager = object : LinearLayoutManager(context) {
        override fun getChildCount() = visible
        override fun getItemCount() = total
        override fun findFirstVisibleItemPosition() = first
    }

    @Test
    fun asksOncePerPageOnlyAtTheEndAndWhileEnabled() {
        var loads = 0
        val detector = LoadMoreDetector.create(layoutManager) { loads++ }
        val list = RecyclerView(context)

        // 14 + 5 = 19 of 20 items: not yet at the end, so no load.
        first = 14
        detector.onScrolled(list, 0, 1)
        assertEquals(0, loads)

        // 15 + 5 reaches 20, so one load. The second scroll does not ask again while that load is
        // open.
        first = 15
        detector.onScrolled(list, 0, 1)
        detector.onScrolled(list, 0, 1)
        assertEquals(1, loads)

        // Loading is marked finished but the detector is switched off, so the scroll asks for
        // nothing.
        detector.stopLoading()
        detector.setEnabled(false)
        detector.onScrolled(list, 0, 1)
        assertEquals(1, loads)

        // Once re-enabled, and still at the end, it asks again.
        detector.setEnabled(true)
        detector.onScrolled(list, 0, 1)
        assertEquals(2, loads)
    }
}
