/*
 * Keeps only the set from a segments pair and drops its string key.
 */
package com.welredor.android.engine

import kotlin.Pair

internal object PairSecondSetMapper : Function1<Pair<String, Set<String>>, Set<String>> {
    override fun invoke(it: Pair<String, Set<String>>) = it.second
}
