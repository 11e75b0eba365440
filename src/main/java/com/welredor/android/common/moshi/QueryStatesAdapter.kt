/*
 * Maps JSON to QueryStates by decoding a map of names to QueryState with an injected Moshi adapter
 * and wrapping it in QueryStateView. Writing unwraps the view's states map and hands it back to
 * the same kind of adapter.
 */
package com.welredor.android.common.moshi

import com.welredor.queryengine.queries.QueryStateView
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import unnamed.FromJson
import unnamed.JsonErrors
import unnamed.JsonWriter
import unnamed.QueryState
import unnamed.QueryStates
import unnamed.ToJson

/**
 * Moshi Adapter for [QueryStates] that reads and writes the underlying map of [QueryState] values, wrapping it in
 * and unwrapping it from [QueryStateView].
 */
internal object QueryStatesAdapter {
    @FromJson
    fun fromJson(
        reader: JsonReader,
        mapOfStringQueryStateAdapter: JsonAdapter<Map<String, QueryState>>,
    ): QueryStates {
        // A JSON null here is reported as a missing "queries" property.
        val map = mapOfStringQueryStateAdapter.fromJson(reader)
            ?: throw JsonErrors.missingProperty("queries", "queries", reader)

        return QueryStateView(map)
    }

    @ToJson
    fun toJson(
        writer: JsonWriter,
        value: QueryStates?,
        mapOfStringQueryStateAdapter: JsonAdapter<Map<String, QueryState>>,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Assumes the value is a QueryStateView; any other QueryStates implementation fails this
        // cast.
        val states = (value as QueryStateView).states
        mapOfStringQueryStateAdapter.toJson(writer, states)
    }
}
