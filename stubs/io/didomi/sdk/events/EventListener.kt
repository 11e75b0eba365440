// Stand-in for the Didomi consent SDK's event listener (io.didomi.sdk.events), which the registry
// doesn't serve. The stand-in SDK has no consent service that could fail, so it reports no error.
package io.didomi.sdk.events

/** What went wrong in the consent SDK. */
enum class ErrorType { INITIALIZATION }

/** An error of the consent SDK: its kind, its message and the failure behind it. */
class ErrorEvent(val errorType: ErrorType, val errorMessage: String?, val cause: Throwable?)

/** The user's consent decisions changed. */
class ConsentChangedEvent

/** Receives the consent SDK's events; each is ignored unless overridden. */
open class EventListener {
    open fun error(event: ErrorEvent) {}

    /** Sent for each choice that the user makes on the notice or the preferences. */
    open fun consentChanged(event: ConsentChangedEvent) {}
}
