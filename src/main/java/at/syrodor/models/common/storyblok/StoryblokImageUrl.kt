/*
 * Immutable holder for one image URL, which may be null.
 */
package at.syrodor.models.common.storyblok

data class StoryblokImageUrl(
    val url: String?,
)
