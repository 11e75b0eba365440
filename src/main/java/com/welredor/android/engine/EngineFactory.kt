/*
 * Hands out a new Rhino engine on each create call, plus one shared scheduler for running engine
 * work.
 */
package com.welredor.android.engine

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory

class EngineFactory : ScriptEngineFactory {

    private val scheduler: Scheduler by lazy {
        val threadFactory = ThreadFactory { runnable ->
            Thread(runnable, "Engine")
        }

        // A single thread runs all scheduled tasks in order, and it is created on first access.
        Schedulers.from(Executors.newSingleThreadExecutor(threadFactory))
    }

    override fun create(): ScriptEngine = RhinoEngineImplementation()
    override fun engineScheduler(): Scheduler = scheduler
}
