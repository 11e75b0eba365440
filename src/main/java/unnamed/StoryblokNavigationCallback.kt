package unnamed

import at.syrodor.models.search_entry.widgets.SearchEntryStoryblokLandingScreen
import at.syrodor.models.storyblock.StoryblokUrl

/**
 * Opens the target of a tapped Storyblok tile: [page] is the tile's title, [zone] the tagging id of
 * its widget and [analyticLogic] its own tagging id, both sent with the click.
 */
interface StoryblokNavigationCallback {
    fun openStoryblokUrl(
        url: StoryblokUrl?,
        screen: SearchEntryStoryblokLandingScreen?,
        page: String?,
        zone: String?,
        analyticLogic: String?,
    )
}
