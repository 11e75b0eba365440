/*
 * Combines static throw helpers, which build their messages by plain string concatenation, with a
 * type-tagged instance. The instance acts as an identity FloatTransform and as an RxJava Predicate
 * that unboxes a Boolean.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionException;

public final class MultiFactory implements FloatTransform, io.reactivex.functions.Predicate {
    public final int type;

    /**
     * The first argument is accepted but not stored; only the type tag is kept.
     */
    public MultiFactory(Object obj, int i) {
        this.type = i;
    }

    public MultiFactory(int i) {
        this.type = i;
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    public static void throwIllegalStateChar(int i, Object obj, String str) {
        // The int is appended as a character. For example, throwIllegalStateChar(33, 5, "count ")
        // gives the message "count 5!".
        throw new IllegalStateException(new StringBuilder(str).append(obj).append((char) i).toString());
    }

    public static void throwRejectedShutdown(Object obj) {
        // The message is the object's string form followed by " is shutting down".
        throw new RejectedExecutionException(obj + " is shutting down");
    }

    public static void throwIllegalStateFormatted(String str, Object obj, Object obj2) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void throwIllegalStateWithArgs(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).append(obj3).toString());
    }

    public static void throwIllegalArgument(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).append(obj4).toString());
    }

    public static void throwIllegalStateWithPair(String str, Object obj, Object obj2) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    @Override
    public float transform(float f) {
        return f;
    }

    @Override
    public boolean test(Object obj) {
        // A null input throws NullPointerException here, and a non-Boolean input fails the cast.
        obj.getClass();
        return (Boolean) obj;
    }
}
