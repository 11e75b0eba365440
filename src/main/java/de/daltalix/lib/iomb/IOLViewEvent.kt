/*
 * Builds "view" events for IOLBaseEvent, taking the event's state string from the chosen enum
 * type.
 */
package de.daltalix.lib.iomb

class IOLViewEvent(type: IOLViewEventType, label: String?) : IOLBaseEvent("view", label, type.state, null, null) {

    /**
     * Each constant carries the lowercase state string handed to the base event.
     */
    enum class IOLViewEventType(val state: String) {
        Appeared("appeared"),
        Refreshed("refreshed"),
        Disappeared("disappeared")
    }
}
