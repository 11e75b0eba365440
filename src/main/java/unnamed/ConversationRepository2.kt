/*
 * A contract for loading conversation data either as a suspend result, a reactive single or a
 * stream, and for wrapping flows, optionally with a fallback.
 */
package unnamed

interface ConversationRepository2 {
    suspend fun loadSuspend(block: (Any?) -> Any?): Any?
    fun load(): io.reactivex.f0<*>
    fun transform(flow: Flow2<*>): Flow2<*>
    fun transformWithFallback(flow: Flow2<*>, fallback: Boolean, fallbackBlock: () -> Any?): Flow2<*>
    fun createSingle(block: () -> Any?): io.reactivex.f0<*>
    fun createFlow(flag: Boolean, block: () -> Any?): ResultStream<*>
}
