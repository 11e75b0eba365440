// Stand-in for the welredor segment-tracking SDK's event as its engine takes it (its core has no file in
// the tree and the registry doesn't serve it): the name, properties, time (see DateAdapter) and session.
package com.welredor.android.engine.model

data class Event(
    val name: String,
    val properties: Map<String, Any?>,
    val time: String,
    val sessionId: String?
)
