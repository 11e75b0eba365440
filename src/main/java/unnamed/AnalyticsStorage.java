/*
 * Reads values from analytics storage, with one key handled differently: the legacy app build is
 * read as an integer and turned into text.
 */
package unnamed;

import com.segment.analytics.kotlin.core.Storage$Constants;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AnalyticsStorage extends com.segment.analytics.kotlin.core.utilities.c {
    public AnalyticsStorage(ProxyHolder proxyHolder, VariantHolder variantHolder, sovran.kotlin.a store, String storageKey, String storageDirectory, CoroutineDispatcher coroutineDispatcher) {
        super(proxyHolder, variantHolder, store, storageKey, storageDirectory, coroutineDispatcher);
    }

    @Override
    public final String a(Storage$Constants key) {
        if (key == Storage$Constants.LegacyAppBuild) {
            // The legacy build is stored as an int; -1 means it is absent.
            int build = a.f(-1, key.getRawVal());
            // The integer becomes its decimal text, so a stored 42 returns "42".
            return build != -1 ? String.valueOf(build) : null;
        }
        // Every other key is looked up by the parent class unchanged.
        return super.a(key);
    }
}
