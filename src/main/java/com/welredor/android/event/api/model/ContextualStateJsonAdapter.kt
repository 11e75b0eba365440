/*
 * Moshi adapter for ContextualState that keeps the Kotlin default of requiresSegmentation when the
 * key is missing. fromJson reads the four keys by index and records in mask0 whether
 * requires_segmentation was seen. If it was, the object is built with the ordinary constructor. If
 * it was absent, the object is built with the Kotlin synthetic defaults constructor, which is
 * found by reflection and cached. toJson writes all four keys in order and rejects a null root
 * value.
 */
package com.welredor.android.event.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

/**
 * ```kotlin
 * // JsonAdapter to convert instances of ContextualState to and from JSON.
 * ```
 */
public class ContextualStateJsonAdapter(moshi: Moshi) : JsonAdapter<ContextualState>() {
  /**
   * Caches the reflective constructor. Volatile makes a value set by one thread visible to other
   * threads, and a race only repeats the lookup of the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ContextualState>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("cohorts", "activations", "contextual_data",
      "requires_segmentation")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "cohorts")

  private val nullableMapOfStringListOfStringAdapter: JsonAdapter<Map<String, List<String>>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Types.newParameterizedType(List::class.java, String::class.java)), emptySet(), "activations")

  private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "contextualData")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "requiresSegmentation")

  public override fun fromJson(reader: JsonReader): ContextualState {
    var cohorts: List<String>? = null
    var activations: Map<String, List<String>>? = null
    var contextualData: Map<String, Any>? = null
    // This false is only a placeholder when the key is absent; the defaults constructor ignores it
    // because bit 3 of the mask stays set.
    var requiresSegmentation: Boolean = false
    // Bit mask of defaulted properties; -9 means requiresSegmentation was read
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cohorts = nullableListOfStringAdapter.fromJson(reader)
        1 -> activations = nullableMapOfStringListOfStringAdapter.fromJson(reader)
        2 -> contextualData = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
        3 -> {
          // A JSON null here throws instead of falling back to the default, because the property
          // is a non-null Boolean.
          requiresSegmentation = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("requiresSegmentation", "requires_segmentation", reader)
          // Clearing bit 3 gives -1 & ~8 = -9; bit 3 matches requiresSegmentation, the parameter
          // at index 3.
          mask0 = -9
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With the key present every argument is known, so the regular constructor is used and no
    // reflection is needed.
    if (mask0 == -9) {
      return ContextualState(
          cohorts = cohorts,
          activations = activations,
          contextualData = contextualData,
          requiresSegmentation = requiresSegmentation
      )
    }
    // Use the synthetic defaults constructor so that missing properties take their default values
    val localConstructor: Constructor<ContextualState> = this.constructorRef
        ?: ContextualState::class.java.getDeclaredConstructor(List::class.java, Map::class.java,
        Map::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The arguments follow the synthetic signature: the four properties, then mask0 (here -1, so
    // the set bit 3 makes the constructor use false), then null for the DefaultConstructorMarker.
    return localConstructor.newInstance(
        cohorts,
        activations,
        contextualData,
        requiresSegmentation,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: ContextualState?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cohorts")
    nullableListOfStringAdapter.toJson(writer, value.cohorts)
    writer.name("activations")
    nullableMapOfStringListOfStringAdapter.toJson(writer, value.activations)
    writer.name("contextual_data")
    nullableMapOfStringNullableAnyAdapter.toJson(writer, value.contextualData)
    writer.name("requires_segmentation")
    // The boolean is always written, so a defaulted false appears in the output explicitly.
    booleanAdapter.toJson(writer, value.requiresSegmentation)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(ContextualState)") }
}
