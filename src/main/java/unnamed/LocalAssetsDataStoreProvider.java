/*
 * Data store provider scoped to one asset id: both its store name and its file name are a fixed
 * prefix followed by assetId.
 */
package unnamed;

import android.content.Context;

import com.braze.storage.DataStoreProvider;

public final class LocalAssetsDataStoreProvider
extends DataStoreProvider {
    public final String assetId;

    public LocalAssetsDataStoreProvider(Context context, String assetId) {
        super(context);
        this.assetId = assetId;
    }

    @Override
    public final PreferenceStore3 getDataStore() {
        // Builds the preferences store from the context and the prefixed name, then passes it to
        // the base class's createOrGetDataStore.
        Context context = this.getContext();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("com.appboy.storage.triggers.local_assets.");
        stringBuilder.append(this.assetId);
        return this.createOrGetDataStore(com.uber.rxdogtag.r.M(androidx.datastore.preferences.a.a(context,
                stringBuilder.toString(), androidx.datastore.preferences.a.a)));
    }

    @Override
    public final String getDataStoreFileName() {
        StringBuilder stringBuilder = new StringBuilder();
        // This prefix differs from the one in getDataStore, so for the same asset id the file name
        // and the store name are not equal.
        stringBuilder.append("com.braze.triggers.assets.");
        stringBuilder.append(this.assetId);
        return stringBuilder.toString();
    }
}
