/*
 * A Moshi JSON adapter that reads and writes QueryState as an object with six keys: id, tags,
 * checksum, state, result and activations. Reading matches keys against a prebuilt options list
 * and parses each value with a typed delegate adapter. QueryState is built only after the object
 * closes, so every key must be present and non-null. Writing emits all six keys in that fixed
 * order.
 */
package com.welredor.android.engine.model

internal class QueryStateJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<QueryState>() {
  /**
   * The position of each name here is the index selectName returns, so this order must match the
   * when branches in fromJson: "id" is 0 and "activations" is 5.
   */
  private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("id",
      "tags",
      "checksum",
      "state",
      "result",
      "activations")

  /**
   * Shared by id and checksum, which are both plain strings.
   */
  @kotlin.jvm.JvmField
  val stringAdapter: com.squareup.moshi.JsonAdapter<String> =
      moshi.adapter(String::class.java, kotlin.collections.emptySet(), "id")

  @kotlin.jvm.JvmField
  val listOfStringAdapter: com.squareup.moshi.JsonAdapter<List<String>> =
      moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List::class.java, String::class.java), kotlin.collections.emptySet(), "tags")

  /**
   * Shared by state and result, which both hold maps of String to Any.
   */
  @kotlin.jvm.JvmField
  val mapOfStringAnyAdapter: com.squareup.moshi.JsonAdapter<Map<String, Any>> =
      moshi.adapter(com.squareup.moshi.Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), kotlin.collections.emptySet(), "state")

  @kotlin.jvm.JvmField
  val mapOfStringListOfStringAdapter: com.squareup.moshi.JsonAdapter<Map<String, List<String>>> =
      moshi.adapter(com.squareup.moshi.Types.newParameterizedType(Map::class.java, String::class.java,
      com.squareup.moshi.Types.newParameterizedType(List::class.java, String::class.java)), kotlin.collections.emptySet(), "activations")

  override fun toString(): String = "GeneratedJsonAdapter(QueryState)"

  override fun fromJson(reader: com.squareup.moshi.JsonReader): QueryState {
    var id: String? = null
    var tags: List<String>? = null
    var checksum: String? = null
    var state: Map<String, Any>? = null
    var result: Map<String, Any>? = null
    var activations: Map<String, List<String>>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null, as in "id": null, fails at once. A key that appears twice keeps
        // its last value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.JsonDataException("Non-null value 'id' was null at ${reader.path}")
        1 -> tags = listOfStringAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.JsonDataException("Non-null value 'tags' was null at ${reader.path}")
        2 -> checksum = stringAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.JsonDataException("Non-null value 'checksum' was null at ${reader.path}")
        3 -> state = mapOfStringAnyAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.JsonDataException("Non-null value 'state' was null at ${reader.path}")
        4 -> result = mapOfStringAnyAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.JsonDataException("Non-null value 'result' was null at ${reader.path}")
        5 -> activations = mapOfStringListOfStringAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.JsonDataException("Non-null value 'activations' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped too, or the next hasNext and selectName would read it as a
          // key. Skipping it lets unknown fields such as "extra": [1, 2] pass without error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local variable null, so building fails here with a
    // missing-property error that includes the reader path. For example, {"id":"a"} passes the id
    // check and then fails on tags.
    return QueryState(
        id = id ?: throw com.squareup.moshi.JsonDataException("Required property 'id' missing at ${reader.path}"),
        tags = tags ?: throw com.squareup.moshi.JsonDataException("Required property 'tags' missing at ${reader.path}"),
        checksum = checksum ?: throw com.squareup.moshi.JsonDataException(
            "Required property 'checksum' missing at ${reader.path}"),
        state = state ?: throw com.squareup.moshi.JsonDataException(
            "Required property 'state' missing at ${reader.path}"),
        result = result ?: throw com.squareup.moshi.JsonDataException(
            "Required property 'result' missing at ${reader.path}"),
        activations = activations ?: throw
            com.squareup.moshi.JsonDataException("Required property 'activations' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value: QueryState?) {
    // A null QueryState cannot be written; wrapping the adapter with nullSafe() writes JSON null
    // instead.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("tags")
    listOfStringAdapter.toJson(writer, value.tags)
    writer.name("checksum")
    stringAdapter.toJson(writer, value.checksum)
    writer.name("state")
    mapOfStringAnyAdapter.toJson(writer, value.state)
    writer.name("result")
    mapOfStringAnyAdapter.toJson(writer, value.result)
    writer.name("activations")
    mapOfStringListOfStringAdapter.toJson(writer, value.activations)
    writer.endObject()
  }
}
