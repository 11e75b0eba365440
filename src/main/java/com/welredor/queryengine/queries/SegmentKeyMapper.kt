/*
 * Maps a query-state map entry to its query id key.
 */
package com.welredor.queryengine.queries

import unnamed.QueryState

val SegmentKeyMapper: (MutableMap.MutableEntry<String, QueryState>) -> String =
    { entry: MutableMap.MutableEntry<String, QueryState> -> entry.key }
