/*
 * Converts LookalikeData to and from JSON with Moshi, handing the models array to an adapter for
 * List<LookalikeModel> obtained from the same Moshi instance. Reading requires a non-null models
 * entry and ignores unknown keys, and writing always emits exactly one models field.
 */
package com.welredor.android.lookalike.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LookalikeDataJsonAdapter(moshi: Moshi) : JsonAdapter<LookalikeData>() {
    /**
     * Index 0 here is models, which is the only non-negative value selectName can return in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("models")

    private val listOfLookalikeModelAdapter: JsonAdapter<List<LookalikeModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, LookalikeModel::class.java), emptySet(),
            "models")

    override fun toString(): String = "GeneratedJsonAdapter(" + "LookalikeData" + ")"

    override fun fromJson(reader: JsonReader): LookalikeData? {
        reader.beginObject()
        var models: List<LookalikeModel>? = null
        while (reader.hasNext()) {
            // selectName returns -1 for names not in options, and both name and value are skipped,
            // so extra payload fields are tolerated.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    models = this.listOfLookalikeModelAdapter.fromJson(reader)
                    // An explicit JSON null for models fails at once instead of reaching the
                    // missing-property check.
                    if (models == null) {
                        throw Util.unexpectedNull("models", "models", reader)
                    }
                }
            }
        }
        reader.endObject()
        // If models never appeared, missingProperty is thrown, and a repeated models key keeps its
        // last value.
        return LookalikeData(models ?: throw Util.missingProperty("models", "models", reader))
    }

    override fun toJson(writer: JsonWriter, value: LookalikeData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("models")
        this.listOfLookalikeModelAdapter.toJson(writer, value.models)
        writer.endObject()
    }
}
