/*
 * Holds one search-entry story behind a private setter. Equality and hash depend only on story, so
 * two wrappers with null stories are equal and both hash to 0.
 */
package at.syrodor.models.search_entry.widgets

import at.syrodor.models.storyblock.StoryblokStory

class SearchEntryStoryblokStoryWrapper {
    var story: StoryblokStory<SearchEntryStoryblokStoryContentDto>? = null
        private set

    override fun equals(obj: Any?): Boolean {
        if (this === obj)
            return true
        if (obj !is SearchEntryStoryblokStoryWrapper)
            return false
        if (story != obj.story)
            return false
        return true
    }

    override fun hashCode(): Int {
        return story?.hashCode() ?: 0
    }


    override fun toString(): String {
        return "SearchEntryStoryblokStoryWrapper(story=$story)"
    }
}
