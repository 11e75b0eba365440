/*
 * Widget kinds of search-entry content, where each type holds a component string, for example
 * BUBBLE_LIST holds "bubbleList".
 */
package at.syrodor.models.search_entry.widgets

enum class SearchEntryStoryblokWidgets(val type: String) {
    PICTURE_WITH_BLUE_TEXT_BOTTOM("pictureWithBlueTextBottom"),
    PICTURE_WITH_BLUE_TEXT_BOTTOM_GRID("pictureWithBlueTextBottomGrid"),
    BUBBLE_LIST("bubbleList"),
    NAVIGATION_LIST("navigationList"),
    CLICKABLE_BANNER_LIST("clickableBannerList"),
    MARKETING_PLACEMENT_PLACE_HOLDER("marketingPlacementPlaceholder")
}
