package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.gson.internal.LinkedTreeMap;

import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;

/**
 * One class that serves several factory roles. The type field picks which behaviour each method
 * uses.
 */
public final class MultiFactory implements Converter, Transformer, ResponseMapper3, FloatTransform, io.reactivex.functions.p {
    public final int type;

    /**
     * The first argument is ignored; only the type is kept.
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

    /**
     * Message is str, then obj, then i cast to a char. For example, ("x=", 5, 'a') gives "x=5a".
     */
    public static void throwIllegalStateChar(int i, Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append((char) i).toString());
    }

    public static void throwRejectedShutdown(Object obj) {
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

    /**
     * Identity transform.
     */
    @Override
    public float transform(float f) {
        return f;
    }

    @Override
    public Object convert(Object obj) {
        // Type 15 encodes a payload as UTF-8 JSON bytes. Every other type encodes a tracked event.
        switch (this.type) {
            case 15: {
                PayloadData payload = (PayloadData) obj;
                PayloadEncoding.INSTANCE.getClass();
                return JsonPayloadEncoder.INSTANCE.encode(payload).getBytes(Charset.forName("UTF-8"));
            }
            default: {
                TrackedEvent trackedEvent = (TrackedEvent) obj;
                String encode = TrackedEventEncoder.INSTANCE.encode(trackedEvent);
                encode.getClass();
                // The result is discarded, so this call has no effect on the output.
                trackedEvent.kind.name();
                byte[] bytes = encode.getBytes(kotlin.text.a.a);
                bytes.getClass();
                return bytes;
            }
        }
    }

    @Override
    public Object create() {
        // Collection factory: types 0 to 5 pick a specific collection, and any other type gets a
        // TreeMap.
        switch (this.type) {
            case 0:
                return new ConcurrentSkipListMap();
            case 1:
                return new LinkedHashSet();
            case 2:
                return new TreeSet();
            case 3:
                return new ArrayDeque();
            case 4:
                return new LinkedTreeMap();
            case 5:
                return new LinkedHashMap();
            default:
                return new TreeMap();
        }
    }

    @Override
    public Object map(ComposableContent2 container) {
        switch (this.type) {
            case 16: {
                // Type 16 builds a user agent from every registered LibraryVersion together with
                // one shared SynchronousResult.
                Set set = container.get(QualifierKey.of(LibraryVersion.class));
                // lazily created shared instance, double-checked under the class lock
                SynchronousResult instance = SynchronousResult.instance;
                if (instance == null) {
                    synchronized (SynchronousResult.class) {
                        instance = SynchronousResult.instance;
                        if (instance == null) {
                            instance = new SynchronousResult(0);
                            SynchronousResult.instance = instance;
                        }
                    }
                }
                return new UserAgentBuilder(set, instance);
            }
            case 27:
                // Types 27 and 28 and the default return three different shared executors from the
                // registrar.
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 28:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            default:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
        }
    }

    @Override
    public boolean test(Object obj) {
        // Throws on null; otherwise the boxed Boolean is unboxed as the result.
        obj.getClass();
        return (Boolean) obj;
    }
}
