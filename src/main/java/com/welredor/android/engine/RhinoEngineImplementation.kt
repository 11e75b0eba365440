/*
 * Runs JavaScript in Mozilla Rhino. Construction enters a context on the calling thread with a
 * fresh standard scope, evaluate and setCallbacks use that pair, and close exits it. setCallbacks
 * exposes a global SDK whose two methods forward to the given lambdas. After close, both calls
 * throw IllegalStateException.
 */
package com.welredor.android.engine

import androidx.annotation.Keep
import org.mozilla.javascript.Context
import org.mozilla.javascript.ScriptableObject

class RhinoEngineImplementation : ScriptEngine {

    private var engine: JsEngine? = null

    init {
        engine = createJsEngine()
    }

    override fun evaluate(script: String) =
        (engine ?: throw IllegalStateException("Engine is closed?"))
            .let {
                // A null result becomes Unit.
                it.context.evaluateString(it.scope, script, "<script>", 1, null) ?: Unit
            }

    override fun setCallbacks(stateChange: (updatedQueries: String) -> Unit, errors: (message: String) -> Unit) {
        (engine ?: throw IllegalStateException("Engine is closed"))
            .let { engine ->
                val jsObject = Context.javaToJS(object : EngineCallbackInterface {
                    override fun errors(message: String) = errors.invoke(message)
                    override fun state_change(updatedQueries: String) = stateChange.invoke(updatedQueries)
                }, engine.scope)

                ScriptableObject.putProperty(engine.scope, "SDK", jsObject)
            }
    }

    override fun close() {
        if (engine != null) {
            // Context.exit acts on the current thread's context, so close must run on the thread
            // that built this engine.
            Context.exit()
        }

        engine = null
    }

    private fun createJsEngine(): JsEngine? {
        val context = Context.enter().apply {
            // Level -1 makes Rhino interpret scripts instead of compiling them to JVM bytecode,
            // which Android cannot load.
            optimizationLevel = -1
            languageVersion = Context.VERSION_1_8
        }
        val scope = context.initStandardObjects()

        return JsEngine(context, scope)
    }

    /**
     * Bundle of [Context] and [ScriptableObject] which is considered a JS engine
     */
    data class JsEngine(val context: Context, val scope: ScriptableObject)

    @Keep
    interface EngineCallbackInterface {
        fun state_change(updatedQueries: String)
        fun errors(message: String)
    }
}
