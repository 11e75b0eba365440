package com.welredor.android.engine

import io.reactivex.Scheduler

/**
 * Creates the [ScriptEngine]s that run the SDK's scripts, and gives the scheduler on which all
 * engine work must run (an engine is bound to the thread that uses it).
 */
interface ScriptEngineFactory {
    fun create(): ScriptEngine

    fun engineScheduler(): Scheduler
}
