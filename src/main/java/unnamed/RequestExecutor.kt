/*
 * Suspending executor that takes a request string and an error callback.
 */
package unnamed

interface RequestExecutor {
    suspend fun execute(request: String, error: (Any?) -> Any?): Any?
}
