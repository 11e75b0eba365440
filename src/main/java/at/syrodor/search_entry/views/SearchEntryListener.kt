package at.syrodor.search_entry.views

import at.syrodor.models.storyblock.StoryblokUrlType

/**
 * Told when a Storyblok story of the search entry is tapped, with its link and the tagging ids of
 * its headline and of the item.
 */
interface SearchEntryListener {
    fun onStoryClicked(
        type: StoryblokUrlType?,
        searchLink: String?,
        fullLink: String?,
        headlineTaggingId: String?,
        itemTaggingId: String?,
    )
}
