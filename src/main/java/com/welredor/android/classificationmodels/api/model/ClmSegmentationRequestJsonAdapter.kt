/*
 * Converts ClmSegmentationRequest to and from a JSON object with a single "cohorts" array,
 * delegating the list itself to a List<String> adapter obtained from Moshi at construction.
 */
package com.welredor.android.classificationmodels.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

internal class ClmSegmentationRequestJsonAdapter : JsonAdapter<ClmSegmentationRequest> {
  private val options: JsonReader.Options = JsonReader.Options.of("cohorts")

  private val listOfStringAdapter: JsonAdapter<List<String>>

  constructor(moshi: Moshi) : super() {
    this.listOfStringAdapter = moshi.adapter(Types.newParameterizedType(List::class.java,
        String::class.java), emptySet(), "cohorts")
  }

  override fun fromJson(reader: JsonReader): ClmSegmentationRequest {
    var cohorts: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, so 0 means "cohorts" and -1 any other key;
      // if "cohorts" appears twice, the later value wins.
      when (reader.selectName(options)) {
        0 -> cohorts = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cohorts",
            "cohorts", reader)
        -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    // A JSON null for "cohorts" fails above, while an absent key leaves cohorts null and fails
    // here, so both cases throw rather than yield an empty list.
    return ClmSegmentationRequest(
        cohorts = cohorts ?: throw Util.missingProperty("cohorts", "cohorts", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ClmSegmentationRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cohorts")
    listOfStringAdapter.toJson(writer, value_.cohorts)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ClmSegmentationRequest").append(')')
    }
}
