/*
 * Round-trips ContextLink through a Parcel with its CREATOR, checking that the nullable flags and
 * icons come back, that a link with few fields set does not shift later fields, and which fields
 * take part in equality.
 */
package at.syrodor.model.common

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContextLinkParcelTest {
    private fun roundTrip(link: ContextLink): ContextLink {
        val parcel = Parcel.obtain()
        try {
            link.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            // No Bundle is involved, so the read relies only on writeToParcel and CREATOR agreeing
            // on field order.
            return ContextLink.CREATOR.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun nullFalseAndTrueFlagsAndIconsSurviveTheParcel() {
        // The test expects back selected = null, default = false, isNewAdInsertion = true, iconSVG
        // = "a.svg" and iconPNG = null.
        val link = ContextLink("selfLink", "Self", "https://example.org/a", null, false, "a.svg", null, true)
        val back = roundTrip(link)
        // Equality alone would not catch lost flags, since equality ignores them; the next two
        // lines check them directly.
        assertEquals(link, back)
        assertEquals(listOf(null, false, true), listOf(back.selected, back.default, back.isNewAdInsertion))
        assertEquals("a.svg" to null, back.iconSVG to back.iconPNG)
        // a link without flags writes single zeros, which must not shift the fields after them
        val plain = roundTrip(ContextLink("id", "d", null, selected = true, iconPNG = "b.png"))
        // Only selected was given; the other two flags must come back null, not false.
        assertEquals(listOf(true, null, null), listOf(plain.selected, plain.default, plain.isNewAdInsertion))
        // A field written after the flags; getting it back shows the reads stayed aligned.
        assertEquals("b.png", plain.iconPNG)
        // equality ignores the icons and flags beyond selected, but not the uri
        assertEquals(link, ContextLink("selfLink", "Self", "https://example.org/a"))
        assertNotEquals(link, ContextLink("selfLink", "Self", "https://example.org/b"))
    }
}
