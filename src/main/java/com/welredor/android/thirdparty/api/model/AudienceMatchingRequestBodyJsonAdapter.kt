/*
 * Converts AudienceMatchingRequestBody to and from a JSON object with a single identities field,
 * handing the list itself to a Moshi adapter for List<Identity>. Reading loops over the object's
 * names and builds the body only after the loop. A repeated identities name overwrites the earlier
 * value, and an absent field fails with an error naming identities. Writing emits that one field.
 */
package com.welredor.android.thirdparty.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import unnamed.JsonErrors
import unnamed.JsonOptions
import unnamed.JsonWriter
import unnamed.SideSheetHelper

internal class AudienceMatchingRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AudienceMatchingRequestBody>() {
    private val options: JsonOptions = JsonOptions.of("identities")

    private val listOfIdentityAdapter: JsonAdapter<List<Identity>> =
        moshi.adapter(SideSheetHelper.newParameterizedType(List::class.java, Identity::class.java), emptySet(),
        "identities")

    /**
     * Capacity 49 is 21 characters for "GeneratedJsonAdapter(", 27 for the class name and 1 for
     * ")".
     */
    public override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("AudienceMatchingRequestBody").append(')') }

    public override fun fromJson(reader: JsonReader): AudienceMatchingRequestBody {
        var identities0: List<Identity>? = null
        reader.g()
        while (reader.D()) {
            when (reader.L0(options)) {
                -1 -> {
                    // Unknown name: skip the name and its value
                    reader.N0()
                    reader.O0()
                }
                0 -> {
                    identities0 = listOfIdentityAdapter.fromJson(reader)
                    // An explicit JSON null for identities is rejected here, before the loop ends.
                    if (identities0 == null) {
                        throw JsonErrors.unexpectedNull("identities", "identities", reader)
                    }
                }
            }
        }
        reader.s()
        return AudienceMatchingRequestBody(
            identities = identities0 ?: throw JsonErrors.missingProperty("identities", "identities", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: AudienceMatchingRequestBody?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identities")
        listOfIdentityAdapter.toJson(writer, value.identities)
        writer.endObject()
    }
}
