/*
 * Open base for story content types, exposing an overridable, nullable component name.
 */
package at.syrodor.models.storyblock

import com.google.gson.annotations.SerializedName

open class StoryblokStoryContent(
    @field:SerializedName("")
    open val component: String?
)
