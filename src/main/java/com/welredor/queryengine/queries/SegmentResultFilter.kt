/*
 * Maps a query-state map entry to the bits of its stored result.
 */
package com.welredor.queryengine.queries

import unnamed.QueryState

val SegmentResultFilter = { entry: MutableMap.MutableEntry<String, QueryState> -> entry.value.result.bits }
