/*
 * Checks getLevel2ForCode for known codes and for an unknown one, which gives -1. Also checks the
 * chapter and sub-chapter pair that resolveAzaCategory gives for three codes when its other
 * arguments are null.
 */
package at.syrodor.models.tracking.xiti

import org.junit.Assert.assertEquals
import org.junit.Test

class XitiConstantsTest {
    @Test
    fun level2FollowsTheVerticalOfTheCode() {
        assertEquals(XitiConstants.LEVEL2_MARKTPLATZ, XitiConstants.getLevel2ForCode(67))
        // Code 21 gives level 3, compared as a plain number rather than a named constant.
        assertEquals(3, XitiConstants.getLevel2ForCode(21))
        assertEquals(XitiConstants.LEVEL2_IMMO, XitiConstants.getLevel2ForCode(1))
        assertEquals(-1, XitiConstants.getLevel2ForCode(999))
    }

    @Test
    fun azaCategoryTakesTheMotorChapterAndTheSubChapterOfTheCode() {
        assertEquals(Pair("motorrad", null), XitiConstants.resolveAzaCategory(21, null, null))
        assertEquals(Pair("professional", null), XitiConstants.resolveAzaCategory(69, null, null))
        assertEquals(Pair(null, "motorrad_zu_verkaufen"), XitiConstants.resolveAzaCategory(2441, null, null))
    }
}
