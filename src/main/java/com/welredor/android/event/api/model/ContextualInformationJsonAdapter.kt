/*
 * Moshi adapter for ContextualInformation. It reads keys by index from a three-entry Options table
 * and hands each value to a typed adapter obtained from Moshi at construction. All three
 * properties are nullable and have no defaults, so a missing key or an explicit null leaves that
 * property null, and unknown keys are skipped together with their values. toJson writes the three
 * keys in the same fixed order as the table and rejects a null root value.
 */
package com.welredor.android.event.api.model

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

/**
 * ```kotlin
 * // JsonAdapter to convert instances of ContextualInformation to and from JSON.
 * ```
 */
public class ContextualInformationJsonAdapter(moshi: Moshi) :
    JsonAdapter<ContextualInformation>() {
  /**
   * Indices 0, 1 and 2 map to the when branches in fromJson; only contextual_data differs from its
   * Kotlin property name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activations", "contextual_data", "cohorts")

  private val nullableMapOfStringListOfStringAdapter: JsonAdapter<Map<String, List<String>>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Types.newParameterizedType(List::class.java, String::class.java)), emptySet(), "activations")

  /**
   * With Any as the value type, Moshi's standard object adapter picks each entry's type, so nested
   * JSON objects, arrays, numbers and booleans arrive as maps, lists, doubles and booleans.
   */
  private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "contextualData")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "cohorts")

  public override fun fromJson(reader: JsonReader): ContextualInformation {
    var activations: Map<String, List<String>>? = null
    var contextualData: Map<String, Any>? = null
    var cohorts: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> activations = nullableMapOfStringListOfStringAdapter.fromJson(reader)
        1 -> contextualData = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
        2 -> cohorts = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContextualInformation(
        activations = activations,
        contextualData = contextualData,
        cohorts = cohorts
    )
  }

  public override fun toJson(writer: JsonWriter, value: ContextualInformation?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.beginObject()
    writer.name("activations")
    nullableMapOfStringListOfStringAdapter.toJson(writer, value.activations)
    writer.name("contextual_data")
    nullableMapOfStringNullableAnyAdapter.toJson(writer, value.contextualData)
    writer.name("cohorts")
    nullableListOfStringAdapter.toJson(writer, value.cohorts)
    writer.endObject()
  }

  public override fun toString(): String =
      buildString(43) { append("GeneratedJsonAdapter(ContextualInformation)") }
}
