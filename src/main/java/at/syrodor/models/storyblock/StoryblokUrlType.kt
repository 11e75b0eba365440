/*
 * Link kinds, each paired with the string that the JSON type field uses.
 */
package at.syrodor.models.storyblock

enum class StoryblokUrlType(val type: String) {
    EXTERN("extern"),
    SEARCH_LINK("searchLink"),
    DEEPLINK("deeplink");

    companion object
}
