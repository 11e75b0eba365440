/*
 * Builds a StoryblokUrl from a JSON object, reading each field by key and leaving missing keys
 * null. The root URL given to the constructor is used only to make searchApiLink absolute. The
 * other links are copied as they are.
 */
package at.syrodor.models.storyblock

import java.lang.reflect.Type
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import okhttp3.HttpUrl.Companion.toHttpUrl

class StoryblokUrlDeserializer(private val rootUrl: String?) : JsonDeserializer<StoryblokUrl> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): StoryblokUrl {

        val urlJson = json?.asJsonObject

        val rawSearchApiLink = urlJson?.get("searchApiLink")?.asString
        // The search link is resolved against the root URL; the raw value is used when that fails
        val searchApiLink = rawSearchApiLink?.let { searchLink ->
            rootUrl?.let { root ->
                val rootHttpUrl = try {
                    root.toHttpUrl()
                } catch (e: IllegalArgumentException) {
                    null
                }
                // resolve gives null when the link cannot form a valid URL, and an unparsable root
                // gives null one step earlier.
                rootHttpUrl?.resolve(searchLink)?.toString()
            }
        } ?: rawSearchApiLink

        return StoryblokUrl(
            type = urlJson?.get("type")?.asString?.let { type ->
                StoryblokUrlType.values().find { it.type == type }
            },
            plugin = urlJson?.get("plugin")?.asString,
            fullLink = urlJson?.get("fullLink")?.asString,
            searchApiLink,
            urlJson?.get("searchWebLink")?.asString
        )
    }
}
