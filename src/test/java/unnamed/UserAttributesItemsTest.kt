/*
 * Checks that UserAttributesItems flattens the values of every attribute into one list under the
 * attribute id "id", keeping attribute and value order and skipping attributes whose values are
 * null.
 */
package unnamed

import at.syrodor.models.personalization.AttributeValue
import at.syrodor.models.personalization.UserAttribute
import at.syrodor.models.personalization.UserAttributesPreference
import org.junit.Assert.assertEquals
import org.junit.Test

class UserAttributesItemsTest {
    /**
     * Each value's pre and post texts carry its id, so the texts show which value ended up where.
     */
    private fun value(id: Int, text: String) = AttributeValue(id, null, "pre$id", text, "post$id", false)

    @Test
    fun flattensEveryAttributesValuesInOrderUnderOneId() {
        val preference = UserAttributesPreference(
            listOf(
                UserAttribute("Size", null, "size", "size", listOf(value(3, "S"), value(7, "M"))),
                UserAttribute("Empty", null, "empty", "empty", null),
                UserAttribute("Colour", null, "colour", "colour", listOf(value(12, "Red"))),
            ),
            null,
            null
        )

        val data = UserAttributesItems(preference).transformToCommonAdapterData()

        assertEquals("id", data.attributeId)
        // Value codes are the numeric ids as strings; the Empty attribute adds none.
        assertEquals(listOf("3", "7", "12"), data.values.map { it.valueCode })
        assertEquals(listOf("pre12", "Red", "post12"), data.values[2].let { listOf(it.preText, it.middleText, it.postText) })
        // A null attribute list gives an empty value list rather than a failure.
        assertEquals(0, UserAttributesItems(UserAttributesPreference(null, null, null)).transformToCommonAdapterData().values.size)
    }
}
