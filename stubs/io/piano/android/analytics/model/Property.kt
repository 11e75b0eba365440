// Stand-in for the Piano analytics SDK's event property (io.piano.android.analytics.model), which
// the registry doesn't serve: a named value sent with an event. A null type leaves the type to the
// value.
package io.piano.android.analytics.model

class Property(val name: String, val value: Any, val type: Type? = null) {
    enum class Type { STRING, INTEGER, FLOAT, BOOLEAN }

    constructor(name: String, value: String) : this(name, value as Any)
    constructor(name: String, value: Int) : this(name, value as Any)
    constructor(name: String, value: Long) : this(name, value as Any)
    constructor(name: String, value: Double) : this(name, value as Any)
    constructor(name: String, value: Boolean) : this(name, value as Any)
}
