package unnamed;

import android.content.Context;

import com.braze.storage.DataStoreProvider;

/**
 * Supplies a Braze data store provider with one fixed file name, and builds the data store from
 * the context and that same name.
 */
public final class PreferencesDataStoreProvider extends DataStoreProvider {
    public PreferencesDataStoreProvider(Context context) {
        super(context);
    }

    @Override
    public final String getDataStoreFileName() {
        return "com.appboy.support.stringutils.cachefilesuffix";
    }

    @Override
    public final DataSource2 getDataStore() {
        // The name string here must stay the same as in getDataStoreFileName. The built store is
        // then handed to createOrGetDataStore.
        return createOrGetDataStore(com.uber.rxdogtag.r.M(androidx.datastore.preferences.a.a(getContext(),
                "com.appboy.support.stringutils.cachefilesuffix", androidx.datastore.preferences.a.a)));
    }
}
