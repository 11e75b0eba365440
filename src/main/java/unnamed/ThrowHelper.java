/*
 * Static helpers that each build an exception and throw it, usually with a message made by joining
 * their arguments. None of them returns normally, so any code after a call is unreachable. The
 * sneaky variants raise a checked IOException or InvalidProtocolBufferException without declaring
 * it, by routing the exception through rethrowUnchecked.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.InvalidProtocolBufferException.InvalidWireTypeException;

import java.io.IOException;
import java.util.NoSuchElementException;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.UnknownFieldException;

import org.threeten.bp.DateTimeException;
import org.threeten.bp.temporal.UnsupportedTemporalTypeException;

public final class ThrowHelper {
    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwUnknownField(int index) {
        throw new UnknownFieldException(index);
    }

    public static void throwIllegalArgumentAt(int id, String text) {
        // The text comes first, so throwIllegalArgumentAt(3, "index ") gives the message index 3.
        throw new IllegalArgumentException(text + id);
    }

    public static void throwUnsupportedTemporalUnit(Object unit) {
        throw new UnsupportedTemporalTypeException("Unsupported unit: " + unit);
    }

    public static void throwIllegalArgumentWith(Object arg, String text) {
        throw new IllegalArgumentException(text + arg);
    }

    public static void throwIllegalStateFromBuilder(Object arg, StringBuilder stringBuilder) {
        // Appends arg to the caller's builder before throwing, so the caller's builder is left
        // changed.
        stringBuilder.append(arg);
        throw new IllegalStateException(stringBuilder.toString());
    }

    public static void throwDateTimeException(String msg) {
        throw new DateTimeException(msg);
    }

    public static void throwIllegalArgumentWithThree(String prefix, Object arg1, Object arg2, Object arg3) {
        // The arguments are joined with no separators, so prefix "a" followed by 1, 2 and 3 gives
        // the message a123.
        throw new IllegalArgumentException(prefix + arg1 + arg2 + arg3);
    }

    public static void throwIllegalArgumentWithFive(String prefix, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        throw new IllegalArgumentException(prefix + arg1 + arg2 + arg3 + arg4 + arg5);
    }

    public static void throwRuntimeWithCause(String prefix, Object arg, Throwable cause) {
        throw new RuntimeException(prefix + arg, cause);
    }

    public static void throwIllegalStateWithCause(String msg, Throwable cause) {
        throw new IllegalStateException(msg, cause);
    }

    public static void throwIllegalArgumentFromBuilder(StringBuilder stringBuilder, Object arg1, Object arg2) {
        // Both arguments are appended to the caller's builder in order, and the builder's text
        // becomes the message.
        stringBuilder.append(arg1);
        stringBuilder.append(arg2);
        throw new IllegalArgumentException(stringBuilder.toString());
    }

    public static void throwKotlinNothingValue() {
        throw new KotlinNothingValueException();
    }

    public static void throwAssertionError(Object error) {
        // Uses error as the AssertionError's detail. This is an Error rather than an Exception, so
        // catch (Exception) does not stop it.
        throw new AssertionError(error);
    }

    public static void throwSneakyIOExceptionWith(Object arg, String prefix) {
        try {
            // The IOException is thrown and caught at once so that rethrowUnchecked can raise it
            // without a throws clause.
            throw new IOException(prefix + arg);
        } catch (Throwable throwable) {
            throw ThrowHelper.rethrowUnchecked(throwable);
        }
    }

    public static void throwIllegalState(String msg) {
        throw new IllegalStateException(msg);
    }

    public static void throwDateTimeFromBuilder(StringBuilder stringBuilder, Object arg1, Object arg2) {
        stringBuilder.append(arg1);
        stringBuilder.append(arg2);
        throw new DateTimeException(stringBuilder.toString());
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwIndexOutOfBounds(String msg) {
        throw new IndexOutOfBoundsException(msg);
    }

    public static void throwIOExceptionWith(Object arg, String prefix) throws IOException {
        // Unlike the sneaky form, this method declares IOException, so callers must handle it.
        throw new IOException(prefix + arg);
    }

    public static void throwNullPointer(String msg) {
        throw new NullPointerException(msg);
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwIllegalArgument(String msg) {
        throw new IllegalArgumentException(msg);
    }

    public static void throwInvalidWireType() throws InvalidWireTypeException {
        throw new InvalidWireTypeException("Protocol message tag had invalid wire type.");
    }

    public static void throwSneakyIOException(String msg) {
        try {
            throw new IOException(msg);
        } catch (Throwable throwable) {
            throw ThrowHelper.rethrowUnchecked(throwable);
        }
    }

    public static void throwSneakyProtocolException(String msg) {
        try {
            throw new InvalidProtocolBufferException(msg);
        } catch (Throwable throwable) {
            throw ThrowHelper.rethrowUnchecked(throwable);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // At each call site T is inferred as RuntimeException, so the compiler sees no checked
        // exception, while the erased cast lets the original throwable pass through unchanged. The
        // RuntimeException return type lets callers write throw, so the compiler knows the path
        // ends there.
        throw (T) throwable;
    }
}
