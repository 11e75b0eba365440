// Stand-in for the Piano analytics SDK's event (io.piano.android.analytics.model), which the registry
// doesn't serve: an event name with its properties, built by Event.Builder.
package io.piano.android.analytics.model

class Event private constructor(val name: String, val properties: List<Property>) {

    class Builder(private val name: String) {
        private val properties = mutableListOf<Property>()

        fun properties(properties: List<Property>): Builder = apply { this.properties += properties }

        fun build(): Event = Event(name, properties.toList())
    }
}
