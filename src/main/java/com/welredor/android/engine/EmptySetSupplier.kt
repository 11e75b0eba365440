/*
 * Returns an empty string set, which ScriptChangesAction gives to d.a.
 */
package com.welredor.android.engine

internal object EmptySetSupplier : Function0<Set<String>> {
    override fun invoke() = emptySet<String>()
}
