/*
 * Wraps a response error so it can be passed around as an event.
 */
package app.core

data class ServerResponseErrorEvent(
  val responseError: ResponseError
)
