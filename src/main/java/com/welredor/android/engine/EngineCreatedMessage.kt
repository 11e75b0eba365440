/*
 * Supplies the log text for the first doOnNext step in run().
 */
package com.welredor.android.engine

internal object EngineCreatedMessage : Function0<String> {
    override fun invoke() = "Created engine..."
}
