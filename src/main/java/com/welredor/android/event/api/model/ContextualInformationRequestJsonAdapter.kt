/*
 * Moshi adapter for ContextualInformationRequest, in which url is required and the property map is
 * optional. fromJson keeps url nullable while scanning, so it can tell an explicit JSON null,
 * which fails at once, from an absent url, which fails after the object is closed. Unknown keys
 * are skipped, and toJson writes url and then page_properties.
 */
package com.welredor.android.event.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

/**
 * ```kotlin
 * // JsonAdapter to convert instances of ContextualInformationRequest to and from JSON.
 * ```
 */
public class ContextualInformationRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ContextualInformationRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "page_properties")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "eventProperties")

  public override fun fromJson(reader: JsonReader): ContextualInformationRequest {
    var url: String? = null
    var eventProperties: Map<String, Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null url throws at the point of reading, and the error names both the Kotlin
        // property and the JSON key.
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        1 -> eventProperties = nullableMapOfStringAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContextualInformationRequest(
        url = url ?: throw Util.missingProperty("url", "url", reader),
        eventProperties = eventProperties
    )
  }

  public override fun toJson(writer: JsonWriter, value: ContextualInformationRequest?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    // The Kotlin property eventProperties goes out under the JSON name page_properties.
    writer.name("page_properties")
    nullableMapOfStringAnyAdapter.toJson(writer, value.eventProperties)
    writer.endObject()
  }

  public override fun toString(): String =
      buildString(50) { append("GeneratedJsonAdapter(ContextualInformationRequest)") }
}
