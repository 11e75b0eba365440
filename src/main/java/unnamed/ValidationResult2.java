/*
 * Wraps a value in one of two states, chosen by the constructor used. Variant 1 holds a value that
 * has passed so far. Variant 0 holds a failure with a WindowStrictModeException whose message is
 * the label, then " value: ", then the value. getCapturedState returns the value for variant 1 and
 * acts on verificationMode for variant 0. createWithLabel runs a predicate on a variant 1 value
 * and turns it into variant 0 when the predicate returns false.
 */
package unnamed;

import androidx.window.core.VerificationMode;
import androidx.window.core.WindowStrictModeException;

public final class ValidationResult2 extends ShareHelper {
    public final int variant;
    public final Object value;
    public final VerificationMode verificationMode;
    public final Object failure;

    public ValidationResult2(Object value, VerificationMode verificationMode, SharedInstances2 sharedInstances2) {
        this.variant = 1;
        this.value = value;
        this.verificationMode = verificationMode;
        this.failure = sharedInstances2;
    }

    @Override // unnamed.ShareHelper
    public final Object getCapturedState() {
        try {
            int i = this.variant;
            Object obj = this.value;
            switch (i) {
                case 0:
                    // STRICT throws the stored exception, LOG calls toString() on the value and
                    // returns null, and QUIET returns null.
                    switch (this.verificationMode) {
                        case STRICT:
                            throw (WindowStrictModeException) this.failure;
                        case LOG:
                            obj.toString();
                            return null;
                        case QUIET:
                            return null;
                        default:
                            ThrowHelper.unreachable();
                            return null;
                    }
                default:
                    return obj;
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override // unnamed.ShareHelper
    public final ShareHelper createWithLabel(String str, kotlin.jvm.functions.k predicate) {
        int i = this.variant;
        ValidationResult2 result = this;
        Object obj = this.value;
        switch (i) {
            // A failure stays as it is, so once a check has failed, later predicates are not run.
            case 0:
                break;
            default:
                if (((Boolean) predicate.invoke(obj)).booleanValue()) {
                    result = this;
                    break;
                } else {
                    // The label str becomes part of the new failure's exception message.
                    result = new ValidationResult2(obj, str, (SharedInstances2) this.failure, this.verificationMode);
                    break;
                }
        }
        return result;
    }

    // lets a checked exception pass through a method without a throws clause
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    public ValidationResult2(Object obj, String str, SharedInstances2 sharedInstances2, VerificationMode verificationMode) {
        this.variant = 0;
        Throwable windowStrictModeException = new WindowStrictModeException(new StringBuilder(str).append(" value: ").append(obj).toString());
        StackTraceElement[] stackTrace = windowStrictModeException.getStackTrace();
        stackTrace.getClass();
        // The frame count is the trace length minus two, clamped at zero: 10 frames give 8, and 1
        // frame gives 0.
        int frameCount = stackTrace.length - 2;
        if (frameCount < 0) {
            frameCount = 0;
        }
        windowStrictModeException.setStackTrace((StackTraceElement[]) kotlin.collections.o.G0(frameCount, stackTrace).toArray(new StackTraceElement[0]));
        this.value = obj;
        this.verificationMode = verificationMode;
        this.failure = windowStrictModeException;
    }
}
