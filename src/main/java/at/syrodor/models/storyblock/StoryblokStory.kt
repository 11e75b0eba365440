/*
 * A generic story record whose content can be any StoryblokStoryContent subtype, stored with its
 * identifiers, slugs, language, position and tags.
 */
package at.syrodor.models.storyblock

import java.util.UUID

data class StoryblokStory<T : StoryblokStoryContent>(
    val id: Long,
    val uuid: UUID?,
    val name: String?,
    val slug: String?,
    val fullSlug: String?,
    val defaultFullSlug: String?,
    val releaseId: String?,
    val lang: String?,
    val content: T?,
    val position: Int,
    val tagList: List<String>?
)
