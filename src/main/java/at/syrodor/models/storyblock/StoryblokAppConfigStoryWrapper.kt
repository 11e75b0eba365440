/*
 * Wraps one optional config story, which stays null unless set reflectively.
 */
package at.syrodor.models.storyblock

class StoryblokAppConfigStoryWrapper {
    @get:JvmName("getStory")
    val story: StoryblokAppConfigStory? = null
}
