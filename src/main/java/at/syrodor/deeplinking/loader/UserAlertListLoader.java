/*
 * Deep-link loader for a user-alert list. It checks that the entry point carries
 * UserAlertListEntry data, then runs a search-result loading coroutine through the IO request
 * helper, passing it the entry, the entry point and the marker source. It holds three dependencies
 * as synchronized lazies, chosen by index and resolved on first use.
 */
package at.syrodor.deeplinking.loader;

import android.os.Parcelable;

import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint;
import at.syrodor.deeplink_entrypoints.UserAlertListEntry;
import at.syrodor.network_syncers.NetworkRequestSyncer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import unnamed.BaseNetworkSyncer;
import unnamed.ErrorFormatter;
import unnamed.ExtendedMarkerSource;
import unnamed.KoinLookup;

public final class UserAlertListLoader extends BaseNetworkSyncer {
    public final String key;
    public final Lazy searchLoaderLazy;
    public final Lazy repositoryLazy;
    public final Lazy entryLazy;

    public UserAlertListLoader(String key) {
        this.key = key;
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        // Each lazy is created with a different index (0, 1 or 2), so each one resolves a
        // different dependency.
        searchLoaderLazy = LazyKt.lazy(mode, new KoinLookup(this, 0));
        repositoryLazy = LazyKt.lazy(mode, new KoinLookup(this, 1));
        entryLazy = LazyKt.lazy(mode, new KoinLookup(this, 2));
    }

    @Override
    public final Object loadData(DeepLinkingEntryPoint entryPoint, ExtendedMarkerSource extendedMarkerSource, Continuation continuation) {
        // Entry data of any other type, including null, is reported through the error formatter.
        // The method then returns null instead of Unit and starts no request.
        if (!(entryPoint.getEntryData() instanceof UserAlertListEntry)) {
            ErrorFormatter.reportError("wrong entry data type ", entryPoint.getEntryData(), " for ", UserAlertListLoader.class.getSimpleName());
            return null;
        }
        Parcelable entryData = entryPoint.getEntryData();
        // The cast is safe because of the instanceof check above. The same entry data object is
        // passed to the coroutine.
        Object doIORequest = NetworkRequestSyncer.doIORequest(this, new CommonUserAlertSearchResultLoader$loadData$3(this, (UserAlertListEntry) entryData, extendedMarkerSource, entryPoint, null), continuation);
        // The suspension marker is passed up so the caller resumes once the request finishes. Any
        // other result is discarded, and Unit is returned.
        return doIORequest == CoroutineSingletons.COROUTINE_SUSPENDED ? doIORequest : Unit.INSTANCE;
    }

}
