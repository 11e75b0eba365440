package com.oblera.pulse.tracker.internal.utils;

/**
 * Object helpers of the SDK (java.util.Objects' equals and requireNonNull).
 */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean equals(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static <T> T requireNonNull(T object) {
        if (object == null) {
            throw new NullPointerException();
        }
        return object;
    }
}
