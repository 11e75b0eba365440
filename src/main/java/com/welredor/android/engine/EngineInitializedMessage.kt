/*
 * Supplies the log text run() writes after an engine is initialized.
 */
package com.welredor.android.engine

internal object EngineInitializedMessage : Function0<String> {
    override fun invoke() = "Initialized engine..."
}
