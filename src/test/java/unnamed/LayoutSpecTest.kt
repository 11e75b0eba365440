/*
 * Checks that LayoutSpec picks the header tile layout for type 1 and the content tile layout for
 * the other types tried, 0 and -1 included; an empty TileHost is enough here.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class LayoutSpecTest {
    private val host = object : TileHost {}

    @Test
    fun typeOnePicksTheHeaderTileAndAnyOtherTheContentTile() {
        assertEquals(R.layout.list_header_tile, LayoutSpec(host, 1).layoutRes)
        assertEquals(R.layout.list_content_tile, LayoutSpec(host, 0).layoutRes)
        assertEquals(R.layout.list_content_tile, LayoutSpec(host, -1).layoutRes)
    }
}
