/*
 * Contract for a source with an optional flow that runs suspending requests.
 */
package unnamed

interface DataSource2 {
    val data: kotlinx.coroutines.flow.Flow<*>?

    suspend fun execute(request: suspend (Any?) -> Any?): Any
}
