/*
 * One class implements many single-method interfaces, and an integer mode picks the behaviour
 * wherever a method has more than one. align, transfer and construct branch on mode; the other
 * interface methods act the same for every mode. Static helpers build a message from their
 * arguments and throw a given exception type.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.compose.ui.unit.LayoutDirection;

import com.google.firebase.abt.component.AbtRegistrar;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.concurrent.ConcurrentHashMap;

import org.threeten.bp.DateTimeException;

public final class SharedFunctions implements ResponseMapper3, io.reactivex.functions.p, SurfaceRequestListener, EventConsumer2, CancelHandle, ContentKeys, DoubleMapper, io.reactivex.functions.o, ObjectFactory {
    /**
     * Shared instance with mode 0, under which align, transfer and construct take their default
     * branches.
     */
    public static final SharedFunctions DEFAULT_INSTANCE = new SharedFunctions(0);
    public final int mode;

    public SharedFunctions(int mode) {
        this.mode = mode;
    }

    public SharedFunctions(kotlin.jvm.functions.Function1 listener) {
        this.mode = 2;
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static void throwLengthTooLarge(int firstcount, int secondcount) {
        // The two numbers are joined with no separator, e.g. 12 and 5 give "Length too large:
        // 125".
        String message = "Length too large: " + firstcount + secondcount;
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(int i, Object d, String message) {
        // The message comes first, then the int and the object, joined without separators.
        String errorMessage = new StringBuilder(message).append(i).append(d).toString();
        throw new IllegalArgumentException(errorMessage);
    }

    public static void throwIllegalArgumentWithBuilder(int i, StringBuilder builder) {
        builder.append(i);
        String errorMessage = builder.toString();
        throw new IllegalArgumentException(errorMessage.toString());
    }

    public static void throwIllegalArgumentFor(Object obj) {
        throw new IllegalArgumentException(obj.toString());
    }

    public static void throwIllegalStateWithChar(Object d, Object i, String message, Object comparable, int c) {
        // The last argument is appended as a char rather than a number, e.g. 41 appends ')'.
        String errorMessage = new StringBuilder(message).append(d).append(i).append(comparable).append((char) c).toString();
        throw new IllegalStateException(errorMessage.toString());
    }

    public static void throwIllegalStateFor(Object obj, String message) {
        String errorMessage = new StringBuilder(message).append(obj).toString();
        throw new IllegalStateException(errorMessage.toString());
    }

    public static void throwIndexOutOfBounds(String location) {
        throw new IndexOutOfBoundsException(location);
    }

    public static void throwClassCast(String message, Object i, Object d, Object comparable) {
        String errorMessage = new StringBuilder(message).append(i).append(d).append(comparable).toString();
        throw new ClassCastException(errorMessage);
    }

    /**
     * Appends to the caller's builder, so that builder is changed before the throw.
     */
    public static void throwIllegalStateWithBuilder(StringBuilder builder, Object o, Object o2) {
        builder.append(o);
        builder.append(o2);
        String errorMessage = builder.toString();
        throw new IllegalStateException(errorMessage.toString());
    }

    public static void throwDateTime(Object obj, String message) {
        String errorMessage = new StringBuilder(message).append(obj).toString();
        throw new DateTimeException(errorMessage);
    }

    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void throwIllegalArgumentMulti(String message, Object i, Object o, Object c) {
        String errorMessage = new StringBuilder(message).append(i).append(o).append(c).toString();
        throw new IllegalArgumentException(errorMessage);
    }

    @Override
    public final int align(int it, LayoutDirection layoutDirection) {
        switch (this.mode) {
            case 3: {
                float bias = 0f;
                return Math.round((1f + bias) * (((float) (it + 0)) / 2.0f));
            }
            default: {
                // Other modes pick the start edge: in left-to-right, bias -1 gives 0; in
                // right-to-left, bias 1 gives it, e.g. 10 for it = 10.
                float bias = layoutDirection == LayoutDirection.Ltr ? -1f : 1f;
                return Math.round((1f + bias) * (((float) it) / 2.0f));
            }
        }
    }

    @Override
    public final Object apply_2(Object it2) {
        // Wraps any Throwable in a UserIdChangedEvent; a null input throws NullPointerException.
        Throwable throwable = (Throwable) it2;
        throwable.getClass();
        return new UserIdChangedEvent(throwable);
    }

    @Override
    public final void accept(SurfaceCallback callback) {
        // The texture is detached from any GL context right after creation and its buffer is sized
        // to the requested resolution. The surface and texture then go to SurfaceReleaseCallback
        // with the executor.
        SurfaceTexture texture = new SurfaceTexture(0);
        texture.setDefaultBufferSize(callback.resolution.getWidth(), callback.resolution.getHeight());
        texture.detachFromGLContext();
        Surface surface = new Surface(texture);
        callback.provideSurface(surface, SimpleExecutor.getInstance(), new SurfaceReleaseCallback(0, surface, texture));
    }

    @Override
    public final double transfer(double input) {
        double transferCurve;
        double linear;
        switch (this.mode) {
            case 21: {
                double linearValue;
                if (input < 0.0) {
                    linearValue = -input;
                } else {
                    linearValue = input;
                }
                if (linearValue >= 0.0031308049535603718) {
                    double power = (Math.pow(linearValue, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991;
                    transferCurve = power;
                } else {
                    // Below the threshold, dividing by 0.0773994 scales by about 12.92, e.g. 0.001
                    // becomes about 0.01292.
                    double scale = linearValue / 0.07739938080495357;
                    transferCurve = scale;
                }
                // copySign mirrors the curve for negative inputs, e.g. -0.001 maps to about
                // -0.01292.
                return Math.copySign(transferCurve, input);
            }
            case 22: {
                double absValue;
                if (input < 0.0) {
                    absValue = -input;
                } else {
                    absValue = input;
                }
                if (absValue >= 0.04045) {
                    // For example, 0.5 gives 0.9478673 × 0.5 + 0.0521327 ≈ 0.5261, which raised to
                    // 2.4 is ≈ 0.214.
                    double adjusted = (0.9478672985781991 * absValue) + 0.05213270142180095;
                    double power2 = Math.pow(adjusted, 2.4);
                    linear = power2;
                } else {
                    double scale2 = 0.07739938080495357 * absValue;
                    linear = scale2;
                }
                return Math.copySign(linear, input);
            }
            case 23: {
                float[] primaries = TransferFunctions.PRIMARIES;
                // Modes 23 and 24 call the HLG helpers, and mode 25 and the default call the PQ
                // helpers, each with its parameter set from TransferFunctions.
                return TransferFunctions.hlgEncode(TransferFunctions.HLG_PARAMETERS, input);
            }
            case 24: {
                float[] primaries = TransferFunctions.PRIMARIES;
                return TransferFunctions.hlgDecode(TransferFunctions.HLG_PARAMETERS, input);
            }
            case 25: {
                float[] primaries = TransferFunctions.PRIMARIES;
                return TransferFunctions.pqEncode(TransferFunctions.PQ_PARAMETERS, input);
            }
            default: {
                float[] primaries = TransferFunctions.PRIMARIES;
                return TransferFunctions.pqDecode(TransferFunctions.PQ_PARAMETERS, input);
            }
        }
    }

    /**
     * Does nothing in any mode.
     */
    @Override
    public final void cancel() {
    }

    @Override
    public final Object construct() {
        switch (this.mode) {
            case 28: {
                Object result = new ArrayList<>();
                return result;
            }
            default: {
                Object result = new ConcurrentHashMap<>();
                return result;
            }
        }
    }

    @Override
    public final Object map(ComposableContent2 content) {
        return AbtRegistrar.a(content);
    }

    @Override
    public final boolean test(Object value) {
        Object obj = value;
        obj.getClass();
        return ((Boolean) obj).booleanValue();
    }
}
