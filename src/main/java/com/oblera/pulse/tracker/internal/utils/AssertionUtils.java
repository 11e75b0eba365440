/*
 * Static precondition checks that throw IllegalStateException when a condition fails. Every
 * variant reduces to assertTrue, so a failure carries either the caller's message or a fixed
 * default one.
 */
package com.oblera.pulse.tracker.internal.utils;

/**
 * The SDK's internal checks: a broken one throws IllegalStateException with the given message.
 */
public final class AssertionUtils {
    private AssertionUtils() {
    }

    public static void assertTrue(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static void assertFalse(String message, boolean condition) {
        // Negates the condition before delegating, so assertFalse(m, true) throws with message m.
        assertTrue(message, !condition);
    }

    public static void assertNotNull(Object object) {
        assertNotNull("Object is null.", object);
    }

    public static void assertNotNull(String message, Object object) {
        assertTrue(message, object != null);
    }

    public static void assertNull(Object object) {
        assertNull("Object is not null.", object);
    }

    public static void assertNull(String message, Object object) {
        assertTrue(message, object == null);
    }
}
