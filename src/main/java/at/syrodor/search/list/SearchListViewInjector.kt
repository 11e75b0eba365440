/*
 * Inserts extra rows into search result lists: advert placeholders at fixed indices, a rating row,
 * a category bubble and a separator between newer and older items. injectAdverts chooses a set of
 * AdPosition entries from the layout and page parity. insertAdverts then filters these against
 * rowsReturned and adds AdvertItem rows to the caller's list. The other methods add one row each,
 * either to the given list or to searchResult.resultItems. No state is kept between calls, so each
 * call inserts again into whatever list it is given.
 */
package at.syrodor.search.list

import at.syrodor.ads.AdvertisingRenderSlot
import at.syrodor.search.entities.AdvertItem
import at.syrodor.search.entities.AdvertSummaryIadItem
import at.syrodor.search.entities.CategoryBubbleItem
import at.syrodor.search.entities.NewContentSeparatorItem
import at.syrodor.search.entities.RatingViewItem
import at.syrodor.search.entities.SearchListItem
import at.syrodor.search.entities.SearchResultEntity
import at.syrodor.search.suggestions.SearchSuggestion
import java.util.UUID

object SearchListViewInjector {

    /**
     * injectXY function inject new entity in to the searchResult
     * provided as parameter
     *
     */
    fun injectAdverts(searchResult: SearchResultEntity, resultList: MutableList<SearchListItem?>, isResultList: Boolean, adsDisabled: Boolean, extendedLayout: Boolean, welredorKeywords: MutableList<String?>?) {
        val googleAdContentUrl = searchResult.taggingData?.googleAdContentUrl

        val advertisingParameters = searchResult.advertisingParameters

        if (advertisingParameters != null && welredorKeywords != null) {
            // The map is changed in place, so the same map handed to every AdvertItem below
            // already carries the keywords.
            advertisingParameters.put("welredor", welredorKeywords.toTypedArray())
        }

        // A missing pageRequested counts as page 0, which is even and selects the first tile set.
        val scrollPage = searchResult.pageRequested?.toInt() ?: 0
        val numberResults = searchResult.rowsReturned.toInt()

        // The welredor keywords are already written into advertisingParameters above, even when
        // ads are disabled and nothing is inserted.
        if (adsDisabled) {
            return;
        }

        // List View Layout
        if (isResultList) {
            if (extendedLayout) {
                // The extended layout leaves out the slot at index 2. The slot at index 10 is used
                // only when at least 15 rows came back.
                insertAdverts(advertisingParameters, googleAdContentUrl, searchResult, resultList,
                        AdPosition(10, AdvertisingRenderSlot("apn-result-list-2"), numberResults >= 15),
                        AdPosition(16, AdvertisingRenderSlot("apn-topic-worlds")),
                        AdPosition(24, AdvertisingRenderSlot("apn-result-list-3"))
                )
            } else {
                insertAdverts(advertisingParameters, googleAdContentUrl, searchResult, resultList,
                        AdPosition(2, AdvertisingRenderSlot("apn-result-list-1")),
                        AdPosition(10, AdvertisingRenderSlot("apn-result-list-2"), numberResults >= 15),
                        AdPosition(16, AdvertisingRenderSlot("apn-topic-worlds")),
                        AdPosition(24, AdvertisingRenderSlot("apn-result-list-3"))
                );
            }
        } else {
            // Tile View Layout
            if (scrollPage % 2 == 0) {
                // Even pages use indices 5, 13 and 21. Odd pages use 4, 12 and 20. For example, an
                // odd page with 8 rows gets no adverts: index 4 needs at least 9 rows, and 12 and
                // 20 exceed the row count.
                insertAdverts(advertisingParameters, googleAdContentUrl, searchResult, resultList,
                        AdPosition(5, AdvertisingRenderSlot("apn-scrolling-position-1")),
                        AdPosition(13, AdvertisingRenderSlot("apn-topic-worlds")),
                        AdPosition(21, AdvertisingRenderSlot("apn-scrolling-position-2"))
                )
            } else {
                insertAdverts(advertisingParameters, googleAdContentUrl, searchResult, resultList,
                        AdPosition(4, AdvertisingRenderSlot("apn-result-list-2"), numberResults >= 9),
                        AdPosition(12, AdvertisingRenderSlot("apn-topic-worlds")),
                        AdPosition(20, AdvertisingRenderSlot("apn-scrolling-position-2"))
                )
            }
        }
    }

    fun injectRatingView(result: SearchResultEntity, resultList: MutableList<SearchListItem?>) {
        if (result.rowsReturned.toInt() > 2) {
            // Runs only with more than 2 rows, so the rating row sits after the first two rows.
            resultList.add(2, RatingViewItem(16))
        }
    }

