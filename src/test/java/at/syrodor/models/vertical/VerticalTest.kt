/*
 * Checks that parseVerticalId maps vertical names and aliases to ids in any letter case. It gives
 * UNKNOWN_VERTICAL_ID for an unknown name and for null.
 */
package at.syrodor.models.vertical

import org.junit.Assert.assertEquals
import org.junit.Test

class VerticalTest {
    @Test
    fun verticalNamesAndAliasesMapToIdsInAnyCase() {
        assertEquals(Vertical.MARKTPLATZ, Vertical.parseVerticalId("bap"))
        // An underscore in mixed case is accepted as written.
        assertEquals(Vertical.IMMOBILIEN, Vertical.parseVerticalId("Real_Estate"))
        assertEquals(Vertical.AUTO, Vertical.parseVerticalId("motor"))
        assertEquals(Vertical.JOBS, Vertical.parseVerticalId("JOB"))
        assertEquals(Vertical.UNKNOWN_VERTICAL_ID, Vertical.parseVerticalId("boats"))
        assertEquals(Vertical.UNKNOWN_VERTICAL_ID, Vertical.parseVerticalId(null))
    }
}
