/*
 * Returns an empty string paired with an empty Int list on each call.
 */
package com.welredor.android.engine

import kotlin.Pair

internal object EmptyKeyedListSupplier : Function0<Pair<String, List<Int>>> {
    override fun invoke() =
        "" to emptyList<Int>()
}