    fun injectNewContentSeparator(result: SearchResultEntity): Boolean {
        val lastUserAlertViewedTimeStamp = result.lastUserAlertViewedTimeStamp

        if (lastUserAlertViewedTimeStamp != null) {
            val userAlertSeenTime: Long = lastUserAlertViewedTimeStamp

            // Index of the first older item, or the end of the last page if all items are new; -1 if none
            val findSeparatorPosition: () -> Int = findSeparatorPosition@{
                // Only AdvertSummaryIadItem entries whose time is not -1 decide the position, and
                // all other items are skipped. With times 300, 200, 100 and a seen time of 250,
                // index 1 is returned.
                result.resultItems?.forEachIndexed { counter, item ->
                    if (item is AdvertSummaryIadItem) {
                        if (item.time != -1L) {
                            val itemTime = item.time

                            if (itemTime < userAlertSeenTime) {
                                return@findSeparatorPosition counter
                            }
                            val resultItems = result.resultItems
                            // Only on the last page (nextLink null), and when the last timed item
                            // is still new, does the separator go after it.
                            if ((resultItems != null && counter == resultItems.lastIndex)
                                    && (result.nextLink == null)
                                    && (itemTime >= userAlertSeenTime)) {
                                return@findSeparatorPosition counter + 1
                            }
                        }
                    }
                }
                -1
            }

            var separatorPosition = findSeparatorPosition()

            // If the row just before the separator is an advert or rating row, the separator moves
            // one step up, above that row. For example, 3 becomes 2. It moves back at most one
            // step.
            if (separatorPosition > 0) {
                if (result.resultItems?.get(separatorPosition - 1) is AdvertItem) {
                    separatorPosition--
                } else if (result.resultItems?.get(separatorPosition - 1) is RatingViewItem) {
                    separatorPosition--
                }
            }

            // A position of 0 puts the separator at the top because the first timed item is
            // already older. A position of -1 inserts nothing and returns false.
            if (separatorPosition >= 0) {
                result.resultItems?.add(separatorPosition, NewContentSeparatorItem())
                return true
            }
        }


        return false
    }

    fun injectCategoryBubble(result: SearchResultEntity, searchSuggestions: List<SearchSuggestion?>?) {
        if ((searchSuggestions != null) && (!searchSuggestions.isEmpty())) {
            // The bubble is prepended to result.resultItems, not to a separate list as in the
            // other methods.
            result.resultItems?.add(0, CategoryBubbleItem(searchSuggestions))
        }
    }


    /**
     * Gives a target index and render slot for one advert. When condition is false, insertAdverts
     * drops the entry. Equality and hashing cover all three fields.
     */
    class AdPosition(val idx: Int, val renderSlot: AdvertisingRenderSlot, val condition: Boolean = true) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (this::class != other?.let { it::class }) return false

            other as AdPosition

            if (idx != other.idx) return false
            if (renderSlot != other.renderSlot) return false
            if (condition != other.condition) return false

            return true
        }

        override fun hashCode(): Int {
            var result = idx
            result = 31 * result + renderSlot.hashCode()
            result = 31 * result + if (condition) 1 else 0
            return result
        }


        override fun toString(): String {
            return "AdPosition(idx=$idx, renderSlot=$renderSlot, condition=$condition)"
        }


    }


    private fun insertAdverts(advertisingParameters: HashMap<String, Array<String?>>?,
                              googleAdUrl: String?, searchResult: SearchResultEntity,
                              resultList: MutableList<SearchListItem?>, vararg renderSlotMappings: AdPosition) {

        // Keeps only entries whose condition holds and whose index is below rowsReturned, sorted
        // ascending so the loop below can walk them in reverse.
        val validAdPositionMappings = renderSlotMappings.filter { it.condition && searchResult.rowsReturned.toInt() > it.idx }.sortedBy { it.idx }

        // Insert adverts from the highest index down
        for (i in validAdPositionMappings.size - 1 downTo 0) {
            // Working downward, no insertion shifts a later target. With ads at 2 and 10,
            // inserting at 10 first and then at 2 leaves 2 original rows before the first ad and
            // 10 before the second.
            val slotMapping = validAdPositionMappings.get(i)
            // Each advert gets a fresh random UUID but shares the same parameter map and ad URL.
            val advertItem: AdvertItem = AdvertItem(UUID.randomUUID(), slotMapping.renderSlot, googleAdUrl, advertisingParameters)
            resultList.add(slotMapping.idx, advertItem)
        }
    }
}
