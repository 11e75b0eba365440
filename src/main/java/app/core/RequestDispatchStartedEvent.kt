/*
 * Data holder carrying the BaseRequest whose dispatch has started.
 */
package app.core

internal data class RequestDispatchStartedEvent(val request: BaseRequest)
