/*
 * Wraps the dispatcher flush as a suspend call for coroutine launch.
 */
package app.core

internal suspend fun flushSuspendLambda(logDispatcher: LogDispatcher) {
    logDispatcher.flush()
}
