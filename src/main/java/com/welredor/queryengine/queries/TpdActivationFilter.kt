/*
 * Selects query-state entries whose state has at least one activation recorded.
 */
package com.welredor.queryengine.queries

import unnamed.QueryState

val TpdActivationFilter: (MutableMap.MutableEntry<String, QueryState>) -> Boolean =
    { entry: MutableMap.MutableEntry<String, QueryState> -> entry.value.activations.isNotEmpty() }
