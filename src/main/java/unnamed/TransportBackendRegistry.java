/*
 * Creates and caches one EventBackend per backend name. getBackend checks the cache and asks the
 * factory loader for a CctBackendFactory. It builds the backend from the context and the two
 * clocks in config and caches the result, so later calls with that name return the same instance.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class TransportBackendRegistry {
   public final HashMap backendCache;
   public final PendingCallback factories;
   public final EntryStore config;

   public TransportBackendRegistry(Context context, EntryStore config) {
      PendingCallback factoryLoader = new PendingCallback(context, 20);
      backendCache = new HashMap<>();
      factories = factoryLoader;
      this.config = config;
   }

   public final EventBackend getBackend(String name) {
      EventBackend backend;
      // Lookup and creation both run under this instance's lock, so two threads cannot each create
      // a backend for the same name.
      synchronized(this) {
         if(!this.backendCache.containsKey(name)) {
            CctBackendFactory factory = factories.createBackendFactory(name);
            // When there is no factory for the name, null is returned and nothing is cached, so
            // the next call looks again.
            if(factory == null) {
               return null;
            }

            EntryStore config = this.config;
            Context context = (Context)config.context;
            SchedulerClock wallClock = (SchedulerClock)config.wallClock;
            SchedulerClock monotonicClock = (SchedulerClock)config.monotonicClock;
            EventBackend created = factory.create(new BackendCreationContext(context, wallClock, monotonicClock, name));
            this.backendCache.put(name, created);
            return created;
         }

         backend = (EventBackend)this.backendCache.get(name);
      }

      return backend;
   }
}
