/*
 * Checks two steps of search history mapping. SearchResultMapper turns the response DTO into a
 * list model and finds each URL by its context link id. SearchHistoryItemMapper then turns an item
 * into a state and formats the last-search time for display in the device's zone.
 */
package unnamed

import java.time.OffsetDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SearchHistoryMappersTest {

    /**
     * Only the last-search text, the vertical id and the links vary between items.
     */
    private fun item(lastSearch: String?, verticalId: Int?, links: List<ContextLinkDto>?) =
        SearchHistoryItemDto("Sofa", "Wien", lastSearch, verticalId, "t1", links)

    @Test
    fun responseMapsLinksByIdAndItemStateFormatsTheLastSearch() {
        // The first item has a readable time and execute and dismiss links. The second has an
        // unreadable time, vertical 2 and no links.
        val response = SearchHistoryResponseDto(
            listOf(
                item("2020-03-04T05:06:07+0000", null, listOf(ContextLinkDto("execute", uri = "e"), ContextLinkDto("dismiss", uri = "d"))),
                item("not a date", 2, null),
            ),
            listOf(ContextLinkDto("bulkDeleteSearchHistory", uri = "bulk")),
        )
        val list = SearchResultMapper().transform(response)
        // The bulk delete URL comes from the response-level link with the id
        // "bulkDeleteSearchHistory".
        assertEquals("bulk", list.bulkDeleteUrl)
        val first = list.searches[0] as SearchHistoryItemModel
        // A null vertical id becomes 0.
        assertEquals(0, first.verticalId)
        assertEquals("e", first.executeUrl)
        assertEquals("d", first.dismissUrl)
        // No link carries the search-agent id, so that URL is null.
        assertNull(first.searchAgentCreateUrl)
        // A response with both lists null gives an empty list and no bulk delete URL.
        assertEquals(SearchHistoryListModel(emptyList<Any>(), null), SearchResultMapper().transform(SearchHistoryResponseDto(null, null)))

        val mapper = SearchHistoryItemMapper(AppConfig(RuntimeEnvironment.getApplication()))
        val old = mapper.transform(first) as SearchHistoryItemState
        assertEquals("Sofa", old.keyword)
        assertEquals(0, old.verticalId)
        // The expected text is built in the same way, with the same formats and the default zone,
        // so the test passes in any time zone.
        assertEquals(
            OffsetDateTime.parse("2020-03-04T05:06:07+0000", DateFormats.isoDateTime)
                .atZoneSameInstant(java.time.ZoneId.systemDefault()).toLocalDateTime().format(DateFormats.dayMonthTime),
            old.lastSearch,
        )
        // An unparseable time is shown as it came.
        assertEquals("not a date", (mapper.transform(list.searches[1]) as SearchHistoryItemState).lastSearch)
    }
}
