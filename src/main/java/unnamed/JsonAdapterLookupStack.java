/*
 * Tracks one Moshi adapter lookup: frames is a stack of DeferredJsonAdapter entries, and
 * lookupChain holds the deferred adapters that popFrame later publishes. popFrame has to be called
 * once per frame on the stack. When the last frame is removed, the Moshi lookupChainThreadLocal
 * entry is cleared and, on success, the chain's delegates go into the shared adapterCache under
 * its lock. addAdapterContext appends the frame path to an error message, at most once per stack.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

public final class JsonAdapterLookupStack {
    public final ArrayList lookupChain = new ArrayList<>();
    public final Moshi moshi;
    public final ArrayDeque frames = new ArrayDeque<>();
    public boolean exceptionAnnotated = false;

    public JsonAdapterLookupStack(Moshi moshi) {
        this.moshi = moshi;
    }

    public final IllegalArgumentException addAdapterContext(IllegalArgumentException illegalArgumentException) {
        // Only the first exception gets the path, so an exception rethrown through outer frames is
        // not annotated twice.
        if (this.exceptionAnnotated) {
            return illegalArgumentException;
        }
        this.exceptionAnnotated = true;
        // A single frame without a name adds no context, so the message is left as it is.
        if (this.frames.size() == 1 && ((DeferredJsonAdapter) this.frames.getFirst()).name == null) {
            return illegalArgumentException;
        }
        StringBuilder builder = new StringBuilder(illegalArgumentException.getMessage());
        // Walks from the last-added frame back to the first, so frames [List<Foo>, Foo bar] give
        // "msg\nfor Foo bar\nfor List<Foo>".
        Iterator iterator = this.frames.descendingIterator();
        while (iterator.hasNext()) {
            DeferredJsonAdapter next = (DeferredJsonAdapter) iterator.next();
            builder.append("\nfor ");
            Type type = next.type;
            String name = next.name;
            builder.append(type);
            if (name != null) {
                builder.append(' ');
                builder.append(name);
            }
        }
        // The original exception becomes the cause of the annotated one.
        return new IllegalArgumentException(builder.toString(), illegalArgumentException);
    }

    public final void popFrame(boolean success) {
        this.frames.removeLast();
        if (this.frames.isEmpty()) {
            this.moshi.lookupChainThreadLocal.remove();
            if (success) {
                synchronized (this.moshi.adapterCache) {
                    int size = this.lookupChain.size();
                    for (int i = 0; i < size; i++) {
                        DeferredJsonAdapter deferredJsonAdapter = (DeferredJsonAdapter) this.lookupChain.get(i);
                        // put returns the adapter already stored for this qualifier, or null if
                        // there was none.
                        JsonAdapter jsonAdapter = (JsonAdapter) this.moshi.adapterCache.put(deferredJsonAdapter.qualifier, deferredJsonAdapter.delegate);
                        // an adapter cached in the meantime wins
                        if (jsonAdapter != null) {
                            deferredJsonAdapter.delegate = jsonAdapter;
                            this.moshi.adapterCache.put(deferredJsonAdapter.qualifier, jsonAdapter);
                        }
                    }
                }
            }
        }
    }
}
