/*
 * Converts Activations to and from JSON with Moshi. It matches the two snake_case keys by index
 * through a prebuilt Options table and hands each value to one shared nullable list adapter.
 * Reading starts both fields at null, so an absent key and an explicit JSON null both give a null
 * property, and unknown keys are skipped along with their values. Writing emits both keys in a
 * fixed order.
 */
package com.welredor.android.event.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

/**
 * ```kotlin
 * // JsonAdapter to convert instances of Activations to and from JSON.
 * ```
 */
public class ActivationsJsonAdapter(moshi: Moshi) : JsonAdapter<Activations>() {
  /**
   * selectName returns 0 and 1 in this key order, so reordering the names here means reordering
   * the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("target_dfp", "appnexus_adserver")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "targetDfp")

  public override fun fromJson(reader: JsonReader): Activations {
    var targetDfp: List<String>? = null
    var appnexusAdserver: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> targetDfp = nullableListOfStringAdapter.fromJson(reader)
        1 -> appnexusAdserver = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Activations(
        targetDfp = targetDfp,
        appnexusAdserver = appnexusAdserver
    )
  }

  public override fun toJson(writer: JsonWriter, value: Activations?): Unit {
    if (value == null) {
      // A null root value throws instead of writing JSON null, so callers that need null must wrap
      // the adapter with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("target_dfp")
    nullableListOfStringAdapter.toJson(writer, value.targetDfp)
    writer.name("appnexus_adserver")
    nullableListOfStringAdapter.toJson(writer, value.appnexusAdserver)
    writer.endObject()
  }

  public override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(Activations)") }
}
