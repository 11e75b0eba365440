/*
 * A context wrapper around the application context that carries the registry, dataFetcher, memory
 * cache, engine, bitmap pool and list used by the Glide load pipeline. getRegistry returns the
 * GlideRegistry that LazyRegistry produces from the given cachedResultHolder.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;

public final class GlideContext extends ContextWrapper {
    public static final TransitionOptions defaultOptions = new TransitionOptions();
    public LazyHolder lazyHolder;
    public final Registry registry;
    public final ErrorHandlerFactory dataFetcher;
    public final MemoryCache memoryCache;
    public final List list;
    public final com.bumptech.glide.load.engine.c engine;
    public final CompositeHolder bitmapPool;
    public final LazyRegistry lazyRegistry;

    public GlideContext(Context context, Registry registry, CachedResultHolder cachedResultHolder, ErrorHandlerFactory errorHandlerFactory, LogAdapter logAdapter, MemoryCache memoryCache, List list, com.bumptech.glide.load.engine.c engine, CompositeHolder compositeHolder) {
        // Wrapping the application context means a passed activity is not held by this object.
        super(context.getApplicationContext());
        this.registry = registry;
        this.dataFetcher = errorHandlerFactory;
        this.list = list;
        this.memoryCache = memoryCache;
        this.engine = engine;
        this.bitmapPool = compositeHolder;
        this.lazyRegistry = new LazyRegistry(cachedResultHolder);
    }

    public final GlideRegistry getRegistry() {
        return (GlideRegistry) this.lazyRegistry.get();
    }
}
