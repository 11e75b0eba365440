/*
 * Reads and writes LookalikeModel JSON with Moshi, mapping the dataPreference property to the
 * data_preference key. A single String adapter serves both id and data_preference, and a separate
 * adapter handles the weights map of String to boxed Double. On read, all three keys are required
 * and must be non-null, unknown keys are skipped, and a duplicated key keeps its last value.
 */
package com.welredor.android.lookalike.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LookalikeModelJsonAdapter(moshi: Moshi) : JsonAdapter<LookalikeModel>() {
  /**
   * selectName returns 0, 1 and 2 for id, data_preference and weights, so this order must match
   * the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "data_preference",
      "weights")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * javaObjectType asks for java.lang.Double, because a generic Map holds boxed values rather than
   * primitive doubles.
   */
  private val mapOfStringDoubleAdapter: JsonAdapter<Map<String, Double>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Double::class.javaObjectType), emptySet(), "weights")

  override fun toString(): String = "GeneratedJsonAdapter(" + "LookalikeModel" + ")"

  override fun fromJson(reader: JsonReader): LookalikeModel? {
    reader.beginObject()
    var id: String? = null
    var dataPreference: String? = null
    var weights: Map<String, Double>? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = this.stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          dataPreference = this.stringAdapter.fromJson(reader)
          if (dataPreference == null) {
            // The error names both the Kotlin property and its JSON key, for example
            // dataPreference and data_preference.
            throw Util.unexpectedNull("dataPreference", "data_preference", reader)
          }
        }
        2 -> {
          weights = this.mapOfStringDoubleAdapter.fromJson(reader)
          if (weights == null) {
            throw Util.unexpectedNull("weights", "weights", reader)
          }
        }
      }
    }
    reader.endObject()
    // Missing-key checks run after endObject in the order id, dataPreference, weights, so an
    // object lacking both id and weights reports id.
    return LookalikeModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        dataPreference = dataPreference ?: throw Util.missingProperty("dataPreference", "data_preference", reader),
        weights = weights ?: throw Util.missingProperty("weights", "weights", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value: LookalikeModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are always written as id, data_preference, weights, whatever order they were read in.
    writer.beginObject()
    writer.name("id")
    this.stringAdapter.toJson(writer, value.id)
    writer.name("data_preference")
    this.stringAdapter.toJson(writer, value.dataPreference)
    writer.name("weights")
    this.mapOfStringDoubleAdapter.toJson(writer, value.weights)
    writer.endObject()
  }
}
