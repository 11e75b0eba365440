/*
 * An Rx Function that drops the String from the pair and passes on only its second element, the
 * map of QueryState values.
 */
package com.welredor.android

import com.welredor.android.engine.model.QueryState
import io.reactivex.functions.Function

internal object PairSecondSelector : Function<Pair<String, Map<String, QueryState>>, Map<String, QueryState>> {
    override fun apply(pair: Pair<String, Map<String, QueryState>>) =
        pair.second
}
