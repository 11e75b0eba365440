/*
 * Converts ClmSegmentationResponse to and from a JSON object with three string arrays, reusing one
 * List<String> adapter from Moshi for every field. Reading collects each field into a nullable
 * local and builds the response only after the whole object is consumed, so the key order in the
 * input does not matter.
 */
package com.welredor.android.classificationmodels.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

internal class ClmSegmentationResponseJsonAdapter : JsonAdapter<ClmSegmentationResponse> {
  private val options: JsonReader.Options = JsonReader.Options.of("cohorts", "gam", "xandrSsp")

  private val listOfStringAdapter: JsonAdapter<List<String>>

  constructor(moshi: Moshi) : super() {
    this.listOfStringAdapter = moshi.adapter(Types.newParameterizedType(List::class.java,
        String::class.java), emptySet(), "cohorts")
  }

  override fun fromJson(reader: JsonReader): ClmSegmentationResponse {
    var cohorts: List<String>? = null
    var gam: List<String>? = null
    var xandrSsp: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the options order: 0 is cohorts, 1 is gam and 2 is xandrSsp, while -1 skips
      // any other key and its value, so extra fields are tolerated.
      when (reader.selectName(options)) {
        0 -> cohorts = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cohorts",
            "cohorts", reader)
        1 -> gam = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gam", "gam",
            reader)
        2 -> xandrSsp = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("xandrSsp",
            "xandrSsp", reader)
        -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    // All three fields are required: for example {"cohorts":[],"gam":[]} reaches here with
    // xandrSsp null and throws a missing-property error, while a present empty array is accepted.
    return ClmSegmentationResponse(
        cohorts = cohorts ?: throw Util.missingProperty("cohorts", "cohorts", reader),
        gam = gam ?: throw Util.missingProperty("gam", "gam", reader),
        xandrSsp = xandrSsp ?: throw Util.missingProperty("xandrSsp", "xandrSsp", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ClmSegmentationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are written in the fixed order cohorts, gam, xandrSsp.
    writer.beginObject()
    writer.name("cohorts")
    listOfStringAdapter.toJson(writer, value_.cohorts)
    writer.name("gam")
    listOfStringAdapter.toJson(writer, value_.gam)
    writer.name("xandrSsp")
    listOfStringAdapter.toJson(writer, value_.xandrSsp)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ClmSegmentationResponse").append(')')
    }
}
