/*
 * Holds the adapter factory, moshi object and error reporter, rejecting null for any of them at
 * construction through getClass. create builds a new JsonPreferenceStore for each requested Type,
 * and every store shares these three.
 */
package unnamed;

import java.lang.reflect.Type;

public final class JsonPreferenceStoreFactory {
    public final AdapterFactory adapterFactory;
    public final ErrorReporter cache;
    public final com.squareup.moshi.h moshi;

    public JsonPreferenceStoreFactory(AdapterFactory adapterFactory, com.squareup.moshi.h hVar, ErrorReporter errorReporter) {
        adapterFactory.getClass();
        hVar.getClass();
        errorReporter.getClass();
        this.adapterFactory = adapterFactory;
        this.moshi = hVar;
        this.cache = errorReporter;
    }

    public final JsonPreferenceStore create(Type type) {
        return new JsonPreferenceStore(this.adapterFactory, type, this.moshi, this.cache);
    }
}
