package at.syrodor.models.storyblock

import java.lang.reflect.Type
import unnamed.HttpUrlBuilder
import unnamed.PulseJsonDeserializationContext
import unnamed.PulseJsonDeserializer
import unnamed.PulseJsonElement

class StoryblokUrlDeserializer(private val rootUrl: String?) : PulseJsonDeserializer<StoryblokUrl> {

    override fun deserialize(
        json: PulseJsonElement?,
        typeOfT: Type,
        context: PulseJsonDeserializationContext
    ): StoryblokUrl {

        val urlJson = json?.getAsJsonObject()

        val rawSearchApiLink = urlJson?.get("searchApiLink")?.getAsString()
        // The search link is resolved against the root URL; the raw value is used when that fails
        val searchApiLink = rawSearchApiLink?.let { searchLink ->
            rootUrl?.let { root ->
                val rootHttpUrl = try {
                    val builder = HttpUrlBuilder()
                    builder.parse(null, root)
                    builder.build()
                } catch (e: IllegalArgumentException) {
                    null
                }
                // Resolves relative links against the root; an unresolvable link also falls back
                // to the raw value.
                rootHttpUrl?.resolve(searchLink)?.url
            }
        } ?: rawSearchApiLink

        // An unknown type string maps to null instead of failing deserialization.
        return StoryblokUrl(
            type = urlJson?.get("type")?.getAsString()?.let { type ->
                StoryblokUrlType.values().find { it.type == type }
            },
            plugin = urlJson?.get("plugin")?.getAsString(),
            fullLink = urlJson?.get("fullLink")?.getAsString(),
            searchApiLink,
            urlJson?.get("searchWebLink")?.getAsString()
        )
    }
}
