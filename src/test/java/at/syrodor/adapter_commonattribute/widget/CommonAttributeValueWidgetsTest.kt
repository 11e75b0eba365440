/*
 * Checks the attribute value widgets and the adapter that builds them. Toggling a widget selects
 * or deselects its value and reports each change to its callback. The recorder logs recordEvent as
 * a selection and recordError as a deselection, so calls reads as the ordered history of both. The
 * adapter picks each row's widget by display type and marks the rows whose code is among the
 * selected codes.
 */
package at.syrodor.adapter_commonattribute.widget

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import at.syrodor.R
import at.syrodor.adapter_commonattribute.CommonAttributeAdapter
import at.syrodor.models.aza.bap.SelectedAttribute
import at.syrodor.models.common.attributeadapter.CommonAdapterData
import at.syrodor.models.common.attributeadapter.CommonAdapterValue
import at.syrodor.models.common.attributeadapter.CommonAttributeRawData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.EventRecorder

@RunWith(RobolectricTestRunner::class)
class CommonAttributeValueWidgetsTest {
    /**
     * Each test runs on a new instance of the class, so this log starts empty every time.
     */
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
        // A second toggle deselects, clearing both the value flag and the view's own selected
        // state.
        assertFalse(view.isValueSelected() || view.isSelected)
        assertEquals(listOf("select size/42", "deselect size/42"), calls)

        // Pre, main and post texts: a non-blank pre text stays visible, and a blank post text, a
        // single space, hides its view.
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
        // Without multiSelect, toggling a selected colour keeps it selected and reports a
        // selection again, as the calls below show.
        assertTrue(view.isValueSelected())
        view.multiSelect = true
        view.toggle()
        // With multiSelect on, the same toggle deselects and reports it.
        assertFalse(view.isValueSelected())
        assertEquals(listOf("select colour/red", "select colour/red", "deselect colour/red"), calls)
    }

    /**
     * Builds an adapter over two size values, S with code 2 and XL with code 12, marks the given
     * codes as selected, then creates and binds a holder for each position and returns their item
     * views in order.
     */
    private fun rows(displayType: String, selectedCodes: List<String>): List<View> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val data = object : CommonAttributeRawData {
            override fun transformToCommonAdapterData() = CommonAdapterData(
                "size", listOf(CommonAdapterValue("2", "S", null, "S", "EU", null), CommonAdapterValue("12", "XL", null, "XL", "EU", null))
            )
        }
        val adapter = CommonAttributeAdapter(activity, data, true, displayType)
        adapter.selectedAttributes = mutableListOf(SelectedAttribute("size", selectedCodes))
        return (0 until adapter.itemCount).map { position ->
            val holder = adapter.onCreateViewHolder(FrameLayout(activity), adapter.getItemViewType(position))
            adapter.onBindViewHolder(holder, position)
            holder.itemView
        }
    }

    @Test
    fun onlyTheValueWithTheSelectedCodeIsChecked() {
        // With code 12 selected, only XL, the second row, is checked.
        val checked = rows("TEXT", listOf("12")).map { (it as CommonAttributeValue).isValueSelected() }
        assertEquals(listOf(false, true), checked)
    }

    @Test
    fun preAndPostTextValuesGetTheirOwnRows() {
        // PRE_POST_TEXT rows are CommonAttributePrePost widgets whose main text is the value's S.
        val row = rows("PRE_POST_TEXT", emptyList()).first()
        assertTrue(row is CommonAttributePrePost)
        assertEquals("S", (row as CommonAttributePrePost).text.text.toString())
    }
}
