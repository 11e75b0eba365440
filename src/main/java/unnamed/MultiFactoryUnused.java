/*
 * Each instance keeps the code it was built with, and all three interface methods switch on that
 * one field. convert encodes a payload to UTF-8 bytes, create returns a new empty collection, and
 * map builds a component from a container. A code that convert does not handle gets null, but in
 * create and map such a code falls to the default branch, so it still yields a TreeMap or the
 * registrar's b executor.
 */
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
import java.util.concurrent.ScheduledExecutorService;

/*
 * MultiFactory's types that no file builds (the callers build 23, 24 and 25): the JSON payload encoding (15), the
 * collection factories (0-5 and their TreeMap default) and the component factories (the user agent, 16, and the
 * registrar's executors, 27, 28 and their default). The file stays out of the build (see README).
 */
public final class MultiFactoryUnused implements Converter, ResponseMapper3 {
    /**
     * Fixed at construction and read by every method; nothing checks that the code has a case in
     * the method being called.
     */
    public final int type;

    public MultiFactoryUnused(int i) {
        this.type = i;
    }

    @Override
    public Object convert(Object obj) {
        switch (this.type) {
            case 15: {
                PayloadData payload = (PayloadData) obj;
                // getClass() only dereferences the encoding's singleton, so the call fails with a
                // NullPointerException if it is unset; the bytes come from the JSON encoder alone.
                PayloadEncoding.INSTANCE.getClass();
                // The encoded text becomes bytes in UTF-8, so a non-ASCII character takes more
                // than one byte: "é" becomes two bytes.
                return JsonPayloadEncoder.INSTANCE.encode(payload).getBytes(Charset.forName("UTF-8"));
            }
        }
        // Reached by every code except 15, so those instances convert any input to null instead of
        // throwing.
        return null;
    }

    @Override
    public Object create() {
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
            // Codes 0 to 5 each get their own collection; any other code, including 16, 27 and 28,
            // gets a TreeMap, and inserting keys that are not comparable throws
            // ClassCastException.
            default:
                return new TreeMap();
        }
    }

    @Override
    public Object map(ComposableContent2 container) {
        switch (this.type) {
            case 16: {
                // The set registered under the LibraryVersion qualifier is read from the container
                // and handed to the builder unchanged.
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
                // Every call builds a new builder, but all of them share the one SynchronousResult
                // instance.
                return new UserAgentBuilder(set, instance);
            }
            // Codes 27 and 28 read two of the registrar's suppliers; every other code except 16
            // reads b, and the cast throws if the supplied value is not a
            // ScheduledExecutorService.
            case 27:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 28:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            default:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
        }
    }
}
