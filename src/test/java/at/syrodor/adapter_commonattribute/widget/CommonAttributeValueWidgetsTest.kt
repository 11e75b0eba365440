package at.syrodor.adapter_commonattribute.widget

import android.view.View
import android.widget.TextView
import at.syrodor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.EventRecorder

@RunWith(RobolectricTestRunner::class)
class CommonAttributeValueWidgetsTest {
    private val calls = mutableListOf<String>()
    private val recorder = object : EventRecorder {
        override fun recordEvent(tag: String, message: String) { calls += "select $tag/$message" }
        override fun recordError(tag: String, message: String) { calls += "deselect $tag/$message" }
    }

    @Test
    fun sizeValueTogglesAndHidesItsBlankTexts() {
        val view = CommonAttributePrePost(RuntimeEnvironment.getApplication())
        view.attributeId = "size"; view.valueId = "42"; view.callback = recorder
        view.toggle()
        assertTrue(view.isValueSelected() && view.isSelected)
        view.toggle()
        assertFalse(view.isValueSelected() || view.isSelected)
        assertEquals(listOf("select size/42", "deselect size/42"), calls)

        view.bindTexts("ab", "42", " ")
        assertEquals(View.VISIBLE, view.findViewById<TextView>(R.id.attribute_pre_text).visibility)
        assertEquals("42", view.text.text.toString())
        assertEquals(View.GONE, view.findViewById<TextView>(R.id.attribute_post_text).visibility)
    }

    @Test
    fun colourValueDeselectsOnlyInMultiSelect() {
        val view = CommonAttributeImage(RuntimeEnvironment.getApplication())
        view.attributeId = "colour"; view.valueId = "red"; view.callback = recorder
        view.toggle()
        view.toggle()
        assertTrue(view.isValueSelected())
        view.multiSelect = true
        view.toggle()
        assertFalse(view.isValueSelected())
        assertEquals(listOf("select colour/red", "select colour/red", "deselect colour/red"), calls)
    }
}
