package com.oblera.domain.messaging.utils

/**
 * Looks up optional classes (the push service, the RTM agent, an event tracker) that the app may
 * or may not ship, by their class name.
 */
class ClassChecker {

    fun isPresent(className: String): Boolean = try {
        Class.forName(className)
        true
    } catch (exception: ClassNotFoundException) {
        false
    }

    /** A new instance (no-argument constructor) of the class, or null when the app lacks it. */
    fun getClassIfPresent(className: String): Any? =
        if (isPresent(className)) Class.forName(className).getDeclaredConstructor().newInstance() else null
}
