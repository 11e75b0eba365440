/*
 * Implements many single-method interfaces in one class, where the kind passed at construction
 * picks the branch taken in apply, awaitTaskResult, map and createTask. apply with kind 18 turns a
 * protocol buffer message into an exact-size byte array. awaitTaskResult turns a finished task's
 * Bundle into a token string or a thrown error. get ignores kind and checks a bitmap copy only on
 * API level 34. Static helpers build a message by appending values to a prefix and throw the
 * matching exception.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import io.reactivex.functions.Consumer;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class ThrowingHelper implements ResponseMapper3, TagSink, Consumer, ErrorCallback2, TemporalConverter, TaskSource, Transformer, ValueProvider3, Applier, ResultCallback8 {

    /**
     * Chooses the behaviour of each interface method; values not listed in a switch fall to its
     * default branch.
     */
    public final int kind;

    public ThrowingHelper(Object obj, int i) {
        this.kind = i;
    }

    public ThrowingHelper(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object object) {
        Throwable p0 = (Throwable) object;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            case 18:
                com.google.protobuf.h message = (ProtoMessage) object;
                try {
                    // the writer throws IOException without declaring it; this lets the catch below compile
                    if (false) {
                        throw (IOException) null;
                    }
                    // The size from message.g(null) fixes the array length exactly.
                    int size = message.g(null);
                    byte[] bytes = new byte[size];
                    ByteBufferWriter writer = new ByteBufferWriter(size, bytes);
                    message.r(writer);
                    // spaceLeft must be exactly zero. For example, a size of 12 with 12 bytes
                    // written leaves 0 and returns the array. Writing 10 leaves 2 and fails as too
                    // little, and a negative value fails as too much.
                    if (writer.spaceLeft() <= 0) {
                        if (writer.spaceLeft() >= 0) {
                            return bytes;
                        }
                        throw new IllegalStateException("Wrote more data than expected.");
                    }
                    throw new IllegalStateException("Did not write as much data as expected.");
                } catch (IOException e) {
                    throw new RuntimeException("Serializing " + ProtoMessage.class.getName() + " to a byte array threw an IOException (should never happen).", e);
                }
            default:
                List p0 = (List) object;
                return null;
        }
    }

    @Override
    public final Object awaitTaskResult(TaskBase taskBase) {
        int i;
        switch (this.kind) {
            // Kinds 1 and 2 return fixed values without looking at the task.
            case 1:
                i = 403;
                return i;
            case 2:
                return -1;
            default:
                Task task = (Task) taskBase;
                Object result;
                // reads the finished task's result, rethrowing an IOException failure as is
                synchronized (task.lock) {
                    // The task must already be complete. A canceled task is reported before any
                    // failure, and a non-IOException failure is wrapped in
                    // RuntimeExecutionException.
                    Checks.checkState("Task is not yet complete", task.complete);
                    if (task.canceled) {
                        throw new CancellationException("Task is already canceled.");
                    }
                    if (IOException.class.isInstance(task.exception)) {
                        throw sneakyThrow(IOException.class.cast(task.exception));
                    }
                    if (task.exception != null) {
                        throw new RuntimeExecutionException(task.exception);
                    }
                    result = task.result;
                }
                Bundle bundle = (Bundle) result;
                // The keys are checked in order: registration_id, then unregistered, then error.
                // For example, an error of "RST" becomes INSTANCE_ID_RESET, any other error text
                // is thrown as is, and no error at all becomes SERVICE_NOT_AVAILABLE, as does a
                // null bundle.
                if (bundle != null) {
                    String string = bundle.getString("registration_id");
                    if (string != null) {
                        return string;
                    }
                    String string2 = bundle.getString("unregistered");
                    if (string2 != null) {
                        return string2;
                    }
                    String string3 = bundle.getString("error");
                    if (!"RST".equals(string3)) {
                        if (string3 != null) {
                            ThrowHelper.throwSneakyIOException(string3);
                            return null;
                        }
                        bundle.toString();
                        new Throwable();
                        ThrowHelper.throwSneakyIOException("SERVICE_NOT_AVAILABLE");
                        return null;
                    }
                    ThrowHelper.throwSneakyIOException("INSTANCE_ID_RESET");
                    return null;
                }
                ThrowHelper.throwSneakyIOException("SERVICE_NOT_AVAILABLE");
                return null;
        }
    }

    @Override
    public final Object get() {
        // On API level 34 only, a 1x1 ALPHA_8 bitmap is copied to HARDWARE, and the result is true
        // when that copy returns null. Both bitmaps are recycled before returning.
        if (Build.VERSION.SDK_INT == 34) {
            Bitmap createBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
            Bitmap copy = createBitmap.copy(Bitmap.Config.HARDWARE, false);
            createBitmap.recycle();
            boolean z = copy == null;
            Log.isLoggable("GainmapWorkaroundCalc", 2);
            if (copy != null) {
                copy.recycle();
            }
            return Boolean.valueOf(z);
        }
        return false;
    }

    @Override
    public final Object map(ComposableContent2 composableContent2) {
        // Kind 0 returns the shared UiExecutor. Kinds 10, 12 and 16 use their own registrar
        // factories, and every other kind uses FirebaseSessionsRegistrar.a.
        switch (this.kind) {
            case 0:
                return UiExecutor.INSTANCE;
            case 10:
                return FirebaseInstallationsRegistrar.a(composableContent2);
            case 12:
                return FirebasePerfRegistrar.a(composableContent2);
            case 16:
                return FirebaseSessionsRegistrar.b(composableContent2);
            default:
                return FirebaseSessionsRegistrar.a(composableContent2);
        }
    }

    @Override
    public final void onError(Exception exc) {
    }

    @Override
    public final Task createTask(Object object) {
        switch (this.kind) {
            case 13:
                TaskRequest request = (TaskRequest) object;
                return UriParameterUtils.completed(null);
            default:
                ConfigContainer container = (ConfigContainer) object;
                return UriParameterUtils.completed(null);
        }
    }

    @Override
    public final void onResult(EditingBuffer editingBuffer) {
    }

    public static void throwIllegalArgument(int i, Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        // The int is appended as a character, not as digits. For example, 41 adds ')'.
        sb.append((char) i);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIoException(int i, String str) throws IOException {
        StringBuilder sb = new StringBuilder(str);
        // Here the int is appended as decimal digits, unlike throwIllegalArgument.
        sb.append(i);
        throw new IOException(sb.toString());
    }

    public static void throwFileNotFound(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        // FileNotFoundException is checked, so it escapes through sneakyThrow without a throws
        // clause.
        throw sneakyThrow(new FileNotFoundException(sb.toString()));
    }

    public static void throwIllegalArgumentPair(String str, Object obj, Object obj2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwRuntime(Throwable th) {
        throw new RuntimeException(th);
    }

    public static void throwIllegalArgumentWith(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalState(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new IllegalStateException(sb.toString());
    }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no ClassCastException occurs. The RuntimeException return
        // type lets callers write throw sneakyThrow(...) so the compiler treats the branch as
        // ended.
        throw (T) thrown;
    }
}
