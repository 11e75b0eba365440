package com.welredor.android.engine

/**
 * A JavaScript engine that runs the SDK's scripts. Scripts report back through the callbacks set
 * with [setCallbacks]; [close] releases the engine, after which it can't be used.
 */
interface ScriptEngine {
    fun evaluate(script: String): Any

    fun setCallbacks(stateChange: (updatedQueries: String) -> Unit, errors: (message: String) -> Unit)

    fun close()
}
