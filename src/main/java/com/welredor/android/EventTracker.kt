package com.welredor.android

/** Tracks a named event with its properties. */
interface EventTracker {
    fun track(eventName: String, properties: EventProperties?)
}
