// Stand-in for the Piano analytics SDK's check of a property's key (io.piano.android.analytics.model),
// which the registry doesn't serve: a property needs a name to be sent under.
package io.piano.android.analytics.model

object PropertyKeyValidator {
    fun validateKey(key: String) {
        require(key.isNotBlank()) { "A property key must not be blank" }
    }
}
