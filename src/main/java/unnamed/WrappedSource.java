package unnamed;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

public final class WrappedSource implements FavoriteAdsPresenter {
    public final DataStore<Preferences> dataStore;

    /**
     * The second store is ignored; only the first is kept.
     */
    public WrappedSource(DataStore<Preferences> dataStore, DataStore<Preferences> otherStore) {
        this.dataStore = dataStore;
    }
}
