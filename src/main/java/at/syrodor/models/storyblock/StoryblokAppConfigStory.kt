/*
 * Holds a config story whose content is an optional string-to-string map.
 */
package at.syrodor.models.storyblock

import java.util.HashMap

class StoryblokAppConfigStory {
    @get:JvmName("getContent")
    val content: HashMap<String, String>? = null
}
