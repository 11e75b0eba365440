/*
 * An RxJava Function that keeps only the QueryState map from a pair, dropping its String half.
 */
package com.welredor.android

import com.welredor.android.engine.model.QueryState
import io.reactivex.functions.Function

internal object QueryStateMapExtractor : Function<Pair<String, Map<String, QueryState>>, Map<String, QueryState>> {
    override fun apply(stateChange: Pair<String, Map<String, QueryState>>) = stateChange.second
}
